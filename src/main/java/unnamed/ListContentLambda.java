package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.core.Animatable;

/**
 * R8's merged composable lambdas, chosen by kind. Kind 10 is the navigation rail's content
 * (ToolbarContent): one MainScreenKt.NavigationItem per page entry, the pager's selected page
 * marked, a tap on the icon or the label selecting that page. animation is the rail's expansion
 * progress. Comes into the build with MainScreenKt.
 */
public final class ListContentLambda implements Function3 {
    public final int kind;
    public List items;
    public Animatable animation;
    public PagerController controller;

    public ListContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        if (this.kind != 10) {
            throw new IllegalStateException("ListContentLambda kind " + this.kind);
        }
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            PagerController pagerController = this.controller;
            int selectedPage = pagerController.pager.getIntValue();
            for (int i = 0; i < items.size(); i++) {
                int page = i;
                Function0 select = () -> {
                    pagerController.selectPage(page);
                    return Unit.INSTANCE;
                };
                MainScreenKt.NavigationItem(select, (NavItem) items.get(i), selectedPage == i, select, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
