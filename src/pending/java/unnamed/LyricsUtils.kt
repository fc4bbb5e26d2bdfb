/*
 * Unrelated helpers. They cover: bit and float reads from packed Long values; coroutine plumbing
 * (finding the Job, reusing cancellable continuations, suspending on enqueued calls, running a
 * block undispatched inside a thread context); reflective calls through a private
 * MethodHandles.Lookup constructor; Compose functions that drive the Composer by hand (back
 * handling, a typography override, CompositionLocal providers, the main screen, a popup host); a
 * saved-state hookup for a ViewModel; an upward search for a bring-into-view parent; and file,
 * permission and bitmap utilities. The only shared state is cachedLookupConstructor, filled on
 * first use by invokeDefaultMethod. compareFlaggedValues builds on hasFirstFlag, hasSecondFlag and
 * highFloatOf. Each Compose function reads its remembered slots in a fixed order, so moving a
 * rememberedValue call shifts every slot after it.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import androidx.compose.foundation.interaction.MutableInteractionSource
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Process
import com.jalleria.hyperlyricsenhanced.R
import java.io.File
import java.lang.invoke.MethodHandles
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import androidx.compose.ui.Modifier

/**
 * Filled once by invokeDefaultMethod and reused afterwards.
 */
var cachedLookupConstructor: Constructor<MethodHandles.Lookup>? = null

fun colorModelEquals(l: Long, l1: Long): Boolean = l == l1

fun packedValueEquals(l: Long, l1: Long): Boolean = l == l1

/**
 * Reads the upper 32 bits as a float. Example: 0x3F800000_00000000 gives 1.0f.
 */
fun highFloatOf(l: Long): Float = Float.fromBits((l shr 32).toInt())

/**
 * Returns the context's Job. Without one, it passes the context and message to
 * Failures.illegalStateOf, and gives null if that call returns.
 */
fun requireJob(context: CoroutineContext): Job? {
    val job = context[Job]
    if (job != null) {
        return job
    }
    Failures.illegalStateOf(context, "Current context doesn't contain Job in it: ")
    return null
}

/**
 * A plain continuation gets a fresh CancellableCore in mode 1. A DispatchedCore first offers its
 * reusable continuation, which is used only if resetStateReusable succeeds; otherwise a fresh one
 * is made in mode 2.
 */
fun reusableCancellableOf(continuation: Continuation<*>): CancellableCore {
    if (continuation !is DispatchedCore) {
        return CancellableCore(1, continuation)
    }
    var reusable = continuation.claimReusableContinuation()
    if (reusable != null) {
        if (!reusable.resetStateReusable()) {
            reusable = null
        }
        if (reusable != null) {
            return reusable
        }
    }
    return CancellableCore(2, continuation)
}

/**
 * Calls method on obj through invokespecial semantics via Lookup.unreflectSpecial, so the
 * implementation seen from cls runs rather than an override further down. The Lookup comes from
 * the private (Class, int) constructor with −1 access modes.
 */
fun invokeDefaultMethod(
    method: Method, cls: Class<*>, obj: Any?, objArr: Array<Any?>,
): Any? {
    if (cachedLookupConstructor == null) {
        cachedLookupConstructor = MethodHandles.Lookup::class
            .java.getDeclaredConstructor(
                Class::class.java,
                Int::class.javaPrimitiveType,
            )
        // setAccessible runs once, together with the lookup that fills the cache.
        cachedLookupConstructor!!.setAccessible(true)
    }
    val actualInstance: Any? = cachedLookupConstructor!!.newInstance(
        cls, -1,
    )
    return (actualInstance as MethodHandles.Lookup?)!!.unreflectSpecial(
        method,
        cls,
    ).bindTo(obj).invokeWithArguments(*objArr)
}

/**
 * Jobs of type kotlinx.coroutines.e take the node through I(true, node). Any other Job gets
 * invokeOnCompletion with the node's own onCancelling choice, invokeImmediately true, and
 * node::invoke as the handler.
 */
@OptIn(InternalCoroutinesApi::class)
fun invokeOnCompletionNode(job: Job, node: CompletionNode): DisposableRef {
    if (job is kotlinx.coroutines.e) {
        return job.I(true, node)
    }
    return job.invokeOnCompletion(node.isOnCancelling(), true, node::invoke)
}

/**
 * Returns true when the context has no Job, so only a Job that is present and inactive counts as
 * inactive.
 */
fun isContextActive(context: CoroutineContext): Boolean {
    val job = context[Job]
    if (job != null) {
        return job.isActive
    }
    return true
}

/**
 * Tests bit 1. Example: 3 has both this bit and bit 0 set.
 */
fun hasSecondFlag(l: Long): Boolean = (l and 2L) != 0L

fun hasFirstFlag(l: Long): Boolean = (l and 1L) != 0L

