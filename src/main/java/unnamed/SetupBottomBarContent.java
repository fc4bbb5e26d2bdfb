package unnamed;

import android.content.SharedPreferences;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.RectangleShapeKt;

import com.jalleria.hyperlyricsenhanced.R;
import com.jalleria.hyperlyricsenhanced.root.RootApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The setup wizard's bottom bar: back, and next (finish on the last page). Next is held on the
 * permission page until its checks pass (allGranted). Leaving the first page applies the chosen
 * work mode's feature keys, and says so when a mode that needs the module finds it inactive. The
 * bar fades with alpha e when the wizard exits.
 */
public final class SetupBottomBarContent implements Function2 {
    public PagerState c;
    public State e;
    public Object f;
    public boolean g;
    public long h;
    public boolean i;
    public boolean j;
    public CoroutineScope k;
    public Function0 l;
    public String m;
    public SharedPreferences n;
    public MutableIntState o;
    public Object p;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.Q(changed & 1, (changed & 3) != 2)) {
            PagerState pager = c;
            State alpha = e;
            int page = pager.getCurrentPage();
            boolean last = page == pager.getPageCount() - 1;
            String nextLabel = Resources2.stringResource(last ? R.string.setup_finish : R.string.setup_next, composer);
            Function1<GraphicsLayerScope, Unit> fade = layer -> {
                layer.setAlpha((Float) alpha.getValue());
                return Unit.INSTANCE;
            };
            SetupLayouts.startLayout(BoxPolicies.boxMeasurePolicy(Alignment.Companion.getTopStart(), false),
                    ModifierFactory2.layer(ModifierFactory2.background(Dimens.fillMaxWidth, h, RectangleShapeKt.getRectangleShape()), fade),
                    composer);
            CoroutineScope scope = k;
            Function0<Unit> onBack = () -> {
                SetupWizardActions.turnPage(scope, pager, 0);
                return Unit.INSTANCE;
            };
            Function0<Unit> onNext = () -> {
                if (last) {
                    l.invoke();
                    return Unit.INSTANCE;
                }
                if (page == 0) {
                    int workMode = o.getIntValue();
                    SetupComposables.migrateFeatureKeys(n, workMode);
                    // Only the dynamic island mode works without the module.
                    if (workMode != 1 && RootApplication.xposedService == null) {
                        SetupWizardActions.showMessage(scope, (SnackbarHostState) p, m);
                    }
                }
                SetupWizardActions.turnPage(scope, pager, 1);
                return Unit.INSTANCE;
            };
            SetupComposables.SetupStepLayout(page > 0, nextLabel, !i || j, onBack, onNext, composer, 0);
            composer.q(true);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
