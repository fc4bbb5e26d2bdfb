/*
 * Composable lambda that holds every argument of one RenderComposables.renderContent call in
 * fields set by the caller, then forwards them with the composer on each invoke. The second
 * argument is only unboxed, so a null throws NullPointerException, and its value is otherwise not
 * used.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;

public final class LyricRenderTask implements Function2 {
	public int lineIndex;
	public int wordIndex;
	public int charIndex;
	public String text;
	public Function2 startAction;
	public Function2 endAction;
	public long startTime;
	public float scaleX;
	public float scaleY;
	public long offsetA;
	public long offsetB;
	public boolean enabled;
	public long timeout;
	public boolean reverse;
	public float speed;
	public float alpha;
	public boolean loop;
	public MutableIntState model;
	public qb config;
	public ThemeSource theme;
	public CoroutineScope scope;
	public TaskHandle cache;
	public Function1 onUpdate;
	public Function1 onFinish;
	public Modifier layout;
	public ComposableLambda content;

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		// lineIndex is passed with its low bit forced on, e.g. 4 becomes 5 and 5 stays 5, while
		// wordIndex and charIndex pass unchanged; each goes through bm1.S.
		RenderComposables.renderContent(this.text, this.startAction, this.endAction, this.startTime, this.scaleX, this.scaleY, this.offsetA, this.offsetB, this.enabled, this.timeout, this.reverse, this.speed, this.alpha, this.loop, this.model, this.config, this.theme, this.scope, this.cache, this.onUpdate, this.onFinish, this.layout, this.content, composer, bm1.S(this.lineIndex | 1), bm1.S(this.wordIndex), bm1.S(this.charIndex));
		return Unit.INSTANCE;
	}
}
