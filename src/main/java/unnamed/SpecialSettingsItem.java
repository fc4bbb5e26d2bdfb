/*
 * Draws two settings controls into a column: a switch for line-to-word lyrics, bound to
 * firstChecked and onFirstChange, then a SettingsItemContent of kind 8 carrying secondChecked and
 * onSecondChange, which is shown inside an animated visibility block only while saltMusicEnabled
 * is true. The caller sets every field before invoke, and each composition reads them afresh.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import com.jalleria.hyperlyricsenhanced.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Line-to-word lyrics for the players, and Salt Player's online preference (the first commit's
 * SettingsItemContent default) while it is switched on.
 */
public final class SpecialSettingsItem implements Function3 {
    public final int kind;
    public boolean firstChecked;
    public Function1 onFirstChange;
    public boolean saltMusicEnabled;
    public boolean secondChecked;
    public Function1 onSecondChange;

    public SpecialSettingsItem(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The title is looked up through the composer, so it is resolved within the current
        // composition.
        SuperSwitches.superSwitch(firstChecked, onFirstChange, Resources2.getString(R.string.title_apple_music_line_to_word_lyrics, composer),
                null, null, true, composer, 0, 0x20);
        // A new content object is built on each call, so it always carries the current checked
        // value and callback.
        SettingsItemContent saltPreference = new SettingsItemContent(8);
        saltPreference.checked = secondChecked;
        saltPreference.target = onSecondChange;
        // Visibility follows saltMusicEnabled: the Salt Player row animates in with
        // AnimationHelpers.ENTER when the flag turns true and out with EXIT when it turns false.
        AnimationHelpers.AnimatedVisibility(ColumnScopeInstance.INSTANCE, saltMusicEnabled, null, AnimationHelpers.ENTER, AnimationHelpers.EXIT, null,
                tk.J(357388130, saltPreference, composer), composer, 1600518, 18);
        return Unit.INSTANCE;
    }
}
