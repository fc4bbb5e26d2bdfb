/*
 * Implements ParameterizedType from an owner, a raw type and type arguments. The constructor
 * validates its input, then keeps a private copy of the arguments. equals defers to x34.q against
 * any ParameterizedType, and toString builds its text from x34.U.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class SimpleParameterizedType implements ParameterizedType {

    public final Type ownerType;

    public final Type rawType;

    public final Type[] typeArguments;

    public SimpleParameterizedType(Type ownerType, Type rawType, Type... typeArgs) {
        // Throws when exactly one of ownerType and the raw class's enclosing class is null, for
        // example a top-level raw class given an owner. A raw type that is not a Class skips this
        // check.
        if ((rawType instanceof Class) && (ownerType == null) != (((Class) rawType).getEnclosingClass() == null)) {
            throw new IllegalArgumentException();
        }
        for (Type typeArgument : typeArgs) {
            Objects.requireNonNull(typeArgument, "typeArgument == null");
            x34.m(typeArgument);
        }
        this.ownerType = ownerType;
        this.rawType = rawType;
        // Arguments are cloned here and in getActualTypeArguments, so neither the caller's array
        // nor a returned array can alter the stored ones.
        this.typeArguments = (Type[]) typeArgs.clone();
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ParameterizedType) && x34.q(this, (ParameterizedType) obj);
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return (Type[]) this.typeArguments.clone();
    }

    @Override
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final int hashCode() {
        // XORs the argument hash, the raw type hash and the owner hash, using 0 for a null owner.
        int hashCode = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Type type = this.ownerType;
        return (type != null ? type.hashCode() : 0) ^ hashCode;
    }

    @Override
    public final String toString() {
        Type[] typeArr = this.typeArguments;
        // With no arguments only the raw type is printed; otherwise the form is Raw<A, B>, with
        // each part taken from x34.U.
        if (typeArr.length == 0) {
            return x34.U(this.rawType);
        }
        StringBuilder sb = new StringBuilder((typeArr.length + 1) * 30);
        sb.append(x34.U(this.rawType));
        sb.append("<");
        sb.append(x34.U(this.typeArguments[0]));
        for (int i = 1; i < this.typeArguments.length; i++) {
            sb.append(", ");
            sb.append(x34.U(this.typeArguments[i]));
        }
        sb.append(">");
        return sb.toString();
    }
}
