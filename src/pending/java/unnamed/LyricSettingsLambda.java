/*
 * Holds the arguments for one LayoutBuilder.layout call and replays them when invoked as a
 * Function2 with a composer and an int. The caller fills the public fields after construction, and
 * invoke reads them at call time, so they must be set before the first invocation.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class LyricSettingsLambda implements Function2 {
    /**
     * Set once by the constructor; cases 0, 1 and the default make the same layout call, so the id
     * does not change what invoke does.
     */
    public final int switchId;
    public boolean isEnabled;
    public ComposableLambda lyricState;
    public List lyricLines;
    public Function0 onChange;
    public DropdownColors palette;
    public Modifier layoutOptions;
    public ViewportMeasure styleOptions;
    public AlignmentEnum motionOptions;
    public boolean isHighlighted;
    public float fontScale;
    public boolean isAlignedRight;
    public int startIndex;
    public int endIndex;

	public LyricSettingsLambda(int i) {
		this.switchId = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// In every branch the second argument is cast to Integer and unboxed but not used further;
		// a non-Integer argument throws ClassCastException.
		switch (this.switchId) {
			case 1:
			((Integer) obj2).intValue();
			// startIndex gets its lowest bit forced on before spreadBits, so 4 becomes 5 while 5
			// stays 5; endIndex goes to spreadBits unchanged.
			LayoutBuilder.layout(
					this.isEnabled,
					this.lyricState,
					this.lyricLines,
					this.onChange,
					this.palette,
					this.layoutOptions,
					this.styleOptions,
					this.motionOptions,
					this.isHighlighted,
					this.fontScale,
					this.isAlignedRight,
					(Composer) obj,
					LyricSettingsUtils.spreadBits(this.startIndex | 1),
					LyricSettingsUtils.spreadBits(this.endIndex));
				return Unit.INSTANCE;
			case 0:
				((Integer) obj2).intValue();
				LayoutBuilder.layout(
					this.isEnabled,
					this.lyricState,
					this.lyricLines,
					this.onChange,
					this.palette,
					this.layoutOptions,
					this.styleOptions,
					this.motionOptions,
					this.isHighlighted,
					this.fontScale,
					this.isAlignedRight,
					(Composer) obj,
					LyricSettingsUtils.spreadBits(this.startIndex | 1),
					LyricSettingsUtils.spreadBits(this.endIndex));
				return Unit.INSTANCE;
			default:
			((Integer) obj2).intValue();
			LayoutBuilder.layout(
					this.isEnabled,
					this.lyricState,
					this.lyricLines,
					this.onChange,
					this.palette,
					this.layoutOptions,
					this.styleOptions,
					this.motionOptions,
					this.isHighlighted,
					this.fontScale,
					this.isAlignedRight,
					(Composer) obj,
					LyricSettingsUtils.spreadBits(this.startIndex | 1),
					LyricSettingsUtils.spreadBits(this.endIndex));
				return Unit.INSTANCE;
		}
	}
}
