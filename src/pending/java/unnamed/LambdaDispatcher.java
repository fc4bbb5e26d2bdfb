/*
 * Selects one of several two-argument bodies by the int fixed at construction and returns its
 * result, which is Unit.INSTANCE for most variants. Variants 0 to 5 fetch a View through
 * AppIconHelper.getHolderView and set one property from p2, and variant 6 maps a LayoutDirection
 * onto that View. Others join values into a StringBuilder, call a page composable, or are Composer
 * bodies that only skip when told not to run. Any number without a case ends in an
 * IllegalStateException that names it.
 */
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

// Variants 7 and 8 (the AOD pages' restarts), 9 and 12 (two more pages' restarts), 17, 18 and 25 (the settings and one-tap refresh labels), 19, 22 to 24 and 26 (the
// back label), 27 (the search label), 28 (the keywords' reset label) and the default (their add label) are in the build: src/main/java/unnamed/LambdaDispatcher.java.
public final class LambdaDispatcher implements Function2 {
    /**
     * Copied into a local at the top of invoke; any int is accepted here and is checked only by
     * the switch.
     */
    public final int variant;

    public LambdaDispatcher(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        // This is fetched for every variant but read only by variants 17, 18, 25 and 27, all in the build.
        Modifier colorScheme = Modifier.Companion;
        switch (variant) {
            // Variants 0 to 5 share one pattern: p2 is cast to the setter's type before
            // getHolderView runs, so a wrong type throws ClassCastException before the view is
            // touched. The view is looked up afresh on each call.
            case 0: {
                ComposeConstants composeConstants = (ComposeConstants) p1;
                Function1 updateBlock = (Function1) p2;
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
                // Ordinals other than 0 and 1 reach noWhenBranchMatched; if that returns, invoke
                // returns null and the view keeps its direction.
                int ordinal = layoutDirection.ordinal();
                // maps to View's layout direction: 0 = LTR, 1 = RTL
                int direction = 1;
                if (ordinal != 0) {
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
            // p2 must be an Integer, but its value is ignored; the page receives spreadBits(1).
            case 10: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ComponentBase.Content(LyricSettingsUtils.spreadBits(1), composer);
                return Unit.INSTANCE;
            }
            case 11:
                return ((CachedSearchSource.Companion) null).logFailure((String) p1, (Throwable) p2);
            case 13:
                return CombinedContext.b((String) p1, (CoroutineContext.Element) p2);
            case 14: {
                StringBuilder sb = (StringBuilder) p1;
                SemanticsValue semanticsValue = (SemanticsValue) p2;
                // A builder of zero or one character counts as holding no value yet: starting from
                // "[", the first call gives "[a" and the second "[a, b". The same builder is
                // returned, so calls can be chained on it.
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                return sb.append(semanticsValue);
            }
            // Variants 15, 16, 20 and 21 have empty bodies: when shouldExecute returns true
            // nothing is emitted, and otherwise only skipToGroupEnd runs.
            case 15: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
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
        }
        // Reached by every number without a case above, including 7 to 9, 12, 17 to 19 and 22 to
        // 29; the message carries the number.
        throw new IllegalStateException("Unknown variant: " + variant);
    }
}
