/*
 * Moves one observer, given as a map entry of observer to state record, one lifecycle event at a
 * time toward the registry's currentState. Direction 0 walks down while the observer's state is
 * above currentState, and any other direction walks up while it is below. Before each event the
 * walk stops if the registry is interrupted or the observer has left the observer map. A state is
 * pushed onto the registry's stateStack before each dispatch and popped afterwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class LifecycleStep implements Function1 {
    public final int direction;
    public BackPressedRegistry registry;
    public StyleProvider owner;

    public LifecycleStep(int outerIndex) {
        this.direction = outerIndex;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit;
        LifecycleEvent lifecycleEvent;
        LifecycleEvent lifecycleEvent2;
        switch (this.direction) {
            case 0:
                BackPressedRegistry dispatcher = this.registry;
                StyleProvider o = this.owner;
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                LifecycleEventHolder observer = (LifecycleEventHolder) entry.getKey();
                ObserverState observerState = (ObserverState) entry.getValue();
                // The condition is re-read after each dispatch, so the walk continues for as long
                // as the observer's state still compares above currentState.
                while (observerState.state.compareTo(dispatcher.currentState) > 0 && !dispatcher.interrupted) {
                    ResourceWorkHolder observerMap = dispatcher.observerMap;
                    observerMap.getClass();
                    observer.getClass();
                    // Ends the walk once the observer is no longer in the observer map, even if
                    // its state still differs from currentState.
                    if (!((KeyedCache) observerMap.store).contains(observer)) {
                        break;
                    } else {
                        ArrayList arrayList = dispatcher.stateStack;
                        EventCompanion companion = LifecycleEvent.Companion;
                        LifecycleState state = observerState.state;
                        companion.getClass();
                        state.getClass();
                        // Downward events by state ordinal: 2 gives ON_DESTROY, 3 gives ON_STOP
                        // and 4 gives ON_PAUSE. Any other ordinal has no downward event.
                        int i = state.ordinal();
                        if (i == 2) {
                            lifecycleEvent = LifecycleEvent.ON_DESTROY;
                        } else if (i != 3) {
                            if (i == 4) {
                                lifecycleEvent = LifecycleEvent.ON_PAUSE;
                            } else {
                                lifecycleEvent = null;
                            }
                        } else {
                            lifecycleEvent = LifecycleEvent.ON_STOP;
                        }
                        // With no event for this state, the state is reported with the "no event
                        // down from " prefix and null is returned.
                        if (lifecycleEvent == null) {
                            unit = null;
                            ThrowHelper.throwIllegalStateWithPrefix(observerState.state, "no event down from ");
                            return unit;
                        }
                        // Going down, the event's target state is pushed, not the observer's
                        // current state.
                        arrayList.add(lifecycleEvent.getTargetState());
                        observerState.dispatchEvent(o, lifecycleEvent);
                        CollectionsKt.removeLastOrNull(dispatcher.stateStack);
                    }
                }
                unit = Unit.INSTANCE;
                return unit;
            default:
                BackPressedRegistry dispatcher2 = this.registry;
                StyleProvider o2 = this.owner;
                Map.Entry entry2 = (Map.Entry) obj;
                entry2.getClass();
                LifecycleEventHolder observer2 = (LifecycleEventHolder) entry2.getKey();
                ObserverState observerState2 = (ObserverState) entry2.getValue();
                // Mirror of the downward loop: it repeats while the observer's state compares
                // below currentState.
                while (observerState2.state.compareTo(dispatcher2.currentState) < 0 && !dispatcher2.interrupted) {
                    ResourceWorkHolder observerMap2 = dispatcher2.observerMap;
                    observerMap2.getClass();
                    observer2.getClass();
                    if (!((KeyedCache) observerMap2.store).contains(observer2)) {
                        break;
                    } else {
                        ArrayList arrayList2 = dispatcher2.stateStack;
                        LifecycleState state2 = observerState2.state;
                        // Going up, the observer's current state is pushed before the event is
                        // chosen.
                        arrayList2.add(state2);
                        EventCompanion companion2 = LifecycleEvent.Companion;
                        companion2.getClass();
                        state2.getClass();
                        // Upward events by ordinal: 1 gives ON_CREATE, 2 gives ON_START and 3
                        // gives ON_RESUME. For example, an observer at ordinal 1 with currentState
                        // at ordinal 3 gets ON_CREATE and then ON_START, if each dispatch moves
                        // its state up by one.
                        int i2 = state2.ordinal();
                        if (i2 == 1) {
                            lifecycleEvent2 = LifecycleEvent.ON_CREATE;
                        } else if (i2 != 2) {
                            if (i2 != 3) {
                                lifecycleEvent2 = null;
                            } else {
                                lifecycleEvent2 = LifecycleEvent.ON_RESUME;
                            }
                        } else {
                            lifecycleEvent2 = LifecycleEvent.ON_START;
                        }
                        // With no event for this state, the state is reported with the "no event
                        // up from " prefix and null is returned.
                        if (lifecycleEvent2 == null) {
                            Unit unit2 = null;
                            ThrowHelper.throwIllegalStateWithPrefix(observerState2.state, "no event up from ");
                            return unit2;
                        }
                        observerState2.dispatchEvent(o2, lifecycleEvent2);
                        CollectionsKt.removeLastOrNull(dispatcher2.stateStack);
                    }
                }
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
