/*
 * Runnable that finishes a dispatched coroutine step. run installs the delegate continuation's
 * thread context, computes a state, resumes the delegate with a cancellation, a failure or the
 * transformed result, and then restores the context. Subclasses supply the continuation and the
 * state, and extractFailure and transformResult decode that state, with ExceptionalResult marking
 * failure. Any throwable that escapes run is reported through handleFatalException against the
 * continuation's context.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;

public abstract class CoroutineDispatchTask extends SchedulerTask {
   /**
    * Only modes 1 and 2 make run look up the Job and check it for cancellation.
    */
   public int dispatchMode;

   public CoroutineDispatchTask(int dispatchMode) {
      super(0L, false);
      this.dispatchMode = dispatchMode;
   }

   /**
    * run casts the result to DispatchedContinuation; any other type throws inside the try block
    * and ends in handleFatalException.
    */
   public abstract Continuation getContinuation();

   public abstract Object compute();

   /**
    * Called with the Job's cancellation exception just before the delegate is resumed with it; it
    * does nothing by default.
    */
   public void onCancelled(CancellationException cause) {
   }

   /**
    * Returns the cause of an ExceptionalResult state and null for any other state, including null.
    */
   public Throwable extractFailure(Object state) {
      ExceptionalResult failure;
      if(state instanceof ExceptionalResult) {
         failure = (ExceptionalResult)state;
      } else {
         failure = null;
      }

      Throwable cause;
      if(failure != null) {
         cause = failure.cause;
      } else {
         cause = null;
      }

      return cause;
   }

   /**
    * Identity by default; run applies it only on the success path.
    */
   public Object transformResult(Object state) {
      return state;
   }

   public final void handleFatalException(Throwable exception) {
      // Wraps the exception in FatalCoroutineError and hands it to the exception handling of the
      // continuation's context.
      CoroutineExceptionHandling.handle(new FatalCoroutineError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception), this.getContinuation().getContext());
   }

   @Override
   public final void run() {
      try {
         Continuation continuation = this.getContinuation();
         DispatchedContinuation dispatched = (DispatchedContinuation)continuation;
         Continuation delegate = dispatched.h;
         Object threadState = dispatched.j;
         CoroutineContext context = delegate.getContext();
         // The returned oldValue must be restored in the finally block below; when it differs from
         // NO_THREAD_ELEMENTS, an undispatched completion marker is looked up to gate that
         // restore.
         Object oldValue = ThreadContextHelper.updateThreadContext(context, threadState);
         UndispatchedMarker undispatched;
         if(oldValue != ThreadContextHelper.NO_THREAD_ELEMENTS) {
            undispatched = CoroutineContextSupport.updateUndispatchedCompletion(delegate, context, oldValue);
         } else {
            undispatched = null;
         }

         try {
            CoroutineContext delegateContext = delegate.getContext();
            Object state = this.compute();
            Throwable failure = this.extractFailure(state);
            Job job;
            // A failed state skips the Job lookup, so the failure is reported as itself and not as
            // a cancellation.
            if(failure != null) {
               job = null;
            } else {
               int mode = this.dispatchMode;
               // Only cancellable dispatch modes observe the job
               boolean cancellable = mode == 1 || mode == 2;

               if(cancellable) {
                  job = (Job)delegateContext.get(Job.Key);
               } else {
                  job = null;
               }
            }

            // An inactive Job takes precedence over a successful state: the delegate receives the
            // Job's cancellation exception instead of the result.
            if(job != null && !job.isActive()) {
               CancellationException cancellation = job.getCancellationException();
               this.onCancelled(cancellation);
               Result.Companion companion = Result.Companion;
               delegate.resumeWith(Inline.Result.constructor_impl(ResultKt.createFailure(cancellation)));
            } else if(failure != null) {
               Result.Companion companion = Result.Companion;
               delegate.resumeWith(Inline.Result.constructor_impl(ResultKt.createFailure(failure)));
            } else {
               Result.Companion companion = Result.Companion;
               delegate.resumeWith(Inline.Result.constructor_impl(this.transformResult(state)));
            }

            Unit unit = Unit.INSTANCE;
         } finally {
            // With no marker the context is always restored; with a marker it is restored only
            // when clearThreadContext returns true.
            if(undispatched == null || undispatched.clearThreadContext()) {
               ThreadContextHelper.restoreThreadContext(context, oldValue);
            }

         }

         return;
      } catch (Throwable exception) {
         this.handleFatalException(exception);
      }
   }
}
