/*
 * Bundles several interface implementations in one class; the kind number selects only what d
 * returns and what toString prints. The companion creates shared Policy instances for many kinds,
 * plus single instances of other classes. Other members ignore kind: identity comparison, store
 * clearing, a Compose draw call that remembers its draw block and registers a restart, and a
 * reflective worker factory.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import androidx.compose.ui.Modifier
import androidx.work.WorkerParameters

class Policy(val kind: Int) : SnapshotState, PlugState, MutationPolicy, xk3, fg3, rp {
    companion object {
        val TO_STRING             = Policy(0)
        val KIND_1                = Policy(1)
        val KIND_2                = Policy(2)
        val READ_AND_CLOSE        = Policy(3)
        val PASS_THROUGH          = Policy(4)
        val KIND_5                = Policy(5)
        val KIND_6                = Policy(6)
        val ACTION_13             = KindedAction(13)
        val CALLBACK_7            = KindedCallback(7)
        val CALLBACK_8            = KindedCallback(8)
        val CALLBACK_9            = KindedCallback(9)
        val CALLBACK_10           = KindedCallback(10)
        val HANDLER_9             = KindedHandler(9)
        val KIND_7                = Policy(7)
        val KIND_8                = Policy(8)
        val KIND_9                = Policy(9)
        val KIND_10               = Policy(10)
        val KIND_11               = Policy(11)
        val EMPTY_STARTUP_CALLBACKS = EmptyAppStartupCallbacks()
        val KIND_14               = Policy(14)
        val KIND_15               = Policy(15)
        val KIND_16               = Policy(16)
        val KIND_17               = Policy(17)
        val KIND_18               = Policy(18)
        /**
         * The only kind toString names; its d still takes the close-and-return-null branch.
         */
        val REFERENTIAL_EQUALITY  = Policy(20)
        val KIND_21               = Policy(21)
        val ITEM_13               = qb2(13)
        val ITEM_14               = qb2(14)
        val ITEM_15               = qb2(15)
        val ITEM_16               = qb2(16)
        val SHARED                = xj3()
        val KIND_24               = Policy(24)
        val ITEM_19               = qb2(19)
        val ITEM_20               = qb2(20)
        val MODIFIER_EXT          = ComposeModifierExt()
        val MODIFIER_EXT_VOID     = ComposeModifierExtVoid()
    }

    /**
     * Identity, not equals: two equal but distinct objects give false.
     */
    override fun a(o: Any?, o1: Any?): Boolean = o === o1

    override fun b(store: ClearableStore) {
        store.clear()
    }

    override fun c(layout: vu0, offset: Int): Long {
        // A layout.e of any type other than ur3 throws ClassCastException.
        val text = (layout.e as ur3).a.a.e
        return gs3.a(uj1.y(offset, text), uj1.x(offset, text))
    }

    /**
     * By kind: 0 gives o.toString(), so null becomes "null"; 3 reads the widget and closes it; 4
     * returns it as is, null included; every other kind closes it and returns null. A null o
     * throws in kind 3 and in the default branch.
     */
    override fun d(o: Any?): Any? = kind.let { when (it) {
        0 -> o.toString()
        3 -> {
            val widget = o as Widget
            try {
                WidgetReader.read(widget)
            } finally {
                widget.close()
            }
        }
        4 -> o as Widget?
        else -> { (o as Widget).close(); null }
    } }

    /**
     * False for every pair, identical ones included.
     */
    override fun e(o: Any?, o1: Any?): Boolean = false

    fun drawIcon(drawable: Drawable, composer: Composer, changed: Int) {
        composer.a0(257732500)
        // With changed 0, dirty is 4 when composer.h returns true, so dirty and 3 is 0 and the
        // second argument to Q is true; otherwise dirty is 2 and it is false.
        val dirty = changed or (if (composer.h(drawable)) 4 else 2)
        if (composer.Q(dirty and 1, (dirty and 3) != 2)) {
            val modifier = cd3.i(Modifier.Companion, n70.e)
            val drawableChanged = composer.h(drawable)
            var block = composer.L()
            // Remembered draw block, rebuilt only when the drawable changes
            if (drawableChanged || block === AnimationDefaults2.sharedPool) {
                val drawBlock = yq1(2)
                block = drawBlock
                drawBlock.e = drawable
                composer.i0(block)
            }
            @Suppress("UNCHECKED_CAST")
            wp.a(hv2.s(modifier, block as Function1<Any?, Unit>), composer, 0)
        } else {
            composer.T()
        }
        val scope = composer.s()
        if (scope != null) {
            // Restarts this call with the same drawable on recomposition
            val restart = k22(21)
            restart.e = this
            restart.f = drawable
            scope.d = restart
        }
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        java.lang.reflect.InvocationTargetException::class
    )
    /**
     * Needs a constructor taking exactly Context and WorkerParameters; each reflective failure is
     * logged under WorkerSchedulingHelper.TAG and rethrown unchanged.
     */
    fun createWorker(context: Context, workerClassName: String, parameters: WorkerParameters): SuspendJob {
        val workerClass = try {
            // A class that is not a SuspendJob fails here with ClassCastException, which is also
            // logged.
            Class.forName(workerClassName).asSubclass(SuspendJob::class.java)
        } catch (t: Throwable) {
            in1.d().c(WorkerSchedulingHelper.TAG, "Invalid class: $workerClassName", t)
            throw t
        }
        val worker = try {
            workerClass.getDeclaredConstructor(Context::class.java, WorkerParameters::class.java).newInstance(context, parameters)
        } catch (t: Throwable) {
            in1.d().c(WorkerSchedulingHelper.TAG, "Could not instantiate $workerClassName", t)
            throw t
        }
        // A worker with used already set throws IllegalStateException with this message.
        check(!worker.used) {
            "WorkerFactory (${this.javaClass.name}) returned an instance" +
                    " of a ListenableWorker ($workerClassName) which has already been invoked." +
                    " createWorker() must always return a new instance of a ListenableWorker."
        }
        return worker
    }

    /**
     * Every other kind prints the default Object string.
     */
    override fun toString(): String = when (kind) {
        20 -> "ReferentialEqualityPolicy"
        else -> super.toString()
    }
}
