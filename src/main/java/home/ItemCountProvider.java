package home;

/**
 * Subclasses report how many items they currently hold.
 */
public abstract class ItemCountProvider {
    public abstract int getItemCount();
}
