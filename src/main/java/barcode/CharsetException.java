/*
 * Checked exception that carries an UnsupportedEncodingException as its cause.
 */
package barcode;

import java.io.UnsupportedEncodingException;

public final class CharsetException extends Exception {
    public CharsetException(final UnsupportedEncodingException ex) {
        super(ex);
    }
}
