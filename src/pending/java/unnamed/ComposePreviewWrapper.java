package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Holds the arguments needed to call one of two composables again. Case 0 calls DialogContent; any
 * other value calls DropdownSettingItem. The Object fields are cast to different types in each
 * case, so they must be filled to match that case.
 */
public final class ComposePreviewWrapper implements Function2 {

    public final int caseIndex;
    public Object firstArg;

    public Object secondArg;

    public Modifier modifier;
    public Object thirdArg;

    public Object fourthArg;
    public Object fifthArg;

    public Object sixthArg;
    public DimensionProvider textStyle;

    public boolean enabledFlag;
    public boolean visibleFlag;

    public int sizeFlags;
    public int stateFlags;

    public ComposePreviewWrapper(int index) {
        caseIndex = index;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        switch (caseIndex) {
            case 0: {
                Modifier modifier = this.modifier;
                LyricsHolder lyricsData = (LyricsHolder) firstArg;
                DimensionProvider textStyle = this.textStyle;
                boolean flag = enabledFlag;
                HorizontalArrangementSpaced item = (HorizontalArrangementSpaced) secondArg;
                HorizontalBias horizontalBias = (HorizontalBias) thirdArg;
                FlingBehavior fling = (FlingBehavior) fourthArg;
                boolean show = visibleFlag;
                FrameClock anim = (FrameClock) fifthArg;
                Function1 onRangeChange = (Function1) sixthArg;
                // Bit 0 of the first flag word is forced on, and only that word goes through
                // spreadBits. stateFlags is passed unchanged in this case.
                AlertDialog.DialogContent(modifier,
                        lyricsData,
                        textStyle,
                        flag,
                        item,
                        horizontalBias,
                        fling,
                        show,
                        anim,
                        onRangeChange,
                        (Composer) object,
                        LyricSettingsUtils.spreadBits((int) (sizeFlags | 1)),
                        stateFlags);
                return Unit.INSTANCE;
            }
            default: {
                ItemGroup group = (ItemGroup) firstArg;
                String title = (String) secondArg;
                Modifier modifier = this.modifier;
                SettingsAction previewContent = (SettingsAction) thirdArg;
                String errorText = (String) fourthArg;
                SettingsAction item = (SettingsAction) fifthArg;
                DropdownColors dropdownColors = (DropdownColors) sixthArg;
                DimensionProvider textStyle = this.textStyle;
                boolean readOnly = enabledFlag;
                boolean flag2 = visibleFlag;
                // Unlike case 0, here both flag words go through spreadBits, and only the first
                // one gets bit 0 forced on.
                ComposerHelpersKt.DropdownSettingItem(group,
                        title,
                        modifier,
                        previewContent,
                        errorText,
                        item,
                        dropdownColors,
                        textStyle,
                        readOnly,
                        flag2,
                        (Composer) object,
                        LyricSettingsUtils.spreadBits((int) (sizeFlags | 1)),
                        LyricSettingsUtils.spreadBits((int) stateFlags));
                return Unit.INSTANCE;
            }
        }
    }
}
