package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

/**
 * One class serves four lambda bodies, chosen by kind. Set content and flag before invoke, because
 * each case reads them.
 */
public final class ComposeLambda4 implements Function3 {
    public Function0 content;
    public boolean flag;
    public final int kind;

    public ComposeLambda4(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        int kind = this.kind;
        boolean falseValue = false;
        // Kind 0 wraps a kind 2 lambda in a padded container, and kind 1 returns a modifier
        // instead of Unit. Every kind above 2 takes the checkbox case.
        switch (kind) {
            case 0:
                Function0 content = this.content;
                boolean flag = this.flag;
                GradientBuilder builder = (GradientBuilder) firstArg;
                Composer composer = (Composer) secondArg;
                int intValue = (Integer) thirdArg;
                builder.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : falseValue)) {
                    // Offsets by 12 horizontally, with mask 2 leaving the vertical offset at its
                    // default. Mask 7 keeps the first three paddings at default, so only the
                    // bottom gets 12.
                    Modifier padded = AppVersionConstants.paddingFrom(
                            AppVersionConstants.offsetBy(Modifier.Companion, 12.0F, 0.0F, 2),
                            0.0F,
                            0.0F,
                            0.0F,
                            12.0F,
                            7
                    ).then(Dimens.companion);
                    // The nested kind 2 lambda gets the same content and flag, so the settings
                    // item sees what the container was built with.
                    ComposeLambda4 lambda = new ComposeLambda4(2);
                    lambda.content = content;
                    lambda.flag = flag;
                    VarHandle.storeStoreFence();
                    ContainerKt.Container(
                            padded,
                            null,
                            null,
                            tk.J(-1269293179, lambda, composer),
                            composer,
                            24582,
                            14
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Function0 content1 = this.content;
                boolean flag1 = this.flag;
                Modifier modifier = (Modifier) firstArg;
                Composer composer1 = (Composer) secondArg;
                ((Integer) thirdArg).getClass();
                // This group key must stay stable across compositions and is paired with
                // endReplaceableGroup below.
                composer1.startReplaceableGroup(-196777734);
                long handleColor = ((SelectionColors) composer1.consume(LocalSelectionColors.key)).selectionHandleColor;
                // The draw action is rebuilt when the handle colour, content or flag changes, or
                // when nothing has been remembered yet. Otherwise the stored action is reused.
                boolean changedAny = composer1.changed(handleColor) | composer1.changed(content1) | composer1.changed(flag1);
                Object rememberedValue = composer1.rememberedValue();
                if (changedAny || rememberedValue == AnimationDefaults2.sharedPool) {
                    PointerFrameAction action = new PointerFrameAction();
                    rememberedValue = action;
                    action.startTime = handleColor;
                    action.provider = content1;
                    action.reversed = flag1;
                    // Fence so the action's fields are published before it is stored in the slot
                    // table.
                    VarHandle.storeStoreFence();
                    composer1.updateRememberedValue(rememberedValue);
                }
                Modifier drawn = AppVersionConstants.drawBehind(modifier, (Function1) rememberedValue);
                composer1.endReplaceableGroup(false);
                return drawn;
            case 2:
                Function0 content2 = this.content;
                boolean flag2 = this.flag;
                RowScope scope = (RowScope) firstArg;
                Composer composer2 = (Composer) secondArg;
                int intValue2 = (Integer) thirdArg;
                scope.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 0x11) != 16 ? true : falseValue)) {
                    AodSettingsKt.showSettingsItem(
                            Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.title_add_whitelist, composer2),
                            null, null, null,
                            content2,
                            flag2, false, composer2, 0, 2558);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                boolean flag3 = this.flag;
                Function0 content3 = this.content;
                ContentScope scope2 = (ContentScope) firstArg;
                Composer composer3 = (Composer) secondArg;
                int intValue3 = (Integer) thirdArg;
                scope2.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 0x11) != 16 ? true : falseValue)) {
                    ComposeSubcomposer.CheckboxContent(ComposerHelpersKt.iconFor(flag3), content3, null, null, false, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
