package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import com.jalleria.hyperlyricsenhanced.ComposeScreen;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Hyper Island pages store what is entered on them. */
@RunWith(RobolectricTestRunner.class)
public class HyperIslandPagesTest {
    private static ComponentActivity show(kotlin.jvm.functions.Function2<Integer, Composer, Unit> page) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (real, changed) -> page.invoke(0, Composer.of(real)));
        return activity;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE);
    }

    @Test
    public void keywordIsAddedAndAnEmptyOneRefused() {
        ComponentActivity activity = show((changed, composer) -> {
            HyperIslandPages.HyperIslandPureMusicKeywordsScreen(changed, composer);
            return Unit.INSTANCE;
        });
        ComposeScreen.click(activity, "Add keyword");
        ComposeScreen.type(activity, " Piano only ");
        ComposeScreen.click(activity, "OK");
        String stored = prefs(activity).getString("key_hook_island_pure_music_keywords", null);
        assertEquals("纯音乐，请欣赏\n此歌曲为没有填词的纯音乐，请您欣赏\n此歌曲为纯音乐，请欣赏\n纯音乐\n暂无歌词\nInstrumental\nPiano only", stored);
        assertTrue(ComposeScreen.text(activity).contains("Piano only\n"));

        ComposeScreen.click(activity, "Add keyword");
        ComposeScreen.type(activity, "   ");
        ComposeScreen.click(activity, "OK");
        assertEquals(stored, prefs(activity).getString("key_hook_island_pure_music_keywords", null));
    }
}
