/*
 * Composable content lambda that renders the audio cover style settings in a column: a dropdown
 * with four style options, followed by switches for hiding the cover source and the media device
 * switch. The caller fills the public fields, then Compose invokes it with a ColumnScope, a
 * Composer and the changed bitmask. Both branches emit the same UI. They differ only in the cast
 * applied to onStyleSelected and in the LambdaDispatcher4 variant (0 or 21) built as the selection
 * callback. That callback is remembered in the composition and rebuilt only when the writer
 * changes.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

import androidx.compose.foundation.layout.ColumnScope;

import com.jalleria.hyperlyricsenhanced.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

/**
 * Fields act as captured values and must be set before the first invoke, since every branch reads
 * them unchecked.
 */
public final class CoverStyleSettingsContent implements Function3 {
    /**
     * Holds a stored style value, not a dropdown position; it is mapped to a position through the
     * styles list in invoke.
     */
    public int selectedIndex;
    public boolean hideSourceEnabled;
    public boolean hideDeviceSwitchEnabled;
    /**
     * Its runtime type must match the cast of the chosen branch (PreferenceSettingLambda for 0,
     * PrefWriteAction otherwise), or invoke throws ClassCastException.
     */
    public Function1 onStyleSelected;
    public Function1 hideSourceState;
    public Function1 hideDeviceSwitchState;

    /**
     * 0 takes the first branch; every other value, negative ones included, takes the default
     * branch.
     */
    public final int variant;

    public CoverStyleSettingsContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int variant = this.variant;
        // Sentinel that rememberedValue returns when nothing has been stored in the current slot
        // yet.
        Object empty = AnimationDefaults2.sharedPool;
        switch (variant) {
            case 0: {
                int selectedIndex = this.selectedIndex;
                PreferenceSettingLambda onStyleSelected = (PreferenceSettingLambda) this.onStyleSelected;
                boolean hideSourceEnabled = this.hideSourceEnabled;
                PreferenceWriteAction hideSourceState = (PreferenceWriteAction) this.hideSourceState;
                boolean hideDeviceSwitchEnabled = this.hideDeviceSwitchEnabled;
                PreferenceWriteAction hideDeviceSwitchState = (PreferenceWriteAction) this.hideDeviceSwitchState;
                ColumnScope scope = (ColumnScope) o;
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                // Acts as a null check on the scope: a null argument throws NullPointerException
                // before anything is emitted.
                scope.getClass();
                // Bit 0 of changed forces execution; when the 0x11 bits equal 16 the inputs are
                // unchanged and the composer may skip to skipToGroupEnd.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Style values 0 to 3 sit at the same positions as their labels below, so a
                    // list position identifies both a value and its label.
                    List styles = CollectionsKt.listOf(new Integer[]{0, 1, 2, 3});
                    String title = Resources2.stringResource(R.string.title_audio_cover_style, composer);
                    List labels = CollectionsKt.listOf(new String[]{
                            Resources2.stringResource(R.string.option_audio_cover_style_default, composer),
                            Resources2.stringResource(R.string.option_audio_cover_style_circle, composer),
                            Resources2.stringResource(R.string.option_audio_cover_style_rotating_circle, composer),
                            Resources2.stringResource(R.string.option_audio_cover_style_hidden, composer)});
                    // indexOf yields -1 for a value not in the list, and coerceAtLeast turns that
                    // into 0, the first option. Example: selectedIndex 2 gives position 2,
                    // selectedIndex 7 gives 0.
                    int selected = RangesKt.coerceAtLeast(styles.indexOf(Integer.valueOf(selectedIndex)), 0);
                    boolean writerChanged = composer.changed(onStyleSelected);
                    Object remembered = composer.rememberedValue();
                    // The dispatcher is rebuilt only when the writer differs from the last
                    // composition or the slot is still empty; otherwise the same instance is
                    // reused, so the dropdown keeps a stable callback.
                    if (writerChanged || remembered == empty) {
                        LambdaDispatcher4 onSelect = new LambdaDispatcher4(0);
                        remembered = onSelect;
                        onSelect.target = onStyleSelected;
                        onSelect.value = styles;
                        // Makes the dispatcher's field writes visible before the object is stored
                        // in the composer.
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered);
                    }

                    // The remembered dispatcher carries both the writer and the styles list; the
                    // trailing integers are forwarded unchanged.
                    SuperDropdowns.superDropdown(labels, selected, title, null, null, null, null, null, null, false, false, false, (Function1) remembered, composer, 0, 0, 65528);
                    SuperSwitches.superSwitch(hideSourceEnabled, hideSourceState, Resources2.stringResource(R.string.title_hide_audio_cover_source, composer), null, null, false, composer, 0, 16376);
                    SuperSwitches.superSwitch(hideDeviceSwitchEnabled, hideDeviceSwitchState, Resources2.stringResource(R.string.title_hide_media_device_switch, composer), null, null, false, composer, 0, 16376);
                } else {
                    // Skipping keeps the dropdown and switches emitted by the previous
                    // composition.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Same layout as case 0; only the writer's type and the dispatcher variant differ.
            default: {
                int selectedIndex = this.selectedIndex;
                PrefWriteAction onStyleSelected = (PrefWriteAction) this.onStyleSelected;
                boolean hideSourceEnabled = this.hideSourceEnabled;
                PreferenceWriteAction hideSourceState = (PreferenceWriteAction) this.hideSourceState;
                boolean hideDeviceSwitchEnabled = this.hideDeviceSwitchEnabled;
                PreferenceWriteAction hideDeviceSwitchState = (PreferenceWriteAction) this.hideDeviceSwitchState;
                ColumnScope scope = (ColumnScope) o;
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    List styles = CollectionsKt.listOf(new Integer[]{0, 1, 2, 3});
                    String title = Resources2.stringResource(R.string.title_audio_cover_style, composer);
                    List labels = CollectionsKt.listOf(new String[]{
                            Resources2.stringResource(R.string.option_audio_cover_style_default, composer),
                            Resources2.stringResource(R.string.option_audio_cover_style_circle, composer),
                            Resources2.stringResource(R.string.option_audio_cover_style_rotating_circle, composer),
                            Resources2.stringResource(R.string.option_audio_cover_style_hidden, composer)});
                    int selected = RangesKt.coerceAtLeast(styles.indexOf(Integer.valueOf(selectedIndex)), 0);
                    boolean writerChanged = composer.changed(onStyleSelected);
                    Object remembered = composer.rememberedValue();
                    if (writerChanged || remembered == empty) {
                        // Built with variant 21 where case 0 uses 0, pairing it with a
                        // PrefWriteAction writer.
                        LambdaDispatcher4 onSelect = new LambdaDispatcher4(21);
                        remembered = onSelect;
                        onSelect.target = onStyleSelected;
                        onSelect.value = styles;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered);
                    }

                    SuperDropdowns.superDropdown(labels, selected, title, null, null, null, null, null, null, false, false, false, (Function1) remembered, composer, 0, 0, 65528);
                    SuperSwitches.superSwitch(hideSourceEnabled, hideSourceState, Resources2.stringResource(R.string.title_hide_audio_cover_source, composer), null, null, false, composer, 0, 16376);
                    SuperSwitches.superSwitch(hideDeviceSwitchEnabled, hideDeviceSwitchState, Resources2.stringResource(R.string.title_hide_media_device_switch, composer), null, null, false, composer, 0, 16376);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
