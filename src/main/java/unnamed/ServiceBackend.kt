/*
 * Pairs a display label with a stub class name and a system service name.
 */
package unnamed

data class ServiceBackend(val label: String, val stubClassName: String, val systemServiceName: String)
