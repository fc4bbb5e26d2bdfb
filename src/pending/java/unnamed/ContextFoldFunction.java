/*
 * Function2 whose behaviour depends on caseIndex: cases 1 to 3 unpack or save values, cases 4 to 6
 * are CoroutineContext fold steps, and cases 8 and 9 call a callback or a composable. Any other
 * case index throws IllegalStateException naming the index. count and i2 are reset on every call,
 * so the fold steps keep no state between elements apart from the accumulator they return.
 */
package unnamed;

import android.os.Trace;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextFoldFunction implements Function2 {
    public final int caseIndex;

    public ContextFoldFunction(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Integer count = null;
        int i2 = 1;
        switch (this.caseIndex) {
            case 1: {
                ((Integer) obj).intValue();
                TaskRequest taskRequest = (TaskRequest) obj2;
                taskRequest.getClass();
                return taskRequest.value;
            }
            case 2: {
                CacheEntry2 entry = (CacheEntry2) obj;
                BringIntoViewState query = (BringIntoViewState) obj2;
                // Saves two values: the offset's float, then true only when animationState holds
                // mg2.Vertical.
                return CollectionsKt.listOf(new Object[]{Float.valueOf(query.offset.getFloatValue()), Boolean.valueOf(((mg2) query.animationState.getValue()) == mg2.Vertical)});
            }
            case 3: {
                CacheEntry2 entry = (CacheEntry2) obj;
                ir3 inner = (ir3) obj2;
                // Both values are serialized against the same entry, and a mutable ArrayList is
                // returned instead of a read-only list.
                Object textValue = SerializerRegistry.serialize(inner.a, SerializerRegistry.stringSerializer, entry);
                Object selectionValue = SerializerRegistry.serialize(fs3.a(inner.b), SerializerRegistry.intSerializer, entry);
                return CollectionsKt.arrayListOf(new Object[]{textValue, selectionValue});
            }
            case 4: {
                // Counts scope elements while folding; a zero count yields the element itself
                Object acc = obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // Elements that are not ScopeElements leave the accumulator unchanged. For a
                // ScopeElement, an Integer 0 accumulator becomes the element, Integer 1 becomes 2,
                // and a non-Integer accumulator is treated as 1 and also becomes 2.
                if (element instanceof ScopeElement) {
                    if (acc instanceof Integer) {
                        count = (Integer) acc;
                    }
                    if (count != null) {
                        i2 = count.intValue();
                    }
                    if (i2 == 0) {
                        acc = element;
                    } else {
                        acc = Integer.valueOf(i2 + 1);
                    }
                }
                return acc;
            }
            case 5: {
                ScopeElement found = (ScopeElement) obj;
                CoroutineContext.Element item = (CoroutineContext.Element) obj2;
                // Keeps the first ScopeElement the fold meets; once found is non-null, later
                // ScopeElements are ignored.
                if (found == null && (item instanceof ScopeElement)) {
                    found = (ScopeElement) item;
                }
                return found;
            }
            case 6: {
                ScopeStack stack = (ScopeStack) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                if (element instanceof ScopeElement) {
                    ScopeElement elem = (ScopeElement) element;
                    CoroutineContext context = stack.context;
                    Trace.beginSection((String) null);
                    Unit enterScope = Unit.INSTANCE;
                    Object[] values = stack.values;
                    // Unit goes into values and the element into elements at the same index before
                    // size moves on; neither array grows, so a full stack throws
                    // ArrayIndexOutOfBoundsException.
                    int oldSize = stack.size;
                    values[oldSize] = enterScope;
                    ScopeElement[] elements = stack.elements;
                    stack.size++;
                    elements[oldSize] = elem;
                }
                return stack;
            }
            case 8: {
                BrushRefreshCallback callback = qr.q;
                Unit unit = (Unit) obj2;
                // obj goes to the callback in qr.q; obj2 is only cast to Unit, so any other
                // non-null type throws ClassCastException.
                callback.invoke(obj);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                SettingsComposables.bindParentView(LyricSettingsUtils.spreadBits(1), composer2);
                return Unit.INSTANCE;
            }
            // Cases 0, 7 and the default are in src/main/java/unnamed/ContextFoldFunction.java.
        }
        // For example, a caseIndex of 7 reaches this line and throws "Unknown case: 7".
        throw new IllegalStateException("Unknown case: " + this.caseIndex);
    }
}
