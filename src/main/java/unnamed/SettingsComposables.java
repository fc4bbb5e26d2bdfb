/*
 * Builds a settings page and reads app preferences during composition. SettingsTextField settles
 * its flag words and omitted arguments. It then picks a transparent or themed background,
 * depending on whether rememberBackdrop returns a backdrop, and remembers two State values.
 * Finally it hands the top bar, floating content and body to Scaffolds.scaffold, each as a
 * ComposableLambda that tk.J makes from a holder object. The remembering code here reads a value
 * with L, and builds and stores a new one with i0 when a key check is true or the value read is
 * AnimationDefaults2.sharedPool.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import java.lang.invoke.VarHandle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.xmlpull.v1.XmlPullParser;

import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.TopAppBarKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.LocalColorsKt;

/**
 * Static helpers that each take the current Composer composer. Every composable here opens a group with
 * a0 and, after its body, registers a restart lambda on the scope returned by s().
 */
// The settings pages' scaffold and preference reader and writer; the facade's other members are still in
// src/pending/java/unnamed/SettingsComposables.java.
public abstract class SettingsComposables {
    /**
     * Bits of defaults mark omitted arguments: 2 subtitle (empty), 4 spacing (zero padding on all
     * sides), 8 showNavigation (true), 0x10 to 0x80 secondary, navigationIcon, actions and
     * floatingAction (null), 0x100 scrollBehavior (a new remembered list state at index 0, offset
     * 0) and 0x200 overlay (null). These replacements happen only on the branch taken when bit 0
     * of changed is clear or y() is true. title and content are checked first, and getClass throws
     * NullPointerException on null.
     */
    public static final void SettingsTextField(String title, String subtitle, PaddingValues spacing, boolean showNavigation,
            String secondary, Function2 navigationIcon, Function2 actions, Function2 floatingAction,
            LazyListState scrollBehavior, SettingsPageOverlay overlay, Function1 content, Composer composer, int changed, int changed1,
            int defaults) {
        title.getClass();
        content.getClass();
        composer.a0(106572280);
        int dirty;
        // dirty packs one 3-bit slot per parameter above bit 0, from title in bits 1 to 3 up to
        // overlay in 28 to 30, filled only where changed left the slot zero. The slot value is 2
        // when the check returns true, 1 when it is false, and 3 for an omitted argument; for
        // title that is 4 or 2, for subtitle 32, 16 or 0x30.
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int subtitleDefault = defaults & 2;
        String subtitleValue;
        if (subtitleDefault != 0) {
            dirty |= 0x30;
            subtitleValue = subtitle;
        } else if ((changed & 0x30) == 0) {
            subtitleValue = subtitle;
            dirty |= composer.f(subtitle) ? 32 : 16;
        } else {
            subtitleValue = subtitle;
        }
        int spacingDefault = defaults & 4;
        PaddingValues spacingValue;
        if (spacingDefault != 0) {
            dirty |= 0x180;
            spacingValue = spacing;
        } else if ((changed & 0x180) == 0) {
            spacingValue = spacing;
            dirty |= composer.f(spacing) ? 256 : 128;
        } else {
            spacingValue = spacing;
        }
        int showNavigationDefault = defaults & 8;
        if (showNavigationDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(showNavigation) ? 2048 : 1024;
        }
        int secondaryDefault = defaults & 0x10;
        String secondaryValue;
        if (secondaryDefault != 0) {
            dirty |= 0x6000;
            secondaryValue = secondary;
        } else if ((changed & 0x6000) == 0) {
            secondaryValue = secondary;
            dirty |= composer.f(secondary) ? 16384 : 8192;
        } else {
            secondaryValue = secondary;
        }
        int navigationIconDefault = defaults & 0x20;
        Function2 navigationIconValue;
        if (navigationIconDefault != 0) {
            dirty |= 0x30000;
            navigationIconValue = navigationIcon;
        } else {
            navigationIconValue = navigationIcon;
            if ((changed & 0x30000) == 0) {
                dirty |= composer.h(navigationIcon) ? 131072 : 65536;
            }
        }
        int actionsDefault = defaults & 0x40;
        Function2 actionsValue;
        if (actionsDefault != 0) {
            dirty |= 0x180000;
            actionsValue = actions;
        } else {
            actionsValue = actions;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.h(actions) ? 1048576 : 524288;
            }
        }
        int floatingDefault = defaults & 0x80;
        if (floatingDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(floatingAction) ? 8388608 : 4194304;
        }
        // This slot (bits 25 to 27) never gets 3: an omitted scrollBehavior skips f and gets value
        // 1 (0x2000000). It is cleared again once the list state is settled.
        if ((changed & 0x6000000) == 0) {
            dirty |= (defaults & 0x100) == 0 && composer.f(scrollBehavior) ? 67108864 : 33554432;
        }
        int overlayDefault = defaults & 0x200;
        if (overlayDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.f(overlay) ? 536870912 : 268435456;
        }
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composer.h(content) ? 4 : 2) : changed1;
        Function2 floatingValue;
        SettingsPageOverlay overlayValue;
        LazyListState scrollValue;
        // 0x12492493 keeps bit 0 and the lowest bit of every slot, and 306783378 is that pattern
        // without bit 0. So the test is false only when bit 0 is clear and no slot holds 0 or 2,
        // and content's slot must likewise give (dirty1 & 3) == 2. For example, title at value 2
        // (4) clears bit 1 and makes it true. When Q returns false, the else branch calls T and
        // skips the body.
        if (composer.Q(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            composer.V();
            // Here the caller's arguments stand even where defaults has bits set; only the scroll
            // slot is cleared for an omitted scrollBehavior.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.T();
                if ((defaults & 0x100) != 0) {
                    scrollValue = scrollBehavior;
                    dirty &= 0xf1ffffff;
                } else {
                    scrollValue = scrollBehavior;
                }
                overlayValue = overlay;
                floatingValue = floatingAction;
            } else {
                if (subtitleDefault != 0) {
                    subtitleValue = "";
                }
                if (spacingDefault != 0) {
                    spacingValue = PaddingModifiers.paddingValues(0.0F, 0.0F, 0.0F, 0.0F);
                }
                if (showNavigationDefault != 0) {
                    showNavigation = true;
                }
                if (secondaryDefault != 0) {
                    secondaryValue = null;
                }
                if (navigationIconDefault != 0) {
                    navigationIconValue = null;
                }
                if (actionsDefault != 0) {
                    actionsValue = null;
                }
                if (floatingDefault != 0) {
                    floatingValue = null;
                } else {
                    floatingValue = floatingAction;
                }
                if ((defaults & 0x100) != 0) {
                    scrollValue = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
                    dirty &= 0xf1ffffff;
                } else {
                    scrollValue = scrollBehavior;
                }
                if (overlayDefault != 0) {
                    overlayValue = null;
                } else {
                    overlayValue = overlay;
                }
            }
            composer.r();
            AppContext localValue = (AppContext) composer.j(DefaultSpecHolder.defaultSpec);
            BackdropSupport.Backdrop effectState = BackdropSupport.rememberBackdrop(composer);
            boolean hasEffect;
            if (effectState != null) {
                hasEffect = true;
            } else {
                hasEffect = false;
            }
            long color;
            // Without a backdrop the color is the background from LocalColors. The same backdrop
            // also goes to the top bar, floating and body holders.
            if (hasEffect) {
                composer.Z(-663232349);
                composer.q(false);
                color = ColorsKt.Transparent;
            } else {
                composer.Z(-663231073);
                color = ((Colors) composer.j(LocalColorsKt.LocalColors)).getBackground();
                composer.q(false);
            }
            // collapsedState is a TopBarCollapsedCheck(3) holding this ScrollBehavior, passed
            // through SpringSpecs.s and rebuilt when f on the scroll behavior is true.
            ScrollBehavior scroll = TopAppBarKt.MiuixScrollBehavior(composer, 0);
            boolean scrollChanged = composer.f(scroll);
            Object remembered = composer.L();
            Object empty = AnimationDefaults2.sharedPool;
            if (scrollChanged || remembered == empty) {
                TopBarCollapsedCheck collapsed = new TopBarCollapsedCheck(3);
                collapsed.e = scroll;
                // The store-store fence keeps the holder's field writes ahead of the stores that
                // hand it on; every holder below repeats this step.
                VarHandle.storeStoreFence();
                remembered = SpringSpecs.s(collapsed);
                composer.i0(remembered);
            }
            State collapsedState = (State) remembered;
            // The subtitle is hidden while the secondary text is set and the state is true.
            String shownSubtitle = secondaryValue != null && ((Boolean) collapsedState.getValue()).booleanValue()
                    ? "" : subtitleValue;
            // With no overlay this is toDp of 0; otherwise the int held in overlay.c is converted
            // with the current LocalDensity.
            float overlayHeight = SettingsPageBridges.toDp((Density) composer.j(CompositionLocalsKt.getLocalDensity()), overlayValue != null ? overlayValue.c.getIntValue() : 0);
            // For scroll slot values 0 to 3, the xor result exceeds 0x4000000 only at 0, the value
            // left when an omitted scrollBehavior cleared the slot, and then f on scrollValue
            // decides. A scroll slot of 2 (0x4000000) or an overlay slot of 2 (0x20000000) forces
            // a rebuild, while 1 or 3 does not. Example: slot 0 gives 0x6000000 > 0x4000000, so
            // f(scrollValue) is consulted.
            int invalid = ((dirty & 0xe000000 ^ 0x6000000) > 67108864 && composer.f(scrollValue)
                    || (dirty & 0x6000000) == 67108864 ? 1 : 0)
                    | ((dirty & 0x70000000) == 536870912 ? 1 : 0);
            Object rememberedOffset = composer.L();
            if (invalid != 0 || rememberedOffset == empty) {
                TopBarDividerCheck offset = new TopBarDividerCheck(1);
                offset.e = overlayValue;
                offset.f = scrollValue;
                VarHandle.storeStoreFence();
                rememberedOffset = SpringSpecs.s(offset);
                composer.i0(rememberedOffset);
            }
            State offsetState = (State) rememberedOffset;
            SettingsNavigationIconContent navigation = new SettingsNavigationIconContent(5);
            navigation.f = navigationIconValue;
            navigation.e = showNavigation;
            navigation.g = localValue;
            VarHandle.storeStoreFence();
            ComposableLambda navigationContent = tk.J(749172492, navigation, composer);
            // The top bar gets the subtitle twice: placeholder holds shownSubtitle, which
            // collapsedState may blank, and text holds the resolved subtitleValue.
            ComposableContentLambda topBar = new ComposableContentLambda();
            topBar.transition = overlayValue;
            topBar.alignment = scrollValue;
            topBar.enabled = hasEffect;
            topBar.colors = effectState;
            topBar.elevation = overlayHeight;
            topBar.icon = offsetState;
            topBar.onClick = navigationIconValue;
            topBar.interactive = showNavigation;
            topBar.onLongClick = actionsValue;
            topBar.label = secondaryValue;
            topBar.color = color;
            topBar.description = title;
            topBar.placeholder = shownSubtitle;
            topBar.shape = navigationContent;
            // scrollRef is the same ScrollBehavior given to the top bar, so the body holder shares
            // that one instance.
            ScrollBehavior scrollRef = topBar.border = scroll;
            topBar.text = subtitleValue;
            VarHandle.storeStoreFence();
            ComposableLambda topBarContent = tk.J(-221081668, topBar, composer);
            k22 floating = new k22(25);
            floating.e = effectState;
            floating.f = floatingValue;
            VarHandle.storeStoreFence();
            ComposableLambda floatingContent = tk.J(-869098434, floating, composer);
            SettingsScaffoldContent body = new SettingsScaffoldContent(7);
            body.h = spacingValue;
            body.f = effectState;
            body.g = scrollRef;
            body.i = scrollValue;
            body.e = content;
            VarHandle.storeStoreFence();
            Scaffolds.scaffold(null, topBarContent, null, floatingContent, 0, null, 0, null, null, 0L, null,
                    tk.J(-925804368, body, composer), composer, 3120, 2037);
        } else {
            composer.T();
            floatingValue = floatingAction;
            scrollValue = scrollBehavior;
            overlayValue = overlay;
        }
        // The restart holder gets the resolved values plus the original changed, changed1 and
        // defaults words. If s() returns null, nothing is registered.
        ItemKey2 scope = composer.s();
        if (scope != null) {
            ContentWrapperLambda restart = new ContentWrapperLambda(2);
            restart.modifier = title;
            restart.listState = subtitleValue;
            restart.dimensions = spacingValue;
            restart.flag = showNavigation;
            restart.driver = secondaryValue;
            restart.frameClock = navigationIconValue;
            restart.policy = actionsValue;
            restart.payload = floatingValue;
            restart.horizontal = scrollValue;
            restart.catalog = overlayValue;
            restart.content = content;
            restart.index = changed;
            restart.flagsA = changed1;
            restart.flagsB = defaults;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * The same PreferenceValueWriter(4) instance holding preferences is returned on later passes
     * until f on preferences is true or the slot reads AnimationDefaults2.sharedPool.
     */
    public static final Function2 rememberPreferenceReader(final SharedPreferences preferences, Composer composer) {
        preferences.getClass();
        final boolean changed = composer.f(preferences);
        Object rememberedValue = composer.L();
        if (changed || rememberedValue == AnimationDefaults2.sharedPool) {
            final PreferenceValueWriter reader = new PreferenceValueWriter(4);
            rememberedValue = reader;
            reader.e = preferences;
            VarHandle.storeStoreFence();
            composer.i0(rememberedValue);
        }
        return (Function2) rememberedValue;
    }

    /**
     * The preferences are opened once and read back from the slot on later passes, and reopened
     * when f on the context is true.
     */
    public static final SharedPreferences getAppPreferences(Composer composer) {
        final Context context = (Context) composer.j(ContextKeys.LocalContext);
        final boolean changed = composer.f(context);
        Object rememberedValue = composer.L();
        if (changed || rememberedValue == AnimationDefaults2.sharedPool) {
            // Mode 0 is Context.MODE_PRIVATE.
            rememberedValue = context.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0);
            composer.i0(rememberedValue);
        }
        final SharedPreferences sharedPreferences = (SharedPreferences) rememberedValue;
        sharedPreferences.getClass();
        return sharedPreferences;
    }

    /**
     * getAttributeValue returns null for an absent attribute, so this is true for any present
     * android: attribute named s, whatever its value.
     */
    public static boolean hasAndroidAttribute(final XmlPullParser xmlPullParser, final String s) {
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", s) != null;
    }

    /**
     * Strings of 127 chars or fewer come back as the same instance; a 200-char string yields its
     * first 127 chars. A null s throws.
     */
    public static String truncateTo127(final String s) {
        String substring = s;
        if (s.length() > 127) {
            substring = s.substring(0, 127);
        }
        return substring;
    }
}
