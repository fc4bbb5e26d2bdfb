/*
 * Bundles several zero-argument callbacks behind one Function0: the creator picks a kind, assigns
 * target, and each later invoke runs that kind's branch. Side-effect branches end in Unit, and the
 * others return a value read from target, such as a provider value, a system service or the next
 * zip entry. A kind with no case skips the switch and returns Unit.
 */
package unnamed;

import android.app.NotificationManager;
import android.media.session.MediaSessionManager;

import androidx.compose.material3.WideNavigationRailValue;

import com.jalleria.hyperlyricsenhanced.root.mediacard.notification.NotificationMediaAmbientFlowHooker;
import com.jalleria.hyperlyricsenhanced.root.source.LyricInfoSource;
import com.jalleria.hyperlyricsenhanced.service.LiveLyricService;

import java.util.zip.ZipInputStream;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind selects the body, and target is cast to the type that kind expects. A mismatched target
 * throws ClassCastException.
 */
// The kinds whose callers compile (4, the live lyric service's retry of its session listener;
// 5, LyricInfoSource's session manager; 6, the main screen's back to its first page (MainScreen's pager
// controller, the bottom bar's ListState); 7, MediaSessionRegistry's sessions listener; 12, the navigation rail toggle; 15, NotificationMediaAmbientFlowHooker's handler; 16, NotificationHost's
// NotificationManager; 23, a provider pack's next zip entry); the others are still in src/pending/java/unnamed/LambdaDispatcher3.java.
public final class LambdaDispatcher3 implements Function0 {
    public final int kind;
    /**
     * Read only when invoke runs, so it may be assigned after construction.
     */
    public Object target;

    public LambdaDispatcher3(int kind) {
        this.kind = kind;
    }

    /**
     * Yields the branch value for kinds 5, 15, 16 and 23, and Unit for any other kind.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
                case 4:
                    LiveLyricService liveLyricService = (LiveLyricService) this.target;
                    LiveLyricService instance = LiveLyricService.instance;
                    SpringSpecs.handleService(liveLyricService);
                    break;
                case 5:
                    LyricInfoSource lyricInfoSource = (LyricInfoSource) this.target;
                    return LyricInfoSource.provideValue(lyricInfoSource);
                case 6:
                    PagerController listState = (PagerController) this.target;
                    listState.selectPage(0);
                    break;
                case 7:
                    MediaSessionManager mediaSessionManager = (MediaSessionManager) this.target;
                    // This is a reference check: the listener is registered only while this
                    // manager is still MediaSessionRegistry.manager, so a callback holding a
                    // replaced manager does nothing.
                    if (MediaSessionRegistry.manager == mediaSessionManager) {
                        Result.Companion companion = Result.Companion;
                        // A Throwable from registering is caught into a failure Result that is
                        // then dropped, so the caller still gets Unit.
                        try {
                            mediaSessionManager.addOnActiveSessionsChangedListener(MediaSessionRegistry.sessionsListener, null);
                            Inline.Result.constructor_impl(Unit.INSTANCE);
                        } catch (Throwable t2) {
                            companion = Result.Companion;
                            Inline.Result.constructor_impl(ResultKt.createFailure(t2));
                        }
                    }
                    break;
                case 12:
                    RailState expandableState = (RailState) this.target;
                    // Expanded becomes Collapsed and anything else becomes Expanded, and the new
                    // value is written back into expansion.
                    WideNavigationRailValue value = expandableState.isExpanded() ? WideNavigationRailValue.Collapsed : WideNavigationRailValue.Expanded;
                    expandableState.expansion.setValue(value);
                    break;
                case 15:
                    NotificationMediaAmbientFlowHooker hooker = (NotificationMediaAmbientFlowHooker) this.target;
                    return NotificationMediaAmbientFlowHooker.provideValue(hooker);
                case 16:
                    NotificationHost controller = (NotificationHost) this.target;
                    return controller.service.getSystemService(NotificationManager.class);
                case 23:
                    ZipInputStream zipInputStream = (ZipInputStream) this.target;
                    try {
                        // Returns null once no entries remain; an IOException escapes as itself
                        // through sneakyThrow, although invoke declares no checked exceptions.
                        return zipInputStream.getNextEntry();
                    } catch (java.io.IOException e) {
                        throw LambdaDispatcher3.<RuntimeException>sneakyThrow(e);
                    }
        }
        return Unit.INSTANCE;
    }

    /**
     * The erased cast throws the original Throwable; naming RuntimeException as T lets the caller
     * throw a checked exception without a throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
