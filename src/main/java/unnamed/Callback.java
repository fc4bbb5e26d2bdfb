package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.saveable.SaverScope;

import com.jalleria.hyperlyricsenhanced.ui.navigation.NavigationRouteKt;
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route;

import kotlin.jvm.functions.Function2;

import kotlinx.serialization.KSerializer;

/**
 * R8's merged two-argument lambda class: kind picks the body and value holds its capture. Kind 4
 * restarts the AOD settings page for the captured spec; kind 5
 * restarts RouteContent for the captured route; kind 22 saves the back stack as the JSON of the
 * captured list serializer.
 */
public final class Callback implements Function2 {
    public final int kind;
    public Object value;

    public Callback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 4:
                AodSettingsKt.showAodSettings((AodSettingsSpec) value, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 5:
                NavigationRouteKt.RouteContent((Route) value, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 22:
                ((SaverScope) first).getClass();
                return JsonHolder.json.encodeToString((KSerializer) value, second);
            default:
                throw new IllegalStateException("Callback kind " + kind);
        }
    }
}
