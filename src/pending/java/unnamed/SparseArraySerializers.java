/*
 * Builds a serializer for the sparse-array surrogate from a serializer for its elements. The
 * element serializer is null-checked first, and each call constructs a new object around it.
 */
package unnamed;

import androidx.savedstate.serialization.serializers.SparseArraySerializer$SparseArraySurrogate;

import kotlinx.serialization.KSerializer;

public final class SparseArraySerializers {
    public final <T> KSerializer<SparseArraySerializer$SparseArraySurrogate<T>> serializer(KSerializer<T> elementSerializer) {
        elementSerializer.getClass();
        return new androidx.savedstate.serialization.serializers.b(elementSerializer);
    }
}