/**
 * Returns true only for a node that has a lookahead root, and whose parent is missing or has none,
 * or whose layout delegate is detached from the parent's lookahead.
 */
fun isOutermostLookaheadRoot(node: LayoutTreeNode): Boolean {
    if (node.lookaheadRoot != null) {
        val parent = node.parentNode()
        if ((parent?.lookaheadRoot) == null || node.layoutDelegate.detachedFromParentLookahead) {
            return true
        }
    }
    return false
}

// Flag 2 registers the receiver as exported
fun registerExportedReceiver(context: Context, receiver: BroadcastReceiver?, filter: IntentFilter): Intent? {
    // The null permission lets any sender deliver, and the null scheduler runs onReceive on the
    // main thread. The returned Intent is a matching sticky broadcast, or null.
    return context.registerReceiver(receiver, filter, null, null, 2)
}

/**
 * Suspends and hands the continuation and the error to a ResumeTasks task dispatched on
 * Dispatchers.Default. That task is what resumes the coroutine; the block itself always returns
 * COROUTINE_SUSPENDED.
 */
suspend fun rethrowAfterDispatch(error: Throwable): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        val dispatcher = Dispatchers.Default
        val context = continuation.context
        val task = ResumeTasks(3)
        task.continuation = continuation
        task.error = error
        dispatcher.dispatch(context, task)
        COROUTINE_SUSPENDED
    }
}

/**
 * A BitmapDrawable whose config matches (or when no config is asked for) returns its own bitmap at
 * the same size, or a filtered scaled copy at another size. Anything else is drawn into a new
 * bitmap of the requested config, with ARGB_8888 as the default.
 */
fun drawableToBitmap(drawable: Drawable, width: Int, height: Int, config: Bitmap.Config?): Bitmap? {
    if (drawable is BitmapDrawable) {
        if (drawable.bitmap == null) {
            Failures.illegalArgument("bitmap is null")
            return null
        }
        if (config == null || drawable.bitmap.config == config) {
            if (width == drawable.bitmap.width && height == drawable.bitmap.height) {
                return drawable.bitmap
            }
            return Bitmap.createScaledBitmap(drawable.bitmap, width, height, true)
        }
    }
    val bounds: Rect = drawable.bounds
    val left = bounds.left
    val top = bounds.top
    val right = bounds.right
    val bottom = bounds.bottom
    val bitmap = Bitmap.createBitmap(width, height, config ?: Bitmap.Config.ARGB_8888)
    // The bounds are stretched to the target size only while drawing, then the saved rectangle is
    // restored so the drawable's layout is unchanged.
    drawable.setBounds(0, 0, width, height)
    drawable.draw(Canvas(bitmap))
    drawable.setBounds(left, top, right, bottom)
    return bitmap
}

/**
 * Reads each 32-bit half as a float, truncates it to Int, and repacks. Example: high 1.5f and low
 * −2.7f give 1 and −2, with the low word masked to 0xFFFFFFFE.
 */
