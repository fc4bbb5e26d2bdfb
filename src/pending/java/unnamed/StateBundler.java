/*
 * Builds a Bundle snapshot whose contents depend on kind, taken from a source object the creator
 * assigns. Kind 0 saves a MainActivity's result registry. Kind 1 turns a map of lists into
 * parcelable array lists. Any other kind first pushes the current flow values and provider bundles
 * into a StateRegistry, then bundles all its saved values. source must match the cast for its
 * kind, or toBundle throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import com.jalleria.hyperlyricsenhanced.ui.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class StateBundler implements BundleProvider {
   public final int kind;
   public Object source;

   public StateBundler(int kind) {
      this.kind = kind;
   }

   @Override
   public final Bundle toBundle() {
      int kind = this.kind;
      Object source = this.source;
      switch(kind) {
      case 0: {
         BaseComponentActivity activity = (MainActivity)source;
         Bundle bundle = new Bundle();
         ResultRegistry registry = activity.resultRegistry;
         // Request codes and keys both come from the same registered map, so the two lists line up
         // position by position.
         bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList(registry.registered.values()));
         bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList(registry.registered.keySet()));
         bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList(registry.launchedKeys));
         // The pending results are copied into a new Bundle rather than shared.
         bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(registry.pendingResult));
         return bundle;
      }
      case 1: {
         Map map = ((MapProvider)source).getMap();
         Bundle bundle = new Bundle();
         Iterator iterator = map.entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            String key = (String)entry.getKey();
            List value = (List)entry.getValue();
            // Lists that are already ArrayList instances are stored as they are; other lists are
            // copied first.
            bundle.putParcelableArrayList(key, value instanceof ArrayList ? (ArrayList)value : new ArrayList(value));
         }

         return bundle;
      }
      default: {
         StateRegistry registry = (StateRegistry)source;
         // Iteration runs over a copy of the flows map, and each flow's current value is saved
         // under its key.
         Iterator iterator = MapsKt.toMap((LinkedHashMap)registry.flows).entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            String key = (String)entry.getKey();
            registry.save(((FlowValueHolder)entry.getValue()).getValue(), key);
         }

         iterator = MapsKt.toMap((LinkedHashMap)registry.providers).entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            String key = (String)entry.getKey();
            // Providers are asked for their bundles only after all flow values are saved.
            registry.save(((BundleProvider)entry.getValue()).toBundle(), key);
         }

         Map values = (Map)registry.values;
         Pair[] pairs;
         // With no saved values an empty pair array is bundled, which yields an empty bundle.
         if (values.isEmpty()) {
            pairs = new Pair[0];
         } else {
            ArrayList list = new ArrayList(values.size());
            Iterator entries = values.entrySet().iterator();

            while(entries.hasNext()) {
               Map.Entry entry = (Map.Entry)entries.next();
               list.add(TuplesKt.to((String)entry.getKey(), entry.getValue()));
            }

            pairs = (Pair[])list.toArray(new Pair[0]);
         }

         return BitmapFactory2.bundleOf(Arrays.copyOf(pairs, pairs.length));
      }
      }
   }
}
