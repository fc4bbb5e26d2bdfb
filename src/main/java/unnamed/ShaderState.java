package unnamed;

/** What ShaderView's frames draw with: the dark or light variant. */
public final class ShaderState {
    public boolean darkMode;
}
