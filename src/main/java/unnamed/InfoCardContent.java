/*
 * Renders the Apple Music status card as a lazy-list item. The stored fields carry an optional
 * reason resource id, a flag, a cache owner and three states. Each run turns them into a title,
 * subtitle, plugin-version chip list, tone, icon and click action for
 * HeroTileSections.drawHeroCard. The switch has only a default, so every kind value reaches the
 * same branch. The fields are read on each run, so they must be assigned before the composable
 * first runs. The click action is remembered and rebuilt only when the cache owner or the flag
 * changes.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.jalleria.hyperlyricsenhanced.provider.ProviderCatalogRelease;

/**
 * Two unrelated cards share this class; the meaning and type of each field depend on kind.
 */
// The kind whose caller compiles (0, the Apple Music status card); the default branch (a module
// row) is still in src/pending/java/unnamed/InfoCardContent.java.
public final class InfoCardContent implements Function3 {
    public boolean localVersion;
    public Object hasUpdate;
    public Object versionLabel;
    public Object remoteInfo;
    public Object pluginVersion;
    public Object status;
    public final int kind;

    public InfoCardContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        // When rememberedValue returns this object, the click action below is built and stored.
        Object empty = AnimationDefaults2.sharedPool;
        switch (i) {
            // Apple Music status card (kind 0). hasUpdate holds a nullable string resource id; null means
            // available.
            default:
                {
                    // A null id means the status is available. A non-null id marks the card
                    // unavailable and also supplies the subtitle text.
                    Number number = (Integer) this.hasUpdate;
                    boolean reportMissing = this.localVersion;
                    AppContext cacheOwner = (AppContext) this.versionLabel;
                    State updateState = (MutableState) this.remoteInfo;
                    State pluginState = (MutableState) this.pluginVersion;
                    State statusState = (MutableState) this.status;
                    LazyItemScope gradientBuilder = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // shouldExecute receives bit 0 of the incoming flags and whether the masked
                    // bits differ from 16. When it returns false, the whole body is skipped
                    // through skipToGroupEnd.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        int available;
                        if (number == null) {
                            available = 1;
                        } else {
                            available = 0;
                        }
                        ProviderCatalogRelease value = (ProviderCatalogRelease) updateState.getValue();
                        String pluginText = null;
                        // The remote release only counts while the status is available. With a
                        // reason id present it is dropped, so an unavailable card never shows an
                        // update version.
                        if (value == null || available == 0) {
                            value = null;
                        }
                        String newVersion;
                        // Each arm opens a group with its own key, even the empty arm, so both
                        // outcomes leave a matching group structure across recompositions.
                        if (value == null) {
                            composer.startReplaceableGroup(596420734);
                            composer.endReplaceableGroup(false);
                            newVersion = null;
                        } else {
                            composer.startReplaceableGroup(596420735);
                            newVersion = value.getVersionName();
                            // A release without a version name still counts as an update; it is
                            // labelled with the unknown string.
                            if (newVersion == null) {
                                newVersion = GeneralUtils.groupedString(composer, -1102896596, com.jalleria.hyperlyricsenhanced.R.string.unknown, composer,
                                        false);
                            } else {
                                composer.startReplaceableGroup(-1102897154);
                                composer.endReplaceableGroup(false);
                            }
                            composer.endReplaceableGroup(false);
                        }
                        // Unavailable takes priority for the title. Otherwise a non-null
                        // newVersion gives the update title, and no version gives the ready title.
                        // For example, a null id and a release named 2.0 yield the
                        // update-available title.
                        String title = Resources2.getString(available == 0
                                ? com.jalleria.hyperlyricsenhanced.R.string.apple_music_hero_unavailable
                                : newVersion != null
                                ? com.jalleria.hyperlyricsenhanced.R.string.apple_music_hero_update_available
                                : com.jalleria.hyperlyricsenhanced.R.string.apple_music_hero_ready, composer);
                        String subtitle;
                        // The subtitle prefers the reason text. Only when there is none does it
                        // fall back to the new-version line, and it stays null when neither
                        // exists.
                        if (number == null) {
                            composer.startReplaceableGroup(596947610);
                            composer.endReplaceableGroup(false);
                            subtitle = null;
                        } else {
                            composer.startReplaceableGroup(596947611);
                            subtitle = Resources2.getString(number.intValue(), composer);
                            composer.endReplaceableGroup(false);
                        }
                        if (subtitle == null) {
                            composer.startReplaceableGroup(597013300);
                            if (newVersion == null) {
                                composer.startReplaceableGroup(597013299);
                                composer.endReplaceableGroup(false);
                                subtitle = null;
                            } else {
                                composer.startReplaceableGroup(597013300);
                                subtitle = Resources2.formatString(com.jalleria.hyperlyricsenhanced.R.string.apple_music_hero_new_version,
                                        new Object[]{newVersion}, composer);
                                composer.endReplaceableGroup(false);
                            }
                        } else {
                            // This arm opens a group that the shared endReplaceableGroup below
                            // closes, as the outer group on the other arm is closed.
                            composer.startReplaceableGroup(573445218);
                        }
                        composer.endReplaceableGroup(false);
                        // A plugin version adds one formatted chip. listOfNotNull turns a missing
                        // version into an empty list rather than a list holding null.
                        String pluginVersionValue = (String) pluginState.getValue();
                        if (pluginVersionValue == null) {
                            composer.startReplaceableGroup(597188976);
                        } else {
                            composer.startReplaceableGroup(597188977);
                            pluginText = Resources2.formatString(com.jalleria.hyperlyricsenhanced.R.string.apple_music_hero_plugin_version,
                                    new Object[]{pluginVersionValue}, composer);
                        }
                        composer.endReplaceableGroup(false);
                        List listOfNotNull = CollectionsKt.listOfNotNull(pluginText);
                        // Tone and icon follow the same rule. Available gives success. Unavailable
                        // gives error only when the flag is set and the lyric status is Missing;
                        // otherwise it gives warning.
                        StatusTone statusTone = available != 0 ? StatusTone.Success : reportMissing && (LyricStatus) statusState.getValue() == LyricStatus.Missing ? StatusTone.Error : StatusTone.Warning;
                        ImageVector completionChip = available != 0 ? AppIcons.success()
                                : reportMissing && (LyricStatus) statusState.getValue() == LyricStatus.Missing ? AppIcons.error.getValue() : AppIcons.warning.getValue();
                        TweenSpec tweenSpec = HeroTileSections.heroTextStyle;
                        Modifier cardModifier = HeroTileSections.withTilePadding(PaddingModifiers.padding(Modifier.Companion, 0.0F, 12.0F, 0.0F, 0.0F, 13));
                        // The click action captures cacheOwner and reportMissing, so it must be
                        // rebuilt when either changes. The non-short-circuit | makes both changed
                        // calls run every time, so the composer records both values.
                        boolean changed = composer.changedInstance(cacheOwner) | composer.changed(reportMissing);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            ActionThunk click = new ActionThunk(1);
                            rememberedValue = click;
                            click.target = cacheOwner;
                            click.flag = reportMissing;
                            // Orders the writes to the captured fields before the action is handed
                            // to the composer.
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedValue);
                        }
                        HeroTileSections.drawHeroCard(title, "Apple Music", subtitle, completionChip, cardModifier, statusTone, listOfNotNull, (Function0) rememberedValue, composer, 48, 0);
                    } else {
                        // Skipping leaves the previously drawn card in place.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
