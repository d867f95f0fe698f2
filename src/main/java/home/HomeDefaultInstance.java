/*
 * A single shared HomeStateBase instance that adds no state or behavior.
 */
package home;

public final class HomeDefaultInstance extends HomeStateBase {
    public static final HomeDefaultInstance INSTANCE = new HomeDefaultInstance();
}
