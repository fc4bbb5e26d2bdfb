/*
 * Declares a float contract: combine takes two values and transform takes one.
 */
package unnamed;

public interface FloatMathOp {

    float combine(float f, float f2);

    float transform(float f);
}
