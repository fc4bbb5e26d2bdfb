package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;

import com.jalleria.hyperlyricsenhanced.ComposeScreen;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The setup wizard's intro plays over the wizard, reveals it once, fades it in fully and finishes once. */
@RunWith(RobolectricTestRunner.class)
public class SetupIntroTest {
    @Test
    public void introRevealsTheWizardAndFinishes() {
        int[] revealed = {0};
        int[] finished = {0};
        Animatable progress = AnimatableKt.Animatable(0.0f, 0.01f);
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (real, changed) -> {
            SetupIntroOverlayKt.SetupIntroOverlay(() -> null, progress, () -> {
                revealed[0]++;
                return Unit.INSTANCE;
            }, () -> {
                finished[0]++;
                return Unit.INSTANCE;
            }, Composer.of(real), 0);
            return Unit.INSTANCE;
        });
        // Robolectric hands the frame clock its frames at once, so the whole intro plays here.
        ShadowLooper.idleMainLooper();
        assertTrue(ComposeScreen.text(activity).contains("You can change all of this later in settings."));
        assertEquals(1, revealed[0]);
        assertEquals(1, finished[0]);
        assertEquals(1.0f, (Float) progress.getValue(), 0.0f);
    }
}
