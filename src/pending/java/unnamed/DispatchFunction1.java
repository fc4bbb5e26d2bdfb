package unnamed;



import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

/**
 * One Function1 shared by many unrelated lambdas. dispatchId picks the branch, so each call site
 * must pass the id whose branch casts to its argument type, or invoke throws ClassCastException.
 */
// The default (the licences list, id 29), ids 0 (the island background trace's view description), 2 (the island legacy background's members), 3 and 4 (the island wave colour hook's method
// predicates), 5 to 9 (the island relayout method's candidates), 1, 10, 11, 13, 14, 16 to 22, 24, 26 and 27 are in the build:
// src/main/java/unnamed/DispatchFunction1.java.
public final class DispatchFunction1 implements Function1 {

    public final int dispatchId;

    public DispatchFunction1(int dispatchId) {
        this.dispatchId = dispatchId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any id without its own case here is in the build's copy, whose default is the licences list.
        switch (this.dispatchId) {
            case 12: {
                return JsonElementSerializer.a((ClassSerialDescriptorBuilder) obj);
            }
            // 13 and 14 (two lenient Json configurations) are in src/main/java/unnamed/DispatchFunction1.java.
            case 15: {
                Map.Entry entry = (Map.Entry) obj;
                return JsonObject.a(entry);
            }
            // 16 to 20 (the Kugou request's parameters and lyric lines) are in src/main/java/unnamed/DispatchFunction1.java.
            // 23 (an empty placement) and 24 (LazyListState's saver restore) are in src/main/java/unnamed/DispatchFunction1.java.
            case 25: {
                ProfileState profile = (ProfileState) obj;
                return Unit.INSTANCE;
            }
            // 26 (an empty callback on a text field's value) is in src/main/java/unnamed/DispatchFunction1.java.
            case 28: {
                SettingsModel model = (SettingsModel) obj;
                return Unit.INSTANCE;
            }
        }
        throw new IllegalStateException("Unknown id: " + this.dispatchId);
    }
}
