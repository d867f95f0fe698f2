/*
 * Holds one shared java.util.logging Logger named okio.Okio.
 */
package bytestream;

import java.util.logging.Logger;

public abstract class Okio {
    public static final Logger logger = Logger.getLogger("okio.Okio");
}
