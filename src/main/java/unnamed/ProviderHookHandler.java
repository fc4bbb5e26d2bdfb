package unnamed;

import android.app.Application;

import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderApplicationCallback;
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderHookHandle;
import com.jalleria.hyperlyricsenhanced.root.salt.SaltPlayerNextTrackHooker;

import io.github.libxposed.api.XposedInterface;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * What target holds depends on which interface the instance is used through: a listener, a
 * Context, a LayoutSlot, a HookContext or a HookHandle. Calling a method that does not match it
 * throws ClassCastException. Here: the provider host's application callback and hook handle; the
 * library interfaces (the snapshot observer's dispose, the no-backup database configuration, the
 * window insets listener) stay in src/pending/java/unnamed/ProviderHookHandler.java.
 */
public final class ProviderHookHandler implements OfficialProviderHookHandle, OfficialProviderApplicationCallback {
    public Object target;

    @Override // com.jalleria.hyperlyricsenhanced.provider.OfficialProviderApplicationCallback
    public void onApplicationCreated(Application application) {
        SaltPlayerNextTrackHooker.hookApplication((HookContext) target, application);
    }

    @Override // com.jalleria.hyperlyricsenhanced.provider.OfficialProviderHookHandle
    public void unhook() {
        XposedInterface.HookHandle hookHandle = (XposedInterface.HookHandle) target;
        // Any Throwable from unhook is caught here, so this method never throws.
        try {
            Result.Companion companion = Result.Companion;
            hookHandle.unhook();
            Inline.Result.constructor_impl(Unit.INSTANCE);
            return;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            Inline.Result.constructor_impl(ResultKt.createFailure(th));
            return;
        }
    }
}
