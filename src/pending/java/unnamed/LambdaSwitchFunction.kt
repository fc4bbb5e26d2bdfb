/*
 * Dispatches on lambdaId the same way as the class above, but for a different set of ids, and each
 * branch casts the three capture fields to its own types. Most branches are composable: they take
 * a Composer and changed flags and either forward their captures to another composable with fixed
 * changed flags, or emit nodes and remember callbacks in composer slots. Ids 4, 5, 7 and 19
 * instead take plain values and update states, save preferences, fill a map or dispatch a scroll.
 * Any id without its own branch runs the screen body at the end, which launches two lifecycle
 * effects before showing the host's content.
 */
package unnamed

import com.jalleria.hyperlyricsenhanced.R
import kotlin.jvm.internal.Ref
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier

/**
 * Several composable bodies and callbacks merged into one class; [lambdaId] selects
 * which one runs, and the capture fields hold its captured values.
 */
class LambdaSwitchFunction(@JvmField val lambdaId: Int) : Function2<Any?, Any?, Unit> {
  @JvmField var firstCapture: Any? = null
  @JvmField var secondCapture: Any? = null
  @JvmField var thirdCapture: Any? = null

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?) {
    val emptyModifier = Modifier.Companion
    // nodeFactory serves the nodes emitted by ids 3 and 6. empty is what ids 3 and 11 and the
    // final branch compare remembered slots against before they create a value.
    val nodeFactory = ComposeNodeFactories.nodeFactory
    val empty = AnimationDefaults2.sharedPool
    when (lambdaId) {
      1 -> {
        val shape = firstCapture as ShapeStyle
        val outline = secondCapture as OutlineStyle
        val color = thirdCapture as PackedColor
        val composer = p1 as Composer
        val changed = p2 as Int
        // The same shouldExecute test as in the other composable branches: when it declines,
        // skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          val fullSize = SizeModifiers.fullSize
          // A new element is built from the captured shape, outline and colour on every
          // composition. then() places it after fullSize in the spacer's modifier chain.
          val element = StyledBackgroundElement()
          element.shape = shape
          element.outline = outline
          element.color = color
          Spacers.spacer(composer, fullSize.then(element))
        } else {
          composer.skipToGroupEnd()
        }
      }
      2 -> {
        val onClick = secondCapture as Function0<*>
        val card = firstCapture as CardSpec
        val content = thirdCapture as ComposableContent
        val composer = p1 as Composer
        p2 as Int
        // This branch only forwards its captures. p2 is cast only to check its type, and the
        // changed flags passed on are fixed rather than taken from p2; ids 8, 9, 12, 13, 14, 16
        // and 20 follow the same pattern.
        ClickableCards.cardItem(onClick, card, content, composer, ComposeHelpers.updateChangedFlags(385))
      }
      3 -> {
        val modifier = firstCapture as UiModifier
        val holder = secondCapture as MutableValue
        val content = thirdCapture as ComposableContent
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // The onPlaced callback is created once, with holder as its capture, and kept in its
          // slot for later compositions.
          var onPlaced = composer.rememberedValue()
          if (onPlaced === empty) {
            val callback = LambdaSwitchCallback(0)
            onPlaced = callback
            callback.firstCapture = holder
            composer.updateRememberedValue(onPlaced)
          }
          val boxModifier = LayoutModifiers.onPlaced(modifier, onPlaced as Function1<*, *>)
          // The box node is aligned to the top-start. content runs inside it with changed 0, and
          // end(true) closes the node afterwards.
          val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, true)
          val compositeKeyHash = composer.compoundKeyHash.hashCode()
          val locals = composer.currentLocals()
          val materialized = ComposedModifierKt.materializeModifier(composer, boxModifier)
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(nodeFactory)
          } else {
            composer.useNode()
          }
          ComposerHelpersKt.set(composer, boxPolicy, ComposeConstants.SET_MEASURE_POLICY)
          ComposerHelpersKt.set(composer, locals, ComposeConstants.SET_LOCAL_VALUES)
          ComposerHelpersKt.set(composer, compositeKeyHash, ComposeConstants.SET_KEY_HASH)
          ComposerHelpersKt.reconcile(composer)
          ComposerHelpersKt.set(composer, materialized, ComposeConstants.SET_MODIFIER)
          content.invoke(composer, 0)
          composer.end(true)
        } else {
          composer.skipToGroupEnd()
        }
      }
      4 -> {
        val save = firstCapture as Function2<Any?, Any?, Any?>
        val minState = secondCapture as FloatStateHolder
        val maxState = thirdCapture as FloatStateHolder
        val min = p1 as Float
        val max = p2 as Float
        // Both states are set before either save call runs, so both new values are already in the
        // states when the first save starts. Floats go to the dp keys here; id 5 does the same
        // with Ints and the px keys.
        minState.setValue(min)
        maxState.setValue(max)
        save.invoke("key_hook_apple_music_native_lyrics_blur_min_radius_dp", min)
        save.invoke("key_hook_apple_music_native_lyrics_blur_max_radius_dp", max)
      }
      5 -> {
        // Unlike id 4, save comes from the second slot and the min state from the first.
        val save = secondCapture as Function2<Any?, Any?, Any?>
        val minState = firstCapture as IntStateHolder
        val maxState = thirdCapture as IntStateHolder
        val min = p1 as Int
        val max = p2 as Int
        minState.setValue(min)
        maxState.setValue(max)
        save.invoke("key_hook_apple_music_advanced_lyrics_blur_min_radius_px", min)
        save.invoke("key_hook_apple_music_advanced_lyrics_blur_max_radius_px", max)
      }
      6 -> {
        val modifier = firstCapture as UiModifier
        val padding = secondCapture as PaddingSpec
        val content = thirdCapture as ComposableContent
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // The padding is applied to the captured modifier before it is materialized. content
          // runs with ColumnScopeImpl.instance as its receiver and changed 6.
          val paddedModifier = PaddingModifiers.padding(modifier, padding)
          val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
          val compositeKeyHash = composer.compoundKeyHash.hashCode()
          val locals = composer.currentLocals()
          val materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier)
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(nodeFactory)
          } else {
            composer.useNode()
          }
          ComposerHelpersKt.set(composer, columnPolicy, ComposeConstants.SET_MEASURE_POLICY)
          ComposerHelpersKt.set(composer, locals, ComposeConstants.SET_LOCAL_VALUES)
          ComposerHelpersKt.set(composer, compositeKeyHash, ComposeConstants.SET_KEY_HASH)
          ComposerHelpersKt.reconcile(composer)
          ComposerHelpersKt.set(composer, materialized, ComposeConstants.SET_MODIFIER)
          content.invoke(ColumnScopeImpl.instance, composer, 6)
          composer.end(true)
        } else {
          composer.skipToGroupEnd()
        }
      }
      7 -> {
        val mapType = firstCapture as LocalKey?
        val providedValues = secondCapture as List<*>
        val result = thirdCapture as ObservableMap
        val compositionLocal = p1 as LocalKey
        val value = p2 as LocalValue
        // Nothing happens unless mapType is null. The provider in providedValues that matches
        // compositionLocal gets value in result; if no provider matches, result stays unchanged.
        if (mapType == null) {
          val provider = LocalLookup.findProvider(providedValues, compositionLocal)
          if (provider != null) {
            result.put(provider, value)
          }
        }
      }
      8 -> {
        val state = firstCapture as ProviderState
        val arrangement = secondCapture as HorizontalArrangement
        val content = thirdCapture as Function2<*, *, *>
        val composer = p1 as Composer
        p2 as Int
        ContentProviders.provide(state, arrangement, content, composer, ComposeHelpers.updateChangedFlags(1))
      }
      9 -> {
        val modifier = firstCapture as UiModifier
        val scrollState = secondCapture as ScrollStateHolder
        val content = thirdCapture as ComposableContent
        val composer = p1 as Composer
        p2 as Int
        UiHelpers.scrollContainer(modifier, scrollState, content, composer, ComposeHelpers.updateChangedFlags(385))
      }
      11 -> {
        val sliderRange = secondCapture as IntSliderRange
        val state = firstCapture as IntStateHolder
        val save = thirdCapture as Function2<*, *, *>
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          val sliderValue = state.getValue().toFloat()
          val min = sliderRange.min
          val max = sliderRange.max
          val valueRange = min.toFloat()..max.toFloat()
          // Worked example: min 0, max 100 and step 10 give 100 / 10 - 1 = 9 steps between the
          // ends, which makes 11 positions. max 25 truncates to 25 / 10 - 1 = 1, and a step of 0
          // throws ArithmeticException.
          val steps = (max - sliderRange.min) / sliderRange.step - 1
          // or is used instead of || so that every changed() call runs and the slots are checked
          // in the same order each time. onValueChange is rebuilt when state or range changes;
          // onValueChangeFinished is also rebuilt when save changes.
          val valueChanged = composer.changed(state) or composer.changed(sliderRange)
          var onValueChange = composer.rememberedValue()
          if (valueChanged || onValueChange === empty) {
            val callback = LambdaSwitchValueFunction(25)
            onValueChange = callback
            callback.firstCapture = sliderRange
            callback.secondCapture = state
            composer.updateRememberedValue(onValueChange)
          }
          val finishedChanged = composer.changed(save) or composer.changed(sliderRange) or composer.changed(state)
          var onValueChangeFinished = composer.rememberedValue()
          if (finishedChanged || onValueChangeFinished === empty) {
            val action = LambdaSwitchAction(12)
            onValueChangeFinished = action
            action.firstCapture = save
            action.secondCapture = sliderRange
            action.thirdCapture = state
            composer.updateRememberedValue(onValueChangeFinished)
          }
          Sliders.slider(sliderValue, onValueChange as Function1<*, *>, null, false, valueRange, steps, onValueChangeFinished as Function0<*>, 0.0f, null, null, false, null, 0.0f,
              composer, 0, 0, 16268)
        } else {
          composer.skipToGroupEnd()
        }
      }
      12 -> {
        val icon = firstCapture as ItemIcon
        val label = secondCapture as String
        val input = thirdCapture as InputState
        val composer = p1 as Composer
        p2 as Int
        PickerComposables.iconEntry(icon, label, input, composer, ComposeHelpers.updateChangedFlags(1))
      }
      13 -> {
        val palette = firstCapture as ColorPalette
        val textStyles = secondCapture as TextStyleSet
        val content = thirdCapture as ComposableContent
        val composer = p1 as Composer
        p2 as Int
        ComposeHelpers.themeWithColors(palette, textStyles, content, composer, ComposeHelpers.updateChangedFlags(385))
      }
      14 -> {
        val scheme = firstCapture as ThemeScheme
        val textStyles = secondCapture as TextStyleSet
        val content = thirdCapture as ComposableContent
        val composer = p1 as Composer
        p2 as Int
        ComposeHelpers.themeWithScheme(scheme, textStyles, content, composer, ComposeHelpers.updateChangedFlags(385))
      }
      15 -> {
        val wrapper = firstCapture as Function3<Any?, Any?, Any?, Any?>
        val scopeHolder = secondCapture as ScopeHolder
        val scopeState = thirdCapture as ScopeState
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // A new content object capturing scopeHolder and scopeState is made on every run of this
          // body, not remembered. It is handed to wrapper inside tk.J with changed 54.
          val content = LambdaSwitchContent(1)
          content.firstCapture = scopeHolder
          content.secondCapture = scopeState
          wrapper.invoke(tk.J(-447917588, content, composer), composer, 54)
        } else {
          composer.skipToGroupEnd()
        }
      }
      16 -> {
        val renderer = firstCapture as ContentRenderer
        val item = secondCapture
        val content = thirdCapture as ComposableContent
        val composer = p1 as Composer
        p2 as Int
        renderer.render(item, content, composer, ComposeHelpers.updateChangedFlags(49))
      }
      19 -> {
        val previousValue = firstCapture as Ref.FloatRef
        val logic = secondCapture as ScrollDeltaLogic
        val scope = thirdCapture as ScrollDeltaScope
        val value = p1 as Float
        p2 as Float
        // The absolute value is turned into a delta from previousValue, reversed when needed,
        // converted to an offset and dispatched. Only the consumed part is added back: with
        // previous 10 and value 25 the delta is 15, and if 5 is consumed previous becomes 15, so
        // the next call offers the leftover 10 again. p2 is only type-checked.
        val offset = logic.toOffset(logic.reverseIfNeeded(value - previousValue.element))
        val scopeLogic = scope.logic
        val consumed = logic.reverseIfNeeded(logic.toAxisValue(scopeLogic.dispatchScroll(scopeLogic.scrollSource, offset, 1)))
        previousValue.element += consumed
      }
      // 20 (the setup wizard's lyric source page's restart) is in src/main/java/unnamed/LambdaSwitchFunction.kt.
      else -> {
        // Any lambdaId not matched above reaches this branch, so an unlisted id still casts the
        // captures to these types.
        val lifecycleState = firstCapture as ScreenLifecycleState
        val host = secondCapture as ScreenHost
        val content = thirdCapture as Function2<*, *, *>
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // Both launched effects are keyed by lifecycleState.key. Their blocks differ only in the
          // final 0 or 1, and each is rebuilt when changedInstance reports a different
          // lifecycleState. host.content runs after both with changed 0.
          val key = lifecycleState.key
          val firstChanged = composer.changedInstance(lifecycleState)
          var firstEffect = composer.rememberedValue()
          if (firstChanged || firstEffect === empty) {
            firstEffect = LifecycleEffectBlock(lifecycleState, null, 0)
            composer.updateRememberedValue(firstEffect)
          }
          Effects.launchedEffect(composer, key, firstEffect as Function2<*, *, *>)
          val secondChanged = composer.changedInstance(lifecycleState)
          var secondEffect = composer.rememberedValue()
          if (secondChanged || secondEffect === empty) {
            secondEffect = LifecycleEffectBlock(lifecycleState, null, 1)
            composer.updateRememberedValue(secondEffect)
          }
          Effects.launchedEffect(composer, key, secondEffect as Function2<*, *, *>)
          host.content(key, content, composer, 0)
        } else {
          composer.skipToGroupEnd()
        }
      }
    }
  }
}
