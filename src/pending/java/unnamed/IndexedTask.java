package unnamed;




/**
 * The kind selects the action. target, payload and index must be set before run and match that
 * kind's casts, or run throws.
 */
// Kinds 0, 2, 3, 4, 5 and the default are in the build: src/main/java/unnamed/IndexedTask.java.
public final class IndexedTask implements Runnable {
    public final int kind;
    public Object target;
    public Object payload;
    public int index;

    public IndexedTask(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                wd0 source = (wd0) this.target;
                int key = this.index;
                Object value = this.payload;
                source.b.m(key, value);
                break;
        }
    }
}
