/*
 * Holds one static Logger named okio.Okio for shared use.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class OkioLogHolder {
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
