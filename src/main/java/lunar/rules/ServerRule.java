package lunar.rules;

import com.google.common.base.Preconditions;

import lunar.serverdata.ServerData;

public abstract class ServerRule extends AbstractRule {

    public ServerData server;

    public ServerRule(ServerData server, boolean enabled) {
        super(server, enabled);
        // Null throws NullPointerException here; super has already stored the same object as
        // value.
        this.server = Preconditions.checkNotNull(server, "Server Rule cannot be null");
    }

    public ServerData getServer() {
        return server;
    }
}
