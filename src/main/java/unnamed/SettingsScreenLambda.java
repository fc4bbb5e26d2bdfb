/*
 * Each case of invoke casts its three arguments to a receiver scope, a Composer and an int of
 * change bits. Most cases build a click action, a NavigationAction or an ActionCallback carrying
 * the navigator from state, and hand it to showSettingsItem, SetupMainScreen or ThemedCardBox. A
 * case reuses the object L returns unless h(navigator) is true or that object is the sharedPool
 * sentinel; only then does it build a new action and pass it to i0. Case 0 instead nests a second
 * instance on branch 10 inside a card and gives it the same navigator. Every path returns
 * Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.jalleria.hyperlyricsenhanced.R;
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * One Function3 serving several screen fragments. The branch passed to the constructor picks which
 * body invoke runs, and state must be assigned before the first invoke.
 */
// The branches whose callers compile (the lyric settings list's online translation sources card and its row, the setup routes' content, the link card to the lyric pages, the lyric settings page's provider row, the settings page's lyric settings and review setup rows, the dynamic island settings link, the plugin page's bar action to the downloads page, the island settings page's links to the pure music keywords, real rhythm and album cover whitelist pages).
public final class SettingsScreenLambda implements Function3 {
    /**
     * Navigator copied into every action this instance builds, and into the nested branch-10
     * instance in case 0; invoke reads it once into a local, so a new value takes effect from the
     * next invoke.
     */
    public AppContext state;
    /**
     * Cases 0 through 11 have their own bodies; any other value, negative ones included, runs the
     * default body, the dynamic island settings row.
     */
    public final int branch;

    public SettingsScreenLambda(int branch) {
        this.branch = branch;
    }

