/*
 * Builds one shared AutofillHolder at class load, constructed with 25 and false, whose value is an
 * EmptyMarker2 made with 18; the fences order each write before publication.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class DefaultSettings
{
    public static final AutofillHolder defaultConfig;
    
    static {
        final EmptyMarker2 emptyMarker2 = new EmptyMarker2(18);
        VarHandle.storeStoreFence();
        final AutofillHolder autofillHolder = new AutofillHolder(25, false);
        autofillHolder.value = emptyMarker2;
        VarHandle.storeStoreFence();
        defaultConfig = autofillHolder;
    }
}
