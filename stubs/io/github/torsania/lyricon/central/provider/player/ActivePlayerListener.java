// Stand-in for the Lyricon central library's ActivePlayerListener (not on the registry): the
// listener type that ActivePlayerCoordinator keeps; no member of it is called here.
package io.github.torsania.lyricon.central.provider.player;

public interface ActivePlayerListener {
}
