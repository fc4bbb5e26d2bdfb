/*
 * Classifies the selected part of a text with a TextClassifier and keeps the latest result in
 * resultState. classifyText first checks the stored result under the mutex and stops early for the
 * same text and range. Otherwise it builds a request with buildLocaleList and classifies outside
 * the lock. It then turns the answer into a TextClassificationResult with buildResult and stores
 * it under the lock again.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import java.lang.invoke.VarHandle
import java.util.Arrays
import java.util.Locale
import kotlin.coroutines.CoroutineContext

internal class TextClassifierHelper {
    lateinit var coroutineContext: CoroutineContext
    lateinit var androidContext: Context

    lateinit var scope: TextViewType
    var localeSettings: LocaleSettings? = null
    lateinit var mutex: AnimationState3
    lateinit var textClassifier: TextClassifier
    lateinit var resultState: LazyValue

    var cachedResult: Any? = null

    /**
     * Loads one icon per action, in order. The first action's icon is always tried and later ones
     * only when shouldShowIcon is true; null fills the other places, so the list lines up with the
     * actions.
     */
    fun buildResult(text: CharSequence, selection: Long, classification: TextClassification): TextClassificationResult {
        val size = classification.actions.size
        val list = ArrayList<Drawable?>(size)
        var i = 0
        var action: RemoteAction

        while (i < size) {
            action = classification.actions[i]
            val icon = (if (i == 0 || action.shouldShowIcon()) action else null)?.icon
            val loadDrawable = icon?.loadDrawable(androidContext)
            list.add(loadDrawable)
            i++
        }

        val newHolder = TextClassificationResult(classification, text, TextRange.of(selection), list)
        // Orders the constructor's field writes before the result is handed out and published.
        VarHandle.storeStoreFence()
        return newHolder
    }

    /**
     * Uses the locales of localeSettings in order when set; otherwise it uses only the locale of
     * the first entry in the current registry.
     */
    fun buildLocaleList(): LocaleList {
        val d = localeSettings
        if (d != null) {
            val list = ArrayList<Locale>(if (d is Collection<*>) d.size else 10)
            for (ql in d.items as List<LocaleEntry>) {
                list.add(ql.locale)
            }
            val locales = list.toTypedArray()
            val locales1 = Arrays.copyOf(locales, locales.size)
            return LocaleList(*locales1)
        } else {
            return LocaleList((Registry.REGISTRY.current().items[0] as LocaleEntry).locale)
        }
    }

    companion object {
        suspend fun classifyText(
            helper: TextClassifierHelper,
            text: CharSequence,
            range: Long,
            classifier: TextClassifier,

            ) {
            val mutex = helper.mutex
            mutex.lock()

            try {
                val value = helper.resultState.value as TextClassificationResult?
                if (value != null) {
                    // Same text and selection as the cached result: nothing to do
                    if (TextRange.sameRange(range, value.selection.packed) && text == value.text) {
                        return
                    }
                }
            } finally {
                mutex.unlock(null)
            }

            val request = TextClassification.Request.Builder(text, TextRange.minOf(range), TextRange.maxOf(range))
                .setDefaultLocales(helper.buildLocaleList())
                .build()
            // Runs without the lock held, so two calls can classify at once, and resultState keeps
            // whichever result is stored last.
            val textClassification = classifier.classifyText(request)

            val c1 = helper.buildResult(text, range, textClassification)
            mutex.lock()
            try {
                helper.resultState.value = c1
            } finally {
                mutex.unlock(null)
            }
        }
    }
}
