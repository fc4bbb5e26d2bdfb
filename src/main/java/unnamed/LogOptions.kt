package unnamed

/** The log export's choices: read the device's whole log through root ([enabled]), and the lowest level written ([label]). */
data class LogOptions(val enabled: Boolean, val label: String)
