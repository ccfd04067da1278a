/*
 * Tracks the distance of the player's most recent attack and shows it as a HUD value. An attack
 * event stores the target's id and distance. A later status event with status 2 for that same
 * entity, within 4 ticks of the player's last-attacker time, copies that distance into reach.
 * Another listener toggles a flag and clears reach on every second event.
 */
package lunar.reach;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.function.Consumer;

import lunar.entity.EmptyComponent;
import lunar.event2.PreAttackEvent;
import lunar.event2.EntityStatusEvent;
import lunar.feature.ElementConfig;
import lunar.hud.HudElement;
import lunar.hud.TextColors;
import lunar.hud.Anchor;
import lunar.client.ClientUtils;

public class ReachModule extends HudElement {
	/**
	 * English symbols keep a dot separator, and at most two decimals are shown, so 2.5 formats as
	 * "2.5" and 3.0 as "3".
	 */
	public static final DecimalFormat DISTANCE_FORMAT = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.ENGLISH));

	public boolean hitPending = false;
	public double pendingRange;
	public int targetEntityId;
	public double reach;

	public ReachModule() {
		super(false, Anchor.TOP_LEFT);
		registerListener(EntityStatusEvent.class, (Consumer<EntityStatusEvent>) this::onPacket);
		registerListener(EmptyComponent.class, (Consumer<EmptyComponent>) component -> {
			if (ClientUtils.getPlayer() != null && ClientUtils.getPlayer().bridge$getTicksExisted() - ClientUtils.getPlayer().bridge$getLastAttackerTime() < 80)
				return; // Skip while the last attack was less than 80 ticks ago
			if (hitPending) reach = 0.0;
			hitPending = !hitPending;
		});
		registerListener(PreAttackEvent.class, (Consumer<PreAttackEvent>) this::onAttack);
	}

	@Override
	public TextColors getColors() {
		return new TextColors(10, 18, 22, 40, 65, 72);
	}

	public void onAttack(PreAttackEvent event) {
		targetEntityId = event.getTarget().bridge$getEntityId();
		pendingRange = event.getDistance();
	}

	public void onPacket(EntityStatusEvent event) {
		// Math.abs lets the two tick counts differ by up to 4 in either direction.
		if (event.getStatus() == 2 && event.getEntity().bridge$getEntityId() == targetEntityId && Math.abs(ClientUtils.getPlayer().bridge$getLastAttackerTime() - ClientUtils.getPlayer().bridge$getTicksExisted()) <= 4) {
			reach = pendingRange;
		}
	}

	@Override
	public void init() {
		this.setSize(70.0F, 106.0F);
	}

	@Override
	public String getDisplayValue() {
		// Capped at 3, so a stored 3.4 shows as "3 blocks".
		return DISTANCE_FORMAT.format(Math.min(3.0, reach)) + " blocks";
	}

	@Override
	public String getPreviewText() {
		return "[1.3 blocks]";
	}

	@Override
	public ElementConfig getConfig() {
		return new ElementConfig("range");
	}
}
