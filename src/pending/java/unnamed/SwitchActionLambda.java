/*
 * One-argument callback whose variant picks the job: teardown steps that close connections or
 * unregister pending frame work, key handlers that report whether an event was consumed, a
 * density-swapping draw step, a snapshot collector factory, and index-to-item mappers. receiver
 * and target are cast to different types in each variant, so they must match the variant before
 * invoke.
 */
package unnamed;

import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchActionLambda implements Function1 {

    public Object receiver;
    public Object target;
    public final int variant;

    public SwitchActionLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object object) {
        int variant = this.variant;
        // Used by the key-handling branches; it stays 0 unless a branch marks the event consumed.
        int handled = 0;
        switch (variant) {
            case 0: {
                Throwable cause = (Throwable) object;
                Holder holder = (Holder) this.receiver;
                // Closing and clearing happen under holder.lock, so other code holding that lock
                // never sees a half-closed list; the session is reset only after the lock is
                // released.
                synchronized (holder.lock) {
                    holder.closed = true;
                    SpanBuffer connections = holder.connections;
                    Object[] items = connections.items;
                    int size = connections.size;
                    for (int index = 0; index < size; index++) {
                        // Entries whose get() yields null are skipped; a closed connection is
                        // nulled on its ref so it is not closed again through that ref.
                        ConnectionRef ref = (ConnectionRef) ((EntryRef) items[index]).get();
                        if (ref != null) {
                            Connection connection = ref.connection;
                            if (connection != null) {
                                connection.closeConnection();
                                ref.connection = null;
                            }
                        }
                    }
                    holder.connections.clear();
                }
                SessionState session = ((IdentityHoldKt) this.target).session;
                session.reference.set(null);
                session.cache.clear();
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable cause = (Throwable) object;
                ChoreographerDispatcher dispatcher = (ChoreographerDispatcher) this.receiver;
                FrameContinuation continuation = (FrameContinuation) this.target;
                synchronized (dispatcher.queueLock) {
                    // The continuation is removed under queueLock so the removal cannot interleave
                    // with other code holding that lock.
                    dispatcher.pendingTasks.remove(continuation);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable cause = (Throwable) object;
                ((ChoreographerFrameClock) this.receiver).choreographer.removeFrameCallback((FrameContinuation) this.target);
                return Unit.INSTANCE;
            }
            case 3: {
                KeyEvent keyEvent = ((ViewEvent) object).keyEvent;
                // back key released while in selection mode
                if (((PlayerState) this.receiver).getRenderer() == ModeKind.Selection && keyEvent.getKeyCode() == 4 && ContainerKt.getKeyAction(keyEvent) == 1) {
                    ((TextFieldStyle) this.target).onFocusChange(null);
                    handled = 1;
                }
                // Any other key or mode returns false.
                return handled != 0;
            }
            case 4: {
                DrawingScope scope = (DrawingScope) object;
                scope.getClass();
                DensityScope2 previous = scope.drawContext().getDensity();
                // The receiver's density is in place only for drawWith; the finally restores the
                // previous one even if drawing throws.
                scope.drawContext().setDensity((DensityScope2) this.receiver);
                try {
                    LayerPainter painter = (LayerPainter) this.target;
                    painter.drawWith(scope, painter.paintSize);
                } finally {
                    scope.drawContext().setDensity(previous);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                SnapshotOwner owner = (SnapshotOwner) object;
                long id;
                synchronized (SnapshotsKt.lock) {
                    // The post-increment under the lock gives each caller a distinct id, the value
                    // before the increment: nextId 7 yields id 7 and leaves 8.
                    id = SnapshotsKt.nextId++;
                }
                Function1 readObserver = (Function1) this.receiver;
                Function1 writeObserver = (Function1) this.target;
                return new ScopedCollector(id, owner, readObserver, writeObserver);
            }
            case 6: {
                int position = ((Number) object).intValue();
                // List.get throws IndexOutOfBoundsException when position lies outside the list.
                return ((IndexedMapper) this.receiver).invoke(position, ((ArrayList) this.target).get(position));
            }
            // Variant 7 (the album cover whitelist row's switch) is in src/main/java/unnamed/SwitchActionLambda.java.
            case 8: {
                Throwable cause = (Throwable) object;
                FilteredTimelineDriver driver = (FilteredTimelineDriver) this.receiver;
                Object lock = driver.sourceKey;
                PendingContinuation continuation = (PendingContinuation) this.target;
                // driver.sourceKey serves as the lock for removal from the filter list.
                synchronized (lock) {
                    ((ArrayList) driver.filter).remove(continuation);
                }
                return Unit.INSTANCE;
            }
            // 9 to 11 are in src/main/java/unnamed/SwitchActionLambda.java.
            case 12: {
                int position = ((Number) object).intValue();
                // The same position-to-item mapping, through IndexedContent over a List.
                return ((IndexedContent) this.receiver).invoke(position, ((List) this.target).get(position));
            }
            default: {
                KeyEvent keyEvent = ((ViewEvent) object).keyEvent;
                FocusNavigator navigator = (FocusNavigator) this.receiver;
                InputDevice device = keyEvent.getDevice();
                // key down from a real (or injected) D-pad device, not a keyboard
                if (device != null && (device.supportsSource(513) && ((!device.isVirtual()
                        || keyEvent.getSource() == 33554433) && (ContainerKt.getKeyAction(keyEvent) == 2 && keyEvent.getSource() != 257)))) {
                    // Each matched direction key tries a focus move and counts as handled only if
                    // moveFocus returns true.
                    if (KeyMatcher.matches(19, keyEvent)) {
                        handled = ((FocusNavigatorImpl) navigator).moveFocus(5, true) ? 1 : 0;
                    } else if (KeyMatcher.matches(20, keyEvent)) {
                        handled = ((FocusNavigatorImpl) navigator).moveFocus(6, true) ? 1 : 0;
                    } else if (KeyMatcher.matches(21, keyEvent)) {
                        handled = ((FocusNavigatorImpl) navigator).moveFocus(3, true) ? 1 : 0;
                    } else if (KeyMatcher.matches(22, keyEvent)) {
                        handled = ((FocusNavigatorImpl) navigator).moveFocus(4, true) ? 1 : 0;
                    } else if (KeyMatcher.matches(23, keyEvent)) {
                        // The center key counts as handled even when no keyboard controller is
                        // present.
                        KeyboardController keyboardController = ((PlayerState) this.target).keyboardController;
                        if (keyboardController != null) {
                            ((TextKeyboardController) keyboardController).show();
                        }
                        handled = 1;
                    }
                }
                // Events from other devices, and keys that match none of the checks, return false.
                return handled != 0;
            }
        }
    }
}
