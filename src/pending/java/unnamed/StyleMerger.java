/*
 * Merges a provider's style into a base entry, returning the base itself when the provider is
 * absent on a non-default base or matches its kind, enabled and hidden flags.
 */
package unnamed;

public final class StyleMerger {
    public static final StyleMerger INSTANCE = new StyleMerger();

    public static ProviderEntry mergeStyles(ProviderEntry baseStyle, ProviderEntry providerStyle) {
        if (providerStyle != null || baseStyle.isDefault()) {
            // A null provider on a default base counts as kind 0, disabled and not hidden.
            int kind = providerStyle != null ? providerStyle.kind : 0;
            boolean enabled = providerStyle != null ? providerStyle.enabled : false;
            boolean hidden = providerStyle != null ? providerStyle.hidden : false;
            boolean changed = (kind == baseStyle.kind && enabled == baseStyle.enabled && hidden == baseStyle.hidden) ? false : true;
            if (changed) {
                // label and description come from the provider only when the kind differs
                boolean kindChanged = kind != baseStyle.kind;
                return ProviderEntry.copy$default(baseStyle, kind, kindChanged ? providerStyle != null ? providerStyle.label : null : baseStyle.label, enabled, hidden, 0, kindChanged ? providerStyle != null ? providerStyle.description : null : baseStyle.description, 8161);
            }
        }
        return baseStyle;
    }
}
