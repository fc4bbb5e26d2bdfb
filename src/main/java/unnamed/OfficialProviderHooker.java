/*
 * Runs a hooked constructor or method through an Xposed interceptor chain, then hands the call to
 * a callback chosen by kind: kind 0 uses an OfficialProviderConstructorCallback, any other kind an
 * OfficialProviderMethodResultCallback. The original call always proceeds first, so the callback
 * sees a finished object or the real return value. The shared hookFired flag lets only the first
 * interception log a first-hit message. Callback failures are caught into a Kotlin Result and
 * logged with the target and message, so they never escape intercept; only a throw from proceed
 * itself does.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderConstructorCallback;
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderMethodResultCallback;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class OfficialProviderHooker implements XposedInterface.Hooker {
   public XposedModule module;
   public String target;
   public AtomicBoolean hookFired;
   public Object callback;
   public final int kind;

   public OfficialProviderHooker(int kind) {
      this.kind = kind;
   }

   public final Object intercept(XposedInterface.Chain chain) throws Throwable {
      switch (this.kind) {
         case 0: {
            XposedModule module = this.module;
            String target = this.target;
            chain.getClass();
            // Proceeding before the callback lets onConstructed see the already constructed object
            // through getThisObject.
            Object result = chain.proceed();
            // compareAndSet flips the flag once, so even concurrent first calls log a single
            // first-hit line.
            if (this.hookFired.compareAndSet(false, true)) {
               ModuleLogger.log(module, 4, "OfficialProviderHookHost", "官方 Provider 构造 Hook 首次命中: target=".concat(target), (Throwable) null);
            }

            Object outcome;
            try {
               OfficialProviderConstructorCallback constructorCallback = (OfficialProviderConstructorCallback) this.callback;
               Object thisObject = chain.getThisObject();
               Collection args = chain.getArgs();
               args.getClass();
               // Arguments are copied into an array because the callbacks take Object[] rather
               // than the chain's Collection.
               constructorCallback.onConstructed(thisObject, args.toArray(new Object[0]));
               outcome = Inline.Result.constructor_impl(Unit.INSTANCE);
            } catch (Throwable e) {
               outcome = Inline.Result.constructor_impl(ResultKt.createFailure(e));
            }

            Throwable error = Inline.Result.exceptionOrNull_impl(outcome);
            if (error != null) {
               ModuleLogger.log(module, 6, "OfficialProviderHookHost", HashUtils.concatStrings("官方 Provider 构造回调失败: target=", target, " error=", error.getMessage()), (Throwable) null);
            }

            return result;
         }
         default: {
            XposedModule module = this.module;
            String target = this.target;
            chain.getClass();
            Object result = chain.proceed();
            if (this.hookFired.compareAndSet(false, true)) {
               ModuleLogger.log(module, 4, "OfficialProviderHookHost", "官方 Provider 方法结果 Hook 首次命中: target=".concat(target), (Throwable) null);
            }

            Object outcome;
            try {
               OfficialProviderMethodResultCallback resultCallback = (OfficialProviderMethodResultCallback) this.callback;
               Object thisObject = chain.getThisObject();
               Collection args = chain.getArgs();
               args.getClass();
               outcome = Inline.Result.constructor_impl(resultCallback.onMethodReturned(thisObject, args.toArray(new Object[0]), result));
            } catch (Throwable e) {
               outcome = Inline.Result.constructor_impl(ResultKt.createFailure(e));
            }

            Throwable error = Inline.Result.exceptionOrNull_impl(outcome);
            if (error != null) {
               ModuleLogger.log(module, 6, "OfficialProviderHookHost", HashUtils.concatStrings("官方 Provider 方法结果回调失败: target=", target, " error=", error.getMessage()), (Throwable) null);
            }

            // When the callback returned normally, its value replaces the original result; if it
            // threw, the result from proceed is returned unchanged.
            return !Inline.Result.isFailure_impl(outcome) ? outcome : result;
         }
      }
   }
}
