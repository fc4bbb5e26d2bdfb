/*
 * Replays a stored composable call from a two-argument function: the first invoke argument becomes
 * the Composer, the second is ignored, and the result is always Unit. Besides the call arguments,
 * the only state forwarded in both cases is the two flag words, sizeFlags and stateFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.extra.SuperDropdownKt;

/**
 * Holds the arguments needed to call one of two composables again. Case 0 calls foundation's LazyColumn; any
 * other value calls miuix's DropdownSettingItem. The Object fields are cast to different types in each
 * case, so they must be filled to match that case.
 */
public final class ComposePreviewWrapper implements Function2 {

    /**
     * Fixed at construction. 0 selects the LazyColumn call; every other value selects the dropdown
     * item.
     */
    public final int caseIndex;
    /**
     * Case 0 casts this to LazyListState; the default case casts it to ItemGroup.
     */
    public Object firstArg;

    /**
     * Case 0 casts this to Arrangement.Vertical; the default case casts it to String.
     */
    public Object secondArg;

    public Modifier modifier;
    /**
     * Cast to Alignment.Horizontal in case 0 and to BasicComponentColors in the default case.
     */
    public Object thirdArg;

    /**
     * Cast to FlingBehavior in case 0 and to String in the default case.
     */
    public Object fourthArg;
    /**
     * Cast to OverscrollEffect in case 0 and to BasicComponentColors in the default case.
     */
    public Object fifthArg;

    /**
     * Cast to Function1 in case 0 and to DropdownColors in the default case.
     */
    public Object sixthArg;
    /**
     * Typed PaddingValues in both cases and passed unchanged in the same argument position.
     */
    public PaddingValues textStyle;

    /**
     * These booleans keep the position they hold in the other case: the fourth and eighth
     * LazyColumn arguments, and the ninth and tenth for the dropdown item.
     */
    public boolean enabledFlag;
    public boolean visibleFlag;

    public int sizeFlags;
    public int stateFlags;

    /**
     * Only the case is set here; the fields must be filled afterwards to suit that case before
     * invoke runs.
     */
    public ComposePreviewWrapper(int index) {
        caseIndex = index;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        switch (caseIndex) {
            case 0: {
                Modifier modifier = this.modifier;
                LazyListState lyricsData = (LazyListState) firstArg;
                PaddingValues textStyle = this.textStyle;
                boolean flag = enabledFlag;
                Arrangement.Vertical item = (Arrangement.Vertical) secondArg;
                Alignment.Horizontal horizontalBias = (Alignment.Horizontal) thirdArg;
                FlingBehavior fling = (FlingBehavior) fourthArg;
                boolean show = visibleFlag;
                OverscrollEffect anim = (OverscrollEffect) fifthArg;
                Function1 onRangeChange = (Function1) sixthArg;
                // A field holding the wrong type throws ClassCastException at the casts above,
                // before LazyColumn is reached. The first flag word has bit 0 forced on before
                // going through spreadBits, while stateFlags is passed unchanged.
                LazyDslKt.LazyColumn(modifier,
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
                // The casts differ from case 0, so a wrapper built for case 0 but invoked with
                // another caseIndex fails here with ClassCastException on the first field of
                // mismatched type.
                ItemGroup group = (ItemGroup) firstArg;
                String title = (String) secondArg;
                Modifier modifier = this.modifier;
                BasicComponentColors previewContent = (BasicComponentColors) thirdArg;
                String errorText = (String) fourthArg;
                BasicComponentColors item = (BasicComponentColors) fifthArg;
                DropdownColors dropdownColors = (DropdownColors) sixthArg;
                PaddingValues textStyle = this.textStyle;
                boolean readOnly = enabledFlag;
                boolean flag2 = visibleFlag;
                // As in case 0, only the first flag word goes through spreadBits, with bit 0 forced
                // on; stateFlags (the defaults mask) is passed unchanged.
                SuperDropdownKt.DropdownSettingItem(group,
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
                        stateFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
