/*
 * A mutable box holding one RuntimeShader reference, which stays null until assigned.
 */
package unnamed;

import android.graphics.RuntimeShader;

public final class ShaderHolder {
    public RuntimeShader shader;
}
