/*
 * Builds the word-by-word lyric settings list in stages that all share one set of states. Invoked
 * with a list scope, it adds two items, each holding a copy tagged item 1 or 2. Composed as an
 * item, copy 1 fills a card with three switches, and copy 2 fills a card whose content is a
 * further copy tagged 3. Copy 3 draws the word motion switch and four value rows. Every switch
 * handler writes through preferenceReader, and every value row only raises its own dialog flag.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.Modifier;

import com.jalleria.hyperlyricsenhanced.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The word-by-word lyric page's list: a card with the gradient progress and syllable switches
 * (ProviderInfoContent), and a card with the word motion switch and its four values, each opening
 * its slider dialog. As the list builder it adds the two items; a copy with item 1 or 2 draws a
 * card, with item 3 the word motion card's rows.
 */
public final class VerbatimLyricLambda implements Function1, Function3 {
    public MutableState gradientProgress;
    public Function2 preferenceReader;
    public MutableState syllableRelative;
    public MutableState syllableHighlight;
    public MutableState wordMotionEnabled;
    public MutableFloatState cjkLift;
    public MutableState cjkLiftEnabled;
    public MutableFloatState cjkWave;
    public MutableState cjkWaveEnabled;
    public MutableFloatState latinLift;
    public MutableState latinLiftEnabled;
    public MutableFloatState latinWave;
    public MutableState latinWaveEnabled;
    public int item;

    /**
     * The copy shares the same state objects rather than duplicating them, so a change made
     * through any copy is seen by all. Only item differs, and it picks what the three-argument
     * invoke draws.
     */
    private VerbatimLyricLambda copy(int item) {
        VerbatimLyricLambda copy = new VerbatimLyricLambda();
        copy.gradientProgress = gradientProgress;
        copy.preferenceReader = preferenceReader;
        copy.syllableRelative = syllableRelative;
        copy.syllableHighlight = syllableHighlight;
        copy.wordMotionEnabled = wordMotionEnabled;
        copy.cjkLift = cjkLift;
        copy.cjkLiftEnabled = cjkLiftEnabled;
        copy.cjkWave = cjkWave;
        copy.cjkWaveEnabled = cjkWaveEnabled;
        copy.latinLift = latinLift;
        copy.latinLiftEnabled = latinLiftEnabled;
        copy.latinWave = latinWave;
        copy.latinWaveEnabled = latinWaveEnabled;
        copy.item = item;
        return copy;
    }

    @Override
    public final Object invoke(Object scope) {
        // Both items get copies rather than this instance, so the builder itself keeps item at its
        // default 0 and is never drawn as a card.
        LazyLists.item((LazyListScope) scope, "verbatim", LazyLists.itemContent(-1616046491, true, copy(1)), 2);
        LazyLists.item((LazyListScope) scope, "word_motion", LazyLists.itemContent(-1616046490, true, copy(2)), 2);
        return Unit.INSTANCE;
    }

    /**
     * Each switch gets a fresh handler, with kinds 17 to 20 used one per switch; all of them write
     * through preferenceReader and hold the switch's own state.
     */
    private PreferenceChangeHandler handler(int kind, MutableState state) {
        PreferenceChangeHandler handler = new PreferenceChangeHandler(kind);
        handler.onPreferenceWrite = preferenceReader;
        handler.state = state;
        return handler;
    }

    /**
     * The returned click action only sets the given flag to true; nothing in this class sets it
     * back to false.
     */
    private static Function0 show(MutableState dialog) {
        return () -> {
            dialog.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Item 3 draws the rows that go inside the word motion card and returns before the card
        // code below, so it adds no card of its own.
        if (item == 3) {
            SuperSwitches.superSwitch((Boolean) wordMotionEnabled.getValue(), handler(20, wordMotionEnabled),
                    Resources2.getString(R.string.title_word_motion, composer), null, null, false, composer, 0, 0x2020);
            // This is read after the switch is drawn and passed as each row's enabled argument, so
            // the four value rows follow the switch.
            boolean enabled = (Boolean) wordMotionEnabled.getValue();
            // String.valueOf shows the float as is: for example, 0.5 shows "0.5" and 2 shows
            // "2.0". The paired *Enabled state is used here only as this value's dialog flag,
            // which the click raises.
            AodSettingsKt.showSettingsItem(Resources2.getString(R.string.title_word_motion_cjk_lift, composer),
                    String.valueOf(cjkLift.getFloatValue()), null, null, show(cjkLiftEnabled), false, enabled, composer, 0, 0x460);
            AodSettingsKt.showSettingsItem(Resources2.getString(R.string.title_word_motion_cjk_wave, composer),
                    String.valueOf(cjkWave.getFloatValue()), null, null, show(cjkWaveEnabled), false, enabled, composer, 0, 0x460);
            AodSettingsKt.showSettingsItem(Resources2.getString(R.string.title_word_motion_latin_lift, composer),
                    String.valueOf(latinLift.getFloatValue()), null, null, show(latinLiftEnabled), false, enabled, composer, 0, 0x460);
            AodSettingsKt.showSettingsItem(Resources2.getString(R.string.title_word_motion_latin_wave, composer),
                    String.valueOf(latinWave.getFloatValue()), null, null, show(latinWaveEnabled), false, enabled, composer, 0, 0x460);
            return Unit.INSTANCE;
        }
        Modifier modifier = PaddingModifiers.padding(PaddingModifiers.padding(Modifier.Companion, 12.0F, 0.0F, 2),
                0.0F, 0.0F, 0.0F, 12.0F, 7).then(Dimens.fillMaxWidth);
        Object content;
        // Item 1 pairs each switch's current value with its own handler, in this order: 17
        // gradient progress, 18 syllable relative, 19 highlight.
        if (item == 1) {
            ProviderInfoContent switches = new ProviderInfoContent(1);
            switches.enabled = (Boolean) gradientProgress.getValue();
            switches.holder = handler(17, gradientProgress);
            switches.syllableRelative = (Boolean) syllableRelative.getValue();
            switches.secondValue = handler(18, syllableRelative);
            switches.highlight = (Boolean) syllableHighlight.getValue();
            switches.callback = handler(19, syllableHighlight);
            content = switches;
        } else {
            // Item 2 nests a copy tagged 3 as the card's content, so the switch and rows of the
            // item 3 branch are drawn inside this card.
            content = copy(3);
        }
        // The number passed with the content is -1616046489 + item: -1616046488 for item 1 and
        // -1616046487 for item 2. These stay apart from the two numbers used when the items are
        // added.
        ContainerKt.card(modifier, null, null, tk.J(-1616046489 + item, content, composer), composer, 24582, 14);
        return Unit.INSTANCE;
    }
}
