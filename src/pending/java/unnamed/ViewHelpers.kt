/*
 * Groups drawing and composition helpers that share one convention: sizes and offsets travel as
 * longs holding two values, the first in the high 32 bits. Text drawing saves the canvas,
 * translates it, clips it through clipToLayoutBounds, paints, and restores the canvas in a finally
 * block. Vector painting builds a render tree with populateGroup and keeps the resulting painter
 * in the composer until the density or the image's cache key changes. overlayDialog builds the
 * changed-parameter masks, fills theme defaults, forwards everything to DialogLayout.layoutDialog
 * and registers a restarter that repeats the call with the same inputs.
 */
package unnamed

import android.graphics.Path
import android.view.View
import android.view.ViewParent
import com.daimajia.androidanimations.library.YoYo
import com.jalleria.hyperlyricsenhanced.R
import java.util.WeakHashMap
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.ui.Modifier

// Packs two floats into one long: first in the high 32 bits, second in the low 32 bits
fun packFloats(first: Float, second: Float): Long {
    val high = first.toRawBits().toLong()
    // For a negative second value the mask keeps sign extension from filling the high half; 1.0f
    // and 2.0f give 0x3F80000040000000.
    val packed = (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
    val marker = SizeConstants.marker
    return packed
}

/**
 * Wraps the header and content into blocks that share one dismiss state and passes them, with the
 * largest bottom system inset, to DialogLayout.layoutDialog. Both skip branches call
 * skipToGroupEnd, so each path leaves the restart group balanced.
 */
fun overlayDialog(
    visible: Boolean,
    modifier: Modifier,
    title: String?,
    titleColor: Long,
    summary: String?,
    summaryColor: Long,
    backgroundColor: Long,
    dimEnabled: Boolean,
    onDismissRequest: () -> Unit,
    onDismissFinished: () -> Unit,
    outsideMargin: Long,
    insideMargin: Long,
    insetsPaddingEnabled: Boolean,
    maxWidth: Float,
    content: ComposableBlock,
    composer: Composer,
    changed: Int
) {
    // Parameters are copied into vars so that the defaults branch can replace them and the
    // restarter records the values actually used.
    var titleColor = titleColor
    var summaryColor = summaryColor
    var backgroundColor = backgroundColor
    var dimEnabled = dimEnabled
    var outsideMargin = outsideMargin
    var insideMargin = insideMargin
    var insetsPaddingEnabled = insetsPaddingEnabled
    var maxWidth = maxWidth
    composer.startRestartGroup(1322906238)
    // Builds the dirty mask one parameter slot at a time: when the caller's bits for a slot are
    // empty, composer.changed chooses between a changed and an unchanged value; slots with no
    // check get fixed values.
    var dirty = (if ((changed and 6) == 0) (if (composer.changed(visible)) 4 else 2) or changed else changed) or 0x30
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(title)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or 0x400
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(summary)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or 0x10000
    }
    // Used below as content's value when composer.changedInstance reports no change.
    val unchangedFlag = 524288
    var dirtyMain = (if ((changed and 0x180000) == 0) dirty or 0x80000 else dirty) or 0xc00000
    if ((changed and 0x6000000) == 0) {
        dirtyMain = dirtyMain or (if (composer.changedInstance(onDismissRequest)) 67108864 else 33554432)
    }
    if ((0x30000000 and changed) == 0) {
        dirtyMain = dirtyMain or (if (composer.changedInstance(onDismissFinished)) 536870912 else 268435456)
    }
    val dirtyContent = (if (composer.changedInstance(content)) 1048576 else unchangedFlag) or 0x36592
    val resolvedModifier: Modifier
    // The two mask comparisons test whether every slot reads as unchanged; together with bit 0 of
    // dirtyMain they decide whether the body runs or the whole group is skipped.
    if (composer.shouldExecute(dirtyMain and 1, (0x12492493 and dirtyMain) != 306783378 || (dirtyContent and 0x92493) != 599186)) {
        composer.startDefaults()
        val paramsDirty: Int
        // With bit 0 of changed set and defaults still valid, the caller's arguments are kept and
        // the defaults group is skipped. Otherwise the colours come from the theme's colours
        // local, the margins from DialogDefaults, maxWidth becomes 420, and dimming and insets
        // padding are both switched on.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            resolvedModifier = modifier
            // Clearing 0x3f1c00 drops bits 10-12 and 16-21, the slots of the three colour
            // parameters, before the mask is forwarded.
            paramsDirty = dirtyMain and 0x3f1c00.inv()
        } else {
            val defaultsMarker = DialogDefaults.marker
            val colorsKey: CompositionKey = ThemeLocals.colors
            titleColor = (composer.consume(colorsKey) as ThemeColors).onSurface()
            summaryColor = (composer.consume(colorsKey) as ThemeColors).onSurfaceSecondary()
            backgroundColor = ((composer.consume(colorsKey) as ThemeColors).backgroundState.value as BoxedColor).packed
            outsideMargin = DialogDefaults.outsideMargin
            insideMargin = DialogDefaults.insideMargin
            resolvedModifier = EmptyModifier
            maxWidth = 420.0f
            paramsDirty = dirtyMain and 0x3f1c00.inv()
            dimEnabled = true
            insetsPaddingEnabled = true
        }
        composer.endDefaults()
        val insetViews: WeakHashMap<*, *> = InsetsHolder.views
        val imeBottom = DialogLayout.insetsPadding(SystemInsets.current(composer).ime, composer).bottom()
        val navigationBottom = DialogLayout.insetsPadding(SystemInsets.current(composer).navigationBars, composer).bottom()
        val captionBottom = DialogLayout.insetsPadding(SystemInsets.current(composer).captionBar, composer).bottom()
        // Uses `or`, not `||`, so all three changed calls run every time and each inset's
        // stored value stays current.
        val insetsChanged = composer.changed(imeBottom) or composer.changed(navigationBottom) or composer.changed(captionBottom)
        var remembered = composer.rememberedValue()
        // Largest of the three bottom insets, cached until one of them changes
        if (insetsChanged || remembered === AnimationDefaults2.sharedPool) {
            // With the ime at 0dp, the navigation bars at 24dp and the caption bar at 0dp this
            // stores 24dp; once the keyboard shows at 300dp it becomes 300dp.
            remembered = DpValue.box(maxOf(DpValue.box(imeBottom), DpValue.box(navigationBottom), DpValue.box(captionBottom)).value)
            composer.updateRememberedValue(remembered)
        }
        val bottomInset = (remembered as DpValue).value
        // The header and content blocks share this single state object instead of capturing the
        // onDismissRequest lambda directly.
        val onDismissState = StateKit.rememberUpdated(onDismissRequest, composer)
        val headerBlock = DismissHandlerBlock(1)
        headerBlock.onDismissState = onDismissState
        val headerLambda = tk.J(1889425219, headerBlock, composer)
        val bottomInsetDp = DpValue.box(bottomInset)
        val contentBlock = DialogContentBlock(1)
        contentBlock.onDismissState = onDismissState
        contentBlock.content = content
        val contentLambda = tk.J(1868637869, contentBlock, composer)
        // Repacks the slot bits into layoutDialog's parameter order: each shift moves a three-bit
        // slot to the callee's position, and the constant ORs fill in the callee's remaining
        // slots.
        val shifted18 = paramsDirty shl 18
        val shifted21 = paramsDirty shr 21
        DialogLayout.layoutDialog(
            visible, titleColor, summaryColor, backgroundColor, outsideMargin, insideMargin, headerLambda, resolvedModifier,
            title, summary, dimEnabled, onDismissRequest, onDismissFinished, insetsPaddingEnabled, bottomInsetDp, maxWidth,
            contentLambda, composer,
            (paramsDirty and 0xe) or 0x180000 or (shifted18 and 0x1c00000) or (shifted18 and 0xe000000) or ((paramsDirty shl 15) and 0x70000000),
            (shifted21 and 0xe) or 0x6000000 or (shifted21 and 0x70) or (shifted21 and 0x380) or 0xd80c00
        )
    } else {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
    }
    // When a scope is returned, the restarter stores every argument (the resolved modifier and the
    // default-filled values, not the raw inputs) plus changed, so that a recomposition repeats
    // this call with the same inputs.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val restarter = OverlayDialogRestarter()
        restarter.visible = visible
        restarter.modifier = resolvedModifier
        restarter.title = title
        restarter.titleColor = titleColor
        restarter.summary = summary
        restarter.summaryColor = summaryColor
        restarter.backgroundColor = backgroundColor
        restarter.dimEnabled = dimEnabled
        restarter.onDismissRequest = onDismissRequest
        restarter.onDismissFinished = onDismissFinished
        restarter.outsideMargin = outsideMargin
        restarter.insideMargin = insideMargin
        restarter.insetsPaddingEnabled = insetsPaddingEnabled
        restarter.maxWidth = maxWidth
        restarter.content = content
        restarter.changed = changed
        scope.block = restarter
    }
}

