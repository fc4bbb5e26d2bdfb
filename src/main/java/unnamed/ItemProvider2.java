/*
 * Contract for a source that lists its items and builds a preview object from a Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ItemProvider2 {
   List getItems();

   Object createPreview(Context context);
}
