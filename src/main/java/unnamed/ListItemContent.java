/*
 * Draws one row of a lazy list: given the item scope and an index, it looks up the installed app,
 * emits a box node padded for that position, and shows the app with its icon, a loaded mark and a
 * click callback. The callback is kept in the composition and rebuilt only when onLoaded or the
 * item instance changes. items is read at the index while labels supplies only its size.
 */
package unnamed;

import android.graphics.Bitmap;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ListItemContent implements Function4 {
    /**
     * Captured by each row's remembered callback; a change to it forces that callback to be
     * rebuilt.
     */
    public Function2 onLoaded;
    /**
     * Package names whose membership sets the row's contains flag.
     */
    public Set loadedEntries;
    public ArrayList items;
    public ArrayList labels;

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope appInfo = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int i3 = ((Number) obj4).intValue();
        Function2 onLoaded = this.onLoaded;
        // Arguments not yet reported get a code from the composer: 4 if the scope changed, else 2;
        // likewise 32 or 16 for the index.
        if ((i3 & 6) == 0) {
            i3 |= composer.changed(appInfo) ? 4 : 2;
        }
        if ((i3 & 48) == 0) {
            i3 |= composer.changed(index) ? 32 : 16;
        }
        // Unless forced, the body is skipped only when the flags masked with 147 equal 146, e.g. 2
        // + 16 + 128 with the scope and index unchanged.
        if (composer.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
            // An index outside items throws from ArrayList.get.
            InstalledApp item = (InstalledApp) this.items.get(index);
            composer.startReplaceableGroup(-520540028);
            Modifier itemModifier = AodSettingsKt.listItemPadding(index, this.labels.size(), composer, Modifier.Companion);
            MeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, itemModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
            ComposerHelpersKt.set(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
            ComposerHelpersKt.set(composer, hashCode, ComposeConstants.SET_KEY_HASH);
            ComposerHelpersKt.updateNode(composer);
            ComposerHelpersKt.set(composer, materializedModifier, ComposeConstants.SET_MODIFIER);
            AppInfo app = item.app;
            Bitmap icon = item.icon;
            // Matched by packageName, so rows sharing a package share the mark.
            boolean contains = this.loadedEntries.contains(app.packageName);
            boolean changed = composer.changed(onLoaded) | composer.changedInstance(item);
            Object remembered = composer.rememberedValue();
            // sharedPool marks an empty slot, so the callback is built on first composition or
            // when either input changed.
            if (changed || remembered == AnimationDefaults2.sharedPool) {
                SwitchActionLambda callback = new SwitchActionLambda(7);
                remembered = callback;
                callback.receiver = onLoaded;
                callback.target = item;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered);
            }
            AnimationHelpers.AlbumCoverItem(app, icon, contains, (Function1) remembered, composer, 0);
            // end(true) closes the box node; end(false) closes the group opened with -520540028.
            composer.end(true);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
