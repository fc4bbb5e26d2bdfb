/*
 * Draws one of two settings blocks, chosen by kind when the instance is built. Kind 0 assembles up
 * to three tiles, one per enabled feature, each with a remembered toggle callback, and draws them
 * in a box through HeroTileSections.drawTileGrid. Any other kind draws a column of three switches
 * through SuperSwitches.superSwitch. Both kinds read the same mutable fields, and the three object
 * fields are cast to a different type in each kind, so they must hold types that match kind before
 * invoke runs.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.jalleria.hyperlyricsenhanced.R;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SwitchSettingsContent implements Function3 {
    /**
     * Fixed at construction; 0 selects the tile grid and every other value selects the switch
     * column.
     */
    public final int kind;

    /**
     * In kind 0 this decides whether the hyper island tile is added at all; in the other kind it
     * is the first argument of the first switch.
     */
    public boolean hyperIslandEnabled;
    /**
     * Kind 0 uses it as the tile's checked value and to pick its label. The other kind passes it
     * as the sixth argument of all three switches: alone for the first two, and ANDed with
     * aodLyricsState for the third.
     */
    public boolean hyperIslandState;
    /**
     * Captured by a ToggleCallback in kind 0; cast to HookToggleListener2 in the other kind.
     */
    public Function1 onHyperIslandChanged;
    public boolean aodLyricsEnabled;
    public boolean aodLyricsState;
    public Function1 onAodLyricsChanged;
    public boolean dynamicIslandEnabled;
    /**
     * Typed as Object because kind 0 casts it to DynamicIslandController and the other kind casts
     * it to PreferenceChangeHandler.
     */
    public Object dynamicIslandStateHolder;

    public SwitchSettingsContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object composerObject, Object flags) {
        switch (this.kind) {
            case 0: {
                Object scope = receiver;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) flags;
                scope.getClass();
                // When Q returns false, T skips the body and no tiles are built this pass.
                if (!composer.Q(changed & 1, (changed & 17) != 16)) {
                    composer.T();
                }
                else {
                    // Resolved once per pass and shared by the state labels of all three tiles.
                    String stateOn = Resources2.stringResource(R.string.tile_state_on, composer);
                    String stateOff = Resources2.stringResource(R.string.tile_state_off, composer);
                    // Opens the group for the tile list, closed by the q(false) after build.
                    // Inside it each feature branch opens its own keyed group with Z and closes it
                    // with q(false), with different keys for the enabled and disabled branches, so
                    // dropping or moving any q call leaves the groups unbalanced.
                    composer.Z(-1103023533);
                    // Tiles are appended in a fixed order: hyper island, AOD lyrics, dynamic
                    // island. With all three flags false, the grid receives an empty list.
                    List items = CollectionsKt.createListBuilder();
                    Object emptyMarker = AnimationDefaults2.sharedPool;
                    if (this.hyperIslandEnabled) {
                        composer.Z(-1626628654);
                        String title = Resources2.stringResource(R.string.title_miui_systemui_enhancement, composer);
                        String state = this.hyperIslandState ? stateOn : stateOff;
                        // The remembered callback is rebuilt whenever the listener or the state
                        // changes, so it never keeps a stale listener or state.
                        boolean invalid = composer.f(this.onHyperIslandChanged) | composer.g(this.hyperIslandState);
                        Object callback = composer.L();
                        if (invalid || callback == emptyMarker) {
                            // The constructor argument picks the ToggleCallback variant; this
                            // branch passes 1 and the AOD branch passes 0.
                            ToggleCallback toggle = new ToggleCallback(1);
                            callback = toggle;
                            toggle.e = this.onHyperIslandChanged;
                            toggle.f = this.hyperIslandState;
                            VarHandle.storeStoreFence();
                            composer.i0(toggle);
                        }
                        items.add(new TileItem("hyper_island", title, state, this.hyperIslandState, (Function0) callback, ComposableSpecs.fadeInSpec));
                        composer.q(false);
                    }
                    else {
                        composer.Z(1114556535);
                        composer.q(false);
                    }
                    if (this.aodLyricsEnabled) {
                        composer.Z(-1626612938);
                        String title = Resources2.stringResource(R.string.title_aod_lyrics, composer);
                        String state = this.aodLyricsState ? stateOn : stateOff;
                        boolean invalid = composer.f(this.onAodLyricsChanged) | composer.g(this.aodLyricsState);
                        Object callback = composer.L();
                        if (invalid || callback == emptyMarker) {
                            ToggleCallback toggle = new ToggleCallback(0);
                            callback = toggle;
                            toggle.e = this.onAodLyricsChanged;
                            toggle.f = this.aodLyricsState;
                            VarHandle.storeStoreFence();
                            composer.i0(toggle);
                        }
                        items.add(new TileItem("aod_lyrics", title, state, this.aodLyricsState, (Function0) callback, ComposableSpecs.fadeOutSpec));
                        composer.q(false);
                    }
                    else {
                        composer.Z(1115016823);
                        composer.q(false);
                    }
                    if (this.dynamicIslandEnabled) {
                        composer.Z(-1626597854);
                        String title = Resources2.stringResource(R.string.title_dynamic_island_lyrics, composer);
                        // Must be the screen's DynamicIslandController whenever dynamicIslandEnabled is set, or
                        // this cast throws.
                        DynamicIslandController stateHolder = (DynamicIslandController) this.dynamicIslandStateHolder;
                        // Both the label and the checked value come from the controller's
                        // dynamicIsland state, not from any field of this class.
                        String state = stateHolder.dynamicIsland.getValue() ? stateOn : stateOff;
                        boolean checked = stateHolder.dynamicIsland.getValue();
                        // Only the controller's identity is checked, because the callback captures
                        // nothing else; a flip of dynamicIsland changes the label without
                        // rebuilding the callback.
                        boolean invalid = composer.f(stateHolder);
                        Object callback = composer.L();
                        if (invalid || callback == emptyMarker) {
                            DynamicIslandState toggle = new DynamicIslandState(18);
                            callback = toggle;
                            toggle.e = stateHolder;
                            VarHandle.storeStoreFence();
                            composer.i0(toggle);
                        }
                        items.add(new TileItem("dynamic_island", title, state, checked, (Function0) callback, ComposableSpecs.expandSpec));
                        composer.q(false);
                    }
                    else {
                        composer.Z(1115588215);
                        composer.q(false);
                    }
                    // Freezes the builder; the frozen list is what the grid draws.
                    List tiles = CollectionsKt.build(items);
                    composer.q(false);
                    Modifier fillModifier = Modifier.Companion;
                    // Box layout pinned to the top-start corner; fillModifier adds no modifier
                    // elements.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // Long.hashCode folds the 64-bit composer.T into an int by XORing its high and
                    // low halves.
                    int keyHash = Long.hashCode(composer.T);
                    CompositionLocalMap localMap = composer.l();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
                    // Starts the node before it is created or reused; the matching q(true) comes
                    // after the grid is drawn.
                    composer.c0();
                    // With composer.S set, a new node is created from ComposeConstants.NODE_FACTORY;
                    // otherwise the current node is reused. The setters below run in the same
                    // fixed order in both cases.
                    if (composer.S) {
                        composer.k(ComposeConstants.NODE_FACTORY);
                    }
                    else {
                        composer.l0();
                    }
                    ComposerHelpersKt.l(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.l(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.l(composer, keyHash, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.j(composer);
                    ComposerHelpersKt.l(composer, modifier, ComposeConstants.SET_MODIFIER);
                    // The grid is drawn as this box's child, before q(true) closes the node.
                    HeroTileSections.drawTileGrid(tiles, null, composer, 0);
                    composer.q(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Here the callback fields are reused. Both Function1 fields must hold
                // HookToggleListener2 and dynamicIslandStateHolder must hold a
                // PreferenceChangeHandler, or these casts throw ClassCastException.
                HookToggleListener2 translationOnlyListener = (HookToggleListener2) this.onHyperIslandChanged;
                HookToggleListener2 swapTranslationListener = (HookToggleListener2) this.onAodLyricsChanged;
                PreferenceChangeHandler adjacentTranslationListener = (PreferenceChangeHandler) this.dynamicIslandStateHolder;
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) flags;
                scope.getClass();
                if (!composer.Q(changed & 1, (changed & 17) != 16)) {
                    composer.T();
                }
                else {
                    // Stacks children from the top, aligned to the start edge.
                    MeasurePolicy columnPolicy = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    CompositionLocalMap localMap = composer.l();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    composer.c0();
                    // Same create-or-reuse step and setter order as the tile box above.
                    if (composer.S) {
                        composer.k(ComposeConstants.NODE_FACTORY);
                    }
                    else {
                        composer.l0();
                    }
                    ComposerHelpersKt.l(composer, columnPolicy, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.l(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.l(composer, keyHash, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.j(composer);
                    ComposerHelpersKt.l(composer, modifier, ComposeConstants.SET_MODIFIER);
                    // Translation-only switch: its first argument is hyperIslandEnabled and its
                    // listener is the first cast above.
                    SuperSwitches.superSwitch(this.hyperIslandEnabled, translationOnlyListener, Resources2.Y(R.string.title_translation_only, composer), null, null, this.hyperIslandState, composer, 0, 8184);
                    SuperSwitches.superSwitch(this.aodLyricsEnabled, swapTranslationListener, Resources2.Y(R.string.title_swap_translation, composer), null, null, this.hyperIslandState, composer, 0, 8184);
                    // The third switch adds a summary line. Its sixth argument is true only when
                    // both hyperIslandState and aodLyricsState are true; with true and false it
                    // gets false.
                    SuperSwitches.superSwitch(this.dynamicIslandEnabled, adjacentTranslationListener, Resources2.Y(R.string.title_adjacent_background_translation, composer), Resources2.Y(R.string.summary_adjacent_background_translation, composer), null, this.hyperIslandState && this.aodLyricsState, composer, 0, 8152);
                    composer.q(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
