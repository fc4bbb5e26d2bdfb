/*
 * Answers every call on a dynamic proxy by one of two static handlers chosen by type. Type 0
 * passes target to IslandMediaReinstater.a, and other types cast target to RuntimePerfDiagnostics
 * for RuntimePerfDiagnostics.e. Each handler receives the proxy, method and arguments and supplies
 * the return value.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.root.island.IslandMediaReinstater;
import com.jalleria.hyperlyricsenhanced.root.utils.RuntimePerfDiagnostics;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ProxyHandler implements InvocationHandler {
    public Object target;
    public final int type;

    public ProxyHandler(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        switch (this.type) {
            case 0:
                return IslandMediaReinstater.a(this.target, proxy, method, args);
            default:
                return RuntimePerfDiagnostics.e((RuntimePerfDiagnostics) this.target, proxy, method, args);
        }
    }
}
