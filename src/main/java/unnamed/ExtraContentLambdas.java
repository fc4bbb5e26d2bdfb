package unnamed;

import com.jalleria.hyperlyricsenhanced.ui.navigation.Route;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The about pages' route content (NavigationLambdaCache.logContent ... contributorsContent), chosen
 * by selector: 0 Log, 1 Licenses, 2 Poetry, 3 Help, 4 Changelog, anything else Contributors, in the
 * order RouteContent hands them on. Each casts its route and shows that page.
 */
public final class ExtraContentLambdas implements Function3 {
    public final int selector;

    public ExtraContentLambdas(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // A route of another type throws ClassCastException here.
        Object route;
        switch (this.selector) {
            case 0:
                route = (Route.Log) obj;
                break;
            case 1:
                route = (Route.Licenses) obj;
                break;
            case 2:
                route = (Route.Poetry) obj;
                break;
            case 3:
                route = (Route.Help) obj;
                break;
            case 4:
                route = (Route.Changelog) obj;
                break;
            default:
                route = (Route.Contributors) obj;
                break;
        }
        route.getClass();
        // The pages read nothing from the route, so only bit 0 and the force bit 4 decide.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            AboutScreens.aboutPage(this.selector, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
