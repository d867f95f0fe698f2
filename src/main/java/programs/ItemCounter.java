/*
 * Abstract type whose subclasses each report one integer count.
 */
package programs;

public abstract class ItemCounter {
    public abstract int count();
}
