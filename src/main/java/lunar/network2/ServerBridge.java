package lunar.network2;

/**
 * Server-list queries: whether two int positions may swap, and pinned status.
 */
public interface ServerBridge {
	boolean bridge$canSwapServers(int x, int y);

	boolean bridge$isPinned(ServerInfoBridge serverData);
}
