package com.jalleria.hyperlyricsenhanced.root.utils

import java.util.concurrent.TimeUnit

/**
 * Runs shell scripts as root: the script goes to `su -c <shell>` on its standard input. The
 * provider apps' state files are read and removed, and their processes stopped, this way. The
 * system property hyperlyricsenhanced.su names the command that grants root (`su` by default).
 */
object ShellUtils {
    /** The script's output lines, or null when root is refused, the shell fails or it ends with a status other than 0. */
    @JvmStatic
    fun execRootScriptLines(shell: String, script: String): List<String>? = try {
        val process = ProcessBuilder(System.getProperty("hyperlyricsenhanced.su", "su"), "-c", shell).start()
        process.outputStream.bufferedWriter().use { it.write(script) }
        val lines = process.inputStream.bufferedReader().readLines()
        if (process.waitFor(30, TimeUnit.SECONDS) && process.exitValue() == 0) lines else null
    } catch (e: Exception) {
        null
    }

    /** Runs the script and drops its output; true when it ended with status 0. */
    @JvmStatic
    fun execRootScriptSilent(shell: String, script: String): Boolean = execRootScriptLines(shell, script) != null

    /** Force-stops each of [packages]; true when every stop succeeded. */
    @JvmStatic
    fun killAppProcesses(packages: List<String>): Boolean =
        execRootScriptSilent("sh", packages.joinToString(" && ") { "am force-stop $it" })
}
