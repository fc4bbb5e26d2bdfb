package unnamed

/** The settings section of the debug-info export: each stored setting, by key, as the formatter shows it. */
object NodeInvalidator {
    @JvmStatic
    fun M(values: Map<String, *>, formatter: ExportSettingValueFormatter): List<String> =
        values.toSortedMap().map { (key, value) -> "$key = ${formatter.format(key, value)}" }
}
