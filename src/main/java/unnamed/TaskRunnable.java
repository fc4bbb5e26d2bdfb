package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import com.jalleria.hyperlyricsenhanced.root.ClassicAodFocusNotificationRecovery;
import com.jalleria.hyperlyricsenhanced.root.mediacard.notification.background.NotificationMediaBackgroundController;
import com.jalleria.hyperlyricsenhanced.root.utils.RuntimeCallbackGate;

import kotlin.jvm.functions.Function0;

/**
 * Runnable whose behavior depends on kind; the three untyped argument fields must hold the types
 * the matching case casts them to, or run throws ClassCastException.
 */
// The kinds whose callers compile (3, the classic AOD focus refresh that
// ClassicAodFocusNotificationRecovery posts; 8, the notification media card's background fade;
// 10, a callback run through its gate, which nothing in the first commit posts);
// the others are still in
// src/pending/java/unnamed/TaskRunnable.java.
public final class TaskRunnable implements Runnable
{
    public final int kind;
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    
    public TaskRunnable(final int kind) {
        this.kind = kind;
    }
    
    // Each kind runs a different deferred task on the three captured arguments.
    @Override
    public final void run() {
        switch (this.kind) {
            case 3: {
                ClassicAodFocusNotificationRecovery.recover((Context)this.firstArg, (String)this.secondArg, (String)this.thirdArg);
                return;
            }
            case 8: {
                NotificationMediaBackgroundController.applyBackground((ImageView)this.firstArg, (TransitionDrawable)this.secondArg, (BitmapDrawable)this.thirdArg);
                break;
            }
            case 10: {
                final RuntimeCallbackGate runtimeCallbackGate = (RuntimeCallbackGate)this.firstArg;
                final Object value = this.secondArg;
                final Function0 function0 = (Function0)this.thirdArg;
                RuntimeCallbackGate.runGated(runtimeCallbackGate, value, function0);
                break;
            }
        }
    }
}
