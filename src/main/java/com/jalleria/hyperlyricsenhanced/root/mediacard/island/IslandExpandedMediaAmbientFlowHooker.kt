package com.jalleria.hyperlyricsenhanced.root.mediacard.island

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import com.jalleria.hyperlyricsenhanced.root.mediacard.island.background.IslandExpandedMediaBackgroundApi
import io.github.libxposed.api.XposedInterface
import io.github.libxposed.api.XposedModule
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.util.WeakHashMap
import java.util.concurrent.Executors
import unnamed.DispatchFunction1
import unnamed.TaskRunnable2
import unnamed.ThreadFactories

/**
 * The expanded island media card's ambient flow after the media card page: each bind of the card
 * (SystemUI's binder) is handed to the main thread, where the chosen mode, the cover and the card's
 * player view go to [applyAmbientFlow]; the palette is taken from the cover off the main thread and
 * the flow view drawn with it on the card, over its background. The default mode leaves SystemUI's
 * card as it is, the disabled mode shows no flow.
 */
object IslandExpandedMediaAmbientFlowHooker {
    internal val mainHandler = Handler(Looper.getMainLooper())
    internal val executor = Executors.newSingleThreadExecutor(ThreadFactories(3))

    /** The palette thread's factory ([ThreadFactories] 3). */
    @JvmStatic
    fun createThread(runnable: Runnable): Thread = Thread(runnable, "HyperLyrics-IslandAmbientFlow").apply { isDaemon = true }
    internal val api = NativeApi()
    internal var prefsProvider: (() -> SharedPreferences?)? = null
    /** Each card binder with its binds and its flow; synchronized on itself. */
    internal val binderStates = WeakHashMap<Any, BinderState>()
    internal val flows = WeakHashMap<Any, FakeFlowState>()

    /** Hooks the expanded card binder's bind; returns it, or null where SystemUI has no such binder. */
    fun install(module: XposedModule, classLoader: ClassLoader, prefs: () -> SharedPreferences?): Method? {
        prefsProvider = prefs
        val bind = runCatching { classLoader.loadClass(IslandExpandedMediaBackgroundApi.BINDER_CLASS) }.getOrNull()
            ?.let { ExpandedBackgroundMethods.resolve(it) }?.bindMediaData ?: return null
        module.hook(bind, BinderHook())
        return bind
    }

    /** Posts [action] to the main thread ([DispatchFunction1] 1, the bind hook's). */
    @JvmStatic
    fun runAction(action: Runnable): Any = mainHandler.post(action)

    /** The flow of [binder]'s card goes: its view leaves the card. */
    internal fun removeFlow(binder: Any) {
        val state = synchronized(flows) { flows.remove(binder) } ?: return
        state.active = false
        (state.flowView.parent as? android.view.ViewGroup)?.removeView(state.flowView)
    }

    class BinderHook : XposedInterface.Hooker {
        override fun intercept(chain: XposedInterface.Chain): Any? {
            val result = chain.proceed()
            val binder = chain.thisObject ?: return result
            DispatchFunction1(1).invoke(BinderHookTask().also {
                it.owner = WeakReference(binder)
                it.arg0 = this
                it.arg1 = api
            })
            return result
        }

        companion object {
            /** On the main thread: the bound card's mode, cover and player view start its flow. */
            @JvmStatic
            fun runWithNativeApi(ownerRef: WeakReference<*>, hook: BinderHook, api: NativeApi) {
                val binder = ownerRef.get() ?: return
                val player = api.getHolder(binder)?.let(api::getPlayer) ?: return
                TaskRunnable2(1).also {
                    it.arg0 = IslandExpandedMediaAmbientFlowHooker
                    it.arg1 = binder
                    it.arg2 = api
                    it.arg3 = player
                    it.arg4 = player.context
                }.run()
            }
        }
    }
}
