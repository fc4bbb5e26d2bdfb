/*
 * Companion accessor that returns the shared kotlinx.serialization serializer for
 * ProviderCatalogEntry.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.provider.ProviderCatalogEntry;

import kotlinx.serialization.KSerializer;

public final class ProviderCatalogEntryCompanion {
  public final KSerializer<ProviderCatalogEntry> serializer() {
    return ProviderCatalogEntrySerializer.instance;
  }
}