fun packedFloatsToInts(l: Long): Long {
    val high = Float.fromBits((l shr 32).toInt()).toInt()
    return (Float.fromBits((l and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL) or (high.toLong() shl 32)
}

/**
 * The reverse of packedFloatsToInts: each half is read as an Int and stored as float bits.
 * Example: high 3 becomes 0x40400000.
 */
fun packedIntsToFloats(l: Long): Long {
    val high = (l shr 32).toInt().toFloat().toRawBits().toLong()
    return ((l and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

/**
 * Matches one of four exact values. Any other value gives "Unknown".
 */
fun colorModelName(l: Long): String {
    if (colorModelEquals(l, 12884901888L)) {
        return "Rgb"
    }
    if (colorModelEquals(l, 12884901889L)) {
        return "Xyz"
    }
    if (colorModelEquals(l, 12884901890L)) {
        return "Lab"
    }
    if (colorModelEquals(l, 17179869187L)) {
        return "Cmyk"
    }
    return "Unknown"
}

/**
 * x comes from the high half and y from the low half. Float == makes 0.0 and −0.0 count as
 * circular, and makes NaN always elliptical.
 */
fun cornerRadiusToString(l: Long): String {
    val xBits = (l shr 32).toInt()
    val x = Float.fromBits(xBits)
    val yBits = (l and 0xffffffffL).toInt()
    if (x == Float.fromBits(yBits)) {
        return "CornerRadius.circular(" + ComposeSupport.formatDecimal(Float.fromBits(xBits)) + ")"
    }
    return "CornerRadius.elliptical(" + ComposeSupport.formatDecimal(Float.fromBits(xBits)) + ", " +
        ComposeSupport.formatDecimal(Float.fromBits(yBits)) + ")"
}

/**
 * Installs context's thread-context element, starts block on the current thread with value as its
 * receiver, and restores the previous element in finally. The restore happens on the first
 * suspension as well as on return or throw. The frame carries the caller's continuation for
 * resumption.
 */
suspend fun runUndispatchedInContext(
    context: CoroutineContext, value: Any?, countOrElement: Any?, block: Function2<*, *, *>,
): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    val previous = ThreadContextSupport.updateThreadContext(context, countOrElement)
    try {
        val frame = UndispatchedFrame()
        frame.completion = continuation
        frame.frameContext = context
        @Suppress("UNCHECKED_CAST")
        (block as suspend Any?.() -> Any?).startCoroutineUninterceptedOrReturn(value, frame)
    } finally {
        ThreadContextSupport.restoreThreadContext(context, previous)
    }
}

/**
 * Connects an onBack callback to whichever back dispatcher the composition provides, enabled or
 * disabled by enabled. It reads four remembered slots in order: bridge, handler, update lambda,
 * toggle, then the registration.
 */
fun backHandler(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-361453782)
    // Both parameters are always compared: enabled gives 4 or 2, onBack gives 32 or 16. Skipping
    // is allowed only at 0x12, meaning both unchanged and bit 0 clear.
    val flags = changed or (if (composer.changed(enabled)) 4 else 2) or
        (if (composer.changedInstance(onBack)) 32 else 16)
    if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
        // The navigation-event owner is tried first, and BackPressedLocals only when it is absent.
        // Separate replace-group keys keep the two paths' slots apart.
        var owner: Any? = composer.consume(EventDispatcherLocals.owner) as EventDispatcherOwner?
        if (owner == null) {
            composer.startReplaceGroup(535274673)
            owner = BackPressedLocals.current(composer)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(535271790)
            composer.endGroup(false)
        }
        if (owner == null) {
            Failures.illegalState("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.")
            return
        }
        val ownerChanged = composer.changed(owner)
        var bridgeSlot = composer.rememberedValue()
        val empty = AnimationDefaults2.sharedPool
        // The bridge is rebuilt when the owner changes. Only the dispatcher type the owner
        // actually implements is non-null.
        if (ownerChanged || bridgeSlot === empty) {
            val eventOwner: EventDispatcherOwner? = if (owner is EventDispatcherOwner) owner else null
            val eventDispatcher = eventOwner?.getEventDispatcher()
            val backOwner: BackPressedDispatcherOwner? = if (owner is BackPressedDispatcherOwner) owner else null
            val backDispatcher = backOwner?.getBackPressedDispatcher()
            bridgeSlot = BackDispatchBridge(eventDispatcher, backDispatcher)
            composer.updateRememberedValue(bridgeSlot)
        }
        val bridge = bridgeSlot as BackDispatchBridge
        val keyHash = composer.compoundKeyHash
        val handlerKeysChanged = composer.changed(bridge) or composer.changed(keyHash)
        var handlerSlot = composer.rememberedValue()
        // A new handler is created whenever the bridge or the compound key hash changes, with an
        // identity holding the owner and that hash.
        if (handlerKeysChanged || handlerSlot === empty) {
            val identity = HandlerIdentity()
            identity.owner = owner
            identity.keyHash = keyHash
            val newHandler = BackEventHandler(identity)
            handlerSlot = newHandler
            newHandler.defaultCallback = HandlerCallbacks(8)
            composer.updateRememberedValue(handlerSlot)
        }
        val handler = handlerSlot as BackEventHandler
        composer.startReplaceGroup(-585307852)
        val onBackChanged = composer.changedInstance(handler) or ((flags and 0x70) == 32)
        var sideEffectSlot = composer.rememberedValue()
        // The update lambda holds handler and onBack and goes to EffectApi.sideEffect, so the
        // handler always gets the latest onBack without being recreated.
        if (onBackChanged || sideEffectSlot === empty) {
            val update = ComposeCallbacks(8)
            sideEffectSlot = update
            update.first = handler
            update.second = onBack
            composer.updateRememberedValue(sideEffectSlot)
        }
        EffectApi.sideEffect(sideEffectSlot as Function0<*>, composer)
        val enabledKey: Boolean = enabled
        val handlerChanged = composer.changedInstance(handler)
        val enabledBits = flags and 0xe
        // Enabled bits equal to 4 mean enabled changed. That, or a new handler, rebuilds the
        // toggle passed to the keyed effect.
        val toggleChanged = (enabledBits == 4) or handlerChanged
        var toggleSlot = composer.rememberedValue()
        if (toggleChanged || toggleSlot === empty) {
            val toggle = EnabledToggle(0)
            toggleSlot = toggle
            toggle.handler = handler
            toggle.enabled = enabled
            composer.updateRememberedValue(toggleSlot)
        }
        EffectKeys.keyedEffect(enabledKey, handler, null, toggleSlot as Function1<*, *>, composer, enabledBits)
        val registrationChanged = composer.changedInstance(bridge) or composer.changedInstance(handler)
        var registrationSlot = composer.rememberedValue()
        // Registration is keyed on bridge and handler, so EffectApi.disposableEffect redoes it
        // whenever either one is replaced.
        if (registrationChanged || registrationSlot === empty) {
            val registration = HandlerRegistration(7)
            registrationSlot = registration
            registration.bridge = bridge
            registration.handler = handler
            composer.updateRememberedValue(registrationSlot)
        }
        EffectApi.disposableEffect(bridge, handler, registrationSlot as Function1<*, *>, composer)
        composer.endGroup(false)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val restart = BackHandlerRestart(1)
        restart.enabled = enabled
        restart.onBack = onBack
        scope.block = restart
    }
}

/**
 * Provides the current text styles with title3 shrunk to 90%, together with the current color
 * scheme, to content. The scaled set is remembered until the incoming styles change.
 */
fun compactTypographyTheme(content: ComposableContent, composer: Composer, changed: Int) {
    composer.startRestartGroup(-628263893)
    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
        val styles = composer.consume(TextStyleLocals.local) as TextStyleSet
        val stylesChanged = composer.changed(styles)
        var remembered = composer.rememberedValue()
        if (stylesChanged || remembered === AnimationDefaults2.sharedPool) {
            val main = styles.main
            val paragraph = styles.paragraphState.value as TextStyleSpec
            val body1 = styles.body1
            val body2 = styles.body2
            val button = styles.buttonState.value as TextStyleSpec
            val footnote1 = styles.footnote1State.value as TextStyleSpec
            val footnote2 = styles.footnote2State.value as TextStyleSpec
            val headline1 = styles.headline1
            val headline2 = styles.headline2State.value as TextStyleSpec
            val subtitle = styles.subtitleState.value as TextStyleSpec
            val title1 = styles.title1State.value as TextStyleSpec
            val title2 = styles.title2State.value as TextStyleSpec
            val title3 = styles.title3
            val fontSize = styles.title3.spanStyle.fontSize
            // The mask keeps the unit-type bits of the packed font size. Zero is the Unspecified
            // case that the message names, and it cannot be scaled.
            val unitType = fontSize and 0xff00000000L
            if (unitType == 0L) {
                PreconditionErrors.throwIllegalArgument("Cannot perform operation for Unspecified type.")
            }
            // title3 shrunk to 90% of its font size
            val scaledTitle3 = TextStyleSpec.copyOf(
                title3,
                0L,
                TextUnitFactory.pack(TextUnitReader.valueOf(fontSize) * 0.9f, unitType),
                null,
                16777213,
            )
            val title4 = styles.title4State.value as TextStyleSpec
            val scaledStyles = TextStyleSet(
                main, paragraph, body1, body2, button, footnote1, footnote2, headline1, headline2, subtitle,
                title1, title2, scaledTitle3, title4,
            )
            composer.updateRememberedValue(scaledStyles)
            remembered = scaledStyles
        }
        val themeStyles = remembered as TextStyleSet
        val colors = composer.consume(ColorSchemeLocals.local) as ColorSchemeSpec
        val themeContent = ThemeLambdas(1)
        themeContent.content = content
        ThemeSupport.applyTheme(
            colors,
            themeStyles,
            tk.J(-1018547141, themeContent, composer),
            composer,
            384,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val restart = ThemeLambdas(2)
        restart.content = content
        scope.block = restart
    }
}

/**
 * Provides one CompositionLocal around content. It nests group 201 (holding the remembered value
 * holder) and group 202 (holding the resulting local map as data).
 */
fun provideLocal(provided: ProvidedLocal, content: ComposableContent, composer: Composer, changed: Int) {
    composer.startRestartGroup(-149765515)
    val invalidStack = composer.providersInvalidStack
    var localMap = composer.currentLocalMap()
    composer.startGroup(201, ComposerKeys.providerKey)
    val rememberedHolder = composer.rememberedValue()
    val previousHolder: LocalValueHolder? = if (rememberedHolder == AnimationDefaults2.sharedPool) {
        null
    } else {
        rememberedHolder as LocalValueHolder
    }
    val local = provided.local
    val holder = local.updatedStateOf(provided, previousHolder)
    // Equality with the previous holder decides both whether to store the new one and whether a
    // skip can reuse the old map.
    val holderUnchanged = holder == previousHolder
    if (!holderUnchanged) {
        composer.updateRememberedValue(holder)
    }
    val inserting = composer.inserting
    val restoreInvalid = true
    val invalid: Boolean
    if (inserting) {
        // While inserting, the value enters the map only if the local can override or is not
        // present yet.
        if (provided.canOverride || !localMap.containsKey(local)) {
            localMap = localMap.putValue(local, holder)
        }
        composer.writerHasProvider = true
        invalid = false
    } else {
        val reader = composer.reader
        val previousMap = reader.auxAt(reader.currentGroup, reader.groups) as LocalValueMap
        if (composer.skipping && holderUnchanged || !provided.canOverride && localMap.containsKey(local)) {
            // This reduces to "providers are not already invalid": the stored map is reused then,
            // and the map built here is used otherwise.
            if (holderUnchanged && !composer.providersInvalid || !composer.providersInvalid) {
                localMap = previousMap
            }
        } else {
            localMap = localMap.putValue(local, holder)
        }
        // The map counts as invalid when reusing, or when it is a different instance from the one
        // stored last time.
        invalid = composer.reusing || previousMap !== localMap
    }
    if (invalid && !composer.inserting) {
        composer.recordProviderUpdate(localMap)
    }
    // The parent's invalid flag is pushed so that nested providers can set their own flag. It is
    // popped and restored after content.
    invalidStack.push(if (composer.providersInvalid) 1 else 0)
    composer.providersInvalid = invalid
    composer.providerCache = localMap
    composer.startWithData(202, 0, ComposerKeys.compositionLocalMapKey, localMap)
    // Shifting by 3 moves content's bits (0x70) into its first slot. Example: changed 0x30 passes
    // 6.
    content.invoke(composer, (changed shr 3) and 0xe)
    composer.endGroup(false)
    composer.endGroup(false)
    composer.providersInvalid = if (invalidStack.pop() == 0) false else restoreInvalid
    composer.providerCache = null
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val restart = ProviderRestart(4)
        restart.provided = provided
        restart.content = content
        restart.changed = changed
        scope.block = restart
    }
}

/**
 * Provides several CompositionLocals at once. Group 204 remembers the built map first and the
 * provided map second, and recomposition reads them back by index 0 and 1.
 */
fun provideLocals(
    provided: Array<ProvidedLocal>, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int,
) {
    composer.startRestartGroup(415205898)
    val invalidStack = composer.providersInvalidStack
    val parentMap = composer.currentLocalMap()
    composer.startGroup(201, ComposerKeys.providerKey)
    val inserting = composer.inserting
    val mapsKey = ComposerKeys.providerMapsKey
    val restoreInvalid = true
    val localMap: LocalValueMap
    val invalid: Boolean
    if (inserting) {
        val providedMap = ProviderSupport.mergeProvided(provided, parentMap, LocalValueMap.empty)
        val builder = LocalValueMapBuilder(parentMap)
        builder.map = parentMap
        builder.putAll(providedMap)
        localMap = builder.build()
        composer.startGroup(204, mapsKey)
        composer.rememberedValue()
        composer.updateRememberedValue(localMap)
        composer.rememberedValue()
        composer.updateRememberedValue(providedMap)
        composer.endGroup(false)
        composer.writerHasProvider = true
        invalid = false
    } else {
        val reader = composer.reader
        val previousMap = reader.groupGet(reader.currentGroup, 0) as LocalValueMap
        val reader2 = composer.reader
        val previousProvided = reader2.groupGet(reader2.currentGroup, 1) as LocalValueMap
        val providedMap = ProviderSupport.mergeProvided(provided, parentMap, previousProvided)
        // When skipping, not reusing, and with an equal provided map, group 204 is skipped whole,
        // its node count is kept, and the previous map is reused without rebuilding.
        if (composer.skipping && !composer.reusing && previousProvided == providedMap) {
            val nodeCount = composer.groupNodeCount
            composer.groupNodeCount = composer.reader.skipGroup() + nodeCount
            localMap = previousMap
            invalid = false
        } else {
            val builder = LocalValueMapBuilder(parentMap)
            builder.map = parentMap
            builder.putAll(providedMap)
            localMap = builder.build()
            composer.startGroup(204, mapsKey)
            composer.rememberedValue()
            composer.updateRememberedValue(localMap)
            composer.rememberedValue()
            composer.updateRememberedValue(providedMap)
            composer.endGroup(false)
            // The map counts as invalid when reusing or when it differs by equality from the
            // stored one. provideLocal compares by identity instead.
            invalid = composer.reusing || localMap != previousMap
        }
    }
    if (invalid && !composer.inserting) {
        composer.recordProviderUpdate(localMap)
    }
    invalidStack.push(if (composer.providersInvalid) 1 else 0)
    composer.providersInvalid = invalid
    composer.providerCache = localMap
    composer.startWithData(202, 0, ComposerKeys.compositionLocalMapKey, localMap)
    content.invoke(composer, (changed shr 3) and 0xe)
    composer.endGroup(false)
    composer.endGroup(false)
    composer.providersInvalid = if (invalidStack.pop() == 0) false else restoreInvalid
    composer.providerCache = null
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val restart = ProviderRestart(3)
        restart.provided = provided
        restart.content = content
        restart.changed = changed
        scope.block = restart
    }
}

