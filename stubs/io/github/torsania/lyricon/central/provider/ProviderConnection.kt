// Stand-in for the Lyricon central library's ProviderConnection (not on the registry): the one
// member the callers use, what the connection does when its provider's binder dies.
package io.github.torsania.lyricon.central.provider

class ProviderConnection {
    companion object {
        /** The provider's binder died: [onDied] takes the connection down. */
        @JvmStatic
        fun onBinderDied(connection: ProviderConnection, onDied: () -> Any?) {
            onDied()
        }
    }
}
