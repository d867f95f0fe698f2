/*
 * A single shared not-found error, whose stack trace is set to the empty array once when the class
 * loads.
 */
package barcode;

public final class NotFoundException extends BarcodeException {
    public static final NotFoundException INSTANCE;
    
    static {
        INSTANCE = new NotFoundException();
        NotFoundException.INSTANCE.setStackTrace(BarcodeException.NO_STACK_TRACE);
    }
}
