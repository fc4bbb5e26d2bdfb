/*
 * Bundle provider that saves the set of class names to restore. saveState converts an empty map
 * into a pair array and builds a Bundle from those pairs. It then stores classesToRestore as a
 * string ArrayList under the key classes_to_restore.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class ClassesToRestoreSaver implements BundleProvider {
    public LinkedHashSet classesToRestore;
    @Override
    public Bundle saveState() {
        Map map = MapsKt.emptyMap();
        Pair[] pairs;
        if (map.isEmpty()) {
            pairs = new Pair[0];
        } else {
            ArrayList entries = new ArrayList<>(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                entries.add(TuplesKt.to((String) entry.getKey(), entry.getValue()));
            }
            pairs = (Pair[]) entries.toArray(new Pair[0]);
        }
        Bundle saveState = BitmapFactory2.bundleOf(Arrays.copyOf(pairs, pairs.length));
        List list = CollectionsKt.toList(this.classesToRestore);

        // putStringArrayList requires an ArrayList, so the result of toList is reused when it
        // already is one and copied otherwise.
        ArrayList arrayList = list instanceof ArrayList ? (ArrayList) list : new ArrayList(list);
        saveState.putStringArrayList("classes_to_restore", arrayList);
        return saveState;
    }
}
