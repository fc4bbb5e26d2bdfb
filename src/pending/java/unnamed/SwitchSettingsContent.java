package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

import com.jalleria.hyperlyricsenhanced.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Compose content lambda whose meaning depends on kind. Kind 0 builds up to three switch tiles.
 * Any other kind draws a column of three toggle rows and reads the same fields as different types,
 * so the fields must be filled to match kind.
 */
public final class SwitchSettingsContent implements Function3 {
    public final int kind;

    public boolean hyperIslandEnabled;
    public boolean hyperIslandState;
    public Function1 onHyperIslandChanged;
    public boolean aodLyricsEnabled;
    public boolean aodLyricsState;
    public Function1 onAodLyricsChanged;
    public boolean dynamicIslandEnabled;
    public Object dynamicIslandStateHolder;

    public SwitchSettingsContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object composerObject, Object flags) {
        switch (this.kind) {
            case 0: {
                GradientBuilder scope = (GradientBuilder) receiver;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) flags;
                scope.getClass();
                // When composer.Q reports no work for these flags, composer.T skips the whole body
                // and nothing below runs.
                if (!composer.Q(changed & 1, (changed & 17) != 16)) {
                    composer.T();
                }
                else {
                    String stateOn = Resources2.Y(R.string.tile_state_on, composer);
                    String stateOff = Resources2.Y(R.string.tile_state_off, composer);
                    // Opens the group for the tile list, which the q(false) after the list is
                    // built closes. Every Z below must stay paired with its own q(false).
                    composer.Z(-1103023533);
                    List items = CollectionsKt.createListBuilder();
                    Object emptyMarker = AnimationDefaults2.sharedPool;
                    // A disabled tile still opens and closes a group, with a key different from
                    // the enabled branch, so slots remembered for a tile are not read by the other
                    // branch.
                    if (this.hyperIslandEnabled) {
                        composer.Z(-1626628654);
                        String title = Resources2.Y(R.string.title_miui_systemui_enhancement, composer);
                        String state = this.hyperIslandState ? stateOn : stateOff;
                        // The callback is rebuilt only when the listener or the state changed, or
                        // when the slot still holds the empty marker on first composition.
                        // Otherwise the one stored in composer.L() is reused.
                        boolean invalid = composer.f(this.onHyperIslandChanged) | composer.g(this.hyperIslandState);
                        Object callback = composer.L();
                        if (invalid || callback == emptyMarker) {
                            ToggleCallback toggle = new ToggleCallback(1);
                            callback = toggle;
                            toggle.e = this.onHyperIslandChanged;
                            toggle.f = this.hyperIslandState;
                            // Orders the writes to e and f before the callback is stored through
                            // i0, so whoever reads the slot sees a filled-in object.
                            VarHandle.storeStoreFence();
                            composer.i0(toggle);
                        }
                        // Tiles keep a fixed order: hyper_island, aod_lyrics, dynamic_island.
                        // Disabled ones are left out, so the list may be empty.
                        items.add(new SwitchItem("hyper_island", title, state, this.hyperIslandState, (Function0) callback, ComposableSpecs.fadeInSpec));
                        composer.q(false);
                    }
                    else {
                        composer.Z(1114556535);
                        composer.q(false);
                    }
                    if (this.aodLyricsEnabled) {
                        composer.Z(-1626612938);
                        String title = Resources2.Y(R.string.title_aod_lyrics, composer);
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
                        items.add(new SwitchItem("aod_lyrics", title, state, this.aodLyricsState, (Function0) callback, ComposableSpecs.fadeOutSpec));
                        composer.q(false);
                    }
                    else {
                        composer.Z(1115016823);
                        composer.q(false);
                    }
                    if (this.dynamicIslandEnabled) {
                        composer.Z(-1626597854);
                        String title = Resources2.Y(R.string.title_dynamic_island_lyrics, composer);
                        // Must be a SwitchStateHolder whenever dynamicIslandEnabled is set, or
                        // this cast throws.
                        SwitchStateHolder stateHolder = (SwitchStateHolder) this.dynamicIslandStateHolder;
                        String state = stateHolder.a() ? stateOn : stateOff;
                        boolean checked = stateHolder.a();
                        // Unlike the other tiles, only the holder is a key here; the checked state
                        // is read from it on every pass.
                        boolean invalid = composer.f(stateHolder);
                        Object callback = composer.L();
                        if (invalid || callback == emptyMarker) {
                            DynamicIslandState toggle = new DynamicIslandState(18);
                            callback = toggle;
                            toggle.e = stateHolder;
                            VarHandle.storeStoreFence();
                            composer.i0(toggle);
                        }
                        items.add(new SwitchItem("dynamic_island", title, state, checked, (Function0) callback, ComposableSpecs.expandSpec));
                        composer.q(false);
                    }
                    else {
                        composer.Z(1115588215);
                        composer.q(false);
                    }
                    List tiles = CollectionsKt.build(items);
                    composer.q(false);
                    Modifier fillModifier = CompositionLocalFactory.c(composer);
                    xu1 measurePolicy = AnimationDefaults4.getEasing(hl0.e, false);
                    int keyHash = Long.hashCode(composer.T);
                    CompositionLocalMap localMap = composer.l();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
                    LayoutNodeDefaults.b.getClass();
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
                    HeroTileSections.drawTileGrid(tiles, null, composer, 0);
                    // Closes the node opened by c0.
                    composer.q(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