// Clips drawing to the layout size when the text overflows and overflow mode 3 is not used
fun clipToLayoutBounds(transform: DrawTransform, layout: TextLayoutOutcome) {
    if (layout.hasVisualOverflow() && layout.input.overflow != 3) {
        // size packs width in the high 32 bits and height in the low bits as plain ints, so a 200
        // by 50 layout clips to 0, 0, 200, 50.
        val size = layout.size
        (transform.drawContext as CanvasDrawContext).canvas().clipRect(
            0.0f, 0.0f, (size shr 32).toInt().toFloat(), (size and 0xffffffffL).toInt().toFloat(), 1
        )
    }
}

// Copies the spec tree into the render tree, recursing into nested groups
fun populateGroup(group: VectorGroupNode, spec: VectorGroupSpec) {
    val children = spec.children
    val size = children.size
    for (i in 0 until size) {
        // Children that are neither paths nor groups are skipped; each node created is inserted at
        // the child's own index i.
        val child = children[i] as VectorNodeSpec
        if (child is VectorPathSpec) {
            // A fresh path node starts with defaults (full alpha, miter 4, trim end 1, path and
            // stroke marked dirty) before the spec's values replace them below.
            val node = VectorPathNode()
            node.fillAlpha = 1.0f
            node.pathData = VectorDefaults.emptyPath
            node.strokeAlpha = 1.0f
            node.strokeLineCap = 0
            node.strokeLineJoin = 0
            node.strokeLineMiter = 4.0f
            node.trimPathEnd = 1.0f
            node.isPathDirty = true
            node.isStrokeDirty = true
            node.path = PathFactory.newPath()
            node.renderPath = node.path
            // The PathMeasure is built only on first access and without locking, so it must be
            // read from one thread.
            node.pathMeasure = lazy(LazyThreadSafetyMode.NONE, PathMeasureInitializer(14))
            node.pathData = child.pathData
            node.isPathDirty = true
            node.invalidate()
            val fillType = child.fillType
            // fillType 1 selects even-odd filling; every other value falls back to winding.
            node.renderPath.androidPath.fillType = if (fillType == 1) Path.FillType.EVEN_ODD else Path.FillType.WINDING
            node.invalidate()
            node.invalidate()
            node.fill = child.fill
            node.invalidate()
            node.fillAlpha = child.fillAlpha
            node.invalidate()
            node.stroke = child.stroke
            node.invalidate()
            node.strokeAlpha = child.strokeAlpha
            node.invalidate()
            node.strokeLineWidth = child.strokeLineWidth
            // Each stroke setter raises isStrokeDirty, and each trim setter below raises
            // isTrimPathDirty, with an invalidate after every change.
            node.isStrokeDirty = true
            node.invalidate()
            node.strokeLineCap = child.strokeLineCap
            node.isStrokeDirty = true
            node.invalidate()
            node.strokeLineJoin = child.strokeLineJoin
            node.isStrokeDirty = true
            node.invalidate()
            node.strokeLineMiter = child.strokeLineMiter
            node.isStrokeDirty = true
            node.invalidate()
            node.trimPathStart = child.trimPathStart
            node.isTrimPathDirty = true
            node.invalidate()
            node.trimPathEnd = child.trimPathEnd
            node.isTrimPathDirty = true
            node.invalidate()
            node.trimPathOffset = child.trimPathOffset
            node.isTrimPathDirty = true
            node.invalidate()
            group.insertAt(i, node)
        } else if (child is VectorGroupSpec) {
            val subGroup = VectorGroupNode()
            subGroup.name = child.name
            subGroup.invalidate()
            subGroup.rotation = child.rotation
            // Each transform property raises isMatrixDirty, and the clip path raises
            // isClipPathDirty.
            subGroup.isMatrixDirty = true
            subGroup.invalidate()
            subGroup.scaleX = child.scaleX
            subGroup.isMatrixDirty = true
            subGroup.invalidate()
            subGroup.scaleY = child.scaleY
            subGroup.isMatrixDirty = true
            subGroup.invalidate()
            subGroup.translationX = child.translationX
            subGroup.isMatrixDirty = true
            subGroup.invalidate()
            subGroup.translationY = child.translationY
            subGroup.isMatrixDirty = true
            subGroup.invalidate()
            subGroup.pivotX = child.pivotX
            subGroup.isMatrixDirty = true
            subGroup.invalidate()
            subGroup.pivotY = child.pivotY
            subGroup.isMatrixDirty = true
            subGroup.invalidate()
            subGroup.clipPathData = child.clipPathData
            subGroup.isClipPathDirty = true
            subGroup.invalidate()
            // The subgroup is filled before it is inserted; a nested spec recurses once per level
            // of depth.
            populateGroup(subGroup, child)
            group.insertAt(i, subGroup)
        }
    }
}

