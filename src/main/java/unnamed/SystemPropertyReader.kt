package unnamed

import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * Reads system properties and runs commands as root.
 */
object SystemPropertyReader {
    @Volatile
    @JvmField
    var cachedProperty: String? = null

    /**
     * Get system property, falling back to `getprop` when reflection gives no value
     */
    @JvmStatic
    fun getSystemProperty(property: String): String? {
        // Blank results and any reflection failure both become null, so either falls through to
        // getprop.
        val value = try {
            (Class.forName("android.os.SystemProperties")
                .getMethod("get", String::class.java, String::class.java)
                .invoke(null, property, "") as? String)
                ?.trim()
                ?.takeIf { it.isNotEmpty() }
        } catch (_: Throwable) {
            null
        }
        return value ?: try {
            // Only the first output line is read and trimmed; blank output gives null.
            val process = Runtime.getRuntime().exec("getprop $property")
            BufferedReader(InputStreamReader(process.inputStream))
                .use { reader -> reader.readLine()?.trim()?.takeIf { it.isNotEmpty() } }
        } catch (_: Throwable) {
            null
        }
    }

    /** A system property read through a root shell's getprop; null when root gives nothing. */
    @JvmStatic
    fun getRootSystemProperty(property: String): String? =
        runRootCommand("getprop $property")?.trim()?.takeIf { it.isNotEmpty() }

    /** A value of the system settings ([namespace] global, secure or system) read through a root shell; null when unset. */
    @JvmStatic
    fun getRootSetting(namespace: String, key: String): String? =
        runRootCommand("settings get $namespace $key")?.trim()?.takeIf { it.isNotEmpty() && it != "null" }

    /**
     * Run root command
     * @param cmd command
     * @return result, or null when it fails or does not finish within a second
     */
    fun runRootCommand(cmd: String): String? {
        return try {
            val p = Runtime.getRuntime().exec(arrayOf("su", "-c", cmd))
            var result: String? = null
            // Reading on another thread lets join cap the wait at 1000 ms; reading here would
            // block until the command closes its output.
            val readerThread = Thread {
                result = p.inputStream.bufferedReader()
                    .useLines { lines -> lines.joinToString(separator = "\n") }
            }
            readerThread.start()
            readerThread.join(1000)
            if (readerThread.isAlive) {
                readerThread.interrupt()
                p.destroyForcibly()
                null
            } else {
                // The exit status is not checked: output is returned whatever the code.
                p.waitFor()
                result
            }
        } catch (_: Throwable) {
            null
        }
    }
}
