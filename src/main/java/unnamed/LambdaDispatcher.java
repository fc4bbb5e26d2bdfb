/*
 * Emits one of several small Compose pieces from a Function2, choosing the body by the int given
 * to the constructor. Every variant casts p1 to Composer and p2 to Integer. Four variants pass the
 * composer straight to a page function. The rest ask composer.shouldExecute whether to run, then
 * either draw a Label from an icon and a string resource or call skipToGroupEnd. Three icons are
 * vectors built from hard-coded path nodes on first use and kept in static fields of other
 * classes, and every path returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;

import com.jalleria.hyperlyricsenhanced.R;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.LocalColorsKt;

/**
 * Runs one of many two-argument bodies, selected by the variant fixed at construction. Each
 * variant casts p1 and p2 to its own types, so a caller that pairs a variant with the wrong
 * argument types gets a ClassCastException.
 */
// The variants whose callers compile; the others are still in src/pending/java/unnamed/LambdaDispatcher.java.
public final class LambdaDispatcher implements Function2 {
    /**
     * Fixed selector read only by the switch in invoke; the constructor accepts any int, and a
     * value with no case is not an error here but draws the default add label.
     */
    public final int variant;

    /**
     * Only stores the selector; no icon is built and no resource is read until invoke runs, and
     * one instance can be invoked any number of times with the same body.
     */
    public LambdaDispatcher(int i) {
        this.variant = i;
    }

