/*
 * Tracks the selected language code and the languages that resource packs declare, and reloads the
 * shared translation table when resources reload. loadMetadata rebuilds the code-to-language map
 * from pack metadata. onResourceManagerReload loads en_US plus the current language into the
 * static Locale2 and publishes its properties to TranslationMap. Construction and setLanguage both
 * pass the code to Audio's language handler, or park it in Audio.pendingLanguage until that
 * handler exists. The current language is kept as a bare code, so it may name a language no pack
 * declares.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

import lunar.core.Audio;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class LanguageManager implements ResourceReloadListener {
    public static final Logger logger = LogManager.getLogger();

    public final ResourcePackLoader resourcePackLoader;

    public String currentLanguage;
    /**
     * Static and shared: the constructor installs it as Translator's locale, so every instance and
     * Translator read the same table.
     */
    public static final Locale2 translations = new Locale2();
    public Map<String, LanguageInfo> languages = Maps.newHashMap();

    public LanguageManager(final ResourcePackLoader resourcePackLoader, final String language) {
        this.resourcePackLoader = resourcePackLoader;
        this.currentLanguage = language;

        Translator.setLocale(translations);

        // The CallbackInfo exists only to match the hook's signature; onConstruct ignores it.
        this.onConstruct(new CallbackInfo("<init>", false));
    }

    public void loadMetadata(final List<ResourcePackEntry> packEntries) {
        // Clearing first means languages from packs that are no longer listed disappear.
        this.languages.clear();

        for (ResourcePackEntry entry : packEntries) {
            try {
                LanguageMetadataSection metadataSection = entry.getMetadataSection(this.resourcePackLoader, "language");
                if (metadataSection != null) {
                    Iterator i =  metadataSection.getLanguages().iterator();

                    while(i.hasNext()) {
                        LanguageInfo language = (LanguageInfo) i.next();
                        // The first pack in the list wins: a code already present is not replaced
                        // by a later entry.
                        if (!this.languages.containsKey(language.getCode())) {
                            this.languages.put(language.getCode(), language);
                        }
                    }
                }
            } catch (RuntimeException e) {
                // A failing pack is logged and skipped, and languages from the other packs still
                // load.
                logger.warn("Unable to parse metadata section of resourcepack: " + entry.getPackName(), e);
            } catch (IOException e) {
                logger.warn("Unable to parse metadata section of resourcepack: " + entry.getPackName(), e);
            }
        }
    }

    @Override
    public void onResourceManagerReload(final ResourceManager resourceManager) {
        // en_US is always listed first and the current language is added only if it differs. For
        // example, current "de_DE" gives [en_US, de_DE], and current "en_US" gives [en_US].
        final List<String> languageCodes = Lists.newArrayList("en_US");

        if (!"en_US".equals(this.currentLanguage)) {
            languageCodes.add(this.currentLanguage);
        }

        translations.loadLocaleData(resourceManager, languageCodes);
        TranslationMap.replaceWith(translations.properties);
    }

    public boolean isUnicode() {
        return translations.isUnicode();
    }

    public boolean isCurrentLanguageRightToLeft() {
        return this.getCurrentLanguage() != null && this.getCurrentLanguage().isBidirectional();
    }

    public void setLanguage(final LanguageInfo language) {
        this.currentLanguage = language.getCode();
        // Only the code is stored and forwarded; translations are not reloaded here.
        this.onSetLanguage(new CallbackInfo("setCurrentLanguage", false));
    }

    public LanguageInfo getCurrentLanguage() {
        // Falls back to the en_US entry when the current code is not in the map. Returns null if
        // en_US is missing too, which isCurrentLanguageRightToLeft guards against.
        return this.languages.containsKey(this.currentLanguage) ? this.languages.get(this.currentLanguage) : this.languages.get("en_US");
    }

    public SortedSet<LanguageInfo> getLanguages() {
        // Returns a fresh sorted copy ordered by language code.
        return Sets.newTreeSet(this.languages.values());
    }

    private void onConstruct(final CallbackInfo callbackInfo) {
        this.handleLanguageUpdate();
    }

    private void onSetLanguage(final CallbackInfo callbackInfo) {
        this.handleLanguageUpdate();
    }

    private void handleLanguageUpdate() {
        // Until the client is ready, the language is stored to be applied later
        if (Audio.getInstance() != null && Audio.getInstance().getLanguageHandler() != null) {
            Audio.getInstance().getLanguageHandler().setLanguage(this.currentLanguage);
        } else {
            Audio.pendingLanguage = this.currentLanguage;
        }

    }

}
