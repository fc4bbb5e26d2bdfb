package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import com.jalleria.hyperlyricsenhanced.ComposeScreen;

import androidx.compose.runtime.CompositionLocalKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Hyper Island pages store what is entered on them. */
@RunWith(RobolectricTestRunner.class)
public class HyperIslandPagesTest {
    private static ComponentActivity show(kotlin.jvm.functions.Function2<Integer, Composer, Unit> page) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        AppContext navigator = new AppContext(new ArrayList<>(), false);
        ComponentActivityKt.setContent(activity, null, (real, changed) -> {
            CompositionLocalKt.CompositionLocalProvider(DefaultSpecHolder.defaultSpec.provides(navigator),
                    (Function2<androidx.compose.runtime.Composer, Integer, Unit>) (inner, innerChanged) -> page.invoke(0, Composer.of(inner)), real, 0);
            return Unit.INSTANCE;
        });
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

    @Test
    public void islandSettingsSwitchWritesItsPreference() {
        ComponentActivity activity = show((changed, composer) -> {
            IslandSettingsHelp.buildIslandSettings(changed, composer);
            return Unit.INSTANCE;
        });
        ComposeScreen.click(activity, "Next lyric line");
        assertTrue(prefs(activity).getBoolean("key_hook_next_lyric_line", false));
    }
}
