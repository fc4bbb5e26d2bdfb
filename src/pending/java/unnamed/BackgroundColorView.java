/*
 * Invisible helper view that watches configuration changes and copies the parent group's
 * background colour to every DrawableGroupController in the host's list. The last colour pushed is
 * kept in host.index, so controllers are only updated when the colour actually changes.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class BackgroundColorView extends View {
    public final ControllerHost holder;
    public final ViewGroup parentGroup;

    public BackgroundColorView(ControllerHost controllerHost, Context context, ViewGroup viewGroup) {
        super(context);
        this.holder = controllerHost;
        this.parentGroup = viewGroup;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        ControllerHost host = this.holder;
        ArrayList delegates = host.list;
        Drawable background = this.parentGroup.getBackground();
        // A background that is not a plain ColorDrawable, or none at all, counts as colour 0.
        int nextColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        if (host.index != nextColor) {
            host.index = nextColor;
            // Controllers are updated from the end of the list to the front.
            for (int i = delegates.size() - 1; i >= 0; i--) {
                ((DrawableGroupController) delegates.get(i)).setBackgroundColor(nextColor);
            }
        }
    }
}