/**
 * Builds the main scaffold. The background color depends on whether rememberBackdrop returns a
 * backdrop: PresetColors.backdropBackground when it does, the scheme background when it does not.
 */
fun mainScreen(changed: Int, composer: Composer) {
    composer.startRestartGroup(43654118)
    var hasBackdrop = true
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val context = composer.consume(ContextKeys.LocalContext) as Context
        val metrics = composer.consume(DisplayLocals.metrics) as ScreenMetrics
        val backdrop = BackdropSupport.rememberBackdrop(composer)
        if (backdrop == null) {
            hasBackdrop = false
        }
        val backgroundColor: Long
        if (hasBackdrop) {
            composer.startReplaceGroup(-998058255)
            composer.endGroup(false)
            backgroundColor = PresetColors.backdropBackground
        } else {
            composer.startReplaceGroup(-998056979)
            backgroundColor = (composer.consume(ColorSchemeLocals.local) as ColorSchemeSpec).backgroundColor
            composer.endGroup(false)
        }
        val scrollState = ScrollSupport.rememberScrollState(composer)
        var remembered = composer.rememberedValue()
        if (remembered === AnimationDefaults2.sharedPool) {
            // The preferences are fetched once with mode 0 (private) and kept in the slot for
            // later passes.
            remembered = context.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", 0)
            composer.updateRememberedValue(remembered)
        }
        val preferences = remembered as SharedPreferences
        // The top-bar lambda captures backdrop, background color, scroll state and metrics. The
        // body captures backdrop and scroll state, so both scroll together.
        val topBar = ScreenLambdas(2)
        topBar.backdrop = backdrop
        topBar.dynamicBackground = hasBackdrop
        topBar.backgroundColor = backgroundColor
        topBar.scrollState = scrollState
        topBar.metrics = metrics
        val topBarContent = tk.J(-1744171358, topBar, composer)
        val body = ScreenContentLambdas(2)
        body.backdrop = backdrop
        body.scrollState = scrollState
        ScaffoldSupport.scaffold(
            null, topBarContent, null, null, 0, null, 0, null, null, 0L, null,
            tk.J(1027310638, body, composer), composer, 48, 2045,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val restart = MainScreenRestart(20)
        scope.block = restart
    }
}

