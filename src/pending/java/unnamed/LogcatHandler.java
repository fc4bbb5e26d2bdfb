/*
 * A singleton java.util.logging Handler that writes each record to Android's Log; close and flush
 * do nothing. publish maps the level, picks a tag, appends any stack trace and prints the text in
 * pieces.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import kotlin.text.StringsKt;

public final class LogcatHandler extends Handler {
    public static final LogcatHandler INSTANCE = new LogcatHandler();

    @Override // java.util.logging.Handler
    public final void close() {
    }

    @Override // java.util.logging.Handler
    public final void flush() {
    }

    @Override // java.util.logging.Handler
    public final void publish(LogRecord record) {
        int logLevel;
        CopyOnWriteArraySet copyOnWriteArraySet = d8.a;
        String name = record.getLoggerName();
        // Levels above INFO map to 5 (Log.WARN), INFO itself maps to 4 (Log.INFO), and anything
        // lower maps to 3 (Log.DEBUG).
        if (record.getLevel().intValue() > Level.INFO.intValue()) {
            logLevel = 5;
        } else {
            logLevel = record.getLevel().intValue() == Level.INFO.intValue() ? 4 : 3;
        }
        String message = record.getMessage();
        Throwable thrown = record.getThrown();
        String tag = (String) d8.b.get(name);
        String str = tag;
        // Logger names missing from d8.b are cut to their first 23 characters.
        if (tag == null) {
            str = StringsKt.take(name, 23);
        }
        String tag2 = str;
        // Checked before the stack trace is formatted, so disabled levels cost no string work.
        if (Log.isLoggable(tag2, logLevel)) {
            if (thrown != null) {
                message = message + "\n" + Log.getStackTraceString(thrown);
            }
            int msgLength = message.length();
            int start = 0;
            // Logcat truncates long entries, so each line is emitted in chunks of at most 4000 chars.
            while (start < msgLength) {
                int newline = StringsKt.C('\n', start, 4, message);
                if (newline == -1) {
                    newline = msgLength;
                }
                while (true) {
                    // Each piece ends at newline or 4000 chars after start: a 9000-char segment
                    // gives pieces 0-4000, 4000-8000 and 8000-9000, then start moves past newline
                    // to 9001. An empty message prints nothing, since the outer loop never runs.
                    int end = Math.min(newline, start + 4000);
                    Log.println(logLevel, tag2, message.substring(start, end));
                    if (end < newline) {
                        start = end;
                    } else {
                        start = end + 1;
                        break;
                    }
                }
            }
        }
    }
}
