/*
 * Returns the clock's timestamp, passing on the precise flag.
 */
package unnamed;

public final class TimestampSource implements TimestampProvider {

    public TextFieldStyle clock;
    public boolean precise;


    @Override
    public final long getTimestamp() {
        // Throws NullPointerException if clock was never set.
        return this.clock.timestampFor(this.precise);
    }
}
