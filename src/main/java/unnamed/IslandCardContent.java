package unnamed;

import java.lang.invoke.VarHandle;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The expanded island media card on the media card page (MediaCardContent's second item): a title
 * and, like the notification center card, the cover style card (CoverStyleSettingsContent 0: the
 * island's cover style and its two hide switches).
 */
public final class IslandCardContent implements Function3 {
    public int lengthValue;
    public PreferenceSettingLambda lengthSetting;
    public boolean repeatValue;
    public PreferenceWriteAction repeatWriteAction;
    public boolean favoriteValue;
    public PreferenceWriteAction favoriteWriteAction;
    public int volumeValue;
    public PreferenceSettingLambda volumeSetting;
    public int positionValue;
    public PreferenceSettingLambda positionSetting;
    public int sizeValue;
    public PrefWriteAction sizeWriteAction;
    public boolean muteValue;
    public ToggleWriteAction muteToggle;
    public int trackValue;
    public PrefWriteAction trackWriteAction;
    public int speedValue;
    public PreferenceSettingLambda speedSetting;
    public boolean loopValue;
    public ToggleWriteAction loopToggle;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LazyItemScope scope = (LazyItemScope) p0;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            SmallTitles.smallTitle(Resources2.stringResource(com.jalleria.hyperlyricsenhanced.R.string.title_island_expanded_media_card, composer), null, composer, 14);
            Modifier cardModifier = PaddingModifiers.padding(PaddingModifiers.padding(Modifier.Companion, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7).then(SizeKt.fillMaxWidth(Modifier.Companion, 1f));
            CoverStyleSettingsContent coverContent = new CoverStyleSettingsContent(0);
            coverContent.selectedIndex = this.lengthValue;
            coverContent.onStyleSelected = this.lengthSetting;
            coverContent.hideSourceEnabled = this.repeatValue;
            coverContent.hideSourceState = this.repeatWriteAction;
            coverContent.hideDeviceSwitchEnabled = this.favoriteValue;
            coverContent.hideDeviceSwitchState = this.favoriteWriteAction;
            VarHandle.storeStoreFence();
            ContainerKt.card(cardModifier, null, null, tk.J(-1330263570, coverContent, composer), composer, 24582, 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
