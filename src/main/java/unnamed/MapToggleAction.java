/*
 * A Function0 that, when invoked, writes the negation of enabled into map under key and returns
 * Unit; every caseIndex performs that same write.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MapToggleAction implements Function0 {
    public String key;
    public boolean enabled;
    public Map map;
    public final int caseIndex;

    public MapToggleAction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Fields map and key must be assigned before invoke. For enabled true, the map
                // receives false, replacing any earlier value stored under that key.
                this.map.put(this.key, Boolean.valueOf(!this.enabled));
                return Unit.INSTANCE;
            case 1:
                this.map.put(this.key, Boolean.valueOf(!this.enabled));
                return Unit.INSTANCE;
            case 2:
                this.map.put(this.key, Boolean.valueOf(!this.enabled));
                return Unit.INSTANCE;
            default:
                this.map.put(this.key, Boolean.valueOf(!this.enabled));
                return Unit.INSTANCE;
        }
    }
}
