/*
 * Names the two cosmetic categories, hats and bodywear.
 */
package lunar.bodypart;

public enum CosmeticType {
    HATS, BODYWEAR;
}
