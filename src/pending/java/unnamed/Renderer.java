package unnamed;

/**
 * Values reach create and update untyped, as Object.
 */
public interface Renderer {
    public RenderResult create(yv2 scope, Object value);

    public void start();

    public void update(Object value);
}
