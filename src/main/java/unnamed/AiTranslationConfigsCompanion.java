package unnamed;

import com.jalleria.hyperlyricsenhanced.lyric.style.AiTranslationConfigs;

import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;

public final class AiTranslationConfigsCompanion {

    public final KSerializer<AiTranslationConfigs> serializer() {
        return AiTranslationConfigs.Companion.serializer();
    }

    /**
     * Applies StringsKt.replace twice, for "\n" then "\r", each with a single space.
     */
    public static final String collapseLines(String str) {
        return StringsKt.replace(StringsKt.replace(str, "\n", " ", false), "\r", " ", false);
    }
}
