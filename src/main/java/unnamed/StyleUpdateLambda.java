package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

// Calls miuix's TextField (p6.g: TextFields.textField, the form the dialogs call) again with the
// captured arguments, the given composer and the adjusted flags. The four R8 types that no caller
// tells (every caller passes null there) are held as the Object that textField takes.
public final class StyleUpdateLambda implements Function2 {

	public Modifier style;
	public float scale;
	public Object shape;
	public Object fillSpec;
	public KeyboardOptions borderSpec;
	public Function1 onResult;
	public Object alignment;
	public int flagsA;
	public int flagsC;
	public String label;
	public String text;
	public Function1 onChange;
	public Object palette;
	public Brush modifierSet;
	public int flagsB;
	public int marginStart;
	public int marginEnd;
	public long durationMs;
	public boolean enabled;

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		String label = this.label;
		Function1 onChange = this.onChange;
		Modifier style = this.style;
		long durationMs = this.durationMs;
		Object shape = this.shape;
		float scale = this.scale;
		String text = this.text;
		boolean enabled = this.enabled;
		Object palette = this.palette;
		KeyboardOptions borderSpec = this.borderSpec;
		Object fillSpec = this.fillSpec;
		int marginStart = this.marginStart;
		int marginEnd = this.marginEnd;
		Object alignment = this.alignment;
		Function1 onResult = this.onResult;
		Brush modifierSet = this.modifierSet;
		int flagsA = this.flagsA;
		int flagsB = this.flagsB;
		int flagsC = this.flagsC;
		// The incoming changed value is only unboxed. The flags passed on come from the captured
		// fields.
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		// flagsA is passed to updateChangedFlags with bit 0 set, flagsB is passed unchanged, and flagsC is
		// passed raw.
		TextFields.textField(
			label, onChange, style, durationMs, shape, scale, text, enabled, palette, borderSpec, fillSpec,
			marginStart, marginEnd, alignment, onResult, modifierSet, composer,
			RecomposeScopeImplKt.updateChangedFlags(flagsA | 1), RecomposeScopeImplKt.updateChangedFlags(flagsB), flagsC
		);
		return Unit.INSTANCE;
	}
}
