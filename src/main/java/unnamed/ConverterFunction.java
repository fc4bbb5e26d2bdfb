package unnamed;

import com.jalleria.hyperlyricsenhanced.online.model.LyricsWord;
import com.jalleria.hyperlyricsenhanced.online.source.ttml.TtmlCatalogIo;
import com.jalleria.hyperlyricsenhanced.online.source.ttml.TtmlLyricsParser;

import kotlin.jvm.functions.Function1;

/**
 * Function1 whose behaviour is chosen by kind. Each kind expects one argument type, and any other
 * type fails with ClassCastException.
 */
// The kinds whose callers compile (6, a TTML file's hash as hex; 7, a TTML line's text from its
// words); the others are still in src/pending/java/unnamed/ConverterFunction.java.
public final class ConverterFunction implements Function1 {
    public final int kind;

    public ConverterFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        switch (i) {
            case 6:
                return TtmlCatalogIo.formatHexByte(((Byte) obj).byteValue());
            case 7:
                return TtmlLyricsParser.formatWord((LyricsWord) obj);
        }
        return null;
    }
}
