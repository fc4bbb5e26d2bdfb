/*
 * A composable function of (composer, changed) that passes every stored value and callback to
 * SettingsUi.settingsPanel. It adds the composer and spreadBits(1) and returns Unit. The changed
 * value is only unboxed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsPanelContent implements Function2 {
    /**
     * Each callback is paired in the call with the field of the matching name. Nothing here writes
     * new values back into those fields, so the owner must update them.
     */
    public Function1 onTitleSizeChange;
    public Function1 onLineSpacingChange;
    public Function1 onPreviewChange;
    public Function1 onDividerChange;
    public Function1 onAlignmentChange;
    public Function1 onHeaderChange;
    public Function1 onFooterChange;
    public Function1 onPaddingChange;
    public Function1 onCompactChange;
    public Function1 onExpandChange;
    public Function1 onInfiniteChange;
    public Function1 onFadingModeChange;
    public Function1 onLoopEnabledChange;
    public Function1 onSpeedChange;
    public Function0 onReset;
    public Function0 onApply;
    public Function1 onDelayChange;
    public Function1 onEdgeChange;
    public LyricsHolder themeState;
    public ModelState colorScheme;
    public DimensionProvider layoutState;
    public int titleSize;
    public int lineSpacing;
    public boolean showPreview;
    public boolean showDivider;
    public int alignment;
    public boolean showHeader;
    public boolean showFooter;
    public int padding;
    public boolean isCompact;
    public boolean isExpanded;
    public boolean infiniteEnabled;
    public int fadingMode;
    public boolean loopEnabled;
    public int speedValue;
    public int delayValue;
    public boolean hasEdge;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The arguments are positional and must follow settingsPanel's order, with each value
        // placed just before its callback. onReset and onApply sit between speed and delay. Unlike
        // PreferenceItemContent, spreadBits gets the constant 1 rather than a stored flag value.
        SettingsUi.settingsPanel(this.themeState, this.colorScheme, this.layoutState, this.titleSize, this.onTitleSizeChange, this.lineSpacing, this.onLineSpacingChange, this.showPreview, this.onPreviewChange, this.showDivider, this.onDividerChange, this.alignment, this.onAlignmentChange, this.showHeader, this.onHeaderChange, this.showFooter, this.onFooterChange, this.padding, this.onPaddingChange, this.isCompact, this.onCompactChange, this.isExpanded, this.onExpandChange, this.infiniteEnabled, this.onInfiniteChange, this.fadingMode, this.onFadingModeChange, this.loopEnabled, this.onLoopEnabledChange, this.speedValue, this.onSpeedChange, this.onReset, this.onApply, this.delayValue, this.onDelayChange, this.hasEdge, this.onEdgeChange, composer, LyricSettingsUtils.spreadBits(1));
        return Unit.INSTANCE;
    }
}