/**
 * The new JobInstance has no parent.
 */
fun newJob(): JobInstance = JobInstance(null)

fun anchoredPopup(
    onDismiss: Function0<*>, modifier: Modifier, popupState: PopupState, contentSpec: PopupContentSpec,
    composer: Composer, changed: Int,
) {
    composer.startRestartGroup(1055276397)
    val flags = changed or (if (composer.changedInstance(onDismiss)) 4 else 2) or
        (if (composer.changed(modifier)) 32 else 16) or
        (if (composer.changed(popupState)) 256 else 128) or
        (if (composer.changed(contentSpec)) 2048 else 1024)
    // The four parameters are always compared. Skipping is allowed only when all four report
    // unchanged (0x492) and bit 0 is clear.
    if (composer.shouldExecute(flags and 1, (flags and 0x493) != 1170)) {
        // dismissState always holds the latest onDismiss, so the popup content need not be rebuilt
        // when only that callback changes.
        val dismissState = StateSupport.rememberUpdatedState(onDismiss, composer)
        val popupContent = PopupLambdas(0)
        popupContent.popupState = popupState
        popupContent.modifier = modifier
        popupContent.contentSpec = contentSpec
        popupContent.dismissState = dismissState
        ComposeUiSupport.hostContent(tk.J(-933153643, popupContent, composer), composer, 6)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val restart = PopupRestart(5)
        restart.onDismiss = onDismiss
        restart.modifier = modifier
        restart.popupState = popupState
        restart.contentSpec = contentSpec
        scope.block = restart
    }
}

