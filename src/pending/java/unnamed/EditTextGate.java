/*
 * Forwards text-field calls to delegate only while FeatureGuard is enabled. When it is disabled,
 * setInteractive does nothing, setVisibleState writes the masked field directly and filters come
 * back unchanged.
 */
package unnamed;

import android.text.InputFilter;

public final class EditTextGate extends AppHelpers {
    public TextMaskToggle delegate;

    @Override
    public final void setInteractive(boolean value) {
        if (FeatureGuard.isEnabled()) {
            TextMaskToggle toggle = this.delegate;
            toggle.setInteractive(value);
        }
    }

    @Override
    public final void setVisibleState(boolean isOn) {
        TextMaskToggle toggle;
        // delegate is read on both paths, so it has to be set even while the feature is disabled.
        if (!FeatureGuard.isEnabled()) {
            toggle = this.delegate;
            toggle.masked = isOn;
        } else {
            toggle = this.delegate;
            toggle.setVisibleState(isOn);
        }
    }

    @Override
    public final InputFilter[] applyInputFilters(InputFilter[] filters) {
        return !FeatureGuard.isEnabled() ? filters : this.delegate.applyInputFilters(filters);
    }
}
