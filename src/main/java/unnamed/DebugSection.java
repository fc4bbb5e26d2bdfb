package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The settings page's feature cards (FeatureSettingsLambda's lazy items), picked by kind. Kind 0,
 * the dynamic island lyrics item, is the card of links to the island and lyric pages
 * (SettingsScreenContent2 15). firstCapture is the page's island controller.
 */
public final class DebugSection implements Function3 {
    public final int kind;
    public Object firstCapture;

    public DebugSection(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (kind) {
            default:
                return new SettingsScreenContent2(15).invoke(scope, composer, changed);
        }
    }
}