fun drawLayoutWithBrush(scope: DrawScopeHost, layout: TextLayoutOutcome, brush: PaintBrush, topLeft: Long, alpha: Float) {
    val spanStyle = layout.input.style.spanStyle
    val shadow = spanStyle.shadow
    val decoration = spanStyle.decoration
    val drawStyle = spanStyle.drawStyle
    val context = scope.drawContext()
    val previousSize = context.size()
    // The canvas is saved before it is translated and clipped, and the finally block passes the
    // earlier size to DrawContextUtils.restore even when painting throws.
    context.canvas().save()
    try {
        val transform = context.transform as DrawTransform
        // topLeft carries x in the high 32 bits and y in the low bits as raw float bits, the
        // layout that packFloats produces.
        transform.translate(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits((topLeft and 0xffffffffL).toInt()))
        clipToLayoutBounds(transform, layout)
        // A NaN alpha means that none was given, so the style's own alpha is used.
        layout.paragraphs.paintBrush(
            scope.drawContext().canvas(), brush, if (!alpha.isNaN()) alpha else layout.input.style.alpha(), shadow, decoration, drawStyle
        )
    } finally {
        DrawContextUtils.restore(context, previousSize)
    }
}

fun drawLayoutWithColor(scope: DrawScopeHost, layout: TextLayoutOutcome, color: Long, topLeft: Long, alpha: Float, defaultsMask: Int) {
    var alpha = alpha
    // The value 8 in defaultsMask marks alpha as not passed; alpha then becomes NaN, the same
    // unset value that drawLayoutWithBrush checks for.
    if ((defaultsMask and 8) != 0) {
        alpha = Float.NaN
    }
    val spanStyle = layout.input.style.spanStyle
    val shadow = spanStyle.shadow
    val decoration = spanStyle.decoration
    val drawStyle = spanStyle.drawStyle
    val context = scope.drawContext()
    val previousSize = context.size()
    context.canvas().save()
    try {
        val transform = context.transform as DrawTransform
        transform.translate(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits((topLeft and 0xffffffffL).toInt()))
        clipToLayoutBounds(transform, layout)
        val paragraphs = layout.paragraphs
        val style = layout.input.style
        val foregroundBrush = style.spanStyle.foreground.brush()
        // 16L marks an unspecified color: paint with the style's brush if it has one
        if (foregroundBrush != null && color == 16L) {
            paragraphs.paintBrush(
                scope.drawContext().canvas(), foregroundBrush, if (alpha.isNaN()) style.alpha() else alpha, shadow, decoration, drawStyle
            )
        } else {
            // Reached when a color was given or the style has no brush; an unspecified color falls
            // back to the style's color, and alpha is applied through ColorAlpha.withAlpha.
            paragraphs.paintColor(
                scope.drawContext().canvas(), ColorAlpha.withAlpha(alpha, if (color != 16L) color else style.color()), shadow, decoration, drawStyle
            )
        }
    } finally {
        DrawContextUtils.restore(context, previousSize)
    }
}

