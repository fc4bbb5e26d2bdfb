/*
 * Exposes the kotlinx serializer for ProviderTargetStateSnapshot by returning the shared
 * ProviderTargetStateSnapshotSerializer.INSTANCE on each call.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.provider.ProviderTargetStateSnapshot;

import kotlinx.serialization.KSerializer;

public final class ProviderTargetStateSnapshotCompanion {
    public final KSerializer<ProviderTargetStateSnapshot> serializer() {
        return ProviderTargetStateSnapshotSerializer.INSTANCE;
    }
}
