/*
 * ValueProvider whose getValue returns its public value field as is.
 */
package unnamed;

public final class ValueHolder implements ValueProvider
{
    public Object value;

    public boolean initialized;

    @Override
    public final Object getValue()
    {
        return this.value;
    }
}
