/*
 * Composable content for the provider catalog, with two variants selected at construction that
 * share one UI state, error texts and extra text. Variant 0 is a lazy-list item: it builds a
 * padded, full-width card whose body is a new variant-1 instance carrying the same three values.
 * Variant 1 reads the OfficialProviderUiState and shows one component. Its message is loading,
 * load failed or no available plugins, with an error description as the second text when an error
 * is present. Both return Unit whether they compose or skip.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import com.jalleria.hyperlyricsenhanced.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

public final class ProviderCatalogContent implements Function3 {
    public State uiState;
    public ProviderErrorTexts errorTexts;
    public String extraText;
    /**
     * 0 builds the outer card. Any other value renders the card body.
     */
    public final int variant;

    public ProviderCatalogContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                State uiState = this.uiState;
                ProviderErrorTexts errorTexts = this.errorTexts;
                String extraText = this.extraText;
                // getClass() below throws NullPointerException for a null scope.
                LazyItemScope gradientBuilder = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                gradientBuilder.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Two padding passes are applied, then fillMaxWidth. The card fills the item's
                    // width inside that padding.
                    Modifier modifier = PaddingModifiers.padding(PaddingModifiers.padding(Modifier.Companion, 12.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7).then(Dimens.fillMaxWidth);
                    // The body is a fresh variant-1 instance handed the same three values, so card
                    // and body always read the same state object.
                    ProviderCatalogContent content = new ProviderCatalogContent(1);
                    content.uiState = uiState;
                    content.errorTexts = errorTexts;
                    content.extraText = extraText;
                    VarHandle.storeStoreFence();
                    ContainerKt.card(modifier, null, null, tk.J(-1652466757, content, composer), composer, 24582, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                State uiState = this.uiState;
                ProviderErrorTexts errorTexts = this.errorTexts;
                String extraText = this.extraText;
                ColumnScope layoutScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                layoutScope.getClass();
                if (composer.shouldExecute(1 & changed, (changed & 0x11) != 16)) {
                    int groupKey;
                    int messageRes;
                    // Order matters: loading wins over an error, and the empty-catalog message
                    // shows only when neither applies. Each branch passes its own group key to
                    // groupedString along with its message.
                    if (((OfficialProviderUiState) uiState.getValue()).isLoading()) {
                        groupKey = 1117351340;
                        messageRes = R.string.provider_catalog_loading;
                    } else if (((OfficialProviderUiState) uiState.getValue()).getError() != null) {
                        groupKey = 1117355152;
                        messageRes = R.string.provider_catalog_load_failed;
                    } else {
                        groupKey = 1117358417;
                        messageRes = R.string.provider_no_available_plugins;
                    }
                    String message = GeneralUtils.groupedString(composer, groupKey, messageRes, composer, false);
                    // The error is read again independently of the branch above. For example,
                    // while loading with a leftover error, the loading message appears together
                    // with the error description.
                    String error = ((OfficialProviderUiState) uiState.getValue()).getError();
                    // A null error gives null as this text, so the component shows only the
                    // message.
                    BasicComponents.basicComponent(null, message, null, error != null ? ProviderErrors.describe(error, errorTexts, extraText) : null, null, null, null, null, null, false, false, null, composer, 0, 6, 7157);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
