/*
 * Holds one b44 built once at class load, with c set before publication.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class Registry {
	public static final b44 REGISTRY;

	static {
		b44 layoutState = new b44();
		layoutState.c = new LyricTextUtils(9);
		VarHandle.storeStoreFence();
		REGISTRY = layoutState;
	}
}
