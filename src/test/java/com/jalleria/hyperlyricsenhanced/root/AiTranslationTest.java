/*
 * Checks AI translation. A song played in SystemUI gets its lines' translations from a local
 * chat-completions server named in the settings, through one request carrying the prompt. A direct
 * client call with an empty API key returns null and sends no request. Lyrics come from a local
 * Netease server, while the QQ Music and Kuwo servers are empty. Every server opened is kept in a
 * list and closed after the test, and the Xposed service is unbound.
 */
package com.jalleria.hyperlyricsenhanced.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.jalleria.hyperlyricsenhanced.lyric.model.RichLyricLine;
import com.jalleria.hyperlyricsenhanced.lyric.model.Song;
import com.jalleria.hyperlyricsenhanced.lyric.style.AiTranslationConfigs;
import com.jalleria.hyperlyricsenhanced.root.aitrans.AiTranslationClient;
import com.jalleria.hyperlyricsenhanced.stubs.chat.ChatCompletionsStubServer;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.KuwoStubServer;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.NeteaseStubServer;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.QqMusicStubServer;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.StubLine;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.StubLyricServer;
import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.StubSong;

import io.github.libxposed.api.XposedModule;
import io.github.libxposed.service.XposedServiceHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.PrefsBridge;

/** With AI translation on, the module's lyrics get their translations from the chat-completions server the settings name. */
@RunWith(RobolectricTestRunner.class)
public class AiTranslationTest {
    /**
     * Every server opened, so tearDown can close them even when the test fails.
     */
    private final List<StubLyricServer> servers = new ArrayList<>();

    @After
    public void tearDown() {
        servers.forEach(StubLyricServer::close);
        XposedServiceHelper.bind(null);
    }

    @Test
    public void linesGetAiTranslationsAndAnEmptyKeyIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Two lines without translations, not word-timed, with no platform ids.
        StubSong song = new StubSong(7, "Morning Light", "Ann Lee", "Dawn", 200_000,
                List.of(new StubLine(1_000, 2_000, "Hello bright morning", null), new StubLine(3_000, 2_000, "Light comes in", null)),
                false, Map.of());
        servers.add(new NeteaseStubServer(List.of(song)));
        servers.add(new QqMusicStubServer(List.of()));
        servers.add(new KuwoStubServer(List.of()));
        // The servers are passed in the order QQ Music, Netease, Kuwo, then the TTML catalog left
        // null, hence indexes 1, 0 and 2.
        StubLyricServer.Companion.pointAt(servers.get(1), servers.get(0), servers.get(2), null);
        ChatCompletionsStubServer chat = new ChatCompletionsStubServer();
        servers.add(chat);

        // The AI translation page's settings: on, the stand-in server's address, a key, a prompt.
        PrefsBridge.putBoolean("key_hook_ai_trans_enable", true);
        PrefsBridge.putString("key_hook_ai_trans_base_url", chat.getUrl() + "/v1/");
        PrefsBridge.putString("key_hook_ai_trans_api_key", "test-key");
        PrefsBridge.putString("key_hook_ai_trans_prompt", "Translate these lyrics.");

        // Loads the module and plays from the given package; the first module returned is the
        // HookEntry whose prefs are read below.
        List<XposedModule> modules = MediaSessionLyricsTest.playInSystemUi(app, "com.example.player");
        // Waits until the shown song's first line has a translation.
        Song shown = MediaSessionLyricsTest.awaitShown(s -> s.getLyrics().get(0).getTranslation() != null);
        List<String> translations = new ArrayList<>();
        for (RichLyricLine line : shown.getLyrics()) translations.add(line.getTranslation());
        // Each line gets its own translation, in line order.
        assertEquals(List.of("你好明亮的早晨", "光照进来"), translations);
        // Both lines were translated in a single request.
        assertEquals(1, chat.getRequests().size());
        assertTrue(chat.getRequests().get(0).toString().contains("Translate these lyrics."));

        // With the key left empty, no request is made.
        PrefsBridge.putString("key_hook_ai_trans_api_key", "");
        // The configs are rebuilt from the module's prefs so they pick up the empty key.
        AiTranslationConfigs configs = AiTranslationConfigs.fromPreferences(((HookEntry) modules.get(0)).getPrefs());
        // A one-line song sent straight to the client gets no result.
        assertNull(AiTranslationClient.INSTANCE.translate(configs, new Song(null, "Morning Light", "Ann Lee", 0, null, List.of(new RichLyricLine(0, 1_000, 1_000, "Hello", null, null, null, null, null, null, false, null)))));
        // The count is still 1, so the call with the empty key sent nothing.
        assertEquals(1, chat.getRequests().size());
    }
}
