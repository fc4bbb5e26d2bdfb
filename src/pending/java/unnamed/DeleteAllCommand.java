/*
 * Command that applies itself by calling buffer.d with 0, buffer.a.d() and "". Every instance is
 * equal to every other and shares the Kotlin class's hash.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class DeleteAllCommand implements il0
{
    @Override
    public final void a(final kl0 buffer) {
        buffer.d(0, buffer.a.d(), "");
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof DeleteAllCommand;
    }
    
    @Override
    public final int hashCode() {
        return Reflection.getOrCreateKotlinClass(DeleteAllCommand.class).hashCode();
    }
    
    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
