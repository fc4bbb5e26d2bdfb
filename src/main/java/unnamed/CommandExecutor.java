package unnamed;

/**
 * The type of a back-stack command such as MultiPop (pop a count of entries); the first commit
 * declares no member of it that a file calls.
 */
public interface CommandExecutor {
}
