/*
 * A callback that receives one pointer event together with the pass it is dispatched in.
 */
package unnamed;

public interface EventCallback {
    void dispatch(PointerEventData event, EventPass phase);
}
