/*
 * Runs one of many two-argument callbacks from a single class, with the constructor's integer
 * choosing the branch and two capture fields supplying its inputs. Any index without its own
 * branch, including 5, 7, 15 and 16, falls to the else branch, which provides a theme value around
 * its content. Many branches forward their captures to a composable with fixed flag values. Others
 * first ask the composer whether to run, skip the group when told not to, and remember callback
 * objects whose captures are fenced before publication. Cases 8 and 9 feed scroll deltas through a
 * running float, case 4 observes measure reads on an attached node, and case 22 fills a text
 * selection menu.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.textclassifier.TextClassification

import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler

import com.jalleria.hyperlyricsenhanced.online.OnlineTranslationSourcePreferences
import com.jalleria.hyperlyricsenhanced.online.model.Source

import java.lang.invoke.VarHandle
import java.util.LinkedHashMap

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * Shared implementation of several two-argument lambdas; [caseIndex] selects which body runs,
 * [firstCapture] and [secondCapture] hold the captured values.
 */
class LambdaDispatcher2(@JvmField val caseIndex: Int) : Function2<Any?, Any?, Unit> {

    @JvmField
    var firstCapture: Any? = null

    @JvmField
    var secondCapture: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (caseIndex) {
            // Forwards both captures to the section composable; p2 is ignored, and the flags come
            // from updateChangedFlags(49) rather than from the caller.
            0 -> {
                val section = firstCapture as SectionModel
                val function2 = secondCapture as ComposableLambdaHolder
                val composer = p1 as Composer
                SectionComposables.section(
                    section,
                    function2,
                    composer,
                    ComposeUtils.updateChangedFlags(49),
                )
            }

            1 -> {
                val clickModifier = firstCapture as ProvidedStyle
                val updatedOnLongClick = secondCapture as ProviderContent
                val composer = p1 as Composer
                val i = p2 as Int
                // This uses the same skip test as the other composer branches: bit 0 of i and
                // whether its two low bits differ from 2 go to shouldExecute, and a false result
                // skips the group.
                if (composer.shouldExecute(i and 1, (i and 3) != 2)) {
                    val horizontalOverscrollModifier =
                        PrimaryLocals.LOCAL.provides(clickModifier)
                    // The capture is set and fenced before the lambda is passed on, so code
                    // holding the wrapper never sees an unset capture.
                    val providerContent = ProviderContentLambda(0)
                    providerContent.firstCapture = updatedOnLongClick
                    VarHandle.storeStoreFence()

                    LocalProviders.provide(
                        horizontalOverscrollModifier,
                        tk.J(
                            202086060,
                            providerContent,
                            composer
                        ),
                        composer,
                        56
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                val data = firstCapture as EntryData
                val clickEntry = secondCapture as ComposableLambdaHolder
                val composer = p1 as Composer
                // As in case 0, p2 is not read, and the flags are derived from
                // updateChangedFlags(49).
                EntryComposables.entry(
                    data,
                    clickEntry,
                    composer,
                    ComposeUtils.updateChangedFlags(
                        49
                    )
                )
            }

            3 -> {
                val rowData = firstCapture as RowData
                val lambda = secondCapture as ComposableLambdaHolder
                val composer = p1 as Composer
                RowComposables.row(
                    rowData,
                    lambda,
                    composer,
                    ComposeUtils.updateChangedFlags(
                        49
                    )
                )
            }

            4 -> {
                val node = firstCapture as MeasuredNode
                val block = secondCapture as MeasureBlock
                val layoutModifier = p1 as MeasureScopeRef
                val constraints = p2 as ConstraintsRef
                // Reads are observed only when the layout node is attached; otherwise the branch
                // only marks that a remeasure is still needed and leaves the pending scope and
                // constraints as they were.
                val layoutNode = node.layoutNode
                if (layoutNode.isAttached()) {
                    // The pending values are written before observation starts. needsRemeasure is
                    // cleared only after observeReads returns, so an exception there leaves the
                    // flag unchanged.
                    node.pendingScope = layoutModifier
                    node.pendingConstraints = constraints
                    val snapshotObserver =
                        (NodeOwners.requireOwner(layoutNode) as AndroidOwnerView).snapshotObserver
                    val onChange = MeasuredNode.ON_CHANGE
                    snapshotObserver.observer.observeReads(node, onChange, block)
                    node.needsRemeasure = false
                } else {
                    node.needsRemeasure = true
                }
            }

            6 -> {
                val focusedBounds = firstCapture as FocusTarget?
                val bringIntoViewResponder = secondCapture as MutableValue
                val composer = p1 as Composer
                val i = p2 as Int
                if (composer.shouldExecute(i and 1, (i and 3) != 2)) {
                    if (focusedBounds != null) {
                        // Each path opens its own replace group with a distinct key, and both
                        // close with end(false) below, so the remembered dismiss callback lives
                        // only in the non-null group.
                        composer.startReplaceGroup(1673436707)
                        var onDismiss = composer.rememberedValue()
                        // No changed check is made here: the lambda is built once per slot and
                        // keeps the bringIntoViewResponder it was built with.
                        if (onDismiss === AnimationDefaults2.sharedPool) {
                            val lambda = DismissLambda(17)
                            onDismiss = lambda
                            lambda.firstCapture = bringIntoViewResponder
                            VarHandle.storeStoreFence()
                            composer.updateRememberedValue(onDismiss)
                        }
                        EffectComposables.onDismiss(onDismiss as Function0<Unit>, composer, 6)
                    } else {
                        composer.startReplaceGroup(336964963)
                    }
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            8 -> {
                val constraintSet = firstCapture as Ref.FloatRef
                val properties = secondCapture as DeltaConsumer
                val deltaTime = p1 as Float
                // The running value holds the amount consumed so far. The consumer gets only the
                // new part, and what it reports is added back. Example: element 10 and p1 25 call
                // consume(15); if it returns 12, element becomes 22.
                val configuration1 = constraintSet.element
                constraintSet.element = properties.consume(deltaTime - configuration1) + configuration1
            }

            9 -> {
                val constraintSet = firstCapture as Ref.FloatRef
                val dir1 = secondCapture as ScrollHandler
                val deltaTime = p1 as Float
                // This is the same accumulation as case 8, but through the scroller. Example:
                // element 22 and p1 30 call scrollBy(8), and a result of 8 sets element to 30.
                val dx =
                    deltaTime - constraintSet.element
                val dy = dir1.scroller.scrollBy(dx)
                constraintSet.element += dy
            }

            10 -> {
                val function = firstCapture as Function1<Any?, Any?>
                val scope = secondCapture as ItemScope
                val composer = p1 as Composer
                val i = p2 as Int
                if (composer.shouldExecute(i and 1, (i and 3) != 2)) {
                    // function maps the scope to the content lambda, which then runs with that
                    // scope and flags 0.
                    val content = function(scope) as Function3<Any?, Any?, Any?, Any?>
                    content.invoke(scope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            11 -> {
                val keyboardActions = firstCapture as List<*>
                val remember2 = secondCapture as MutableValue
                val composer = p1 as Composer
                val selection = p2 as Int
                if (composer.shouldExecute(selection and 1, (selection and 3) != 2)) {
                    val value2 = remember2.value as SearchBarState
                    // The state-change callback is remembered once and reaches remember2 only
                    // through its capture.
                    var onStateChange = composer.rememberedValue()
                    if (onStateChange === AnimationDefaults2.sharedPool) {
                        val lambda = SearchStateLambda(28)
                        onStateChange = lambda
                        lambda.firstCapture = remember2
                        VarHandle.storeStoreFence()
                        composer.updateRememberedValue(onStateChange)
                    }
                    val function = onStateChange as Function1<Any?, Unit>
                    // The offset is read from the state during composition and passed to the
                    // search bar unchanged.
                    val d = (remember2.value as SearchBarState).offset
                    val h = composer.changedInstance(keyboardActions)
                    var onResult = composer.rememberedValue()
                    // The result callback is rebuilt when changedInstance reports a different
                    // keyboardActions list, or when the slot is still empty.
                    if (h || onResult === AnimationDefaults2.sharedPool) {
                        val lambda = SearchResultLambda(1)
                        onResult = lambda
                        lambda.firstCapture = keyboardActions
                        lambda.secondCapture = remember2
                        VarHandle.storeStoreFence()
                        composer.updateRememberedValue(onResult)
                    }
                    SearchComposables.searchBar(value2, function, d, null, onResult as Function1<Any?, Unit>, composer, 3120)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            12 -> {
                val pointerInput = firstCapture as FocusRequest
                val updateFocusRequester = secondCapture as MutableValue
                val composer = p1 as Composer
                val selection = p2 as Int
                if (composer.shouldExecute(selection and 1, (selection and 3) != 2)) {
                    // modifier starts empty and gains pointer input only while the bar is
                    // collapsed. Alpha and focus handling are built on a separate chain from the
                    // same empty start and joined at the end.
                    var modifier: Modifier = Modifier.Companion
                    val expansion = (updateFocusRequester.value as SearchBarState).expansion
                    val collapsed = SearchBarExpansion.COLLAPSED
                    // Fully visible only while the bar is collapsed
                    val alphaModifier = DrawModifiers.alpha(modifier, if (expansion != collapsed) 0.0f else 1.0f)
                    // The focus callback is rebuilt when pointerInput changes. It keeps both
                    // captures, so it can reach the state holder as well as the request.
                    val z = composer.changed(pointerInput)
                    var pointerInput2 = composer.rememberedValue()
                    if (z || pointerInput2 === AnimationDefaults2.sharedPool) {
                        val lambda = FocusChangeLambda(0)
                        pointerInput2 = lambda
                        lambda.firstCapture = pointerInput
                        lambda.secondCapture = updateFocusRequester
                        VarHandle.storeStoreFence()
                        composer.updateRememberedValue(pointerInput2)
                    }
                    val focusModifier = FocusModifiers.onFocusChange(alphaModifier, pointerInput2 as Function1<Any?, Unit>)
                    // The expansion is read again here, and the two paths open differently keyed
                    // groups that are each closed straight away.
                    if ((updateFocusRequester.value as SearchBarState).expansion == collapsed) {
                        composer.startReplaceGroup(798471880)
                        val unit = Unit
                        var tapHandler = composer.rememberedValue()
                        // The tap handler is remembered once, and Unit is passed as the
                        // pointer-input key, so the key itself never changes between passes.
                        if (tapHandler === AnimationDefaults2.sharedPool) {
                            val handler = CollapsedTapHandler(1)
                            tapHandler = handler
                            handler.state = updateFocusRequester
                            VarHandle.storeStoreFence()
                            composer.updateRememberedValue(tapHandler)
                        }
                        modifier = PointerModifiers.pointerInput(modifier, unit, tapHandler as PointerInputEventHandler)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(798478342)
                        composer.end(false)
                    }
                    val combined = focusModifier.then(modifier)
                    val measurePolicy = BoxLayouts.measurePolicy(LayoutAlignment.DEFAULT, false)
                    val hashCode = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ComposedModifierKt.materializeModifier(composer, combined)
                    // Node emission follows a fixed order: start the reusable node; create it or
                    // reuse it depending on inserting; apply the measure policy, locals and key
                    // hash; finish reuse; then set the modifier. The label is composed inside the
                    // node before end(true) closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeConstants.NODE_FACTORY)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.update(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY)
                    NodeUpdates.update(composer, localMap, ComposeConstants.SET_LOCAL_VALUES)
                    NodeUpdates.update(composer, hashCode, ComposeConstants.SET_KEY_HASH)
                    NodeUpdates.finishReuse(composer)
                    NodeUpdates.update(composer, materialized, ComposeConstants.SET_MODIFIER)
                    SearchComposables.searchLabel(
                        ResourceComposables.stringResource(
                            com.jalleria.hyperlyricsenhanced.R.string.search,
                            composer
                        ), composer, 0
                    )
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            13 -> {
                val row = secondCapture as ComposableLambdaHolder
                val dp = firstCapture as ContentScope
                val composer = p1 as Composer
                val i = p2 as Int
                if (composer.shouldExecute(i and 1, (i and 3) != 2)) {
                    // This uses the same node sequence as case 12, but with an unmodified
                    // Modifier, and the row content is invoked inside with flags 6.
                    val measurePolicy = BoxLayouts.measurePolicy(LayoutAlignment.DEFAULT, false)
                    val hashCode = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeConstants.NODE_FACTORY)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.update(composer, measurePolicy, ComposeConstants.SET_MEASURE_POLICY)
                    NodeUpdates.update(composer, localMap, ComposeConstants.SET_LOCAL_VALUES)
                    NodeUpdates.update(composer, hashCode, ComposeConstants.SET_KEY_HASH)
                    NodeUpdates.finishReuse(composer)
                    NodeUpdates.update(composer, modifier, ComposeConstants.SET_MODIFIER)
                    row.invoke(dp, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            14 -> {
                val lrcContent = firstCapture as String
                val content = secondCapture as MutableValue
                val composer = p1 as Composer
                val i = p2 as Int
                if (composer.shouldExecute(i and 1, (i and 3) != 2)) {
                    // The content is visible whenever the captured string is non-empty. Its lambda
                    // is built afresh on each pass rather than remembered.
                    val z = lrcContent.length > 0
                    val enter = Transitions.fadeIn(null, 3)
                    val exit = Transitions.fadeOut(null, 3)
                    val lambda = QueryClearLambda(8)
                    lambda.firstCapture = content
                    VarHandle.storeStoreFence()

                    VisibilityComposables.animatedVisibility(
                        z,
                        null,
                        enter,
                        exit,
                        null,
                        tk.J(-1426389937, lambda, composer),
                        composer,
                        200064
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            17 -> {
                val text = firstCapture as TabEntry
                val selected = secondCapture as TabStyle
                val composer = p1 as Composer
                TabComposables.tab(
                    text,
                    selected,
                    composer,
                    ComposeUtils.updateChangedFlags(1)
                )
            }

            18 -> {
                val rippleAlpha = firstCapture as UiModifier
                val rippleColor = secondCapture as ComposableLambdaHolder
                val composer = p1 as Composer
                ResourceComposables.container(
                    rippleAlpha, rippleColor, composer, ComposeUtils.updateChangedFlags(49)
                )
            }

            19 -> {
                val labelFontFamily = firstCapture as SearchBarState
                val labelFontSize = secondCapture as ComposableLambdaHolder
                val composer = p1 as Composer
                SearchComposables.searchContainer(
                    labelFontFamily,
                    labelFontSize,
                    composer,
                    ComposeUtils.updateChangedFlags(
                        49
                    )
                )
            }

            20 -> {
                val cancel = firstCapture as SearchBarState
                val icon = secondCapture as Function0<*>
                val composer = p1 as Composer
                val iteratorFactory = p2 as Int
                if (composer.shouldExecute(iteratorFactory and 1, (iteratorFactory and 3) != 2)) {
                    // The icon is shown while the query is non-empty; entering combines a fade
                    // with growth, and exiting combines a fade with shrinking.
                    val z = cancel.query.length > 0
                    val time = Transitions.fadeIn(null, 3)
                        .plus(Transitions.enterGrow(null, 0f, 7))
                    val exit = Transitions.fadeOut(null, 3).plus(
                        Transitions.exitShrink(null, 7)
                    )
                    // As in case 14, this wrapper lambda is created on every pass and fenced
                    // before being handed on.
                    val iconContent = IconContentLambda(1)
                    iconContent.firstCapture = icon
                    VarHandle.storeStoreFence()

                    VisibilityComposables.animatedVisibility(
                        z,
                        null,
                        time,
                        exit,
                        null,
                        tk.J(-2118221405, iconContent, composer),
                        composer,
                        200064
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            21 -> {
                val dataSource = firstCapture as NodeSetters
                val drawable = secondCapture as Drawable
                val composer = p1 as Composer
                // The second capture is drawn through the first, with flags from
                // updateChangedFlags(49); p2 is unused.
                dataSource.showDrawable(
                    drawable,
                    composer,
                    ComposeUtils.updateChangedFlags(49)
                )
            }

            22 -> {
                val actions = firstCapture as TextSelectionManager
                val scope = secondCapture as CoroutineScope
                val lyricSnapshot = p1 as MenuBuilder
                val context = p2 as Context
                val editable = actions.isEditable()
                val textValue = actions.currentText()
                val lrc: String? = textValue?.text
                val currentSelection = actions.selection
                val currentTime: TextRangeBox?
                if (currentSelection != null) {
                    val packed = currentSelection.packedValue
                    val offsetMap = actions.offsetMap
                    // The selection is packed into a Long, with the start in the high 32 bits and
                    // the end in the low 32 bits. Example: 0x0000000500000009 gives start 5 and
                    // end 9.
                    val start = (packed shr 32).toInt()
                    offsetMap.mapOffset(start)
                    val end = (packed and 0xffffffffL).toInt()
                    offsetMap.mapOffset(end)
                    currentTime = TextRangeBox.box(TextRanges.pack(start, end))
                } else {
                    currentTime = null
                }
                val classifierState = actions.classifierState
                // menuItems adds the standard entries to the menu passed to it. Every path below
                // invokes it exactly once, so those entries never appear twice.
                val menuItems = MenuItemsLambda(1)
                menuItems.firstCapture = actions
                menuItems.secondCapture = scope
                menuItems.thirdCapture = context
                VarHandle.storeStoreFence()

                // Classification items are considered only when text, a selection and classifier
                // state are all present. Otherwise only the standard entries are added, plus
                // selection entries when both text and a selection exist.
                if (lrc != null && currentTime != null && classifierState != null) {
                    val packedRange = currentTime.packedValue
                    val menuContext = classifierState.menuContext
                    val request = classifierState.pendingRequest
                    var result: ClassificationResult? = null
                    // A pending request is consumed here: its result is kept only if it matches
                    // the current range and text, and the request is cleared in either case.
                    if (request.isPending()) {
                        val value = classifierState.result.value as ClassificationResult?
                        // Only use a classification made for the current text and selection
                        result = if (value == null || !TextRangeBox.packedEquals(packedRange, value.range) ||
                            lrc != value.text
                        ) null else value
                        request.set(null)
                    }
                    if (result == null) {
                        menuItems.invoke(lyricSnapshot)
                    } else {
                        val icons = result.icons
                        val classification: TextClassification = result.classification
                        // With at least one action, the first action goes before the standard
                        // entries with its icon. Without actions, one item is added only if there
                        // is an icon or label and also an intent or click listener.
                        if (!classification.actions.isEmpty()) {
                            TextMenuItems.addClassificationItem(
                                lyricSnapshot, menuContext, classification, 0, icons[0] as Drawable
                            )
                        } else if ((classification.icon != null || !TextUtils.isEmpty(classification.label)) &&
                            (classification.intent != null || classification.onClickListener != null)
                        ) {
                            TextMenuItems.addClassificationItem(
                                lyricSnapshot, menuContext, classification, -1, classification.icon
                            )
                        }
                        menuItems.invoke(lyricSnapshot)
                        val classificationActions: List<RemoteAction> = classification.actions
                        val size = classificationActions.size
                        // Index 0 was already placed before the standard entries, so only the
                        // remaining actions are added here, each with the icon at its own index.
                        for (index in 0 until size) {
                            val action = classificationActions[index]
                            if (index > 0) {
                                TextMenuItems.addClassificationItem(
                                    lyricSnapshot,
                                    menuContext,
                                    classification,
                                    index,
                                    icons[index] as Drawable
                                )
                            }
                        }
                    }
                    // Selection entries come last in both branches, built from the same boxed
                    // range checked above.
                    TextMenuBuilder.addSelectionItems(lyricSnapshot, context, editable, lrc, currentTime.packedValue)
                } else {
                    menuItems.invoke(lyricSnapshot)
                    if (lrc != null && currentTime != null) {
                        TextMenuBuilder.addSelectionItems(lyricSnapshot, context, editable, lrc, currentTime.packedValue)
                    }
                }
            }

            23 -> {
                val dp = firstCapture as ScreenState
                val data = secondCapture as ComposableLambdaHolder
                val composer = p1 as Composer
                val i = p2 as Int
                if (composer.shouldExecute(i and 1, (i and 3) != 2)) {
                    // The content lambda captures data and is rebuilt on each pass; the screen
                    // state and the wrapped content go to stateContent with flags 384.
                    val lambda = ScreenContentLambda(14)
                    lambda.firstCapture = data
                    VarHandle.storeStoreFence()

                    ComposeUtils.stateContent(
                        dp,
                        null,
                        tk.J(368537209, lambda, composer),
                        composer,
                        384
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            24 -> {
                val icon = firstCapture as LayoutAlignment
                val overflow = secondCapture as ComposableLambdaHolder
                val composer = p1 as Composer
                // The alignment object renders the content itself, with flags from
                // updateChangedFlags(55) rather than 49.
                icon.renderContent(
                    overflow, composer, ComposeUtils.updateChangedFlags(55)
                )
            }

            else -> {
                // This branch is reached by every index without its own case. Like case 1 with
                // PrimaryLocals, it provides the captured value through SecondaryLocals.LOCAL and
                // composes the second capture inside.
                val content = firstCapture as ProvidedTheme
                val content2 = secondCapture as Function2<*, *, *>
                val composer = p1 as Composer
                val i = p2 as Int
                if (composer.shouldExecute(i and 1, (i and 3) != 2)) {
                    val horizontalOverscrollModifier =
                        SecondaryLocals.LOCAL.provides(content)
                    val lambda = ThemedContentLambda(18)
                    lambda.firstCapture = content2
                    VarHandle.storeStoreFence()

                    LocalProviders.provide(
                        horizontalOverscrollModifier,
                        tk.J(-833613570, lambda, composer),
                        composer,
                        56
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
