/*
 * Turns a call made with a navigation key, a composer and change flags into a call of the stored
 * composable tabCount, with the key cast to a Route type chosen by the code given at construction.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.navigation3.runtime.NavKey;

import com.jalleria.hyperlyricsenhanced.ui.navigation.Route;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RouteScreenAdapter implements Function3 {
    public final int settings;
    /**
     * Must be assigned before invoke, which calls it on every path.
     */
    public ComposableLambda tabCount;

    public RouteScreenAdapter(int i) {
        this.settings = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The values 0, 1 and 2 select Settings, Setup and SetupReview, and any other value
        // selects Main; a key of another type makes the cast throw ClassCastException, and a null
        // key throws at getClass.
        switch (this.settings) {
            case 0: {
                NavKey key = (NavKey) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                key.getClass();
                // changed & 14 keeps only bits 1 to 3, the key's change flags; for example, 22
                // (binary 10110) becomes 6.
                this.tabCount.invoke((Route.Settings) key, composer, Integer.valueOf(changed & 14));
                return Unit.INSTANCE;
            }
            case 1: {
                NavKey key = (NavKey) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                key.getClass();
                this.tabCount.invoke((Route.Setup) key, composer, Integer.valueOf(changed & 14));
                return Unit.INSTANCE;
            }
            case 2: {
                NavKey key = (NavKey) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                key.getClass();
                this.tabCount.invoke((Route.SetupReview) key, composer, Integer.valueOf(changed & 14));
                return Unit.INSTANCE;
            }
            default: {
                NavKey key = (NavKey) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                key.getClass();
                this.tabCount.invoke((Route.Main) key, composer, Integer.valueOf(changed & 14));
                return Unit.INSTANCE;
            }
        }
    }
}
