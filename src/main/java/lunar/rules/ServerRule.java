/*
 * Rule tied to one server: the server is stored both as the inherited value and in its own field,
 * and a null server throws at construction.
 */
package lunar.rules;

import com.google.common.base.Preconditions;

import lunar.network2.ServerInfoBridge;

public abstract class ServerRule extends AbstractRule {

    public ServerInfoBridge server;

    public ServerRule(ServerInfoBridge server, boolean enabled) {
        super(server, enabled);
        this.server = Preconditions.checkNotNull(server, "Server Rule cannot be null");
    }

    public ServerInfoBridge getServer() {
        return server;
    }
}
