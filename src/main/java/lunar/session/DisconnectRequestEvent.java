package lunar.session;

import lunar.event.Component;

/**
 * Extends Component rather than Event and holds no state.
 */
public class DisconnectRequestEvent extends Component {}
