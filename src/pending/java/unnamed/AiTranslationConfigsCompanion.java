package unnamed;

import com.jalleria.hyperlyricsenhanced.lyric.style.AiTranslationConfigs;

import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;

public final class AiTranslationConfigsCompanion {

    public final KSerializer<AiTranslationConfigs> serializer() {
        return s3.a;
    }

    /**
     * Applies StringsKt.Q twice, for "\n" then "\r", each with a single space.
     */
    public static final String collapseLines(String str) {
        return StringsKt.Q(StringsKt.Q(str, "\n", " "), "\r", " ");
    }
}
