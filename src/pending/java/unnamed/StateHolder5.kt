/*
 * Serves several unrelated roles through two untyped slots, primary and secondary, filled by a
 * constructor or by direct assignment. Each method casts the slots to the types its role needs: a
 * trace source with a slot cursor, an HTTP body converter, a saved-state registry with its
 * Restarter, a WorkManager dependency query, or a lazy cached value. A slot holding another type
 * makes the cast throw ClassCastException.
 */
package unnamed

import android.database.Cursor
import android.os.Bundle
import android.view.Window
import android.view.WindowInsetsController
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import java.lang.invoke.VarHandle
import java.nio.charset.Charset
import kotlin.collections.plus
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.StringFormat
import kotlin.io.use
import kotlin.text.Charsets

public open class StateHolder5 : ResponseConverter, ProgressListener, TraceSource {
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null

    public constructor(context: TraceContext) {
        secondary = context
        primary = context
    }

    public constructor(window: Window) {
        val insetsController: WindowInsetsController? = window.getInsetsController()
        primary = insetsController
        secondary = window
    }

    public constructor() {
        primary = IntArray(10)
        secondary = IntArray(10)
    }

    override fun trace(index: Int?): List<Any?> {
        val list = (primary as TraceSource).trace(null)
        val cursor = secondary as SlotCursor
        val parent = cursor.parentIndex
        // With parentIndex below 0, say -1, only primary's frames come back; otherwise frames for
        // the parent group are placed ahead of them.
        if (parent < 0) {
            return list
        }
        return TraceFrames.forGroup(cursor, index, parent, cursor.groupKey(parent, cursor.groups)) + list
    }

    override fun isActive(): Boolean {
        return (primary as TraceSource).isActive()
    }

    override fun onProgress(index: Int, value: Float) {}

    @Suppress("UNCHECKED_CAST")
    override fun convert(value: Any?): Any? {
        val body = value as HttpBody
        val holder = secondary as FormatHolder
        val strategy = primary as DeserializationStrategy<Any?>
        val source = body.source()
        // use closes the source even when reading fails. The content-type charset, or UTF-8 when
        // there is none, is passed to CharsetUtils.detectCharset, whose result picks the decoding.
        val text = source.use {
            val charset: Charset = body.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
            it.readString(CharsetUtils.detectCharset(it, charset))
        }
        return (holder.format as StringFormat).decodeFromString(strategy, text)
    }

    public fun consumeRestoredStateForKey(`key`: String): Bundle? {
        val components = primary as StateRegistryCore
        if (!components.isRestored) {
            Logger4.fail("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state")
            return null
        }

        val registryState = components.restoredState ?: return null
        val result = if (registryState.containsKey(`key`)) BundleUtils.getBundle(`key`, registryState) else null
        // Removing the key lets each restored bundle be consumed once, so a second call for the
        // same key returns null. Once the last key is gone, restoredState is dropped.
        registryState.remove(`key`)
        if (registryState.isEmpty) {
            components.restoredState = null
        }
        return result
    }
    public fun dependentWorkIds(prerequisiteId: String): ArrayList<String> {
        val statement = QueryStatement.acquire(
            1,
            "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?"
        )
        statement.bindString(1, prerequisiteId)
        val database: WorkDatabase = primary as WorkDatabase_Impl
        database.b()
        val cursor: Cursor = database.m(statement)
        // The finally closes the cursor and releases the statement even if reading a row throws;
        // the list is sized to the row count up front.
        try {
            val list = ArrayList<String>(cursor.count)
            while (cursor.moveToNext()) {
                val str = cursor.getString(0)
                list.add(str)
            }
            return list
        } finally {
            cursor.close()
            statement.release()
        }
    }
    public fun cachedValue(): CachedValue {
        return (secondary as LazyReference).value as CachedValue
    }
    public fun savedStateProvider(name: String): StateProvider? {
        val components = primary as StateRegistryCore
        synchronized(components.lock) {
            for ((key, value) in components.providers) {
                if (key == name) {
                    return value
                }
            }
            return null
        }
    }
    public fun registerSavedStateProvider(`key`: String, provider: StateProvider) {
        val components = primary as StateRegistryCore
        // The duplicate check and the put sit in one synchronized block, so a key holds one
        // provider and registering it again throws.
        synchronized(components.lock) {
            if (components.providers.containsKey(`key`)) {
                throw IllegalArgumentException(
                    "SavedStateProvider with the given key is already registered",
                )
            }
            components.providers.put(`key`, provider)
        }
    }
    public fun enableRecreation() {
        val components = primary as StateRegistryCore
        if (!components.isAllowingSavingState) {
            Logger4.fail("Can not perform this action after onSaveInstanceState")
            return
        } else {
            val existing = secondary as Restarter?
            var restarter = existing
            // The Restarter is created and registered only on the first call; later calls reuse
            // the one in secondary, which avoids registerSavedStateProvider's duplicate-key
            // exception.
            if (existing == null) {
                val created = Restarter()
                val localHashSet = LinkedHashSet<String>()
                created.classNames = localHashSet
                registerSavedStateProvider("androidx.savedstate.Restarter", created)
                // Keeps the store of classNames ordered before later stores that publish created.
                VarHandle.storeStoreFence()
                restarter = created
            }

            secondary = restarter

            try {
                // Only checks for a no-argument constructor; if it is missing, an
                // IllegalArgumentException is thrown before any name is added.
                RecreatedComponent::class.java.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                throw IllegalArgumentException(
                    "Class ${RecreatedComponent::class.java.simpleName} must have " +
                            "default constructor in order to be automatically recreated",
                    e,
                )
            }

            val current = secondary as Restarter?
            if (current != null) {
                // For a Restarter created here, classNames is a LinkedHashSet, so repeated calls
                // add the name once and keep insertion order.
                current.classNames.add(RecreatedComponent::class.java.getName())
            }
        }
    }
}
