/*
 * Gathers focus search, resource loading, drawing, animation and integer-array helpers used by the
 * app's composables. The one-dimensional focus search is spread over mutually recursive methods:
 * per focus state, one pair decides whether to try a node itself, its focused child or its
 * children; another pair collects a node's child focus targets, sorts them into focus order and
 * tries them; and two more move past the focused child to its siblings and then beyond the
 * parent's bounds. The composables use the composer's restart-group convention, read remembered
 * slots in a fixed order with AnimationDefaults2.sharedPool marking an empty slot, and end by
 * storing a restart object with their arguments. The array helpers work on little-endian 30-bit
 * limbs, and writeTrie lays sorted keys out as an int-array trie.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.RenderEffect
import android.graphics.RuntimeShader
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.net.NetworkRequest
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import android.view.KeyEvent
import android.view.View
import com.jalleria.hyperlyricsenhanced.R
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderDexMethodQuery
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderDexTypeReference
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderMethodTarget
import com.jalleria.hyperlyricsenhanced.provider.ProviderCatalogEntry
import com.jalleria.hyperlyricsenhanced.ui.MainActivity
import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.text.Normalizer
import java.util.Base64
import java.util.Locale
import java.util.Objects
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.text.v
import kotlinx.coroutines.CoroutineScope
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier

object UiHelpers {
    @JvmField
    @Volatile
    var initialized = false

    // typeReferenceKey, matchesMethodQuery and methodCacheKey are in src/main/java/unnamed/UiHelpers.kt.

    @JvmStatic
    fun hasFocusTarget(focus: FocusTarget, callback: FocusCallback): Boolean {
        // Forward search from focus: returns true as soon as callback accepts a node. The state is
        // matched by ordinal: 1, whose branch needs a focused child (its error message names it
        // ActiveParent), searches that child and then past it; 0 and 2 search only the children; 3
        // offers focus itself first when it can focus and its children otherwise. callback must
        // return a Boolean, or the cast throws.
        when (focus.focusStateValue().ordinal) {
            1 -> {
                val focusedChild = LayoutHelpers.activeChild(focus)
                if (focusedChild != null) {
                    // The focused child's subtree goes first; only when it yields nothing does the
                    // search move on to later siblings, direction 1 being forward.
                    return hasFocusTarget(focusedChild, callback) ||
                        searchFocusNeighbour(focus, focusedChild, 1, callback)
                }
                Errors.illegalState("ActiveParent must have a focusedChild")
                return false
            }

            0, 2 -> return searchChildrenForward(focus, callback)

            3 -> {
                if (focus.focusProperties().canFocus) {
                    return callback.invoke(focus) as Boolean
                }
                return searchChildrenForward(focus, callback)
            }

            else -> {
                Errors.noWhenBranchMatched()
                return false
            }
        }
    }

    /**
     * Looks past child within parent, first among the siblings in direction, then beyond the
     * parent's bounds.
     */
    @JvmStatic
    fun searchFocusNeighbour(
        parent: FocusTarget,
        child: FocusTarget,
        direction: Int,
        callback: FocusCallback
    ): Boolean {
        if (searchFocusAmongSiblings(parent, child, direction, callback)) {
            return true
        }
        // The owner must be an AndroidOwnerView whose focusOwner is an AppFocusOwner, or these
        // casts throw; the currently active target travels in the search step with both nodes, the
        // direction and callback.
        val activeNode =
            ((NodeUtils.requireOwner(parent) as AndroidOwnerView).focusOwner as AppFocusOwner).activeFocusTarget()
        val search = FocusSearchStep(1)
        search.activeNode = activeNode
        search.parentNode = parent
        search.childNode = child
        search.direction = direction
        search.callback = callback
        // searchBeyondBounds may answer null, which counts as nothing found.
        val result = ComposeUtils.searchBeyondBounds(parent, direction, search) as Boolean?
        if (result != null) {
            return result
        }
        return false
    }

    // resolveThemeColor is in src/main/java/unnamed/UiHelpers.kt.

    @JvmStatic
    fun getCachedSlotValue(owner: SlotOwner, key: SlotKey): Any? {
        // Returns null when owner's slots hold nothing under key.
        val value = owner.slots.getOrNull(key)
        return value
    }

    @JvmStatic
    fun View.getPoolingListeners(): PoolingListenerHolder {
        // The holder lives in the view's tag under pooling_container_listener_holder_tag and is
        // created on first call with an empty listener list; later calls return the same holder,
        // so listeners added to it stay with the view. A tag of another type under that id makes
        // the cast throw.
        var result =
            this.getTag(
                R.id.pooling_container_listener_holder_tag
            ) as PoolingListenerHolder?
        if (result == null) {
            result =
                PoolingListenerHolder()
            result.listeners = ArrayList()
            this.setTag(
                R.id.pooling_container_listener_holder_tag,
                result
            )
        }
        return result
    }

    @JvmStatic
    fun ScreenListState.findValueByKey(screen: ScreenState): Int? {
        // Only items in layoutInfo's visible list are searched, so a screen scrolled out of view
        // gives null even when the list holds it; a match returns its index.
        val item = layoutInfo().visibleItems.find {
            (it as ListItemInfo).key == screen.key
        } as ListItem?
        if (item != null) {
            return (item as ListItemInfo).index
        }
        return null
    }

    @JvmStatic
    fun intersectsRect(
        x: Float,
        y: Float,
        path: PathHandle
    ): Boolean {
        // The probe is a 0.01 by 0.01 square centred on the point, e.g. (2, 3) spans 1.995 to
        // 2.005 and 2.995 to 3.005, so the path counts as hit when it reaches within 0.005 of the
        // point on both axes.
        val left = x - 0.005f
        val top = y - 0.005f
        val right = x + 0.005f
        val bottom = y + 0.005f
        val probe = PathHandles.create()
        // A NaN x or y makes its bounds NaN and reaches PathHandles.fail.
        if (left.isNaN() ||
            top.isNaN() ||
            right.isNaN() ||
            bottom.isNaN()
        ) {
            PathHandles.fail(
                "Invalid rectangle, make sure no value is NaN"
            )
        }
        // The probe's RectF is created on first use and then reused for addRect.
        if (probe.rect == null) {
            probe.rect = RectF()
        }
        probe.rect!!.set(
            left,
            top,
            right,
            bottom
        )
        probe.path.addRect(
            probe.rect!!,
            Path.Direction
                .CCW
        )
        val intersection = PathHandles.create()
        // Operation 1 keeps the intersection of both paths
        intersection.combine(path, probe, 1)
        val empty =
            intersection.path.isEmpty
        // Both temporary handles are reset once emptiness has been read, whatever the result.
        intersection.reset()
        probe.reset()
        return !empty
    }

    @JvmStatic
    fun isPointInEllipse(
        x: Float,
        y: Float,
        centerX: Float,
        centerY: Float,
        radii: Long
    ): Boolean {
        // radii packs two Float bit patterns: the X radius in the high 32 bits and the Y radius in
        // the low 32.
        val dx = x - centerX
        val dy = y - centerY
        val radiusX =
            Float.fromBits((radii shr 32).toInt())
        val radiusY =
            Float.fromBits(
                (radii and
                    0xffffffffL).toInt()
            )
        // Boundary points count as inside. Worked: radii 4 and 2 about (0, 0) with point (2, 1)
        // give 1/4 + 4/16 = 0.5, so true. A zero radius on either axis always gives false, since
        // its term becomes infinity or NaN.
        return ((dy * dy) / (radiusY * radiusY)) + ((dx * dx) / (radiusX * radiusX)) <= 1.0f
    }

    @JvmStatic
    fun shiftRightInPlace(length: Int, digits: IntArray): Int {
        // Replaces the number in the first length limbs of digits with its negation, in place:
        // lower limbs are 30-bit little-endian values, the top limb keeps a full signed int, and
        // each borrow is the difference shifted arithmetically by 30. The top limb shifted right
        // by 30 is returned, giving its sign and any bits above 30.
        var iMagnitudeBit = 0
        for (index in 0 until length - 1) {
            val difference = iMagnitudeBit - digits[index]
            digits[index] = 1073741823 and difference
            iMagnitudeBit = difference shr 30
        }
        // Worked: length 2 and digits [5, 0] turn the low limb into -5 masked to 30 bits,
        // 1073741819, with borrow -1; the top limb becomes -1, so the value is -1 * 2^30 +
        // 1073741819 = -5, and -1 is returned.
        digits[length - 1] = iMagnitudeBit - digits[length - 1]
        return digits[length - 1] shr 30
    }

    // normalizeKey is in src/main/java/unnamed/UiHelpers.kt.

    @JvmStatic
    fun loadResourcePainter(id: Int, composer: Composer): PainterValue? {
        // Gives a painter for a drawable resource id. The resource's TypedValue is read once per
        // id into a shared cache; a vector resource is parsed into an image cached per theme and
        // id, and any other resource is decoded as a bitmap remembered in the composition. Each
        // branch sits in its own replace group, so switching branches at one call site does not
        // mix their remembered slots.
        val context = composer.consume(ContextKeys.LocalContext) as Context
        val resources = composer.consume(AndroidLocals.resources) as Resources
        val cache = composer.consume(AndroidLocals.typedValueCache) as TypedValueCache
        val value: TypedValue
        // The TypedValue cache outlives any one composition, so lookup and insertion run under its
        // lock; insertion writes key and value straight into the map's arrays at the slot
        // findInsertSlot returns.
        synchronized(cache) {
            var cached = cache.values.get(id) as TypedValue?
            if (cached == null) {
                cached = TypedValue()
                // resolveRefs true follows references, so string holds the resource's final file
                // path.
                resources.getValue(id, cached, true)
                val map = cache.values
                val slot = map.findInsertSlot(id)
                val slotValues = map.values
                map.keys[slot] = id
                slotValues[slot] = cached
            }
            value = cached
        }
        val path = value.string
        // When path is non-null and path.v() holds, the resource is parsed as a vector; otherwise
        // the bitmap branch below handles it.
        if (path != null && path.v()) {
            composer.startReplaceGroup(-1771798434)
            val theme = context.theme
            val changingConfigurations = value.changingConfigurations
            val vectorCache = composer.consume(AndroidLocals.vectorCache) as VectorCache
            // The key pairs the current theme with the id, so the same vector is parsed again
            // under a different theme.
            val key = VectorCacheKey()
            key.theme = theme
            key.id = id
            // Entries are weak references: once an image is collected the lookup gives null and
            // the XML is parsed again.
            val reference = vectorCache.entries.get(key) as WeakReference<*>?
            var entry: VectorCacheEntry? = if (reference != null) {
                reference.get() as VectorCacheEntry?
            } else {
                null
            }
            if (entry == null) {
                val xml: XmlResourceParser = resources.getXml(id)
                // Skips to the first start tag; a document with none is rejected.
                var next = xml.next()
                while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT) {
                    next = xml.next()
                }
                if (next != XmlPullParser.START_TAG) {
                    throw XmlPullParserException("No start tag found")
                }
                // Only a root element named vector is accepted.
                if (xml.name != "vector") {
                    Errors.illegalArgument("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                    return null
                }
                val attrs = Xml.asAttributeSet(xml)
                val parser = VectorAttrParser()
                parser.xmlParser = xml
                parser.config = 0
                val pathParser = PathDataParser(1)
                pathParser.nodeBuffer = FloatArray(64)
                parser.pathParser = pathParser
                val vectorAttrs = StyleSupport.vectorAttrs
                // Without a theme the attributes resolve against resources alone.
                val array = if (theme == null) {
                    resources.obtainAttributes(attrs, vectorAttrs)
                } else {
                    theme.obtainStyledAttributes(attrs, vectorAttrs, 0, 0)
                }
                // updateConfig receives the array's changing configurations after each read;
                // parser.config is later ORed with the resource's own into the entry's
                // configFlags.
                parser.updateConfig(array.changingConfigurations)
                // autoMirrored is read only when the XML sets it explicitly; absent, it is false.
                val autoMirrored =
                    if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "autoMirrored") != null) {
                        array.getBoolean(5, false)
                    } else {
                        false
                    }
                parser.updateConfig(array.changingConfigurations)
                val viewportWidth = parser.getNamedFloat(array, "viewportWidth", 7, 0.0f)
                val viewportHeight = parser.getNamedFloat(array, "viewportHeight", 8, 0.0f)
                // Both viewport sizes must be positive; zero or negative throws with the array's
                // position in the message.
                if (viewportWidth <= 0.0f) {
                    throw XmlPullParserException(
                        array.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0"
                    )
                }
                if (viewportHeight <= 0.0f) {
                    throw XmlPullParserException(
                        array.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0"
                    )
                }
                val width = array.getDimension(3, 0.0f)
                parser.updateConfig(array.changingConfigurations)
                val height = array.getDimension(2, 0.0f)
                parser.updateConfig(array.changingConfigurations)
                val tint: Long
                // Tint that is absent, or given as a theme attribute, stays unspecified. An
                // explicit colour int becomes a one-colour list; any other value is inflated as a
                // ColorStateList from its resource, and a failure there is logged and treated as
                // no tint. Only the list's default colour is kept.
                if (array.hasValue(1)) {
                    val tintValue = TypedValue()
                    array.getValue(1, tintValue)
                    if (tintValue.type == TypedValue.TYPE_ATTRIBUTE) {
                        tint = ColorValue.UNSPECIFIED
                    } else {
                        val list: ColorStateList?
                        if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "tint") != null) {
                            val colorValue = TypedValue()
                            array.getValue(1, colorValue)
                            val type = colorValue.type
                            if (type == TypedValue.TYPE_ATTRIBUTE) {
                                throw UnsupportedOperationException("Failed to resolve attribute at index 1: $colorValue")
                            }
                            if (type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT) {
                                list = ColorStateList.valueOf(colorValue.data)
                            } else {
                                val arrayResources = array.resources
                                val resourceId = array.getResourceId(1, 0)
                                ColorStateListInflater.tempTypedValue
                                list = try {
                                    ColorStateListInflater.inflate(arrayResources, arrayResources.getXml(resourceId), theme)
                                } catch (e: Exception) {
                                    Log.e("CSLCompat", "Failed to inflate ColorStateList.", e)
                                    null
                                }
                            }
                        } else {
                            list = null
                        }
                        parser.updateConfig(array.changingConfigurations)
                        tint = if (list != null) ColorConversions.fromArgb(list.defaultColor) else ColorValue.UNSPECIFIED
                    }
                } else {
                    tint = ColorValue.UNSPECIFIED
                }
                // Unset (-1) and every value not listed map to 5, the same as 5 itself.
                val tintMode = array.getInt(6, -1)
                parser.updateConfig(array.changingConfigurations)
                val blendMode = when (tintMode) {
                    -1 -> 5
                    3 -> 3
                    5 -> 5
                    9 -> 9
                    14 -> 13
                    15 -> 14
                    16 -> 12
                    else -> 5
                }
                // getDimension returns pixels, turned into dp here: 48 px at density 2 gives 24
                // dp.
                val widthDp = width / resources.displayMetrics.density
                val heightDp = height / resources.displayMetrics.density
                // The root attribute array is recycled once all its values are read; nothing below
                // reads it.
                array.recycle()
                val builder = VectorBuilder(
                    null, widthDp, heightDp, viewportWidth, viewportHeight, tint, blendMode, autoMirrored, 1
                )
                // Number of groups opened by clip paths inside the current group
                var pendingGroups = 0
                // Walks the remaining events one by one until END_DOCUMENT, or an END_TAG at depth
                // below 1.
                while (xml.eventType != XmlPullParser.END_DOCUMENT &&
                    (xml.depth >= 1 || xml.eventType != XmlPullParser.END_TAG)
                ) {
                    val current = parser.xmlParser as XmlPullParser
                    val currentPathParser = parser.pathParser as PathDataParser
                    val eventType = current.eventType
                    if (eventType != XmlPullParser.START_TAG) {
                        // Closing a group pops the clip-path groups opened directly inside it plus
                        // the group itself, then restores the count saved when it opened. Worked:
                        // <group><clip-path/><path/></group> saves 0 on entry, the clip-path
                        // raises the count to 1, and the closing tag raises it to 2, pops two
                        // groups and restores 0.
                        if (eventType == XmlPullParser.END_TAG && "group" == current.name) {
                            pendingGroups++
                            for (index in 0 until pendingGroups) {
                                builder.popGroup()
                            }
                            val stack = parser.groupStack
                            if (stack != null && parser.groupStackSize != 0) {
                                parser.groupStackSize = parser.groupStackSize - 1
                                pendingGroups = stack[parser.groupStackSize]
                            } else {
                                pendingGroups = 0
                            }
                        }
                    } else {
                        when (current.name) {
                            "clip-path" -> {
                                // A clip-path becomes a group with an identity transform (scale 1,
                                // no rotation, pivot or offset) whose clip nodes come from its
                                // pathData; it stays open until the enclosing group closes, which
                                // is why the count rises.
                                val styleable = StyleSupport.clipPathAttrs
                                val clipArray = if (theme == null) {
                                    resources.obtainAttributes(attrs, styleable)
                                } else {
                                    theme.obtainStyledAttributes(attrs, styleable, 0, 0)
                                }
                                parser.updateConfig(clipArray.changingConfigurations)
                                val clipName = clipArray.getString(0)
                                parser.updateConfig(clipArray.changingConfigurations)
                                val name = clipName ?: ""
                                val pathData = clipArray.getString(1)
                                parser.updateConfig(clipArray.changingConfigurations)
                                val nodes = if (pathData == null) {
                                    PathDefaults.EMPTY_NODES
                                } else {
                                    PathDataParser.parse(currentPathParser, pathData)
                                }
                                clipArray.recycle()
                                builder.pushGroup(name, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, nodes)
                                pendingGroups++
                            }

                            "path" -> {
                                val styleable = StyleSupport.pathAttrs
                                val pathArray = if (theme == null) {
                                    resources.obtainAttributes(attrs, styleable)
                                } else {
                                    theme.obtainStyledAttributes(attrs, styleable, 0, 0)
                                }
                                parser.updateConfig(pathArray.changingConfigurations)
                                // A path without an android:pathData attribute is rejected.
                                if (current.getAttributeValue(
                                        "http://schemas.android.com/apk/res/android",
                                        "pathData"
                                    ) == null
                                ) {
                                    Errors.illegalArgument("No path data available")
                                    return null
                                }
                                val pathName = pathArray.getString(0)
                                parser.updateConfig(pathArray.changingConfigurations)
                                val name = pathName ?: ""
                                val pathData = pathArray.getString(2)
                                parser.updateConfig(pathArray.changingConfigurations)
                                val nodes = if (pathData == null) {
                                    PathDefaults.EMPTY_NODES
                                } else {
                                    PathDataParser.parse(currentPathParser, pathData)
                                }
                                val fillColor = parser.getNamedColor(pathArray, theme, "fillColor", 1)
                                // Missing fillAlpha, strokeAlpha and strokeWidth default to 1,
                                // strokeMiterLimit to 4, trimPathEnd to 1, and trimPathStart and
                                // trimPathOffset to 0.
                                val fillAlpha = parser.getNamedFloat(pathArray, "fillAlpha", 12, 1.0f)
                                // Line cap and join are read only when their attributes are
                                // present; values 1 and 2 pass through, and anything else,
                                // including absent, becomes 0.
                                val capValue =
                                    if (!XmlAttrs.hasAttribute(parser.xmlParser as XmlResourceParser, "strokeLineCap")) {
                                        -1
                                    } else {
                                        pathArray.getInt(8, -1)
                                    }
                                parser.updateConfig(pathArray.changingConfigurations)
                                val lineCap = when (capValue) {
                                    1 -> 1
                                    2 -> 2
                                    else -> 0
                                }
                                val joinValue =
                                    if (!XmlAttrs.hasAttribute(parser.xmlParser as XmlResourceParser, "strokeLineJoin")) {
                                        -1
                                    } else {
                                        pathArray.getInt(9, -1)
                                    }
                                parser.updateConfig(pathArray.changingConfigurations)
                                val lineJoin = when (joinValue) {
                                    1 -> 1
                                    2 -> 2
                                    else -> 0
                                }
                                val miterLimit = parser.getNamedFloat(pathArray, "strokeMiterLimit", 10, 4.0f)
                                val strokeColor = parser.getNamedColor(pathArray, theme, "strokeColor", 3)
                                val strokeAlpha = parser.getNamedFloat(pathArray, "strokeAlpha", 11, 1.0f)
                                val strokeWidth = parser.getNamedFloat(pathArray, "strokeWidth", 4, 1.0f)
                                val trimEnd = parser.getNamedFloat(pathArray, "trimPathEnd", 6, 1.0f)
                                val trimOffset = parser.getNamedFloat(pathArray, "trimPathOffset", 7, 0.0f)
                                val trimStart = parser.getNamedFloat(pathArray, "trimPathStart", 5, 0.0f)
                                // fillType is 0 unless set; any non-zero value is passed on as 1.
                                val fillType =
                                    if (!XmlAttrs.hasAttribute(parser.xmlParser as XmlResourceParser, "fillType")) {
                                        0
                                    } else {
                                        pathArray.getInt(13, 0)
                                    }
                                parser.updateConfig(pathArray.changingConfigurations)
                                pathArray.recycle()
                                // A shader takes precedence over a plain colour; a colour of 0
                                // with no shader gives no brush, so a fully transparent fill or
                                // stroke is left out.
                                val fillShader = fillColor.shader as Shader?
                                val fillArgb = fillColor.color
                                val fill: BrushValue? = if (fillShader != null || fillArgb != 0) {
                                    if (fillShader != null) {
                                        ShaderBrushValue(fillShader)
                                    } else {
                                        SolidBrushValue(ColorConversions.fromArgb(fillArgb))
                                    }
                                } else {
                                    null
                                }
                                val strokeShader = strokeColor.shader as Shader?
                                val strokeArgb = strokeColor.color
                                val stroke: BrushValue? = if (strokeShader != null || strokeArgb != 0) {
                                    if (strokeShader != null) {
                                        ShaderBrushValue(strokeShader)
                                    } else {
                                        SolidBrushValue(ColorConversions.fromArgb(strokeArgb))
                                    }
                                } else {
                                    null
                                }
                                builder.addPath(
                                    nodes, if (fillType == 0) 0 else 1, name, fill, fillAlpha, stroke, strokeAlpha,
                                    strokeWidth, lineCap, lineJoin, miterLimit, trimStart, trimEnd, trimOffset
                                )
                            }

                            "group" -> {
                                val styleable = StyleSupport.groupAttrs
                                val groupArray = if (theme == null) {
                                    resources.obtainAttributes(attrs, styleable)
                                } else {
                                    theme.obtainStyledAttributes(attrs, styleable, 0, 0)
                                }
                                parser.updateConfig(groupArray.changingConfigurations)
                                val rotation = parser.getNamedFloat(groupArray, "rotation", 5, 0.0f)
                                val pivotX = groupArray.getFloat(1, 0.0f)
                                parser.updateConfig(groupArray.changingConfigurations)
                                val pivotY = groupArray.getFloat(2, 0.0f)
                                parser.updateConfig(groupArray.changingConfigurations)
                                val scaleX = parser.getNamedFloat(groupArray, "scaleX", 3, 1.0f)
                                val scaleY = parser.getNamedFloat(groupArray, "scaleY", 4, 1.0f)
                                val translateX = parser.getNamedFloat(groupArray, "translateX", 6, 0.0f)
                                val translateY = parser.getNamedFloat(groupArray, "translateY", 7, 0.0f)
                                val groupName = groupArray.getString(0)
                                parser.updateConfig(groupArray.changingConfigurations)
                                val name = groupName ?: ""
                                groupArray.recycle()
                                // The group is pushed with its transform and its own clip count
                                // starts at 0; the outer count is saved on groupStack, which
                                // starts with room for four and doubles when full.
                                builder.pushGroup(
                                    name, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY,
                                    PathDefaults.EMPTY_NODES
                                )
                                var stack = parser.groupStack
                                if (stack == null) {
                                    stack = IntArray(4)
                                    parser.groupStack = stack
                                } else if (parser.groupStackSize >= stack.size) {
                                    stack = stack.copyOf(stack.size * 2)
                                    parser.groupStack = stack
                                }
                                stack[parser.groupStackSize++] = pendingGroups
                                pendingGroups = 0
                            }
                        }
                    }
                    xml.next()
                }
                // The entry records the resource's changing configurations together with those
                // gathered while parsing.
                val configFlags = changingConfigurations or parser.config
                val image = builder.build()
                entry = VectorCacheEntry()
                entry.image = image
                entry.configFlags = configFlags
                // Only a WeakReference is stored, so the cache does not keep the image alive by
                // itself.
                vectorCache.entries.put(key, WeakReference(entry))
            }
            val painter = VectorPainters.rememberVectorPainter(entry.image, composer)
            composer.endGroup(false)
            return painter
        }
        composer.startReplaceGroup(-1771643000)
        val theme = context.theme
        // The bitmap is reloaded when the path, the id or the theme changes, or while the slot is
        // still empty.
        val changed = composer.changed(path) or composer.changed(id)
        val invalid = composer.changed(theme) or changed
        var remembered = composer.rememberedValue()
        if (invalid || remembered === AnimationDefaults2.sharedPool) {
            try {
                // Only a BitmapDrawable is accepted; any other drawable, or a load failure,
                // surfaces as ResourceLoadException naming the path.
                val drawable = resources.getDrawable(id, null)
                val bitmap = (drawable as BitmapDrawable).bitmap
                remembered = BitmapImage(bitmap)
            } catch (e: Exception) {
                throw ResourceLoadException("Error attempting to load resource: $path", e)
            }
            composer.updateRememberedValue(remembered)
        }
        val image = remembered as BitmapImage
        val width = image.bitmap.width
        // The size packs width into the high 32 bits and height into the low 32 as integers, not
        // Float bits: 100 by 50 gives (100 shl 32) or 50.
        val size = (image.bitmap.height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
        val painter = BitmapPainterValue(image, size)
        composer.endGroup(false)
        return painter
    }

    /**
     * Backward search over focus's child focus targets: collects them, sorts them with
     * Comparators.focusOrder and tries them from last to first through hasFocusTargetBackward
     * until one returns true. The collection loop is the same as in searchChildrenForward and
     * searchFocusAmongSiblings, so a change to how children are found has to be made in all three.
     */
    @JvmStatic
    fun searchChildrenBackward(focus: FocusTarget, callback: FocusCallback): Boolean {
        var children = arrayOfNulls<Any>(16)
        // Collecting from a detached node is reported through NodeChecks.fail.
        if (!focus.node.isAttached) {
            NodeChecks.fail("visitChildren called on an unattached node")
        }
        val branches = NodeVector(arrayOfNulls<ModifierNode>(16))
        val root = focus.node
        // The walk starts at the node's first child in its chain or, with none, at the nodes
        // NodeUtils.addChildren supplies.
        val firstChild = root.child
        if (firstChild == null) {
            NodeUtils.addChildren(branches, root)
        } else {
            branches.add(firstChild)
        }
        var count = 0
        // branches works as a stack: the last node added is taken first.
        while (true) {
            var size = branches.size
            if (size == 0) {
                break
            }
            size--
            var node: ModifierNode? = branches.removeAt(size) as ModifierNode
            // 0x400 is the kind bit of focus target nodes
            if ((node!!.aggregateChildKindSet and 0x400) == 0) {
                // When nothing further down this chain carries the bit, the walk moves on to the
                // nodes addChildren supplies.
                NodeUtils.addChildren(branches, node)
                continue
            }
            // Along a chain, the first node carrying the bit is expanded and the chain is left
            // there, so focus targets nested under another target are not collected at this level.
            while (node != null) {
                if ((node.kindSet and 0x400) != 0) {
                    var stack: NodeVector? = null
                    while (node != null) {
                        if (node is FocusTarget) {
                            val next = count + 1
                            // When full, children grows to the larger of the needed size and twice
                            // its length, copying the filled prefix.
                            if (children.size < next) {
                                val length = children.size
                                val grown = arrayOfNulls<Any>(max(next, length * 2))
                                System.arraycopy(children, 0, grown, 0, length)
                                children = grown
                            }
                            children[count] = node
                            count = next
                        } else if ((node.kindSet and 0x400) != 0 && node is DelegatingModifierNode) {
                            var delegate = node.delegate
                            var matches = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    if (++matches == 1) {
                                        node = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                        }
                                        if (node != null) {
                                            stack.add(node)
                                            node = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (matches == 1) {
                                continue
                            }
                        }
                        // popOrNull gives the next stacked node, or null once none remain, which
                        // ends this chain.
                        node = NodeUtils.popOrNull(stack)
                    }
                    break
                }
                node = node.child
            }
        }
        // Only the first count entries are sorted, keeping the unused null tail out of the
        // comparison.
        @Suppress("UNCHECKED_CAST")
        children.sortWith(Comparators.focusOrder as Comparator<Any?>, 0, count)
        // Backward order: the target last in focus order is offered first.
        var index = count - 1
        if (index < children.size) {
            while (index >= 0) {
                val child = children[index] as FocusTarget
                // Ineligible targets are skipped without searching inside them.
                if (LayoutHelpers.isEligibleForFocusSearch(child) && hasFocusTargetBackward(child, callback)) {
                    return true
                }
                index--
            }
        }
        return false
    }

    /**
     * Forward twin of searchChildrenBackward: the same collection and sorting, then the targets
     * are tried first to last through hasFocusTarget.
     */
    @JvmStatic
    fun searchChildrenForward(focus: FocusTarget, callback: FocusCallback): Boolean {
        var children = arrayOfNulls<Any>(16)
        if (!focus.node.isAttached) {
            NodeChecks.fail("visitChildren called on an unattached node")
        }
        val branches = NodeVector(arrayOfNulls<ModifierNode>(16))
        val root = focus.node
        val firstChild = root.child
        if (firstChild == null) {
            NodeUtils.addChildren(branches, root)
        } else {
            branches.add(firstChild)
        }
        var count = 0
        while (true) {
            var size = branches.size
            if (size == 0) {
                break
            }
            size--
            var node: ModifierNode? = branches.removeAt(size) as ModifierNode
            if ((node!!.aggregateChildKindSet and 0x400) == 0) {
                NodeUtils.addChildren(branches, node)
                continue
            }
            while (node != null) {
                if ((node.kindSet and 0x400) != 0) {
                    var stack: NodeVector? = null
                    while (node != null) {
                        if (node is FocusTarget) {
                            val next = count + 1
                            if (children.size < next) {
                                val length = children.size
                                val grown = arrayOfNulls<Any>(max(next, length * 2))
                                System.arraycopy(children, 0, grown, 0, length)
                                children = grown
                            }
                            children[count] = node
                            count = next
                        } else if ((node.kindSet and 0x400) != 0 && node is DelegatingModifierNode) {
                            var delegate = node.delegate
                            var matches = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    if (++matches == 1) {
                                        node = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                        }
                                        if (node != null) {
                                            stack.add(node)
                                            node = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (matches == 1) {
                                continue
                            }
                        }
                        node = NodeUtils.popOrNull(stack)
                    }
                    break
                }
                node = node.child
            }
        }
        @Suppress("UNCHECKED_CAST")
        children.sortWith(Comparators.focusOrder as Comparator<Any?>, 0, count)
        // The first eligible child whose subtree accepts ends the search with true.
        for (index in 0 until count) {
            val child = children[index] as FocusTarget
            if (LayoutHelpers.isEligibleForFocusSearch(child) && hasFocusTarget(child, callback)) {
                return true
            }
        }
        return false
    }

    /**
     * Registers screen's content under its key. ScreenContent wraps screen, listState and content,
     * and RouteWrapper adds the index read from registry.routeCounter. That same counter value is
     * added to routeKeys, which is created on first use; the counter is only read here.
     */
    @JvmStatic
    fun registerScreen(
        registry: RouteRegistry,
        screen: ScreenState,
        listState: ScreenListState,
        content: ComposableLambdaValue
    ) {
        val route = screen.key
        val screenContent = ScreenContent(1)
        screenContent.screen = screen
        screenContent.listState = listState
        screenContent.content = content
        val lambda = ComposableLambdaValue(1229479362, true, screenContent)
        val counter = registry.routeCounter
        var keys = registry.routeKeys
        if (keys == null) {
            keys = IntSet()
            registry.routeKeys = keys
        }
        keys.add(counter.value)
        val index = counter.value
        val wrapper = RouteWrapper(2)
        wrapper.content = lambda
        wrapper.index = index
        registry.register(route, ComposableLambdaValue(-1588696110, true, wrapper))
    }

    /**
     * Returns a composed modifier whose factory holds screen and tag; the factory runs when the
     * modifier is materialized in composition, so each use site gets its own result.
     */
    @JvmStatic
    fun screenModifier(screen: ScreenState, tag: String): Modifier {
        val factory = ScreenModifierFactory(17)
        factory.screen = screen
        factory.tag = tag
        return ModifierFactories.composed(Modifier.Companion, factory)
    }

    /**
     * Sets the in_level and in_slope uniforms on holder's shader and wraps that shader as an
     * effect.
     */
    @JvmStatic
    fun shaderLevelEffect(
        holder: RuntimeShaderHolder,
        shader: RuntimeShader,
        level: Float,
        slope: Float
    ): RenderEffect {
        val runtimeShader = holder.shader
        runtimeShader.setFloatUniform("in_level", level)
        runtimeShader.setFloatUniform("in_slope", slope)
        // The name "child" must match the input shader uniform declared in the shader's source.
        return RenderEffect.createRuntimeShaderEffect(runtimeShader, "child")
    }

    @JvmStatic
    fun blurEffect(effect: RenderEffect?, radiusX: Float, radiusY: Float): RenderEffect? {
        // Each radius maps to (radius - 0.5) / 0.57735, floored at 0: radius 4.5 gives about 6.93,
        // and any radius at or below 0.5 gives 0.
        val blurX = ((radiusX - 0.5f) / 0.57735f).coerceAtLeast(0.0f)
        val blurY = ((radiusY - 0.5f) / 0.57735f).coerceAtLeast(0.0f)
        // When both come out 0, the input effect is returned unchanged, possibly null, and no blur
        // is created.
        if (blurX <= 0.0f && blurY <= 0.0f) {
            return effect
        }
        if (effect == null) {
            return RenderEffect.createBlurEffect(blurX, blurY, Shader.TileMode.CLAMP)
        }
        // With an input effect the blur applies to that effect's output; edges clamp in both
        // cases.
        return RenderEffect.createBlurEffect(blurX, blurY, effect, Shader.TileMode.CLAMP)
    }

    @JvmStatic
    fun screenOffsetDp(screen: ScreenState, listState: ScreenListState, composer: Composer): Float {
        // The derived state is rebuilt when screen or listState changes, or while the slot is
        // empty; its value is read as an int pixel count and converted to dp at the current
        // density, and reading it here ties this composition to that state.
        val changed = composer.changed(screen) or composer.changed(listState)
        var remembered = composer.rememberedValue()
        if (changed || remembered === AnimationDefaults2.sharedPool) {
            val calculation = ScreenSizeCalculation(0)
            calculation.listState = listState
            calculation.screen = screen
            remembered = StateFactory.newDerivedState(calculation)
            composer.updateRememberedValue(remembered)
        }
        val state = remembered as StateValue
        return (composer.consume(UiLocals.density) as DensityValue).pxToDp((state.value as Number).toInt())
    }

    @JvmStatic
    fun rememberScreenState(key: String, composer: Composer): ScreenState {
        // A new ScreenState, with a fresh tracker and an empty entries map, replaces the
        // remembered one whenever key or the saveable holder changes, so nothing the old state
        // held carries over.
        val holder = SaveableHolders.rememberHolder(composer)
        val changed = composer.changed(key) or composer.changed(holder)
        var remembered = composer.rememberedValue()
        if (changed || remembered === AnimationDefaults2.sharedPool) {
            val state = ScreenState()
            remembered = state
            state.key = key
            state.stateHolder = holder
            state.tracker = ScrollTracker(0)
            state.entries = HashMap()
            composer.updateRememberedValue(remembered)
        }
        return remembered as ScreenState
    }

    @JvmStatic
    fun verticalOffset(offset: Float): Modifier {
        val empty = Modifier.Companion
        // Zero returns the bare Modifier, so no graphics layer is added; any other value goes to
        // layerWithDefaults as its third float, with the first two 0.
        if (offset == 0.0f) {
            return empty
        }
        return GraphicsLayerModifiers.layerWithDefaults(empty, 0.0f, 0.0f, offset, null, false, 1048319)
    }

    @JvmStatic
    fun runtimeShaderEffect(holder: RuntimeShaderHolder): RenderEffectHolder {
        // Wraps holder's shader with its input bound to the child uniform, leaving its uniforms as
        // they are.
        val effect = RenderEffect.createRuntimeShaderEffect(holder.shader, "child")
        val result = RenderEffectHolder()
        result.effect = effect
        return result
    }

    /**
     * Moves past child inside parent, which must be an ActiveParent: parent's child targets are
     * collected and sorted as in searchChildrenForward, then those after child (direction 1) or
     * before it (direction 2) are offered in turn. For direction 2, when no sibling accepts,
     * parent itself is offered to callback if it can focus and some focus target sits above it.
     */
    @JvmStatic
    fun searchFocusAmongSiblings(
        parent: FocusTarget,
        child: FocusTarget,
        direction: Int,
        callback: FocusCallback
    ): Boolean {
        if (parent.focusStateValue() == FocusStateKind.ActiveParent) {
            var children = arrayOfNulls<Any>(16)
            if (!parent.node.isAttached) {
                NodeChecks.fail("visitChildren called on an unattached node")
            }
            val branches = NodeVector(arrayOfNulls<ModifierNode>(16))
            val root = parent.node
            val firstChild = root.child
            if (firstChild == null) {
                NodeUtils.addChildren(branches, root)
            } else {
                branches.add(firstChild)
            }
            var count = 0
            var found: ModifierNode? = null
            while (true) {
                var size = branches.size
                if (size == 0) {
                    break
                }
                size--
                var node: ModifierNode? = branches.removeAt(size) as ModifierNode
                if ((node!!.aggregateChildKindSet and 0x400) == 0) {
                    NodeUtils.addChildren(branches, node)
                    continue
                }
                while (node != null) {
                    if ((node.kindSet and 0x400) != 0) {
                        var stack: NodeVector? = null
                        while (node != null) {
                            if (node is FocusTarget) {
                                val next = count + 1
                                if (children.size < next) {
                                    val length = children.size
                                    val grown = arrayOfNulls<Any>(max(next, length * 2))
                                    System.arraycopy(children, 0, grown, 0, length)
                                    children = grown
                                }
                                children[count] = node
                                count = next
                            } else if ((node.kindSet and 0x400) != 0 && node is DelegatingModifierNode) {
                                var delegate = node.delegate
                                var matches = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        if (++matches == 1) {
                                            node = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (node != null) {
                                                stack.add(node)
                                                node = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (matches == 1) {
                                    continue
                                }
                            }
                            node = NodeUtils.popOrNull(stack)
                        }
                        break
                    }
                    node = node.child
                }
            }
            @Suppress("UNCHECKED_CAST")
            children.sortWith(Comparators.focusOrder as Comparator<Any?>, 0, count)
            // Only directions 1 and 2 are valid; any other reports an illegal state.
            if (direction != 1) {
                if (direction != 2) {
                    Errors.illegalState("This function should only be used for 1-D focus search")
                    return false
                }
                val range = 0 until count
                val first = range.first
                var last = range.last
                if (first <= last) {
                    // passedChild turns on at child, so only entries strictly beyond it are tried,
                    // nearest first; if child is not among them, nothing is tried.
                    var passedChild = false
                    while (true) {
                        if (passedChild) {
                            val sibling = children[last] as FocusTarget
                            if (LayoutHelpers.isEligibleForFocusSearch(sibling) &&
                                hasFocusTargetBackward(sibling, callback)
                            ) {
                                return true
                            }
                        }
                        // Checked after the candidate test, so child itself is never offered.
                        if (children[last] == child) {
                            passedChild = true
                        }
                        if (last == first) {
                            break
                        }
                        last--
                    }
                }
            } else {
                val range = 0 until count
                var first = range.first
                val last = range.last
                if (first <= last) {
                    // Same as the backward walk above, from first to last, with hasFocusTarget.
                    var passedChild = false
                    while (true) {
                        if (passedChild) {
                            val sibling = children[first] as FocusTarget
                            if (LayoutHelpers.isEligibleForFocusSearch(sibling) && hasFocusTarget(sibling, callback)) {
                                return true
                            }
                        }
                        if (children[first] == child) {
                            passedChild = true
                        }
                        if (first == last) {
                            break
                        }
                        first++
                    }
                }
            }
            // Only backward moves fall back to parent; a forward move finding no sibling returns
            // false here and leaves the rest to searchFocusNeighbour.
            if (direction != 1 && parent.focusProperties().canFocus) {
                if (!parent.node.isAttached) {
                    NodeChecks.fail("visitAncestors called on an unattached node")
                }
                // The ancestor walk follows parent links in parent's own chain, then each ancestor
                // layout node's chain from its tail, skipping layout nodes whose head reports no
                // node with the bit; it stops at the first focus target.
                var ancestor = parent.node.parent
                var layoutNode: LayoutNodeValue? = NodeUtils.requireLayoutNode(parent)
                search@ while (layoutNode != null) {
                    if ((layoutNode.nodes.head.aggregateChildKindSet and 0x400) != 0) {
                        while (ancestor != null) {
                            if ((ancestor.kindSet and 0x400) != 0) {
                                var node: ModifierNode? = ancestor
                                var stack: NodeVector? = null
                                while (node != null) {
                                    if (node is FocusTarget) {
                                        found = node
                                        break@search
                                    }
                                    if ((node.kindSet and 0x400) != 0 && node is DelegatingModifierNode) {
                                        var delegate = node.delegate
                                        var matches = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x400) != 0) {
                                                if (++matches == 1) {
                                                    node = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                    }
                                                    if (node != null) {
                                                        stack.add(node)
                                                        node = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (matches == 1) {
                                            continue
                                        }
                                    }
                                    node = NodeUtils.popOrNull(stack)
                                }
                            }
                            ancestor = ancestor.parent
                        }
                    }
                    layoutNode = layoutNode.parentLayoutNode()
                    ancestor = layoutNode?.nodes?.tail
                }
                // With no focus target above, parent is the outermost target and is not offered.
                if (found == null) {
                    return false
                }
                return callback.invoke(parent) as Boolean
            }
            return false
        }
        Errors.illegalState("This function should only be used within a parent that has focus.")
        return false
    }

    @JvmStatic
    suspend fun animateWithTarget(
        animatable: FloatAnimatable,
        target: Float,
        spec: SettleSpec,
        velocity: Float,
        onEnd: Function0<*>?
    ) {
        // The pending target is cleared in finally, so it is reset even when the animation is
        // cancelled or throws.
        animatable.setPendingTarget(target)
        try {
            animateWithSpec(animatable, target, spec, velocity, onEnd)
        } finally {
            animatable.setPendingTarget(null)
        }
    }

    /**
     * Restartable item with a check indicator: works out which arguments changed, fills in
     * defaults when needed and hands everything to ItemLayouts.clickableItem with an indicator
     * that follows showIndicator.
     */
    @JvmStatic
    fun switchItem(
        checked: Boolean,
        modifier: Modifier?,
        shape: ShapeValue?,
        position: ItemPosition,
        enabled: Boolean,
        onClick: Function0<*>?,
        onLongClick: Function0<*>?,
        elevation: Float,
        showIndicator: Boolean,
        content: ComposableLambdaValue,
        composer: Composer,
        changed: Int
    ) {
        var enabledValue = enabled
        var elevationValue = elevation
        composer.startRestartGroup(-1307017496)
        // Each argument owns a three-bit slot in changed and dirty; where the caller's slot bits
        // are 0, composer.changed fills in 4 for a changed value or 2 for an unchanged one.
        val dirtyChecked = if ((changed and 6) == 0) {
            (if (composer.changed(checked)) 4 else 2) or changed
        } else {
            changed
        }
        var dirtyShape = dirtyChecked or 0x30
        if ((changed and 0x180) == 0) {
            dirtyShape = dirtyChecked or 0xb0
        }
        var dirty = (if ((changed and 0xc00) == 0) {
            dirtyShape or (if (composer.changed(position.ordinal)) 2048 else 1024)
        } else {
            dirtyShape
        }) or 0x6000
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onLongClick)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(null)) 8388608 else 4194304)
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or 0x2000000
        }
        if ((0x30000000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(showIndicator)) 536870912 else 268435456)
        }
        // shouldExecute gets dirty's low bit and whether dirty masked by 0x12492493 differs from
        // 306783378; they are equal only when bit 0 is clear and each slot's lowest bit is set, as
        // the 2 of an unchanged argument sets it. Otherwise the group is skipped and the arguments
        // reused.
        val modifierValue: Modifier?
        val shapeValue: ShapeValue?
        if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
            composer.startDefaults()
            val resolved: Int
            // With the caller's low bit set and defaults still valid, the defaults section is
            // skipped and the passed values kept; otherwise modifier, shape, elevation and enabled
            // take their default values.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                resolved = dirty and 0xf1fffc7f.toInt()
                modifierValue = modifier
                shapeValue = shape
            } else {
                val defaultShape = ItemDefaults.shape
                elevationValue = ItemDefaults.elevation
                resolved = dirty and 0xf1fffc7f.toInt()
                modifierValue = Modifier.Companion
                enabledValue = true
                shapeValue = defaultShape
            }
            composer.endDefaults()
            val indicator = IndicatorContent()
            indicator.showIndicator = showIndicator
            val indicatorContent = tk.J(292296901, indicator, composer)
            // clickableItem takes indicatorContent as its second argument, so checked's slot
            // stays, the inserted argument gets the fixed 0x30, and every later slot moves up by
            // three bits.
            val shifted = resolved shl 3
            ItemLayouts.clickableItem(
                checked, indicatorContent, modifierValue, shapeValue, position, enabledValue, onClick, onLongClick,
                null, elevationValue, content, composer,
                (resolved and 0xe) or 0x30 or (shifted and 0x380) or (0xe000 and shifted) or (0x70000 and shifted) or
                    (0x380000 and shifted) or (0x1c00000 and shifted) or (shifted and 0xe000000)
            )
        } else {
            composer.skipToGroupEnd()
            modifierValue = modifier
            shapeValue = shape
        }
        // The restart stores the resolved modifier, shape, enabled and elevation, so a restart
        // passes those rather than the caller's.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            val restart = SwitchItemRestart()
            restart.checked = checked
            restart.modifier = modifierValue
            restart.shape = shapeValue
            restart.position = position
            restart.enabled = enabledValue
            restart.onClick = onClick
            restart.onLongClick = onLongClick
            restart.elevation = elevationValue
            restart.showIndicator = showIndicator
            restart.content = content
            restart.changed = changed
            scope.block = restart
        }
    }

    /**
     * At rest and at least 0.999 away from target, the move animates with snapSpec, e.g. from 0.2
     * to 2 with no velocity; otherwise, say from 1.5 to 2 or while moving, it runs animateWithSpec
     * with decaySpec when that is a SpringSettleSpec, or a default SpringSettleSpec.
     */
    @JvmStatic
    suspend fun settleTo(
        animatable: FloatAnimatable,
        target: Float,
        config: SettleConfig,
        onEnd: Function0<*>?
    ) {
        // Velocity is read from the animatable's velocity vector through its converter, in the
        // value's own units.
        val velocity = (animatable.converter.fromVector.invoke(animatable.state.velocityVector) as Number).toFloat()
        val distance = target - (animatable.currentValue() as Number).toFloat()
        if (velocity == 0.0f && abs(distance) >= 0.999f) {
            val spec = animationSpecFor(config.snapSpec)
            val callback = if (onEnd != null) {
                val endCallback = AnimationEndCallback(6)
                endCallback.onEnd = onEnd
                endCallback
            } else {
                null
            }
            animatable.animateTo(target, spec, block = callback)
            return
        }
        val decay = config.decaySpec
        var spring = if (decay is SpringSettleSpec) decay else null
        if (spring == null) {
            spring = SpringSettleSpec()
        }
        animateWithSpec(
            animatable,
            target,
            spring,
            (animatable.converter.fromVector.invoke(animatable.state.velocityVector) as Number).toFloat(),
            onEnd
        )
    }

    /**
     * Lays out content with an overlay built from screen, listState and background as two layers
     * of one layout node.
     */
    @JvmStatic
    fun screenContainer(
        screen: ScreenState,
        listState: ScreenListState,
        background: ColorValue,
        content: ComposableLambdaValue,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-474353488)
        val dirty = changed or (if (composer.changed(screen)) 4 else 2) or
            (if (composer.changed(listState)) 32 else 16) or (if (composer.changed(background)) 256 else 128)
        // Skipped only when bit 0 is clear and every slot under 0x493 reads unchanged, 1170 being
        // that pattern; a changed screen, list state or background reruns the body.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            val overlay = ScreenOverlay(1)
            overlay.screen = screen
            overlay.listState = listState
            overlay.background = background
            // content comes before the overlay in the list handed to LayerList.
            val layers = listOf<Function2<*, *, *>>(content, tk.J(76279, overlay, composer))
            // Both remembered values are created once per call site and never refreshed: the
            // delegate is ScreenPolicies.DEFAULT and the measure policy wraps it.
            var remembered = composer.rememberedValue()
            val empty = AnimationDefaults2.sharedPool
            if (remembered === empty) {
                remembered = ScreenPolicies.DEFAULT
                composer.updateRememberedValue(remembered)
            }
            val delegate = remembered as PolicyDelegate
            val layerList = LayerList(16)
            layerList.layers = layers
            val layeredContent = ComposableLambdaValue(1271844412, true, layerList)
            var rememberedPolicy = composer.rememberedValue()
            if (rememberedPolicy === empty) {
                val policy = DelegatingPolicy()
                rememberedPolicy = policy
                policy.delegate = delegate
                composer.updateRememberedValue(rememberedPolicy)
            }
            val measurePolicy = rememberedPolicy as MeasurePolicyValue
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.localMap()
            val materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion)
            // Reuses the layout node or creates one while inserting, then sets measure policy,
            // composition locals and key hash, flushes, sets the modifier, runs the layers inside
            // it and closes it with endGroup(true).
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(LayoutNodeValue.CONSTRUCTOR)
            } else {
                composer.useNode()
            }
            ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY)
            ComposerHelpersKt.set(composer, localMap, ComposeConstants.SET_LOCAL_VALUES)
            ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH)
            ComposerHelpersKt.flush(composer)
            ComposerHelpersKt.set(composer, materialized, ComposeConstants.SET_MODIFIER)
            layeredContent.invoke(composer, 0)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            val restart = ScreenRestart(11)
            restart.screen = screen
            restart.listState = listState
            restart.background = background
            restart.content = content
            scope.block = restart
        }
    }

    /**
     * An onEnd, when given, is wrapped in AnimationEndCallback(7); velocity is the animation's
     * start velocity.
     */
    @JvmStatic
    suspend fun animateWithSpec(
        animatable: FloatAnimatable,
        target: Float,
        spec: SettleSpec,
        velocity: Float,
        onEnd: Function0<*>?
    ) {
        val animationSpec = animationSpecFor(spec)
        var callback: AnimationEndCallback? = null
        if (onEnd != null) {
            callback = AnimationEndCallback(7)
            callback.onEnd = onEnd
        }
        animatable.animateTo(target, animationSpec, velocity, callback)
    }

    /**
     * Restartable tab bar: fills unset arguments with theme-derived defaults, provides the bar's
     * content colour to everything inside, and draws state's tabs through TabBarContent.
     */
    @JvmStatic
    fun tabBar(
        state: TabBarState,
        modifier: Modifier?,
        padding: Float,
        colors: TabBarColors?,
        insets: InsetSpec?,
        composer: Composer,
        changed: Int
    ) {
        var paddingValue = padding
        composer.startRestartGroup(1020582649)
        val dirtyState = if ((changed and 6) == 0) {
            // With the caller's bit 8 clear, state is compared by equality; with it set, by
            // instance.
            val stateChanged = if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)
            (if (stateChanged) 4 else 2) or changed
        } else {
            changed
        }
        val dirty = (if ((changed and 0xc00) == 0) dirtyState or 0x5b0 else dirtyState or 0x1b0) or 0x6000
        val modifierValue: Modifier?
        val colorsValue: TabBarColors?
        val insetsValue: InsetSpec?
        if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            composer.startDefaults()
            val empty = AnimationDefaults2.sharedPool
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                modifierValue = modifier
                colorsValue = colors
                insetsValue = insets
            } else {
                // Defaults: the five colours are read from the theme, and a new TabBarColors is
                // remembered whenever any of them changes; padding becomes 16 and insets
                // TabBarDefaults.insets.
                val colorsLocal = ThemeLocals.colors
                val container = ((composer.consume(colorsLocal) as ThemeColors).surfaceState.value as ColorValue).value
                val contentColor =
                    ((composer.consume(colorsLocal) as ThemeColors).contentState.value as ColorValue).value
                val selected = (composer.consume(colorsLocal) as ThemeColors).accentColor()
                val divider = ((composer.consume(colorsLocal) as ThemeColors).dividerState.value as ColorValue).value
                val unselected = (composer.consume(colorsLocal) as ThemeColors).mutedColor()
                val colorsChanged = composer.changed(container) or composer.changed(contentColor) or
                    composer.changed(selected) or composer.changed(divider) or composer.changed(unselected)
                var remembered = composer.rememberedValue()
                if (colorsChanged || remembered === empty) {
                    val created = TabBarColors()
                    remembered = created
                    created.containerColor = container
                    created.contentColor = contentColor
                    created.selectedColor = selected
                    created.dividerColor = divider
                    created.unselectedColor = unselected
                    composer.updateRememberedValue(remembered)
                }
                colorsValue = remembered as TabBarColors
                insetsValue = TabBarDefaults.insets
                modifierValue = Modifier.Companion
                paddingValue = 16.0f
            }
            composer.endDefaults()
            val tabs = state.tabs
            // The coroutine scope is remembered once for this call site, so TabBarContent receives
            // the same scope on every recomposition.
            var rememberedScope = composer.rememberedValue()
            if (rememberedScope === empty) {
                rememberedScope = EffectScopes.createCompositionScope(EmptyCoroutineContext, composer)
                composer.updateRememberedValue(rememberedScope)
            }
            val coroutineScope = rememberedScope as CoroutineScope
            // The content colour reaches the bar's children through ContentColors.LOCAL.
            val provided = ContentColors.LOCAL.provides(ColorValue.box(colorsValue!!.contentColor))
            val tabContent = TabBarContent()
            tabContent.modifier = modifierValue
            tabContent.padding = paddingValue
            tabContent.colors = colorsValue
            tabContent.insets = insetsValue
            tabContent.tabs = tabs
            tabContent.scope = coroutineScope
            PlatformHelpers.provideLocal(provided, tk.J(1867664953, tabContent, composer), composer, 56)
        } else {
            composer.skipToGroupEnd()
            modifierValue = modifier
            colorsValue = colors
            insetsValue = insets
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            val restart = TabBarRestart(1)
            restart.state = state
            restart.modifier = modifierValue
            restart.padding = paddingValue
            restart.colors = colorsValue
            restart.insets = insetsValue
            restart.changed = changed
            scope.block = restart
        }
    }

    // snapWithOffset is in src/main/java/unnamed/UiHelpers.kt.

    @JvmStatic
    fun selector(
        state: SelectorState,
        modifier: Modifier?,
        enabled: Boolean,
        itemContent: Function3<*, *, *, *>?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // Restartable horizontal list of state's items inside a box; state and, unless defaulted,
        // modifier are the only arguments compared.
        var enabledValue = enabled
        composer.startRestartGroup(498088754)
        val dirtyState = if ((changed and 6) == 0) {
            (if (composer.changed(state)) 4 else 2) or changed
        } else {
            changed
        }
        // Bit 2 of defaults asks for the default modifier, which then replaces the one given.
        val defaultModifier = defaults and 2
        val dirtyModifier: Int
        var modifierValue: Modifier?
        if (defaultModifier != 0) {
            dirtyModifier = dirtyState or 0x30
            modifierValue = modifier
        } else {
            modifierValue = modifier
            dirtyModifier = dirtyState or (if (composer.changed(modifier)) 32 else 16)
        }
        val dirty = dirtyModifier or 0xd80
        val contentValue: Function3<*, *, *, *>?
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            if (defaultModifier != 0) {
                modifierValue = Modifier.Companion
            }
            val defaultContent = UiFactories.DEFAULT_ITEM_CONTENT
            // 12 dp in pixels at the current density, e.g. 30 at density 2.5; a change here
            // rebuilds the items lambda.
            val spacingPx = (composer.consume(UiLocals.density) as DensityValue).dpToPx(12.0f)
            val boxPolicy = BoxLayouts.boxPolicy(Alignments.boxAlignment, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.localMap()
            val materialized = ComposedModifierKt.materializeModifier(composer, modifierValue)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(LayoutNodeValue.CONSTRUCTOR)
            } else {
                composer.useNode()
            }
            ComposerHelpersKt.set(composer, boxPolicy, ComposeConstants.SET_MEASURE_POLICY)
            ComposerHelpersKt.set(composer, localMap, ComposeConstants.SET_LOCAL_VALUES)
            ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH)
            ComposerHelpersKt.flush(composer)
            ComposerHelpersKt.set(composer, materialized, ComposeConstants.SET_MODIFIER)
            val rowAlignment = Alignments.rowAlignment
            val contentPadding = StyleSupport.paddingOf(7, 0.0f, 12.0f)
            // (dirty and 0xe) == 4 means state's slot reads changed.
            val stateChanged = (dirty and 0xe) == 4
            val itemsChanged = composer.changed(spacingPx) or stateChanged
            var remembered = composer.rememberedValue()
            if (itemsChanged || remembered === AnimationDefaults2.sharedPool) {
                val items = SelectorItems(5)
                remembered = items
                items.state = state
                items.spacing = spacingPx
                composer.updateRememberedValue(remembered)
            }
            val listContent = remembered as Function1<*, *>
            val arrangement = Arrangements.spaced
            enabledValue = true
            LayoutHelpers.lazyRow(
                null, null, contentPadding, true, arrangement, rowAlignment, null, false, null, listContent,
                composer, 224640, 451
            )
            composer.endGroup(true)
            contentValue = defaultContent
        } else {
            composer.skipToGroupEnd()
            contentValue = itemContent
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            val restart = SelectorRestart(2)
            restart.state = state
            restart.modifier = modifierValue
            restart.enabled = enabledValue
            restart.content = contentValue
            restart.changed = changed
            restart.defaults = defaults
            scope.block = restart
        }
    }

    // splitPairs is in src/main/java/unnamed/UiHelpers.kt.

    @JvmStatic
    fun spacerNode(composer: Composer, modifier: Modifier) {
        // Emits a leaf layout node with the spacer policy and modifier and no content, reusing the
        // node when not inserting; here the modifier is set before the key hash.
        val policy = SpacerPolicies.SPACER
        val keyHash = composer.compoundKeyHash.hashCode()
        val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
        val localMap = composer.localMap()
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutNodeValue.CONSTRUCTOR)
        } else {
            composer.useNode()
        }
        ComposerHelpersKt.set(composer, policy, ComposeConstants.SET_MEASURE_POLICY)
        ComposerHelpersKt.set(composer, localMap, ComposeConstants.SET_LOCAL_VALUES)
        ComposerHelpersKt.flush(composer)
        ComposerHelpersKt.set(composer, materialized, ComposeConstants.SET_MODIFIER)
        ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH)
        composer.endGroup(true)
    }

    /**
     * size and scale each pack two Floats as raw bits, first in the high 32 and second in the low
     * 32; the result multiplies them pairwise and packs the same way. Worked: size (10, 20) scaled
     * by (2, 0.5) gives (20, 10).
     */
    @JvmStatic
    fun scaleSize(size: Long, scale: Long): Long {
        val width = Float.fromBits((size shr 32).toInt())
        val scaledWidth = Float.fromBits((scale shr 32).toInt()) * width
        val height = Float.fromBits((size and 0xffffffffL).toInt())
        val scaledHeight = Float.fromBits((scale and 0xffffffffL).toInt()) * height
        val high = scaledWidth.toRawBits().toLong()
        // Masking the low half stops a negative height's sign extension from overwriting the high
        // half.
        return (scaledHeight.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
    }

    /**
     * Restartable switch: a 49 by 28 pill track and a 20 by 20 thumb whose position, scale and
     * colours animate with springs, with horizontal thumb drags while enabled. Remembered values
     * are read in a fixed sequence, each taking the next slot, so adding, removing or reordering a
     * remember call changes which slot every later read gets; branches that differ in their
     * remember calls sit in their own replace groups.
     */
    @JvmStatic
    fun switchToggle(
        checked: Boolean,
        onCheckedChange: Function1<*, *>?,
        modifier: Modifier?,
        colors: SwitchColors?,
        enabled: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(-2068316749)
        val dirtyChecked = if ((changed and 6) == 0) {
            (if (composer.changed(checked)) 4 else 2) or changed
        } else {
            changed
        }
        var dirty = (if ((changed and 0x30) == 0) {
            dirtyChecked or (if (composer.changedInstance(onCheckedChange)) 32 else 16)
        } else {
            dirtyChecked
        }) or 0x180
        var colorsValue = colors
        if ((changed and 0xc00) == 0) {
            // Bit 8 of defaults asks for default colours; colors is then not compared, and its
            // slot is cleared once the defaults are applied.
            val colorBits = if ((defaults and 8) == 0) {
                if (composer.changed(colors)) 2048 else 1024
            } else {
                1024
            }
            dirty = dirty or colorBits
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(enabled)) 16384 else 8192)
        }
        val modifierValue: Modifier?
        if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            composer.startDefaults()
            val emptyModifier = Modifier.Companion
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                modifierValue = modifier
                if ((defaults and 8) != 0) {
                    dirty = dirty and 0x1c00.inv()
                }
            } else {
                // Default colours come from SwitchDefaults.colors; with the bit clear, colors must
                // be non-null, since the colour reads below use !!.
                if ((defaults and 8) != 0) {
                    colorsValue = SwitchDefaults.colors(100663296, composer)
                    dirty = dirty and 0x1c00.inv()
                }
                modifierValue = emptyModifier
            }
            composer.endDefaults()
            val onChange = StateFactory.rememberUpdated(onCheckedChange, composer)
            var remembered = composer.rememberedValue()
            val empty = AnimationDefaults2.sharedPool
            if (remembered === empty) {
                remembered = ComposeUtils.newInteractionSource()
                composer.updateRememberedValue(remembered)
            }
            val interactionSource = remembered as InteractionSourceValue
            val pressed = PressStates.collectPressed(interactionSource, composer)
            var rememberedHeld = composer.rememberedValue()
            if (rememberedHeld === empty) {
                rememberedHeld = StateFactory.newMutableState(false)
                composer.updateRememberedValue(rememberedHeld)
            }
            val held = rememberedHeld as MutableStateValue
            var rememberedTracker = composer.rememberedValue()
            if (rememberedTracker === empty) {
                rememberedTracker = PressTracker(interactionSource, held, null, 0)
                composer.updateRememberedValue(rememberedTracker)
            }
            EffectScopes.launchedEffect(composer, interactionSource, rememberedTracker as Function2<*, *, *>)
            val focused = ComposeUtils.collectIsFocused(interactionSource, composer)
            val feedback = composer.consume(UiLocals.feedback) as FeedbackValue
            val feedbackState = StateFactory.rememberUpdated(feedback, composer)
            var rememberedDragging = composer.rememberedValue()
            if (rememberedDragging === empty) {
                rememberedDragging = StateFactory.newMutableState(false)
                composer.updateRememberedValue(rememberedDragging)
            }
            val dragging = rememberedDragging as MutableStateValue
            var rememberedSettling = composer.rememberedValue()
            if (rememberedSettling === empty) {
                rememberedSettling = StateFactory.newMutableState(false)
                composer.updateRememberedValue(rememberedSettling)
            }
            val settling = rememberedSettling as MutableStateValue
            val rememberedDragStart = composer.rememberedValue()
            val dragStart = (if (rememberedDragStart === empty) {
                RememberHelpers.rememberFloatState(0.0f, composer)
            } else {
                rememberedDragStart
            }) as FloatStateValue
            var rememberedJob = composer.rememberedValue()
            if (rememberedJob === empty) {
                rememberedJob = StateFactory.newMutableState(null)
                composer.updateRememberedValue(rememberedJob)
            }
            val dragJob = rememberedJob as MutableStateValue
            val trackShape = Shapes.pill
            var rememberedOffsetSpring = composer.rememberedValue()
            if (rememberedOffsetSpring === empty) {
                rememberedOffsetSpring = UiFactories.spring(0.7f, 987.0f, null, 4)
                composer.updateRememberedValue(rememberedOffsetSpring)
            }
            val offsetSpring = rememberedOffsetSpring as SpringAnimationSpec
            var rememberedScaleSpring = composer.rememberedValue()
            if (rememberedScaleSpring === empty) {
                rememberedScaleSpring = UiFactories.spring(0.6f, 987.0f, null, 4)
                composer.updateRememberedValue(rememberedScaleSpring)
            }
            val scaleSpring = rememberedScaleSpring as SpringAnimationSpec
            val rememberedDragOffset = composer.rememberedValue()
            val dragOffset = (if (rememberedDragOffset === empty) {
                RememberHelpers.rememberFloatState(0.0f, composer)
            } else {
                rememberedDragOffset
            }) as FloatStateValue
            // The thumb rests at 25 when checked and 4 when not, plus the current drag offset:
            // checked with an offset of -6 targets 19.
            val restingOffset = if (checked) 25.0f else 4.0f
            val targetOffset = dragOffset.floatValue() + restingOffset
            var dragModifier: Modifier = emptyModifier
            val thumbOffset = AnimatedFloats.animateFloat(targetOffset, offsetSpring, null, null, composer, 48, 12)
            // The thumb grows to 1.127 while enabled and pressed, held or focused, and stays at 1
            // otherwise, including whenever the switch is disabled.
            val thumbScale = AnimatedFloats.animateScale(
                if (enabled && ((pressed.value as Boolean) || (held.value as Boolean) || (focused.value as Boolean))) {
                    1.127f
                } else {
                    1.0f
                },
                scaleSpring, null, composer, 48, 28
            )
            // Thumb and track colours each pick one of four entries by checked and enabled; the
            // track animates with its own spring.
            val thumbColor = ColorAnimations.animateColor(
                if (checked) {
                    if (enabled) colorsValue!!.checkedThumbColor else colorsValue!!.disabledCheckedThumbColor
                } else {
                    if (enabled) colorsValue!!.uncheckedThumbColor else colorsValue!!.disabledUncheckedThumbColor
                },
                null, null, composer, 0, 14
            )
            val trackColor = ColorAnimations.animateColor(
                if (checked) {
                    if (enabled) colorsValue.checkedTrackColor else colorsValue.disabledCheckedTrackColor
                } else {
                    if (enabled) colorsValue.uncheckedTrackColor else colorsValue.disabledUncheckedTrackColor
                },
                UiFactories.spring(0.99f, 438.6f, null, 4), null, composer, 48, 12
            )
            val toggleModifier: Modifier
            // With a callback the switch gets a toggleable modifier, rebuilt when checked or
            // enabled changes; without one it only reports checked and enabled through semantics.
            if (onCheckedChange != null) {
                composer.startReplaceGroup(-1621301421)
                val keysChanged = ((dirty and 0xe000) == 16384) or ((dirty and 0xe) == 4)
                var rememberedToggle = composer.rememberedValue()
                if (keysChanged || rememberedToggle === empty) {
                    val role = SemanticRole.of(2)
                    val handler = ToggleHandler(5)
                    handler.onChange = onChange
                    handler.feedback = feedbackState
                    rememberedToggle = ToggleModifiers.toggleable(checked, enabled, role, interactionSource, handler)
                    composer.updateRememberedValue(rememberedToggle)
                }
                toggleModifier = rememberedToggle as UiModifier
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-1620740538)
                val keysChanged = ((dirty and 0xe000) == 16384) or ((dirty and 0xe) == 4)
                var rememberedSemantics = composer.rememberedValue()
                if (keysChanged || rememberedSemantics === empty) {
                    val semantics = ToggleSemantics()
                    rememberedSemantics = semantics
                    semantics.checked = checked
                    semantics.enabled = enabled
                    composer.updateRememberedValue(rememberedSemantics)
                }
                toggleModifier = SemanticsModifiers.semantics(dragModifier, false, rememberedSemantics as Function1<*, *>)
                composer.endGroup(false)
            }
            // The caller's modifier is wrapped to content size, fixed at 49 by 28, clipped to the
            // pill shape and given the track colour drawn behind.
            val trackModifier = ComposeUtils.clip(
                SizeModifiers.size(SizeModifiers.wrapContent(modifierValue), 49.0f, 28.0f),
                trackShape
            )
            val trackColorChanged = composer.changed(trackColor)
            var rememberedTrackDraw = composer.rememberedValue()
            if (trackColorChanged || rememberedTrackDraw === empty) {
                val drawer = SwitchDrawers(6)
                rememberedTrackDraw = drawer
                drawer.state = trackColor
                composer.updateRememberedValue(rememberedTrackDraw)
            }
            val switchModifier = UiFactories.focusableInteraction(
                StyleSupport.drawBehindBlock(trackModifier, rememberedTrackDraw as Function1<*, *>),
                interactionSource,
                enabled
            ).then(toggleModifier)
            val boxPolicy = BoxLayouts.boxPolicy(Alignments.switchAlignment, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.localMap()
            val materialized = ComposedModifierKt.materializeModifier(composer, switchModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(LayoutNodeValue.CONSTRUCTOR)
            } else {
                composer.useNode()
            }
            ComposerHelpersKt.set(composer, boxPolicy, ComposeConstants.SET_MEASURE_POLICY)
            ComposerHelpersKt.set(composer, localMap, ComposeConstants.SET_LOCAL_VALUES)
            ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH)
            ComposerHelpersKt.flush(composer)
            ComposerHelpersKt.set(composer, materialized, ComposeConstants.SET_MODIFIER)
            // The thumb is a 20 by 20 square placed by thumbAlignment, then offset by the animated
            // position, scaled in a graphics layer and filled with the animated colour.
            val thumbSize = SizeModifiers.square(dragModifier, 20.0f)
            val thumbAlignment = Alignments.thumbAlignment
            val alignedThumb = BoxScopes.INSTANCE.align(thumbSize, thumbAlignment)
            val offsetChanged = composer.changed(thumbOffset)
            var rememberedOffsetDraw = composer.rememberedValue()
            if (offsetChanged || rememberedOffsetDraw === empty) {
                val drawer = SwitchDrawers(7)
                rememberedOffsetDraw = drawer
                drawer.state = thumbOffset
                composer.updateRememberedValue(rememberedOffsetDraw)
            }
            val offsetThumb = UiFactories.offsetBlock(alignedThumb, rememberedOffsetDraw as Function1<*, *>)
            val scaleChanged = composer.changed(thumbScale)
            var rememberedScaleDraw = composer.rememberedValue()
            if (scaleChanged || rememberedScaleDraw === empty) {
                val drawer = SwitchDrawers(8)
                rememberedScaleDraw = drawer
                drawer.state = thumbScale
                composer.updateRememberedValue(rememberedScaleDraw)
            }
            val scaledThumb = GraphicsLayerModifiers.graphicsLayerBlock(
                offsetThumb,
                rememberedScaleDraw as Function1<*, *>
            )
            val thumbColorChanged = composer.changed(thumbColor)
            var rememberedThumbDraw = composer.rememberedValue()
            if (thumbColorChanged || rememberedThumbDraw === empty) {
                val drawer = SwitchDrawers(9)
                rememberedThumbDraw = drawer
                drawer.state = thumbColor
                composer.updateRememberedValue(rememberedThumbDraw)
            }
            val thumbModifier = StyleSupport.drawBehindBlock(scaledThumb, rememberedThumbDraw as Function1<*, *>)
            // Drag handling exists only while enabled: the drag handler is rebuilt when feedback
            // or checked changes, the start handler never, and the stop handler when checked,
            // onChange or feedback changes. When disabled, an empty replace group takes the
            // branch's place.
            if (enabled) {
                composer.startReplaceGroup(1717560674)
                val orientation = DragOrientation.Horizontal
                val checkedChanged = (dirty and 0xe) == 4
                val handlerChanged = composer.changedInstance(feedback) or checkedChanged
                var rememberedHandler = composer.rememberedValue()
                if (handlerChanged || rememberedHandler === empty) {
                    val handler = ThumbDragHandler(1)
                    rememberedHandler = handler
                    handler.checked = checked
                    handler.feedback = feedback
                    handler.dragStart = dragStart
                    handler.dragOffset = dragOffset
                    handler.settling = settling
                    handler.dragging = dragging
                    composer.updateRememberedValue(rememberedHandler)
                }
                val draggableState = DragStates.rememberDraggable(rememberedHandler as Function1<*, *>, composer)
                var rememberedStart = composer.rememberedValue()
                if (rememberedStart === empty) {
                    rememberedStart = ThumbDragStart(interactionSource, dragJob, dragging, settling, dragStart, null)
                    composer.updateRememberedValue(rememberedStart)
                }
                val onDragStarted = rememberedStart as Function3<*, *, *, *>
                val stopChanged = ((dirty and 0xe) == 4) or composer.changed(onChange) or
                    composer.changedInstance(feedback)
                var rememberedStop = composer.rememberedValue()
                if (stopChanged || rememberedStop === empty) {
                    val stop = ThumbDragStop(
                        checked, feedback, dragOffset, onChange, settling, dragJob, interactionSource, dragStart, null
                    )
                    composer.updateRememberedValue(stop)
                    rememberedStop = stop
                }
                dragModifier = DragStates.draggable(
                    dragModifier, draggableState, orientation, onDragStarted,
                    rememberedStop as Function3<*, *, *, *>, 156
                )
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(1720499133)
                composer.endGroup(false)
            }
            // The drag modifier comes after the thumb's drawing modifiers.
            BoxLayouts.box(thumbModifier.then(dragModifier), composer, 0)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
            modifierValue = modifier
        }
        // The restart stores the possibly defaulted colours and modifier with the caller's changed
        // and defaults.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            val restart = SwitchRestart()
            restart.checked = checked
            restart.onCheckedChange = onCheckedChange
            restart.modifier = modifierValue
            restart.colors = colorsValue
            restart.enabled = enabled
            restart.changed = changed
            restart.defaults = defaults
            scope.block = restart
        }
    }

    @JvmStatic
    fun toRect(bounds: IntBounds): Rect {
        return Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    /**
     * Compares keyCode with the high 32 bits of KeyEventHelpers.keyOf(event); the low bits are
     * ignored.
     */
    @JvmStatic
    fun isKeyCode(keyCode: Int, event: KeyEvent): Boolean {
        return (KeyEventHelpers.keyOf(event) shr 32).toInt() == keyCode
    }

    @JvmStatic
    fun toRectF(bounds: FloatBounds): RectF {
        return RectF(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    /**
     * Adds addend into target over length little-endian limbs: lower limbs keep 30 bits and pass
     * the rest on as carry, the top limb takes its full sum unmasked, and its bits above 30 are
     * returned. Worked: [0x3fffffff, 0] plus [1, 0] gives [0, 1] and returns 0.
     */
    @JvmStatic
    fun addInPlace(length: Int, target: IntArray, addend: IntArray): Int {
        val last = length - 1
        var carry = 0
        for (index in 0 until last) {
            val sum = target[index] + addend[index] + carry
            target[index] = 0x3fffffff and sum
            carry = sum shr 30
        }
        target[last] = target[last] + addend[last] + carry
        return target[last] shr 30
    }

    // animationSpecFor is in src/main/java/unnamed/UiHelpers.kt.

    @JvmStatic
    fun addShareTargets(menu: TextMenu, context: Context, editable: Boolean, text: String, selection: Long) {
        // Adds one item per target from UiFactories.queryShareTargets, with a divider before and
        // after the group; nothing is added when the selection is collapsed, the text is empty or
        // no target is found. Each item's key holds the target's position in that list, its label
        // the target's loaded label, and its action the context, target, editable flag, text and
        // selection.
        if (!TextRanges.isCollapsed(selection) && text.length != 0) {
            val packageManager = context.packageManager
            val targets = UiFactories.queryShareTargets.invoke(context) as List<*>
            if (!targets.isEmpty()) {
                val items = menu.items
                val divider = MenuEntry.DIVIDER
                items.add(divider)
                val size = targets.size
                for (index in 0 until size) {
                    val info = targets[index] as ResolveInfo
                    val key = MenuKey()
                    key.index = index
                    val label = info.loadLabel(packageManager).toString()
                    val action = ShareAction(0)
                    action.context = context
                    action.info = info
                    action.editable = editable
                    action.text = text
                    action.selection = selection
                    val item = MenuItem(key)
                    item.label = label
                    item.icon = 0
                    item.onClick = action
                    items.add(item)
                }
                items.add(divider)
            }
        }
    }

    @JvmStatic
    fun toFloatBounds(rect: RectF): FloatBounds {
        return FloatBounds(rect.left, rect.top, rect.right, rect.bottom)
    }

    // clampProgress is in src/main/java/unnamed/UiHelpers.kt.

    @JvmStatic
    fun hasFocusTargetBackward(focus: FocusTarget, callback: FocusCallback): Boolean {
        // Backward counterpart of hasFocusTarget: children come before the node itself. For an
        // ActiveParent whose focused child is also one, that child's inside goes first, then the
        // siblings before it, then the child itself if it can focus; a focused child in state 0 or
        // 2 leads only to its earlier siblings, and state 3 there is reported as an illegal state.
        when (focus.focusStateValue().ordinal) {
            1 -> {
                val focusedChild = LayoutHelpers.activeChild(focus)
                if (focusedChild != null) {
                    when (focusedChild.focusStateValue().ordinal) {
                        1 -> return hasFocusTargetBackward(focusedChild, callback) ||
                            searchFocusNeighbour(focus, focusedChild, 2, callback) ||
                            focusedChild.focusProperties().canFocus && callback.invoke(focusedChild) as Boolean

                        0, 2 -> return searchFocusNeighbour(focus, focusedChild, 2, callback)

                        3 -> {
                            Errors.illegalState("ActiveParent must have a focusedChild")
                            return false
                        }

                        else -> {
                            Errors.noWhenBranchMatched()
                            return false
                        }
                    }
                }
                Errors.illegalState("ActiveParent must have a focusedChild")
                return false
            }

            0, 2 -> return searchChildrenBackward(focus, callback)

            // Ordinal 3 tries the children first and offers focus itself only when none accepted
            // and it can focus.
            3 -> return searchChildrenBackward(focus, callback) ||
                (if (focus.focusProperties().canFocus) callback.invoke(focus) as Boolean else false)

            else -> {
                Errors.noWhenBranchMatched()
                return false
            }
        }
    }

    /**
     * Writes keys[fromIndex until toIndex] as one trie node at depth byteIndex into out, as 32-bit
     * ints, followed by its child nodes. Keys must be sorted so that equal bytes at each depth are
     * contiguous, the range non-empty, and no key shorter than byteIndex. nodeOffset is the node's
     * word position in the final output, so child pointers can precede the children; pointers are
     * stored negated.
     */
    @JvmStatic
    fun writeTrie(
        nodeOffset: Long,
        out: BinaryBuffer,
        byteIndex: Int,
        keys: List<*>,
        fromIndex: Int,
        toIndex: Int,
        values: List<*>
    ) {
        var depth = byteIndex
        var from = fromIndex
        if (from < toIndex) {
            for (index in from until toIndex) {
                if ((keys[index] as EncodedKey).length() < depth) {
                    Errors.illegalArgument("Failed requirement.")
                    return
                }
            }
            var first = keys[from] as EncodedKey
            val last = keys[toIndex - 1] as EncodedKey
            val prefixValue: Int
            // A key ending exactly at this depth sorts first, so it leaves the range and its value
            // becomes the node's prefix value; -1 marks that no key ends here.
            if (depth == first.length()) {
                prefixValue = (values[from] as Number).toInt()
                from++
                first = keys[from] as EncodedKey
            } else {
                prefixValue = -1
            }
            // Different first and last bytes mean at least two branches: the node is branchCount,
            // prefixValue, the distinct bytes, then one word per branch.
            if (first.byteAt(depth) != last.byteAt(depth)) {
                // Branch node: one entry per distinct byte at this depth
                var branchCount = 1
                for (index in from + 1 until toIndex) {
                    if ((keys[index - 1] as EncodedKey).byteAt(depth) != (keys[index] as EncodedKey).byteAt(depth)) {
                        branchCount++
                    }
                }
                // out.size counts bytes, so dividing by four gives words; childOffset skips this
                // node's two header ints, its bytes and its branch words, so the first child
                // starts right after it.
                val childOffset = out.size / 4L + nodeOffset + 2L + branchCount * 2
                out.writeInt(branchCount)
                out.writeInt(prefixValue)
                for (index in from until toIndex) {
                    val value = (keys[index] as EncodedKey).byteAt(depth)
                    if (index == from || value != (keys[index - 1] as EncodedKey).byteAt(depth)) {
                        out.writeInt(value.toInt() and 0xff)
                    }
                }
                val children = BinaryBuffer()
                var start = from
                while (start < toIndex) {
                    val value = (keys[start] as EncodedKey).byteAt(depth)
                    var end = start + 1
                    val next = end
                    while (true) {
                        if (end >= toIndex) {
                            end = toIndex
                            break
                        }
                        if (value != (keys[end] as EncodedKey).byteAt(depth)) {
                            break
                        }
                        end++
                    }
                    // A branch of one key ending at the next depth stores its value in place; any
                    // other branch stores a negated pointer and its subtree goes into children,
                    // appended after this node.
                    if (next == end && depth + 1 == (keys[start] as EncodedKey).length()) {
                        out.writeInt((values[start] as Number).toInt())
                    } else {
                        out.writeInt((children.size / 4L + childOffset).toInt() * -1)
                        writeTrie(childOffset, children, depth + 1, keys, start, end, values)
                    }
                    start = end
                }
                out.writeAll(children)
                return
            }
            // Shared prefix node
            val minLength = min(first.length(), last.length())
            // Otherwise all keys share the byte at depth; since they are sorted, whatever first
            // and last share every key between them shares. The node is -prefixLength,
            // prefixValue, the common bytes, then one value or pointer. Worked: "ab" and "ac" with
            // values 1 and 2, depth 0, nodeOffset 0 and empty out give [-1, -1, 97, -4], then the
            // branch node [2, -1, 98, 99, 1, 2] at word 4.
            var prefixLength = 0
            var index = depth
            while (index < minLength && first.byteAt(index) == last.byteAt(index)) {
                prefixLength++
                index++
            }
            val childOffset = out.size / 4L + nodeOffset + 2L + prefixLength + 1L
            out.writeInt(-prefixLength)
            out.writeInt(prefixValue)
            val prefixEnd = depth + prefixLength
            while (depth < prefixEnd) {
                out.writeInt(first.byteAt(depth).toInt() and 0xff)
                depth++
            }
            // A lone key must end exactly after the prefix; its value closes the node.
            if (from + 1 == toIndex) {
                if (prefixEnd == (keys[from] as EncodedKey).length()) {
                    out.writeInt((values[from] as Number).toInt())
                    return
                }
                Errors.illegalState("Check failed.")
                return
            }
            val children = BinaryBuffer()
            out.writeInt((children.size / 4L + childOffset).toInt() * -1)
            writeTrie(childOffset, children, prefixEnd, keys, from, toIndex, values)
            out.writeAll(children)
            return
        }
        Errors.illegalArgument("Failed requirement.")
    }

    @JvmStatic
    fun chainEffects(first: EffectValue?, second: EffectValue): EffectValue {
        // Without first, second is returned as it is; otherwise createChainEffect takes second as
        // the outer effect and first as the inner, so first applies before second.
        var result = second
        if (first != null) {
            val effect = RenderEffect.createChainEffect(second.toRenderEffect(), first.toRenderEffect())
            val holder = RenderEffectHolder()
            result = holder
            holder.effect = effect
        }
        return result
    }

    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        // Valid element indices run from 0 to size - 1; index 3 with size 3 fails.
        if (index >= 0 && index < size) {
            return
        }
        Errors.indexOutOfBounds("index: $index, size: $size")
    }

    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int) {
        // A position may equal size; index 3 with size 3 passes, 4 fails.
        if (index >= 0 && index <= size) {
            return
        }
        Errors.indexOutOfBounds("index: $index, size: $size")
    }

    @JvmStatic
    fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
        // Bounds outside 0 and size fail through failWithSize with the size appended; in-bounds
        // but reversed ranges such as 2 to 1 fail as illegal arguments, and empty ranges pass.
        if (fromIndex >= 0 && toIndex <= size) {
            if (fromIndex <= toIndex) {
                return
            }
            Errors.illegalArgument("fromIndex: $fromIndex > toIndex: $toIndex")
            return
        }
        IndexErrors.failWithSize("fromIndex: $fromIndex, toIndex: $toIndex, size: ", size)
    }

    @JvmStatic
    fun networkRequestFor(capabilities: IntArray, transports: IntArray): NetworkRequestHolder {
        val builder = NetworkRequest.Builder()
        // A capability the builder rejects with IllegalArgumentException is skipped and logged as
        // a warning when the logger's level is 5, Log.WARN, or finer; transports get no such
        // handling.
        for (capability in capabilities) {
            try {
                builder.addCapability(capability)
            } catch (e: IllegalArgumentException) {
                val logger = WorkLogger.get()
                val tag = NetworkRequestHolder.TAG
                val message = "Ignoring adding capability '$capability'"
                if (logger.level <= 5) {
                    Log.w(tag, message, e)
                }
            }
        }
        for (transport in transports) {
            builder.addTransportType(transport)
        }
        val request = builder.build()
        return NetworkRequestHolder(Objects.requireNonNull(request))
    }

    /**
     * Repacks 32-bit words into 30-bit limbs.
     */
    @JvmStatic
    fun unpack30(bitLength: Int, input: IntArray, output: IntArray) {
        // Output needs one entry per 30 bits of bitLength, rounded up. Worked with bitLength 64:
        // word 0 fills limb 0's 30 bits, word 1 is loaded above the 2 leftover bits for limb 1,
        // and limb 2 takes the last 4 bits with no further load, so three limbs come from two
        // words.
        var bits = 0
        var accumulator = 0L
        var sourceIndex = 0
        var targetIndex = 0
        var remaining = bitLength
        while (remaining > 0) {
            if (bits < min(30, remaining)) {
                // Leftover bits stay under 30 before a load, so with a 32-bit word added the Long
                // never holds more than 61; masking reads the word as unsigned.
                accumulator = accumulator or ((input[sourceIndex].toLong() and 0xffffffffL) shl bits)
                bits += 32
                sourceIndex++
            }
            val next = targetIndex + 1
            output[targetIndex] = accumulator.toInt() and 0x3fffffff
            accumulator = accumulator ushr 30
            bits -= 30
            remaining -= 30
            targetIndex = next
        }
    }

    @JvmStatic
    fun lineEnd(start: Int, text: CharSequence): Int {
        // Index of the first '\n' at or after start, or text.length when none; a start on a '\n'
        // returns start. In "ab\ncd", start 0 gives 2.
        var index = start
        val length = text.length
        while (index < length) {
            if (text[index] == '\n') {
                return index
            }
            index++
        }
        return text.length
    }

    @JvmStatic
    fun lineStart(start: Int, text: CharSequence): Int {
        // Index just after the last '\n' before start, or 0; in "ab\ncd", start 4 gives 3 and
        // start 2 gives 0.
        var index = start
        while (index > 0) {
            if (text[index - 1] == '\n') {
                return index
            }
            index--
        }
        return 0
    }

    /**
     * Finds the word under position in the first segment that holds one away from its edges and
     * reports where position falls inside it; null when no segment does. Positions are measured
     * from start plus the segment's offset.
     */
    @JvmStatic
    fun findSplitPoint(layout: LineLayout, start: Float, position: Float, segments: List<*>): SplitPoint? {
        for (item in segments) {
            val segment = item as TextSegment
            val end = segment.end
            val begin = segment.start
            val offset = segment.offset
            // Empty or reversed segments are skipped.
            if (end <= begin) {
                continue
            }
            val word = LineLayout.findWord(position - start - offset, layout.words as ArrayList<*>) ?: continue
            val wordLeft = word.left
            // A word reaching outside the segment's start and end is ignored for that segment.
            if (word.start < begin || word.end > segment.end) {
                continue
            }
            // A break word ends the whole search with null, even if later segments would match.
            if (word.isBreak) {
                break
            }
            val left = start + offset + wordLeft
            // Positions within 0.05 of either word edge do not split the word; the loop moves on
            // to the next segment.
            if (!(position <= left + 0.05f) && !(position >= word.width() + left - 0.05f)) {
                // Worked: word left 100 and width 40 with position 130 give fraction 0.75,
                // distance 0.5 and trailing true; the midpoint gives distance 0, and the edges
                // approach 1.
                val fraction = (position - left) / word.width()
                val wordOffset = offset + wordLeft
                val distance = abs(fraction - 0.5f) * 2.0f
                val trailing = fraction > 0.5f
                val point = SplitPoint()
                point.word = word
                point.offset = wordOffset
                point.distance = distance
                point.trailing = trailing
                return point
            }
        }
        return null
    }
}
