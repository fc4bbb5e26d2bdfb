/*
 * Composes one lazy-list item: a small title from the notification-center media card string, then
 * two padded full-width cards whose contents are built fresh from this object's fields on each
 * pass. The value and write-action field pairs are copied onto a CoverStyleSettingsContent and a
 * MediaBackgroundStyleContent before each is handed on. When shouldExecute returns false, the
 * group is skipped instead.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;

public final class NotificationCardContent implements Function3 {
    /**
     * Field names do not match where they go: artist, playing and shuffle feed the first card's
     * selectedIndex, hideSource and hideDeviceSwitch slots, and the remaining fields feed the
     * second card.
     */
    public int artistValue;
    public PrefWriteAction artistWriteAction;
    public boolean playingValue;
    public PreferenceWriteAction playingWriteAction;
    public boolean shuffleValue;
    public PreferenceWriteAction shuffleWriteAction;
    public int progressValue;
    public PrefWriteAction progressWriteAction;
    public int titleValue;
    public PrefWriteAction titleWriteAction;
    public int countValue;
    public PreferenceSettingLambda countSetting;
    public boolean marginValue;
    public PreferenceWriteAction marginWriteAction;
    public boolean visibleValue;
    public PreferenceWriteAction visibleWriteAction;
    public int orderValue;
    public PrefWriteAction orderWriteAction;
    public int weightValue;
    public PrefWriteAction weightWriteAction;
    public boolean enabledValue;
    public PreferenceWriteAction enabledWriteAction;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LazyItemScope boxScope2 = (LazyItemScope) p0;
        Composer composer = (Composer) p1;
        int i = ((Integer) p2).intValue();
        int $changed = i;
        // Bit 0 of the flags is passed as 0 or 1, and the second argument is false only when bits
        // 0 and 4 read as 16; for example p2 = 16 gives (0, false) and p2 = 0 gives (0, true).
        if (composer.shouldExecute(($changed & 1) != 0 ? 1 : 0, ($changed & 17) != 16)) {
            SmallTitles.smallTitle(Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.title_notification_center_media_card, composer), null, composer, 14);
            Modifier modifierC = PaddingModifiers.padding(PaddingModifiers.padding(Modifier.Companion, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7).then(SizeKt.fillMaxWidth(Modifier.Companion, 1f));
            // A fresh CoverStyleSettingsContent is built on every pass, so the card sees the field values from this
            // call.
            Function3 section1Content = new CoverStyleSettingsContent(1);
            CoverStyleSettingsContent r91Var = (CoverStyleSettingsContent) section1Content;
            r91Var.selectedIndex = this.artistValue;
            r91Var.onStyleSelected = this.artistWriteAction;
            r91Var.hideSourceEnabled = this.playingValue;
            r91Var.hideSourceState = this.playingWriteAction;
            r91Var.hideDeviceSwitchEnabled = this.shuffleValue;
            r91Var.hideDeviceSwitchState = this.shuffleWriteAction;
            // The fence keeps the field writes above ordered before section1Content is passed on,
            // so whoever receives it sees the values set here.
            VarHandle.storeStoreFence();
            Modifier firstCardModifier = modifierC;
            ContainerKt.card(firstCardModifier, null, null, tk.J(2015082294, section1Content, composer), composer, 24582, 14);
            // Same padding and fill-width chain as the first card, rebuilt rather than shared.
            Modifier modifierC2 = PaddingModifiers.padding(PaddingModifiers.padding(Modifier.Companion, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7).then(SizeKt.fillMaxWidth(Modifier.Companion, 1f));
            Function3 section2Content = new MediaBackgroundStyleContent();
            MediaBackgroundStyleContent f82Var = (MediaBackgroundStyleContent) section2Content;
            // Progress, title, order and weight map to backgroundStyle, firstValue, thirdValue and
            // fourthValue; count goes to secondValue but pairs with countSetting, a
            // PreferenceSettingLambda rather than a write action.
            f82Var.backgroundStyle = this.progressValue;
            f82Var.onStyleChange = this.progressWriteAction;
            f82Var.firstValue = this.titleValue;
            f82Var.firstValueAction = this.titleWriteAction;
            f82Var.secondValue = this.countValue;
            f82Var.valueSource = this.countSetting;
            f82Var.firstFlag = this.marginValue;
            f82Var.firstFlagAction = this.marginWriteAction;
            f82Var.secondFlag = this.visibleValue;
            f82Var.secondFlagAction = this.visibleWriteAction;
            f82Var.thirdValue = this.orderValue;
            f82Var.thirdValueAction = this.orderWriteAction;
            f82Var.fourthValue = this.weightValue;
            f82Var.fourthValueAction = this.weightWriteAction;
            f82Var.thirdFlag = this.enabledValue;
            f82Var.thirdFlagAction = this.enabledWriteAction;
            VarHandle.storeStoreFence();
            Modifier secondCardModifier = modifierC2;
            ContainerKt.card(secondCardModifier, null, null, tk.J(1740463341, section2Content, composer), composer, 24582, 14);
        } else {
            // Taken when shouldExecute returns false; nothing is composed and none of the fields
            // are read.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
