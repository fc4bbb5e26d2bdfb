/*
 * Method-less mutable holder grouping a ColorDrawable background with size, elevation, corner
 * radius, alpha, visibility, insets and a ViewHolder.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;

public final class DrawableStyle {

    public ViewHolder shadow;
    public float elevation;
    public int width;
    public int height;
    public float cornerRadius;
    public boolean visible;
    public ColorDrawable background;
    public Insets textStyle;
    public float alpha;
}
