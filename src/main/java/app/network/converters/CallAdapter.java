package app.network.converters;

import java.lang.reflect.Type;

/**
 * Reports the response body type and turns a call into the adapted result.
 */
public interface CallAdapter {
/**
		 * Returns the type the response body is converted to.
		 */
Type responseType();
/**
		 * Adapts the given call to the type this adapter produces.
		 */
Object adapt(Call2 call);

}
