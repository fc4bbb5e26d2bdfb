package com.jalleria.hyperlyricsenhanced.root;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.jalleria.hyperlyricsenhanced.lyric.model.RichLyricLine;
import com.jalleria.hyperlyricsenhanced.lyric.model.Song;
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheUsage;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.KuwoStubServer;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.NeteaseStubServer;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.QqMusicStubServer;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.StubLine;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.StubLyricServer;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.StubSong;

import io.github.libxposed.service.XposedServiceHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import unnamed.PrefsBridge;

/**
 * A player without lyrics of its own: the media-session fallback shows the best online lyrics (QQ
 * Music's word-timed ones, without translation), and the online translation adds NetEase's.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineTranslationTest {
    private final List<StubLyricServer> servers = new ArrayList<>();

    @After
    public void tearDown() {
        servers.forEach(StubLyricServer::close);
        XposedServiceHelper.bind(null);
    }

    @Test
    public void fallbackLyricsGetTheirOnlineTranslation() throws Exception {
        Application app = serve("Morning Light");
        PrefsBridge.putBoolean("key_hook_online_translation_app_spotify", true);

        MediaSessionLyricsTest.playInSystemUi(app, "com.spotify.music");
        Song shown = MediaSessionLyricsTest.awaitShown(s -> s.getLyrics().get(0).getTranslation() != null);
        List<String> translations = new ArrayList<>();
        for (RichLyricLine line : shown.getLyrics()) translations.add(line.getText() + "|" + line.getTranslation());
        assertEquals(Arrays.asList("Hello bright morning|早安", "Light comes in|光照进来"), translations);
        // The cache's last use names NetEase for the translation, QQ Music for the lyrics.
        assertEquals("NE", OnlineLyricCacheUsage.INSTANCE.usedSourcesOf(shown).getTranslation());
    }

    /** QQ Music has no switch of its own: the page keeps its online translation in the fallback's allowed players. */
    @Test
    public void anAllowedFallbackPlayerGetsItsOnlineTranslation() throws Exception {
        // A song of its own: the process keeps the earlier test's lookups.
        MediaSessionLyricsTest.playInSystemUi(serve("Evening Tide"), "com.tencent.qqmusic", "Evening Tide", null);
        assertEquals("早安", MediaSessionLyricsTest.awaitShown(s -> s.getLyrics().get(0).getTranslation() != null).getLyrics().get(0).getTranslation());
    }

    /** QQ Music's word-timed lines of [title] without translation, NetEase's with it. */
    private Application serve(String title) {
        Application app = RuntimeEnvironment.getApplication();
        List<StubLine> plain = List.of(new StubLine(1_000, 2_000, "Hello bright morning", null), new StubLine(3_000, 2_000, "Light comes in", null));
        List<StubLine> translated = List.of(new StubLine(1_050, 2_000, "Hello bright morning", "早安"), new StubLine(3_000, 2_000, "Light comes in", "光照进来"));
        servers.add(new QqMusicStubServer(List.of(new StubSong(7, title, "Ann Lee", "Dawn", 200_000, plain, true, Map.of()))));
        servers.add(new NeteaseStubServer(List.of(new StubSong(8, title, "Ann Lee", "Dawn", 200_000, translated, false, Map.of()))));
        servers.add(new KuwoStubServer(List.of()));
        StubLyricServer.Companion.pointAt(servers.get(0), servers.get(1), servers.get(2), null);
        return app;
    }
}
