package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** foundation's LazyColumn as the decompiled screens call it (tk.i, AlertDialog.LazyList). */
public final class LazyLists {
    private LazyLists() {
    }

    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            boolean reverseLayout, Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content,
            Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }

    /**
     * LazyListScope.item(key, content) as the decompiled list builders call it (LyricsPanelHost.addItem,
     * showWithTitle, addRoute): bit 0 of defaults drops the key.
     */
    public static void item(Object scope, Object key, Object content, int defaults) {
        ((LazyListScope) scope).item((defaults & 1) != 0 ? null : key, null, (Function3) content);
    }

    /** LazyListScope.items(count, key, itemContent) as the decompiled list builders call it: the key and the content take the item's index. */
    public static void items(Object scope, int count, Function1 key, Object content) {
        ((LazyListScope) scope).items(count, key, index -> null, (Function4) content);
    }

    /** An item's content (ComposableBlock, ComposableLambda5): its block receives the decompiled Composer. */
    public static ComposableLambda itemContent(int key, boolean tracked, Object block) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, new unnamed.Composer.Block(block));
    }
}
