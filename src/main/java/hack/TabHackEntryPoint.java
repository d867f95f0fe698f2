package hack;

/**
 * Hilt's injector entry point for TabHackFragment, read by the Hilt fragment base before it sets the
 * fragment's fields; the fragment component (app.di.ActivityComponent) implements it.
 */
public interface TabHackEntryPoint {
}