    /**
     * Every variant in this switch needs p1 to be a Composer and p2 an Integer: a wrong type
     * throws ClassCastException at the cast, and a null p2 throws NullPointerException when
     * unboxed or when getClass is called on it.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // This is fetched for every variant but read only by variants 17, 18 and 25.
        Modifier colorScheme = Modifier.Companion;
        switch (variant) {
            case 7: {
                // Variants 7, 8, 9 and 12 read p2 only to check its type with the cast and
                // getClass; its value is discarded and spreadBits(1) is passed in its place, so
                // the page runs whatever the caller sent.
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The composer from p1 is handed on unchanged, so the page draws into the caller's
                // composition.
                AodSettingsKt.showClassicAodSettings(LyricSettingsUtils.spreadBits(1), composer);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Differs from variant 7 only in calling showLockScreenAodSettings.
                AodSettingsKt.showLockScreenAodSettings(LyricSettingsUtils.spreadBits(1), composer);
                return Unit.INSTANCE;
            }
            case 9: {
                // The lyrics image background colour page's restart: LyricsColorSetting is the
                // page's composable under the name its declaration gives.
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Same Integer check and spreadBits(1) argument as variant 7, here for
                // appleMusicImageBackgroundColorSetting.
                LyricsColorSettings.appleMusicImageBackgroundColorSetting(LyricSettingsUtils.spreadBits(1), composer);
                return Unit.INSTANCE;
            }
            case 12: {
                // The island touch settings page's restart: AodStatus.Content is the page the route
                // calls AodStatus.HyperIslandTouchSettingsScreen (the R8 class's only composable that
                // takes just its change flags), written in HyperIslandPages.
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Same pattern as variant 7, calling HyperIslandTouchSettingsScreen.
                HyperIslandPages.HyperIslandTouchSettingsScreen(LyricSettingsUtils.spreadBits(1), composer);
                return Unit.INSTANCE;
            }
            // Back label from BitmapFactory2.backIcon() and the back string, with no modifier and
            // 0L in the fourth slot; variants 19, 22, 23 and 26 run this same body, so all five
            // numbers draw the same label.
            case 24: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // shouldExecute gets bit 0 of changed and whether the low two bits differ from 2:
                // changed 0 gives (0, true), 2 gives (0, false), 3 gives (1, true), 6 gives (0,
                // false). When it returns false nothing is drawn and skipToGroupEnd is called
                // instead; every later variant repeats this test.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    LabelKt.Label(BitmapFactory2.backIcon(), Resources2.stringResource(R.string.back, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Settings label: the icon comes from the cache in TextDrawer.settingsIcon and is
            // built here only while that field is null. It is drawn with the title_app_settings
            // string and a size of 26 chained from colorScheme.
            case 17: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The first run that finds the field null builds the vector; later runs find
                    // it set and skip the whole node-building block.
                    ImageVector imageVector = TextDrawer.settingsIcon;
                    if (imageVector == null) {
                        // Settings.Regular names the builder; 1239.6 is also the flip offset in
                        // addGroup, and every node coordinate below lies between 103.3 and 1136.3,
                        // inside that extent.
                        ImageVector.Builder imageVectorBuilder = ImageVectorBuilder.create("Settings.Regular", 24.0f, 24.0f, 1239.6f, 1239.6f, 0L, 0, false, 224);
                        // scaleY -1 with translationY 1239.6 maps a node's y to 1239.6 − y, so the
                        // first point, at y 108.3, is drawn at y 1131.3. Node coordinates are
                        // therefore in a y-up frame, upside down relative to the screen.
                        imageVectorBuilder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1239.6f, VectorKt.getEmptyPath());
                        // First subpath, nodes 0 to 42: a six-sided outline with rounded corners.
                        // Its slanted sides run between points such as (712.8, 141.3) and (993.8,
                        // 299.3), and its vertical sides are at x 1090.8 and x 148.8.
                        PathNode.MoveTo move = new PathNode.MoveTo(643.8f, 108.3f);
                        PathNode.QuadTo curve = new PathNode.QuadTo(653.8f, 110.3f, 666.8f, 116.3f);
                        PathNode.QuadTo curve2 = new PathNode.QuadTo(679.8f, 122.3f, 694.8f, 131.3f);
                        PathNode.LineTo line = new PathNode.LineTo(712.8f, 141.3f);
                        PathNode.LineTo line2 = new PathNode.LineTo(993.8f, 299.3f);
                        PathNode.QuadTo curve3 = new PathNode.QuadTo(1023.8f, 316.3f, 1037.3f, 324.8f);
                        PathNode.QuadTo curve4 = new PathNode.QuadTo(1050.8f, 333.3f, 1059.8f, 343.3f);
                        PathNode.QuadTo curve5 = new PathNode.QuadTo(1077.8f, 362.3f, 1084.8f, 386.3f);
                        PathNode.QuadTo curve6 = new PathNode.QuadTo(1088.8f, 398.3f, 1089.8f, 418.3f);
                        PathNode.QuadTo curve7 = new PathNode.QuadTo(1090.8f, 438.3f, 1090.8f, 465.3f);
                        // hLine is a VerticalTo: x stays at 1090.8 while y goes from 465.3 to
                        // 774.3, giving a straight right side 309 units long.
                        PathNode.VerticalTo hLine = new PathNode.VerticalTo(774.3f);
                        PathNode.QuadTo curve8 = new PathNode.QuadTo(1090.8f, 801.3f, 1089.8f, 820.8f);
                        PathNode.QuadTo curve9 = new PathNode.QuadTo(1088.8f, 840.3f, 1084.8f, 852.3f);
                        PathNode.QuadTo curve10 = new PathNode.QuadTo(1077.8f, 875.3f, 1059.8f, 896.3f);
                        PathNode.QuadTo curve11 = new PathNode.QuadTo(1051.8f, 905.3f, 1038.3f, 913.8f);
                        PathNode.QuadTo curve12 = new PathNode.QuadTo(1024.8f, 922.3f, 1005.8f, 932.3f);
                        PathNode.LineTo line3 = new PathNode.LineTo(993.8f, 939.3f);
                        PathNode.LineTo line4 = new PathNode.LineTo(712.8f, 1098.3f);
                        PathNode.QuadTo curve13 = new PathNode.QuadTo(690.8f, 1111.3f, 673.3f, 1119.8f);
                        PathNode.QuadTo curve14 = new PathNode.QuadTo(655.8f, 1128.3f, 643.8f, 1130.3f);
                        PathNode.QuadTo curve15 = new PathNode.QuadTo(619.8f, 1136.3f, 595.8f, 1130.3f);
                        PathNode.QuadTo curve16 = new PathNode.QuadTo(583.8f, 1128.3f, 566.3f, 1119.8f);
                        PathNode.QuadTo curve17 = new PathNode.QuadTo(548.8f, 1111.3f, 526.8f, 1098.3f);
                        PathNode.LineTo line5 = new PathNode.LineTo(245.8f, 939.3f);
                        PathNode.QuadTo curve18 = new PathNode.QuadTo(238.8f, 935.3f, 230.8f, 931.3f);
                        PathNode.QuadTo curve19 = new PathNode.QuadTo(213.8f, 921.3f, 200.3f, 912.8f);
                        PathNode.QuadTo curve20 = new PathNode.QuadTo(186.8f, 904.3f, 179.8f, 896.3f);
                        PathNode.QuadTo curve21 = new PathNode.QuadTo(161.8f, 875.3f, 154.8f, 852.3f);
                        PathNode.QuadTo curve22 = new PathNode.QuadTo(150.8f, 840.3f, 149.8f, 820.8f);
                        PathNode.QuadTo curve23 = new PathNode.QuadTo(148.8f, 801.3f, 148.8f, 774.3f);
                        // The left side mirrors the right: x 148.8 and x 1090.8 are each 471 from
                        // x 619.8, the centre shared with the two circles below, and y again spans
                        // 465.3 to 774.3.
                        PathNode.VerticalTo hLine2 = new PathNode.VerticalTo(465.3f);
                        PathNode.QuadTo curve24 = new PathNode.QuadTo(148.8f, 438.3f, 149.8f, 418.3f);
                        PathNode.QuadTo curve25 = new PathNode.QuadTo(150.8f, 398.3f, 154.8f, 386.3f);
                        PathNode.QuadTo curve26 = new PathNode.QuadTo(161.8f, 362.3f, 179.8f, 343.3f);
                        PathNode.QuadTo curve27 = new PathNode.QuadTo(187.8f, 334.3f, 201.8f, 325.3f);
                        PathNode.QuadTo curve28 = new PathNode.QuadTo(215.8f, 316.3f, 234.8f, 305.3f);
                        PathNode.LineTo line6 = new PathNode.LineTo(245.8f, 299.3f);
                        PathNode.LineTo line7 = new PathNode.LineTo(526.8f, 141.3f);
                        PathNode.LineTo line8 = new PathNode.LineTo(544.8f, 131.3f);
                        PathNode.QuadTo curve29 = new PathNode.QuadTo(559.8f, 122.3f, 572.8f, 116.3f);
                        PathNode.QuadTo curve30 = new PathNode.QuadTo(585.8f, 110.3f, 595.8f, 108.3f);
                        // curve31 ends on the MoveTo point (643.8, 108.3), so the Close that
                        // follows at index 42 adds no extra segment.
                        PathNode.QuadTo curve31 = new PathNode.QuadTo(619.8f, 103.3f, 643.8f, 108.3f);
                        // Second subpath, nodes 43 to 62: a smaller six-sided contour inside the
                        // first, between x 234.8 and 1005.8 and between y 193.3 and 1046.3. It
                        // starts at (234.8, 438.3) and ends back there before its Close.
                        PathNode.MoveTo move2 = new PathNode.MoveTo(234.8f, 438.3f);
                        PathNode.VerticalTo hLine3 = new PathNode.VerticalTo(807.3f);
                        PathNode.QuadTo curve32 = new PathNode.QuadTo(234.8f, 821.3f, 241.3f, 831.8f);
                        PathNode.QuadTo curve33 = new PathNode.QuadTo(247.8f, 842.3f, 262.8f, 851.3f);
                        PathNode.LineTo line9 = new PathNode.LineTo(587.8f, 1034.3f);
                        PathNode.QuadTo curve34 = new PathNode.QuadTo(606.8f, 1045.3f, 618.3f, 1045.8f);
                        PathNode.QuadTo curve35 = new PathNode.QuadTo(629.8f, 1046.3f, 646.8f, 1037.3f);
                        PathNode.LineTo line10 = new PathNode.LineTo(966.8f, 857.3f);
                        PathNode.QuadTo curve36 = new PathNode.QuadTo(991.8f, 843.3f, 998.8f, 831.3f);
                        PathNode.QuadTo curve37 = new PathNode.QuadTo(1005.8f, 819.3f, 1005.8f, 790.3f);
                        PathNode.VerticalTo hLine4 = new PathNode.VerticalTo(441.3f);
                        PathNode.QuadTo curve38 = new PathNode.QuadTo(1005.8f, 422.3f, 1000.8f, 410.8f);
                        PathNode.QuadTo curve39 = new PathNode.QuadTo(995.8f, 399.3f, 981.8f, 391.3f);
                        PathNode.LineTo line11 = new PathNode.LineTo(651.8f, 204.3f);
                        PathNode.QuadTo curve40 = new PathNode.QuadTo(632.8f, 193.3f, 620.3f, 193.3f);
                        PathNode.QuadTo curve41 = new PathNode.QuadTo(607.8f, 193.3f, 587.8f, 204.3f);
                        PathNode.LineTo line12 = new PathNode.LineTo(265.8f, 386.3f);
                        PathNode.QuadTo curve42 = new PathNode.QuadTo(247.8f, 396.3f, 241.3f, 406.8f);
                        PathNode.QuadTo curve43 = new PathNode.QuadTo(234.8f, 417.3f, 234.8f, 438.3f);
                        // Third subpath, nodes 63 to 76: a circle of twelve quadratic segments
                        // around (619.8, 619.3), radius 200, since 819.8 − 619.8 = 200 and 619.3 −
                        // 419.3 = 200.
                        PathNode.MoveTo move3 = new PathNode.MoveTo(819.8f, 619.3f);
                        PathNode.QuadTo curve44 = new PathNode.QuadTo(819.8f, 674.3f, 792.8f, 719.8f);
                        PathNode.QuadTo curve45 = new PathNode.QuadTo(765.8f, 765.3f, 720.3f, 792.3f);
                        PathNode.QuadTo curve46 = new PathNode.QuadTo(674.8f, 819.3f, 619.8f, 819.3f);
                        PathNode.QuadTo curve47 = new PathNode.QuadTo(565.8f, 819.3f, 519.8f, 792.3f);
                        PathNode.QuadTo curve48 = new PathNode.QuadTo(473.8f, 765.3f, 446.8f, 719.8f);
                        PathNode.QuadTo curve49 = new PathNode.QuadTo(419.8f, 674.3f, 419.8f, 619.3f);
                        PathNode.QuadTo curve50 = new PathNode.QuadTo(419.8f, 565.3f, 446.8f, 519.3f);
                        PathNode.QuadTo curve51 = new PathNode.QuadTo(473.8f, 473.3f, 519.8f, 446.3f);
                        PathNode.QuadTo curve52 = new PathNode.QuadTo(565.8f, 419.3f, 619.8f, 419.3f);
                        PathNode.QuadTo curve53 = new PathNode.QuadTo(674.8f, 419.3f, 720.3f, 446.3f);
                        PathNode.QuadTo curve54 = new PathNode.QuadTo(765.8f, 473.3f, 792.8f, 519.3f);
                        PathNode.QuadTo curve55 = new PathNode.QuadTo(819.8f, 565.3f, 819.8f, 619.3f);
                        // Fourth subpath, nodes 77 to 86: a smaller circle about the same centre,
                        // radius 619.8 − 507.8 = 112, drawn in eight quadratic segments.
                        PathNode.MoveTo move4 = new PathNode.MoveTo(507.8f, 619.3f);
                        PathNode.QuadTo curve56 = new PathNode.QuadTo(507.8f, 666.3f, 540.8f, 698.8f);
                        PathNode.QuadTo curve57 = new PathNode.QuadTo(573.8f, 731.3f, 619.8f, 731.3f);
                        PathNode.QuadTo curve58 = new PathNode.QuadTo(666.8f, 731.3f, 699.3f, 698.8f);
                        PathNode.QuadTo curve59 = new PathNode.QuadTo(731.8f, 666.3f, 731.8f, 619.3f);
                        PathNode.QuadTo curve60 = new PathNode.QuadTo(731.8f, 573.3f, 699.3f, 540.3f);
                        PathNode.QuadTo curve61 = new PathNode.QuadTo(666.8f, 507.3f, 619.8f, 507.3f);
                        PathNode.QuadTo curve62 = new PathNode.QuadTo(573.8f, 507.3f, 540.8f, 540.3f);
                        PathNode.QuadTo curve63 = new PathNode.QuadTo(507.8f, 573.3f, 507.8f, 619.3f);
                        // The length must equal the last index filled plus one, which is 86 + 1 =
                        // 87. A larger array would pass trailing nulls into the list. Nodes form
                        // four subpaths, each opened by a PathNode.MoveTo and closed by PathNode.Close.
                        PathNode[] nodes = new PathNode[87];
                        // Array order is drawing order: the MoveTo nodes sit at indices 0, 43, 63
                        // and 77, each directly after the previous subpath's Close, so moving a
                        // node breaks its contour.
                        nodes[0] = move;
                        nodes[1] = curve;
                        nodes[2] = curve2;
                        nodes[3] = line;
                        nodes[4] = line2;
                        nodes[5] = curve3;
                        nodes[6] = curve4;
                        nodes[7] = curve5;
                        nodes[8] = curve6;
                        nodes[9] = curve7;
                        nodes[10] = hLine;
                        nodes[11] = curve8;
                        nodes[12] = curve9;
                        nodes[13] = curve10;
                        nodes[14] = curve11;
                        nodes[15] = curve12;
                        nodes[16] = line3;
                        nodes[17] = line4;
                        nodes[18] = curve13;
                        nodes[19] = curve14;
                        nodes[20] = curve15;
                        nodes[21] = curve16;
                        nodes[22] = curve17;
                        nodes[23] = line5;
                        nodes[24] = curve18;
                        nodes[25] = curve19;
                        nodes[26] = curve20;
                        nodes[27] = curve21;
                        nodes[28] = curve22;
                        nodes[29] = curve23;
                        nodes[30] = hLine2;
                        nodes[31] = curve24;
                        nodes[32] = curve25;
                        nodes[33] = curve26;
                        nodes[34] = curve27;
                        nodes[35] = curve28;
                        nodes[36] = line6;
                        nodes[37] = line7;
                        nodes[38] = line8;
                        nodes[39] = curve29;
                        nodes[40] = curve30;
                        nodes[41] = curve31;
                        // One shared PathNode.Close instance is reused to end all four subpaths, at
                        // indices 42, 62, 76 and 86.
                        PathNode.Close close = PathNode.Close.INSTANCE;
                        nodes[42] = close;
                        nodes[43] = move2;
                        nodes[44] = hLine3;
                        nodes[45] = curve32;
                        nodes[46] = curve33;
                        nodes[47] = line9;
                        nodes[48] = curve34;
                        nodes[49] = curve35;
                        nodes[50] = line10;
                        nodes[51] = curve36;
                        nodes[52] = curve37;
                        nodes[53] = hLine4;
                        nodes[54] = curve38;
                        nodes[55] = curve39;
                        nodes[56] = line11;
                        nodes[57] = curve40;
                        nodes[58] = curve41;
                        nodes[59] = line12;
                        nodes[60] = curve42;
                        nodes[61] = curve43;
                        nodes[62] = close;
                        nodes[63] = move3;
                        nodes[64] = curve44;
                        nodes[65] = curve45;
                        nodes[66] = curve46;
                        nodes[67] = curve47;
                        nodes[68] = curve48;
                        nodes[69] = curve49;
                        nodes[70] = curve50;
                        nodes[71] = curve51;
                        nodes[72] = curve52;
                        nodes[73] = curve53;
                        nodes[74] = curve54;
                        nodes[75] = curve55;
                        nodes[76] = close;
                        nodes[77] = move4;
                        nodes[78] = curve56;
                        nodes[79] = curve57;
                        nodes[80] = curve58;
                        nodes[81] = curve59;
                        nodes[82] = curve60;
                        nodes[83] = curve61;
                        nodes[84] = curve62;
                        nodes[85] = curve63;
                        nodes[86] = close;
                        // listOf wraps the 87 nodes as one list, so all four contours form a
                        // single path inside the flipped group, painted with the brush from
                        // ImageVectorBuilder.solidColor(ColorsKt.Black).
                        ImageVectorBuilder.addPath(imageVectorBuilder, CollectionsKt.listOf(nodes), 0, ImageVectorBuilder.solidColor(ColorsKt.Black), 1.0f, null, 0.0f, 0.0f, 0, 0, 16356);
                        // Ends the group opened by addGroup, pairing its one push with one pop
                        // before build.
                        imageVectorBuilder.clearGroup();
                        ImageVector built = imageVectorBuilder.build();
                        // Stored in the static field before use, so the next run of this variant
                        // reads the same instance instead of rebuilding it.
                        TextDrawer.settingsIcon = built;
                        imageVector = built;
                    }
                    // The string is looked up through the composer on every run, while the icon
                    // stays cached; the size of 26 comes from Dimens.size on colorScheme.
                    LabelKt.Label(imageVector, Resources2.stringResource(R.string.title_app_settings, composer), Dimens.size(colorScheme, 26.0f), 0L, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // One-tap refresh label from SpringSpecs.refreshIcon() and title_one_tap_refresh at
            // size 26; variant 25 runs the identical body.
            case 18: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    LabelKt.Label(SpringSpecs.refreshIcon(), Resources2.stringResource(R.string.title_one_tap_refresh, composer), Dimens.size(colorScheme, 26.0f), 0L, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Identical to variant 24's back label.
            case 19: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    LabelKt.Label(BitmapFactory2.backIcon(), Resources2.stringResource(R.string.back, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Identical to variant 24's back label.
            case 22: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    LabelKt.Label(BitmapFactory2.backIcon(), Resources2.stringResource(R.string.back, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Identical to variant 24's back label.
            case 23: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    LabelKt.Label(BitmapFactory2.backIcon(), Resources2.stringResource(R.string.back, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Identical to variant 18.
            case 25: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    LabelKt.Label(SpringSpecs.refreshIcon(), Resources2.stringResource(R.string.title_one_tap_refresh, composer), Dimens.size(colorScheme, 26.0f), 0L, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Identical to variant 24's back label.
            case 26: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    LabelKt.Label(BitmapFactory2.backIcon(), Resources2.stringResource(R.string.back, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reset label: the same cache-then-build pattern as variant 17, with the vector kept
            // in Resources2.resetIcon and the label text from
            // action_island_pure_music_keywords_reset.
            case 28: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ImageVector imageVector = Resources2.resetIcon;
                    if (imageVector == null) {
                        // Reset.Regular uses 1332 as its extent, which is also the flip offset
                        // below; node x values run from 111 to 1221.
                        ImageVector.Builder imageVectorBuilder = ImageVectorBuilder.create("Reset.Regular", 24.0f, 24.0f, 1332.0f, 1332.0f, 0L, 0, false, 224);
                        // The flip maps y to 1332 − y, so the start point (125, 827) is drawn at y
                        // 505. The path is an arrow with its point at (111, 860.5) and a band
                        // between y 817 and 903 running right to x 844. A loop reaches about x
                        // 1217, and a return band between y 153 and 239 ends at x 315.
                        imageVectorBuilder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1332.0f, VectorKt.getEmptyPath());
                        // This is a single subpath, with PathNode.Close as the last node in the list.
                        ImageVectorBuilder.addPath(imageVectorBuilder, CollectionsKt.listOf(new PathNode[]{new PathNode.MoveTo(125.0f, 827.0f), new PathNode.LineTo(401.0f, 551.0f), new PathNode.QuadTo(411.0f, 541.0f, 422.0f, 541.0f), new PathNode.QuadTo(433.0f, 541.0f, 443.0f, 551.0f), new PathNode.LineTo(461.0f, 569.0f), new PathNode.QuadTo(472.0f, 579.0f, 472.0f, 590.0f), new PathNode.QuadTo(472.0f, 601.0f, 462.0f, 611.0f), new PathNode.LineTo(256.0f, 817.0f), new PathNode.HorizontalTo(844.0f), new PathNode.QuadTo(924.0f, 817.0f, 991.5f, 776.5f), new PathNode.QuadTo(1059.0f, 736.0f, 1097.0f, 666.5f), new PathNode.QuadTo(1135.0f, 597.0f, 1132.0f, 517.0f), new PathNode.QuadTo(1129.0f, 440.0f, 1089.5f, 376.5f), new PathNode.QuadTo(1050.0f, 313.0f, 984.5f, 276.0f), new PathNode.QuadTo(919.0f, 239.0f, 842.0f, 239.0f), new PathNode.HorizontalTo(345.0f), new PathNode.QuadTo(331.0f, 239.0f, 323.0f, 231.0f), new PathNode.QuadTo(315.0f, 223.0f, 315.0f, 209.0f), new PathNode.VerticalTo(183.0f), new PathNode.QuadTo(315.0f, 169.0f, 323.0f, 161.0f), new PathNode.QuadTo(331.0f, 153.0f, 345.0f, 153.0f), new PathNode.HorizontalTo(842.0f), new PathNode.QuadTo(941.0f, 153.0f, 1026.0f, 201.0f), new PathNode.QuadTo(1111.0f, 249.0f, 1162.0f, 331.5f), new PathNode.QuadTo(1213.0f, 414.0f, 1217.0f, 513.0f), new PathNode.QuadTo(1221.0f, 618.0f, 1171.5f, 707.5f), new PathNode.QuadTo(1122.0f, 797.0f, 1035.0f, 850.0f), new PathNode.QuadTo(948.0f, 903.0f, 844.0f, 903.0f), new PathNode.HorizontalTo(255.0f), new PathNode.LineTo(462.0f, 1109.0f), new PathNode.QuadTo(472.0f, 1119.0f, 472.0f, 1130.0f), new PathNode.QuadTo(472.0f, 1141.0f, 461.0f, 1151.0f), new PathNode.LineTo(443.0f, 1169.0f), new PathNode.QuadTo(433.0f, 1179.0f, 422.0f, 1179.0f), new PathNode.QuadTo(411.0f, 1179.0f, 401.0f, 1169.0f), new PathNode.LineTo(125.0f, 894.0f), new PathNode.QuadTo(111.0f, 880.0f, 111.0f, 860.5f), new PathNode.QuadTo(111.0f, 841.0f, 125.0f, 827.0f), PathNode.Close.INSTANCE}), 0, ImageVectorBuilder.solidColor(ColorsKt.Black), 1.0f, null, 0.0f, 0.0f, 0, 0, 16356);
                        // Pops the flipped group before build, as in variant 17.
                        imageVectorBuilder.clearGroup();
                        imageVector = imageVectorBuilder.build();
                        // Cached so later runs skip the node list.
                        Resources2.resetIcon = imageVector;
                    }
                    // No modifier is passed here, unlike the settings label.
                    LabelKt.Label(imageVector, Resources2.stringResource(R.string.action_island_pure_music_keywords_reset, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Search label: the icon comes from HyperLyricUtil.getSearchIcon() and the size of 44
            // from colorScheme, with padding added by PaddingModifiers.padding. The Colors read
            // through composer.consume(LocalColors) supply searchColor() in the slot the back
            // label fills with 0L.
            case 27: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    LabelKt.Label(HyperLyricUtil.getSearchIcon(), Resources2.stringResource(R.string.search, composer), PaddingModifiers.padding(Dimens.size(colorScheme, 44.0f), 16.0f, 0.0f, 8.0f, 0.0f, 10), ((Colors) composer.consume(LocalColorsKt.LocalColors)).searchColor(), composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 29 and every other value: the pure-music keywords' add label, the keywords
            // page's add action beside the reset label (28).
            default: {
                // Add label: the same cache-then-build pattern, with the vector kept in
                // ModifierFactory2.addIcon.
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ImageVector imageVector = ModifierFactory2.addIcon;
                    if (imageVector == null) {
                        // Add.Regular uses 1168.8 as both its extent and its flip offset, so y
                        // maps to 1168.8 − y.
                        ImageVector.Builder imageVectorBuilder = ImageVectorBuilder.create("Add.Regular", 24.0f, 24.0f, 1168.8f, 1168.8f, 0L, 0, false, 224);
                        imageVectorBuilder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1168.8f, VectorKt.getEmptyPath());
                        // Two closed subpaths form a plus. One is a vertical bar between x 540.9
                        // and 629.9, 89 wide, spanning y 97.4 to 1071.4. The other is a horizontal
                        // bar between y 538.4 and 629.4, 91 tall, spanning x 97.9 to 1070.9. Both
                        // centres lie within about one unit of 584.4, half of 1168.8.
                        ImageVectorBuilder.addPath(imageVectorBuilder, CollectionsKt.listOf(new PathNode[]{new PathNode.MoveTo(629.9f, 124.4f), new PathNode.VerticalTo(1044.4f), new PathNode.QuadTo(629.9f, 1056.4f, 622.9f, 1063.9f), new PathNode.QuadTo(615.9f, 1071.4f, 600.9f, 1071.4f), new PathNode.HorizontalTo(568.9f), new PathNode.QuadTo(555.9f, 1071.4f, 548.4f, 1063.4f), new PathNode.QuadTo(540.9f, 1055.4f, 540.9f, 1044.4f), new PathNode.VerticalTo(124.4f), new PathNode.QuadTo(540.9f, 111.4f, 548.9f, 104.4f), new PathNode.QuadTo(556.9f, 97.4f, 569.9f, 97.4f), new PathNode.HorizontalTo(601.9f), new PathNode.QuadTo(614.9f, 97.4f, 622.4f, 104.4f), new PathNode.QuadTo(629.9f, 111.4f, 629.9f, 124.4f), PathNode.Close.INSTANCE, new PathNode.MoveTo(1043.9f, 629.4f), new PathNode.HorizontalTo(124.9f), new PathNode.QuadTo(112.9f, 629.4f, 105.4f, 622.4f), new PathNode.QuadTo(97.9f, 615.4f, 97.9f, 600.4f), new PathNode.VerticalTo(566.4f), new PathNode.QuadTo(97.9f, 553.4f, 105.9f, 545.9f), new PathNode.QuadTo(113.9f, 538.4f, 124.9f, 538.4f), new PathNode.HorizontalTo(1043.9f), new PathNode.QuadTo(1056.9f, 538.4f, 1063.9f, 546.4f), new PathNode.QuadTo(1070.9f, 554.4f, 1070.9f, 567.4f), new PathNode.VerticalTo(601.4f), new PathNode.QuadTo(1070.9f, 614.4f, 1063.9f, 621.9f), new PathNode.QuadTo(1056.9f, 629.4f, 1043.9f, 629.4f), PathNode.Close.INSTANCE}), 0, ImageVectorBuilder.solidColor(ColorsKt.Black), 1.0f, null, 0.0f, 0.0f, 0, 0, 16356);
                        imageVectorBuilder.clearGroup();
                        ImageVector built = imageVectorBuilder.build();
                        // Stored so the next run reuses it.
                        ModifierFactory2.addIcon = built;
                        imageVector = built;
                    }
                    // addIconColor() from the current Colors fills the fourth-argument slot that
                    // the back label fills with 0L; the text comes from
                    // action_island_pure_music_keyword_add.
                    LabelKt.Label(imageVector, Resources2.stringResource(R.string.action_island_pure_music_keyword_add, composer), null, ((Colors) composer.consume(LocalColorsKt.LocalColors)).addIconColor(), composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
