/*
 * Reads and writes small UTF-8 text files whose paths are resolved against the shared directory
 * field: marker files named through HashUtils.withSuffix with ".marker", and ".bad" files holding
 * one entry per line. Every read goes through readTextOrNull, which turns a non-file path or any
 * read failure into null. Because of that, readBadEntries falls back to an empty set and
 * readMarker to null instead of throwing. writeAtomically writes a temporary file in the
 * directory, then renames it onto the target.
 */
package unnamed;

import java.io.File;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.io.FilesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class FileMarkerStore {
    public File directory;

    public static String readTextOrNull(File file) {
        Object failure = null;
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // Directories and missing paths are nulled here, so readText runs only on regular
            // files.
            if (!file.isFile()) {
                file = null;
            }
            result = Inline.Result.constructor_impl(file != null ? FilesKt.readText(file, Charsets.UTF_8) : null);
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = Inline.Result.constructor_impl(ResultKt.createFailure(e));
        }
        return (String) (!Inline.Result.isFailure_impl(result) ? result : failure);
    }

    public final File markerFile(String name) {
        return new File(directory, HashUtils.withSuffix(name, ".marker"));
    }

    /**
     * Each line of name + ".bad" is mapped through ToIntOrNullRef, and lines mapped to null are
     * dropped. Duplicate values collapse into one set element. A missing, unreadable or
     * empty-result file gives SetsKt.emptySet().
     */
    public final Set readBadEntries(String name) {
        name.getClass();
        String text = readTextOrNull(new File(directory, name.concat(".bad")));
        Sequence lines;
        Sequence parsed;
        Set set;
        if (text != null && (lines = StringsKt.lineSequence(text)) != null
                && (parsed = SequencesKt.mapNotNull(lines, ToIntOrNullRef.INSTANCE)) != null) {
            set = SequencesKt.toSet(parsed);
        } else {
            set = null;
        }
        return set == null ? SetsKt.emptySet() : set;
    }

    // The marker holds three or four ':'-separated numbers; the optional fourth defaults to 0.
    public final MarkerState readMarker(String name) {
        // getClass makes a null name throw before any file access.
        name.getClass();
        String text = readTextOrNull(markerFile(name));
        // A missing, unreadable or blank marker yields null.
        if (text != null && !StringsKt.isBlank(text)) {
            String trimmed = StringsKt.trim(text).toString();
            char[] separators = new char[1];
            int extra = 0;
            separators[0] = ':';
            // A limit of 0 means no limit, and empty pieces are kept. So "1::2" splits into three
            // parts, and its empty middle part later fails toIntOrNull.
            List parts = StringsKt.split(trimmed, separators, false, 0);
            if (parts.size() == 3 || parts.size() == 4) {
                Integer first = StringsKt.toIntOrNull((String) parts.get(0));
                if (first != null) {
                    int firstValue = first;
                    Integer second = StringsKt.toIntOrNull((String) parts.get(1));
                    if (second != null) {
                        int secondValue = second;
                        // Only the third field is parsed as a long; the first, second and optional
                        // fourth must fit in an int.
                        Long third = StringsKt.toLongOrNull((String) parts.get(2));
                        if (third != null) {
                            long thirdValue = third;
                            if (parts.size() == 4) {
                                Integer fourth = StringsKt.toIntOrNull((String) parts.get(3));
                                if (fourth == null) {
                                    return null;
                                }
                                extra = fourth;
                            }
                            // Worked cases: "5:2:1000" becomes MarkerState(5, 2, 0, 1000), with
                            // the third value passed last. "5:2:1000:3" becomes MarkerState(5, 2,
                            // 3, 1000). "5:0:1000" and "5:2:1000:-1" fall through to null.
                            if (firstValue > 0 && secondValue > 0 && thirdValue > 0L && extra >= 0) {
                                return new MarkerState(firstValue, secondValue, extra, thirdValue);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    // Writes through a temporary file and falls back to a direct write when the rename fails.
    public final void writeAtomically(File file, String text) {
        // The temporary file is always created in this directory, whatever the target file's own
        // parent is.
        File directory = this.directory;
        try {
            Result.Companion companion = Result.Companion;
            // When the directory is absent and mkdirs fails, the method returns without writing
            // anything.
            if (!directory.isDirectory() && !directory.mkdirs()) {
                return;
            }
            File tempFile = new File(directory, file.getName() + ".tmp");
            Charset charset = Charsets.UTF_8;
            FilesKt.writeText(tempFile, text, charset);
            // When renameTo fails, the text is written straight to the target and the temporary
            // file is deleted, so in that case a reader can see a partial write.
            if (!tempFile.renameTo(file)) {
                FilesKt.writeText(file, text, charset);
                tempFile.delete();
            }
            Inline.Result.constructor_impl(Unit.INSTANCE);
            return;
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            Inline.Result.constructor_impl(ResultKt.createFailure(e));
            return;
        }
    }
}
