package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

// Calls p6.g again with the captured arguments, the given composer and the adjusted flags.
public final class StyleUpdateLambda implements Function2 {

	public Modifier style;
	public float scale;
	public eq3 shape;
	public ContentColorSpec fillSpec;
	public kc1 borderSpec;
	public Function1 onResult;
	public TypographySpec alignment;
	public int flagsA;
	public int flagsC;
	public String label;
	public String text;
	public Function1 onChange;
	public ShapeSpec palette;
	public AbstractDrawer modifierSet;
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
		eq3 shape = this.shape;
		float scale = this.scale;
		String text = this.text;
		boolean enabled = this.enabled;
		ShapeSpec palette = this.palette;
		kc1 borderSpec = this.borderSpec;
		ContentColorSpec fillSpec = this.fillSpec;
		int marginStart = this.marginStart;
		int marginEnd = this.marginEnd;
		TypographySpec alignment = this.alignment;
		Function1 onResult = this.onResult;
		AbstractDrawer modifierSet = this.modifierSet;
		int flagsA = this.flagsA;
		int flagsB = this.flagsB;
		int flagsC = this.flagsC;
		// The incoming changed value is only unboxed. The flags passed on come from the captured
		// fields.
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		// flagsA is passed to bm1.S with bit 0 set, flagsB is passed unchanged, and flagsC is
		// passed raw.
		p6.g(
			label, onChange, style, durationMs, shape, scale, text, enabled, palette, borderSpec, fillSpec,
			marginStart, marginEnd, alignment, onResult, modifierSet, composer,
			bm1.S(flagsA | 1), bm1.S(flagsB), flagsC
		);
		return Unit.INSTANCE;
	}
}
