/*
 * Splits a string into word ranges (IntRange values with an inclusive last index) in four passes.
 * First, a root-locale word BreakIterator cuts the text into segments. A segment holding any digit
 * or Latin-script code point is kept whole as a Latin unit, and every other segment, including
 * spaces and punctuation, is cut into character-level units. Second, neighbouring non-Latin units
 * are merged when the earlier one ends in a zero-width joiner. Third, runs of units for which
 * matchesWordText holds are attached to a Latin neighbour or kept. Fourth, touching ranges that
 * meet at an apostrophe or hyphen before an ASCII letter or digit are joined.
 */
package unnamed;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public abstract class TextSegmenter {

    public static List<IntRange> splitIntoWords(String text) {
        // A null text throws NullPointerException here.
        text.getClass();
        if (text.length() == 0) {
            return CollectionsKt.emptyList();
        }

        BreakIterator breakIterator = BreakIterator.getWordInstance(Locale.ROOT);
        breakIterator.setText(text);
        ArrayList units = new ArrayList();
        int start = breakIterator.first();
        int end = breakIterator.next();
        while (end != -1) {
            // until gives start..end-1, so a segment [5, 9) becomes the inclusive range 5..8.
            IntRange wordRange = RangesKt.until(start, end);
            String word = text.substring(start, end);
            int offset = 0;
            while (true) {
                if (offset >= word.length()) {
                    // No Latin letter or digit: split the word into single characters.
                    BreakIterator characterInstance = BreakIterator.getCharacterInstance(Locale.ROOT);
                    characterInstance.setText(word);
                    ArrayList<IntRange> charRanges = new ArrayList<>();
                    int charStart = characterInstance.first();
                    int charEnd = characterInstance.next();
                    while (charEnd != -1) {
                        charRanges.add(RangesKt.until(charStart, charEnd));
                        charStart = charEnd;
                        charEnd = characterInstance.next();
                    }

                    for (IntRange charRange : charRanges) {
                        // Character ranges are relative to the segment, so they are shifted by
                        // start: a character at 0..0 in a segment beginning at 5 becomes 5..5.
                        units.add(new TextUnit(new IntRange(charRange.getFirst() + start, charRange.getLast() + start), false));
                    }
                    break;
                } else {
                    int codePoint = word.codePointAt(offset);
                    // Steps by code point, and charCount advances by 2 over a surrogate pair, so
                    // supplementary characters are tested whole.
                    if (!Character.isDigit(codePoint) && Character.UnicodeScript.of(codePoint) != Character.UnicodeScript.LATIN) {
                        offset += Character.charCount(codePoint);
                    } else {
                        // One digit or Latin code point is enough to keep the entire segment as a
                        // single Latin unit.
                        units.add(new TextUnit(wordRange, true));
                        break;
                    }
                }
            }

            start = end;
            end = breakIterator.next();
        }

        if (units.size() >= 2) {
            ArrayList merged = new ArrayList(units.size());
            for (Object obj : units) {
                TextUnit previous = (TextUnit) CollectionsKt.lastOrNull((List) merged);
                // Because previous is the unit already in merged, a chain of joiners grows one
                // unit: 0..1 ending in U+200D and 2..3 give 0..3, and a further joiner at 3 would
                // absorb the next unit too.
                if (previous != null && !previous.isLatinWord && !((TextUnit) obj).isLatinWord && text.charAt(previous.range.getLast()) == '\u200d' /* U+200D ZERO WIDTH JOINER */) {

                    // Always false here, since the condition above requires previous to be
                    // non-Latin.
                    boolean isLatin = previous.isLatinWord;

                    previous = new TextUnit(new IntRange(previous.range.getFirst(), ((TextUnit) obj).range.getLast()), isLatin);
                    merged.set(CollectionsKt.getLastIndex((List) merged), previous);
                } else {
                    merged.add(obj);
                }
            }

            units = merged;
        }

        List ranges;
        if (units.isEmpty()) {
            ranges = CollectionsKt.emptyList();
        } else {
            ArrayList joined = new ArrayList(units.size());
            int index = 0;
            while (index < units.size()) {
                TextUnit unit = (TextUnit) units.get(index);
                // Units failing the check are copied through unchanged.
                if (!unit.matchesWordText(text)) {
                    joined.add(unit);
                    index++;
                } else {
                    // runEnd ends up one past the last consecutive unit that matches, so the run
                    // is the half-open span index..runEnd.
                    int runEnd = index + 1;
                    while (runEnd < units.size() && ((TextUnit) units.get(runEnd)).matchesWordText(text)) {
                        runEnd++;
                    }

                    int runLast = ((TextUnit) units.get(runEnd - 1)).range.getLast();
                    TextUnit previous = (TextUnit) CollectionsKt.lastOrNull((List) joined);
                    TextUnit following = (TextUnit) CollectionsKt.getOrNull((List) units, runEnd);
                    // A Latin unit just before the run absorbs the whole run, stretching its range
                    // to the run's last index.
                    if (previous != null && previous.isLatinWord) {
                        int lastIndex = CollectionsKt.getLastIndex((List) joined);

                        boolean isLatin = previous.isLatinWord;
                        joined.set(lastIndex, new TextUnit(new IntRange(previous.range.getFirst(), runLast), isLatin));
                    } else if (following == null || !following.isLatinWord) {
                        int copyIndex = index;
                        while (copyIndex < runEnd) {
                            TextUnit copied = (TextUnit) units.get(copyIndex);
                            joined.add(copied);
                            copyIndex++;
                        }
                    } else {
                        // The run is fused with the following Latin unit into one Latin range, and
                        // runEnd is advanced so that unit is not visited again.
                        joined.add(new TextUnit(new IntRange(unit.range.getFirst(), following.range.getLast()), true));
                        runEnd++;
                    }

                    index = runEnd;
                }
            }

            ArrayList rangeList = new ArrayList(CollectionsShims.g(joined));
            for (Object obj : joined) {
                rangeList.add(((TextUnit) obj).range);
            }

            ranges = rangeList;
        }

        if (ranges.isEmpty()) {
            return ranges;
        } else {
            // Join adjacent ranges separated by an apostrophe or hyphen followed by an ASCII letter or digit.
            ArrayList result = new ArrayList(ranges.size());
            int index = 0;
            while (index < ranges.size()) {
                IntRange current = (IntRange) ranges.get(index);
                int last = current.getLast();
                do {
                    index++;
                    // Ranges are joined only when they touch, meaning the next one starts right
                    // after last; a gap or the end of the list closes the current range.
                    if (index >= ranges.size() || ((IntRange) ranges.get(index)).getFirst() != last + 1) {
                        result.add(new IntRange(current.getFirst(), last));
                        break;
                    }

                    char c = text.charAt(last);
                    // For example, ranges 0..3 and 4..9 where text[3] is '-' and text[4] is 'b'
                    // become 0..9; the loop then keeps checking the next range, so several pieces
                    // can join in a row.
                    if (c == '\'' || c == '\u2019' || c == '-') {
                        char following = text.charAt(((IntRange) ranges.get(index)).getFirst());
                        // Only ASCII letters or digits after the separator allow the join; an
                        // accented letter or a space there ends the range.
                        if (following < 128 && Character.isLetterOrDigit(following)) {
                            last = ((IntRange) ranges.get(index)).getLast();
                            continue;
                        }
                    }

                    result.add(new IntRange(current.getFirst(), last));
                    break;
                } while (true);
            }

            return result;
        }
    }
}
