/*
 * Implements several small interfaces on one class, with kind choosing behavior where methods
 * differ. It also holds three tab composables and shared constants. registerTab creates a TabState
 * per call site and keeps it in step with its arguments, and it adds or removes the tab in a
 * shared list through effects. tabHost walks that list and calls tabContent for each tab.
 * tabContent draws the tab's backdrop or scrim, its content and its back handling, layered by the
 * tab's zIndex. The companion holds alignment biases and prebuilt instances that differ only in
 * kind.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.LocaleList
import android.view.ContextThemeWrapper
import android.view.View
import android.view.WindowManager
import com.jalleria.hyperlyricsenhanced.R
import com.jalleria.hyperlyricsenhanced.provider.ProviderPackManifest
import com.jalleria.hyperlyricsenhanced.root.HookEntry
import io.github.libxposed.api.XposedModule
import java.util.Objects
import java.util.zip.ZipFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.ui.Modifier

/**
 * Shared implementation of several small interfaces; [kind] selects the behavior where they
 * differ. Also hosts the tab, theme and locale composables and the provider-pack manifest lookups.
 */
class ModuleCatalog(@JvmField val kind: Int) :
    MutationPolicy, DensityScope3, TextMeasurer, FloatMeasurer, PlaybackSource, ViewFactory, IntrinsicSizer, Disposable3 {

    /**
     * Kind 14 reports any two values as different, even equivalent(1, 1), so every write counts as
     * a change. All other kinds compare with ==.
     */
    override fun equivalent(first: Any?, second: Any?): Boolean {
        when (kind) {
            14 -> {
                return false
            }
            else -> {
                return first == second
            }
        }
    }

    /**
     * Same value for every kind.
     */
    override fun colorValue(): Long {
        return ColorValue.DEFAULT_VALUE
    }

    /**
     * Assumes the cursor's layout is a TextLayoutState; any other layout type throws
     * ClassCastException.
     */
    override fun offsetAt(cursor: SelectionCursor, index: Int): Long {
        return (cursor.layout as TextLayoutState).offsetAt(index)
    }

    /**
     * Kind 3 returns its argument after a cast to MappedValue. Every other kind treats the
     * argument as a CloseableResource, closes it and returns Unit; for example, a kind 14 instance
     * given a non-closeable value throws ClassCastException.
     */
    override fun apply(value: Any?): Any {
        when (kind) {
            3 -> {
                return value as MappedValue
            }
            else -> {
                (value as CloseableResource).close()
                return Unit
            }
        }
    }

    /**
     * Together with the zero results below, duration, threshold, target, value and velocity are
     * all 0 for any input.
     */
    override fun durationNanos(velocity: Float): Long {
        return 0L
    }

    override fun velocityThreshold(): Float {
        return 0.0F
    }

    override fun targetValue(initialValue: Float, initialVelocity: Float): Float {
        return 0.0F
    }

    override fun descriptorBuilder(): DescriptorBuilder? {
        return null
    }

    /**
     * NaN compares unequal to everything, itself included, so callers must test it with isNaN.
     */
    override fun defaultValue(): Float {
        return Float.NaN
    }

    /**
     * Returns the current window bounds in pixels with the display density.
     * getCurrentWindowMetrics needs API level 30, and requireNonNull throws if the bounds are
     * null.
     */
    override fun computeWindowLayout(context: Context, scope: DensityScope3): WindowLayout {
        val wm = context.getSystemService(WindowManager::class.java)
        val density = context.resources.displayMetrics.density
        return WindowLayout(Objects.requireNonNull(wm.currentWindowMetrics.bounds), density)
    }

    /**
     * Reads the platform tabs, module tabs and window size from composition locals. It draws
     * module tabs only while the platform list is empty; a non-empty platform list goes to
     * Preconditions2.unsupported().
     */
    fun tabHost(
        changedFlags: Int,
        composer: Composer,
    ) {
        composer.startRestartGroup(-74985928)
        val dirty = changedFlags and 1
        if (composer.shouldExecute(dirty, dirty != 0)) {
            val platformTabs = composer.consume(ComposeSetterKeys.platformTabs) as StateList
            val moduleTabs = composer.consume(ComposeSetterKeys.tabs) as StateList
            val windowInfo = composer.consume(ResourceKeys.windowInfo) as WindowSizeHolder
            val height = DpSizes.height(windowInfo.size())
            if (Dps.compare(DpSizes.width(windowInfo.size()), 480.0F) >= 0) {
                Dps.compare(height, 840.0F)
            }
            composer.startReplaceGroup(952973683)
            val platformIterator = platformTabs.listIterator() as StateListIterator
            if (platformIterator.hasNext()) {
                platformIterator.next()
                Preconditions2.unsupported()
                return
            }
            composer.endGroup(false)
            composer.startReplaceGroup(952982109)
            // Each tab sits in a movable group keyed by its visibility object. Reordering the list
            // then moves each tab's remembered state with it instead of matching state by
            // position.
            val iterator = moduleTabs.listIterator() as StateListIterator
            while (iterator.hasNext()) {
                val tab = iterator.next() as TabState
                composer.startMovableGroup(952983490, tab.visibility)
                TabDefaults.renderer.tabContent(tab, composer, 48)
                composer.endGroup(false)
            }
            composer.endGroup(false)
            // The launched effect is keyed on both list sizes, so it runs again whenever a tab is
            // added or removed. Its block is replaced when either list instance changes.
            val platformCount = platformTabs.size
            val moduleCount = moduleTabs.size
            val listsChanged = composer.changed(platformTabs) or composer.changed(moduleTabs)
            var syncEffect = composer.rememberedValue()
            val empty = AnimationDefaults2.sharedPool
            if (listsChanged || syncEffect === empty) {
                syncEffect = EffectBlock(platformTabs, moduleTabs, null, 5)
                composer.updateRememberedValue(syncEffect)
            }
            Effects.launchedEffectWithKeys(platformCount, moduleCount, syncEffect as Function2<*, *, *>, composer)
            val disposeChanged = composer.changed(platformTabs) or composer.changed(moduleTabs)
            var dispose = composer.rememberedValue()
            if (disposeChanged || dispose === empty) {
                dispose = DisposeHandler(12).also {
                    it.secondary = platformTabs
                    it.primary = moduleTabs
                }
                composer.updateRememberedValue(dispose)
            }
            // Keyed on Unit, so the effect is not restarted by key changes and stays for as long
            // as tabHost is in composition.
            Effects.disposableEffect(Unit, dispose as Function1<*, *>, composer)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Restarting re-invokes tabHost on this instance with no other captured arguments.
            scope.updateBlock = ReceiverLambda(20).also { it.receiver = this }
        }
    }

    /**
     * Draws one tab inside a full-size layout node aligned top-start. A backdrop or scrim layer
     * sits just under the tab's zIndex, and the content sits at it. Both are driven by one
     * remembered visibility toggle, and a back handler is enabled while the tab can be dismissed.
     */
    fun tabContent(
        tab: TabState,
        composer: Composer,
        changedFlags: Int,
    ) {
        composer.startRestartGroup(-1330679091)
        // ORs in 4 when the tab argument changed and 2 when it did not. For example, changedFlags
        // 0 with a new tab gives dirty 4 and tabFlags 4, which rebuilds the tab-bound effects; an
        // unchanged tab gives 2, and (dirty and 3) == 2 lets the body skip.
        val dirty = changedFlags or (if (composer.changed(tab)) 4 else 2)
        if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            var remembered = composer.rememberedValue()
            val empty = AnimationDefaults2.sharedPool
            if (remembered === empty) {
                // Starts hidden; the visibility effect moves it, so enter animations run on first
                // appearance.
                remembered = ToggleState(false)
                composer.updateRememberedValue(remembered)
            }
            val visibleState = remembered as ToggleState
            var rememberedEntered = composer.rememberedValue()
            if (rememberedEntered === empty) {
                rememberedEntered = StateFactory.mutableStateOf(false)
                composer.updateRememberedValue(rememberedEntered)
            }
            val enteredState = rememberedEntered as StateBox
            var rememberedExited = composer.rememberedValue()
            if (rememberedExited === empty) {
                rememberedExited = StateFactory.mutableStateOf(false)
                composer.updateRememberedValue(rememberedExited)
            }
            val exitedState = rememberedExited as StateBox
            val visibility = tab.visibility
            val zIndex = tab.zIndex
            val visibilityValue = visibility.value
            // Bits of the changed mask that belong to the tab argument.
            val tabFlags = dirty and 0xe
            val visibilityChanged = (tabFlags == 4) or composer.changedInstance(visibleState)
            var visibilityEffect = composer.rememberedValue()
            if (visibilityChanged || visibilityEffect === empty) {
                val block = TabVisibilityBlock(tab, visibleState, exitedState, enteredState, null)
                composer.updateRememberedValue(block)
                visibilityEffect = block
            }
            // Keyed on the visibility value, so the block runs again each time the tab's
            // visibility flips, with the entered and exited flags available to it.
            Effects.launchedEffect(composer, visibilityValue, visibilityEffect as Function2<*, *, *>)
            val current = visibleState.current()
            val entered = enteredState.value as Boolean
            val toggleChanged = composer.changedInstance(visibleState)
            var enterEffect = composer.rememberedValue()
            if (toggleChanged || enterEffect === empty) {
                enterEffect = EffectBlock(visibleState, enteredState, null, 6)
                composer.updateRememberedValue(enterEffect)
            }
            // Keyed on the toggle's current value and the entered flag, so it runs again when
            // either one changes.
            Effects.launchedEffectWithKeys(current, entered, enterEffect as Function2<*, *, *>, composer)
            val tabs = composer.consume(ComposeSetterKeys.tabs) as StateList
            val fillModifier = SizeModifiers.fillMaxSize
            val measurePolicy = BoxLayoutFactory.measurePolicy(ALIGN_TOP_START, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val modifier = ComposedModifiers.materialize(composer, fillModifier)
            // Opens the layout node; on first insertion a node is created, and afterwards the
            // existing one is reused. The matching endGroup(true) near the end of the body closes
            // it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeConstants.NODE_FACTORY)
            } else {
                composer.useNode()
            }
            // These setters run on every pass. Measure policy, locals, key hash and modifier are
            // applied in this order, with the key hash synced before the modifier.
            ComposerHelpersKt.set(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY)
            ComposerHelpersKt.set(composer, locals, ComposeConstants.SET_LOCAL_VALUES)
            ComposerHelpersKt.set(composer, keyHash, ComposeConstants.SET_KEY_HASH)
            ComposerHelpersKt.syncKeyHash(composer)
            ComposerHelpersKt.set(composer, modifier, ComposeConstants.SET_MODIFIER)
            val showScrim = tab.showScrim.value as Boolean
            val base = Modifier.Companion
            if (showScrim) {
                composer.startReplaceGroup(1539337049)
                // The scrim sits 0.001 below the tab and the plain backdrop sits 0.002 below. For
                // a tab at zIndex 3, the scrim is at 2.999, the backdrop at 2.998 and the content
                // at 3.
                val scrimModifier = ModifierExtensions.zIndex(base, zIndex - 0.001F)
                val scrimEnter = tab.scrimEnter.value as EnterSpec?
                val enter = scrimEnter ?: TabDefaults.enter
                val scrimExit = tab.scrimExit.value as ExitSpec?
                VisibilityAnimations.animatedVisibility(
                    visibleState,
                    scrimModifier,
                    enter,
                    scrimExit ?: TabDefaults.exit,
                    null,
                    TabLambdas.scrimContent,
                    composer,
                    196608,
                    16,
                )
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(1540670824)
                VisibilityAnimations.animatedVisibility(
                    visibleState,
                    ModifierExtensions.zIndex(base, zIndex - 0.002F),
                    null,
                    null,
                    null,
                    TabLambdas.backdropContent,
                    composer,
                    196608,
                    28,
                )
                composer.endGroup(false)
            }
            val contentModifier = ModifierExtensions.zIndex(base, zIndex)
            var enter = tab.enter.value as EnterSpec?
            if (enter == null) {
                composer.startReplaceGroup(-781543796)
                var defaultEnter = composer.rememberedValue()
                if (defaultEnter === empty) {
                    defaultEnter = Transitions.fadeIn(AnimationSpecs.tween(200, null, 6), 2)
                    composer.updateRememberedValue(defaultEnter)
                }
                enter = defaultEnter as EnterSpec
            } else {
                composer.startReplaceGroup(-781544726)
            }
            composer.endGroup(false)
            var exit = tab.exit.value as ExitSpec?
            if (exit == null) {
                composer.startReplaceGroup(-781540757)
                var defaultExit = composer.rememberedValue()
                if (defaultExit === empty) {
                    defaultExit = Transitions.fadeOut(AnimationSpecs.tween(150, null, 6), 2)
                    composer.updateRememberedValue(defaultExit)
                }
                exit = defaultExit as ExitSpec
            } else {
                composer.startReplaceGroup(-781541656)
            }
            composer.endGroup(false)
            val contentLambda =
                TabContentLambda(0).also {
                    it.tab = tab
                    it.tabs = tabs
                }
            VisibilityAnimations.animatedVisibility(
                visibleState,
                contentModifier,
                enter,
                exit,
                null,
                tk.J(110319151, contentLambda, composer),
                composer,
                196608,
                16,
            )
            val dispatcher = BackHandling.rememberDispatcher(composer)
            // Back presses are taken only for a dismissible tab that is shown now or is about to
            // be shown.
            val backEnabled =
                (tab.dismissible.value as Boolean) &&
                    ((visibleState.currentFlag.value as Boolean) || (visibleState.targetFlag.value as Boolean))
            var onBack = composer.rememberedValue()
            // The back action is rebuilt only when the tab argument itself changed, that is, when
            // tabFlags is 4.
            if (tabFlags == 4 || onBack === empty) {
                onBack = BackAction(8).also { it.tab = tab }
                composer.updateRememberedValue(onBack)
            }
            BackHandling.backHandler(dispatcher, backEnabled, null, onBack as Function0<*>, composer, 0, 4)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock =
                RestartCallback(29).also {
                    it.receiver = this
                    it.argument = tab
                }
        }
    }

    /**
     * Creates a TabState once per call site and stacks its zIndex above earlier tabs. A side
     * effect keeps the state updated with the latest arguments. A launched effect keyed on visible
     * syncs the tab with the chosen list, and a disposable effect tied to the list and tab runs
     * when it leaves.
     */
    fun registerTab(
        visible: StateBox,
        enter: EnterSpec,
        exit: ExitSpec,
        showScrim: Boolean,
        dismissible: Boolean,
        useOverrideTabs: Boolean,
        content: Function2<*, *, *>,
        composer: Composer,
        changedFlags: Int,
    ) {
        composer.startRestartGroup(385483896)
        // Each parameter gets a pair of bits. Enter uses 32 when changed and 16 when not, exit
        // uses 256 and 128, and useOverrideTabs uses 8388608 and 4194304; 0x1b0000 is always set.
        val dirty =
            changedFlags or (if (composer.changed(enter)) 32 else 16) or (if (composer.changed(exit)) 256 else 128) or
                0x1b0000 or (if (composer.changed(useOverrideTabs)) 8388608 else 4194304)
        if (composer.shouldExecute(dirty and 1, (0x2492493 and dirty) != 38347922)) {
            val list: List<*>
            // Override tabs are used only when requested and the local holds a list; otherwise the
            // shared tabs list is used. Separate replace groups keep slots aligned when the branch
            // taken changes.
            if (useOverrideTabs) {
                composer.startReplaceGroup(-791115566)
                val overrideTabs = composer.consume(ComposeSetterKeys.overrideTabs) as List<*>?
                if (overrideTabs == null) {
                    composer.startReplaceGroup(1082860319)
                    list = composer.consume(ComposeSetterKeys.tabs) as StateList
                } else {
                    composer.startReplaceGroup(1082858800)
                    list = overrideTabs
                }
                composer.endGroup(false)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-791040174)
                list = composer.consume(ComposeSetterKeys.tabs) as StateList
                composer.endGroup(false)
            }
            var remembered = composer.rememberedValue()
            val empty = AnimationDefaults2.sharedPool
            if (remembered === empty) {
                // Each new tab is stacked above the previously registered ones.
                val zIndex = TabDefaults.nextZIndex
                TabDefaults.nextZIndex = 1.0F + zIndex
                val initiallyTrue = true
                remembered =
                    TabState(
                        visible,
                        zIndex,
                        StateFactory.mutableStateOf(null),
                        StateFactory.mutableStateOf(null),
                        StateFactory.mutableStateOf(initiallyTrue),
                        StateFactory.mutableStateOf(initiallyTrue),
                        StateFactory.mutableStateOf(null),
                        StateFactory.mutableStateOf(null),
                        StateFactory.mutableStateOf(TabLambdas.defaultContent),
                    )
                composer.updateRememberedValue(remembered)
            }
            val tab = remembered as TabState
            // Each wrapper keeps the same State object while its value follows the latest
            // argument, and the updater reads these states.
            val enterState = StateFactory.rememberUpdatedState(enter, composer)
            val exitState = StateFactory.rememberUpdatedState(exit, composer)
            val showScrimState = StateFactory.rememberUpdatedState(showScrim, composer)
            val dismissibleState = StateFactory.rememberUpdatedState(dismissible, composer)
            // Scrim specs are always null here, so tabContent uses TabDefaults for the scrim.
            val scrimEnterState = StateFactory.rememberUpdatedState(null, composer)
            val scrimExitState = StateFactory.rememberUpdatedState(null, composer)
            val contentState = StateFactory.rememberUpdatedState(content, composer)
            val updaterChanged =
                composer.changed(tab) or composer.changed(enterState) or composer.changed(exitState) or
                    composer.changed(showScrimState) or composer.changed(dismissibleState) or
                    composer.changed(scrimEnterState) or composer.changed(scrimExitState) or
                    composer.changed(contentState)
            var updater = composer.rememberedValue()
            if (updaterChanged || updater === empty) {
                updater =
                    TabUpdater(
                        tab,
                        enterState,
                        exitState,
                        showScrimState,
                        dismissibleState,
                        scrimEnterState,
                        scrimExitState,
                        contentState,
                    )
                composer.updateRememberedValue(updater)
            }
            Effects.sideEffect(updater as Function0<*>, composer)
            val visibleValue = visible.value
            val syncChanged = composer.changedInstance(list) or composer.changed(tab)
            var syncEffect = composer.rememberedValue()
            if (syncChanged || syncEffect === empty) {
                val block = TabEffectBlock(visible, list, tab, null, 3)
                composer.updateRememberedValue(block)
                syncEffect = block
            }
            // Keyed on the current visible value, so the sync with the list runs again each time
            // it changes.
            Effects.launchedEffect(composer, visibleValue, syncEffect as Function2<*, *, *>)
            val tabVisibility = tab.visibility
            val disposeChanged = composer.changedInstance(list) or composer.changed(tab)
            var dispose = composer.rememberedValue()
            if (disposeChanged || dispose === empty) {
                dispose =
                    DisposeHandler(14).also {
                        it.primary = list
                        it.secondary = tab
                    }
                composer.updateRememberedValue(dispose)
            }
            // The disposable effect is keyed on the tab's visibility object, and its handler holds
            // the list and the tab.
            Effects.disposableEffect(tabVisibility, dispose as Function1<*, *>, composer)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart captures every argument, so a restarted group runs with the values from
            // its last composition.
            scope.updateBlock =
                TabRestart(this, visible, enter, exit, showScrim, dismissible, useOverrideTabs, content)
        }
    }

    override fun valueAt(
        initialValue: Float,
        playTimeNanos: Long,
    ): Float {
        return 0.0F
    }

    override fun velocityAt(
        initialValue: Float,
        initialVelocity: Float,
        playTimeNanos: Long,
    ): Float {
        return 0.0F
    }

    // loadInBackground (the settings export on Dispatchers.IO) is FilterParameter's, in
    // src/main/java/unnamed/BackupTasks.kt.

    override fun toString(): String =
        when (this.kind) {
            // Only kinds 14, 22 and 23 have a readable name; any other kind uses the default
            // Any.toString.
            14 -> "NeverEqualPolicy"
            22 -> "Start"
            23 -> "StructuralEqualityPolicy"
            else -> super.toString()
        }

    companion object {
        /**
         * Each pair is a (horizontal, vertical) bias from -1 to 1, where -1 is start or top and 1
         * is end or bottom. ALIGN_TOP_START, (-1, -1), is the alignment tabContent's layout node
         * uses.
         */
        @JvmField
        val ALIGN_TOP_START = AlignmentBias(-1.0F, -1.0F)

        @JvmField
        val ALIGN_TOP_CENTER = AlignmentBias(0.0F, -1.0F)

        @JvmField
        val ALIGN_TOP_END = AlignmentBias(1.0F, -1.0F)

        @JvmField
        val ALIGN_CENTER_START = AlignmentBias(-1.0F, 0.0F)

        @JvmField
        val ALIGN_CENTER = AlignmentBias(0.0F, 0.0F)

        @JvmField
        val ALIGN_CENTER_END = AlignmentBias(1.0F, 0.0F)

        @JvmField
        val ALIGN_BOTTOM_START = AlignmentBias(-1.0F, 1.0F)

        @JvmField
        val ALIGN_BOTTOM_CENTER = AlignmentBias(0.0F, 1.0F)

        @JvmField
        val ALIGN_BOTTOM_END = AlignmentBias(1.0F, 1.0F)

        /**
         * Single-axis biases on the same scale: -1, 0 and 1.
         */
        @JvmField
        val BIAS_START = HorizontalBias2(-1.0F)

        @JvmField
        val BIAS_CENTER = HorizontalBias2(0.0F)

        @JvmField
        val BIAS_END = HorizontalBias2(1.0F)

        @JvmField
        val BIAS_VERTICAL_START = HorizontalBias(-1.0F)

        @JvmField
        val BIAS_VERTICAL_CENTER = HorizontalBias(0.0F)

        @JvmField
        val BIAS_VERTICAL_END = HorizontalBias(1.0F)

        /**
         * These instances differ only in kind, and equivalent and apply branch on it.
         * POLICY_REFERENTIAL, kind 3, makes apply return its argument, and POLICY_PERSISTENT, kind
         * 14, makes equivalent always false.
         */
        @JvmField
        val POLICY_STRUCTURAL = ModuleCatalog(2)

        @JvmField
        val POLICY_REFERENTIAL = ModuleCatalog(3)

        @JvmField
        val POLICY_NEVER_EQUAL = ModuleCatalog(4)

        @JvmField
        val EMPTY_SIZE = Preconditions2(9)

        @JvmField
        val POLICY_SNAPSHOT = ModuleCatalog(6)

        @JvmField
        val POLICY_STATE = ModuleCatalog(7)

        @JvmField
        val POLICY_DERIVED = ModuleCatalog(8)

        @JvmField
        val POLICY_LAZY = ModuleCatalog(9)

        @JvmField
        val NAN_RECT = ItemId(Float.NaN, Float.NaN, Float.NaN, Float.NaN)

        @JvmField
        val POLICY_WEAK = ModuleCatalog(11)

        @JvmField
        val POLICY_PERSISTENT = ModuleCatalog(14)

        @JvmField
        val POLICY_TRANSIENT = ModuleCatalog(15)

        @JvmField
        val SCALE_FIT = FixedIndexScope(1)

        @JvmField
        val SCALE_FILL = FixedIndexScope(0)

        @JvmField
        val POLICY_SYNC = ModuleCatalog(17)

        @JvmField
        val POLICY_BATCH = ModuleCatalog(19)

        @JvmField
        val POLICY_QUEUE = ModuleCatalog(20)

        @JvmField
        val POLICY_STACK = ModuleCatalog(21)

        @JvmField
        val POLICY_CHAIN = ModuleCatalog(22)

        @JvmField
        val POLICY_TREE = ModuleCatalog(23)

        @JvmField
        val POLICY_GRAPH = ModuleCatalog(24)

        @JvmField
        val POLICY_LIST = ModuleCatalog(25)

        @JvmField
        val POLICY_MAP = ModuleCatalog(26)
    }
}
