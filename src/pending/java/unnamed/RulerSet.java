/*
 * Holds four KeyPoint rulers and a rulers object whose expected type depends on the kind fixed at
 * construction: kind 0 expects an array of RulerSet, and any other kind expects a String. Each
 * getter returns the same field whatever the kind; only toString differs, wrapping kind 0's array
 * in "innermostOf(" and ")" and any other kind's string in "RectRulers(" and ")".
 */
package unnamed;

import java.io.Serializable;

import kotlin.collections.ArraysKt;

public final class RulerSet {
    public final int kind;

    public KeyPoint leftRuler;
    public KeyPoint topRuler;
    public KeyPoint rightRuler;
    public KeyPoint bottomRuler;
    public Serializable rulers;

    public RulerSet(int handler) {
        this.kind = handler;
    }

    public final KeyPoint getBottomRuler() {
        switch (this.kind) {
            case 0:
                return this.bottomRuler;
            default:
                return this.bottomRuler;
        }
    }

    public final KeyPoint getLeftRuler() {
        switch (this.kind) {
            case 0:
                return this.leftRuler;
            default:
                return this.leftRuler;
        }
    }

    public final KeyPoint getRightRuler() {
        switch (this.kind) {
            case 0:
                return this.rightRuler;
            default:
                return this.rightRuler;
        }
    }

    public final KeyPoint getTopRuler() {
        switch (this.kind) {
            case 0:
                return this.topRuler;
            default:
                return this.topRuler;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                // rulers must be a RulerSet array in this branch and a String in the other one, or
                // the cast throws ClassCastException.
                return ArraysShims.E((RulerSet[]) this.rulers, null, "innermostOf(", ")", null, 57);
            default:
                return Helpers.concatThree("RectRulers(", (String) this.rulers, ")");
        }
    }

}
