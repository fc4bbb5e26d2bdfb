package unnamed;

/**
 * What Renderer.create hands back; no first-commit line reads a member of it.
 */
public interface RenderResult {
}
