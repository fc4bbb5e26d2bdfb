/*
 * Companion accessor whose serializer() hands back the shared
 * GitHubLatestReleaseSerializer.instance for GitHubLatestRelease values.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.utils.GitHubLatestRelease;
import com.jalleria.hyperlyricsenhanced.utils.GitHubLatestReleaseSerializer;

import kotlinx.serialization.KSerializer;

public final class GitHubLatestReleaseCompanion {
    public final KSerializer<GitHubLatestRelease> serializer() {
        return GitHubLatestReleaseSerializer.instance;
    }
}
