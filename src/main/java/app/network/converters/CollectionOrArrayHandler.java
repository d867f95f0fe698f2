/*
 * Wraps another ValueHandler so that a value holding many elements reaches it one element at a
 * time. Kind 0 treats the value as an Iterable, and any other kind treats it as an array read
 * through reflection.
 */
package app.network.converters;

import app.handlers.ValueHandler;

import java.lang.reflect.Array;

public final class CollectionOrArrayHandler extends ValueHandler {

  public final int kind;
  public final ValueHandler delegate;

  public CollectionOrArrayHandler(ValueHandler delegate, int kind) {
    super(0);
    this.kind = kind;
    this.delegate = delegate;
  }

  @SuppressWarnings("unchecked") @Override public final void apply(
      LoadSimilarContentsContinuation contentBuilder, Object view) {
    ValueHandler delegate = this.delegate;

    switch (kind) {
      case 0:
        if (view != null) {  // Skip null values.
          // The unchecked cast throws ClassCastException at runtime if kind is 0 but the value is
          // not Iterable.
          for (Object element : ((Iterable<Object>) view)) {
            delegate.apply(contentBuilder, element);
          }
        }
        break;
      default:
        if (view != null) {  // Skip null values.
          // Array.getLength and Array.get also work on primitive arrays by boxing each element;
          // for example, an int[] of length 3 produces three delegate calls with Integer values.
          int length = Array.getLength(view);
          for (int i = 0; i < length; i++) {
            delegate.apply(contentBuilder, Array.get(view, i));
          }
        }
        break;
    }
  }

}
