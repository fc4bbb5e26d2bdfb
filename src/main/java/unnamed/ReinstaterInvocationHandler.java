/*
 * Forwards every call made on a dynamic proxy, with its method and arguments, to
 * IslandMediaReinstater.dispatchInvocation and returns that result.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.root.island.IslandMediaReinstater;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ReinstaterInvocationHandler implements InvocationHandler {
   @Override
   public final Object invoke(Object proxy, Method method, Object[] args) {
      return IslandMediaReinstater.dispatchInvocation(proxy, method, args);
   }
}
