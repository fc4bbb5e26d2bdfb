/*
 * Keeps a group of DrawableItem objects whose ColorDrawable backgrounds and frame layout params it
 * drives as one. Items join through attachItems, which records this controller as their owner.
 * setBackgroundColor and applyLayoutParams then walk the items list from last to first. Each
 * change is written to the item's DrawableStyle and, when the style has a shadow delegate, pushed
 * to that delegate's secondary View, with FrameLayout.LayoutParams held as its primary object. The
 * items list, contentInsets and paddingInsets must be set before these calls.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class DrawableGroupController {
   public Bounds paddingInsets;
   public int attachedCount;
   public Bounds contentInsets;
   public ArrayList items;
   public boolean attached;
   public LayoutSlot host;

   /**
    * Adds each incoming item in order and marks this controller as its owner; with shouldAttach
    * false nothing happens. An item that already has a controller, this one included, throws
    * IllegalStateException, and the items added earlier in the same call stay attached.
    */
   public final void attachItems(ArrayList incoming, boolean shouldAttach) {
      int count = incoming.size();
      for (int i = 0; i < count; i++) {
         DrawableItem item = (DrawableItem) incoming.get(i);

         if (shouldAttach == true) {
            DrawableGroupController existing = item.controller;
            if (existing == null) {
               item.controller = this;
               this.items.add(item);
            } else {
               throw new IllegalStateException(item + " is already controlled by " + existing);
            }
         }
      }
   }

   public final void setBackgroundColor(int color) {
      int idx = this.items.size() - 1;
      for (; idx >= 0; idx--) {
         DrawableItem item = (DrawableItem) this.items.get(idx);
         // Locked items keep their current color.
         if (item.colorLocked) continue;

         ColorDrawable drawable = item.drawable;
         // Only a changed color is written, so repeated calls with the same color touch no views;
         // the item's one ColorDrawable is recolored in place and set again as the background.
         if (item.color != color) {
            item.color = color;
            drawable.setColor(color);
            DrawableStyle style = item.style;
            style.background = drawable;
            TypedDelegate delegate = style.shadow;
            if (delegate != null) {
               ((View) delegate.secondary).setBackground(drawable);
            }
         }
      }
   }







   /**
    * Gives every item the group's insets, then sizes and shows each one from its side flag. Items
    * are walked from last to first so that acc holds the targets of all items after the current
    * one, and those become its margins.
    */
   public final void applyLayoutParams() {
    int size = this.items.size() - 1;
    Bounds acc = Bounds.NONE;
    while (size >= 0) {
        DrawableItem item = (DrawableItem) this.items.get(size);

        Bounds baseTarget = this.contentInsets;
        Bounds extraOff = this.paddingInsets;
        item.contentInsets = baseTarget;
        DrawableStyle style = item.style;
        item.paddingInsets = extraOff;

        Bounds target = Bounds.NONE;

        // margins follow the insets accumulated from the items after this one
        if (!style.textStyle.equals(acc)) {
            // textStyle stores the margins last applied, so unchanged margins do not trigger
            // another setLayoutParams.
            style.textStyle = acc;
            TypedDelegate delegate = style.shadow;
            if (delegate != null) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) delegate.primary;
                lp.leftMargin = acc.left;
                lp.topMargin = acc.top;
                lp.rightMargin = acc.right;
                lp.bottomMargin = acc.bottom;
                ((View) delegate.secondary).setLayoutParams(lp);
            }
        }

        int val = 0;
        int kind = item.side;

        // side is 1, 2, 4 or 8 and reads the left, top, right or bottom edge of contentInsets as
        // the visible extent and of paddingInsets as the width or height. For example side 4 with
        // contentInsets.right 20 and paddingInsets.right 12 sets width 12 and target (0, 0, 20,
        // 0). Any other value leaves val 0 and target NONE, so the item is hidden.
        switch (kind) {
            case 1 -> {
                val = baseTarget.left;
                int w = extraOff.left;
                if (style.width != w) {
                    style.width = w;
                    TypedDelegate delegate = style.shadow;
                    FrameLayout.LayoutParams lp;
                    if (delegate != null) {
                        lp = (FrameLayout.LayoutParams) delegate.primary;
                        lp.width = w;
                        ((View) delegate.secondary).setLayoutParams(lp);
                    }
                }
                target = Bounds.of(val, 0, 0, 0);
            }
            case 2 -> {
                val = baseTarget.top;
                int h = extraOff.top;
                if (style.height != h) {
                    style.height = h;
                    TypedDelegate delegate = style.shadow;
                    if (delegate != null) {
                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) delegate.primary;
                        lp.height = h;
                        ((View) delegate.secondary).setLayoutParams(lp);
                    }
                }
                target = Bounds.of(0, val, 0, 0);
            }
            case 4 -> {
                val = baseTarget.right;
                int w = extraOff.right;
                if (style.width != w) {
                    style.width = w;
                    TypedDelegate delegate = style.shadow;
                    if (delegate != null) {
                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) delegate.primary;
                        lp.width = w;
                        ((View) delegate.secondary).setLayoutParams(lp);
                    }
                }
                target = Bounds.of(0, 0, val, 0);
            }
            case 8 -> {
                val = baseTarget.bottom;
                int h = extraOff.bottom;
                if (style.height != h) {
                    style.height = h;
                    TypedDelegate delegate = style.shadow;
                    if (delegate != null) {
                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) delegate.primary;
                        lp.height = h;
                        ((View) delegate.secondary).setLayoutParams(lp);
                    }
                }
                target = Bounds.of(0, 0, 0, val);
            }
            default -> {
            }
        }

        // A zero or negative extent hides the view with View.INVISIBLE (4) rather than GONE, so it
        // keeps its layout; a positive one makes it VISIBLE (0).
        boolean shouldShow = val > 0;
        if (style.visible != shouldShow) {
            style.visible = shouldShow;
            TypedDelegate delegate = style.shadow;
            if (delegate != null) {
                View view = (View) delegate.secondary;
                int vis = shouldShow ? 0 : 4;
                view.setVisibility(vis);
            }
        }

        // Alpha and visible fraction are set on every pass and jump straight to 1 or 0.
        item.setAlphaFraction(val > 0 ? 1.0F : 0.0F);
        item.setVisibleFraction(val > 0 ? 1.0F : 0.0F);

        // The target is folded into acc with Bounds.add for the items earlier in the list.
        acc = Bounds.add(acc, target);

        size--;
    }
}
}
