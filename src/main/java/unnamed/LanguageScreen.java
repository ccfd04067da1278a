/*
 * Shows a scrollable list of the languages the LanguageManager reports, with a force-unicode
 * toggle and a done button beneath it. initGui builds both buttons and a fresh inner LanguageList
 * sized from the screen's current width and height. Mouse input and button ids the screen does not
 * handle itself are forwarded to that list. Clicking a row switches the manager's language,
 * updates the font renderer's unicode and bidi flags, relabels both buttons and saves the
 * settings. The static getters give the inner list access to the outer screen's fields.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lunar.config.GuiTexture;
import lunar.gui.DrawUtil;
import lunar.language.BidiLanguage;
import lunar.bridge3.BridgeAccess;
import lunar.gui2.GuiScreenMarker;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class LanguageScreen extends GuiScreen implements GuiScreenMarker {

    /**
     * Screen reopened by the done button (id 6).
     */
    public GuiScreen parentScreen;
    public LanguageList languageList;
    public final GameSettings gameSettings;
    public final LanguageManager languageManager;
    public OptionButton forceUnicodeButton;
    public OptionButton doneButton;

    public LanguageScreen(GuiScreen parent, GameSettings gameSettingsObj, LanguageManager manager) {
        this.parentScreen = parent;
        this.gameSettings = gameSettingsObj;
        this.languageManager = manager;
    }

    @Override
    public void initGui() {
        // The two buttons sit side by side 38 pixels above the bottom edge; for a width of 400 the
        // toggle starts at x 45 and done at x 205.
        this.buttonList.add(this.forceUnicodeButton = new OptionButton(100, this.width / 2 - 155, this.height - 38, GameSettings.Options.FORCE_UNICODE_FONT, this.gameSettings.getTranslatedValue(GameSettings.Options.FORCE_UNICODE_FONT)));
        this.buttonList.add(this.doneButton = new OptionButton(6, this.width / 2 - 155 + 160, this.height - 38, Translator.translate("gui.done")));
        // The list copies the outer width and height when it is constructed, so it is rebuilt here
        // each time the layout is initialised.
        this.languageList = new LanguageList(this.mc);
        this.languageList.registerScrollButtons(7, 8);
    }

    @Override
    public void handleMouseInput() {
        super.handleMouseInput();
        // Forwarding lets the list handle its own mouse input, such as scrolling.
        this.languageList.handleMouseInput();
    }

    @Override
    public void actionPerformed(GuiButton button) {
        // Disabled buttons are ignored before any id is checked.
        if (!button.enabled) {
            return;
        }
        switch (button.id) {
            case 5: {
                break;
            }
            case 6: {
                this.mc.displayGuiScreen(this.parentScreen);
                break;
            }
            case 100: {
                if (button instanceof OptionButton) {
                    // Passes 1 as the value for the button's option, then refreshes the label from
                    // the settings.
                    this.gameSettings.setOptionValue(((OptionButton)button).getOption(), 1);
                    button.displayString = this.gameSettings.getTranslatedValue(GameSettings.Options.FORCE_UNICODE_FONT);
                    ScaledResolution scaledresolution = new ScaledResolution(this.mc);

                    int scaledWidth = scaledresolution.getScaledWidth();
                    int scaledHeight = scaledresolution.getScaledHeight();
                    // Calls setWorldAndResolution with the new scaled size so the screen is laid
                    // out again after the font setting changes.
                    this.setWorldAndResolution(this.mc, scaledWidth, scaledHeight);
                }
                break;
            }
            default: {
                // Any other id, such as the scroll ids 7 and 8, goes to the list.
                this.languageList.actionPerformed(button);
            }
        }
    }

    @Override
    public void drawScreen(int x, int y, float partial) {
        // The list is drawn first so the title, warning and buttons are drawn over it.
        this.languageList.drawScreen(x, y, partial);
        this.drawCenteredString(this.fontRenderer, Translator.translate("options.language"), this.width / 2, 16, 16777215);
        this.drawCenteredString(this.fontRenderer, "(" + Translator.translate("options.languageWarning") + ")", this.width / 2, this.height - 56, 8421504);
        super.drawScreen(x, y, partial);
    }

    /**
     * Static accessors used by the inner LanguageList to reach the outer screen's fields.
     */
    public static LanguageManager getLanguageManager(LanguageScreen screen) {
        return screen.languageManager;
    }

    public static GameSettings getGameSettings(LanguageScreen screen) {
        return screen.gameSettings;
    }

    public static OptionButton getDoneButton(LanguageScreen screen) {
        return screen.doneButton;
    }

    public static OptionButton getForceUnicodeButton(LanguageScreen screen) {
        return screen.forceUnicodeButton;
    }

    public class LanguageList
    extends GuiSlot {
        @Final
        public final List<String> languageCodes;
        @Final
        public final Map<String, LanguageInfo> languagesByCode;

        public LanguageList(GameClient mcIn) {
            // The list runs from y 32 down to 61 pixels above the bottom edge, with rows 18 pixels
            // high.
            super(mcIn, LanguageScreen.this.width, LanguageScreen.this.height, 32, LanguageScreen.this.height - 65 + 4, 18);
            this.languageCodes = Lists.newArrayList();
            this.languagesByCode = Maps.newHashMap();
            // Codes keep the manager's iteration order for display. If two languages share a code,
            // both rows stay in the list, but both map to the last LanguageInfo put in the map.
            Iterator i = LanguageScreen.getLanguageManager(LanguageScreen.this).getLanguages().iterator();
            while (i.hasNext()) {
                LanguageInfo languageinfo = (LanguageInfo)i.next();
                this.languagesByCode.put(languageinfo.getCode(), languageinfo);
                this.languageCodes.add(languageinfo.getCode());
            }
        }

        @Override
        public int getSize() {
            return this.languageCodes.size();
        }

        @Override
        public void elementClicked(int slotIndex, boolean isDoubleClick, int mouseX, int mouseY) {
            // The row index is resolved to a code, and the code to its LanguageInfo.
            LanguageInfo languageinfo = this.languagesByCode.get(this.languageCodes.get(slotIndex));
            LanguageScreen.getLanguageManager(LanguageScreen.this).setLanguage(languageinfo);
            LanguageScreen.getGameSettings(LanguageScreen.this).language = languageinfo.getCode();
            this.soundHandler.playPressSound();
            // The unicode font is used when the new language requires it or when the force-unicode
            // setting is on.
            LanguageScreen.this.fontRenderer.setUnicodeFlag(LanguageScreen.getLanguageManager(LanguageScreen.this).isUnicode() || LanguageScreen.getGameSettings(LanguageScreen.this).forceUnicodeFont);
            LanguageScreen.this.fontRenderer.setBidiFlag(LanguageScreen.getLanguageManager(LanguageScreen.this).isCurrentLanguageRightToLeft());
            // Both labels are read again only after setLanguage, so they are translated in the
            // newly chosen language.
            LanguageScreen.getDoneButton(LanguageScreen.this).displayString = Translator.translate("gui.done");
            LanguageScreen.getForceUnicodeButton(LanguageScreen.this).displayString = LanguageScreen.getGameSettings(LanguageScreen.this).getTranslatedValue(GameSettings.Options.FORCE_UNICODE_FONT);
            // Saving runs last so the stored language code matches the switch made above.
            LanguageScreen.getGameSettings(LanguageScreen.this).saveOptions();
        }

        @Override
        public boolean isSelected(int slotIndex) {
            // A row counts as selected when its code equals the current language's code.
            return this.languageCodes.get(slotIndex).equals(LanguageScreen.getLanguageManager(LanguageScreen.this).getCurrentLanguage().getCode());
        }

        @Override
        public int getContentHeight() {
            // Uses the same 18-pixel row height as the constructor; for example, 10 languages give
            // a content height of 180.
            return this.getSize() * 18;
        }

        @Override
        public void drawBackground() {
            LanguageScreen.this.drawDefaultBackground();
        }

        @Override
        public void drawSlot(int slotIndex, int xPos, int yPos, int heightIn, int mouseXIn, int mouseYIn) {
            // The bidi flag is forced on while the row name is drawn, then set back to match the
            // current language so later text renders as before.
            LanguageScreen.this.fontRenderer.setBidiFlag(true);
            LanguageScreen.this.drawCenteredString(LanguageScreen.this.fontRenderer, this.languagesByCode.get(this.languageCodes.get(slotIndex)).toString(), this.width / 2, yPos + 1, 16777215);
            LanguageScreen.this.fontRenderer.setBidiFlag(LanguageScreen.getLanguageManager(LanguageScreen.this).getCurrentLanguage().isBidirectional());
            this.drawSlotIcon(slotIndex, xPos, yPos, heightIn, mouseXIn, mouseYIn, new CallbackInfo("drawSlot", false));
        }

        // Draws the icon for entries whose code appears in BidiLanguage
        private void drawSlotIcon(int slotIndex, int xPos, int yPos, int heightIn, int mouseXIn, int mouseYIn, CallbackInfo info) {
            LanguageInfo languageinfo = this.languagesByCode.get(this.languageCodes.get(slotIndex));
            boolean found = false;
            // Scans every BidiLanguage constant linearly and stops at the first whose code matches
            // this row.
            for (BidiLanguage primaryBidiLang : BidiLanguage.values()) {
                if (!primaryBidiLang.getLanguageCode().equals(languageinfo.languageCode)) continue;
                found = true;
                break;
            }
            if (found) {
                // The colour is reset to opaque white before the 14 by 14 flag is drawn at the
                // row's top-left corner.
                BridgeAccess.getGlStateManager().bridge$color(1.0f, 1.0f, 1.0f, 1.0f);
                DrawUtil.drawTexture(GuiTexture.LANGUAGE_FLAG, xPos, yPos, 14.0f, 14.0f);
            }
        }
    }

}
