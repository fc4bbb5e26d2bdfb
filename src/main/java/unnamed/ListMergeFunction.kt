package unnamed

import android.content.SharedPreferences
import android.graphics.Bitmap
import kotlin.jvm.internal.FunctionReferenceImpl

// The plugin catalog's list merges (6, AppCatalog.installedList; 7 and up, AppCatalog.catalogList)
// and the bound references to Bitmap.getPixel (0, 1) and SharedPreferences.getBoolean/getInt (4, 5);
// the library kinds 2 and 3 are still in src/pending/java/unnamed/ListMergeFunction.kt.
/**
 * Two-argument callable dispatching on kind. The constructor with only kind binds it to
 * AppCatalog.
 */
class ListMergeFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    constructor(kind: Int) : this(
        2,
        AppCatalog,
        AppCatalog::class.java,
        when (kind) {
            7 -> "catalogList"
            else -> "installedList"
        },
        when (kind) {
            7 -> "catalogList(Ljava/util/List;Ljava/util/List;)Ljava/util/List;"
            else -> "installedList(Ljava/util/List;Ljava/util/List;)Ljava/util/List;"
        },
        0,
        kind,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // getPixel throws IllegalArgumentException when the coordinates are outside the bitmap.
        0 -> (receiver as Bitmap).getPixel((p1 as Number).toInt(), (p2 as Number).toInt())
        1 -> (receiver as Bitmap).getPixel((p1 as Number).toInt(), (p2 as Number).toInt())

        // getBoolean(key, defaultValue)
        4 -> (receiver as SharedPreferences).getBoolean(p1 as String, p2 as Boolean)

        // getInt(key, defaultValue)
        5 -> (receiver as SharedPreferences).getInt(p1 as String, (p2 as Number).toInt())

        // Entries of the second list, merged with the first list's entry of the same id
        6 -> {
            val cacheList = p1 as List<CatalogEntry>
            val staticList = p2 as List<CatalogEntry>
            // For duplicate ids, associateBy keeps the last entry. The result follows the second
            // list's order and size.
            val mapped = cacheList.associateBy { it.provider.id }
            staticList.map { item ->
                val match = mapped[item.provider.id]
                if (match != null) AppCatalog.merge(match, item) else item
            }
        }

        // Entries of the first list, each merged with the second list's entry of the same id
        else -> {
            val cacheList = p1 as List<CatalogEntry>
            val staticList = p2 as List<CatalogEntry>
            val mapped = staticList.associateBy { it.provider.id }
            // The result follows the first list's order. merge receives null when the second list
            // has no entry with that id.
            cacheList.map { item -> AppCatalog.merge(item, mapped[item.provider.id]) }
        }
    }
}
