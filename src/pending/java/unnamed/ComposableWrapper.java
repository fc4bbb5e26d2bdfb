/*
 * Adapts sixteen composable calls to the two-argument Function2 form, choosing one by kind. invoke
 * receives a Composer and an Integer, takes three stored arguments and the changed value from its
 * fields, and calls the matching composable. arg1 to arg3 and changed are set after construction
 * and must hold the types the chosen case casts to; otherwise invoke throws ClassCastException.
 * Most cases forward changed | 1 through spreadBits. Case 2 instead renders a slider directly and
 * uses changed as the slider's value.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ComposableWrapper implements Function2 {
   /**
    * Kinds 0 to 14 each select their own case. Any other value falls to the default case, which
    * calls PanelContent.render.
    */
   public final int kind;
   public Object arg1;
   public Object arg2;
   public Object arg3;
   /**
    * In most cases this value is the change bits passed on. Case 2 turns it into the slider value,
    * and case 11 passes it as an ordinary argument.
    */
   public int changed;

   public ComposableWrapper(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object argObj1, Object argObj2) {
      // Except in case 2, the Integer argument is only cast and null-checked, and its value is
      // ignored.
      int i = this.kind;
      Unit result = null;

      int changedFlags;
      switch (i) {
         case 0:
            SliderConfig sliderConfig = (SliderConfig) this.arg1;
            RowStyle sliderStyle = (RowStyle) this.arg2;
            ComposableLambda sliderContent = (ComposableLambda) this.arg3;
            changedFlags = this.changed;
            Composer sliderComposer = (Composer) argObj1;
            ((Integer) argObj2).getClass();

            // Setting the lowest bit before spreadBits turns, for example, a changed value of 6
            // into 7.
            AodSettingsSections.SliderRow(sliderConfig, sliderStyle, sliderContent, sliderComposer, LyricSettingsUtils.spreadBits(changedFlags | 1));
            result = Unit.INSTANCE;
            break;
         case 1:
            Function1 iconCallback = (Function1) this.arg1;
            Modifier iconModifier = (Modifier) this.arg2;
            Function1 iconTransform = (Function1) this.arg3;
            changedFlags = this.changed;
            Composer iconComposer = (Composer) argObj1;
            ((Integer) argObj2).getClass();

            AppIconHelper.renderIcon(iconCallback, iconModifier, iconTransform, iconComposer, LyricSettingsUtils.spreadBits(changedFlags | 1));
            result = Unit.INSTANCE;
            break;
         case 2:
            changedFlags = this.changed;
            // In this case arg1 is an IntRange, arg2 is the value-change callback and arg3 is the
            // finished callback.
            IntProgression valueRange = (IntRange) this.arg1;
            Function1 onValueChange = (Function1) this.arg2;
            Function0 onValueChangeFinished = (Function0) this.arg3;
            Composer composer = (Composer) argObj1;
            int changedArg = (Integer) argObj2;

            // Only case 2 looks at the incoming Integer. For example, changedArg 2 gives (2 & 3)
            // == 2, so false is passed; when shouldExecute declines, the body is skipped.
            if (composer.shouldExecute(1 & changedArg, (changedArg & 3) != 2)) {
               // Example: changed 3 with an IntRange of 1..10 gives value 3.0F and a float range
               // of 1.0..10.0 built from the range's first and last values.
               float value = changedFlags;
               float rangeStart = valueRange.getFirst();
               float rangeEnd = valueRange.getLast();
               ClosedFloatingPointRange<Float> floatRange = RangesKt.rangeTo(rangeStart, rangeEnd);
               // The wrapped callback, a LoadFontLambda that captures onValueChange and the range,
               // is rebuilt only when either of them changes. Otherwise the remembered instance is
               // reused.
               boolean callbackChanged = composer.changed(onValueChange) | composer.changedInstance(valueRange);
               Object remembered = composer.rememberedValue();

               if (callbackChanged || remembered == AnimationDefaults2.sharedPool) {
                  LoadFontLambda callback = new LoadFontLambda(5);
                  remembered = callback;
                  callback.arg2 = onValueChange;
                  callback.arg1 = valueRange;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(remembered);
               }

               // renderSlider gets the value, the remembered callback, the float range and
               // onValueChangeFinished. All other arguments are fixed defaults, and the trailing
               // ints are passed as they stand.
               Constants.renderSlider(value, (Function1) remembered, null, false, floatRange, 0, onValueChangeFinished, 0.0F, null, null, false, null, 0.0F, composer, 0, 0, 16300);
            } else {
               composer.skipToGroupEnd();
            }

            result = Unit.INSTANCE;
            break;
         case 3:
            // The argument order differs from the field order here: SectionRow takes arg3 first,
            // then arg1 as the modifier and arg2 as the content.
            ComposableLambda sectionHeader = (ComposableLambda) this.arg3;
            Modifier sectionModifier = (Modifier) this.arg1;
            ComposableLambda sectionContent = (ComposableLambda) this.arg2;
            changedFlags = this.changed;
            Composer sectionComposer = (Composer) argObj1;
            ((Integer) argObj2).getClass();

            AodSettingsSections.SectionRow(sectionHeader, sectionModifier, sectionContent, sectionComposer, LyricSettingsUtils.spreadBits(changedFlags | 1));
            result = Unit.INSTANCE;
            break;
         case 4:
            Modifier scaffoldModifier = (Modifier) this.arg1;
            PaddingSpec scaffoldPadding = (PaddingSpec) this.arg2;
            ComposableLambda scaffoldContent = (ComposableLambda) this.arg3;
            changedFlags = this.changed;
            Composer scaffoldComposer = (Composer) argObj1;
            ((Integer) argObj2).getClass();

            AppHelpers2.ScaffoldSection(scaffoldModifier, scaffoldPadding, scaffoldContent, scaffoldComposer, LyricSettingsUtils.spreadBits(changedFlags | 1));
            result = Unit.INSTANCE;
            break;
         case 5:
            String fieldText = (String) this.arg1;
            Function2 fieldLabel = (Function2) this.arg2;
            Function2 fieldTrailing = (Function2) this.arg3;
            changedFlags = this.changed;
            Composer fieldComposer = (Composer) argObj1;
            ((Integer) argObj2).getClass();

            SectionHelpers.renderTextField(fieldText, fieldLabel, fieldTrailing, fieldComposer, LyricSettingsUtils.spreadBits(changedFlags | 1));
            result = Unit.INSTANCE;
            break;
         case 6:
            Modifier statusModifier = (Modifier) this.arg1;
            RowStyle statusStyle = (RowStyle) this.arg2;
            ComposableLambda statusContent = (ComposableLambda) this.arg3;
            changedFlags = this.changed;
            Composer statusComposer = (Composer) argObj1;
            ((Integer) argObj2).getClass();

            AodStatus.renderStatus(statusModifier, statusStyle, statusContent, statusComposer, LyricSettingsUtils.spreadBits(changedFlags | 1));
            result = Unit.INSTANCE;
            break;
         case 7:
            ComposableLambda lambda = (ComposableLambda) this.arg3;
            Object lambdaArg1 = this.arg1;
            Object lambdaArg2 = this.arg2;
            changedFlags = this.changed;
            Composer lambdaComposer = (Composer) argObj1;
            ((Integer) argObj2).getClass();

            // Here 1 is ORed after spreadBits rather than before it, and arg1 and arg2 go to the
            // lambda untouched.
            lambda.invoke(lambdaArg1, lambdaArg2, lambdaComposer, LyricSettingsUtils.spreadBits(changedFlags) | 1);
            result = Unit.INSTANCE;
            break;
         case 8:
            Modifier itemModifier = (Modifier) this.arg1;
            ContextMenuColors itemColors = (ContextMenuColors) this.arg2;
            Function1 onItemClick = (Function1) this.arg3;
            changedFlags = this.changed;
            Composer itemComposer = (Composer) argObj1;
            ((Integer) argObj2).getClass();

            // Case 8 passes spreadBits(1) and the raw changed value as two separate trailing ints.
            MenuHelpers.renderMenuItem(itemModifier, itemColors, onItemClick, itemComposer, LyricSettingsUtils.spreadBits(1), changedFlags);
            result = Unit.INSTANCE;
            break;
         case 9:
            ContextMenuColors menuColors = (ContextMenuColors) this.arg1;
            Modifier menuModifier = (Modifier) this.arg2;
            ComposableLambda menuContent = (ComposableLambda) this.arg3;
            changedFlags = this.changed;
            Composer menuComposer = (Composer) argObj1;
            ((Integer) argObj2).getClass();

            MenuHelpers.renderMenu(menuColors, menuModifier, menuContent, menuComposer, LyricSettingsUtils.spreadBits(changedFlags | 1));
            result = Unit.INSTANCE;
            break;
         case 10:
            ScopeHandle appLauncher = (ScopeHandle) this.arg1;
            DragPayload event = (DragPayload) this.arg2;
            Function0 query = (Function0) this.arg3;
            changedFlags = this.changed;
            // As in case 13, intValue only unboxes the argument, and the result is discarded.
            Composer effectComposer = (Composer) argObj1;
            ((Integer) argObj2).intValue();

            ComposeEffects.applyEffect(appLauncher, event, query, effectComposer, LyricSettingsUtils.spreadBits(changedFlags | 1));
            result = Unit.INSTANCE;
            break;
         case 11:
            LazyItemProvider menuItem = (LazyItemProvider) this.arg1;
            Object itemId = this.arg2;
            changedFlags = this.changed;
            Object itemState = this.arg3;
            Composer hostComposer = (Composer) argObj1;
            ((Integer) argObj2).getClass();

            // changed goes in third position as a plain argument, and spreadBits(1) supplies the
            // change bits.
            AppHelpers.renderActionHost(menuItem, itemId, changedFlags, itemState, hostComposer, LyricSettingsUtils.spreadBits(1));
            result = Unit.INSTANCE;
            break;
         case 12:
            ComposableSaveableWrapper composable = (ComposableSaveableWrapper) this.arg1;
            Object saveableKey = this.arg2;
            ComposableLambda saveableContent = (ComposableLambda) this.arg3;
            changedFlags = this.changed;
            Composer saveableComposer = (Composer) argObj1;
            ((Integer) argObj2).getClass();

            // Cases 12 and 14 call an instance method on the object held in arg1 instead of a
            // static helper.
            composable.Content(saveableKey, saveableContent, saveableComposer, LyricSettingsUtils.spreadBits(changedFlags | 1));
            result = Unit.INSTANCE;
            break;
         case 13:
            StyleProvider styleProvider = (StyleProvider) this.arg1;
            StateHolder3 stateHolder = (StateHolder3) this.arg2;
            Function1 title = (Function1) this.arg3;
            changedFlags = this.changed;
            Composer settingsComposer = (Composer) argObj1;
            ((Integer) argObj2).intValue();

            SettingsItemComposables.SettingsItemContent(styleProvider, stateHolder, title, settingsComposer, LyricSettingsUtils.spreadBits(changedFlags | 1));
            result = Unit.INSTANCE;
            break;
         case 14:
            ContentHolder details = (ContentHolder) this.arg1;
            Object onClick = this.arg2;
            ComposableLambda iconContent = (ComposableLambda) this.arg3;
            changedFlags = this.changed;
            Composer holderComposer = (Composer) argObj1;
            ((Integer) argObj2).getClass();

            details.render(onClick, iconContent, holderComposer, LyricSettingsUtils.spreadBits(changedFlags | 1));
            result = Unit.INSTANCE;
            break;
         default:
            PanelState panelState = (PanelState) this.arg1;
            Modifier panelModifier = (Modifier) this.arg2;
            Function2 panelContent = (Function2) this.arg3;
            changedFlags = this.changed;
            Composer panelComposer = (Composer) argObj1;
            ((Integer) argObj2).getClass();

            PanelContent.render(panelState, panelModifier, panelContent, panelComposer, LyricSettingsUtils.spreadBits(changedFlags | 1));
            result = Unit.INSTANCE;
            break;
      }

      return result;
   }
}
