package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;

/** One logo-and-name group of the About header (ThemedContainerView.createViews). */
public final class ContentViews {
    public LinearLayout container;
    public ImageView icon;
    public LabelView label;
}
