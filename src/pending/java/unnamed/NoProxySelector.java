/*
 * Singleton ProxySelector that sends every non-null URI direct by returning a one-element list
 * holding Proxy.NO_PROXY, routes a null URI to Preconditions2.failWith and ignores connection
 * failures.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NoProxySelector extends ProxySelector {
   public static final NoProxySelector INSTANCE = new NoProxySelector();

   @Override
   public final void connectFailed(URI uri, SocketAddress address, IOException e) {
   }

   @Override
   public final List select(URI uri) {
      if (uri != null) {
         return CollectionsKt.listOf(Proxy.NO_PROXY);
      } else {
         Preconditions2.failWith("uri must not be null");
         return null;
      }
   }
}
