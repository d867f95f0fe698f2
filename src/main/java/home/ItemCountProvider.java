package home;

/**
 * Subclasses report how many items they currently hold.
 */
public abstract class ItemCountProvider {
    public abstract int getItemCount();

    /**
     * The row's key for list diffing: its section's name. A section with several rows gives each
     * its own key.
     */
    public String getTitle() {
        return HomeSection.values()[getItemCount()].name();
    }
}
