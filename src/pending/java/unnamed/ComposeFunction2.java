/*
 * Adapts stored arguments into one composable call, with the kind choosing between a search panel
 * and an album item renderer. The generic fields model, context, tags and query change type with
 * the kind, so the caller must fill them to match before invoke. The incoming changed argument is
 * never read, and each path supplies its own fixed flags.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeFunction2 implements Function2 {
   public boolean enabled;
   public List items;
   public boolean selectable;
   public Function1 onChanged;
   public Function0 onClick;
   public Object model;
   public Object context;
   public Object tags;
   public Object query;
   public final int kind;

   public ComposeFunction2(int tag) {
      this.kind = tag;
   }

   @Override
   public final Object invoke(Object cond, Object changed) {
      switch(kind) {
         case 0: {
            SongHighlight songHighlight = (SongHighlight) this.model;
            HighlightContext highlightContext = (HighlightContext) this.context;
            SearchTags searchTags = (SearchTags) this.tags;
            String searchQuery = (String) this.query;
            Composer composer = (Composer) cond;
            SearchPanel.content(songHighlight, highlightContext, searchTags, this.items, this.onClick, this.enabled, this.onChanged, this.selectable, searchQuery, composer, ComposeFlags.updateChanged(1597441));
            return Unit.INSTANCE;
         }
         default: {
            // Other kinds read model as a Boolean, context as a Set, and tags and query as click
            // callbacks; a mismatched type throws ClassCastException.
            Boolean isPinned = (Boolean) this.model;
            Set pinnedAlbumSet = (Set) this.context;
            Function1 onPinnedChanged = this.onChanged;
            Function0 onItemClick = this.onClick;
            Function0 onEdit = (Function0) this.tags;
            Function0 onDelete = (Function0) this.query;

            Composer composer = (Composer) cond;
            NodeInvalidator.albumItem(this.enabled, isPinned, this.items, this.selectable, pinnedAlbumSet, onPinnedChanged, onItemClick, onEdit, onDelete, composer, ComposeFlags.updateChanged(1));
            return Unit.INSTANCE;
         }
      }
   }
}
