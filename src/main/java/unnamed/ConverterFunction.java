package unnamed;

import com.jalleria.hyperlyricsenhanced.online.model.LyricsWord;
import com.jalleria.hyperlyricsenhanced.online.source.ttml.TtmlCatalogIo;
import com.jalleria.hyperlyricsenhanced.online.source.ttml.TtmlLyricsParser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

/**
 * Function1 whose behaviour is chosen by kind. Each kind expects one argument type, and any other
 * type fails with ClassCastException.
 */
// The kinds whose callers compile (6, a TTML file's hash as hex; 7, a TTML line's text from its
// words), 0 to 4 (no-ops; 4's caller is pending) and 9 (JSON settings), which compile with no
// built caller; the others are still in src/pending/java/unnamed/ConverterFunction.java.
public final class ConverterFunction implements Function1 {
    public final int kind;

    public ConverterFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Kinds 0 to 4 ignore the argument and return Unit.
            case 0:
                return unit;
            case 1:
                return unit;
            case 2:
                return unit;
            case 3:
                return unit;
            case 4:
                return unit;
            case 6:
                return TtmlCatalogIo.formatHexByte(((Byte) obj).byteValue());
            case 7:
                return TtmlLyricsParser.formatWord((LyricsWord) obj);
            case 9:
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                jsonBuilder.setIgnoreUnknownKeys(true);
                return unit;
        }
        return null;
    }
}
