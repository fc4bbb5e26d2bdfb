// Stand-in for miuix's arrow colours (miuix is not served) as AodSettingsKt.showIconBox remembers
// them: the arrow's colour while its row is enabled and while it is not (packed colours).
package unnamed;

public final class ColorPair {
    public long primaryColor;
    public long secondaryColor;
}
