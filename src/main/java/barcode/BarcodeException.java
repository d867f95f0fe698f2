/*
 * Abstract base for checked barcode errors that never record a stack trace, plus flags shared by
 * subclasses.
 */
package barcode;

public abstract class BarcodeException extends Exception {
    public static final boolean IN_TEST_RUN;
    public static final StackTraceElement[] NO_STACK_TRACE;
    
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }
    
    static {
        // True only when the JVM has the Maven Surefire test class path property set.
        IN_TEST_RUN = (System.getProperty("surefire.test.class.path", null) != null);
        NO_STACK_TRACE = new StackTraceElement[0];
    }
}
