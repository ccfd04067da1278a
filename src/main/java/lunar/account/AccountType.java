/*
 * Names the two sign-in kinds; Account defaults to MOJANG.
 */
package lunar.account;

/**
 * How an account signs in: a Mojang account with an access token, or a Microsoft account.
 */
public enum AccountType {
   MOJANG,
   MICROSOFT
}
