/*
 * Holds the two-argument lambda bodies for variants 0 to 27 except 14, 16 and 28, plus a fallback
 * branch. All of them share one class whose two captures hold each closure's values. Most variants
 * are composable bodies: they take a composer and a change mask, emit layout nodes through a fixed
 * start-node, set-policy, set-locals, set-key-hash, set-modifier and end sequence, and cache
 * callbacks by remembering them under the inputs that changed. The rest are plain callbacks: slot
 * release handling, lazy-item measurement, preference toggles and source merging. Several of these
 * return the delegate's result instead of Unit. Variants 4 and 5 work together, with 4 building a
 * variant-5 instance as its subcomposed content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageItemInfo
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable

import com.jalleria.hyperlyricsenhanced.R
import com.jalleria.hyperlyricsenhanced.lyric.model.Song
import com.jalleria.hyperlyricsenhanced.root.island.IslandSlotContentAssembler
import com.jalleria.hyperlyricsenhanced.root.island.IslandSlotRuntimeConfig
import com.jalleria.hyperlyricsenhanced.root.source.LyriconSource
import com.jalleria.hyperlyricsenhanced.root.source.LyriconSourceFallbackKt

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import androidx.compose.ui.Modifier

// Shared two-argument lambda body; [variant] selects which lambda runs and the two captures hold its state.
class LambdaSwitchFunction2(@JvmField val variant: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Assigned after construction and before invoke; in the instance built by variant 4 it holds
     * the composable body, and elsewhere whatever type the variant casts it to.
     */
    @JvmField
    var firstCapture: Any? = null

    /**
     * Second closure value under the same contract; variant 4 stores here the ConstraintsScope it
     * has just built.
     */
    @JvmField
    var secondCapture: Any? = null

    /**
     * Composable and callback variants return Unit, while 4, 8, 17, 18, 21 and 26 return the
     * result of the call they delegate to.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        // Used only as the argument to spreadBits in variants 3, 9, 11 and 25.
        val i = 1
        val boxScope = BoxScopeObject.INSTANCE
        val topArrangement = Arrangements.top
        val nodeConstructor = ComposeConstants.NODE_FACTORY
        val emptyModifier = Modifier.Companion
        // Identity-compared with rememberedValue in each remember block to detect an empty slot
        // and build the cached value.
        val empty = AnimationDefaults2.sharedPool
        when (this.variant) {
            0 -> {
                val label = this.firstCapture as ScreenState
                val firstLargeIcon = this.secondCapture as PanelHeader
                val composer = p1 as Composer
                val changedmT = p2 as Int
                // The body runs only when shouldExecute allows; otherwise skipToGroupEnd keeps the
                // output of the previous composition.
                if (composer.shouldExecute(changedmT and 1, changedmT and 3 != 2)) {
                    val fill = SizeModifiers.fillAll
                    var factory = composer.rememberedValue()
                    // Remembered without any key, so the factory lambda is created on first
                    // composition and reused afterwards.
                    if (factory === empty) {
                        factory = ModifierFactoryLambda(16)
                        composer.updateRememberedValue(factory)
                    }
                    val rowModifier = ModifierComposition.withFactory(fill, factory as Function3<Any?, Any?, Any?, Any?>)
                    val alignCenter = BoxPolicies.policyFor(UiAnchors.center, false)
                    val startTime = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val prevComposition = composer.currentLocals()
                    val materialized = ComposeBridge.materialize(composer, rowModifier)
                    // The order of these steps matters. The node is started, then created when
                    // inserting or reused otherwise. Policy, locals, key hash and modifier are set
                    // before any child is emitted, and end(true) closes the node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY
                    ComposerHelpersKt.set(composer, alignCenter, setMeasurePolicy)
                    val setLocals = ComposeConstants.SET_LOCAL_VALUES
                    ComposerHelpersKt.set(composer, prevComposition, setLocals)
                    val keyHash: Int? = startTime
                    val setKeyHash = ComposeConstants.SET_KEY_HASH
                    ComposerHelpersKt.set(composer, keyHash, setKeyHash)
                    ComposerHelpersKt.applyKeyHash(composer)
                    val setModifier = ComposeConstants.SET_MODIFIER
                    ComposerHelpersKt.set(composer, materialized, setModifier)
                    // The column node nested inside the box repeats the same emission sequence
                    // with its own key hash, locals and padded modifier.
                    val weight40 = PaddingModifiers.padding(fill, 0.0f, 0.0f, 0.0f, 40.0f, 7)
                    val alignCenter2 = ColumnPolicies.policyFor(topArrangement, UiAnchors.start, composer, 0)
                    val startTime2 = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val prevComposition2 = composer.currentLocals()
                    val materialized2 = ComposeBridge.materialize(composer, weight40)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    ComposerHelpersKt.set(composer, alignCenter2, setMeasurePolicy)
                    ComposerHelpersKt.set(composer, prevComposition2, setLocals)
                    NodeKeys.setKeyHash(startTime2, composer, setKeyHash, composer)
                    ComposerHelpersKt.set(composer, materialized2, setModifier)
                    val edgeSegment = PaddingModifiers.symmetricPadding(emptyModifier, 12.0f, 0.0f, 2).then(fill)
                    val dimens = ContentLambda(12)
                    dimens.firstCapture = firstLargeIcon
                    dimens.secondCapture = label
                    // The row's content is a ContentLambda(12) carrying the header and the screen
                    // state, wrapped by tk.J with a fixed key.
                    RowComposables.row(edgeSegment, null, null, tk.J(-1325024538, dimens, composer), composer, 24582, 14)
                    // The first end(true) closes the column. The footer is then emitted as a
                    // sibling inside the box, aligned to the bottom, and the second end(true)
                    // closes the box.
                    composer.end(true)
                    BasicComposables.display(label.footerContent, boxScope.align(emptyModifier, UiAnchors.bottom), false, null, composer, 0, 12)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            1 -> {
                val app = this.firstCapture as AppItem
                val packageName = this.secondCapture as String
                val composer = p1 as Composer
                val changedmT = p2 as Int
                if (composer.shouldExecute(changedmT and 1, changedmT and 3 != 2)) {
                    // The icon lookup uses the package manager of the context read from the
                    // composition local.
                    val manager: PackageManager = (composer.consume(ContextKeys.LocalContext) as Context).packageManager
                    val item: PackageItemInfo? = app.packageInfo.applicationInfo
                    // The drawable is reloaded only when packageName changes, so a different app
                    // item with the same package name keeps the cached icon.
                    val bitmapMono = composer.changed(packageName)
                    var switchedVariantMayChange = composer.rememberedValue()
                    if (bitmapMono || switchedVariantMayChange === empty) {
                        switchedVariantMayChange = item?.loadIcon(manager)
                        composer.updateRememberedValue(switchedVariantMayChange)
                    }
                    // Both branches open and close a replace group under distinct keys, so the
                    // slot layout stays consistent when the icon appears or disappears. A null
                    // icon emits nothing.
                    val itemY = switchedVariantMayChange as Drawable?
                    if (itemY != null) {
                        composer.startReplaceGroup(-1263457428)
                        val modifier = SizeModifiers.size(emptyModifier, 40.0f)
                        val eventX = BoxPolicies.policyFor(UiAnchors.center, false)
                        val width = java.lang.Long.hashCode(composer.compoundKeyHash)
                        val locals = composer.currentLocals()
                        val formattedTime = ComposeBridge.materialize(composer, modifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor)
                        } else {
                            composer.useNode()
                        }
                        ComposerHelpersKt.set(composer, eventX, ComposeConstants.SET_MEASURE_POLICY)
                        ComposerHelpersKt.set(composer, locals, ComposeConstants.SET_LOCAL_VALUES)
                        ComposerHelpersKt.set(composer, width, ComposeConstants.SET_KEY_HASH)
                        ComposerHelpersKt.applyKeyHash(composer)
                        ComposerHelpersKt.set(composer, formattedTime, ComposeConstants.SET_MODIFIER)
                        // The view factory is rebuilt only when a different drawable instance
                        // arrives.
                        val bitmapMono2 = composer.changedInstance(itemY)
                        var formatted = composer.rememberedValue()
                        if (bitmapMono2 || formatted === empty) {
                            formatted = ViewFactoryLambda(0).apply { firstCapture = itemY }
                            composer.updateRememberedValue(formatted)
                        }
                        val outerBottomEnd = formatted as Function1<Any?, Any?>
                        ViewInterop.androidView(outerBottomEnd, SizeModifiers.fillBounds, null, composer, 48, 4)
                        composer.end(true)
                        // end(true) closes the sized box node and end(false) closes the replace
                        // group.
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1263000953)
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            2 -> {
                val drawableRes = this.firstCapture as ObservedScope
                val statusText2 = this.secondCapture as ChangeTracker
                val type = p1 as Int
                val event = p2 as ObservedValue
                // Events whose state matches the scope's filter are ignored. Each other event is
                // recorded with its type, and Unit is offered to changes, one offer per recorded
                // event.
                if (!drawableRes.filter.matches(event.state)) {
                    statusText2.record(type, event)
                    statusText2.changes.offer(unit)
                }
                return unit
            }
            3 -> {
                val modifier = this.firstCapture as UiModifier
                val textWidth = this.secondCapture as Function2<Any?, Any?, Any?>
                val composer = p1 as Composer
                p2 as Int
                // Forwards without consulting shouldExecute, passing the flags produced by
                // spreadBits(1).
                ViewInterop.wrap(modifier, textWidth, composer, LyricSettingsUtils.spreadBits(i))
                return unit
            }
            4 -> {
                val values = this.firstCapture as LayoutPolicy
                val start2 = this.secondCapture as ComposableBody
                val borderTrackColor = p1 as SubcomposeScope
                val constraints = p2 as LayoutConstraints
                // The constraints value is read once, stored in the scope given to the content,
                // and passed again to measure.
                val spec = constraints.value
                val cq1 = ConstraintsScope()
                cq1.boxScope = boxScope
                cq1.scope = borderTrackColor
                cq1.constraints = spec
                val item = unit
                // A new variant-5 instance is built on every measure pass, carrying the body and
                // the fresh scope. Unit is passed as the subcompose slot key.
                val statusText = LambdaSwitchFunction2(5)
                statusText.firstCapture = start2
                statusText.secondCapture = cq1
                return values.measure(borderTrackColor, borderTrackColor.subcompose(item, ComposableBody(-431986394, true, statusText)), constraints.value)
            }
            5 -> {
                val spec = this.firstCapture as ComposableBody
                val item = this.secondCapture as ConstraintsScope
                val composer = p1 as Composer
                val changedmT = p2 as Int
                if (composer.shouldExecute(changedmT and 1, changedmT and 3 != 2)) {
                    // The scope built by variant 4 becomes the body's receiver argument.
                    spec.invoke(item, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            6 -> {
                val fontSize = this.firstCapture as PaddingSpec
                val content = this.secondCapture as Function3<Any?, Any?, Any?, Any?>
                val composer = p1 as Composer
                val mask = p2 as Int
                if (composer.shouldExecute(mask and 1, mask and 3 != 2)) {
                    // A column node padded by the captured PaddingSpec; the content runs inside it
                    // with the column scope and flags 6.
                    val padded = PaddingModifiers.paddingValues(emptyModifier, fontSize)
                    val backgroundCornerRadius = ColumnPolicies.policyFor(topArrangement, UiAnchors.start, composer, 0)
                    val categoryWrap = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val prevComposition = composer.currentLocals()
                    val materialized = ComposeBridge.materialize(composer, padded)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    ComposerHelpersKt.set(composer, backgroundCornerRadius, ComposeConstants.SET_MEASURE_POLICY)
                    ComposerHelpersKt.set(composer, prevComposition, ComposeConstants.SET_LOCAL_VALUES)
                    ComposerHelpersKt.set(composer, categoryWrap, ComposeConstants.SET_KEY_HASH)
                    ComposerHelpersKt.applyKeyHash(composer)
                    ComposerHelpersKt.set(composer, materialized, ComposeConstants.SET_MODIFIER)
                    content.invoke(ColumnScopeObject.INSTANCE, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            7 -> {
                val sentence = this.firstCapture as VisualSource
                val timeline = this.secondCapture as VisualStyle
                val composer = p1 as Composer
                val mask = p2 as Int
                if (composer.shouldExecute(mask and 1, mask and 3 != 2)) {
                    val centerHorizontally = BoxPolicies.policyFor(UiAnchors.center, true)
                    val fontSize = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val start2 = composer.currentLocals()
                    val end = ComposeBridge.materialize(composer, emptyModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    ComposerHelpersKt.set(composer, centerHorizontally, ComposeConstants.SET_MEASURE_POLICY)
                    ComposerHelpersKt.set(composer, start2, ComposeConstants.SET_LOCAL_VALUES)
                    ComposerHelpersKt.set(composer, fontSize, ComposeConstants.SET_KEY_HASH)
                    ComposerHelpersKt.applyKeyHash(composer)
                    ComposerHelpersKt.set(composer, end, ComposeConstants.SET_MODIFIER)
                    val upperSideAlphaGradient = VisualDefaults.filter
                    // Renders the captured source and style inside the box node, taking modifier,
                    // alignment, scale and filter from VisualDefaults.
                    VisualRenderer.render(sentence, timeline, VisualDefaults.modifier, VisualDefaults.alignment, 0, 0, VisualDefaults.scale, upperSideAlphaGradient, composer, 14380416)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            8 -> {
                // Returns whatever CombinedContext.a produces for the captured array and counter
                // together with the element passed in.
                return CombinedContext.a(
                    this.firstCapture as Array<CoroutineContext>,
                    this.secondCapture as Ref.IntRef,
                    p1 as Unit,
                    p2 as CoroutineContext.Element
                )
            }
            9 -> {
                val width = this.firstCapture as ScopedContent
                val barSpec = this.secondCapture as ContentScope
                val composer = p1 as Composer
                p2 as Int
                width.content(barSpec, composer, LyricSettingsUtils.spreadBits(i))
                return unit
            }
            10 -> {
                val manager = this.firstCapture as ThemeSource
                val y = this.secondCapture as ThemeTarget
                val composer = p1 as Composer
                val renderScope = p2 as Int
                if (composer.shouldExecute(renderScope and 1, renderScope and 3 != 2)) {
                    // The derived state is rebuilt only when the manager changes; its current
                    // value is read on each composition and handed to render.
                    val bitmapMono = composer.changed(manager)
                    var typefaceOutput = composer.rememberedValue()
                    if (bitmapMono || typefaceOutput === empty) {
                        typefaceOutput = StateFactories.derived(DerivedLambda(2, manager))
                        composer.updateRememberedValue(typefaceOutput)
                    }
                    ThemeComposables.render(y, (typefaceOutput as StateValue).getValue() as ThemeResult, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            11 -> {
                val factory = this.firstCapture as ThemeTarget
                val adapter = this.secondCapture as ThemeResult
                val composer = p1 as Composer
                p2 as Int
                ThemeComposables.render(factory, adapter, composer, LyricSettingsUtils.spreadBits(i))
                return unit
            }
            12 -> {
                this.firstCapture as ItemHost
                val block = this.secondCapture
                val composer = p1 as Composer
                val mask = p2 as Int
                if (composer.shouldExecute(mask and 1, mask and 3 != 2)) {
                    // Only the second capture reaches the shared item content, and it is passed
                    // without a cast.
                    SharedLambdas.itemContent.invoke(block, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            13 -> {
                val subRules = this.firstCapture as LifecycleManager
                val replacementMatchResult = this.secondCapture as SlotEditor
                val newValue = p1 as Int
                val ruleError = p2
                // Dispatches on the released slot value. An ObserverHolder goes to the forgotten
                // list and a SkippedSlot is left alone. A NodeCallback or ScopeSlot has its slot
                // at index newValue cleared and is then released. Any other value is ignored.
                if (ruleError !is ObserverHolder) {
                    if (ruleError !is SkippedSlot) {
                        if (ruleError is NodeCallback) {
                            ComposerHelpers.clearSlot(replacementMatchResult, newValue, ruleError)
                            subRules.releasing(ruleError)
                        } else if (ruleError is ScopeSlot) {
                            ComposerHelpers.clearSlot(replacementMatchResult, newValue, ruleError)
                            ruleError.release()
                        }
                    }
                } else {
                    subRules.forgotten.add(ruleError)
                }
                return unit
            }
            15 -> {
                val oldText = this.firstCapture as String
                val onTextChange = this.secondCapture as Function1<Any?, Any?>
                val composer = p1 as Composer
                val mask = p2 as Int
                if (composer.shouldExecute(mask and 1, mask and 3 != 2)) {
                    // The search icon appears only for non-empty text. Empty text emits an empty
                    // replace group under a different key, so slot positions stay aligned between
                    // the two states.
                    if (oldText.length > 0 == true) {
                        composer.startReplaceGroup(1847970862)
                        val search = ResourceStrings.searchIcon()
                        val stringOrNull = ResourceStrings.string(R.string.search, composer)
                        val lines = PaddingModifiers.padding(SizeModifiers.size(emptyModifier, 44.0f), 8.0f, 0.0f, 16.0f, 0.0f, 10)
                        // The click handler wrapping onTextChange is remembered and rebuilt only
                        // when that callback changes.
                        val bitmapMono = composer.changed(onTextChange)
                        var transBottomStart = composer.rememberedValue()
                        if (bitmapMono || transBottomStart === empty) {
                            transBottomStart = ClickLambda(0).apply { firstCapture = onTextChange }
                            composer.updateRememberedValue(transBottomStart)
                        }
                        // The icon tint comes from the palette held in the ThemeLocals colors
                        // composition local.
                        IconComposables.icon(search, stringOrNull, ClickModifiers.clickable(lines, null, null, false, null, transBottomStart as Function0<Any?>, 28), (composer.consume(ThemeLocals.colors) as ColorPalette).contentColor(), composer, 0, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1848564760)
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            17 -> {
                // Variants 17 and 18 return the assembler's result directly, combining the
                // captured layout or preferences with the arguments passed in.
                return IslandSlotContentAssembler.measureSlotText(this.firstCapture as SlotTextLayout, this.secondCapture as Rect, p1 as Paint, p2 as String)
            }
            18 -> {
                return IslandSlotContentAssembler.applySlotToggle(this.firstCapture as SharedPreferences, this.secondCapture as IslandSlotRuntimeConfig, p1 as SlotToggle, p2 as Boolean)
            }
            19 -> {
                val spawnScope = this.firstCapture as ContentGate
                val tooltipPlacement = this.secondCapture as Function2<Any?, Any?, Any?>
                val composer = p1 as Composer
                val mask = p2 as Int
                if (composer.shouldExecute(mask and 1, mask and 3 != 2)) {
                    // The active value is both the reusable group's key and the input to changed,
                    // which decides below whether a deactivation is recorded.
                    val value = spawnScope.activeState.getValue() as Boolean
                    val active = value
                    composer.startReusableGroup(value)
                    val changedInstance = composer.changed(active)
                    if (active) {
                        tooltipPlacement.invoke(composer, 0)
                    } else {
                        // Deactivation requires that no node is pending in this group; any node
                        // emitted earlier triggers RuntimeChecks.fail.
                        if (composer.pendingNodeCount != 0) {
                            RuntimeChecks.fail("No nodes can be emitted before calling deactivateToEndGroup")
                        }
                        // While inserting there is nothing to deactivate. An unchanged inactive
                        // flag just skips the reader past the group. A change records a
                        // deactivateCurrentGroup operation, drops invalidations between the
                        // group's start and end, and then skips the group.
                        if (!composer.inserting) {
                            if (!changedInstance) {
                                composer.skipReaderToGroupEnd()
                            } else {
                                val reader = composer.reader
                                val groupStart = reader.currentGroup
                                val groupEnd = reader.currentEnd
                                val writer = composer.changeListWriter
                                writer.realizeLocation(false)
                                writer.changeList.operations.push(OperationKinds.deactivateCurrentGroup)
                                ComposerHelpers.removeInvalidations(composer.invalidations, groupStart, groupEnd)
                                composer.reader.skipGroup()
                            }
                        }
                    }
                    // Leaving the group that started reuse ends reuse mode, resetting reusingGroup
                    // to -1.
                    if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                        composer.reusingGroup = -1
                        composer.reusing = false
                    }
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            20 -> {
                val z = this.firstCapture as LazyItemHost
                val tie4 = this.secondCapture as ItemSlot
                val composer = p1 as Composer
                val mask = p2 as Int
                if (composer.shouldExecute(mask and 1, mask and 3 != 2)) {
                    // The provider is obtained from the factory on each composition, so the item
                    // count and keys reflect the current data.
                    val schemaGroup = z.itemProviderFactory.invoke() as ItemProvider
                    var realIndex = tie4.index
                    val key = tie4.key
                    // The cached index is trusted only while it is in range and still holds the
                    // same key; otherwise the key is searched for. Example: index 5 with 5 items
                    // is out of range, and if the key now sits at 2, the slot's index becomes 2. A
                    // miss yields -1 and leaves the stored index unchanged.
                    if (realIndex >= schemaGroup.itemCount() || schemaGroup.keyAt(realIndex) != key) {
                        realIndex = schemaGroup.indexOf(key)
                        if (realIndex != -1) {
                            tie4.index = realIndex
                        }
                    }
                    // A missing key emits an empty replace group under another key instead of item
                    // content.
                    if (realIndex != -1) {
                        composer.startReplaceGroup(-1664741271)
                        ComposeBridge.itemContent(schemaGroup, z.holder, realIndex, tie4.key, composer, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1664505826)
                        composer.end(false)
                    }
                    // The dispose callback is rebuilt for a new slot instance, and the effect is
                    // keyed on the item key.
                    val endHigh = composer.changedInstance(tie4)
                    var bitmapMono = composer.rememberedValue()
                    if (endHigh || bitmapMono === empty) {
                        bitmapMono = DisposeLambda(9).apply { firstCapture = tie4 }
                        composer.updateRememberedValue(bitmapMono)
                    }
                    Effects.disposableEffect(key, bitmapMono as Function1<Any?, Any?>, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            21 -> {
                val composeView = this.firstCapture as LazyItemHost
                val dpValue = this.secondCapture as LazyMeasurePolicy
                val measurable = p1 as SubcomposeScope
                val presets = p2 as LayoutConstraints
                // Every measure call builds a new scope and a new provider; MapSupport.prepare
                // runs before the IndexMap is created.
                val id1 = LazyMeasureScope().apply {
                    host = composeView
                    subcomposeScope = measurable
                    itemProvider = composeView.itemProviderFactory.invoke() as ItemProvider
                }
                MapSupport.prepare()
                id1.indexMap = IndexMap()
                // Returns the policy's measure result for the raw constraints value.
                return dpValue.measure(id1, presets.value)
            }
            22 -> {
                val input = this.firstCapture as ComposableBody
                val node = this.secondCapture as ItemScope
                val composer = p1 as Composer
                val mask = p2 as Int
                if (composer.shouldExecute(mask and 1, mask and 3 != 2)) {
                    input.invoke(node, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            23 -> {
                val colorStateList = this.firstCapture as UiAnchors
                val rippleState = this.secondCapture as ComposableBody
                val composer = p1 as Composer
                p2 as Int
                // The flags here come from spreadBits(55), unlike the spreadBits(1) used by the
                // forwarding variants.
                colorStateList.renderSlot(rippleState, composer, LyricSettingsUtils.spreadBits(55))
                return unit
            }
            24 -> {
                val diff = this.firstCapture as FloatState
                val firstTimestamp = this.secondCapture as Function1<Any?, Any?>
                val composer = p1 as Composer
                val mask = p2 as Int
                if (composer.shouldExecute(mask and 1, mask and 3 != 2)) {
                    // The slider shows the float state over 100 to 720; the change lambda is keyed
                    // on the state alone.
                    val g = diff.floatValue()
                    val rangeEnd = 100.0f..720.0f
                    val unused = composer.changed(diff)
                    var pairID = composer.rememberedValue()
                    if (unused || pairID === empty) {
                        pairID = ValueChangeLambda(4).apply { firstCapture = diff }
                        composer.updateRememberedValue(pairID)
                    }
                    val b = pairID as Function1<Any?, Any?>
                    // The finish callback captures both the outer callback and the state, so a
                    // change in either one rebuilds it.
                    val unused2 = composer.changed(firstTimestamp) or composer.changed(diff)
                    var unbox = composer.rememberedValue()
                    if (unused2 || unbox === empty) {
                        unbox = ChangeFinishedLambda(16).apply {
                            firstCapture = firstTimestamp
                            secondCapture = diff
                        }
                        composer.updateRememberedValue(unbox)
                    }
                    SliderComposables.slider(g, b, null, false, rangeEnd, 0, unbox as Function0<Any?>, 0.0f, null, null, false, null, 0.0f, composer, 0, 0, 16300)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            25 -> {
                val expand = this.firstCapture as AppItem
                val menu = this.secondCapture as Map<Any?, Any?>
                val composer = p1 as Composer
                p2 as Int
                AppRows.appRow(expand, menu, composer, LyricSettingsUtils.spreadBits(i))
                return unit
            }
            26 -> {
                return LyriconSourceFallbackKt.mergeFallback(this.firstCapture as LyriconSource, this.secondCapture as Song, p1 as Int?, p2 as Song?)
            }
            27 -> {
                val removeEventListener = this.firstCapture as List<Any?>
                val action = this.secondCapture as OptionGroup
                val composer = p1 as Composer
                val changedmT = p2 as Int
                if (composer.shouldExecute(changedmT and 1, changedmT and 3 != 2)) {
                    // The remember calls sit inside the loop, so each item occupies its own slots
                    // in list order.
                    removeEventListener.forEachIndexed { currentFileNumber, item ->
                        val menuItem = item as OptionItem
                        // A row is selected when the group's selection index equals its position;
                        // for example, selection 1 checks only the second row.
                        val selected = action.selection.intValue() == currentFileNumber
                        // The select callback is rebuilt whenever the group or the position
                        // changes.
                        val bitmapMono = composer.changed(action) or composer.changed(currentFileNumber)
                        var onCheckedChangeListener = composer.rememberedValue()
                        if (bitmapMono || onCheckedChangeListener === empty) {
                            onCheckedChangeListener = SelectLambda(1).apply {
                                firstCapture = action
                                secondCapture = currentFileNumber
                            }
                            composer.updateRememberedValue(onCheckedChangeListener)
                        }
                        OptionRows.option(selected, onCheckedChangeListener as Function0<Any?>, menuItem.title, menuItem.summary, null, false, null, composer, 0)
                        // A 12-unit spacer goes between rows but not after the last one. With
                        // three items, spacers follow indices 0 and 1, and the last row gets an
                        // empty replace group under another key.
                        if (currentFileNumber < removeEventListener.size - 1) {
                            composer.startReplaceGroup(-1907612731)
                            BasicComposables.spacer(composer, SizeModifiers.spacing(emptyModifier, 12.0f))
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-1907523358)
                            composer.end(false)
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            else -> {
                // Every variant not matched above, including 14, 16 and 28, arrives here, and
                // captures of any other type fail the cast.
                val text9 = this.firstCapture as UiAnchors
                val text8 = this.secondCapture as EntrySpec
                val composer = p1 as Composer
                p2 as Int
                text9.renderEntry(text8, composer, LyricSettingsUtils.spreadBits(49))
                return unit
            }
        }
    }
}
