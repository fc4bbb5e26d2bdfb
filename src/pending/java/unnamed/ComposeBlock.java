/*
 * Compose content lambda with two kinds, whose untyped fields a caller fills before invoke and
 * whose types depend on kind. On invoke it either calls composer.T or copies its fields into a new
 * BlockContent of the same kind, wraps that with tk.J and renders it: kind 0 inside
 * SurfaceComposables.drawGlowSurface, other kinds directly or inside
 * LyricsUtils.ThemedSurfaceContent.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeBlock implements Function2 {
	public boolean expanded;
	public long duration;
	public ModelState state;
	public Object content;
	public Object extra;
	public Object items;
	public Object labels;
	public Object scope;
	public Object modifier;
	public Object label;
	public final int kind;

	public ComposeBlock(int kind) {
		this.kind = kind;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0: {
				ColorSpec colorSpec = (ColorSpec) this.content;
				boolean expanded = this.expanded;
				long duration = this.duration;
				ModelState modelState = this.state;
				CacheOwner cacheOwner = (CacheOwner) this.extra;
				List items = (List) this.items;
				MutableState mutableState = (MutableState) this.scope;
				List labels = (List) this.labels;
				ec0 pagerState = (ec0) this.modifier;
				CoroutineScope coroutineScope = (CoroutineScope) this.label;
				Composer composer = (Composer) obj;
				int changed = (Integer) obj2;
				// composer.Q gets the low bit of changed and whether its low two bits differ from
				// 2; e.g. changed 2 passes (0, false) and changed 3 passes (1, true).
				if (composer.Q(1 & changed, (changed & 3) != 2)) {
					BlockContent blockContent = new BlockContent(0);
					blockContent.duration = duration;
					blockContent.state = modelState;
					blockContent.extra = cacheOwner;
					blockContent.items = items;
					blockContent.scope = mutableState;
					blockContent.labels = labels;
					blockContent.modifier = pagerState;
					blockContent.label = coroutineScope;
					// The fence keeps the BlockContent field writes from being reordered after the
					// stores that hand the object to the composable lambda.
					VarHandle.storeStoreFence();
					SurfaceComposables.drawGlowSurface(colorSpec, expanded, 0.0f, 0.0f, tk.J(8703552, blockContent, composer), composer, 24576, 12);
				} else {
					composer.T();
				}
				return Unit.INSTANCE;
			}
			default: {
				Function2 content = (Function2) this.content;
				boolean expanded = this.expanded;
				Function2 extra = (Function2) this.extra;
				String items = (String) this.items;
				long duration = this.duration;
				String labels = (String) this.labels;
				String scope = (String) this.scope;
				ComposableLambda modifier = (ComposableLambda) this.modifier;
				ModelState state = this.state;
				String label = (String) this.label;
				Composer composer = (Composer) obj;
				int changed = (Integer) obj2;
				if (composer.Q(changed & 1, (changed & 3) != 2)) {
					BlockContent blockContent = new BlockContent(1);
					// Fields shift one slot in this kind: items goes to extra, labels to items,
					// scope to labels, modifier to scope, label to modifier and extra to label.
					blockContent.extra = items;
					blockContent.duration = duration;
					blockContent.items = labels;
					blockContent.labels = scope;
					blockContent.scope = modifier;
					blockContent.state = state;
					blockContent.modifier = label;
					blockContent.label = extra;
					VarHandle.storeStoreFence();
					ComposableLambda body = tk.J(1945945713, blockContent, composer);
					// The body runs directly when there is neither content nor expanded, or when
					// extra is null; e.g. null content with expanded true and a non-null extra
					// takes the themed path.
					if ((content == null && !expanded) || extra == null) {
						// Each branch pairs one composer.Z call, with its own key, with one
						// composer.q(false).
						composer.Z(-26804907);
						body.invoke(composer, 6);
						composer.q(false);
					} else {
						composer.Z(-26889599);
						ComposeLambda composeLambda = new ComposeLambda(19);
						composeLambda.content = body;
						VarHandle.storeStoreFence();
						LyricsUtils.ThemedSurfaceContent(tk.J(1292966089, composeLambda, composer), composer, 6);
						composer.q(false);
					}
				} else {
					composer.T();
				}
				return Unit.INSTANCE;
			}
		}
	}
}