/**
 * Returns the view's real parent, or, for a view without one, a ViewParent stored under the
 * view_tree_disjoint_parent tag; any other tag value gives null.
 */
fun resolveParent(view: View): ViewParent? {
    val parent = view.parent
    if (parent != null) {
        return parent
    }
    val tag = view.getTag(R.id.view_tree_disjoint_parent)
    if (tag is ViewParent) {
        return tag
    }
    return null
}

// Splits the words into 16-bit halves and writes signed odd digits of the given width into digits
fun toSignedDigits(words: IntArray, width: Int, digits: ByteArray) {
    // digits needs at least 32 entries per word, because indexes run up to 16 * halfCount - 1; an
    // empty words array throws on the first read.
    val halfCount = words.size * 2
    val halves = IntArray(halfCount)
    // Each entry holds its own 16 bits low and the next 16 bits above them, so a digit window may
    // run past its entry; the topmost entry gets the top word's sign, 0 or all ones, as its upper
    // half.
    var previous = words[words.size - 1] shr 31
    var index = words.size
    var position = halfCount
    while (--index >= 0) {
        val word = words[index]
        halves[position - 1] = (previous shl 16) or (word ushr 16)
        position -= 2
        halves[position] = word
        previous = word
    }
    val shift = 32 - width
    var halfIndex = 0
    var bit = 0
    var sign = 0
    while (halfIndex < halfCount) {
        val half = halves[halfIndex]
        while (bit < 16) {
            val shifted = half ushr bit
            // A bit equal to the running sign (0 after a non-negative digit, 1 after a negative
            // one) produces no digit, and its digits entry is left untouched.
            if ((shifted and 1) == sign) {
                bit++
                continue
            }
            // Takes width bits from this position, forces them odd and sign-extends them by
            // shifting up and back; with width 4 and bits 1011 the digit is -5, and sign becomes 1
            // for the next window.
            val digit = (shifted or 1) shl shift
            digits[(halfIndex shl 4) + bit] = (digit shr shift).toByte()
            // The next width - 1 positions are skipped; bit may pass 16, and the excess carries
            // into the next entry through bit -= 16.
            bit += width
            sign = digit ushr 31
        }
        halfIndex++
        bit -= 16
    }
}

