package unnamed;

import androidx.navigation3.runtime.NavKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The routes' entry contents (NavigationLambdaCache's composable fields; selectors 3 to 29, one a
 * route): each shows the content its route's class holds in the routes' contents map
 * (RouteScreens.byRoute, filled by SetupLambdaDispatch case 4; looked up by RouteContentResolver), handed the route. Which route a
 * selector stands for the first commit tells only for the three RouteEntryFactory2 uses, so every
 * selector looks its route's content up by the route it is handed.
 */
public final class ContentLambdas implements Function3 {
    public final int selector;

    public ContentLambdas(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object route, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changed;
        route.getClass();
        ((Function3) RouteContentResolver.INSTANCE.invoke((NavKey) route)).invoke(route, composer, flags & 0xe);
        return Unit.INSTANCE;
    }
}
