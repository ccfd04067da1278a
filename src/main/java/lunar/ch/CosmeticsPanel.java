/*
 * A scrollable radial menu built from the emote manager's cosmetic ids. Each id is looked up as an
 * Emote2 and wrapped in a RadialEntry, and ids that do not resolve become null entries. Selecting
 * an entry passes its emote to the emote manager only when not in game. openScreen shows a
 * CosmeticsMenu inside a custom screen.
 */
package lunar.ch;

import java.util.stream.Collectors;

import lunar.keybind.KeyInput;
import lunar.core.Audio;
import lunar.emote.Emote2;
import lunar.client.ClientUtils;
import lunar.radial.RadialEntry;
import lunar.radial.RadialMenu;
import lunar.bridge3.BridgeAccess;

public class CosmeticsPanel extends RadialMenu {
	public CosmeticsPanel(KeyInput keyBinding) {
		// The ids come from the manager reached through ClientUtils and are looked up through the
		// manager reached through Audio.getInstance().
		super(keyBinding, ClientUtils.getLunarInstance().getEmoteManager().getCosmetics().stream().map(Audio.getInstance().getEmoteManager()::getEmote).map(emote -> {
			if(emote != null) 
				return new RadialEntry(emote, emote.getName(), emote.getIcon());
			else 
				return null;
		}).collect(Collectors.toList()));
		
		// Null entries are skipped, and the cast expects every non-null value to be an Emote2.
		onSelect = entry -> {
			if(entry != null) {
				Emote2 emote = (Emote2) entry.getValue();
				if(!BridgeAccess.getMinecraft().isInGame()) {
					ClientUtils.getLunarInstance().getEmoteManager().select(emote);
				}
			}
		};
		
		openScreen = () -> {
			ClientUtils.getMinecraft().bridge$displayScreen(BridgeAccess.getBridge().initCustomScreen(new CosmeticsMenu()));
		};
	}
	
	@Override
	public boolean isScrollable() {
		return true;
	}
}
