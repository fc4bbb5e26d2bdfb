package unnamed;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

/** The runtime's snapshot float state (mutableFloatStateOf) under R8's name; g/h are getFloatValue/setFloatValue. */
public final class ok2 extends SnapshotMutableFloatStateImpl {
    public ok2(float value) {
        super(value);
    }

    public float g() {
        return getFloatValue();
    }

    public float floatValue() {
        return getFloatValue();
    }

    public void h(float value) {
        setFloatValue(value);
    }
}
