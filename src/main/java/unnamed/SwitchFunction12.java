package unnamed;

import android.content.Intent;

import com.jalleria.hyperlyricsenhanced.online.OnlineLyricTargeterPolicyKt;
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheIpc;
import com.jalleria.hyperlyricsenhanced.online.model.LyricsWord;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

/**
 * Runs one of several unrelated single-argument callbacks chosen by id. Each case casts its
 * argument to the type it expects, so a wrong argument type throws ClassCastException.
 */
// The ids whose callers compile (5 and 6, the online lyric cache's requests to SystemUI: no extras,
// and their JSON settings; 9, a searched line's text from its words); the others are still in
// src/pending/java/unnamed/SwitchFunction12.java.
public final class SwitchFunction12 implements Function1 {
    public final int id;

    public SwitchFunction12(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 5:
                return OnlineLyricCacheIpc.ignoreExtras((Intent) obj);
            case 6:
                return OnlineLyricCacheIpc.configureJson((JsonBuilder) obj);
            case 9:
                return OnlineLyricTargeterPolicyKt.wordText((LyricsWord) obj);
        }
        return null;
    }
}
