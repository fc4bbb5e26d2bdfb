package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 0: the AOD page's focus notification check; the prerequisites dialog shows what is missing (state null: nothing). */
public final class PreferenceToggleFunction implements Function1 {
    public final int kind;
    public SharedPreferences preferences;
    public Context context;
    public MutableState permissionState;

    public PreferenceToggleFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object enabled) {
        permissionState.setValue(PermissionState.check(context, preferences));
        return Unit.INSTANCE;
    }
}
