/*
 * Renders more settings-screen bodies through the same three-argument composable callback: invoke
 * switches on the stored selector, casts its arguments, asks the composer whether the group may be
 * skipped, and otherwise emits a card, a thin coloured box, or a full-size box that handles touch.
 * Most card branches pass a shared content value straight to ContainerKt.card; branches 8, 9 and
 * 18 first fill a small holder with the context or a PaintHolder and wrap it with tk.J. Branches
 * 21 to 23 remember one pointer handler per slot, so pointerInput receives the same handler
 * instance on every recomposition. A selector that matches no case ends in an
 * IllegalStateException after the switch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

/**
 * Composable body for the settings cards: the constructor's selector picks which body runs, and
 * every call takes (scope, composer, change flags) and returns Unit. The selector fixes the scope
 * type the call must receive: a ContextMenuColors for 2, a Callback2 for 21 to 23, and a
 * GradientBuilder otherwise. Any other scope type fails with ClassCastException, and a null flags
 * value fails when it is unboxed.
 */
// Selectors 0, 1, 14, 15, 16, 24, 25, 26, 28 and 29 are in the build: src/main/java/unnamed/SettingsScreenContent2.java.
public final class SettingsScreenContent2 implements Function3 {
    /**
     * Set only in the constructor; 2 to 13, 17 to 23 and 27 have branches here, and every other
     * value reaches the throw after the switch.
     */
    public final int selector;

    /**
     * No range check is made, so a selector without a case fails only when invoke runs, not when
     * the instance is created.
     */
    public SettingsScreenContent2(int i) {
        this.selector = i;
    }

