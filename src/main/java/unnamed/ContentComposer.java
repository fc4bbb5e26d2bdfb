package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import android.content.SharedPreferences;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

/**
 * The setup wizard's scaffold content (SetupComposables' pages): a pager that the bottom bar or a
 * swipe turns, filling the screen (with the backdrop's layer when there is one), its pages the first
 * commit's SettingsContentFunction with the scaffold's insets.
 */
public final class ContentComposer implements Function3 {
    public PagerState listState;
    public BackdropSupport.Backdrop scrollConnection;
    public MutableState firstState;
    public MutableState secondState;
    public SharedPreferences preferences;
    public Function0 onBack;
    public SnackbarHostState settings;
    public MutableIntState controller;
    public MutableState thirdState;
    public MutableState fourthState;
    public MutableState fifthState;
    public MutableState sixthState;
    public MutableState seventhState;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues scope = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        // When the caller left bits 0x6 clear, scope is compared: 4 means changed, 2 means same.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.f(scope) ? 4 : 2;
        }
        // Skipped only when (iIntValue & 0x13) equals 18.
        if (composer.Q(iIntValue & 1, (iIntValue & 0x13) != 18)) {
            BackdropSupport.Backdrop connection = this.scrollConnection;
            // Only a non-null scrollConnection is wrapped with layerBackdrop. Otherwise Modifier.Companion is used.
            Modifier modifier = Dimens.fillMaxSize.then(connection != null ? BackdropSupport.layerBackdrop(connection) : Modifier.Companion);
            // A new SettingsContentFunction receives the current field values each composition, so later reassignment
            // of these fields does not reach it.
            SettingsContentFunction content = new SettingsContentFunction();
            content.rootState = scope;
            content.pagerState = this.listState;
            content.titleState = this.firstState;
            content.subtitleState = this.secondState;
            content.prefs = this.preferences;
            content.onDismiss = this.onBack;
            content.colors = new ListProvider(this.settings);
            content.selectedIndex = this.controller;
            content.alphaState = this.thirdState;
            content.scaleState = this.fourthState;
            content.volumeState = this.fifthState;
            content.offsetState = this.sixthState;
            content.dimState = this.seventhState;
            VarHandle.storeStoreFence();
            // listState is passed both to the content and directly to Resources2.a.
            Resources2.a(0, 100663296, 16124, null, null, tk.J(-1507449809, content, composer), null, composer, modifier, null, null, null, this.listState, null, false);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
