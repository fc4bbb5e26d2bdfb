package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.SharedPreferences;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class ContentComposer implements Function3 {
    public ec0 listState;
    public vc1 scrollConnection;
    public MutableState firstState;
    public MutableState secondState;
    public SharedPreferences preferences;
    public Function0 onBack;
    public ue3 settings;
    public pk2 controller;
    public MutableState thirdState;
    public MutableState fourthState;
    public MutableState fifthState;
    public MutableState sixthState;
    public MutableState seventhState;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        di2 scope = (di2) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        // When the caller left bits 0x6 clear, scope is compared: 4 means changed, 2 means same.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.f(scope) ? 4 : 2;
        }
        // Skipped only when (iIntValue & 0x13) equals 18.
        if (composer.Q(iIntValue & 1, (iIntValue & 0x13) != 18)) {
            vc1 connection = this.scrollConnection;
            // Only a non-null scrollConnection is wrapped with h64.u. Otherwise Modifier.Companion is used.
            Modifier modifier = cd3.c.c(connection != null ? h64.u(connection) : Modifier.Companion);
            // A new ea3 receives the current field values each composition, so later reassignment
            // of these fields does not reach it.
            ea3 content = new ea3();
            content.c = scope;
            content.e = this.listState;
            content.f = this.firstState;
            content.g = this.secondState;
            content.h = this.preferences;
            content.i = this.onBack;
            content.j = this.settings;
            content.k = this.controller;
            content.l = this.thirdState;
            content.m = this.fourthState;
            content.n = this.fifthState;
            content.o = this.sixthState;
            content.p = this.seventhState;
            VarHandle.storeStoreFence();
            // listState is passed both to the content and directly to Resources2.a.
            Resources2.a(0, 100663296, 16124, null, null, tk.J(-1507449809, content, composer), null, composer, modifier, null, null, null, this.listState, null, false);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
