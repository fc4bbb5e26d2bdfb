/*
 * Supplies converters by kind. Kind 0 maps session types, RawBody, Void and Unit to fixed
 * converters; other kinds wrap Optional types around the converter found for their element type.
 * Both methods return null when no case applies.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.invoke.VarHandle;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import kotlin.Unit;

public final class OptionalTypeAdapterFactory extends ConverterFactory {

    public final int kind;

    public OptionalTypeAdapterFactory(int i) {
        super();
        this.kind = i;
    }

    @Override
    public Converter create(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, LineBreakInfo lineBreakInfo) {
        switch (this.kind) {
            case 0:
                // Subclasses match too, since the raw type only has to be assignable to
                // AbstractSession.
                if (AbstractSession.class.isAssignableFrom(AddIconCache.rawType(type))) {
                    return ModuleCatalog.POLICY_REFERENTIAL;
                }
                return null;
            default:
                return super.create(type, annotationArr, annotationArr2, lineBreakInfo);
        }
    }

    @Override
    public final Converter createAdapter(Type type, Annotation[] annotationArr, LineBreakInfo lineBreakInfo) {
        int i = this.kind;
        Converter adapter = null;
        switch (i) {
            case 0:
                if (type == RawBody.class) {
                    // RawBody with NullableAnnotation gets identityKind4 right away; without that
                    // annotation the result is identityKind3.
                    if (AddIconCache.hasAnnotation(annotationArr, NullableAnnotation.class)) {
                        return Policy.identityKind4;
                    }
                    adapter = Policy.identityKind3;
                } else if (type == Void.class) {
                    adapter = Policy.identityKind5;
                } else if (AddIconCache.kotlinAvailable && type == Unit.class) {
                    return ModuleCatalog.POLICY_NEVER_EQUAL;
                }
                return adapter;
            default:
                if (AddIconCache.rawType(type) == Optional.class) {
                    // The cast requires Optional to be declared with a type argument, such as
                    // Optional<String>. The converter for String is then looked up with the same
                    // annotations.
                    ParameterizedType parameterizedType = (ParameterizedType) type;
                    Converter adapter2 = lineBreakInfo.getAdapter(AddIconCache.typeArgument(0, parameterizedType), annotationArr);
                    OptionalAdapter optionalAdapter = new OptionalAdapter(5);
                    optionalAdapter.delegate = adapter2;
                    VarHandle.storeStoreFence();
                    return optionalAdapter;
                }
                return null;
        }
    }
}
