/*
 * Callback contract that receives a DrawScope2 together with DrawParams.
 */
package unnamed;

public interface Consumer2 {
    void accept(DrawScope2 drawScope, DrawParams params);
}