/**
 * Returns the composition, or calls ComposerKeys.runtimeError and then Failures.unreachable. Null
 * is reached only if both of those return.
 */
fun requireComposition(composition: CompositionHandle?): CompositionHandle? {
    if (composition != null) {
        return composition
    }
    ComposerKeys.runtimeError("Inconsistent composition")
    Failures.unreachable()
    return null
}

/**
 * Looks up the closeable under "androidx.lifecycle.savedstate.vm.tag" while holding impl.lock. If
 * it is an unattached SavedStateController, it is attached to registry and lifecycle.
 */
fun bindViewModelCloseable(
    viewModel: ViewModelHost, registry: StateRegistry,
    lifecycle: LifecycleHost,
) {
    val impl = viewModel.impl
    val closeable: AutoCloseable? = if (impl != null) {
        synchronized(impl.lock) {
            impl.closeables.get("androidx.lifecycle.savedstate.vm.tag") as AutoCloseable?
        }
    } else {
        null
    }
    val controller = closeable as SavedStateController?
    if (controller != null && !controller.isAttached) {
        controller.attachToLifecycle(
            registry,
            lifecycle,
        )
        val state = lifecycle.currentState
        // States below STARTED other than INITIALIZED defer runOnNextRecreation to an observer.
        // INITIALIZED and STARTED or later call it at once.
        if (state != LifecycleState.INITIALIZED && state.compareTo(
                LifecycleState.STARTED,
            ) < 0
        ) {
            val observer = RecreationObserver(1)
            observer.lifecycle = lifecycle
            observer.registry = registry
            lifecycle.addObserver(observer)
            return
        }
        registry.runOnNextRecreation()
    }
}

