package unnamed;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The setup wizard's pages, the scaffold's content: a pager that only the bottom bar turns, with the
 * scaffold's insets in densityLocal. Each work mode has its pages: the hyper island (0) takes the
 * disclaimer, the permissions, the lyric source and the end; the dynamic island (1) the permissions
 * with notification access, the player whitelist and the end; Apple Music only (2) the permissions
 * and the end. A page's items come in once the intro has revealed the content (f) and leave when
 * the wizard exits (g).
 */
public final class ba3 implements Function3 {
    private static final int WORK_MODE = 0;
    private static final int DISCLAIMER = 1;
    private static final int PERMISSIONS = 2;
    private static final int LYRIC_SOURCE = 3;
    private static final int WHITELIST = 4;
    private static final int COMPLETE = 5;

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

    static int[] pages(int workMode) {
        switch (workMode) {
            case 0:
                return new int[]{WORK_MODE, DISCLAIMER, PERMISSIONS, LYRIC_SOURCE, COMPLETE};
            case 1:
                return new int[]{WORK_MODE, PERMISSIONS, WHITELIST, COMPLETE};
            default:
                return new int[]{WORK_MODE, PERMISSIONS, COMPLETE};
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues insets = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        if ((changed & 6) == 0) {
            changed |= composer.f(insets) ? 4 : 2;
        }
        if (composer.Q(changed & 1, (changed & 0x13) != 18)) {
            Function4<Object, Object, Object, Object, Unit> pageContent = (scope, pageIndex, pageComposer, pageChanged) -> {
                Composer pc = Composer.of(pageComposer);
                int page = (Integer) pageIndex;
                boolean visible = page == c.getCurrentPage() && (Boolean) f.getValue();
                Function2<Object, Object, Unit> body = (bodyComposer, bodyChanged) -> {
                    Composer bc = (Composer) bodyComposer;
                    int[] pages = pages(k.g());
                    page(page < pages.length ? pages[page] : COMPLETE, bc);
                    return Unit.INSTANCE;
                };
                SetupComponents.SetupOption(visible, (Boolean) g.getValue(), tk.J(-376396115, body, pc), pc, 0);
                return Unit.INSTANCE;
            };
            Function2<Object, Object, Unit> pager = (pagerComposer, pagerChanged) -> {
                SetupWizardBridges.horizontalPager(c, Dimens.fillMaxSize, false, pageContent, (Composer) pagerComposer, 0);
                return Unit.INSTANCE;
            };
            CompositionProviders.provideLocal(SetupComposables.getDensityLocal().provides(insets), tk.J(-376396116, pager, composer),
                    composer, 56);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }

    private void page(int kind, Composer composer) {
        composer.Z(kind);
        int workMode = k.g();
        switch (kind) {
            case WORK_MODE: {
                Object onSelect = composer.L();
                if (composer.h(h) || onSelect == AnimationDefaults2.sharedPool) {
                    PreferenceSettingLambda save = new PreferenceSettingLambda(6);
                    save.preferences = h;
                    save.owner = k;
                    onSelect = save;
                    composer.i0(onSelect);
                }
                SetupComposables.WorkModeSelector(workMode, (Function1) onSelect, composer, 0);
                break;
            }
            case DISCLAIMER:
                SetupComposables.DisclaimerDialog(0, composer);
                break;
            case PERMISSIONS:
                if (workMode == 1) {
                    SetupComposables.GrantPermissionStep((Boolean) l.getValue(), (Boolean) m.getValue(), (Boolean) n.getValue(),
                            (Boolean) o.getValue(), i, composer, 0);
                } else {
                    SetupComposables.GrantPermissionPrompt((Boolean) n.getValue(), (Boolean) m.getValue(), (Boolean) o.getValue(), i,
                            composer, 0);
                }
                break;
            case LYRIC_SOURCE: {
                MutableState source = p;
                SharedPreferences preferences = h;
                Function1<Object, Unit> onSelect = key -> {
                    source.setValue(key);
                    preferences.edit().putString("key_hook_lyric_source", (String) key).apply();
                    PrefsBridge.putString("key_hook_lyric_source", (String) key);
                    return Unit.INSTANCE;
                };
                SetupComposables.SourceSelectionScreen((String) source.getValue(), j, onSelect, composer, 0);
                break;
            }
            case WHITELIST:
                SetupComposables.WhitelistStep(0, composer);
                break;
            default:
                SetupComposables.SetupCompleteScreen(workMode == 2, composer, 0, 0);
                break;
        }
        composer.q(false);
    }
}
