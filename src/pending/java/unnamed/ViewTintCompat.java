/*
 * Passes background tint, tint mode and nested-scroll calls straight to View, and installs an
 * insets listener that wraps a WindowInsetsTransformer.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;

import com.jalleria.hyperlyricsenhanced.R;

public abstract class ViewTintCompat {
    public static ColorStateList getBackgroundTintList(View view) {
        return view.getBackgroundTintList();
    }

    public static PorterDuff.Mode getBackgroundTintMode(View view) {
        return view.getBackgroundTintMode();
    }

    public static void setBackgroundTintList(View view, ColorStateList colorStateList) {
        view.setBackgroundTintList(colorStateList);
    }

    public static void setBackgroundTintMode(View view, PorterDuff.Mode mode) {
        view.setBackgroundTintMode(mode);
    }

    public static void setWindowInsetsListener(View view, WindowInsetsTransformer transformer) {
        InsetsListenerWrapper listener = transformer == null ? null : new InsetsListenerWrapper(view, transformer);
        // While the view carries this tag, the view's current listener is left untouched, even
        // when transformer is null.
        if(view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            return;
        }
        if(listener == null) {
            // A null transformer restores the listener stored under the animation callback tag;
            // when that tag is empty, the listener is cleared.
            view.setOnApplyWindowInsetsListener(((View.OnApplyWindowInsetsListener)view.getTag(R.id.tag_window_insets_animation_callback)));
            return;
        }
        view.setOnApplyWindowInsetsListener(listener);
    }

    public static void stopNestedScroll(View view) {
        view.stopNestedScroll();
    }
}
