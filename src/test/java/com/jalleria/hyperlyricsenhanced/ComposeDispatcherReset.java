package com.jalleria.hyperlyricsenhanced;

import java.lang.reflect.Field;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.WindowRecomposerFactory;
import androidx.compose.ui.platform.WindowRecomposerPolicy;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import kotlin.Lazy;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/**
 * Before each test, wakes Compose's main-thread dispatcher if the last test left it waiting.
 *
 * <p>{@code AndroidUiDispatcher.Main} lives as long as the test JVM, while Robolectric empties the
 * main looper after each test. A dispatch posted as a test ended (a background load resuming on the
 * main thread, say) is dropped with it, and the dispatcher, still marked as scheduled, never posts
 * again: later tests in the class saw no recomposition, no dialog and no effect. Cleared, it posts
 * again at its next dispatch. Found through Robolectric's plugin service list. Robolectric empties the
 * main looper once more after its plugins ran, which drops a dispatch posted in between: the marks are
 * cleared again as each window gets its recomposer, before anything composes there.
 */
public final class ComposeDispatcherReset implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        WindowRecomposerPolicy.INSTANCE.setFactory(view -> {
            clear();
            return WindowRecomposerFactory.Companion.getLifecycleAware().createRecomposer(view);
        });
        clear();
    }

    static void clear() {
        try {
            // Robolectric loads this plugin in the test's own class loader, beside Compose.
            Class<?> type = AndroidUiDispatcher.class;
            Field main = type.getDeclaredField("Main$delegate");
            main.setAccessible(true);
            Lazy<?> lazy = (Lazy<?>) main.get(null);
            if (!lazy.isInitialized()) return;
            Object dispatcher = ((CoroutineContext) lazy.getValue()).get(ContinuationInterceptor.Key);
            // Marked as not scheduled, it posts its callback again at its next dispatch.
            field(type, "scheduledTrampolineDispatch").setBoolean(dispatcher, false);
            field(type, "scheduledFrameDispatch").setBoolean(dispatcher, false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
