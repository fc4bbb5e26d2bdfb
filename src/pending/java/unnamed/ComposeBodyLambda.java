package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.jalleria.hyperlyricsenhanced.provider.ProviderCatalogEntry;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * One Function3 serves eleven different composable bodies, chosen by variant. first, second and
 * third hold the values a body captures, and each branch casts them to its own types. A value of
 * the wrong type throws ClassCastException at that cast, while a null passes the cast and fails
 * later where it is used.
 */
// Variants 0, 2, 4 and 8 are in the build: src/main/java/unnamed/ComposeBodyLambda.java.
public final class ComposeBodyLambda implements Function3 {
    public Object first;
    public Object second;
    public Object third;
    public final int variant;

    /**
     * variant is fixed here. first, second and third are public and are read on every invoke, so
     * they must be assigned, with the types the matching branch expects, before the first call.
     */
    public ComposeBodyLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int variant = this.variant;
        // These shared values are read once per call for all branches, even the ones that do not
        // use them.
        ti verticalArrangement = xi.c;
        Modifier emptyModifier = Modifier.Companion;
        kotlin.jvm.functions.Function0 nodeFactory = ComposeConstants.NODE_FACTORY;
        x9 empty = AnimationDefaults2.sharedPool;
        // expanded is read only in the default branch, which clears it when the state is not
        // EXPANDED.
        boolean expanded = true;
        // Variants 0 to 10 have their own bodies. Any other value, negative ones included, runs
        // the default body.
        switch (variant) {
            case 1:
                {
                    TileItem tile = (TileItem) this.first;
                    fj3 titleColor = (fj3) this.second;
                    fj3 subtitleColor = (fj3) this.third;
                    o00 scope = (o00) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                        Modifier modifier = hv2.M(cd3.c, HeroTileSections.tilePadding);
                        n00 measurePolicy = l00.a(verticalArrangement, hl0.q, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        CompositionLocalMap localMap = composer.l();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        composer.c0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        ComposerHelpersKt.l(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
                        ComposerHelpersKt.l(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
                        ComposerHelpersKt.l(composer, compositeKeyHash, ComposeConstants.SET_KEY_HASH);
                        ComposerHelpersKt.j(composer);
                        ComposerHelpersKt.l(composer, materialized, ComposeConstants.SET_MODIFIER);
                        // titleColor and subtitleColor are read through getValue() at each use, so
                        // the icon tint and text colors follow the current state values on every
                        // pass.
                        tile.icon.invoke(py.a(((py) titleColor.getValue()).a),
                                cd3.i(emptyModifier, HeroTileSections.iconSize), composer, Integer.valueOf(48));
                        // coerceAtMost(1.0F, Float.MAX_VALUE) always yields 1.0F, since 1.0F is
                        // already below the bound.
                        uj1.f(composer, new me1(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
                        String title = tile.title;
                        long titleSize = vs3.h(15);
                        long titleLineHeight = vs3.h(19);
                        wt0 fontWeight = wt0.g;
                        bm1.k(title, null, ((py) titleColor.getValue()).a, titleSize, fontWeight, 0L, null,
                                titleLineHeight, 2, false, 2, 0, null, composer, 1597440, 25008, 239530);
                        String subtitle = tile.subtitle;
                        long subtitleSize = vs3.h(12);
                        long subtitleLineHeight = vs3.h(16);
                        bm1.k(subtitle, null, ((py) subtitleColor.getValue()).a, subtitleSize, null, 0L, null,
                                subtitleLineHeight, 2, false, 1, 0, null, composer, 24576, 25008, 239594);
                        composer.q(true);
                    } else {
                        composer.T();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Function0 onContributors = (Function0) this.first;
                    Context context = (Context) this.second;
                    Function0 onLicenses = (Function0) this.third;
                    o00 scope = (o00) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                        AodSettingsKt.showSettingsItem(Resources2.Y(com.jalleria.hyperlyricsenhanced.R.string.title_contributors, composer), null, null,
                                null, onContributors, false, false, composer, 0, 3582);
                        String projectTitle = Resources2.Y(com.jalleria.hyperlyricsenhanced.R.string.title_project, composer);
                        // Only a change of context rebuilds the project action. The new
                        // LaunchAction captures that context before it is stored with composer.i0.
                        boolean contextChanged = composer.h(context);
                        Object remembered = composer.L();
                        if (contextChanged || remembered == empty) {
                            LaunchAction action = new LaunchAction(1);
                            remembered = action;
                            action.context = context;
                            // As in the provider branch, the fence orders the context store before
                            // the action is stored for reuse.
                            VarHandle.storeStoreFence();
                            composer.i0(remembered);
                        }
                        AodSettingsKt.showSettingsItem(projectTitle, null, null, null, (Function0) remembered, false, false, composer, 0, 3582);
                        AodSettingsKt.showSettingsItem(Resources2.Y(com.jalleria.hyperlyricsenhanced.R.string.title_licenses, composer), null, null,
                                null, onLicenses, false, false, composer, 0, 3582);
                    } else {
                        composer.T();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    List options = (List) this.first;
                    SharedPreferences prefs = (SharedPreferences) this.second;
                    pk2 selectedMode = (pk2) this.third;
                    o00 scope = (o00) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                        String title = Resources2.Y(com.jalleria.hyperlyricsenhanced.R.string.title_lyric_mode, composer);
                        // The selected index is read from selectedMode on every pass, even when
                        // the remembered action is reused.
                        int selectedIndex = selectedMode.g();
                        boolean prefsChanged = composer.h(prefs);
                        Object remembered = composer.L();
                        // Only a change of prefs rebuilds this action. selectedMode is captured
                        // when the action is built and stays the same while prefs is unchanged.
                        if (prefsChanged || remembered == empty) {
                            PrefWriteAction action = new PrefWriteAction(1);
                            remembered = action;
                            action.prefs = prefs;
                            action.settings = selectedMode;
                            VarHandle.storeStoreFence();
                            composer.i0(remembered);
                        }
                        SuperDropdowns.superDropdown(options, selectedIndex, title, null, null, null, null, null, null, false, false, false,
                                (Function1) remembered, composer, 0, 0, 65528);
                    } else {
                        composer.T();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    String latestVersion = (String) this.first;
                    String headline = (String) this.second;
                    Function0 onClick = (Function0) this.third;
                    re1 scope = (re1) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                        Modifier modifier = g93.c(composer);
                        xu1 boxPolicy = wp.d(hl0.e, false);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        CompositionLocalMap localMap = composer.l();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        composer.c0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        ComposerHelpersKt.l(composer, boxPolicy, ComposeConstants.SET_MEASURE_POLICY);
                        ComposerHelpersKt.l(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
                        ComposerHelpersKt.l(composer, compositeKeyHash, ComposeConstants.SET_KEY_HASH);
                        ComposerHelpersKt.j(composer);
                        ComposerHelpersKt.l(composer, materialized, ComposeConstants.SET_MODIFIER);
                        String title = Resources2.Y(com.jalleria.hyperlyricsenhanced.R.string.title_lyric_source, composer);
                        // The version shown comes from gs3.j with the fixed arguments below, not
                        // from latestVersion. latestVersion only drives the update badge.
                        String versionText = Resources2.Z(com.jalleria.hyperlyricsenhanced.R.string.home_hero_version,
                                new Object[]{gs3.j(240194L, "8.4.0")}, composer);
                        String updateText;
                        // Both branches make exactly one composer.Z call followed by
                        // composer.q(false), each branch with its own key, so the calls stay
                        // paired whichever branch runs.
                        if (latestVersion == null) {
                            composer.Z(1996039729);
                            composer.q(false);
                            updateText = null;
                        } else {
                            composer.Z(1996039730);
                            updateText = Resources2.Z(com.jalleria.hyperlyricsenhanced.R.string.home_hero_update_available,
                                    new Object[]{latestVersion}, composer);
                            composer.q(false);
                        }
                        // This Z and q(false) pair runs on every pass, after the update text
                        // branch and before the badges are built.
                        composer.Z(1996193644);
                        composer.q(false);
                        // listOfNotNull drops null entries, so badges is empty when latestVersion
                        // was null and otherwise holds just the update text. The second, literal
                        // null is always dropped.
                        List badges = CollectionsKt.listOfNotNull(new String[]{updateText, null});
                        i41 icon = Resources2.a;
                        // The icon vector is built once and cached for later compositions.
                        if (icon == null) {
                            h41 builder = new h41("Notes.Regular", 24.0F, 24.0F, 1220.4F, 1220.4F, 0L, 0, false, 224);
                            builder.a("", 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1220.4F, ny3.a);
                            jl2 move1 = new jl2(932.7F, 123.7F);
                            kl2 curve1 = new kl2(986.7F, 151.7F, 1011.7F, 202.7F);
                            kl2 curve2 = new kl2(1026.7F, 231.7F, 1030.2F, 272.7F);
                            kl2 curve3 = new kl2(1033.7F, 313.7F, 1033.7F, 409.7F);
                            wl2 vertical1 = new wl2(964.7F);
                            kl2 curve4 = new kl2(1033.7F, 1012.7F, 1032.2F, 1033.2F);
                            kl2 curve5 = new kl2(1030.7F, 1053.7F, 1023.7F, 1067.7F);
                            kl2 curve6 = new kl2(1010.7F, 1093.7F, 983.7F, 1107.7F);
                            kl2 curve7 = new kl2(969.7F, 1115.7F, 949.2F, 1117.2F);
                            kl2 curve8 = new kl2(928.7F, 1118.7F, 880.7F, 1118.7F);
                            hl2 horizontal1 = new hl2(493.7F);
                            kl2 curve9 = new kl2(398.7F, 1118.7F, 357.7F, 1115.2F);
                            kl2 curve10 = new kl2(316.7F, 1111.7F, 286.7F, 1096.7F);
                            kl2 curve11 = new kl2(233.7F, 1067.7F, 208.7F, 1017.7F);
                            kl2 curve12 = new kl2(193.7F, 988.7F, 190.2F, 947.7F);
                            kl2 curve13 = new kl2(186.7F, 906.7F, 186.7F, 810.7F);
                            wl2 vertical2 = new wl2(255.7F);
                            kl2 curve14 = new kl2(186.7F, 207.7F, 188.2F, 187.2F);
                            kl2 curve15 = new kl2(189.7F, 166.7F, 196.7F, 152.7F);
                            kl2 curve16 = new kl2(209.7F, 126.7F, 236.7F, 112.7F);
                            kl2 curve17 = new kl2(250.7F, 104.7F, 271.2F, 103.2F);
                            kl2 curve18 = new kl2(291.7F, 101.7F, 339.7F, 101.7F);
                            hl2 horizontal2 = new hl2(725.7F);
                            kl2 curve19 = new kl2(821.7F, 101.7F, 862.7F, 105.2F);
                            kl2 curve20 = new kl2(903.7F, 108.7F, 932.7F, 123.7F);
                            jl2 move2 = new jl2(271.7F, 228.7F);
                            wl2 vertical3 = new wl2(855.7F);
                            kl2 curve21 = new kl2(271.7F, 910.7F, 273.7F, 934.7F);
                            kl2 curve22 = new kl2(275.7F, 958.7F, 283.7F, 974.7F);
                            kl2 curve23 = new kl2(299.7F, 1004.7F, 329.7F, 1020.7F);
                            kl2 curve24 = new kl2(346.7F, 1028.7F, 370.2F, 1030.7F);
                            kl2 curve25 = new kl2(393.7F, 1032.7F, 449.7F, 1032.7F);
                            hl2 horizontal3 = new hl2(908.7F);
                            kl2 curve26 = new kl2(933.7F, 1032.7F, 941.2F, 1024.7F);
                            kl2 curve27 = new kl2(948.7F, 1016.7F, 948.7F, 990.7F);
                            wl2 vertical4 = new wl2(363.7F);
                            kl2 curve28 = new kl2(948.7F, 309.7F, 946.7F, 285.7F);
                            kl2 curve29 = new kl2(944.7F, 261.7F, 935.7F, 245.7F);
                            kl2 curve30 = new kl2(921.7F, 216.7F, 889.7F, 199.7F);
                            kl2 curve31 = new kl2(873.7F, 191.7F, 850.2F, 189.7F);
                            kl2 curve32 = new kl2(826.7F, 187.7F, 770.7F, 187.7F);
                            hl2 horizontal4 = new hl2(302.7F);
                            kl2 curve33 = new kl2(285.7F, 187.7F, 278.7F, 196.7F);
                            kl2 curve34 = new kl2(271.7F, 205.7F, 271.7F, 228.7F);
                            jl2 move3 = new jl2(677.7F, 382.7F);
                            wl2 vertical5 = new wl2(407.7F);
                            kl2 curve35 = new kl2(677.7F, 423.7F, 669.2F, 430.2F);
                            kl2 curve36 = new kl2(660.7F, 436.7F, 643.7F, 436.7F);
                            hl2 horizontal5 = new hl2(424.7F);
                            kl2 curve37 = new kl2(406.7F, 436.7F, 398.7F, 430.2F);
                            kl2 curve38 = new kl2(390.7F, 423.7F, 390.7F, 405.7F);
                            wl2 vertical6 = new wl2(382.7F);
                            kl2 curve39 = new kl2(390.7F, 365.7F, 398.7F, 358.7F);
                            kl2 curve40 = new kl2(406.7F, 351.7F, 424.7F, 351.7F);
                            hl2 horizontal6 = new hl2(643.7F);
                            kl2 curve41 = new kl2(661.7F, 351.7F, 669.7F, 358.7F);
                            kl2 curve42 = new kl2(677.7F, 365.7F, 677.7F, 382.7F);
                            jl2 move4 = new jl2(829.7F, 814.7F);
                            wl2 vertical7 = new wl2(839.7F);
                            kl2 curve43 = new kl2(829.7F, 855.7F, 821.7F, 862.2F);
                            kl2 curve44 = new kl2(813.7F, 868.7F, 796.7F, 868.7F);
                            hl2 horizontal7 = new hl2(422.7F);
                            kl2 curve45 = new kl2(406.7F, 868.7F, 398.7F, 861.7F);
                            kl2 curve46 = new kl2(390.7F, 854.7F, 390.7F, 839.7F);
                            wl2 vertical8 = new wl2(814.7F);
                            kl2 curve47 = new kl2(390.7F, 797.7F, 399.2F, 790.7F);
                            kl2 curve48 = new kl2(407.7F, 783.7F, 422.7F, 783.7F);
                            hl2 horizontal8 = new hl2(796.7F);
                            kl2 curve49 = new kl2(813.7F, 783.7F, 821.7F, 790.7F);
                            kl2 curve50 = new kl2(829.7F, 797.7F, 829.7F, 814.7F);
                            jl2 move5 = new jl2(829.7F, 597.7F);
                            wl2 vertical9 = new wl2(622.7F);
                            kl2 curve51 = new kl2(829.7F, 638.7F, 821.7F, 645.2F);
                            kl2 curve52 = new kl2(813.7F, 651.7F, 796.7F, 651.7F);
                            hl2 horizontal9 = new hl2(422.7F);
                            kl2 curve53 = new kl2(406.7F, 651.7F, 398.7F, 644.7F);
                            kl2 curve54 = new kl2(390.7F, 637.7F, 390.7F, 622.7F);
                            wl2 vertical10 = new wl2(597.7F);
                            kl2 curve55 = new kl2(390.7F, 580.7F, 399.2F, 573.7F);
                            kl2 curve56 = new kl2(407.7F, 566.7F, 422.7F, 566.7F);
                            hl2 horizontal10 = new hl2(796.7F);
                            kl2 curve57 = new kl2(813.7F, 566.7F, 821.7F, 573.7F);
                            kl2 curve58 = new kl2(829.7F, 580.7F, 829.7F, 597.7F);
                            // The 88 slots hold five closed subpaths. The first has 26 nodes
                            // (0–25), the second 20 (26–45), and the last three 14 each (46–59,
                            // 60–73, 74–87). Each starts with a move node and ends with the shared
                            // close node, so adding or removing a node means resizing the array
                            // and shifting every later index.
                            xl2[] pathNodes = new xl2[88];
                            pathNodes[0] = move1;
                            pathNodes[1] = curve1;
                            pathNodes[2] = curve2;
                            pathNodes[3] = curve3;
                            pathNodes[4] = vertical1;
                            pathNodes[5] = curve4;
                            pathNodes[6] = curve5;
                            pathNodes[7] = curve6;
                            pathNodes[8] = curve7;
                            pathNodes[9] = curve8;
                            pathNodes[10] = horizontal1;
                            pathNodes[11] = curve9;
                            pathNodes[12] = curve10;
                            pathNodes[13] = curve11;
                            pathNodes[14] = curve12;
                            pathNodes[15] = curve13;
                            pathNodes[16] = vertical2;
                            pathNodes[17] = curve14;
                            pathNodes[18] = curve15;
                            pathNodes[19] = curve16;
                            pathNodes[20] = curve17;
                            pathNodes[21] = curve18;
                            pathNodes[22] = horizontal2;
                            pathNodes[23] = curve19;
                            pathNodes[24] = curve20;
                            fl2 close = fl2.c;
                            pathNodes[25] = close;
                            pathNodes[26] = move2;
                            pathNodes[27] = vertical3;
                            pathNodes[28] = curve21;
                            pathNodes[29] = curve22;
                            pathNodes[30] = curve23;
                            pathNodes[31] = curve24;
                            pathNodes[32] = curve25;
                            pathNodes[33] = horizontal3;
                            pathNodes[34] = curve26;
                            pathNodes[35] = curve27;
                            pathNodes[36] = vertical4;
                            pathNodes[37] = curve28;
                            pathNodes[38] = curve29;
                            pathNodes[39] = curve30;
                            pathNodes[40] = curve31;
                            pathNodes[41] = curve32;
                            pathNodes[42] = horizontal4;
                            pathNodes[43] = curve33;
                            pathNodes[44] = curve34;
                            pathNodes[45] = close;
                            pathNodes[46] = move3;
                            pathNodes[47] = vertical5;
                            pathNodes[48] = curve35;
                            pathNodes[49] = curve36;
                            pathNodes[50] = horizontal5;
                            pathNodes[51] = curve37;
                            pathNodes[52] = curve38;
                            pathNodes[53] = vertical6;
                            pathNodes[54] = curve39;
                            pathNodes[55] = curve40;
                            pathNodes[56] = horizontal6;
                            pathNodes[57] = curve41;
                            pathNodes[58] = curve42;
                            pathNodes[59] = close;
                            pathNodes[60] = move4;
                            pathNodes[61] = vertical7;
                            pathNodes[62] = curve43;
                            pathNodes[63] = curve44;
                            pathNodes[64] = horizontal7;
                            pathNodes[65] = curve45;
                            pathNodes[66] = curve46;
                            pathNodes[67] = vertical8;
                            pathNodes[68] = curve47;
                            pathNodes[69] = curve48;
                            pathNodes[70] = horizontal8;
                            pathNodes[71] = curve49;
                            pathNodes[72] = curve50;
                            pathNodes[73] = close;
                            pathNodes[74] = move5;
                            pathNodes[75] = vertical9;
                            pathNodes[76] = curve51;
                            pathNodes[77] = curve52;
                            pathNodes[78] = horizontal9;
                            pathNodes[79] = curve53;
                            pathNodes[80] = curve54;
                            pathNodes[81] = vertical10;
                            pathNodes[82] = curve55;
                            pathNodes[83] = curve56;
                            pathNodes[84] = horizontal10;
                            pathNodes[85] = curve57;
                            pathNodes[86] = curve58;
                            pathNodes[87] = close;
                            h41.c(builder, CollectionsKt.listOf(pathNodes), 0, new xg3(py.b), 1.0F, null, 0.0F, 0.0F, 0,
                                    0, 16356);
                            builder.f();
                            icon = builder.e();
                            Resources2.a = icon;
                        }
                        uw3 heroDefaults = HeroTileSections.defaults;
                        // badges may be empty. The cached icon from Resources2.a is passed here whether
                        // it was just built or reused.
                        HeroTileSections.Hero(headline, title, versionText, icon,
                                HeroTileSections.heroModifier(hv2.Q(Modifier.Companion, 0.0F, 12.0F, 0.0F, 0.0F, 13)), null, badges,
                                onClick, composer, 0, 32);
                        composer.q(true);
                    } else {
                        composer.T();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    String value = (String) this.first;
                    MutableState firstState = (MutableState) this.second;
                    MutableState secondState = (MutableState) this.third;
                    d03 scope = (d03) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                        c03 measurePolicy = b03.a(xi.a, hl0.n, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        CompositionLocalMap localMap = composer.l();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        composer.c0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        ComposerHelpersKt.l(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
                        ComposerHelpersKt.l(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
                        ComposerHelpersKt.l(composer, compositeKeyHash, ComposeConstants.SET_KEY_HASH);
                        ComposerHelpersKt.j(composer);
                        ComposerHelpersKt.l(composer, materialized, ComposeConstants.SET_MODIFIER);
                        // Only a change of value rebuilds the first action. firstState is captured
                        // when the action is built.
                        boolean firstChanged = composer.f(value);
                        Object firstRemembered = composer.L();
                        if (firstChanged || firstRemembered == empty) {
                            SetStateAction action = new SetStateAction(0);
                            firstRemembered = action;
                            action.value = value;
                            action.state = firstState;
                            VarHandle.storeStoreFence();
                            composer.i0(firstRemembered);
                        }
                        rk.g((Function0) firstRemembered, null, false, false, 0L, 0.0F, 0.0F, 0.0F,
                                IconButtonContents.firstIcon, composer, 100663296, 254);
                        // The second action is checked against value separately from the first
                        // one. It has its own slot and captures secondState instead of firstState.
                        boolean secondChanged = composer.f(value);
                        Object secondRemembered = composer.L();
                        if (secondChanged || secondRemembered == empty) {
                            SetStateAction action = new SetStateAction(1);
                            secondRemembered = action;
                            action.value = value;
                            action.state = secondState;
                            VarHandle.storeStoreFence();
                            composer.i0(secondRemembered);
                        }
                        rk.g((Function0) secondRemembered, p6.E(0.0F, 2), false, false, 0L, 0.0F, 0.0F, 0.0F,
                                IconButtonContents.secondIcon, composer, 100663344, 252);
                        composer.q(true);
                    } else {
                        composer.T();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    String text = (String) this.first;
                    ht2 style = (ht2) this.second;
                    np1 params = (np1) this.third;
                    uc scope = (uc) p1;
                    Composer composer = (Composer) p2;
                    ((Integer) p3).getClass();
                    // This branch has no Q gate either: it checks scope and flags for null and
                    // always draws the text.
                    scope.getClass();
                    // Only fields c and f of params are passed on; the rest of params is not read
                    // here.
                    hr1.d(text, style, params.c, params.f, null, null, null, null, composer, 1572864, 176);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Iterable options = (List) this.first;
                    ListController controller = (ListController) this.second;
                    SelectionState selectionState = (SelectionState) this.third;
                    o00 scope = (o00) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                        int index = 0;
                        // Options are walked in iteration order. Each item reads and stores its
                        // two remembered actions in the same sequence, click first and then
                        // select.
                        for (Object item : options) {
                            int nextIndex = index + 1;
                            // index goes negative only after the int wraps past Integer.MAX_VALUE
                            // items. throwIndexOverflow then throws, so a wrapped position never
                            // reaches the selection check or the action.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            SelectionOption option = (SelectionOption) item;
                            // The click action captures only controller, not the item or its
                            // index. Every item's click reaches the same controller, and a change
                            // of controller rebuilds it.
                            boolean controllerChanged = composer.h(controller);
                            Object clickRemembered = composer.L();
                            if (controllerChanged || clickRemembered == empty) {
                                ControllerAction action = new ControllerAction(2);
                                clickRemembered = action;
                                action.controller = controller;
                                VarHandle.storeStoreFence();
                                composer.i0(clickRemembered);
                            }
                            Function0 onClick = (Function0) clickRemembered;
                            // An item is selected when the state's selectedIndex value equals its
                            // position in options, counted from 0.
                            boolean selected = selectionState.selectedIndex.g() == index;
                            // Both selectionState and this item's index take part in the change
                            // check. An action built for one position is therefore not reused for
                            // another, and each action keeps the index it was built with.
                            boolean selectChanged = composer.f(selectionState) | composer.d(index);
                            Object selectRemembered = composer.L();
                            if (selectChanged || selectRemembered == empty) {
                                SelectItemAction action = new SelectItemAction(0);
                                selectRemembered = action;
                                action.state = selectionState;
                                action.index = index;
                                VarHandle.storeStoreFence();
                                composer.i0(selectRemembered);
                            }
                            SelectionItemKt.SelectionItem(onClick, option, selected, (Function0) selectRemembered,
                                    composer, 0);
                            index = nextIndex;
                        }
                    } else {
                        composer.T();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ExpandableState expandState = (ExpandableState) this.first;
                    Function0 onCancel = (Function0) this.second;
                    Function1 onExpandedChange = (Function1) this.third;
                    uc scope = (uc) p1;
                    Composer composer = (Composer) p2;
                    // The cancel label is the platform's android.R.string.cancel text rather than
                    // an app string.
                    String cancelText = ib2.p((Integer) p3, scope, android.R.string.cancel, composer);
                    wt0 fontWeight = wt0.i;
                    long color = ((j00) composer.j(k00.a)).m();
                    Modifier modifier = hv2.Q(Modifier.Companion, 0.0F, 0.0F, 16.0F, 6.0F, 3);
                    ExpandState current = expandState.value;
                    ExpandState expandedValue = ExpandState.EXPANDED;
                    bm1.k(cancelText, xx.a(modifier, null, null, current == expandedValue, null, onCancel, 24), color,
                            0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262072);
                    // expanded starts as true at the top of invoke and is cleared here. It ends up
                    // equal to expandState.value == EXPANDED, the same test already passed to the
                    // cancel text's modifier above.
                    if (expandState.value != expandedValue) {
                        expanded = false;
                    }
                    // `|` makes both composer.f calls run on every pass. A new action is built
                    // when either onExpandedChange or expandState reports a change, or when the
                    // slot still holds the empty marker.
                    boolean invalid = composer.f(onExpandedChange) | composer.f(expandState);
                    Object remembered = composer.L();
                    if (invalid || remembered == empty) {
                        // The action captures onExpandedChange and expandState and is stored for
                        // reuse until either reports a change.
                        ClearCacheAction action = new ClearCacheAction(13);
                        remembered = action;
                        action.firstArg = onExpandedChange;
                        action.secondArg = expandState;
                        VarHandle.storeStoreFence();
                        composer.i0(remembered);
                    }
                    rk.a(expanded, (Function0) remembered, composer, 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
