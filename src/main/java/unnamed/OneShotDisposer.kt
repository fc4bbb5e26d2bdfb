/*
 * Tears down a pending snackbar result once: dispose sets the disposed flag under this object's
 * mutex, completes the result with Dismissed and marks the registry entry with this id inactive
 * under the registry's own mutex. The fields registry, job and mutex must be assigned before
 * dispose runs, or the lateinit access throws.
 */
package unnamed

import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.SnackbarVisuals
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

class OneShotDisposer {
    var id: Long = 0L
    lateinit var registry: ListProvider
    lateinit var job: CompletableDeferred<SnackbarResult>
    lateinit var state: SnackbarVisuals
    lateinit var mutex: Mutex
    var disposed = false

    // Marks this disposer's entry in the registry as inactive.
    suspend fun deactivateEntry() {
        val list = registry.entries
        val mutex = registry.mutex
        
        mutex.lock()
        try {
            val index = list.indexOfFirst { it.id == id }
            if (index != -1) {
                val current = list[index]
                list[index] = current.copy(active = false)
            }
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun dispose() {
        val awaitable = job
        mutex.lock()
        try {
            // A second call returns here, so completion and deactivation happen at most once.
            if (disposed) return
            disposed = true
        } finally {
            mutex.unlock(null)
        }

        if (!(awaitable as Job).isCompleted) {
            awaitable.complete(SnackbarResult.Dismissed)
        }
        deactivateEntry()
    }
}
