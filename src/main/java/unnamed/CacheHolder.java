/*
 * Holds one public raw HashMap field, which stays null until some caller assigns it.
 */
package unnamed;

import java.util.HashMap;

public final class CacheHolder {
    public HashMap cache;
}
