package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The action of a link row (ComposableLambda3's "Original repository" row, miuix's arrow row's
 * onClick): run when the row is tapped.
 */
public interface LinkAction extends Function0 {
}
