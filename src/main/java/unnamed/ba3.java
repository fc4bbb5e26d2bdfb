package unnamed;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The setup wizard's pages, the scaffold's content: a pager that only the bottom bar turns, its
 * pages the first commit's SettingsContentFunction (SetupPageContent: the work mode's pages, whose
 * items come in once the intro has revealed the content, f, and leave when the wizard exits, g).
 */
public final class ba3 implements Function3 {
    public PagerState c;
    public Object e;
    public MutableState f;
    public MutableState g;
    public SharedPreferences h;
    public Function0 i;
    public SnackbarHostState j;
    public pk2 k;
    public MutableState l;
    public MutableState m;
    public MutableState n;
    public MutableState o;
    public MutableState p;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues insets = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        if ((changed & 6) == 0) {
            changed |= composer.f(insets) ? 4 : 2;
        }
        if (composer.Q(changed & 1, (changed & 0x13) != 18)) {
            // The first commit's page content: each page with the insets in densityLocal.
            SettingsContentFunction pageContent = new SettingsContentFunction();
            pageContent.pagerState = c;
            pageContent.titleState = f;
            pageContent.subtitleState = g;
            pageContent.prefs = h;
            pageContent.onDismiss = i;
            pageContent.colors = new ListProvider(j);
            pageContent.selectedIndex = k;
            pageContent.alphaState = l;
            pageContent.scaleState = m;
            pageContent.volumeState = n;
            pageContent.offsetState = o;
            pageContent.dimState = p;
            pageContent.rootState = insets;
            SetupWizardBridges.horizontalPager(c, Dimens.fillMaxSize, false, new Composer.Block(pageContent), composer, 0);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
