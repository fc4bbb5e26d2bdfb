/*
 * Declares a renderer that builds a RenderResult from a scope and value, with start and update
 * entry points.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

public interface Renderer {
    public RenderResult create(ScopeUpdateScope scope, Object value);

    public void start();

    public void update(Object value);
}
