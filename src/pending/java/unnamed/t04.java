/*
 * Stores the values behind several provider interfaces: b, d, f and g return stored fields
 * unchanged. e builds a yz1 from the stored x90. It merges any Bundle already under l13.c with
 * this object's Bundle i, puts the merged Bundle back under that key, and registers this object
 * under l13.a and l13.b.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class t04 implements r04, yw0, r13 {
    public rd0 c;
    public q04 e;
    public ii1 f;
    public n04 g;
    public x90 h;
    public Bundle i;

    @Override
    public final rd0 b() {
        return this.c;
    }

    @Override
    public final n04 d() {
        return this.g;
    }

    @Override
    public final yz1 e() {
        yz1 extras = new yz1(this.h);
        Bundle bundle = this.i;
        // The map is always empty, so pairs stays empty and args starts as an empty Bundle.
        Map map = MapsKt.emptyMap();
        Pair[] pairs = new Pair[0];
        if (!map.isEmpty()) {
            ArrayList arrayList = new ArrayList(map.size());
            Iterator it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                arrayList.add(TuplesKt.to((String) entry.getKey(), entry.getValue()));
            }
            pairs = (Pair[]) arrayList.toArray(new Pair[0]);
        }
        Bundle args = sk.l((Pair[]) Arrays.copyOf(pairs, pairs.length));
        LinkedHashMap linkedHashMap = extras.a;
        ow2 key = l13.c;
        Bundle bundle2 = (Bundle) linkedHashMap.get(key);
        if (bundle2 != null) {
            args.putAll(bundle2);
        }
        // The object's own Bundle is merged last, so its keys override matching keys from the
        // Bundle already stored.
        args.putAll(bundle);

        linkedHashMap.put(key, args);
        linkedHashMap.put(l13.a, this);
        linkedHashMap.put(l13.b, this);
        return extras;
    }

    @Override
    public final q04 f() {
        return this.e;
    }

    @Override
    public final ii1 g() {
        return this.f;
    }
}
