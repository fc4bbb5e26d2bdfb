package unnamed;

import com.jalleria.hyperlyricsenhanced.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Line-to-word lyrics for the players, and Salt Player's online preference while it is switched on. */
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
        SuperSwitches.superSwitch(firstChecked, onFirstChange, Resources2.getString(R.string.title_apple_music_line_to_word_lyrics, composer),
                null, null, true, composer, 0, 0x20);
        if (saltMusicEnabled) {
            SuperSwitches.superSwitch(secondChecked, onSecondChange, Resources2.getString(R.string.title_online_translation_salt_prefer_online, composer),
                    Resources2.getString(R.string.summary_online_translation_salt_prefer_online, composer), null, true, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
