package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * The main screen's pager content (ToolbarContent): page i shows menuItems[i] (a
 * NavigationArguments) inside the scaffold's padding, from the states and actions MainScreen hands
 * on. Fields as ToolbarContent names them: shape is the island switches' controller, onValueChange
 * and onDismiss the hyper island and AOD hook toggles, onClose the one-tap refresh, isOpen whether
 * any home feature is on, hint/prefix/suffix the version, device model and build incremental,
 * lineHeight the newer release, leading/start/endLayout the hyper island, AOD and dynamic island
 * entries, bottom/topLayout the hyper island and AOD hooks, cornerLayout the device name.
 */
public final class ListItemsContent implements Function4 {
    public List menuItems;
    public int level;
    public PaddingValues dimensionProvider;
    public DynamicIslandController shape;
    public Function1 onValueChange;
    public Function1 onDismiss;
    public AppContext state;
    public Function0 onClose;
    public boolean isOpen;
    public String hint;
    public String prefix;
    public String suffix;
    public State lineHeight;
    public MutableState leadingLayout;
    public MutableState startLayout;
    public MutableState endLayout;
    public MutableState bottomLayout;
    public MutableState topLayout;
    public MutableState cornerLayout;
    public MutableState supportingText;

    @Override
    public Object invoke(Object pagerScope, Object pageObject, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int page = (Integer) pageObject;
        PaddingValues padding = this.dimensionProvider;
        AppContext navigator = this.state;
        switch ((NavigationArguments) this.menuItems.get(page)) {
            case Home:
                composer.startReplaceGroup(-1360145412);
                MainPages.homePage(padding, navigator, this.hint, (ReleaseInfo) this.lineHeight.getValue(), (Boolean) this.leadingLayout.getValue(), (Boolean) this.startLayout.getValue(),
                        (Boolean) this.endLayout.getValue(), (Boolean) this.bottomLayout.getValue(), (Boolean) this.topLayout.getValue(),
                        this.shape, this.onValueChange, this.onDismiss, this.onClose, composer, 0, 0);
                composer.end(false);
                break;
            case AppleMusic:
                composer.startReplaceGroup(-1360145413);
                MainPages.appleMusicPage(navigator, composer, 0);
                composer.end(false);
                break;
            case About:
                composer.startReplaceGroup(-1360145414);
                MainPages.aboutPage(padding, navigator, (String) this.cornerLayout.getValue(), this.prefix, this.suffix, composer, 0);
                composer.end(false);
                break;
            default:
                composer.startReplaceGroup(-1360145415);
                MainPages.unsupportedPage(padding, navigator, composer, 0);
                composer.end(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
