package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import top.yukonga.miuix.kmp.theme.MiuixThemeKt;
import top.yukonga.miuix.kmp.theme.ThemeController;

/**
 * The app theme's two composable lambdas; kind picks the body. Kind 23 is the theme's content:
 * miuix's theme with the controller in first around the app content in second. Kind 24 restarts
 * ModuleCatalog.appTheme (first) with the content in second. Kind 25 (re)starts
 * ModuleCatalog.localeProvider (first) with the content in second.
 */
public final class PairLambda implements Function2 {
    public final int kind;
    public Object first;
    public Object second;

    public PairLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = Composer.of(composerArg);
        int changed = (Integer) changedArg;
        switch (kind) {
            case 23:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The content sees the app language's locale (kind 25 runs ModuleCatalog.localeProvider).
                PairLambda localized = new PairLambda(25);
                localized.first = new ModuleCatalog(0);
                localized.second = second;
                MiuixThemeKt.MiuixTheme((ThemeController) first, (Function2) tk.J(1665853430, localized, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                ((ModuleCatalog) first).appTheme((ComposableLambda) second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 25:
                ((ModuleCatalog) first).localeProvider((ComposableLambda) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("PairLambda kind " + kind);
        }
    }
}
