package unnamed;

import com.jalleria.hyperlyricsenhanced.online.model.LyricsWord;
import com.jalleria.hyperlyricsenhanced.online.source.ttml.TtmlCatalogIo;
import com.jalleria.hyperlyricsenhanced.online.source.ttml.TtmlLyricsParser;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

/**
 * Function1 whose behaviour is chosen by kind. Each kind expects one argument type, and any other
 * type fails with ClassCastException.
 */
// The kinds whose callers compile (5, the top app bar state's restore, RangeSliderState's Saver; 6, a TTML file's hash as hex; 7, a TTML line's text from its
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
            case 5:
                // The list needs at least three Float entries; a shorter list throws
                // IndexOutOfBoundsException.
                List list = (List) obj;
                RangeSliderState rangeState = new RangeSliderState(((Float) list.get(0)).floatValue(), ((Float) list.get(1)).floatValue(), ((Float) list.get(2)).floatValue());
                // the optional fourth entry is the locked flag
                Object lockedFlag = CollectionsKt.getOrNull(list, 3);
                Boolean bool = lockedFlag instanceof Boolean ? (Boolean) lockedFlag : null;
                // A missing or non-Boolean fourth entry leaves the range unlocked.
                rangeState.isLocked.setValue(Boolean.valueOf(bool != null ? bool.booleanValue() : false));
                return rangeState;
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