/**
 * Suspends until the call's callback resumes the continuation. Cancellation runs CallCanceller on
 * the call. The handler is installed before enqueue, so cancellation still reaches a call that has
 * just been enqueued.
 */
suspend fun awaitFirstCallback(call: ApiCall): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    val cancellable = CancellableCore(1, continuation.intercepted())
    cancellable.initCancellability()
    cancellable.invokeOnCancellation(CallCanceller(call, 0))
    val callback = CallCallbacks(0)
    callback.continuation = cancellable
    call.enqueue(callback)
    // Returns COROUTINE_SUSPENDED, or the result directly if the callback completed during
    // enqueue.
    cancellable.getResult()
}

/**
 * Same as awaitFirstCallback except for index 1 in CallCanceller and CallCallbacks.
 */
suspend fun awaitSecondCallback(call: ApiCall): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    val cancellable = CancellableCore(1, continuation.intercepted())
    cancellable.initCancellability()
    cancellable.invokeOnCancellation(CallCanceller(call, 1))
    val callback = CallCallbacks(1)
    callback.continuation = cancellable
    call.enqueue(callback)
    cancellable.getResult()
}

/**
 * Same as awaitFirstCallback except for index 2 in CallCanceller and CallCallbacks.
 */
suspend fun awaitThirdCallback(call: ApiCall): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    val cancellable = CancellableCore(1, continuation.intercepted())
    cancellable.initCancellability()
    cancellable.invokeOnCancellation(CallCanceller(call, 2))
    val callback = CallCallbacks(2)
    callback.continuation = cancellable
    call.enqueue(callback)
    cancellable.getResult()
}

/**
 * Finds the nearest ancestor modifier node that is a BringIntoViewParent and asks it to bring this
 * node's coordinates into view. A detached node, or no such parent, returns Unit at once.
 */
