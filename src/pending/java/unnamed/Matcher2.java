package unnamed;

/**
 * Callback contract: accept takes an Instruction; matches compares two objects.
 */
public interface Matcher2 {
    void accept(Instruction ins);

    boolean matches(Object obj, Object obj2);
}
