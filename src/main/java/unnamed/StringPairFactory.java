/*
 * Declares one factory that builds a ShaderHolder from two strings.
 */
package unnamed;

public interface StringPairFactory {
    ShaderHolder newKeyValue(String key, String value);
}
