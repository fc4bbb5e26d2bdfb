// Stand-in for the Shizuku server (the Shizuku app's privileged process, a host that is not here):
// the IShizukuService binder that the Shizuku API receives, running user services in this process.
// addUserService creates the service class the arguments name (with a Context, as Shizuku does) and
// hands its binder to the connection; the other calls answer as a granted, current server.
package standin.shizuku

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Process
import moe.shizuku.server.IRemoteProcess
import moe.shizuku.server.IShizukuApplication
import moe.shizuku.server.IShizukuService
import moe.shizuku.server.IShizukuServiceConnection
import rikka.shizuku.Shizuku

class ShizukuServer(private val context: Context) : IShizukuService.Stub() {
    /** Running user services by their component's class name. */
    private val services = HashMap<String, IInterface>()

    /** Gives the Shizuku API this server's binder, as the Shizuku app's provider does. */
    fun attach() = Shizuku.onBinderReceived(this, context.packageName)

    override fun addUserService(conn: IShizukuServiceConnection, options: Bundle): Int {
        @Suppress("DEPRECATION")
        val component = options.getParcelable<ComponentName>("shizuku:user-service-arg-component")!!
        val service = services.getOrPut(component.className) {
            Class.forName(component.className).getConstructor(Context::class.java).newInstance(context) as IInterface
        }
        conn.connected(service.asBinder())
        return 0
    }

    override fun removeUserService(conn: IShizukuServiceConnection, options: Bundle): Int {
        @Suppress("DEPRECATION")
        services.remove(options.getParcelable<ComponentName>("shizuku:user-service-arg-component")?.className)
        return 0
    }

    override fun attachApplication(application: IShizukuApplication, args: Bundle) {
        application.bindApplication(Bundle().apply {
            putInt("shizuku:attach-reply-uid", Process.myUid())
            putInt("shizuku:attach-reply-version", 13)
            putInt("shizuku:attach-reply-patch-version", 5)
            putBoolean("shizuku:attach-reply-permission-granted", true)
            putBoolean("shizuku:attach-reply-should-show-request-permission-rationale", false)
        })
    }

    override fun getVersion() = 13
    override fun getUid() = Process.myUid()
    override fun checkPermission(permission: String?) = context.checkSelfPermission(permission ?: "")
    override fun newProcess(cmd: Array<String>?, env: Array<String>?, dir: String?): IRemoteProcess? = null
    override fun getSELinuxContext(): String? = null
    override fun getSystemProperty(name: String?, defaultValue: String?): String? = System.getProperty(name ?: "", defaultValue)
    override fun setSystemProperty(name: String?, value: String?) {
        System.setProperty(name ?: return, value ?: "")
    }
    override fun requestPermission(requestCode: Int) = Unit
    override fun checkSelfPermission() = true
    override fun shouldShowRequestPermissionRationale() = false
    override fun exit() = Unit
    override fun attachUserService(binder: IBinder?, options: Bundle?) = Unit
    override fun dispatchPackageChanged(intent: Intent?) = Unit
    override fun isHidden(uid: Int) = false
    override fun dispatchPermissionConfirmationResult(requestUid: Int, requestPid: Int, requestCode: Int, data: Bundle?) = Unit
    override fun getFlagsForUid(uid: Int, mask: Int) = 0
    override fun updateFlagsForUid(uid: Int, mask: Int, value: Int) = Unit
}
