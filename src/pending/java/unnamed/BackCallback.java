/*
 * Adapts OnBackInvokedCallback. On back, kind 0 invokes the stored Function0 when it is not null,
 * and any other kind calls onBack on the stored BackAction.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class BackCallback implements OnBackInvokedCallback {
    public final int kind;
    public Object callback;

    public BackCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
        int localKind = this.kind;
        Object capturedCallback = this.callback;
        switch (localKind) {
            case 0:
                Function0 f = (Function0) capturedCallback;
                if (f != null) {
                    f.invoke();
                }
                break;
            default:
                ((BackAction) capturedCallback).onBack();
                break;
        }
    }
}
