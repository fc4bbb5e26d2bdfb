package com.jalleria.hyperlyricsenhanced.service.utils.shizuku

import android.content.Context
import unnamed.ILogService
import unnamed.PrivilegedServiceStub

/**
 * The privileged service that Shizuku runs as a user service (ShizukuBindLambda binds it): turns a
 * package's networking off or on through the connectivity service's shell command (`cmd
 * connectivity set-package-networking-enabled`; the system property `hyperlyricsenhanced.cmd`
 * names the `cmd` binary), and tells the app's log callback what it did.
 */
class PrivilegedServiceImpl(private val context: Context) : PrivilegedServiceStub() {
    @Volatile
    private var callback: ILogService? = null

    override fun setLogCallback(callback: ILogService?) {
        this.callback = callback
    }

    /** Every package of [uid]; true when the command succeeded for each of them. */
    override fun setPackageNetworkingEnabled(uid: Int, enabled: Boolean): Boolean {
        val packages = context.packageManager.getPackagesForUid(uid)
        if (packages.isNullOrEmpty()) {
            log(3, "No package for uid $uid")
            return false
        }
        return packages.all { pkg ->
            val command = listOf(System.getProperty("hyperlyricsenhanced.cmd") ?: "cmd", "connectivity", "set-package-networking-enabled", enabled.toString(), pkg)
            val result = runCatching {
                val process = ProcessBuilder(command).redirectErrorStream(true).start()
                val output = process.inputStream.bufferedReader().readText().trim()
                process.waitFor() to output
            }
            result.fold({ (code, output) ->
                log(if (code == 0) 1 else 3, "${command.drop(1).joinToString(" ")}: exit $code${if (output.isEmpty()) "" else ", $output"}")
                code == 0
            }, {
                log(3, "${command.drop(1).joinToString(" ")}: ${it.message}")
                false
            })
        }
    }

    private fun log(level: Int, message: String) {
        callback?.log(level, "PrivilegedServiceImpl", message)
    }
}
