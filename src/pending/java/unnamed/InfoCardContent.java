/*
 * Composes a module row inside a box. It emits a column node holding a settings item with the
 * module name, a version-and-author line, two composable slots and a click action. An animated
 * details block below it appears while the expanded flag is set. This branch reads hasUpdate as
 * the module, versionLabel as a selections map, remoteInfo as a key, pluginVersion as a request
 * holder and status as a label. Those fields must hold these types before the run. Only the click
 * action is remembered; the slot and details lambdas are rebuilt on every run.
 */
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

public final class InfoCardContent implements Function3 {
    public boolean localVersion;
    public Object hasUpdate;
    public Object versionLabel;
    public Object remoteInfo;
    public Object pluginVersion;
    public Object status;
    public final int kind;

    // The default branch; kind 0 is in the build: src/main/java/unnamed/InfoCardContent.java.
    public InfoCardContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Object empty = AnimationDefaults2.sharedPool;
        switch (i) {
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
                    if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                        // The column node is emitted by hand. The measure policy, locals, key hash
                        // and materialized modifier are gathered first, then written into the node
                        // after it is created or reused.
                        ColumnMeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(Arrangements.top, SharedConstants.startAlignment, composer2, 0);
                        int hashCode = Long.hashCode(composer2.compoundKeyHash);
                        LocalsMap locals = composer2.currentLocals();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer2, Modifier.Companion);
                        composer2.startNode();
                        // While inserting, a new node is created from the factory; otherwise the
                        // current node is reused. The set calls below run in both cases.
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
                        // A missing version name falls back to the unknown string. The non-null
                        // arm still opens and closes its own group so both arms stay balanced.
                        if (versionName == null) {
                            versionName = GeneralUtils.groupedString(composer2, 2085807038, com.jalleria.hyperlyricsenhanced.R.string.unknown, composer2,
                                    false);
                        } else {
                            composer2.startReplaceableGroup(2085805984);
                            composer2.endReplaceableGroup(false);
                        }
                        String author = moduleInfo.author;
                        // A missing author falls back to the unknown-author string, with the same
                        // balanced groups as the version name.
                        if (author == null) {
                            author = GeneralUtils.groupedString(composer2, 2085809477, com.jalleria.hyperlyricsenhanced.R.string.unknown_author, composer2,
                                    false);
                        } else {
                            composer2.startReplaceableGroup(2085808950);
                            composer2.endReplaceableGroup(false);
                        }
                        // Example: version 1.2 with a null author fills the format with 1.2 and
                        // the unknown-author text.
                        String versionAuthor = Resources2.formatString(com.jalleria.hyperlyricsenhanced.R.string.format_version_author,
                                new Object[]{versionName, author}, composer2);
                        // A fresh config carrying the module and the key string is built and
                        // published on every run.
                        ProbeConfig config = new ProbeConfig(1);
                        config.module = moduleInfo;
                        config.key = str;
                        VarHandle.storeStoreFence();
                        ComposableBlock semanticsService = tk.J(1029331099, config, composer2);
                        RequestLambda trailing = new RequestLambda(10);
                        trailing.request = requestHolder;
                        VarHandle.storeStoreFence();
                        ComposableBlock smoothLodProbe = tk.J(-189771388, trailing, composer2);
                        // The click action captures the map, the key string and the expanded flag,
                        // and it is rebuilt when any of the three changes.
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
                        // The details lambda captures the label, the request holder and the
                        // module, and it is rebuilt on every run.
                        DetailsLambda details = new DetailsLambda(9);
                        details.label = str2;
                        details.request = requestHolder;
                        details.module = moduleInfo;
                        VarHandle.storeStoreFence();
                        ComposableBlock detailsBlock = tk.J(-233569967, details, composer2);
                        // The details block shows and hides with the shared enter and exit
                        // transitions whenever expandedFlag changes.
                        AnimationHelpers.AnimatedVisibility(BoxScope2.instance, expandedFlag, null, enter, exit, null, detailsBlock, composer2, 1600518, 18);
                        composer2.endReplaceableGroup(true);
                    } else {
                        // Skipping keeps the node and its children from the last run.
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
