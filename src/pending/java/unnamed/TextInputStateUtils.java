/*
 * Composition helpers: rememberTextInputState creates a state from the current LocalTextInputState
 * snapshot and keeps it across recompositions, and withTextInputState attaches a state to a
 * modifier chain.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class TextInputStateUtils {

    public static final LocalValueKey LocalTextInputState = LyricsUtils.createObservable(new SwitchFunction12(29));

    public static final FrameClock rememberTextInputState(Composer composer) {
        composer.startReplaceGroup(282942128);
        TextInputSnapshot textInputSnapshot = (TextInputSnapshot) composer.consume(LocalTextInputState);
        if (textInputSnapshot == null) {
            // Both paths end the replace group, keeping the group stack balanced.
            composer.endGroup(false);
            return null;
        }
        boolean changed = composer.changed(textInputSnapshot);
        Object remembered = composer.rememberedValue();
        // The state is rebuilt when the snapshot changes or nothing is remembered yet.
        if (changed || remembered == AnimationDefaults2.sharedPool) {
            remembered = textInputSnapshot.create();
            composer.updateRememberedValue(remembered);
        }
        FrameClock textFieldState = (FrameClock) remembered;
        composer.endGroup(false);
        return textFieldState;
    }

    public static final NodeModifier withTextInputState(NodeModifier modifier, FrameClock textFieldState) {
        TextInputModifierElement element = new TextInputModifierElement();
        element.textInputState = textFieldState;
        // The fence orders the field write before the element is published through then.
        VarHandle.storeStoreFence();
        return modifier.then(element);
    }
}
