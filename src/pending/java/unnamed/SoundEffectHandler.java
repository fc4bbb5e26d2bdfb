/*
 * Maps a key event's code to a focus direction and, when one exists, plays the sound effect that
 * SoundEffectTable resolves for that direction and the boolean argument; other keys do nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SoundEffectHandler implements Function2 {
    public AndroidOwnerView audioManager;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int keyCode = ((EventData) obj).code;
        boolean hapticFeedbackEnabled = ((Boolean) obj2).booleanValue();
        Integer focusDirection = FocusUtils.toFocusDirection(keyCode);
        if (focusDirection != null) {
            int direction = focusDirection;
            int soundEffect = SoundEffectTable.INSTANCE.resolve(direction, hapticFeedbackEnabled);
            this.audioManager.playSoundEffect(soundEffect);
        }
        return Unit.INSTANCE;
    }
}
