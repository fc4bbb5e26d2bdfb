/*
 * Serves two roles, set by the constructor. Built with a TextView, it tracks background tint:
 * loadFromAttributes reads tint attributes, setBackgroundTintList stores one, and
 * applyBackgroundTint pushes the chosen tint onto the background drawable. Built with no
 * arguments, its fields hold parallel KeyPoint, float and byte arrays of capacity 32, counted by
 * styleResId and compacted by removeItem. Each method casts fields to its own role's types, so
 * calling a method from the other role throws.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;

public final class TextViewHelper {

    /**
     * Style resource id, -1 when unset, in the TextView role; the count of used array slots in the
     * array role.
     */
    public int styleResId;

    public Object cache;

    public Object view;

    public Object backgroundTint;

    public Object compoundTint;

    public Object tempTint;

    public void applyBackgroundTint() {
        TextView textView = (TextView) this.view;
        Drawable background = textView.getBackground();
        if (background != null) {
            // With a stored background tint, the view's own tint list or mode wins if either is
            // present. Otherwise compoundTint is applied, then backgroundTint as the last choice.
            // tempTint is a scratch TintInfo that is cleared on each call.
            if (this.backgroundTint != null) {
                if (this.tempTint == null) {
                    this.tempTint = new TintInfo(0);
                }
                TintInfo tintInfo = (TintInfo) this.tempTint;
                tintInfo.tintList = null;
                tintInfo.hasTintList = false;
                tintInfo.tintMode = null;
                tintInfo.hasTintMode = false;
                ColorStateList backgroundTintList = ViewTintCompat.getBackgroundTintList(textView);
                if (backgroundTintList != null) {
                    tintInfo.hasTintList = true;
                    tintInfo.tintList = backgroundTintList;
                }
                PorterDuff.Mode backgroundTintMode = ViewTintCompat.getBackgroundTintMode(textView);
                if (backgroundTintMode != null) {
                    tintInfo.hasTintMode = true;
                    tintInfo.tintMode = backgroundTintMode;
                }
                if (tintInfo.hasTintList || tintInfo.hasTintMode) {
                    DrawableManager.tintDrawable(background, tintInfo, textView.getDrawableState());
                    return;
                }
            }
            TintInfo tintInfo2 = (TintInfo) this.compoundTint;
            if (tintInfo2 != null) {
                DrawableManager.tintDrawable(background, tintInfo2, textView.getDrawableState());
                return;
            }
            TintInfo tintInfo3 = (TintInfo) this.backgroundTint;
            if (tintInfo3 != null) {
                DrawableManager.tintDrawable(background, tintInfo3, textView.getDrawableState());
            }
        }
    }

    public boolean hasPendingItems() {
        // Pending while styleResId is below the size of the list in backgroundTint, or while the
        // list in tempTint is non-empty. Those fields must hold a List and an ArrayList when this
        // is called.
        return this.styleResId < ((List) this.backgroundTint).size() || (!((ArrayList) this.tempTint).isEmpty());
    }

    public void loadFromAttributes(AttributeSet attributeSet, int i) {
        TextView textView = (TextView) this.view;
        Context context = textView.getContext();
        int[] iArr = StyleableIds.backgroundHelper;
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, iArr, i, 0);
        TextView textView2 = (TextView) this.view;
        AttributeApplier.saveAttributeData(textView2, textView2.getContext(), iArr, attributeSet, typedArray, i, 0);
        try {
            boolean hasValue = typedArray.hasValue(0);
            Object obj = this.cache;
            if (hasValue) {
                // The id is kept. If the shared manager, read under its monitor, has a tint list
                // for it, that list becomes the background tint, which also reapplies it.
                this.styleResId = typedArray.getResourceId(0, -1);
                DrawableManager drawableManager = (DrawableManager) obj;
                Context context2 = textView.getContext();
                int i2 = this.styleResId;
                ColorStateList tintList;
                synchronized (drawableManager) {
                    tintList = drawableManager.resourceManager.getTintList(context2, i2);
                }
                if (tintList != null) {
                    setBackgroundTintList(tintList);
                }
            }
            if (typedArray.hasValue(1)) {
                ColorStateList colorStateList;
                int resourceId;
                // A resource-backed colour list is tried first; when there is no id or the lookup
                // returns null, the TypedArray's own colour list is used.
                if (!typedArray.hasValue(1) || (resourceId = typedArray.getResourceId(1, 0)) == 0 || (colorStateList = AppVersionConstants.getColorStateList(context, resourceId)) == null) {
                    colorStateList = typedArray.getColorStateList(1);
                }
                ViewTintCompat.setBackgroundTintList(textView, colorStateList);
            }
            if (typedArray.hasValue(2)) {
                ViewTintCompat.setBackgroundTintMode(textView, TintMode.parse(typedArray.getInt(2, -1)));
            }
        } finally {
            // Recycled in finally, so an exception from any lookup still returns the array.
            typedArray.recycle();
        }
    }

    public void removeItem(KeyPoint item) {
        int i = ArraysKt.indexOf((KeyPoint[]) this.view, item);
        if (i >= 0) {
            Object obj = this.view;
            KeyPoint[] keyPointArr = (KeyPoint[]) obj;
            int i2 = i + 1;
            int i3 = this.styleResId;
            // Shifts later entries left by one. With count 5 and the item at 1, slots 2 to 4 move
            // to 1 to 3, slot 4 is nulled and the count becomes 4. An item that is not found
            // leaves everything unchanged.
            ArraysKt.copyInto(keyPointArr, keyPointArr, i, i2, i3);
            ((KeyPoint[]) obj)[i3 - 1] = null;
            Object obj2 = this.cache;
            ArraysKt.copyInto((float[]) obj2, (float[]) obj2, i, i2, i3);
            Object obj3 = this.backgroundTint;
            // The float and byte arrays shift the same way, so their indexes stay aligned with the
            // KeyPoint array.
            ArraysKt.copyInto((byte[]) obj3, (byte[]) obj3, i, i2, this.styleResId);
            this.styleResId--;
        }
    }

    public void setBackgroundTintList(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (this.backgroundTint == null) {
                this.backgroundTint = new TintInfo(0);
            }
            TintInfo tintInfo = (TintInfo) this.backgroundTint;
            tintInfo.tintList = colorStateList;
            tintInfo.hasTintList = true;
        } else {
            // null clears the stored tint; either way the background is retinted at once.
            this.backgroundTint = null;
        }
        applyBackgroundTint();
    }

    public TextViewHelper(TextView textView) {
        this.styleResId = -1;
        this.view = textView;
        PorterDuff.Mode mode = DrawableManager.defaultTintMode;
        DrawableManager drawableManager;
        synchronized (DrawableManager.class) {
            // The DrawableManager singleton is created lazily under the class lock, so concurrent
            // constructors share one instance.
            if (DrawableManager.instance == null) {
                DrawableManager.createInstance();
            }
            drawableManager = DrawableManager.instance;
        }
        this.cache = drawableManager;
    }

    public TextViewHelper() {
        this.view = new KeyPoint[32];
        this.cache = new float[32];
        this.backgroundTint = new byte[32];
        this.compoundTint = new ObjectHashTable();
        this.tempTint = new ObjectHashTable();
    }

    /**
     * Leaves every field at its default, so styleResId is 0 and all references are null until
     * assigned.
     */
    public TextViewHelper(int i) {
    }
}
