package unnamed;

import android.content.SharedPreferences;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One page of the setup wizard (the composable lambda SettingsContentFunction hands each page to,
 * under the name SettingsPageContent, which the first commit gives the island page's list, another
 * class; written from that caller, its fields as it sets them). Each work mode has its pages: the hyper island (0) takes the disclaimer, the permissions,
 * the lyric source and the end; the dynamic island (1) the permissions with notification access,
 * the player whitelist and the end; Apple Music only (2) the permissions and the end. The current
 * page's items come in once the intro has revealed the content (titleState) and leave when the
 * wizard exits (subtitleState). selectedIndex is the work mode, onDismiss the permission request,
 * colors the snackbar host, alphaState to offsetState the permission checks, dimState the source.
 */
public final class SetupPageContent implements Function2 {
    private static final int WORK_MODE = 0;
    private static final int DISCLAIMER = 1;
    private static final int PERMISSIONS = 2;
    private static final int LYRIC_SOURCE = 3;
    private static final int WHITELIST = 4;
    private static final int COMPLETE = 5;

    public PagerState pagerState;
    public int page;
    public MutableState titleState;
    public MutableState subtitleState;
    public SharedPreferences prefs;
    public Function0 onDismiss;
    public ListProvider colors;
    public MutableIntState selectedIndex;
    public MutableState volumeState;
    public MutableState dimState;
    public MutableState alphaState;
    public MutableState scaleState;
    public MutableState offsetState;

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
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        boolean visible = page == pagerState.getCurrentPage() && (Boolean) titleState.getValue();
        Function2<Object, Object, Unit> body = (bodyComposer, bodyChanged) -> {
            int[] pages = pages(selectedIndex.getIntValue());
            page(page < pages.length ? pages[page] : COMPLETE, (Composer) bodyComposer);
            return Unit.INSTANCE;
        };
        SetupComponents.SetupOption(visible, (Boolean) subtitleState.getValue(), tk.J(-376396115, body, composer), composer, 0);
        return Unit.INSTANCE;
    }

    private void page(int kind, Composer composer) {
        composer.Z(kind);
        int workMode = selectedIndex.getIntValue();
        switch (kind) {
            case WORK_MODE: {
                Object onSelect = composer.L();
                if (composer.h(prefs) || onSelect == AnimationDefaults2.sharedPool) {
                    PreferenceSettingLambda save = new PreferenceSettingLambda(6);
                    save.preferences = prefs;
                    save.owner = selectedIndex;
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
                    SetupComposables.GrantPermissionStep((Boolean) alphaState.getValue(), (Boolean) scaleState.getValue(), (Boolean) volumeState.getValue(),
                            (Boolean) offsetState.getValue(), onDismiss, composer, 0);
                } else {
                    SetupComposables.GrantPermissionPrompt((Boolean) volumeState.getValue(), (Boolean) scaleState.getValue(), (Boolean) offsetState.getValue(), onDismiss,
                            composer, 0);
                }
                break;
            case LYRIC_SOURCE: {
                MutableState source = dimState;
                SharedPreferences preferences = prefs;
                Function1<Object, Unit> onSelect = key -> {
                    source.setValue(key);
                    preferences.edit().putString("key_hook_lyric_source", (String) key).apply();
                    PrefsBridge.putString("key_hook_lyric_source", (String) key);
                    return Unit.INSTANCE;
                };
                SetupComposables.SourceSelectionScreen((String) source.getValue(), colors.state, onSelect, composer, 0);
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
