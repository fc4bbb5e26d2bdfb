/*
 * Turns a navigation key into the screen content for one route type. invoke casts the key to the
 * Route subtype chosen by kind, masks the change flags, and forwards key, composer and flags to
 * the matching prebuilt lambda in NavigationLambdaCache. Kinds 0 to 4 cover Log, Licenses, Poetry,
 * Help and Changelog, and any other value covers Contributors. kind is the only state.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.ui.navigation.NavigationLambdaCache;
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route;

import androidx.navigation3.runtime.NavKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RouteContent implements Function3 {
    public final int kind;

    public RouteContent(int arg) {
        this.kind = arg;
    }

    @Override
    public final Object invoke(Object entry, Object composerArg, Object changed) {
        // kind alone picks both the cast and the target lambda. A key of a different route type
        // from the one kind expects throws ClassCastException.
        switch (this.kind) {
            case 0:
                {
                    NavKey key = (NavKey) entry;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changed).intValue();
                    // getClass() throws NullPointerException for a null key before the cast is
                    // tried.
                    key.getClass();
                    Route.Log log = (Route.Log) key;
                    // intValue & 0xe keeps bits 1 to 3 and drops bit 0 and every higher bit:
                    // changed 23 (binary 10111) becomes 6 (binary 0110). The result is boxed
                    // because the cached lambdas are called through the generic invoke.
                    Integer flags = intValue & 0xe;
                    NavigationLambdaCache.logContent.invoke(log, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    NavKey key = (NavKey) entry;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changed).intValue();
                    key.getClass();
                    Route.Licenses licenses = (Route.Licenses) key;
                    Integer flags = intValue & 0xe;
                    NavigationLambdaCache.licensesContent.invoke(licenses, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    NavKey key = (NavKey) entry;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changed).intValue();
                    key.getClass();
                    Route.Poetry poetry = (Route.Poetry) key;
                    Integer flags = intValue & 0xe;
                    NavigationLambdaCache.poetryContent.invoke(poetry, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    NavKey key = (NavKey) entry;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changed).intValue();
                    key.getClass();
                    Route.Help help = (Route.Help) key;
                    Integer flags = intValue & 0xe;
                    NavigationLambdaCache.helpContent.invoke(help, composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    NavKey key = (NavKey) entry;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changed).intValue();
                    key.getClass();
                    Route.Changelog changelog = (Route.Changelog) key;
                    Integer flags = intValue & 0xe;
                    NavigationLambdaCache.changelogContent.invoke(changelog, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    NavKey key = (NavKey) entry;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changed).intValue();
                    key.getClass();
                    Route.Contributors contributors = (Route.Contributors) key;
                    Integer flags = intValue & 0xe;
                    NavigationLambdaCache.contributorsContent.invoke(contributors, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
