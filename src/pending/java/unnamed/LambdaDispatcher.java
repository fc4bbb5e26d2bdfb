package unnamed;

import android.view.View;

import com.jalleria.hyperlyricsenhanced.R;
import com.jalleria.hyperlyricsenhanced.online.cache.CachedSearchSource;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

// Variants 7 and 8 (the AOD pages' restarts) and 24 (the back label) are in the build: src/main/java/unnamed/LambdaDispatcher.java.
/**
 * Runs one of many two-argument bodies, selected by the variant fixed at construction. Each
 * variant casts p1 and p2 to its own types, so a caller that pairs a variant with the wrong
 * argument types gets a ClassCastException. Callers construct this class with specific variant
 * numbers, so renumbering or reordering the cases changes what every construction site does, even
 * where two bodies look the same.
 */
public final class LambdaDispatcher implements Function2 {
    public final int variant;

    /**
     * The variant is not range-checked. Any value outside 0..28, including a negative one, runs
     * the default branch.
     */
    public LambdaDispatcher(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        // This is fetched for every variant but read only by variants 17, 18, 25 and 27.
        Modifier colorScheme = Modifier.Companion;
        switch (variant) {
            case 0: {
                ComposeConstants composeConstants = (ComposeConstants) p1;
                Function1 updateBlock = (Function1) p2;
                // Variants 0 to 5 each copy one value onto the holder view for p1 and return Unit.
                // They do nothing else, so the view only changes when this is invoked again with a
                // new value.
                AppIconHelper.getHolderView(composeConstants).setUpdateBlock(updateBlock);
                return Unit.INSTANCE;
            }
            case 1: {
                ComposeConstants composeConstants = (ComposeConstants) p1;
                Function1 releaseBlock = (Function1) p2;
                AppIconHelper.getHolderView(composeConstants).setReleaseBlock(releaseBlock);
                return Unit.INSTANCE;
            }
            case 2: {
                ComposeConstants composeConstants = (ComposeConstants) p1;
                Modifier modifier = (Modifier) p2;
                AppIconHelper.getHolderView(composeConstants).setModifier(modifier);
                return Unit.INSTANCE;
            }
            case 3: {
                ComposeConstants composeConstants = (ComposeConstants) p1;
                DensityScope2 density = (DensityScope2) p2;
                AppIconHelper.getHolderView(composeConstants).setDensity(density);
                return Unit.INSTANCE;
            }
            case 4: {
                ComposeConstants composeConstants = (ComposeConstants) p1;
                StyleProvider lifecycleOwner = (StyleProvider) p2;
                AppIconHelper.getHolderView(composeConstants).setLifecycleOwner(lifecycleOwner);
                return Unit.INSTANCE;
            }
            case 5: {
                ComposeConstants composeConstants = (ComposeConstants) p1;
                SavedStateRegistryOwner savedStateRegistryOwner = (SavedStateRegistryOwner) p2;
                AppIconHelper.getHolderView(composeConstants).setSavedStateRegistryOwner(savedStateRegistryOwner);
                return Unit.INSTANCE;
            }
            case 6: {
                ComposeConstants composeConstants = (ComposeConstants) p1;
                LayoutDirection layoutDirection = (LayoutDirection) p2;
                View view = AppIconHelper.getHolderView(composeConstants);
                // Only two enum ordinals are accepted. Ordinal 0 leaves direction at 0, and
                // ordinal 1 keeps the preset 1.
                int ordinal = layoutDirection.ordinal();
                // maps to View's layout direction: 0 = LTR, 1 = RTL
                int direction = 1;
                if (ordinal != 0) {
                    // Any ordinal past 1 reaches noWhenBranchMatched. The null return after it is
                    // reached only if that call returns normally, and setLayoutDirection is
                    // skipped in that case.
                    if (ordinal != 1) {
                        Preconditions2.noWhenBranchMatched();
                        return null;
                    }
                } else {
                    direction = 0;
                }
                view.setLayoutDirection(direction);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                LyricsColorSettings.LyricsColorSetting(LyricSettingsUtils.spreadBits(1), composer);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ComponentBase.Content(LyricSettingsUtils.spreadBits(1), composer);
                return Unit.INSTANCE;
            }
            case 11:
                // Unlike most variants, this one returns the callee's result rather than Unit.
                return ((CachedSearchSource.Companion) null).logFailure((String) p1, (Throwable) p2);
            case 12: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                AodStatus.Content(LyricSettingsUtils.spreadBits(1), composer);
                return Unit.INSTANCE;
            }
            case 13:
                // This returns the callee's result directly, and both arguments are cast before
                // the call.
                return CombinedContext.b((String) p1, (CoroutineContext.Element) p2);
            case 14: {
                StringBuilder sb = (StringBuilder) p1;
                SemanticsValue semanticsValue = (SemanticsValue) p2;
                // The check counts characters, not values, so it expects the builder to start with
                // exactly one prefix character. For example, "[" has length 1, so the first value
                // is appended with no separator ("[a"). Then "[a" has length 2, so the next value
                // becomes "[a, b".
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                // This returns the same builder it was given, which lets a fold keep appending to
                // one instance.
                return sb.append(semanticsValue);
            }
            case 15: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Bit 0 of changed is passed on by itself. The second flag is false only when the
                // low two bits are exactly 0b10. Example: changed = 2 gives (0, false), changed =
                // 3 gives (1, true), and changed = 0 gives (0, true). Variants 15, 16, 20 and 21
                // emit nothing, and only skip the group when told not to execute.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // This uses the same gate as variant 15. The else branch must call skipToGroupEnd
                // so the skipped group is still accounted for.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ImageVector imageVector = TextDrawer.settingsIcon;
                    // The icon is built once and stored in a static field, and later calls reuse
                    // it. The field is read and written without locking, so two first calls racing
                    // could each build a copy.
                    if (imageVector == null) {
                        // The 1239.6-unit viewport is drawn at 24 by 24. That scales each unit by
                        // about 0.01936, so x = 619.8 lands at about 12.0, the horizontal middle.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Settings.Regular", 24.0f, 24.0f, 1239.6f, 1239.6f, 0L, 0, false, 224);
                        // This scales y by -1 and then shifts it by the viewport height, so path
                        // coordinates count upward from the bottom. Example: y = 108.3 is drawn at
                        // 1239.6 - 108.3 = 1131.3.
                        imageVectorBuilder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1239.6f, EmptyArray.EMPTY);
                        MoveTo move = new MoveTo(643.8f, 108.3f);
                        CurveTo curve = new CurveTo(653.8f, 110.3f, 666.8f, 116.3f);
                        CurveTo curve2 = new CurveTo(679.8f, 122.3f, 694.8f, 131.3f);
                        LineTo line = new LineTo(712.8f, 141.3f);
                        LineTo line2 = new LineTo(993.8f, 299.3f);
                        CurveTo curve3 = new CurveTo(1023.8f, 316.3f, 1037.3f, 324.8f);
                        CurveTo curve4 = new CurveTo(1050.8f, 333.3f, 1059.8f, 343.3f);
                        CurveTo curve5 = new CurveTo(1077.8f, 362.3f, 1084.8f, 386.3f);
                        CurveTo curve6 = new CurveTo(1088.8f, 398.3f, 1089.8f, 418.3f);
                        CurveTo curve7 = new CurveTo(1090.8f, 438.3f, 1090.8f, 465.3f);
                        HorizontalLineTo hLine = new HorizontalLineTo(774.3f);
                        CurveTo curve8 = new CurveTo(1090.8f, 801.3f, 1089.8f, 820.8f);
                        CurveTo curve9 = new CurveTo(1088.8f, 840.3f, 1084.8f, 852.3f);
                        CurveTo curve10 = new CurveTo(1077.8f, 875.3f, 1059.8f, 896.3f);
                        CurveTo curve11 = new CurveTo(1051.8f, 905.3f, 1038.3f, 913.8f);
                        CurveTo curve12 = new CurveTo(1024.8f, 922.3f, 1005.8f, 932.3f);
                        LineTo line3 = new LineTo(993.8f, 939.3f);
                        LineTo line4 = new LineTo(712.8f, 1098.3f);
                        CurveTo curve13 = new CurveTo(690.8f, 1111.3f, 673.3f, 1119.8f);
                        CurveTo curve14 = new CurveTo(655.8f, 1128.3f, 643.8f, 1130.3f);
                        CurveTo curve15 = new CurveTo(619.8f, 1136.3f, 595.8f, 1130.3f);
                        CurveTo curve16 = new CurveTo(583.8f, 1128.3f, 566.3f, 1119.8f);
                        CurveTo curve17 = new CurveTo(548.8f, 1111.3f, 526.8f, 1098.3f);
                        LineTo line5 = new LineTo(245.8f, 939.3f);
                        CurveTo curve18 = new CurveTo(238.8f, 935.3f, 230.8f, 931.3f);
                        CurveTo curve19 = new CurveTo(213.8f, 921.3f, 200.3f, 912.8f);
                        CurveTo curve20 = new CurveTo(186.8f, 904.3f, 179.8f, 896.3f);
                        CurveTo curve21 = new CurveTo(161.8f, 875.3f, 154.8f, 852.3f);
                        CurveTo curve22 = new CurveTo(150.8f, 840.3f, 149.8f, 820.8f);
                        CurveTo curve23 = new CurveTo(148.8f, 801.3f, 148.8f, 774.3f);
                        HorizontalLineTo hLine2 = new HorizontalLineTo(465.3f);
                        CurveTo curve24 = new CurveTo(148.8f, 438.3f, 149.8f, 418.3f);
                        CurveTo curve25 = new CurveTo(150.8f, 398.3f, 154.8f, 386.3f);
                        CurveTo curve26 = new CurveTo(161.8f, 362.3f, 179.8f, 343.3f);
                        CurveTo curve27 = new CurveTo(187.8f, 334.3f, 201.8f, 325.3f);
                        CurveTo curve28 = new CurveTo(215.8f, 316.3f, 234.8f, 305.3f);
                        LineTo line6 = new LineTo(245.8f, 299.3f);
                        LineTo line7 = new LineTo(526.8f, 141.3f);
                        LineTo line8 = new LineTo(544.8f, 131.3f);
                        CurveTo curve29 = new CurveTo(559.8f, 122.3f, 572.8f, 116.3f);
                        CurveTo curve30 = new CurveTo(585.8f, 110.3f, 595.8f, 108.3f);
                        CurveTo curve31 = new CurveTo(619.8f, 103.3f, 643.8f, 108.3f);
                        MoveTo move2 = new MoveTo(234.8f, 438.3f);
                        HorizontalLineTo hLine3 = new HorizontalLineTo(807.3f);
                        CurveTo curve32 = new CurveTo(234.8f, 821.3f, 241.3f, 831.8f);
                        CurveTo curve33 = new CurveTo(247.8f, 842.3f, 262.8f, 851.3f);
                        LineTo line9 = new LineTo(587.8f, 1034.3f);
                        CurveTo curve34 = new CurveTo(606.8f, 1045.3f, 618.3f, 1045.8f);
                        CurveTo curve35 = new CurveTo(629.8f, 1046.3f, 646.8f, 1037.3f);
                        LineTo line10 = new LineTo(966.8f, 857.3f);
                        CurveTo curve36 = new CurveTo(991.8f, 843.3f, 998.8f, 831.3f);
                        CurveTo curve37 = new CurveTo(1005.8f, 819.3f, 1005.8f, 790.3f);
                        HorizontalLineTo hLine4 = new HorizontalLineTo(441.3f);
                        CurveTo curve38 = new CurveTo(1005.8f, 422.3f, 1000.8f, 410.8f);
                        CurveTo curve39 = new CurveTo(995.8f, 399.3f, 981.8f, 391.3f);
                        LineTo line11 = new LineTo(651.8f, 204.3f);
                        CurveTo curve40 = new CurveTo(632.8f, 193.3f, 620.3f, 193.3f);
                        CurveTo curve41 = new CurveTo(607.8f, 193.3f, 587.8f, 204.3f);
                        LineTo line12 = new LineTo(265.8f, 386.3f);
                        CurveTo curve42 = new CurveTo(247.8f, 396.3f, 241.3f, 406.8f);
                        CurveTo curve43 = new CurveTo(234.8f, 417.3f, 234.8f, 438.3f);
                        MoveTo move3 = new MoveTo(819.8f, 619.3f);
                        CurveTo curve44 = new CurveTo(819.8f, 674.3f, 792.8f, 719.8f);
                        CurveTo curve45 = new CurveTo(765.8f, 765.3f, 720.3f, 792.3f);
                        CurveTo curve46 = new CurveTo(674.8f, 819.3f, 619.8f, 819.3f);
                        CurveTo curve47 = new CurveTo(565.8f, 819.3f, 519.8f, 792.3f);
                        CurveTo curve48 = new CurveTo(473.8f, 765.3f, 446.8f, 719.8f);
                        CurveTo curve49 = new CurveTo(419.8f, 674.3f, 419.8f, 619.3f);
                        CurveTo curve50 = new CurveTo(419.8f, 565.3f, 446.8f, 519.3f);
                        CurveTo curve51 = new CurveTo(473.8f, 473.3f, 519.8f, 446.3f);
                        CurveTo curve52 = new CurveTo(565.8f, 419.3f, 619.8f, 419.3f);
                        CurveTo curve53 = new CurveTo(674.8f, 419.3f, 720.3f, 446.3f);
                        CurveTo curve54 = new CurveTo(765.8f, 473.3f, 792.8f, 519.3f);
                        CurveTo curve55 = new CurveTo(819.8f, 565.3f, 819.8f, 619.3f);
                        MoveTo move4 = new MoveTo(507.8f, 619.3f);
                        CurveTo curve56 = new CurveTo(507.8f, 666.3f, 540.8f, 698.8f);
                        CurveTo curve57 = new CurveTo(573.8f, 731.3f, 619.8f, 731.3f);
                        CurveTo curve58 = new CurveTo(666.8f, 731.3f, 699.3f, 698.8f);
                        CurveTo curve59 = new CurveTo(731.8f, 666.3f, 731.8f, 619.3f);
                        CurveTo curve60 = new CurveTo(731.8f, 573.3f, 699.3f, 540.3f);
                        CurveTo curve61 = new CurveTo(666.8f, 507.3f, 619.8f, 507.3f);
                        CurveTo curve62 = new CurveTo(573.8f, 507.3f, 540.8f, 540.3f);
                        CurveTo curve63 = new CurveTo(507.8f, 573.3f, 507.8f, 619.3f);
                        // The length must equal the last index filled plus one, which is 86 + 1 =
                        // 87. A larger array would pass trailing nulls into the list. Nodes form
                        // four subpaths, each opened by a MoveTo and closed by ClosePath.
                        PathNode[] nodes = new PathNode[87];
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
                        // One shared ClosePath instance is reused to end all four subpaths, at
                        // indices 42, 62, 76 and 86.
                        ClosePath close = ClosePath.INSTANCE;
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
                        ImageVectorBuilder.addPathDefault(imageVectorBuilder, CollectionsKt.listOf(nodes), 0, new PaintProvider(ColorValue.DEFAULT_FILL), 1.0f, null, 0.0f, 0.0f, 0, 0, 16356);
                        // This closes the group opened by addGroup above, before build is called.
                        imageVectorBuilder.clearGroup();
                        ImageVector built = imageVectorBuilder.build();
                        // The static is assigned before first use, so later compositions skip the
                        // whole build.
                        TextDrawer.settingsIcon = built;
                        imageVector = built;
                    }
                    // Variants 18 and 25 pass the same size and flag arguments for their own icon.
                    LabelKt.Label(imageVector, Resources2.stringResource(R.string.title_app_settings, composer), Dimens.size(colorScheme, 26.0f), 0L, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Variant 25 repeats this body exactly.
                    LabelKt.Label(SpringSpecs.refreshIcon(), Resources2.stringResource(R.string.title_one_tap_refresh, composer), Dimens.size(colorScheme, 26.0f), 0L, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Variants 19, 22, 23, 24 and 26 all emit this same back label.
                    LabelKt.Label(BitmapFactory2.backIcon(), Resources2.stringResource(R.string.back, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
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
            case 27: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The icon colour is read from the current colour scheme on each run. A scheme
                    // change therefore applies the next time this label is composed.
                    LabelKt.Label(HyperLyricUtil.getSearchIcon(), Resources2.stringResource(R.string.search, composer), AppVersionConstants.padding(Dimens.size(colorScheme, 44.0f), 16.0f, 0.0f, 8.0f, 0.0f, 10), ((ThemeColorScheme) composer.consume(LocalColorSchemeKeys.COLOR_SCHEME)).searchIconColor(), composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // This uses the same build-once static cache as the settings icon, here kept
                    // in Resources2.resetIcon.
                    ImageVector imageVector = Resources2.resetIcon;
                    if (imageVector == null) {
                        // This uses a 1332-unit viewport at 24 by 24, so each unit is about
                        // 0.01802. The group below flips y, so y = 153 is drawn at 1332 - 153 =
                        // 1179.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Reset.Regular", 24.0f, 24.0f, 1332.0f, 1332.0f, 0L, 0, false, 224);
                        imageVectorBuilder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1332.0f, EmptyArray.EMPTY);
                        // This is a single subpath, with ClosePath as the last node in the list.
                        ImageVectorBuilder.addPathDefault(imageVectorBuilder, CollectionsKt.listOf((Object[]) new PathNode[]{new MoveTo(125.0f, 827.0f), new LineTo(401.0f, 551.0f), new CurveTo(411.0f, 541.0f, 422.0f, 541.0f), new CurveTo(433.0f, 541.0f, 443.0f, 551.0f), new LineTo(461.0f, 569.0f), new CurveTo(472.0f, 579.0f, 472.0f, 590.0f), new CurveTo(472.0f, 601.0f, 462.0f, 611.0f), new LineTo(256.0f, 817.0f), new PathVertical(844.0f), new CurveTo(924.0f, 817.0f, 991.5f, 776.5f), new CurveTo(1059.0f, 736.0f, 1097.0f, 666.5f), new CurveTo(1135.0f, 597.0f, 1132.0f, 517.0f), new CurveTo(1129.0f, 440.0f, 1089.5f, 376.5f), new CurveTo(1050.0f, 313.0f, 984.5f, 276.0f), new CurveTo(919.0f, 239.0f, 842.0f, 239.0f), new PathVertical(345.0f), new CurveTo(331.0f, 239.0f, 323.0f, 231.0f), new CurveTo(315.0f, 223.0f, 315.0f, 209.0f), new HorizontalLineTo(183.0f), new CurveTo(315.0f, 169.0f, 323.0f, 161.0f), new CurveTo(331.0f, 153.0f, 345.0f, 153.0f), new PathVertical(842.0f), new CurveTo(941.0f, 153.0f, 1026.0f, 201.0f), new CurveTo(1111.0f, 249.0f, 1162.0f, 331.5f), new CurveTo(1213.0f, 414.0f, 1217.0f, 513.0f), new CurveTo(1221.0f, 618.0f, 1171.5f, 707.5f), new CurveTo(1122.0f, 797.0f, 1035.0f, 850.0f), new CurveTo(948.0f, 903.0f, 844.0f, 903.0f), new PathVertical(255.0f), new LineTo(462.0f, 1109.0f), new CurveTo(472.0f, 1119.0f, 472.0f, 1130.0f), new CurveTo(472.0f, 1141.0f, 461.0f, 1151.0f), new LineTo(443.0f, 1169.0f), new CurveTo(433.0f, 1179.0f, 422.0f, 1179.0f), new CurveTo(411.0f, 1179.0f, 401.0f, 1169.0f), new LineTo(125.0f, 894.0f), new CurveTo(111.0f, 880.0f, 111.0f, 860.5f), new CurveTo(111.0f, 841.0f, 125.0f, 827.0f), ClosePath.INSTANCE}), 0, new PaintProvider(ColorValue.DEFAULT_FILL), 1.0f, null, 0.0f, 0.0f, 0, 0, 16356);
                        imageVectorBuilder.clearGroup();
                        imageVector = imageVectorBuilder.build();
                        Resources2.resetIcon = imageVector;
                    }
                    LabelKt.Label(imageVector, Resources2.stringResource(R.string.action_island_pure_music_keywords_reset, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // This branch catches variant 29 and every other value not listed above.
            default: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // This uses the same build-once static cache, here kept in
                    // ModifierFactory2.addIcon.
                    ImageVector imageVector = ModifierFactory2.addIcon;
                    if (imageVector == null) {
                        // This uses a 1168.8-unit viewport at 24 by 24, so each unit is about
                        // 0.02053. The midpoint 584.4 maps to 12.0.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Add.Regular", 24.0f, 24.0f, 1168.8f, 1168.8f, 0L, 0, false, 224);
                        imageVectorBuilder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1168.8f, EmptyArray.EMPTY);
                        MoveTo move = new MoveTo(629.9f, 124.4f);
                        HorizontalLineTo hLine = new HorizontalLineTo(1044.4f);
                        CurveTo curve = new CurveTo(629.9f, 1056.4f, 622.9f, 1063.9f);
                        CurveTo curve2 = new CurveTo(615.9f, 1071.4f, 600.9f, 1071.4f);
                        PathVertical vLine = new PathVertical(568.9f);
                        CurveTo curve3 = new CurveTo(555.9f, 1071.4f, 548.4f, 1063.4f);
                        CurveTo curve4 = new CurveTo(540.9f, 1055.4f, 540.9f, 1044.4f);
                        HorizontalLineTo hLine2 = new HorizontalLineTo(124.4f);
                        CurveTo curve5 = new CurveTo(540.9f, 111.4f, 548.9f, 104.4f);
                        CurveTo curve6 = new CurveTo(556.9f, 97.4f, 569.9f, 97.4f);
                        PathVertical vLine2 = new PathVertical(601.9f);
                        CurveTo curve7 = new CurveTo(614.9f, 97.4f, 622.4f, 104.4f);
                        CurveTo curve8 = new CurveTo(629.9f, 111.4f, 629.9f, 124.4f);
                        MoveTo move2 = new MoveTo(1043.9f, 629.4f);
                        PathVertical vLine3 = new PathVertical(124.9f);
                        CurveTo curve9 = new CurveTo(112.9f, 629.4f, 105.4f, 622.4f);
                        CurveTo curve10 = new CurveTo(97.9f, 615.4f, 97.9f, 600.4f);
                        HorizontalLineTo hLine3 = new HorizontalLineTo(566.4f);
                        CurveTo curve11 = new CurveTo(97.9f, 553.4f, 105.9f, 545.9f);
                        CurveTo curve12 = new CurveTo(113.9f, 538.4f, 124.9f, 538.4f);
                        PathVertical vLine4 = new PathVertical(1043.9f);
                        CurveTo curve13 = new CurveTo(1056.9f, 538.4f, 1063.9f, 546.4f);
                        CurveTo curve14 = new CurveTo(1070.9f, 554.4f, 1070.9f, 567.4f);
                        HorizontalLineTo hLine4 = new HorizontalLineTo(601.4f);
                        CurveTo curve15 = new CurveTo(1070.9f, 614.4f, 1063.9f, 621.9f);
                        CurveTo curve16 = new CurveTo(1056.9f, 629.4f, 1043.9f, 629.4f);
                        // The 28 nodes make two closed subpaths, at indices 0 to 13 and 14 to 27,
                        // and each ends with the shared ClosePath.
                        PathNode[] nodes = new PathNode[28];
                        nodes[0] = move;
                        nodes[1] = hLine;
                        nodes[2] = curve;
                        nodes[3] = curve2;
                        nodes[4] = vLine;
                        nodes[5] = curve3;
                        nodes[6] = curve4;
                        nodes[7] = hLine2;
                        nodes[8] = curve5;
                        nodes[9] = curve6;
                        nodes[10] = vLine2;
                        nodes[11] = curve7;
                        nodes[12] = curve8;
                        ClosePath close = ClosePath.INSTANCE;
                        nodes[13] = close;
                        nodes[14] = move2;
                        nodes[15] = vLine3;
                        nodes[16] = curve9;
                        nodes[17] = curve10;
                        nodes[18] = hLine3;
                        nodes[19] = curve11;
                        nodes[20] = curve12;
                        nodes[21] = vLine4;
                        nodes[22] = curve13;
                        nodes[23] = curve14;
                        nodes[24] = hLine4;
                        nodes[25] = curve15;
                        nodes[26] = curve16;
                        nodes[27] = close;
                        ImageVectorBuilder.addPathDefault(imageVectorBuilder, CollectionsKt.listOf(nodes), 0, new PaintProvider(ColorValue.DEFAULT_FILL), 1.0f, null, 0.0f, 0.0f, 0, 0, 16356);
                        imageVectorBuilder.clearGroup();
                        ImageVector built = imageVectorBuilder.build();
                        ModifierFactory2.addIcon = built;
                        imageVector = built;
                    }
                    // The tint comes from the current colour scheme, so it follows theme changes
                    // without rebuilding the cached icon.
                    LabelKt.Label(imageVector, Resources2.stringResource(R.string.action_island_pure_music_keyword_add, composer), null, ((ThemeColorScheme) composer.consume(LocalColorSchemeKeys.COLOR_SCHEME)).addIconColor(), composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
