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

// Variants 7 and 8 (the AOD pages' restarts), 17, 18 and 25 (the settings and one-tap refresh labels), 19, 22 to 24 and 26 (the
// back label) and 28 (the keywords' reset label) are in the build: src/main/java/unnamed/LambdaDispatcher.java.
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
        // This is fetched for every variant but read only by variant 27 (and 17, 18 and 25 in the build).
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
            case 10: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ComponentBase.Content(LyricSettingsUtils.spreadBits(1), composer);
                return Unit.INSTANCE;
            }
            case 11:
                // Unlike most variants, this one returns the callee's result rather than Unit.
                return ((CachedSearchSource.Companion) null).logFailure((String) p1, (Throwable) p2);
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
