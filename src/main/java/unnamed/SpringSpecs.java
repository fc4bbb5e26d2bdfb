package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;

/**
 * R8's merged class SpringSpecs. Its Compose members hand on to the served runtime: mutableStateOf,
 * rememberUpdatedState, derivedStateOf and collectAsState, each under the names the callers use.
 */
public final class SpringSpecs {
    public static MutableState O(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static MutableState createState(Object value) { return O(value); }
    public static MutableState mutableStateOf(Object value) { return O(value); }
    public static androidx.compose.runtime.snapshots.SnapshotStateMap newPreferenceMap() { return new androidx.compose.runtime.snapshots.SnapshotStateMap(); }
    public static MutableState stateOf(Object value) { return O(value); }
    public static MutableState create(Object value) { return O(value); }
    public static MutableState of(Object value) { return O(value); }
    public static MutableState mutableOf(Object value) { return O(value); }
    public static MutableState createResultState(Object value) { return O(value); }

    public static State V(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    public static State rememberUpdated(Object value, Composer composer) { return V(value, composer); }
    public static State rememberLatest(Object value, Composer composer) { return V(value, composer); }

    public static State s(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    public static State derive(Function0 calculation) { return s(calculation); }
    public static State derived(Function0 calculation) { return s(calculation); }
    public static State derivedOf(Function0 calculation) { return s(calculation); }
    public static State deriveState(Function0 calculation) { return s(calculation); }

    public static State l(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    public static State collectAsState(StateFlow flow, Composer composer) { return l(flow, composer); }
}
