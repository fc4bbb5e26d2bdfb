package unnamed;

import java.util.List;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * drawHeroCard's card body (HeroCardBody draws it): the tone's decoration icon behind the title,
 * subtitle, content and metrics lines, in the animated colours it holds as States.
 */
public final class HeroCardContent implements Function3 {
    public ImageVector icon;
    public State decorationColor;
    public String subtitle;
    public Function0 onClick;
    public String content;
    public List metrics;
    public State contentColor;
    public State secondaryColor;
    public String title;

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            HeroCardBody.heroCardBody(this, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
