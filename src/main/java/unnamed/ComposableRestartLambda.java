package unnamed;

import java.util.List;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Kind 3: drawHeroCard's restart, which runs it again with its arguments. */
public final class ComposableRestartLambda implements Function2 {
    public final int kind;
    public String title;
    public String subtitle;
    public String content;
    public ImageVector icon;
    public Modifier modifier;
    public StatusTone tone;
    public List metrics;
    public Function0 onClick;
    public int changed;
    public int defaults;

    public ComposableRestartLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        HeroTileSections.drawHeroCard(title, subtitle, content, icon, modifier, tone, metrics, onClick, (Composer) composer,
                LyricSettingsUtils.spreadBits(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
