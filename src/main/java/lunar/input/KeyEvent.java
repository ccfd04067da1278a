/*
 * Carries one key press or release and offers checks that match it against a key binding or a key
 * combo setting. Every check fails for KEY_NONE and while a screen is open. It then compares the
 * direction and the key, and last consults InputGuard unless honourGuard is false. A matching
 * plain binding always cancels the event, but a matching combo cancels it only when its modifiers
 * also match.
 */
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

	public boolean tryPressCombo(KeyComboSetting combo) {
		return tryPressCombo(combo, true);
	}

	public boolean tryPressCombo(KeyComboSetting combo, boolean honourGuard) {
		if (key == KeyInput.KEY_NONE)
			return false;
		if (ClientUtils.getMinecraft().bridge$getCurrentScreen() == null) {
			if (action == Direction.DOWN) {
				if (combo.isKeyBind()) {
					// isKeyBind() must hold before the bind can be cast to KeyBind.
					if (key == ((KeyBind) combo.getBind()).getKey()) {
						if (!honourGuard || !InputGuard.isBlocked()) {
							// Returns true for both press and release of the key, but the event is
							// cancelled only on press.
							if (combo.modifiersMatch())
								cancel();
							// This is reached whenever the key matches and the guard allows it, so
							// a combo whose modifiers differ still returns true while the event
							// stays uncancelled.
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	public boolean tryPressCombo(KeyComboSetting combo, Direction dir) {
		return tryPressCombo(combo, dir, true);
	}

	/**
	 * Example: with dir DOWN this behaves exactly like tryPressCombo(combo, honourGuard).
	 */
	public boolean tryPressCombo(KeyComboSetting combo, Direction dir, boolean honourGuard) {
		if (key == KeyInput.KEY_NONE)
			return false;
		if (ClientUtils.getMinecraft().bridge$getCurrentScreen() == null) {
			// The caller supplies the direction instead of it being fixed to DOWN.
			if (dir == action) {
				if (combo.isKeyBind()) {
					if (key == ((KeyBind) combo.getBind()).getKey()) {
						if (!honourGuard || !InputGuard.isBlocked()) {
							if (combo.modifiersMatch())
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

	/**
	 * Makes the same checks as tryPress(bind, honourGuard), except that action must equal dir
	 * instead of DOWN; a match always cancels.
	 */
	public boolean tryPress(KeyBindSetting bind, Direction dir, boolean honourGuard) {
		if (key == KeyInput.KEY_NONE)
			return false;
		if (ClientUtils.getMinecraft().bridge$getCurrentScreen() == null) {
			if (dir == action) {
				// The setting's key name is resolved to a key on every call.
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
