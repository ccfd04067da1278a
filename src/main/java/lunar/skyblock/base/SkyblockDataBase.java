/*
 * Declares an empty abstract base type for Skyblock data that implements NetTag.
 */
package lunar.skyblock.base;

import lunar.network.NetTag;

public abstract class SkyblockDataBase implements NetTag {
}
