package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Two unrelated cards share this class; the meaning and type of each field depend on kind.
 */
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
        Object empty = AnimationDefaults2.sharedPool;
        switch (i) {
            // Apple Music status card. hasUpdate holds a nullable string resource id; null means
            // available.
            case 0:
                {
                    Number number = (Integer) this.hasUpdate;
                    boolean reportMissing = this.localVersion;
                    CacheOwner cacheOwner = (CacheOwner) this.versionLabel;
                    ReadableState updateState = (MutableState) this.remoteInfo;
                    ReadableState pluginState = (MutableState) this.pluginVersion;
                    ReadableState statusState = (MutableState) this.status;
                    GradientBuilder gradientBuilder = (GradientBuilder) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if (composer.shouldCompose(intValue & 1, (intValue & 0x11) != 16)) {
                        int available;
                        if (number == null) {
                            available = 1;
                        } else {
                            available = 0;
                        }
                        UpdateInfo value = (UpdateInfo) updateState.getValue();
                        String pluginText = null;
                        // Update info is ignored while unavailable, so newVersion stays null and
                        // no update is shown.
                        if (value == null || available == 0) {
                            value = null;
                        }
                        String newVersion;
                        if (value == null) {
                            composer.startReplaceableGroup(596420734);
                            composer.endReplaceableGroup(false);
                            newVersion = null;
                        } else {
                            composer.startReplaceableGroup(596420735);
                            newVersion = value.version;
                            // A missing version string falls back to the "unknown" resource.
                            if (newVersion == null) {
                                newVersion = GeneralUtils.groupedString(composer, -1102896596, com.jalleria.hyperlyricsenhanced.R.string.unknown, composer,
                                        false);
                            } else {
                                composer.startReplaceableGroup(-1102897154);
                                composer.endReplaceableGroup(false);
                            }
                            composer.endReplaceableGroup(false);
                        }
                        // Priority: unavailable first, then an available update, then ready.
                        String title = Resources2.getString(available == 0
                                ? com.jalleria.hyperlyricsenhanced.R.string.apple_music_hero_unavailable
                                : newVersion != null
                                ? com.jalleria.hyperlyricsenhanced.R.string.apple_music_hero_update_available
                                : com.jalleria.hyperlyricsenhanced.R.string.apple_music_hero_ready, composer);
                        String subtitle;
                        // When unavailable, the subtitle is the text of the resource id held in
                        // hasUpdate.
                        if (number == null) {
                            composer.startReplaceableGroup(596947610);
                            composer.endReplaceableGroup(false);
                            subtitle = null;
                        } else {
                            composer.startReplaceableGroup(596947611);
                            subtitle = Resources2.getString(number.intValue(), composer);
                            composer.endReplaceableGroup(false);
                        }
                        // Each branch here opens one group that is closed after the if; the nested
                        // groups close inside their own branch.
                        if (subtitle == null) {
                            composer.startReplaceableGroup(597013300);
                            // With no error text, the subtitle shows the new version, or stays
                            // null when there is none.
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
                            composer.startReplaceableGroup(573445218);
                        }
                        composer.endReplaceableGroup(false);
                        String pluginVersionValue = (String) pluginState.getValue();
                        // Both branches open a group that is closed after the if; pluginText stays
                        // null when no plugin version is known.
                        if (pluginVersionValue == null) {
                            composer.startReplaceableGroup(597188976);
                        } else {
                            composer.startReplaceableGroup(597188977);
                            pluginText = Resources2.formatString(com.jalleria.hyperlyricsenhanced.R.string.apple_music_hero_plugin_version,
                                    new Object[]{pluginVersionValue}, composer);
                        }
                        composer.endReplaceableGroup(false);
                        // The list holds zero or one entry, so a missing plugin version shows no
                        // line at all.
                        List listOfNotNull = CollectionsKt.listOfNotNull(pluginText);
                        // Error only when missing items are reported and the status is Missing;
                        // any other unavailable case is a Warning.
                        StatusTone statusTone = available != 0 ? StatusTone.Success : reportMissing && (HeroStatus) statusState.getValue() == HeroStatus.Missing ? StatusTone.Error : StatusTone.Warning;
                        // The chip follows the same three-way choice as the tone.
                        IconGraphic completionChip = available != 0 ? AppIcons.success()
                                : reportMissing && (HeroStatus) statusState.getValue() == HeroStatus.Missing ? (IconGraphic) ColorProvider.error.getValue() : (IconGraphic) ColorProvider.warning.getValue();
                        TweenSpec tweenSpec = HeroTileSections.spec;
                        Modifier cardModifier = HeroTileSections.cardModifier(Paddings.padding(Modifier.Companion, 0.0F, 12.0F, 0.0F, 0.0F, 13));
                        // The click handler captures cacheOwner and reportMissing, so it is
                        // rebuilt when either changes.
                        boolean changed = composer.changedInstance(cacheOwner) | composer.changed(reportMissing);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            HeroClickLambda click = new HeroClickLambda(1);
                            rememberedValue = click;
                            click.owner = cacheOwner;
                            click.flag = reportMissing;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedValue);
                        }
                        HeroTileSections.heroCard(title, "Apple Music", subtitle, completionChip, cardModifier, statusTone, listOfNotNull, (Function0) rememberedValue, composer, 48, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Module row: hasUpdate holds the module info, versionLabel the selection map,
            // remoteInfo the key, pluginVersion the request and status the details label.
            default:
                {
                    ModuleInfo moduleInfo = (ModuleInfo) this.hasUpdate;
                    Map map = (Map) this.versionLabel;
                    String str = (String) this.remoteInfo;
                    boolean expandedFlag = this.localVersion;
                    RequestHolder requestHolder = (RequestHolder) this.pluginVersion;
                    String str2 = (String) this.status;
                    BoxScope2 boxScope2 = (BoxScope2) obj;
                    Composer composer2 = (Composer) obj2;
                    int intValue2 = (Integer) obj3;
                    if (composer2.shouldCompose(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                        ColumnMeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(Arrangements.top, SharedConstants.startAlignment, composer2, 0);
                        int hashCode = Long.hashCode(composer2.compoundKeyHash);
                        LocalsMap locals = composer2.currentLocals();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer2, Modifier.Companion);
                        // A new node is created only while inserting; otherwise the existing node
                        // is reused before its properties are set.
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(ComposeConstants.NODE_FACTORY);
                        } else {
                            composer2.useNode();
                        }
                        ComposerHelpersKt.set(composer2, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
                        ComposerHelpersKt.set(composer2, locals, ComposeConstants.SET_LOCAL_VALUES);
                        ComposerHelpersKt.set(composer2, hashCode, ComposeConstants.SET_KEY_HASH);
                        ComposerHelpersKt.applyCompoundKey(composer2);
                        ComposerHelpersKt.set(composer2, modifier, ComposeConstants.SET_MODIFIER);
                        String name = moduleInfo.name;
                        String versionName = moduleInfo.packageInfo.versionName;
                        // A missing versionName or author falls back to its own "unknown"
                        // resource; the else branches keep the group count equal.
                        if (versionName == null) {
                            versionName = GeneralUtils.groupedString(composer2, 2085807038, com.jalleria.hyperlyricsenhanced.R.string.unknown, composer2,
                                    false);
                        } else {
                            composer2.startReplaceableGroup(2085805984);
                            composer2.endReplaceableGroup(false);
                        }
                        String author = moduleInfo.author;
                        if (author == null) {
                            author = GeneralUtils.groupedString(composer2, 2085809477, com.jalleria.hyperlyricsenhanced.R.string.unknown_author, composer2,
                                    false);
                        } else {
                            composer2.startReplaceableGroup(2085808950);
                            composer2.endReplaceableGroup(false);
                        }
                        String versionAuthor = Resources2.formatString(com.jalleria.hyperlyricsenhanced.R.string.format_version_author,
                                new Object[]{versionName, author}, composer2);
                        ProbeConfig config = new ProbeConfig(1);
                        config.module = moduleInfo;
                        config.key = str;
                        VarHandle.storeStoreFence();
                        ComposableBlock semanticsService = tk.J(1029331099, config, composer2);
                        RequestLambda trailing = new RequestLambda(10);
                        trailing.request = requestHolder;
                        VarHandle.storeStoreFence();
                        ComposableBlock smoothLodProbe = tk.J(-189771388, trailing, composer2);
                        // The click handler captures map, key and expandedFlag, so it is rebuilt
                        // when any of them changes.
                        boolean changed = composer2.changedInstance(map) | composer2.changed(str) | composer2.changed(expandedFlag);
                        Object resources = composer2.rememberedValue();
                        if (changed || resources == empty) {
                            WhitelistSearchField wq = new WhitelistSearchField(0);
                            resources = wq;
                            wq.selections = map;
                            wq.key = str;
                            wq.expanded = expandedFlag;
                            VarHandle.storeStoreFence();
                            composer2.updateRememberedValue(resources);
                        }
                        SettingsItems.item(null, name, null, versionAuthor, null, semanticsService, smoothLodProbe, (Function0) resources, null, false, false, null, composer2, 1769472, 6,
                                6805);
                        EnterTransition enter = AnimationHelpers.ENTER;
                        ExitTransition exit = AnimationHelpers.EXIT;
                        DetailsLambda details = new DetailsLambda(9);
                        details.label = str2;
                        details.request = requestHolder;
                        details.module = moduleInfo;
                        VarHandle.storeStoreFence();
                        ComposableBlock detailsBlock = tk.J(-233569967, details, composer2);
                        // The details block shows only while expandedFlag is true.
                        AnimationHelpers.AnimatedVisibility(BoxScope2.instance, expandedFlag, null, enter, exit, null, detailsBlock, composer2, 1600518, 18);
                        // Passing true closes the node started by startNode.
                        composer2.endReplaceableGroup(true);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