    // Each selector value renders the body of a different settings card.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The sentinel that rememberedValue returns for an unwritten slot; branches 21 to 23
        // compare against it by identity before storing their handler.
        Object empty = AnimationDefaults2.sharedPool;
        // The plain starting modifier, which the branches chain padding, size and background onto.
        Modifier base = Modifier.Companion;
        // Selectors 0 to 28 each have their own case. Any other value falls to the built copy's
        // default, which renders the provider card; here it throws.
        switch (this.selector) {
            // 0 (a centred loading box) is in src/main/java/unnamed/SettingsScreenContent2.java.
            case 2:
                // This is the only branch here that reads its scope, taking the box colour from
                // Column.color.
                ContextMenuColors Column = (ContextMenuColors) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                // When bits 1 and 2 of the flags are both clear, nothing is known yet about the
                // scope, so the composer is asked whether Column changed and 4 (changed) or 2
                // (unchanged) is ORed in. For example, flags 16 with an unchanged scope become 18.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.changed(Column) ? 4 : 2;
                }
                // Mask 19 adds bit 1 to the usual 17, so skipping needs the scope to be known
                // unchanged: 18 & 19 = 18 gives false, while a changed scope, 16 | 4 = 20, gives
                // 20 & 19 = 16 and therefore true.
                if (!composer3.shouldExecute(intValue3 & 1, (intValue3 & 19) != 18)) {
                    composer3.skipToGroupEnd();
                } else {
                    // Vertical DIVIDER_PADDING comes first, then full width and DIVIDER_HEIGHT,
                    // then a background in the scope's colour drawn in CARD_SHAPE; box receives 0
                    // as its flags.
                    BoxLayout.box(ModifierFactory2.background(Dimens.height(AppVersionConstants.paddingSymmetric(base, 0.0f, Spacing.DIVIDER_PADDING, 1).then(Dimens.fullWidth), Spacing.DIVIDER_HEIGHT), Column.color, SettingsSections.CARD_SHAPE), composer3, 0);
                }
                return Unit.INSTANCE;
            case 3:
                // Branches 3 to 7, 10 to 13, 17, 19 and 20 share this shape and differ only in the
                // content value handed to card. The scope cast checks its type, and because the
                // content is a prebuilt value, no holder or fence is built.
                GradientBuilder Card3 = (GradientBuilder) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                // Skipping happens only when shouldExecute returns false, which requires bit 4 set
                // and bit 0 clear: flags 16 give 16 & 17 = 16, so false, while flags 17 or 0 give
                // true.
                if (!composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    composer4.skipToGroupEnd();
                } else {
                    ContainerKt.card(AppVersionConstants.paddingEach(AppVersionConstants.paddingSymmetric(base, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7).then(Dimens.fullWidth), null, null, SpecFactory.statusContent, composer4, 24582, 14);
                }
                return Unit.INSTANCE;
            case 4:
                GradientBuilder Card4 = (GradientBuilder) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                if (!composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    composer5.skipToGroupEnd();
                } else {
                    ContainerKt.card(AppVersionConstants.paddingEach(AppVersionConstants.paddingSymmetric(base, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7).then(Dimens.fullWidth), null, null, SpecFactory.moduleContent, composer5, 24582, 14);
                }
                return Unit.INSTANCE;
            case 5:
                GradientBuilder Card5 = (GradientBuilder) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                if (!composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    composer6.skipToGroupEnd();
                } else {
                    ContainerKt.card(AppVersionConstants.paddingEach(AppVersionConstants.paddingSymmetric(base, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7).then(Dimens.fullWidth), null, null, SpecFactory.serviceContent, composer6, 24582, 14);
                }
                return Unit.INSTANCE;
            case 6:
                GradientBuilder Card6 = (GradientBuilder) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                if (!composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    composer7.skipToGroupEnd();
                } else {
                    ContainerKt.card(AppVersionConstants.paddingEach(AppVersionConstants.paddingSymmetric(base, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7).then(Dimens.fullWidth), null, null, SpecFactory.overviewContent, composer7, 24582, 14);
                }
                return Unit.INSTANCE;
            case 7:
                GradientBuilder Card7 = (GradientBuilder) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                if (!composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    composer8.skipToGroupEnd();
                } else {
                    ContainerKt.card(AppVersionConstants.paddingEach(AppVersionConstants.paddingSymmetric(base, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7).then(Dimens.fullWidth), null, null, SpecFactory.permissionContent, composer8, 24582, 14);
                }
                return Unit.INSTANCE;
            case 8:
                GradientBuilder Card8 = (GradientBuilder) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                if (!composer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    composer9.skipToGroupEnd();
                } else {
                    // The context is read from the composition and passed to the body through a
                    // ContextHolder with selector 1; branch 9 does the same with selector 0 and a
                    // different tk.J constant.
                    Context context = (Context) composer9.consume(ContextKeys.LocalContext);
                    Modifier modifier8 = AppVersionConstants.paddingEach(AppVersionConstants.paddingSymmetric(base, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7).then(Dimens.fullWidth);
                    ContextHolder holder8 = new ContextHolder(1);
                    holder8.context = context;
                    // Orders the holder's field store before any later store, so the holder is
                    // never passed on with its context unset.
                    VarHandle.storeStoreFence();
                    // tk.J receives a constant, the holder and the composer, and its result is
                    // used as the card's content.
                    ContainerKt.card(modifier8, null, null, tk.J(-1638060994, holder8, composer9), composer9, 24582, 14);
                }
                return Unit.INSTANCE;
            case 9:
                GradientBuilder Card9 = (GradientBuilder) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                if (!composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    composer10.skipToGroupEnd();
                } else {
                    Context context2 = (Context) composer10.consume(ContextKeys.LocalContext);
                    Modifier modifier9 = AppVersionConstants.paddingEach(AppVersionConstants.paddingSymmetric(base, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7).then(Dimens.fullWidth);
                    ContextHolder holder9 = new ContextHolder(0);
                    holder9.context = context2;
                    VarHandle.storeStoreFence();
                    ContainerKt.card(modifier9, null, null, tk.J(-36894947, holder9, composer10), composer10, 24582, 14);
                }
                return Unit.INSTANCE;
            case 10:
                GradientBuilder Card10 = (GradientBuilder) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = (Integer) obj3;
                if (!composer11.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    composer11.skipToGroupEnd();
                } else {
                    ContainerKt.card(AppVersionConstants.paddingEach(AppVersionConstants.paddingSymmetric(base, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7).then(Dimens.fullWidth), null, null, SettingsSections.lyricContent, composer11, 24582, 14);
                }
                return Unit.INSTANCE;
            case 11:
                GradientBuilder Card11 = (GradientBuilder) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = (Integer) obj3;
                if (!composer12.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    composer12.skipToGroupEnd();
                } else {
                    ContainerKt.card(AppVersionConstants.paddingEach(AppVersionConstants.paddingSymmetric(base, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7).then(Dimens.fullWidth), null, null, SettingsSections.displayContent, composer12, 24582, 14);
                }
                return Unit.INSTANCE;
            case 12:
                GradientBuilder Card12 = (GradientBuilder) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = (Integer) obj3;
                if (!composer13.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    composer13.skipToGroupEnd();
                } else {
                    ContainerKt.card(AppVersionConstants.paddingEach(AppVersionConstants.paddingSymmetric(base, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7).then(Dimens.fullWidth), null, null, SettingsSections.animationContent, composer13, 24582, 14);
                }
                return Unit.INSTANCE;
            case 13:
                GradientBuilder Card13 = (GradientBuilder) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = (Integer) obj3;
                if (!composer14.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    composer14.skipToGroupEnd();
                } else {
                    ContainerKt.card(AppVersionConstants.paddingEach(AppVersionConstants.paddingSymmetric(base, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7).then(Dimens.fullWidth), null, null, SettingsSections.styleContent, composer14, 24582, 14);
                }
                return Unit.INSTANCE;
            case 17:
                GradientBuilder Card17 = (GradientBuilder) obj;
                Composer composer19 = (Composer) obj2;
                int intValue18 = (Integer) obj3;
                if (!composer19.shouldExecute(intValue18 & 1, (intValue18 & 17) != 16)) {
                    composer19.skipToGroupEnd();
                } else {
                    ContainerKt.card(AppVersionConstants.paddingEach(AppVersionConstants.paddingSymmetric(base, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7).then(Dimens.fullWidth), null, null, ComponentBase.aboutContent, composer19, 24582, 14);
                }
                return Unit.INSTANCE;
            case 18:
                GradientBuilder Card18 = (GradientBuilder) obj;
                Composer composer20 = (Composer) obj2;
                int intValue19 = (Integer) obj3;
                if (!composer20.shouldExecute(intValue19 & 1, (intValue19 & 17) != 16)) {
                    composer20.skipToGroupEnd();
                } else {
                    // IconHelper.obtain runs on each execution of this branch, and its result goes
                    // to the section lambda with selector 4, set before the fence.
                    PaintHolder i = IconHelper.obtain(composer20);
                    Modifier c2 = AppVersionConstants.paddingEach(AppVersionConstants.paddingSymmetric(base, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7).then(Dimens.fullWidth);
                    PermissionSectionLambda section18 = new PermissionSectionLambda(4);
                    section18.paint = i;
                    VarHandle.storeStoreFence();
                    ContainerKt.card(c2, null, null, tk.J(-1302077216, section18, composer20), composer20, 24582, 14);
                }
                return Unit.INSTANCE;
            case 19:
                GradientBuilder Card19 = (GradientBuilder) obj;
                Composer composer21 = (Composer) obj2;
                int intValue20 = (Integer) obj3;
                if (!composer21.shouldExecute(intValue20 & 1, (intValue20 & 17) != 16)) {
                    composer21.skipToGroupEnd();
                } else {
                    ContainerKt.card(AppVersionConstants.paddingEach(AppVersionConstants.paddingSymmetric(base, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7).then(Dimens.fullWidth), null, null, SettingsSections.colorContent, composer21, 24582, 14);
                }
                return Unit.INSTANCE;
            case 20:
                GradientBuilder Card20 = (GradientBuilder) obj;
                Composer composer22 = (Composer) obj2;
                int intValue21 = (Integer) obj3;
                if (!composer22.shouldExecute(intValue21 & 1, (intValue21 & 17) != 16)) {
                    composer22.skipToGroupEnd();
                } else {
                    ContainerKt.card(AppVersionConstants.paddingEach(AppVersionConstants.paddingSymmetric(base, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7).then(Dimens.fullWidth), null, null, SettingsSections.fontContent, composer22, 24582, 14);
                }
                return Unit.INSTANCE;
            case 21:
                // The scope is cast only to check its type; the box fills the whole size given to
                // it.
                Callback2 Column2 = (Callback2) obj;
                Composer composer23 = (Composer) obj2;
                int intValue22 = (Integer) obj3;
                if (!composer23.shouldExecute(intValue22 & 1, (intValue22 & 17) != 16)) {
                    composer23.skipToGroupEnd();
                } else {
                    Modifier n = Dimens.fullSize;
                    Unit unit = Unit.INSTANCE;
                    // The slot is filled with PointerHandler3.tapHandler the first time and reused
                    // afterwards, so pointerInput, keyed on Unit, receives the same instance on
                    // each recomposition.
                    Object p = composer23.rememberedValue();
                    if (p == empty) {
                        p = PointerHandler3.tapHandler;
                        composer23.updateRememberedValue(p);
                    }
                    BoxLayout.box(PointerInputModifier.pointerInput(n, unit, (PointerInputEventHandler) p), composer23, 0);
                }
                return Unit.INSTANCE;
            case 22:
                Callback2 Column3 = (Callback2) obj;
                Composer composer24 = (Composer) obj2;
                int intValue23 = (Integer) obj3;
                if (!composer24.shouldExecute(intValue23 & 1, (intValue23 & 17) != 16)) {
                    composer24.skipToGroupEnd();
                } else {
                    Modifier n2 = Dimens.fullSize;
                    Unit unit2 = Unit.INSTANCE;
                    // The same remember pattern as branch 21, using the scrim handler.
                    Object p2 = composer24.rememberedValue();
                    if (p2 == empty) {
                        p2 = PointerHandler3.scrimTapHandler;
                        composer24.updateRememberedValue(p2);
                    }
                    // Besides the handler, this box also draws a background in the scrim colour
                    // taken from the colour-scheme local, in CARD_SHAPE; the pointer input comes
                    // before the background in the chain.
                    BoxLayout.box(ModifierFactory2.background(PointerInputModifier.pointerInput(n2, unit2, (PointerInputEventHandler) p2), ((ColorSchemeDark2) composer24.consume(ColorSchemeKt.LOCAL_COLORS)).scrim(), SettingsSections.CARD_SHAPE), composer24, 0);
                }
                return Unit.INSTANCE;
            case 23:
                Callback2 Column4 = (Callback2) obj;
                Composer composer25 = (Composer) obj2;
                int intValue24 = (Integer) obj3;
                if (!composer25.shouldExecute(intValue24 & 1, (intValue24 & 17) != 16)) {
                    composer25.skipToGroupEnd();
                } else {
                    Modifier n3 = Dimens.fullSize;
                    Unit unit3 = Unit.INSTANCE;
                    Object p3 = composer25.rememberedValue();
                    if (p3 == empty) {
                        // The same pattern again, with the drag handler in this branch's slot.
                        p3 = PointerHandler3.dragHandler;
                        composer25.updateRememberedValue(p3);
                    }
                    BoxLayout.box(PointerInputModifier.pointerInput(n3, unit3, (PointerInputEventHandler) p3), composer25, 0);
                }
                return Unit.INSTANCE;
            case 27:
                GradientBuilder Card24 = (GradientBuilder) obj;
                Composer composer29 = (Composer) obj2;
                int intValue28 = (Integer) obj3;
                if (!composer29.shouldExecute(intValue28 & 1, (intValue28 & 17) != 16)) {
                    composer29.skipToGroupEnd();
                } else {
                    // sectionModifier receives 2 and 54 along with fullWidth, and card receives
                    // 24576 where the other card branches here pass 24582.
                    ContainerKt.card(SetupComponents.sectionModifier(2, 54, composer29, Dimens.fullWidth), null, null, ProviderLambdas.pluginsContent, composer29, 24576, 14);
                }
                return Unit.INSTANCE;
        }
        // Reached only when no case matched, since every case returns; the exception message
        // includes the selector value.
        throw new IllegalStateException("Unknown selector: " + this.selector);
    }
}
