package unnamed;

import android.content.Context;

import com.jalleria.hyperlyricsenhanced.root.ClassicAodFocusNotificationRecovery;

/**
 * Runnable whose behavior depends on kind; the three untyped argument fields must hold the types
 * the matching case casts them to, or run throws ClassCastException.
 */
// The kinds whose callers compile (3, the classic AOD focus refresh that
// ClassicAodFocusNotificationRecovery posts); the others are still in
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
        }
    }
}
