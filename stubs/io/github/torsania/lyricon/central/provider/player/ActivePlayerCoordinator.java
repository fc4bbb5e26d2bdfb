// Stand-in for the Lyricon central library's ActivePlayerCoordinator (not on the registry): it
// holds the registered active-player listeners, the one member the callers read.
package io.github.torsania.lyricon.central.provider.player;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ActivePlayerCoordinator {
    public final CopyOnWriteArrayList<ActivePlayerListener> listeners = new CopyOnWriteArrayList<>();
}
