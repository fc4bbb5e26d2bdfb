/*
 * Lazily creates one value per thread, chosen by kind. Kind 0 gives a Choreographer dispatcher for
 * the calling looper thread combined with its frame clock, and any other kind gives a strict
 * US-locale SimpleDateFormat fixed to GMT. A per-thread copy matters because SimpleDateFormat is
 * not thread-safe.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class ThreadLocalDefaults extends ThreadLocal {
    public final int kind;

    public ThreadLocalDefaults(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0 -> {
                // reads the companion so that its class gets initialized
                Object companion = ChoreographerDispatcher.companion;
                Choreographer choreographer = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                if (looper != null) {
                    // Messages from an async handler are not held back by sync barriers.
                    Handler handler = Handler.createAsync(looper);
                    ChoreographerDispatcher choreographerDispatcher =
                            new ChoreographerDispatcher(choreographer, handler);
                    return choreographerDispatcher.plus(
                            choreographerDispatcher.frameClock);
                }
                Preconditions2.fail("no Looper on this thread");
                return null;
            }
            default -> {
                // The pattern is day name, day, month name, year and time with a literal GMT
                // suffix; the US locale keeps the names in English.
                DateFormat simpleDateFormat = new SimpleDateFormat(
                        "EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                // Non-lenient parsing rejects out-of-range fields instead of rolling them over.
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(TimeZones.GMT);
                return simpleDateFormat;
            }
        }
    }
}
