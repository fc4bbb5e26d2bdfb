/*
 * Renders one of several composable bodies from a single three-argument function object, picked by
 * the final variant field. The bodies are a device information column, a status tile, a row of
 * three settings items, a hero card with an optional update badge, a single switch, a lyric mode
 * dropdown, a provider card for a lazy list, and a column of two touch switches. The constructor
 * only sets variant, so first, second and third must be assigned before invoke, because each
 * branch casts them to its own types. invoke receives the scope, the Composer and an Integer of
 * change flags, and every branch returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.PathNode;

import com.jalleria.hyperlyricsenhanced.provider.ProviderCatalogEntry;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Set;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * One Function3 serves eleven different composable bodies, chosen by variant. first, second and
 * third hold the values a body captures, and each branch casts them to its own types.
 */
// The variants whose callers compile (0 and 6 the About device card and the Home hero card, 1 a Home status tile, 3 About's project card, 8 the island touch page's switches, 2 and 4); the others are still in src/pending/java/unnamed/ComposeBodyLambda.java.
public final class ComposeBodyLambda implements Function3 {
    /**
     * Captured values whose types depend on variant. For variant 8, first is a Function2 and
     * second and third are MutableState. For variant 0, all three are Strings.
     */
    public Object first;
    public Object second;
    public Object third;
    /**
     * Fixed at construction and read once per invoke to choose a branch.
     */
    public final int variant;