fun bringIntoViewFromNode(node: NodeDelegate, boundsProvider: Function0<*>?, continuation: Continuation<Any?>): Any? {
    if (!(node as ModifierNode).node.isAttached) {
        return Unit
    }
    val modifierNode = node as ModifierNode
    if (!modifierNode.node.isAttached) {
        NodePreconditions.throwIllegalState("visitAncestors called on an unattached node")
    }
    var current: ModifierNode? = modifierNode.node.parent
    var layoutNode: LayoutTreeNode? = NodeLookups.requireLayoutNode(node)
    var found: ModifierNode? = null
    // Walk up the ancestors looking for the nearest bring-into-view parent
    outer@ while (true) {
        found = null
        if (layoutNode == null) {
            break
        }
        // A layout node's chain is scanned only if its aggregate kind set has bit 0x80000.
        // Otherwise the search moves straight up to the parent layout node's chain tail.
        if ((layoutNode.nodeChain.head.aggregateChildKindSet and 0x80000) != 0) {
            while (current != null) {
                if ((current.kindSet and 0x80000) != 0) {
                    found = current
                    var stack: NodeStack? = null
                    while (found != null) {
                        if (found is BringIntoViewParent) {
                            break@outer
                        }
                        // Inside a delegating node, a single delegate with the bit is followed
                        // directly. Several are pushed onto a stack of 16 and popped one by one,
                        // so every matching delegate is checked before moving to the parent.
                        if ((found.kindSet and 0x80000) != 0 && found is DelegatingModifierNode) {
                            var delegate: ModifierNode? = found.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x80000) != 0) {
                                    count++
                                    if (count == 1) {
                                        found = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = NodeStack(arrayOfNulls<ModifierNode>(16))
                                        }
                                        if (found != null) {
                                            stack.push(found)
                                            found = null
                                        }
                                        stack.push(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        found = NodeLookups.popNode(stack)
                    }
                }
                current = current.parent
            }
        }
        layoutNode = layoutNode.parentNode()
        if (layoutNode != null) {
            val chain = layoutNode.nodeChain
            if (chain != null) {
                current = chain.tail
                continue
            }
        }
        current = null
    }
    val parent = found as BringIntoViewParent? ?: return Unit
    val coordinates = NodeLookups.requireCoordinates(node)
    // The bounds lambda holds boundsProvider and the coordinates, so the parent computes the
    // rectangle lazily.
    val bounds = ComposeCallbacks(11)
    bounds.first = boundsProvider
    bounds.second = coordinates
    val result = parent.bringChildIntoView(coordinates, bounds, continuation)
    // A suspended call passes COROUTINE_SUSPENDED through. Any other result is replaced by Unit.
    if (result === COROUTINE_SUSPENDED) {
        return result
    }
    return Unit
}

suspend fun cancelThenJoin(job: Job) {
    // The job is cancelled before join, so join waits for the job to finish cancelling rather than
    // to run to its end.
    job.cancel()
    job.join()
}

/**
 * Returns the checkPermission result for this process's pid and uid. A null permission throws
 * NullPointerException before the check.
 */
fun checkSelfPermission(context: Context, permission: String?): Int {
    if (permission == null) {
        throw NullPointerException("permission must be non-null")
    }
    return context.checkPermission(permission, Process.myPid(), Process.myUid())
}

/**
 * Returns a remembered boolean state that starts false. The InteractionCollector is rebuilt and
 * relaunched whenever source changes.
 */
fun collectInteractionAsState(source: MutableInteractionSource, composer: Composer): ObservableState {
    var stateSlot = composer.rememberedValue()
    val empty = AnimationDefaults2.sharedPool
    if (stateSlot === empty) {
        stateSlot = StateSupport.mutableStateOf(false)
        composer.updateRememberedValue(stateSlot)
    }
    val state = stateSlot as ObservableState
    val sourceChanged = composer.changed(source)
    var collectorSlot = composer.rememberedValue()
    if (sourceChanged || collectorSlot === empty) {
        collectorSlot = InteractionCollector(source, state, null, 1)
        composer.updateRememberedValue(collectorSlot)
    }
    EffectApi.launchedEffect(composer, source, collectorSlot as Function2<*, *, *>)
    return state
}

/**
 * Orders packed values. A set bit 0 sorts first. Then the upper floats compare by sign of
 * difference, with NaN giving 0. When both floats are non-negative and only bit 1 differs, the
 * value with bit 1 sorts first. Example: highs 5 and 1 with bit 1 set only on the first gives −1.
 */
fun compareFlaggedValues(l: Long, l1: Long): Int {
    val first = hasFirstFlag(l)
    if (first != hasFirstFlag(l1)) {
        if (first) {
            return -1
        }
        return 1
    }
    val sign = Math.signum(highFloatOf(l) - highFloatOf(l1)).toInt()
    if (Math.min(highFloatOf(l), highFloatOf(l1)) < 0.0f || hasSecondFlag(l) == hasSecondFlag(l1)) {
        return sign
    }
    if (hasSecondFlag(l)) {
        return -1
    }
    return 1
}

/**
 * Wraps calculation in a CalculatedState of mode 1, with SharedConstants.defaultPolicy attached.
 */
fun calculatedStateOf(calculation: Function0<*>): CalculatedState {
    val policy = SharedConstants.defaultPolicy
    val state = CalculatedState(1, calculation)
    state.attachment = policy
    return state
}

/**
 * Uses DefaultLambdas(6) as the calculation and attaches function wrapped in a FunctionAdapter.
 */
fun calculatedStateWith(function: Function1<*, *>): CalculatedState {
    val state = CalculatedState(0, DefaultLambdas(6))
    state.attachment = FunctionAdapter(function)
    return state
}

/**
 * All four edges count as inside. Example: bounds 0..10 contain x 10. A NaN coordinate fails every
 * comparison and gives false.
 */
fun boundsContain(bounds: BoundsRect, x: Float, y: Float): Boolean {
    val left = bounds.left
    if (x <= bounds.right && left <= x) {
        val top = bounds.top
        if (y <= bounds.bottom && top <= y) {
            return true
        }
    }
    return false
}

/**
 * deleteTree(child) is evaluated before allDeleted, so every child is still visited after a
 * failure. A directory that cannot be listed returns false at once. For a plain file, delete()'s
 * result is dropped and true is returned; a directory's own entry is left in place.
 */
fun deleteTree(file: File): Boolean {
    if (file.isDirectory) {
        val files = file.listFiles() ?: return false
        var allDeleted = true
        for (child in files) {
            if (deleteTree(child) && allDeleted) {
                allDeleted = true
            } else {
                allDeleted = false
            }
        }
        return allDeleted
    }
    file.delete()
    return true
}

fun attachCancelHandler(
    continuation: CancellableCore,
    disposable: DisposableRef,
) {
    // The disposable goes into a CancelHandlers node, which is registered on the continuation's
    // cancellation path.
    val cancelHandler = CancelHandlers(2)
    cancelHandler.handle = disposable
    continuation.invokeOnCancellationNode(cancelHandler)
}

@OptIn(InternalCoroutinesApi::class)
fun ensureContextActive(context: CoroutineContext) {
    val job = context[Job]
    if (job != null && !job.isActive) {
        throw job.getCancellationException()
    }
}
