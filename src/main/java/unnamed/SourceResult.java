package unnamed;

import com.jalleria.hyperlyricsenhanced.online.model.Source;

/**
 * One of the three values DeferredAction2 3 hands its state: one source. Written from its caller:
 * the first commit has no file for it.
 */
public final class SourceResult {
    public Source source;
}
