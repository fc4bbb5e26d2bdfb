/*
 * b returns false for every socket, and e returns a new pp on each call without using the socket.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class TlsSocketAdapter implements sc0 {
   @Override
   public final boolean b(SSLSocket socket) {
      boolean supported = np.d;
      return false;
   }

   @Override
   public final sg3 e(SSLSocket socket) {
      return new pp();
   }
}
