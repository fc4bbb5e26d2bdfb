/*
 * Builds a call adapter for return types whose raw type is Cancellable, and returns null for any
 * other raw type. The response type is the upper bound of the first type argument. The factory's
 * callback executor is attached unless the annotations include SkipCallbackExecutor, in which case
 * the executor is null.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.invoke.VarHandle;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class ExecutorCallAdapterFactory extends CallAdapterFactory {
   public final Executor callbackExecutor;

   public ExecutorCallAdapterFactory(Executor callbackExecutor) {
      this.callbackExecutor = callbackExecutor;
   }

   @Override
   public final JsonTypeAdapter getCallAdapter(Type type, Annotation[] annotations) {
      if(ModifierFactory2.getRawType(type) != Cancellable.class) {
         return null;
      }

      // A raw Cancellable with no type argument cannot supply a response type, so it is reported
      // through Preconditions2.fail. null is returned if that call comes back.
      if(!(type instanceof ParameterizedType)) {
         Preconditions2.fail("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
         return null;
      }

      Type responseType = ModifierFactory2.getParameterUpperBound(0, (ParameterizedType)type);
      Executor executor;
      if(!ModifierFactory2.isAnnotationPresent(annotations, SkipCallbackExecutor.class)) {
         executor = this.callbackExecutor;
      } else {
         executor = null;
      }

      PreferenceStore adapter = new PreferenceStore();
      adapter.responseType = responseType;
      adapter.callbackExecutor = executor;
      // The store-store fence orders both field writes before the adapter reference can be seen by
      // another thread.
      VarHandle.storeStoreFence();
      return adapter;
   }
}
