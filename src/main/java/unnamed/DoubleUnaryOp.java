/*
 * Declares a contract that maps one double to another double.
 */
package unnamed;

public interface DoubleUnaryOp {

    double apply(double d);
}
