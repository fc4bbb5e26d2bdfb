/*
 * Drives inset-linked drawable items during window inset animations whose type mask overlaps 519.
 * onPrepare records which sides differ between the start bounds and end bounds, and
 * onAnimationStart raises every controller's attachedCount. onProgress turns each recorded
 * animation's alpha and the current insets into a fraction and an alpha per item. onAnimationEnd
 * drops the record and lowers the counts. animatingTypes is the state shared by onPrepare,
 * onProgress and onAnimationEnd.
 */
package unnamed;

import android.graphics.RectF;
import android.view.View;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends SizedBase {
    public final LayoutSlot state;
    /**
     * Maps an animation to a side bitmask built in onPrepare: 1 left, 2 top, 4 right, 8 bottom.
     */
    public final HashMap animatingTypes = new HashMap();

    public InsetsAnimationCallback(LayoutSlot slot) {
        super(0);
        this.state = slot;
    }

    // 519 (0x207) selects the inset types handled here.
    @Override
    public final void onAnimationEnd(AnimationHandle animation) {
        ArrayList arrayList = this.state.items;
        if ((((WindowInsetsAnimation) animation.impl.animation).getTypeMask() & 519) == 0) {
            return;
        }
        // After removal, a finished animation no longer feeds onProgress.
        this.animatingTypes.remove(animation);
        // Layout params are reapplied only when a count drops from a positive value to zero.
        // Example: 2 to 1 makes no call, 1 to 0 calls applyLayoutParams, and 0 to -1 makes no
        // call.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            DrawableGroupController controller = (DrawableGroupController) arrayList.get(size);
            int count = controller.attachedCount;
            boolean wasAttached = count > 0;
            int remaining = count - 1;
            controller.attachedCount = remaining;
            if (wasAttached && remaining == 0) {
                controller.applyLayoutParams();
            }
        }
    }

    @Override
    public final void onAnimationStart(AnimationHandle animation) {
        ArrayList arrayList = this.state.items;
        if ((((WindowInsetsAnimation) animation.impl.animation).getTypeMask() & 519) == 0) {
            return;
        }
        // Each matching animation counts once on every controller, so with overlapping animations
        // only the last end reapplies layout.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ((DrawableGroupController) arrayList.get(size)).attachedCount++;
        }
    }

    @Override
    public final InsetsSnapshot onProgress(InsetsSnapshot insets, List list) {
        ArrayList arrayList = this.state.items;
        // Sides that no recorded animation touches keep alpha 1.
        RectF rectF = new RectF(1.0f, 1.0f, 1.0f, 1.0f);
        int animatedSides = 0;
        // Animations that are absent from animatingTypes are ignored. When two share a side, the
        // one earlier in the list is written last and wins.
        for (int size = list.size() - 1; size >= 0; size--) {
            AnimationHandle animation = (AnimationHandle) list.get(size);
            Integer num = (Integer) this.animatingTypes.get(animation);
            if (num != null) {
                int sides = num.intValue();
                float alpha = ((WindowInsetsAnimation) animation.impl.animation).getAlpha();
                if ((sides & 1) != 0) {
                    rectF.left = alpha;
                }
                if ((sides & 2) != 0) {
                    rectF.top = alpha;
                }
                if ((sides & 4) != 0) {
                    rectF.right = alpha;
                }
                if ((sides & 8) != 0) {
                    rectF.bottom = alpha;
                }
                animatedSides |= sides;
            }
        }
        InsetsImpl impl = insets.impl;
        // Merges the insets of masks 519 and 64 into the bounds that the fractions are taken from.
        Bounds current = Bounds.combine(impl.getInsets(519), impl.getInsets(64));
        for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
            DrawableGroupController controller = (DrawableGroupController) arrayList.get(size2);
            Bounds padding = controller.paddingInsets;
            ArrayList items = controller.items;
            for (int size3 = items.size() - 1; size3 >= 0; size3--) {
                DrawableItem item = (DrawableItem) items.get(size3);
                int side = item.side;
                // Only items on an animated side are changed. The first time, such an item is made
                // visible together with its shadow view.
                if ((side & animatedSides) != 0) {
                    DrawableStyle style = item.style;
                    if (!style.visible) {
                        style.visible = true;
                        TypedDelegate shadow = style.shadow;
                        if (shadow != null) {
                            ((View) shadow.primary).setVisibility(0);
                        }
                    }
                    // A single-bit side divides its current inset by the controller's padding on
                    // that side. Example: 150 over 300 applies fraction 0.5. Padding of 0 or less
                    // skips the fraction but still sets the alpha. Other side values get neither.
                    if (side != 1) {
                        if (side != 2) {
                            if (side != 4) {
                                if (side == 8) {
                                    int bottom = padding.bottom;
                                    if (bottom > 0) {
                                        item.applyFraction((float) current.bottom / bottom);
                                    }
                                    item.applyAlpha(rectF.bottom);
                                }
                            } else {
                                int right = padding.right;
                                if (right > 0) {
                                    item.applyFraction((float) current.right / right);
                                }
                                item.applyAlpha(rectF.right);
                            }
                        } else {
                            int top = padding.top;
                            if (top > 0) {
                                item.applyFraction((float) current.top / top);
                            }
                            item.applyAlpha(rectF.top);
                        }
                    } else {
                        int left = padding.left;
                        if (left > 0) {
                            item.applyFraction((float) current.left / left);
                        }
                        item.applyAlpha(rectF.left);
                    }
                }
            }
        }
        return insets;
    }

    @Override
    public final TypedDelegate onPrepare(AnimationHandle animation, TypedDelegate bounds) {
        if ((((WindowInsetsAnimation) animation.impl.animation).getTypeMask() & 519) == 0) {
            return bounds;
        }
        // Example: bottoms 0 and 300 with all other sides equal give 8.
        Bounds first = (Bounds) bounds.primary;
        Bounds second = (Bounds) bounds.secondary;
        int i = first.left != second.left ? 1 : 0;
        if (first.top != second.top) {
            i |= 2;
        }
        if (first.right != second.right) {
            i |= 4;
        }
        if (first.bottom != second.bottom) {
            i |= 8;
        }
        // Stored even when no side differs. Its 0 then makes onProgress leave every item alone.
        this.animatingTypes.put(animation, Integer.valueOf(i));
        return bounds;
    }
}
