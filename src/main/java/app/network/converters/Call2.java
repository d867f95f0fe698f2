package app.network.converters;

import okhttp3.Request;
import retrofit2.Callback;

public abstract interface Call2<T> extends Cloneable {
  public abstract void cancel();

  /**
   * Runs the call; the callback is notified when it completes.
   */
  public abstract void enqueue(Callback callback);

  public abstract Request request();

  public abstract boolean isCanceled();

  /**
   * Makes clone public and narrows its return type to Call2<T>.
   */
  public abstract Call2<T> clone();
}
