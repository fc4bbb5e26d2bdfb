/*
 * Value object that pairs a NavRole with a removal flag. copy builds a new instance with the same
 * role and the given flag, and leaves the source unchanged.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class NavPresentationState {
    public NavRole role;
    public boolean isRemoving;

    public static NavPresentationState copy(NavPresentationState state, boolean isRemoving) {
        NavRole role = state.role;
        state.getClass();
        NavPresentationState result = new NavPresentationState();
        result.role = role;
        result.isRemoving = isRemoving;
        VarHandle.storeStoreFence();
        return result;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavPresentationState)) {
            return false;
        }
        NavPresentationState navPresentationState = (NavPresentationState) obj;
        // Roles compare by reference, so two states are equal only when they hold the same role
        // instance and the same flag.
        return this.role == navPresentationState.role && this.isRemoving == navPresentationState.isRemoving;
    }

    public final int hashCode() {
        // role must not be null here. For example, a removing state adds Boolean.hashCode(true),
        // which is 1231, to role.hashCode() * 31.
        return Boolean.hashCode(this.isRemoving) + (this.role.hashCode() * 31);
    }

    public final String toString() {
        NavRole role = this.role;
        boolean isRemoving = this.isRemoving;
        return "NavPresentationState(role=" + role + ", isRemoving=" + isRemoving + ")";
    }
}
