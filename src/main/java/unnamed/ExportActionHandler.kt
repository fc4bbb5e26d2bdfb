package unnamed

import androidx.activity.result.ActivityResultLauncher
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** Kind 1, the debug-info export's action: asks for the document to write, under a dated name. */
class ExportActionHandler(@JvmField val kind: Int) : () -> Unit {
    lateinit var launcher: ActivityResultLauncher<*>

    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (launcher as ActivityResultLauncher<String>).launch("logs_${LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss"))}.txt")
    }
}
