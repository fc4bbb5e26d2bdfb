package unnamed

import android.content.Context
import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager

/**
 * Kind 0 runs a callback and kind 1 syncs the pager, both yielding Unit; any other kind builds a
 * text classification session.
 */
// Kinds 0 and 1 are in the build: src/main/java/unnamed/MultiTaskSuspendLambda.kt.
suspend fun MultiTaskSuspendLambda(kind: Int, payload: Any?): Any? =
    when (kind) {
        else -> {
            val member = payload as TextClassifierHelper
            val context = member.androidContext
            val scope = member.scope

            val manager = context.getSystemService(TextClassificationManager::class.java)

            // Only INPUT and OUTPUT scopes are valid; any other scope reaches unreachable().
            val widgetType = when (scope) {
                TextClassifierScope.INPUT -> "edittext"
                TextClassifierScope.OUTPUT -> "textview"
                else -> Preconditions2.unreachable()
            }

            val context2 = TextClassificationContext.Builder(context.packageName, widgetType).build()

            val session = manager.createTextClassificationSession(context2)
            member.textClassifier = session

            session
        }
    }
