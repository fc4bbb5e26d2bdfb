/*
 * Pairs a reflected `Type` with a parser reading one value from `AdapterInput`.
 */
package unnamed;

import java.lang.reflect.Type;

public interface JsonTypeAdapter {
    Type getType();
    Object parse(AdapterInput reader);
}
