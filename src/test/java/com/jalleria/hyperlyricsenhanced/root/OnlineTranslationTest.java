package com.jalleria.hyperlyricsenhanced.root;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.os.Looper;

import com.jalleria.hyperlyricsenhanced.lyric.model.RichLyricLine;
import com.jalleria.hyperlyricsenhanced.lyric.model.Song;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.KuwoStubServer;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.NeteaseStubServer;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.QqMusicStubServer;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.StubLine;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.StubLyricServer;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.StubSong;

import io.github.libxposed.service.XposedServiceHelper;
import standin.lsposed.ModuleLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
        Application app = RuntimeEnvironment.getApplication();
        List<StubLine> plain = List.of(new StubLine(1_000, 2_000, "Hello bright morning", null), new StubLine(3_000, 2_000, "Light comes in", null));
        List<StubLine> translated = List.of(new StubLine(1_050, 2_000, "Hello bright morning", "早安"), new StubLine(3_000, 2_000, "Light comes in", "光照进来"));
        servers.add(new QqMusicStubServer(List.of(new StubSong(7, "Morning Light", "Ann Lee", "Dawn", 200_000, plain, true, Map.of()))));
        servers.add(new NeteaseStubServer(List.of(new StubSong(8, "Morning Light", "Ann Lee", "Dawn", 200_000, translated, false, Map.of()))));
        servers.add(new KuwoStubServer(List.of()));
        StubLyricServer.Companion.pointAt(servers.get(0), servers.get(1), servers.get(2), null);

        MediaController player = new MediaSession(app, "player").getController();
        Shadows.shadowOf(player).setPackageName("com.spotify.music");
        Shadows.shadowOf(player).setMetadata(new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, "Morning Light")
                .putString(MediaMetadata.METADATA_KEY_ARTIST, "Ann Lee")
                .putLong(MediaMetadata.METADATA_KEY_DURATION, 200_000).build());
        PrefsBridge.syncStringSet("key_hook_media_session_online_fallback_allowed_packages", Set.of("com.spotify.music"));
        PrefsBridge.putBoolean("key_hook_online_translation_app_spotify", true);

        ModuleLoader.load(app, "com.android.systemui");
        Shadows.shadowOf((MediaSessionManager) app.getSystemService(Context.MEDIA_SESSION_SERVICE)).addController(player);

        Song shown = null;
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            shown = LyriconDataBridge.INSTANCE.getCurrentSong();
            if (shown != null && shown.getLyrics().get(0).getTranslation() != null) break;
        }
        List<String> translations = new ArrayList<>();
        for (RichLyricLine line : shown.getLyrics()) translations.add(line.getText() + "|" + line.getTranslation());
        assertEquals(Arrays.asList("Hello bright morning|早安", "Light comes in|光照进来"), translations);
    }
}
