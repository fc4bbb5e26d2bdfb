/*
 * Runs one of four actions against a shared TextActionModeController, chosen by kind: run a
 * Function0 on the anchor view's handler thread, invalidate the action mode, invalidate its
 * content rect, or dispatch and return a new ActionContinuation owned by the host.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionModeDispatcher implements Function1 {
   public TextActionModeController host;
   public final int kind;

   public ActionModeDispatcher(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object param) {
      switch (this.kind) {
         case 0:
            Function0 action = (Function0) param;
            View anchor = this.host.anchorView;
            Handler handler = anchor.getHandler();
            // If the view has no handler the left side is null, so the action still runs inline
            // when the calling thread has no Looper; with a Looper but no handler it is dropped,
            // since nothing can take the post.
            if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
               action.invoke();
            } else {
               Handler withMain = anchor.getHandler();
               if (withMain != null) {
                  CallbackRunnable2 runnable = new CallbackRunnable2(1);
                  runnable.action = action;
                  // The fence orders the write of the action field before the runnable is posted
                  // to another thread.
                  VarHandle.storeStoreFence();
                  withMain.post(runnable);
               }
            }

            return Unit.INSTANCE;
         case 1:
            ActionMode invalidate = this.host.actionMode;
            // With no ActionMode held there is nothing to invalidate, so the call is skipped.
            if (invalidate != null) {
               invalidate.invalidate();
            }

            return Unit.INSTANCE;
         case 2:
            ActionMode invalidateContentRect = this.host.actionMode;
            if (invalidateContentRect != null) {
               invalidateContentRect.invalidateContentRect();
            }

            return Unit.INSTANCE;
         default:
            EffectScope scope = (EffectScope) param;
            TextActionModeController provider = this.host;
            provider.dispatcher.dispatch();
            ActionContinuation session = new ActionContinuation(3);
            session.owner = provider;
            VarHandle.storeStoreFence();
            return session;
      }
   }
}
