package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import top.yukonga.miuix.kmp.basic.ScrollBehavior;

/**
 * The content of SettingsTextField's top bar (ComposableContentLambda): the title description, the
 * subtitle placeholder (the secondary text label in its place while placeholder is empty), the
 * navigation slot shape, the actions onLongClick, in colour color, with a divider while icon says the
 * list has scrolled. The backdrop, overlay height, raw icon, full subtitle and behaviour are carried
 * but not drawn by it.
 */
public final class ContentSnapshot implements Function2 {
    public BackdropSupport.Backdrop colors;
    public boolean enabled;
    public float elevation;
    public State icon;
    public Function2 onClick;
    public boolean interactive;
    public Function2 onLongClick;
    public String label;
    public long color;
    public String description;
    public String placeholder;
    public ComposableLambda shape;
    public ScrollBehavior border;
    public String text;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.Q(changed & 1, (changed & 3) != 2)) {
            String subtitle = placeholder.isEmpty() && label != null ? label : placeholder;
            SettingsPageBridges.settingsTopBar(description, subtitle, color, (Function2) shape, onLongClick, (Boolean) icon.getValue(), composer, 0);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
