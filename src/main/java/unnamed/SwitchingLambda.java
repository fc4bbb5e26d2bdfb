package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A single Function1 type whose behaviour is chosen by variant. Values 29 and above fall through
 * to the default branch.
 */
// The variants that compile (a word's text, none constructed in the first commit); the others are still in src/pending/java/unnamed/SwitchingLambda.java.
public final class SwitchingLambda implements Function1 {
    public final int variant;

    public SwitchingLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 28:
                com.jalleria.hyperlyricsenhanced.lyric.model.LyricWord lyricWord3 = (com.jalleria.hyperlyricsenhanced.lyric.model.LyricWord) obj;
                lyricWord3.getClass();
                String text = lyricWord3.getText();
                // A word with null text yields the empty string instead of null.
                return text == null ? "" : text;
            default:
                com.jalleria.hyperlyricsenhanced.lyric.model.LyricWord lyricWord4 = (com.jalleria.hyperlyricsenhanced.lyric.model.LyricWord) obj;
                lyricWord4.getClass();
                String text2 = lyricWord4.getText();
                return text2 == null ? "" : text2;
        }
    }
}
