/*
 * Variant 0 reacts to a new Float value: it cancels the job stored in jobState, if any, sets
 * flagState to true and stores a newly launched coroutine in jobState. The launched
 * ValueChangeBlock gets the captured objects, the value, flagState, toggleState and entryState.
 * Every call therefore cancels the previous job before starting the next. Any other variant
 * returns Unit without doing anything.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Variant 0; the settings page's list (any other variant) is in src/main/java/unnamed/FeatureSettingsLambda.kt.
class FeatureSettingsLambda(@JvmField val variant: Int) : Function1<Any?, Any?> {
    @JvmField var contentBuilder: Any? = null
    lateinit var jobState: MutableState<Any?>
    lateinit var flagState: MutableState<Any?>
    lateinit var toggleState: MutableState<Any?>
    @JvmField var scope: Any? = null
    @JvmField var settings: Any? = null
    @JvmField var config: Any? = null
    @JvmField var context: Any? = null
    @JvmField var showAdvanced: Boolean = false
    /**
     * Unlike the nullable field in the list builder, this one is lateinit, so invoking variant 0
     * before it is set throws.
     */
    lateinit var onDismiss: Function0<*>
    @JvmField var entryState: Any? = null

    override fun invoke(p1: Any?): Any? {
        when (this.variant) {
            0 -> {
                val jobState = this.jobState
                val flagState = this.flagState
                val scope = this.scope as CoroutineScope
                val settings = this.settings as qb
                val config = this.config as DensityScope2
                val showAdvanced = this.showAdvanced
                val onDismiss = this.onDismiss
                val context = this.context as ParcelableIntState
                val contentBuilder = this.contentBuilder as MutableFloatState
                val toggleState = this.toggleState
                val entryState = this.entryState as Function1<*, *>
                val floatValue = p1 as Float
                // Null before the first launch, in which case there is nothing to cancel.
                val value = jobState.value as Job?
                value?.cancel()
                flagState.value = true
                // The returned Job is stored so the next call can cancel it.
                jobState.value = scope.launch(
                    block = ValueChangeBlock(
                        settings, config, showAdvanced, floatValue, onDismiss,
                        context, contentBuilder, flagState, toggleState, entryState, null
                    )
                )
                return Unit
            }

            else -> return Unit
        }
    }
}
