/*
 * Abstract drawing step taking an alpha, a long size and paint.
 */
package unnamed;

public abstract class AbstractDrawer {
   public abstract void draw(float alpha, long size, PaintHandle paint);
}
