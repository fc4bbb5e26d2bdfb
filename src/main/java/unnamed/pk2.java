package unnamed;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/** The runtime's snapshot int state (mutableIntStateOf) under R8's name; g and current are getIntValue, h is setIntValue. */
public final class pk2 extends SnapshotMutableIntStateImpl {
    public pk2(int value) {
        super(value);
    }

    public int g() {
        return getIntValue();
    }

    public void h(int value) {
        setIntValue(value);
    }

    public int current() {
        return getIntValue();
    }
}