    /**
     * Leaves the three captures null. A branch that dereferences a null capture, such as variant 8
     * calling configState.getValue(), throws NullPointerException.
     */
    public ComposeBodyLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int variant = this.variant;
        switch (variant) {
            // Column holding the unified sides switch and the haptic feedback switch. It never
            // tests the change flags, so the body runs on every invocation. The Integer cast and
            // the two getClass calls still throw if p3 or scope is null, or if p3 is not an
            // Integer.
            case 8:
                {
                    Function2 onUpdate = (Function2) this.first;
                    MutableState configState = (MutableState) this.second;
                    MutableState otherState = (MutableState) this.third;
                    Object scope = p1;
                    Composer composer = (Composer) p2;
                    ((Integer) p3).getClass();
                    scope.getClass();
                    // Top-arranged, start-aligned column policy. Together with the materialized
                    // plain Modifier, it sets up the column node that both switches are placed in.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = RememberUtils.columnMeasurePolicy(
                            androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    // Long.hashCode folds the long composer.T into an int by XOR of its two
                    // halves. For example, 0x1_0000_0002 becomes 1 ^ 2 = 3.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.l();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    composer.c0();
                    // composer.S decides which call opens the node. Only composer.k receives
                    // ComposeConstants.NODE_FACTORY, and otherwise composer.l0 is called. The set
                    // calls below run in both cases.
                    if (composer.S) {
                        composer.k(ComposeConstants.NODE_FACTORY);
                    } else {
                        composer.l0();
                    }
                    // Stores the measure policy, local map, key hash and modifier through
                    // ComposerHelpersKt in that order. syncKeyHash runs after the key hash and
                    // before the modifier. Variants 0, 1 and 6 repeat the same order with their
                    // own policy and modifier.
                    ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
                    ComposerHelpersKt.set(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
                    ComposerHelpersKt.set(composer, compositeKeyHash, ComposeConstants.SET_KEY_HASH);
                    ComposerHelpersKt.syncKeyHash(composer);
                    ComposerHelpersKt.set(composer, materialized, ComposeConstants.SET_MODIFIER);
                    String unifiedTitle = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.island_touch_unified_sides,
                            composer);
                    String unifiedDescription = Resources2.stringResource(
                            com.jalleria.hyperlyricsenhanced.R.string.island_touch_unified_sides_description,
                            composer);
                    // The checked value is read from the current TouchSettings on every run, while
                    // the listener is cached. The switch therefore tracks configState without
                    // rebuilding its callback.
                    boolean unifiedSides = ((TouchSettings) configState.getValue()).getUnifiedSides();
                    // The HookToggleListener2 is rebuilt only when composer.f(onUpdate) is true or
                    // the slot value equals AnimationDefaults2.sharedPool. otherState and
                    // configState are not part of the key, so a new state instance with the same
                    // onUpdate keeps the old listener and its old state references.
                    boolean unifiedChanged = composer.f(onUpdate);
                    Object unifiedRemembered = composer.L();
                    if (unifiedChanged || unifiedRemembered == AnimationDefaults2.sharedPool) {
                        HookToggleListener2 action = new HookToggleListener2(1);
                        unifiedRemembered = action;
                        action.setOnSettingChanged(onUpdate);
                        action.setPrimaryState(otherState);
                        action.setSecondaryState(configState);
                        // The fence keeps the three setter stores above from being reordered after
                        // the stores made when the listener is passed to composer.i0.
                        VarHandle.storeStoreFence();
                        composer.i0(unifiedRemembered);
                    }
                    SuperSwitches.superSwitch(unifiedSides, (Function1) unifiedRemembered, unifiedTitle, unifiedDescription, null, false,
                            composer, 0, 16344);
                    String hapticTitle = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.island_touch_haptic, composer);
                    String hapticDescription = Resources2.stringResource(
                            com.jalleria.hyperlyricsenhanced.R.string.island_touch_haptic_description, composer);
                    // The haptic switch follows the same pattern with a HookSettingListener of
                    // kind 22. That listener holds only onUpdate and configState and is again
                    // keyed on onUpdate alone.
                    boolean haptic = ((TouchSettings) configState.getValue()).getHapticFeedback();
                    boolean hapticChanged = composer.f(onUpdate);
                    Object hapticRemembered = composer.L();
                    if (hapticChanged || hapticRemembered == AnimationDefaults2.sharedPool) {
                        HookSettingListener action = new HookSettingListener(22);
                        hapticRemembered = action;
                        action.onChanged = onUpdate;
                        action.state = configState;
                        VarHandle.storeStoreFence();
                        composer.i0(hapticRemembered);
                    }
                    SuperSwitches.superSwitch(haptic, (Function1) hapticRemembered, hapticTitle, hapticDescription, null, false, composer,
                            0, 16344);
                    // Unlike variants 0, 1 and 6, this call sits outside any branch, because
                    // variant 8 has no path that skips the body.
                    composer.q(true);
                    return Unit.INSTANCE;
                }
            // Card body for device information: a bold title followed by three label and value
            // rows for the device model, the Android release and the OS version.
            case 0:
                {
                    String title = (String) this.first;
                    String deviceModel = (String) this.second;
                    // The Android release is read from Build.VERSION.RELEASE at composition time
                    // rather than from a capture. Only title, model and OS version come from the
                    // fields.
                    String androidVersion = android.os.Build.VERSION.RELEASE;
                    String osVersion = (String) this.third;
                    Object scope = p1;
                    Composer composer = (Composer) p2;
                    // changed is unboxed from p3, so a null p3 throws NullPointerException here
                    // before anything is emitted.
                    int changed = (Integer) p3;
                    scope.getClass();
                    // The two arguments are bit 0 of changed and whether bits 0 and 4 together
                    // differ from exactly 16. changed 16 gives 0 and false. changed 17 gives 1 and
                    // true. changed 0 gives 0 and true.
                    if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = RememberUtils.columnMeasurePolicy(
                                androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.l();
                        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                        composer.c0();
                        if (composer.S) {
                            composer.k(ComposeConstants.NODE_FACTORY);
                        } else {
                            composer.l0();
                        }
                        ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
                        ComposerHelpersKt.set(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
                        ComposerHelpersKt.set(composer, compositeKeyHash, ComposeConstants.SET_KEY_HASH);
                        ComposerHelpersKt.syncKeyHash(composer);
                        ComposerHelpersKt.set(composer, materialized, ComposeConstants.SET_MODIFIER);
                        // The title text style and onSurface color come from the LocalTextStyles
                        // and LocalColors locals passed to composer.j, and the weight is forced to
                        // bold.
                        androidx.compose.ui.text.TextStyle textStyle = ((top.yukonga.miuix.kmp.theme.TextStyles) composer.j(top.yukonga.miuix.kmp.theme.MiuixThemeKt.LocalTextStyles)).getMain();
                        androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                        long color = ((top.yukonga.miuix.kmp.theme.Colors) composer.j(top.yukonga.miuix.kmp.theme.LocalColorsKt.LocalColors)).getOnSurface();
                        LyricSettingsUtils.LabeledText(title, PaddingModifiers.padding(Modifier.Companion, 16.0F, 18.0F, 16.0F, 8.0F), color, 0L, fontWeight, 0L, null, 0L, 0,
                                false, 0, 0, textStyle, composer, 1572912, 0, 131000);
                        // Each row passes the captured value second and the localized label
                        // fourth, with every other option null or false. The three rows differ
                        // only in these two strings.
                        BasicComponents.basicComponent(null, deviceModel, null,
                                Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.info_device_model, composer), null, null,
                                null, null, null, null, null, false, false, null, composer, 0, 0, 32757);
                        BasicComponents.basicComponent(null, androidVersion, null,
                                Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.info_android_version, composer), null, null,
                                null, null, null, null, null, false, false, null, composer, 0, 0, 32757);
                        BasicComponents.basicComponent(null, osVersion, null,
                                Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.info_os_version, composer), null, null,
                                null, null, null, null, null, false, false, null, composer, 0, 0, 32757);
                        composer.q(true);
                    } else {
                        composer.T();
                    }
                    return Unit.INSTANCE;
                }
            // Status tile: the tile's icon at the top, then its title and subtitle. The icon and
            // title are colored from titleColor and the subtitle from subtitleColor, read on each
            // run.
            case 1:
                {
                    TileItem tile = (TileItem) this.first;
                    State titleColor = (State) this.second;
                    State subtitleColor = (State) this.third;
                    Object scope = p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                        // The column fills its parent and is inset by
                        // HeroTileSections.tilePadding. This modifier, not the plain Modifier of
                        // variant 0, is the one that gets materialized.
                        Modifier modifier = PaddingModifiers.padding(Dimens.fillMaxSize, HeroTileSections.tilePadding);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = RememberUtils.columnMeasurePolicy(
                                androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.l();
                        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.c0();
                        if (composer.S) {
                            composer.k(ComposeConstants.NODE_FACTORY);
                        } else {
                            composer.l0();
                        }
                        ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY);
                        ComposerHelpersKt.set(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
                        ComposerHelpersKt.set(composer, compositeKeyHash, ComposeConstants.SET_KEY_HASH);
                        ComposerHelpersKt.syncKeyHash(composer);
                        ComposerHelpersKt.set(composer, materialized, ComposeConstants.SET_MODIFIER);
                        // The tile's own icon lambda receives the current title color, a modifier
                        // sized by HeroTileSections.tileSmallSize, the composer and 48 as its
                        // flags.
                        tile.icon.invoke(titleColor.getValue(),
                                Dimens.size(Modifier.Companion, HeroTileSections.tileSmallSize), composer, Integer.valueOf(48));
                        // coerceAtMost(1.0F, Float.MAX_VALUE) evaluates to 1.0. The spacer
                        // therefore takes weight 1 with fill true and absorbs the column's free
                        // height, leaving the icon at the top and the two texts at the bottom.
                        Spacers.spacer(composer, androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, kotlin.ranges.RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
                        String title = tile.title;
                        long titleSize = TextUnits.sp(15);
                        long titleLineHeight = TextUnits.sp(19);
                        androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
                        // ColorsKt.unbox turns the State's boxed color into the long the text call
                        // takes. The title uses medium weight with sp(15) and sp(19). The subtitle
                        // gets no weight and uses sp(12) and sp(16).
                        LyricSettingsUtils.LabeledText(title, null, ColorsKt.unbox(titleColor.getValue()), titleSize, fontWeight, 0L, null,
                                titleLineHeight, 2, false, 2, 0, null, composer, 1597440, 25008, 239530);
                        String subtitle = tile.subtitle;
                        long subtitleSize = TextUnits.sp(12);
                        long subtitleLineHeight = TextUnits.sp(16);
                        LyricSettingsUtils.LabeledText(subtitle, null, ColorsKt.unbox(subtitleColor.getValue()), subtitleSize, null, 0L, null,
                                subtitleLineHeight, 2, false, 1, 0, null, composer, 24576, 25008, 239594);
                        composer.q(true);
                    } else {
                        composer.T();
                    }
                    return Unit.INSTANCE;
                }
            // Three settings items for contributors, project and licenses. No layout node is
            // opened here and no closing composer.q call is made, so the items go into whatever
            // layout invokes this body.
            case 3:
                {
                    Function0 onContributors = (Function0) this.first;
                    Context context = (Context) this.second;
                    Function0 onLicenses = (Function0) this.third;
                    Object scope = p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                        AodSettingsKt.showSettingsItem(Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.title_contributors, composer), null, null,
                                null, onContributors, false, false, composer, 0, 3582);
                        String projectTitle = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.title_project, composer);
                        // The contributors and licenses items use the captured Function0 values
                        // directly, while the project item needs the Context. Its LaunchAction of
                        // kind 1 is cached and is rebuilt only when composer.h(context) is true or
                        // the slot holds the sharedPool sentinel.
                        boolean contextChanged = composer.h(context);
                        Object remembered = composer.L();
                        if (contextChanged || remembered == AnimationDefaults2.sharedPool) {
                            LaunchAction action = new LaunchAction(1);
                            remembered = action;
                            action.context = context;
                            VarHandle.storeStoreFence();
                            composer.i0(remembered);
                        }
                        AodSettingsKt.showSettingsItem(projectTitle, null, null, null, (Function0) remembered, false, false, composer, 0, 3582);
                        AodSettingsKt.showSettingsItem(Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.title_licenses, composer), null, null,
                                null, onLicenses, false, false, composer, 0, 3582);
                    } else {
                        composer.T();
                    }
                    return Unit.INSTANCE;
                }
            // Hero card body: a box around HeroTileSections.drawHeroCard, fed with the lyric
            // source title, a formatted version line, an optional update badge and a cached notes
            // icon.
            case 6:
                {
                    String latestVersion = (String) this.first;
                    String headline = (String) this.second;
                    Function0 onClick = (Function0) this.third;
                    Object scope = p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                        Modifier modifier = Modifier.Companion;
                        // Top-start box policy with propagateMinConstraints set to false. The hero
                        // card is the box's only child.
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.l();
                        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.c0();
                        if (composer.S) {
                            composer.k(ComposeConstants.NODE_FACTORY);
                        } else {
                            composer.l0();
                        }
                        ComposerHelpersKt.set(composer, boxPolicy, ComposeConstants.SET_MEASURE_POLICY);
                        ComposerHelpersKt.set(composer, localMap, ComposeConstants.SET_LOCAL_VALUES);
                        ComposerHelpersKt.set(composer, compositeKeyHash, ComposeConstants.SET_KEY_HASH);
                        ComposerHelpersKt.syncKeyHash(composer);
                        ComposerHelpersKt.set(composer, materialized, ComposeConstants.SET_MODIFIER);
                        String title = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.title_lyric_source, composer);
                        // The version shown comes from VersionFormat.format with the fixed arguments below, not
                        // from latestVersion. latestVersion only drives the update badge.
                        String versionText = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.home_hero_version,
                                new Object[]{VersionFormat.format(240194L, "8.4.0")}, composer);
                        String updateText;
                        // Each branch makes one composer.Z call and one composer.q(false) call,
                        // with a different key in each. With latestVersion "9.0", updateText is
                        // home_hero_update_available formatted with "9.0". With null, updateText
                        // stays null.
                        if (latestVersion == null) {
                            composer.Z(1996039729);
                            composer.q(false);
                            updateText = null;
                        } else {
                            composer.Z(1996039730);
                            updateText = Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.home_hero_update_available,
                                    new Object[]{latestVersion}, composer);
                            composer.q(false);
                        }
                        composer.Z(1996193644);
                        composer.q(false);
                        // The second element is a literal null, so listOfNotNull yields at most
                        // one entry. The result is an empty list when latestVersion is null and
                        // otherwise holds just the update text.
                        java.util.List badges = kotlin.collections.CollectionsKt.listOfNotNull(new String[]{updateText, null});
                        // The cache is the static Resources2.notesIcon, so it is shared by every
                        // instance and every composition rather than kept in a composer slot.
                        androidx.compose.ui.graphics.vector.ImageVector icon = Resources2.notesIcon;
                        // The icon vector is built once and cached for later compositions.
                        if (icon == null) {
                            // The builder is named Notes.Regular and given 24 by 24 and 1220.4 by
                            // 1220.4. The same 1220.4 reappears as the group's y translation
                            // below.
                            androidx.compose.ui.graphics.vector.ImageVector.Builder builder = ImageVectorBuilder.create("Notes.Regular", 24.0F, 24.0F, 1220.4F, 1220.4F, 0L, 0, false, 224);
                            // The group arguments are name, rotation, pivot x and y, scale x and
                            // y, then translation x and y. A y scale of -1 with a y translation of
                            // 1220.4 flips the drawing vertically, so a point at y 123.7 lands at
                            // 1220.4 - 123.7 = 1096.7.
                            builder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1220.4F, androidx.compose.ui.graphics.vector.VectorKt.getEmptyPath());
                            PathNode move1 = new PathNode.MoveTo(932.7F, 123.7F);
                            PathNode curve1 = new PathNode.QuadTo(986.7F, 151.7F, 1011.7F, 202.7F);
                            PathNode curve2 = new PathNode.QuadTo(1026.7F, 231.7F, 1030.2F, 272.7F);
                            PathNode curve3 = new PathNode.QuadTo(1033.7F, 313.7F, 1033.7F, 409.7F);
                            PathNode vertical1 = new PathNode.VerticalTo(964.7F);
                            PathNode curve4 = new PathNode.QuadTo(1033.7F, 1012.7F, 1032.2F, 1033.2F);
                            PathNode curve5 = new PathNode.QuadTo(1030.7F, 1053.7F, 1023.7F, 1067.7F);
                            PathNode curve6 = new PathNode.QuadTo(1010.7F, 1093.7F, 983.7F, 1107.7F);
                            PathNode curve7 = new PathNode.QuadTo(969.7F, 1115.7F, 949.2F, 1117.2F);
                            PathNode curve8 = new PathNode.QuadTo(928.7F, 1118.7F, 880.7F, 1118.7F);
                            PathNode horizontal1 = new PathNode.HorizontalTo(493.7F);
                            PathNode curve9 = new PathNode.QuadTo(398.7F, 1118.7F, 357.7F, 1115.2F);
                            PathNode curve10 = new PathNode.QuadTo(316.7F, 1111.7F, 286.7F, 1096.7F);
                            PathNode curve11 = new PathNode.QuadTo(233.7F, 1067.7F, 208.7F, 1017.7F);
                            PathNode curve12 = new PathNode.QuadTo(193.7F, 988.7F, 190.2F, 947.7F);
                            PathNode curve13 = new PathNode.QuadTo(186.7F, 906.7F, 186.7F, 810.7F);
                            PathNode vertical2 = new PathNode.VerticalTo(255.7F);
                            PathNode curve14 = new PathNode.QuadTo(186.7F, 207.7F, 188.2F, 187.2F);
                            PathNode curve15 = new PathNode.QuadTo(189.7F, 166.7F, 196.7F, 152.7F);
                            PathNode curve16 = new PathNode.QuadTo(209.7F, 126.7F, 236.7F, 112.7F);
                            PathNode curve17 = new PathNode.QuadTo(250.7F, 104.7F, 271.2F, 103.2F);
                            PathNode curve18 = new PathNode.QuadTo(291.7F, 101.7F, 339.7F, 101.7F);
                            PathNode horizontal2 = new PathNode.HorizontalTo(725.7F);
                            PathNode curve19 = new PathNode.QuadTo(821.7F, 101.7F, 862.7F, 105.2F);
                            PathNode curve20 = new PathNode.QuadTo(903.7F, 108.7F, 932.7F, 123.7F);
                            PathNode move2 = new PathNode.MoveTo(271.7F, 228.7F);
                            PathNode vertical3 = new PathNode.VerticalTo(855.7F);
                            PathNode curve21 = new PathNode.QuadTo(271.7F, 910.7F, 273.7F, 934.7F);
                            PathNode curve22 = new PathNode.QuadTo(275.7F, 958.7F, 283.7F, 974.7F);
                            PathNode curve23 = new PathNode.QuadTo(299.7F, 1004.7F, 329.7F, 1020.7F);
                            PathNode curve24 = new PathNode.QuadTo(346.7F, 1028.7F, 370.2F, 1030.7F);
                            PathNode curve25 = new PathNode.QuadTo(393.7F, 1032.7F, 449.7F, 1032.7F);
                            PathNode horizontal3 = new PathNode.HorizontalTo(908.7F);
                            PathNode curve26 = new PathNode.QuadTo(933.7F, 1032.7F, 941.2F, 1024.7F);
                            PathNode curve27 = new PathNode.QuadTo(948.7F, 1016.7F, 948.7F, 990.7F);
                            PathNode vertical4 = new PathNode.VerticalTo(363.7F);
                            PathNode curve28 = new PathNode.QuadTo(948.7F, 309.7F, 946.7F, 285.7F);
                            PathNode curve29 = new PathNode.QuadTo(944.7F, 261.7F, 935.7F, 245.7F);
                            PathNode curve30 = new PathNode.QuadTo(921.7F, 216.7F, 889.7F, 199.7F);
                            PathNode curve31 = new PathNode.QuadTo(873.7F, 191.7F, 850.2F, 189.7F);
                            PathNode curve32 = new PathNode.QuadTo(826.7F, 187.7F, 770.7F, 187.7F);
                            PathNode horizontal4 = new PathNode.HorizontalTo(302.7F);
                            PathNode curve33 = new PathNode.QuadTo(285.7F, 187.7F, 278.7F, 196.7F);
                            PathNode curve34 = new PathNode.QuadTo(271.7F, 205.7F, 271.7F, 228.7F);
                            PathNode move3 = new PathNode.MoveTo(677.7F, 382.7F);
                            PathNode vertical5 = new PathNode.VerticalTo(407.7F);
                            PathNode curve35 = new PathNode.QuadTo(677.7F, 423.7F, 669.2F, 430.2F);
                            PathNode curve36 = new PathNode.QuadTo(660.7F, 436.7F, 643.7F, 436.7F);
                            PathNode horizontal5 = new PathNode.HorizontalTo(424.7F);
                            PathNode curve37 = new PathNode.QuadTo(406.7F, 436.7F, 398.7F, 430.2F);
                            PathNode curve38 = new PathNode.QuadTo(390.7F, 423.7F, 390.7F, 405.7F);
                            PathNode vertical6 = new PathNode.VerticalTo(382.7F);
                            PathNode curve39 = new PathNode.QuadTo(390.7F, 365.7F, 398.7F, 358.7F);
                            PathNode curve40 = new PathNode.QuadTo(406.7F, 351.7F, 424.7F, 351.7F);
                            PathNode horizontal6 = new PathNode.HorizontalTo(643.7F);
                            PathNode curve41 = new PathNode.QuadTo(661.7F, 351.7F, 669.7F, 358.7F);
                            PathNode curve42 = new PathNode.QuadTo(677.7F, 365.7F, 677.7F, 382.7F);
                            PathNode move4 = new PathNode.MoveTo(829.7F, 814.7F);
                            PathNode vertical7 = new PathNode.VerticalTo(839.7F);
                            PathNode curve43 = new PathNode.QuadTo(829.7F, 855.7F, 821.7F, 862.2F);
                            PathNode curve44 = new PathNode.QuadTo(813.7F, 868.7F, 796.7F, 868.7F);
                            PathNode horizontal7 = new PathNode.HorizontalTo(422.7F);
                            PathNode curve45 = new PathNode.QuadTo(406.7F, 868.7F, 398.7F, 861.7F);
                            PathNode curve46 = new PathNode.QuadTo(390.7F, 854.7F, 390.7F, 839.7F);
                            PathNode vertical8 = new PathNode.VerticalTo(814.7F);
                            PathNode curve47 = new PathNode.QuadTo(390.7F, 797.7F, 399.2F, 790.7F);
                            PathNode curve48 = new PathNode.QuadTo(407.7F, 783.7F, 422.7F, 783.7F);
                            PathNode horizontal8 = new PathNode.HorizontalTo(796.7F);
                            PathNode curve49 = new PathNode.QuadTo(813.7F, 783.7F, 821.7F, 790.7F);
                            PathNode curve50 = new PathNode.QuadTo(829.7F, 797.7F, 829.7F, 814.7F);
                            PathNode move5 = new PathNode.MoveTo(829.7F, 597.7F);
                            PathNode vertical9 = new PathNode.VerticalTo(622.7F);
                            PathNode curve51 = new PathNode.QuadTo(829.7F, 638.7F, 821.7F, 645.2F);
                            PathNode curve52 = new PathNode.QuadTo(813.7F, 651.7F, 796.7F, 651.7F);
                            PathNode horizontal9 = new PathNode.HorizontalTo(422.7F);
                            PathNode curve53 = new PathNode.QuadTo(406.7F, 651.7F, 398.7F, 644.7F);
                            PathNode curve54 = new PathNode.QuadTo(390.7F, 637.7F, 390.7F, 622.7F);
                            PathNode vertical10 = new PathNode.VerticalTo(597.7F);
                            PathNode curve55 = new PathNode.QuadTo(390.7F, 580.7F, 399.2F, 573.7F);
                            PathNode curve56 = new PathNode.QuadTo(407.7F, 566.7F, 422.7F, 566.7F);
                            PathNode horizontal10 = new PathNode.HorizontalTo(796.7F);
                            PathNode curve57 = new PathNode.QuadTo(813.7F, 566.7F, 821.7F, 573.7F);
                            PathNode curve58 = new PathNode.QuadTo(829.7F, 580.7F, 829.7F, 597.7F);
                            // The array has 88 slots: 83 distinct move, line and curve nodes, plus
                            // five Close entries at indices 25, 45, 59, 73 and 87. Each Close ends
                            // one of the five subpaths started by move1 through move5.
                            PathNode[] pathNodes = new PathNode[88];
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
                            // One Close instance fills all five closing slots, so the array order
                            // alone decides where each subpath ends.
                            PathNode close = PathNode.Close.INSTANCE;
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
                            // All 88 nodes become a single path filled with
                            // ImageVectorBuilder.solidColor(ColorsKt.Black). There is one path,
                            // not one per subpath.
                            ImageVectorBuilder.addPath(builder, kotlin.collections.ArraysKt.asList(pathNodes), 0, ImageVectorBuilder.solidColor(ColorsKt.Black), 1.0F, null, 0.0F, 0.0F, 0,
                                    0, 16356);
                            // clearGroup ends the flipped group opened by addGroup before build is
                            // called.
                            builder.clearGroup();
                            icon = builder.build();
                            // The icon is stored only after build returns. If building throws, the
                            // cache stays null and the next composition tries again.
                            Resources2.notesIcon = icon;
                        }
                        // badges may be empty. The cached icon from Resources2.a is passed here whether
                        // it was just built or reused.
                        HeroTileSections.drawHeroCard(headline, title, versionText, icon,
                                HeroTileSections.withTilePadding(PaddingModifiers.padding(Modifier.Companion, 0.0F, 12.0F, 0.0F, 0.0F, 13)), null, badges,
                                onClick, composer, 0, 32);
                        // Runs only on the non-skipped path, after the card has received headline,
                        // title, versionText, the icon, a top-padded modifier wrapped by
                        // withTilePadding, the badges and onClick.
                        composer.q(true);
                    } else {
                        composer.T();
                    }
                    return Unit.INSTANCE;
                }
            // Single switch for the translation and pronunciation fallback. Like variant 8, it
            // ignores the change flags and runs on every invocation, and it never reads p3.
            case 4:
                {
                    MutableState enabledState = (MutableState) this.first;
                    Function2 onChange = (Function2) this.second;
                    AodSettingsSpec settings = (AodSettingsSpec) this.third;
                    Object scope = p1;
                    Composer composer = (Composer) p2;
                    String title = Resources2.stringResource(
                            com.jalleria.hyperlyricsenhanced.R.string.title_translation_pronunciation_fallback,
                            composer);
                    // The state's value is unboxed into a primitive boolean, so a null value in
                    // enabledState throws NullPointerException.
                    boolean checked = (Boolean) enabledState.getValue();
                    // Bitwise | makes all three composer.f calls run on every pass, so the same
                    // number of calls happens whichever key changed. The ToggleChangeHandler of
                    // kind 2 is rebuilt when any of them returns true.
                    boolean invalid = composer.f(enabledState) | composer.f(onChange) | composer.f(settings);
                    Object remembered = composer.L();
                    if (invalid || remembered == AnimationDefaults2.sharedPool) {
                        ToggleChangeHandler handler = new ToggleChangeHandler(2);
                        remembered = handler;
                        handler.onChange = onChange;
                        handler.settings = settings;
                        handler.mutableState = enabledState;
                        VarHandle.storeStoreFence();
                        composer.i0(remembered);
                    }
                    // No description is passed, unlike the two switches of variant 8.
                    SuperSwitches.superSwitch(checked, (Function1) remembered, title, null, null, false, composer, 0, 16376);
                    return Unit.INSTANCE;
                }
            // Lyric mode dropdown over the captured options list. The selected index and the
            // selection callback both depend on selectedMode, and the callback also holds prefs.
            case 5:
                {
                    List options = (List) this.first;
                    SharedPreferences prefs = (SharedPreferences) this.second;
                    MutableIntState selectedMode = (MutableIntState) this.third;
                    Object scope = p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                        String title = Resources2.Y(com.jalleria.hyperlyricsenhanced.R.string.title_lyric_mode, composer);
                        // The dropdown receives the current int value. The same MutableIntState
                        // object is stored in the cached action's settings field.
                        int selectedIndex = selectedMode.getIntValue();
                        boolean prefsChanged = composer.h(prefs);
                        Object remembered = composer.L();
                        // Keyed only on prefs through composer.h. A new selectedMode instance with
                        // the same prefs reuses the cached PrefWriteAction, which still holds the
                        // old state.
                        if (prefsChanged || remembered == AnimationDefaults2.sharedPool) {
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
            // Provider card inside a lazy list item, with p1 cast to LazyItemScope. The entry's
            // provider facts and the busy flag from providersState are packed into a
            // ProviderInfoContent that becomes the card's content.
            case 2:
                {
                    State providersState = (State) this.first;
                    CatalogEntry entry = (CatalogEntry) this.second;
                    Function1 callback = (Function1) this.third;
                    LazyItemScope scope = (LazyItemScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                        // A provider is busy when its catalog id is in the current busyPluginIds
                        // set. Reading providersState here ties the card to changes in that set.
                        Set busyPluginIds = ((OfficialProviderUiState) providersState.getValue()).getBusyPluginIds();
                        // Id, availability and version come from the ProviderCatalogEntry, while
                        // enabled comes from the entry itself.
                        ProviderCatalogEntry catalogEntry = entry.getProvider();
                        boolean contains = busyPluginIds.contains(catalogEntry.getId());
                        boolean enabled = entry.getEnabled();
                        boolean available = catalogEntry.getAvailable();
                        String versionName = catalogEntry.getVersionName();
                        // A missing version name is replaced by the unknown string before the
                        // status is built. For example, a null versionName with available true
                        // gives provider_status_available formatted with the unknown text.
                        if (versionName == null) {
                            versionName = GeneralUtils.groupedString(composer, 977914537, com.jalleria.hyperlyricsenhanced.R.string.unknown,
                                    composer, false);
                        } else {
                            composer.Z(977912677);
                            composer.q(false);
                        }
                        String status;
                        // provider_status_available takes the version as its argument.
                        // provider_status_unavailable takes none and is fetched through
                        // GeneralUtils.groupedString with its own key.
                        if (available) {
                            composer.Z(250670562);
                            status = Resources2.Z(com.jalleria.hyperlyricsenhanced.R.string.provider_status_available,
                                    new Object[]{versionName}, composer);
                            composer.q(false);
                        } else {
                            status = GeneralUtils.groupedString(composer, 250794221,
                                    com.jalleria.hyperlyricsenhanced.R.string.provider_status_unavailable, composer,
                                    false);
                        }
                        Modifier modifier = SetupComponents.applyThemeAnimation(5, 54, composer, Modifier.Companion);
                        // Built anew on every non-skipped run rather than cached. The fence below
                        // orders its six field stores before it is passed to tk.J.
                        ProviderInfoContent content = new ProviderInfoContent(0);
                        content.holder = entry;
                        content.secondValue = status;
                        content.enabled = enabled;
                        // The busy flag goes into the field named syllableRelative, and
                        // availability goes into highlight.
                        content.syllableRelative = contains;
                        content.highlight = available;
                        content.callback = callback;
                        VarHandle.storeStoreFence();
                        // The modifier from SetupComponents.applyThemeAnimation is the card's
                        // first argument, and the result of tk.J is its fourth.
                        ContainerKt.card(modifier, null, null, tk.J(1403679546, content, composer), composer, 24576, 14);
                    } else {
                        composer.T();
                    }
                    return Unit.INSTANCE;
                }
        }
        // Reached only for variant values with no case above. Nothing is composed in that case.
        return Unit.INSTANCE;
    }
}
