/*
 * Binds a Shizuku user service inside suspendCancellableCoroutine and gives the continuation to a
 * ShizukuServiceConnection. It also wraps an update check with fixed arguments and a
 * positive-version test.
 */
package unnamed

import android.content.ComponentName
import com.jalleria.hyperlyricsenhanced.service.utils.shizuku.PrivilegedServiceImpl
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import rikka.shizuku.Shizuku

class ShizukuBindLambda {
    suspend fun bindPrivilegedService(): INetworkService {
        return suspendCancellableCoroutine { cont ->
            val connection = ShizukuServiceConnection()
            // The connection gets the continuation before binding starts, so it is set by the time
            // Shizuku calls back into it.
            connection.continuation = cont
            val args = Shizuku.UserServiceArgs(
                ComponentName(
                    "com.jalleria.hyperlyricsenhanced",
                    PrivilegedServiceImpl::class.java.name
                )
            )
                .daemon(true)
                .tag("privileged")
                .processNameSuffix("privileged")
                .version(2)
            try {
                Shizuku.bindUserService(args, connection)
            } catch (e: Throwable) {
                // A failed bind resumes the caller with the thrown error instead of leaving it
                // suspended.
                cont.resumeWithException(e)
            }
            // Cancelling the waiting coroutine unbinds using the same args built above.
            cont.invokeOnCancellation {
                Shizuku.unbindUserService(args, null, true)
            }
        }
    }

    suspend fun checkForUpdate() {
        UpdateChecker.checkForUpdate("8.4.0", 240194L)
    }

    fun checkLabel(version: Int): Boolean {
        // Zero and negative values give false.
        return version > 0
    }
}