fun rememberVectorImagePainter(image: VectorImageSpec, composer: Composer): VectorImagePainter {
    val densityInfo = composer.consume(UiLocals.density) as DensityInfo
    val cacheKey = image.cacheKey
    val density = densityInfo.density()
    val keyBits = cacheKey.toRawBits().toLong()
    // The key packs cacheKey in the high 32 bits and density in the low bits; a change in either
    // rebuilds the painter, otherwise the remembered one is returned.
    val keyChanged = composer.changed((density.toRawBits().toLong() and 0xffffffffL) or (keyBits shl 32))
    var remembered = composer.rememberedValue()
    // A remembered value equal to AnimationDefaults2.sharedPool is treated as nothing stored yet.
    if (keyChanged || remembered === AnimationDefaults2.sharedPool) {
        val group = VectorGroupNode()
        populateGroup(group, image.root)
        val defaultWidth = image.defaultWidth
        val defaultHeight = image.defaultHeight
        val widthPx = densityInfo.toPx(defaultWidth)
        val heightPx = densityInfo.toPx(defaultHeight)
        // Width and height in pixels are packed as raw float bits, the same layout as
        // packFloats(widthPx, heightPx).
        val defaultSize = (widthPx.toRawBits().toLong() shl 32) or (heightPx.toRawBits().toLong() and 0xffffffffL)
        val viewportWidth = image.viewportWidth
        val viewportHeight = image.viewportHeight
        // A NaN viewport dimension falls back to the default size in pixels
        val resolvedWidth = if (viewportWidth.isNaN()) Float.fromBits((defaultSize shr 32).toInt()) else viewportWidth
        val resolvedHeight = if (viewportHeight.isNaN()) Float.fromBits((defaultSize and 0xffffffffL).toInt()) else viewportHeight
        val viewportSize = (resolvedWidth.toRawBits().toLong() shl 32) or (0xffffffffL and resolvedHeight.toRawBits().toLong())
        val painter = VectorImagePainter()
        val sizeState = StateKit.mutableStateOf(PackedSize.box(0L))
        painter.sizeState = sizeState
        val autoMirrorState = StateKit.mutableStateOf(false)
        painter.autoMirrorState = autoMirrorState
        val renderer = VectorRenderer()
        renderer.root = group
        val groupListener = VectorRendererCallback(0)
        groupListener.renderer = renderer
        group.invalidateListener = groupListener
        renderer.name = ""
        renderer.isDirty = true
        val cache = DrawCache()
        val direction = LayoutDir.Ltr
        cache.cachedSize = 0L
        cache.config = 0
        cache.drawScope = CacheScope()
        renderer.cache = cache
        renderer.invalidateCallback = EmptyCallback(4)
        val tintFilterState = StateKit.mutableStateOf(null)
        renderer.tintFilterState = tintFilterState
        val viewportSizeState = StateKit.mutableStateOf(PackedSize.box(0L))
        renderer.viewportSizeState = viewportSizeState
        renderer.previousDrawSize = 9205357640488583168L
        renderer.rootScaleX = 1.0f
        renderer.rootScaleY = 1.0f
        val drawBlock = VectorRendererCallback(1)
        drawBlock.renderer = renderer
        renderer.drawBlock = drawBlock
        // Replaces the EmptyCallback set earlier with a callback that holds this painter.
        val invalidator = PainterInvalidator(18)
        invalidator.painter = painter
        renderer.invalidateCallback = invalidator
        painter.renderer = renderer
        painter.invalidateState = MutableValueState(Unit, StatePolicies.NEVER_EQUAL)
        painter.currentAlpha = 1.0f
        val name = image.name
        val tintColor = image.tintColor
        val tintBlendMode = image.tintBlendMode
        val tintFilter: TintFilter?
        if (tintColor != 16L) {
            tintFilter = TintFilter(tintColor, tintBlendMode)
        } else {
            tintFilter = null
        }
        val autoMirror = image.autoMirror
        // The states are filled only after the whole graph is wired, and the real default size
        // replaces the initial 0L.
        sizeState.value = PackedSize.box(defaultSize)
        autoMirrorState.value = autoMirror
        tintFilterState.value = tintFilter
        viewportSizeState.value = PackedSize.box(viewportSize)
        renderer.name = name
        composer.updateRememberedValue(painter)
        remembered = painter
    }
    return remembered as VectorImagePainter
}

