package unnamed;

import java.lang.invoke.VarHandle;
import com.jalleria.hyperlyricsenhanced.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

/**
 * Variant 0 draws a padded container whose body is a variant 1 instance with the same three
 * fields. Any other variant renders the catalog status line.
 */
public final class ProviderCatalogContent implements Function3 {
    public MutableValue uiState;
    public ProviderErrorTexts errorTexts;
    public String extraText;
    public final int variant;

    public ProviderCatalogContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                MutableValue uiState = this.uiState;
                ProviderErrorTexts errorTexts = this.errorTexts;
                String extraText = this.extraText;
                GradientBuilder gradientBuilder = (GradientBuilder) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                gradientBuilder.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Modifier modifier = AppVersionConstants.paddingEdges(AppVersionConstants.padding(Modifier.Companion, 12.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7).then(Dimens.base);
                    // The child shares this state and must be filled before the fence so remember
                    // never sees empty fields.
                    ProviderCatalogContent content = new ProviderCatalogContent(1);
                    content.uiState = uiState;
                    content.errorTexts = errorTexts;
                    content.extraText = extraText;
                    VarHandle.storeStoreFence();
                    ContainerKt.container(modifier, null, null, tk.J(-1652466757, content, composer), composer, 24582, 14);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                ReadableValue uiState = this.uiState;
                ProviderErrorTexts errorTexts = this.errorTexts;
                String extraText = this.extraText;
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                layoutScope.getClass();
                if (composer.shouldExecute(1 & changed, (changed & 0x11) != 16)) {
                    int groupKey;
                    int messageRes;
                    // Loading takes priority over error for the headline. An error present during
                    // loading still appears as the detail text below.
                    if (((OfficialProviderUiState) uiState.getValue()).loading) {
                        // Each branch uses its own group key so its string lookup keeps a separate
                        // identity. Changing a key changes that group.
                        groupKey = 1117351340;
                        messageRes = R.string.provider_catalog_loading;
                    } else if (((OfficialProviderUiState) uiState.getValue()).error != null) {
                        groupKey = 1117355152;
                        messageRes = R.string.provider_catalog_load_failed;
                    } else {
                        // Neither loading nor failed means the catalog loaded with nothing to
                        // offer.
                        groupKey = 1117358417;
                        messageRes = R.string.provider_no_available_plugins;
                    }
                    String message = GroupedResources.keyedString(composer, groupKey, messageRes, composer, false);
                    String error = ((OfficialProviderUiState) uiState.getValue()).error;
                    // The detail is null when there is no error, so only the message shows.
                    AppIconHelper.textItem(null, message, null, error != null ? ProviderErrors.describe(error, errorTexts, extraText) : null, null, null, null, null, null, false, false, null, composer, 0, 6, 7157);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
