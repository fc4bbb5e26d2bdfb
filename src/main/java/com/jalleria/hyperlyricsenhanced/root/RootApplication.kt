package com.jalleria.hyperlyricsenhanced.root

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.work.Configuration
import com.jalleria.hyperlyricsenhanced.common.RootConstants
import io.github.libxposed.service.XposedService
import io.github.libxposed.service.XposedServiceHelper
import unnamed.PrefsBridge

/**
 * The app's Application: it opens the preferences, keeps the framework's XposedService while it is
 * bound, and carries each preference change to the module (remote preferences and a broadcast).
 * WorkManager is configured from here on first use.
 */
class RootApplication : Application(), Configuration.Provider {
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        appContext = this
        PrefsBridge.init(this)
        XposedServiceHelper.registerListener(object : XposedServiceHelper.OnServiceListener {
            override fun onServiceBind(service: XposedService) {
                xposedService = service
                // The framework's copy may be older than the local file: bring it up to date.
                syncAllPreferences()
            }

            override fun onServiceDied(service: XposedService) {
                if (xposedService === service) xposedService = null
            }
        })
    }

    companion object {
        @JvmStatic
        var appContext: Context? = null
            private set

        /** The framework's service; null while the module is not active. */
        @JvmField
        @Volatile
        var xposedService: XposedService? = null

        @JvmStatic
        fun getXposedService(): XposedService? = xposedService

        /**
         * Writes one value (null removes it) to the service's remote preferences of [group] and
         * broadcasts the change to the module processes that are running.
         */
        @JvmStatic
        fun syncPreference(group: String, key: String, value: Any?) {
            xposedService?.getRemotePreferences(group)?.edit()?.apply {
                when (value) {
                    null -> remove(key)
                    is Boolean -> putBoolean(key, value)
                    is Int -> putInt(key, value)
                    is Long -> putLong(key, value)
                    is Float -> putFloat(key, value)
                    is String -> putString(key, value)
                    is Set<*> -> putStringSet(key, value.map { it as String }.toSet())
                }
                apply()
            }
            val context = appContext ?: return
            val intent = Intent(RootConstants.ACTION_REMOTE_PREFERENCE_CHANGED)
                .putExtra(RootConstants.EXTRA_REMOTE_PREFERENCE_GROUP, group)
                .putExtra(RootConstants.EXTRA_REMOTE_PREFERENCE_KEY, key)
            val type = when (value) {
                null -> "clear"
                is Boolean -> "boolean".also { intent.putExtra(RootConstants.EXTRA_REMOTE_PREFERENCE_BOOLEAN, value) }
                is Int -> "int".also { intent.putExtra(RootConstants.EXTRA_REMOTE_PREFERENCE_INT, value) }
                is Long -> "long".also { intent.putExtra(RootConstants.EXTRA_REMOTE_PREFERENCE_LONG, value) }
                is Float -> "float".also { intent.putExtra(RootConstants.EXTRA_REMOTE_PREFERENCE_FLOAT, value) }
                is String -> "string".also { intent.putExtra(RootConstants.EXTRA_REMOTE_PREFERENCE_STRING, value) }
                is Set<*> -> "string_set".also {
                    intent.putStringArrayListExtra(RootConstants.EXTRA_REMOTE_PREFERENCE_STRING_SET, ArrayList(value.map { it as String }))
                }
                else -> return
            }
            context.sendBroadcast(intent.putExtra(RootConstants.EXTRA_REMOTE_PREFERENCE_TYPE, type))
        }

        /**
         * Passes every local preference on, after an import or when the service binds; a key the
         * local file no longer holds (an import drops the stale ones) is removed there too.
         */
        @JvmStatic
        fun syncAllPreferences() {
            val prefs = PrefsBridge.prefs ?: return
            val local = prefs.all
            xposedService?.getRemotePreferences(PrefsBridge.PREFERENCES_NAME)?.all?.keys?.minus(local.keys)
                ?.forEach { syncPreference(PrefsBridge.PREFERENCES_NAME, it, null) }
            local.forEach { (key, value) -> syncPreference(PrefsBridge.PREFERENCES_NAME, key, value) }
        }
    }
}
