/*
 * Line-based text helpers built around a fixed set of placeholder texts: splitLines and joinLines
 * reduce multi-line text to trimmed, non-empty lines with duplicates removed, mergeLyrics appends
 * the placeholders not excluded to such lines, and normalizeKey reduces text to a lowercase
 * letters-and-digits key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class LyricTextUtils2 {
    public static final String PURE_MUSIC_TEXT;
    public static final List PURE_MUSIC_ALT_TEXTS;
    /**
     * Static initializers run in textual order, so this list is ready before the static block
     * below joins it into PURE_MUSIC_TEXT.
     */
    public static final List PURE_MUSIC_TEXTS = CollectionsKt.listOf(new String[]{"纯音乐，请欣赏", "此歌曲为没有填词的纯音乐，请您欣赏", "此歌曲为纯音乐，请欣赏", "纯音乐", "暂无歌词", "Instrumental"});

    public static final List<String> mergeLyrics(String text, String excludedText) {
        if (text == null) {
            return PURE_MUSIC_TEXTS;
        }
        // With no excluded text the alternate list is used, and it holds every placeholder except
        // the third, so only that one is appended.
        List excludedLines = excludedText != null ? splitLines(excludedText) : PURE_MUSIC_ALT_TEXTS;
        List<String> lines = splitLines(text);
        ArrayList remaining = new ArrayList();
        for (Object candidate : PURE_MUSIC_TEXTS) {
            if (!excludedLines.contains((String) candidate)) {
                remaining.add(candidate);
            }
        }
        // Lines come first and placeholders after; distinct keeps first occurrences, so a
        // placeholder already present in the text is not repeated.
        return CollectionsKt.distinct(CollectionsKt.plus(lines, remaining));
    }

    public static final String normalizeKey(String text) {
        if (text == null) {
            text = "";
        }
        StringBuilder sb = new StringBuilder();
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char charAt = text.charAt(i);
            if (Character.isLetterOrDigit(charAt)) {
                sb.append(charAt);
            }
        }
        // Example: "Hello, World! 2" keeps only letters and digits and becomes "helloworld2"; null
        // yields the empty string, and Locale.ROOT keeps the lowercasing independent of the device
        // locale.
        String lowerCase = sb.toString().toLowerCase(Locale.ROOT);
        return lowerCase;
    }

    public static final List splitLines(String text) {
        if (text == null) {
            // Null text stands for all six placeholders, because PURE_MUSIC_TEXT is their
            // newline-joined form.
            text = PURE_MUSIC_TEXT;
        }
        // Splitting on '\n' and '\r' separately turns "\r\n" into an empty piece, which the filter
        // below drops.
        Iterable parts = StringsKt.split(text, new char[]{'\n', '\r'}, false, 0);
        ArrayList trimmed = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : (Iterable<String>) parts) {
            trimmed.add(StringsKt.trim(part).toString());
        }
        ArrayList nonEmpty = new ArrayList();
        for (Object line : trimmed) {
            if (((String) line).length() > 0) {
                nonEmpty.add(line);
            }
        }
        // Example: "a\r\n b \na" splits into a, "", " b ", a, which trim and filter to a, b, a and
        // then dedupe to a, b.
        return CollectionsKt.distinct(nonEmpty);
    }

    static {
        List listOf = CollectionsKt.listOf("纯音乐，请欣赏", "此歌曲为没有填词的纯音乐，请您欣赏", "纯音乐", "暂无歌词", "Instrumental");
        PURE_MUSIC_ALT_TEXTS = listOf;
        PURE_MUSIC_TEXT = CollectionsKt.joinToString(PURE_MUSIC_TEXTS, "\n", "", "", -1, "...", null);
    }

    public static final String joinLines(List list) {
        ArrayList trimmed = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            trimmed.add(StringsKt.trim((String) it.next()).toString());
        }
        ArrayList nonEmpty = new ArrayList();
        Iterator lineIterator = trimmed.iterator();
        while (true) {
            if (!lineIterator.hasNext()) {
                break;
            }
            Object next = lineIterator.next();
            if (((String) next).length() > 0) {
                nonEmpty.add(next);
            }
        }
        // A limit of -1 means no truncation, so every unique line is joined; an empty list yields
        // "".
        return CollectionsKt.joinToString(CollectionsKt.distinct(nonEmpty), "\n", "", "", -1, "...", null);
    }
}
