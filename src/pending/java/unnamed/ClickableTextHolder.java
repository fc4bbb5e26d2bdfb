/*
 * PointerInput extending cd0 that carries one public LambdaDispatcher2 field, textState.
 */
package unnamed;

public final class ClickableTextHolder extends cd0 implements PointerInput {
   public LambdaDispatcher2 textState;
}
