/*
 * Keeps a text view's display in step with the masked flag by adjusting both its transformation
 * method and its input filters. setVisibleState stores the flag, then wraps or unwraps the
 * transformation. It then swaps in a filter array that either has this instance's mask filter
 * appended or has every MaskInputFilter removed. setInteractive only reapplies the transformation,
 * and only when passed true.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import java.lang.invoke.VarHandle;

public final class TextMaskToggle extends ComposeUtils {
    public AppTextView textView;
    public MaskInputFilter maskFilter;
    public boolean masked;
    @Override
    public final void setInteractive(boolean z) {
        if(z){
            updateTransformation();
        }
    }

    @Override
    public final void setVisibleState(boolean visible){
        masked = visible;
        updateTransformation();
        textView.setFilters(applyInputFilters(textView.getFilters()));
    }

    public final void updateTransformation() {
        TextView view = this.textView;
        TransformationMethod transformation = view.getTransformationMethod();
        if (masked) {
            // Wrap only when the transformation is not already wrapped and is not a password
            // transformation, so repeated masking never nests wrappers.
            if (!(transformation instanceof TransformationWrapper) && !(transformation instanceof PasswordTransformationMethod)) {
                TransformationWrapper wrapper = new TransformationWrapper();
                wrapper.delegate = transformation;
                VarHandle.storeStoreFence();
                transformation = wrapper;
            }
        } else {
            if (transformation instanceof TransformationWrapper) {
                // Unmasking restores whatever transformation was wrapped, and a transformation
                // that is not a wrapper is left in place.
                transformation = ((TransformationWrapper) transformation).delegate;
            }
        }
        view.setTransformationMethod(transformation);
    }

    @Override
    public final InputFilter[] applyInputFilters(InputFilter[] filters) {
        boolean visible = masked;

        int i = 0;
        int i2 = 0;
        if (!visible) {
            // Drop every mask filter, keeping the others in order.
            SparseArray removedIndices = new SparseArray(1);
            int i3 = 0;
            while (i3 < filters.length) {
                InputFilter filter = filters[i3];
                if (filter instanceof MaskInputFilter) {
                    removedIndices.put(i3, filter);
                }
                i3++;
            }
            // With no mask filters present, the same array comes back unchanged.
            if (removedIndices.size() == 0) {
                return filters;
            }
            // For example, with [A, M, B] and M a mask filter, index 1 is recorded, newSize is 2,
            // and the copy yields [A, B].
            int newSize = filters.length - removedIndices.size();
            int filtersLen = filters.length;
            InputFilter[] filteredFilters = new InputFilter[newSize];
            while (i < filtersLen) {
                if (removedIndices.indexOfKey(i) < 0) {
                    InputFilter f = filters[i];
                    int idx = i2 + 1;
                    filteredFilters[i2] = f;

                    i2 = idx;
                }
                i++;
            }

            return filteredFilters;
        }
        MaskInputFilter hiddenInputFilter = this.maskFilter;
        int i4 = 0;
        // Adding checks identity: only this exact maskFilter counts as present, and if it is found
        // the array is returned as is; otherwise a copy one longer gets it at the end.
        while (i4 < filters.length) {
            if (filters[i4] != hiddenInputFilter) {
                i4++;
            } else {
                return filters;
            }
        }
        int originalLen = filters.length;
        InputFilter[] result = new InputFilter[originalLen + 1];
        System.arraycopy(filters, 0, result, 0, originalLen);
        result[originalLen] = hiddenInputFilter;
        return result;
    }
}