    /**
     * Arguments are checked only by their casts and, in the Q-gated cases, by receiver.getClass();
     * a wrong type throws ClassCastException and a null changed value throws NullPointerException
     * on unboxing.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int branch = this.branch;
        // AnimationDefaults2.sharedPool is compared by reference with what L returns; a match
        // sends the case down the path that builds a fresh action.
        Object empty = AnimationDefaults2.sharedPool;
        AppContext navigator = this.state;
        switch (branch) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // getClass() is called only for its null check: a null item scope throws
                // NullPointerException before the composer is touched.
                itemScope.getClass();
                // The second argument is false only when the bits 0x11 of changed equal exactly
                // 16: changed 0x10 gives false, while 0x11 (17) or 0 give true. When Q returns
                // false the else branch calls T and no card is built.
                if (composer.Q(changed & 1, (changed & 0x11) != 16 ? true : false)) {
                    // Two nested padding calls each contribute a 12f value, and
                    // then(Dimens.fillMaxWidth) appends the width rule after both.
                    Modifier modifier = PaddingModifiers.padding(PaddingModifiers.padding(Modifier.Companion, 12.0f, 0.0f, 2), 0.0f,
                            0.0f, 0.0f, 12.0f, 7)
                            .then(Dimens.fillMaxWidth);
                    // A fresh branch-10 instance is built on each pass through this body, with no
                    // L lookup; its case renders the online translation sources row inside the
                    // card.
                    SettingsScreenLambda content = new SettingsScreenLambda(10);
                    content.state = navigator;
                    // The store-store fence orders the state write before later stores, including
                    // any that publish content through tk.J.
                    VarHandle.storeStoreFence();
                    ContainerKt.card(modifier, null, null, tk.J(1630606691, content, composer), composer,
                            24582, 14);
                } else {
                    // T runs instead of the body when Q returns false; no card, action or nested
                    // instance is created on that path.
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Route.Setup setup = (Route.Setup) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Same null check as case 0, here on the Setup route object.
                setup.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 16 ? true : false)) {
                    // h(navigator) and L() are both called on every pass, in this order, before
                    // the test; a new action is built when h returns true or L yields the
                    // sharedPool sentinel.
                    boolean invalid = composer.h(navigator);
                    Object cached = composer.L();
                    if (invalid || cached == empty) {
                        // Case 1 passes 1 to NavigationAction where case 2 passes 0; this number
                        // is the only difference in what the two cases hand to SetupMainScreen.
                        cached = new NavigationAction(1);
                        ((NavigationAction) cached).navigator = navigator;
                        VarHandle.storeStoreFence();
                        // i0 is called only on the rebuild path; otherwise the object L returned
                        // is used as it is.
                        composer.i0(cached);
                    }
                    // The Function0 cast is the first type check on that object: one of another
                    // type throws ClassCastException here.
                    SetupComposables.SetupMainScreen((Function0) cached, composer, 0);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Route.SetupReview setupReview = (Route.SetupReview) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                setupReview.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 16 ? true : false)) {
                    boolean invalid = composer.h(navigator);
                    Object cached = composer.L();
                    if (invalid || cached == empty) {
                        NavigationAction action = new NavigationAction(0);
                        action.navigator = navigator;
                        cached = action;
                        VarHandle.storeStoreFence();
                        composer.i0(cached);
                    }
                    SetupComposables.SetupMainScreen((Function0) cached, composer, 0);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Cast to ColumnScope despite its name and used only for the getClass null check.
                ColumnScope rowScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                rowScope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 16 ? true : false)) {
                    // The measure policy, the hash of composer.T, the local map and the
                    // materialized modifier are all taken before c0 and later handed to
                    // ComposerHelpersKt.l with their ComposeConstants setters.
                    MeasurePolicy layoutPolicy = RememberUtils.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // Long.hashCode folds the long into an int as (int)(v ^ (v >>> 32)); for T =
                    // 0x100000002L that is 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer.T);
                    CompositionLocalMap localMap = composer.l();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    composer.c0();
                    // S selects between k(ComposeConstants.NODE_FACTORY) and l0(). The l and j calls that
                    // follow run in the same order on both paths.
                    if (composer.S) {
                        composer.k(ComposeConstants.NODE_FACTORY);
                    } else {
                        composer.l0();
                    }
                    ComposerHelpersKt.l(composer, layoutPolicy, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.l(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.l(composer, keyHash, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.j(composer);
                    ComposerHelpersKt.l(composer, modifier, ComposeConstants.SET_MODIFIER);
                    // Six rows follow with the same shape: a title string, the h/L test, an action
                    // with its own NavigationAction number (10, 11, 12, 7, 8, 9 in order), then
                    // showSettingsItem.
                    String hyperIslandTitle = Resources2.Y(R.string.title_hyper_island, composer);
                    // Each row calls h(navigator) again instead of reusing an earlier result, so
                    // one pass makes six separate h calls.
                    boolean hyperIslandInvalid = composer.h(navigator);
                    Object hyperIslandAction = composer.L();
                    if (hyperIslandInvalid || hyperIslandAction == empty) {
                        NavigationAction action = new NavigationAction(10);
                        action.navigator = navigator;
                        hyperIslandAction = action;
                        VarHandle.storeStoreFence();
                        composer.i0(hyperIslandAction);
                    }
                    // showSettingsItem gets the title, three nulls, the action, two false flags
                    // and the ints 0 and 3582; every settings row in this class uses this same
                    // argument layout.
                    AodSettingsKt.showSettingsItem(hyperIslandTitle, null, null, null, (Function0) hyperIslandAction,
                            false, false, composer, 0, 3582);
                    String textTitle = Resources2.Y(R.string.title_text, composer);
                    boolean textInvalid = composer.h(navigator);
                    Object textAction = composer.L();
                    if (textInvalid || textAction == empty) {
                        NavigationAction action = new NavigationAction(11);
                        action.navigator = navigator;
                        textAction = action;
                        VarHandle.storeStoreFence();
                        composer.i0(textAction);
                    }
                    AodSettingsKt.showSettingsItem(textTitle, null, null, null, (Function0) textAction, false, false,
                            composer, 0, 3582);
                    String marqueeTitle = Resources2.Y(R.string.title_marquee, composer);
                    boolean marqueeInvalid = composer.h(navigator);
                    Object marqueeAction = composer.L();
                    if (marqueeInvalid || marqueeAction == empty) {
                        NavigationAction action = new NavigationAction(12);
                        action.navigator = navigator;
                        marqueeAction = action;
                        VarHandle.storeStoreFence();
                        composer.i0(marqueeAction);
                    }
                    AodSettingsKt.showSettingsItem(marqueeTitle, null, null, null, (Function0) marqueeAction, false,
                            false, composer, 0, 3582);
                    String verbatimTitle = Resources2.Y(R.string.title_verbatim_lyric, composer);
                    boolean verbatimInvalid = composer.h(navigator);
                    Object verbatimAction = composer.L();
                    if (verbatimInvalid || verbatimAction == empty) {
                        // Numbers do not follow row order: the verbatim lyric row uses 7 while the
                        // three rows above use 10 to 12.
                        NavigationAction action = new NavigationAction(7);
                        action.navigator = navigator;
                        verbatimAction = action;
                        VarHandle.storeStoreFence();
                        composer.i0(verbatimAction);
                    }
                    AodSettingsKt.showSettingsItem(verbatimTitle, null, null, null, (Function0) verbatimAction, false,
                            false, composer, 0, 3582);
                    String translationTitle = Resources2.Y(R.string.title_translation, composer);
                    boolean translationInvalid = composer.h(navigator);
                    Object translationAction = composer.L();
                    if (translationInvalid || translationAction == empty) {
                        NavigationAction action = new NavigationAction(8);
                        action.navigator = navigator;
                        translationAction = action;
                        VarHandle.storeStoreFence();
                        composer.i0(translationAction);
                    }
                    AodSettingsKt.showSettingsItem(translationTitle, null, null, null, (Function0) translationAction,
                            false, false, composer, 0, 3582);
                    String lyricAnimTitle = Resources2.Y(R.string.title_lyric_anim, composer);
                    boolean lyricAnimInvalid = composer.h(navigator);
                    Object lyricAnimAction = composer.L();
                    if (lyricAnimInvalid || lyricAnimAction == empty) {
                        NavigationAction action = new NavigationAction(9);
                        action.navigator = navigator;
                        lyricAnimAction = action;
                        VarHandle.storeStoreFence();
                        composer.i0(lyricAnimAction);
                    }
                    AodSettingsKt.showSettingsItem(lyricAnimTitle, null, null, null, (Function0) lyricAnimAction,
                            false, false, composer, 0, 3582);
                    // q(true) runs after all six rows and only on the path that ran c0; the else
                    // path calls T and skips both.
                    composer.q(true);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                columnScope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 16 ? true : false)) {
                    // Cases 4 and 5 are single-row bodies of the same shape; only the title and
                    // the NavigationAction number differ.
                    String title = Resources2.Y(R.string.title_lyric_settings, composer);
                    boolean invalid = composer.h(navigator);
                    Object cached = composer.L();
                    if (invalid || cached == empty) {
                        // NavigationAction numbers used in this class are 0, 1, 7 through 14, 21,
                        // 22, 23 and 28, and no two cases share one.
                        NavigationAction action = new NavigationAction(14);
                        action.navigator = navigator;
                        cached = action;
                        VarHandle.storeStoreFence();
                        composer.i0(cached);
                    }
                    AodSettingsKt.showSettingsItem(title, null, null, null, (Function0) cached, false, false,
                            composer, 0, 3582);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                columnScope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 16 ? true : false)) {
                    String title = Resources2.Y(R.string.title_review_setup, composer);
                    boolean invalid = composer.h(navigator);
                    Object cached = composer.L();
                    if (invalid || cached == empty) {
                        NavigationAction action = new NavigationAction(13);
                        action.navigator = navigator;
                        cached = action;
                        VarHandle.storeStoreFence();
                        composer.i0(cached);
                    }
                    AodSettingsKt.showSettingsItem(title, null, null, null, (Function0) cached, false, false,
                            composer, 0, 3582);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // No getClass check here: the scope, even if null, is passed on to HashUtils.p.
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) receiver;
                Composer composer = (Composer) composerArg;
                // Branches 6, 7, 8, 11 and default skip the Q check. Here the title comes from
                // HashUtils.p with the raw changed value, and superArrow is called on every
                // invoke.
                String title = HashUtils.p((Integer) changedArg, scope,
                        R.string.title_island_pure_music_keywords, composer);
                // With no Q gate there is no T path, so a new or reused NavigationAction(23)
                // reaches showSettingsItem on every invoke.
                boolean invalid = composer.h(navigator);
                Object cached = composer.L();
                if (invalid || cached == empty) {
                    NavigationAction action = new NavigationAction(23);
                    action.navigator = navigator;
                    cached = action;
                    VarHandle.storeStoreFence();
                    composer.i0(cached);
                }
                AodSettingsKt.showSettingsItem(title, null, null, null, (Function0) cached, false, false, composer,
                        0, 3582);
                return Unit.INSTANCE;
            }
            case 7: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) receiver;
                Composer composer = (Composer) composerArg;
                String title = HashUtils.p((Integer) changedArg, scope,
                        R.string.title_real_rhythm_custom, composer);
                boolean invalid = composer.h(navigator);
                Object cached = composer.L();
                if (invalid || cached == empty) {
                    // Numbers 21, 22 and 23 are spread over cases 7, 8 and 6, not assigned in case
                    // order.
                    NavigationAction action = new NavigationAction(21);
                    action.navigator = navigator;
                    cached = action;
                    VarHandle.storeStoreFence();
                    composer.i0(cached);
                }
                AodSettingsKt.showSettingsItem(title, null, null, null, (Function0) cached, false, false, composer,
                        0, 3582);
                return Unit.INSTANCE;
            }
            case 8: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) receiver;
                Composer composer = (Composer) composerArg;
                String title = HashUtils.p((Integer) changedArg, scope,
                        R.string.title_island_album_cover_app_whitelist, composer);
                boolean invalid = composer.h(navigator);
                Object cached = composer.L();
                if (invalid || cached == empty) {
                    NavigationAction action = new NavigationAction(22);
                    action.navigator = navigator;
                    cached = action;
                    VarHandle.storeStoreFence();
                    composer.i0(cached);
                }
                AodSettingsKt.showSettingsItem(title, null, null, null, (Function0) cached, false, false, composer,
                        0, 3582);
                return Unit.INSTANCE;
            }
            case 9: {
                // Case 9 is the only case here whose receiver is a RowScope.
                RowScope contentScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                contentScope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 16 ? true : false)) {
                    boolean invalid = composer.h(navigator);
                    Object cached = composer.L();
                    if (invalid || cached == empty) {
                        NavigationAction action = new NavigationAction(28);
                        action.navigator = navigator;
                        cached = action;
                        VarHandle.storeStoreFence();
                        composer.i0(cached);
                    }
                    // The action is ThemedCardBox's first argument, and AnimationHelpers.g, not a
                    // lambda built here, fills the content slot.
                    LyricsUtils.ThemedCardBox((Function0) cached, null, false, false, 0L, 0.0f, 0.0f, 0.0f,
                            AnimationHelpers.g, composer, 0x6000000, 0xFE);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                columnScope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 16 ? true : false)) {
                    String title = Resources2.Y(R.string.title_online_translation_sources, composer);
                    boolean invalid = composer.h(navigator);
                    Object cached = composer.L();
                    if (invalid || cached == empty) {
                        // Case 10, case 11 and the default build ActionCallback instead of
                        // NavigationAction, so their numbers 1, 0 and 21 go to a different class's
                        // constructor than case 7's NavigationAction(21).
                        ActionCallback callback = new ActionCallback(1);
                        callback.navigator = navigator;
                        cached = callback;
                        VarHandle.storeStoreFence();
                        composer.i0(cached);
                    }
                    AodSettingsKt.showSettingsItem(title, null, null, null, (Function0) cached, false, false,
                            composer, 0, 3582);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) receiver;
                Composer composer = (Composer) composerArg;
                // HashUtils.p takes the unboxed change bits, the scope, the resource id and the
                // composer, and its result becomes the row title.
                String title = HashUtils.p((Integer) changedArg, scope, R.string.title_lyric_provider, composer);
                boolean invalid = composer.h(navigator);
                Object cached = composer.L();
                if (invalid || cached == empty) {
                    ActionCallback callback = new ActionCallback(0);
                    callback.navigator = navigator;
                    cached = callback;
                    VarHandle.storeStoreFence();
                    composer.i0(cached);
                }
                AodSettingsKt.showSettingsItem(title, null, null, null, (Function0) cached, false, false, composer,
                        0, 3582);
                return Unit.INSTANCE;
            }
            default: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) receiver;
                Composer composer = (Composer) composerArg;
                String title = HashUtils.p((Integer) changedArg, scope,
                        R.string.title_dynamic_island_config, composer);
                boolean invalid = composer.h(navigator);
                Object cached = composer.L();
                if (invalid || cached == empty) {
                    ActionCallback callback = new ActionCallback(21);
                    callback.navigator = navigator;
                    cached = callback;
                    VarHandle.storeStoreFence();
                    composer.i0(cached);
                }
                AodSettingsKt.showSettingsItem(title, null, null, null, (Function0) cached, false, false, composer,
                        0, 3582);
                return Unit.INSTANCE;
            }
        }
    }
}
