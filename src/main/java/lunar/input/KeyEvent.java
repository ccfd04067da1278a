package lunar.input;

import lunar.bridge3.BridgeAccess;
import lunar.client.ClientUtils;
import lunar.guard.InputGuard;
import lunar.event.CancellableEvent;
import lunar.keybind.KeyInput;
import lunar.mode.Direction;
import lunar.settings.KeyComboSetting;
import lunar.settings.KeyBind;
import lunar.settings.KeyBindSetting;

public class KeyEvent extends CancellableEvent {
	public final KeyInput key;
	public final Direction action;

	public boolean tryPress(KeyBindSetting bind) {
		return tryPress(bind, true);
	}

	/**
	 * The event is cancelled only when no screen is open, action is DOWN and key equals the key
	 * named by the setting.
	 */
	public boolean tryPress(KeyBindSetting bind, boolean honourGuard) {
		// KEY_NONE means unbound, so it never matches and no lookup is made.
		if (key == KeyInput.KEY_NONE)
			return false;
		if (ClientUtils.getMinecraft().bridge$getCurrentScreen() == null) {
			if (action == Direction.DOWN) {
				// The setting value must be a String or the cast throws.
				if (key == BridgeAccess.getBridge().getKeyByName((String) bind.getValue())) {
					// With honourGuard false, InputGuard is ignored.
					if (!honourGuard || !InputGuard.isBlocked()) {
						cancel();
						return true;
					}
				}
			}
		}
		return false;
	}

	public boolean tryPressEvent(KeyComboSetting e) {
		return tryPressEvent(e, true);
	}

	public boolean tryPressEvent(KeyComboSetting e, boolean honourGuard) {
		if (key == KeyInput.KEY_NONE)
			return false;
		if (ClientUtils.getMinecraft().bridge$getCurrentScreen() == null) {
			if (action == Direction.DOWN) {
				if (e.isKeyBind()) {
					// isKeyBind() must hold before the bind can be cast to KeyBind.
					if (key == ((KeyBind) e.getBind()).getKey()) {
						if (!honourGuard || !InputGuard.isBlocked()) {
							// Returns true for both press and release of the key, but the event is
							// cancelled only on press.
							if (e.modifiersMatch())
								cancel();
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	public boolean tryPressEvent(KeyComboSetting e, Direction dir) {
		return tryPressEvent(e, dir, true);
	}

	public boolean tryPressEvent(KeyComboSetting e, Direction dir, boolean honourGuard) {
		if (key == KeyInput.KEY_NONE)
			return false;
		if (ClientUtils.getMinecraft().bridge$getCurrentScreen() == null) {
			// The caller supplies the direction instead of it being fixed to DOWN.
			if (dir == action) {
				if (e.isKeyBind()) {
					if (key == ((KeyBind) e.getBind()).getKey()) {
						if (!honourGuard || !InputGuard.isBlocked()) {
							if (e.modifiersMatch())
								cancel();
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	public boolean tryPress(KeyBindSetting bind, Direction dir) {
		return tryPress(bind, dir, true);
	}

	public boolean tryPress(KeyBindSetting bind, Direction dir, boolean honourGuard) {
		if (key == KeyInput.KEY_NONE)
			return false;
		if (ClientUtils.getMinecraft().bridge$getCurrentScreen() == null) {
			if (dir == action) {
				if (key == BridgeAccess.getBridge().getKeyByName((String) bind.getValue())) {
					if (!honourGuard || !InputGuard.isBlocked()) {
						cancel();
						return true;
					}
				}
			}
		}
		return false;
	}

	public KeyInput getKey() {
		return this.key;
	}

	public Direction getAction() {
		return this.action;
	}

	public KeyEvent(KeyInput key, Direction action) {
		this.key = key;
		this.action = action;
	}
}