fun startUndispatchedOrReturn(
    coroutine: ScopedCoroutine,
    receiver: ScopedCoroutine,
    block: suspend ScopedCoroutine.() -> Any?
): Any? {
    // Runs block at once in the calling thread with coroutine as its continuation; a thrown
    // exception becomes an ExceptionalResult instead of leaving this function.
    val result: Any? = try {
        block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
    } catch (e: Throwable) {
        ExceptionalResult(e, false)
    }
    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    // When the job reports COMPLETING_WAITING_CHILDREN, this call also returns
    // COROUTINE_SUSPENDED.
    val state = coroutine.makeCompletingOnce(result)
    if (state === JobStates.COMPLETING_WAITING_CHILDREN) {
        return COROUTINE_SUSPENDED
    }
    // An ExceptionalResult state rethrows its cause; any other state is unboxed and returned as
    // the value.
    if (state is ExceptionalResult) {
        throw state.cause
    }
    return JobStates.unbox(state)
}

/**
 * Maps 0 to 3 to tile mode names; any other value, negative ones included, gives Unknown.
 */
fun tileModeName(mode: Int): String {
    if (mode == 0) {
        return "Clamp"
    }
    if (mode == 1) {
        return "Repeated"
    }
    if (mode == 2) {
        return "Mirror"
    }
    if (mode == 3) {
        return "Decal"
    }
    return "Unknown"
}
