/*
 * Lazily caches the first value produced by a wrapped Provider and returns that value on every
 * later get, using double-checked locking over volatile fields. wrap returns an existing
 * ScopedProvider unchanged, so nothing is wrapped twice. After the first successful get, the
 * delegate reference is dropped.
 */
package injection;

import javax.inject.Provider;

public final class ScopedProvider implements Provider {
    /**
     * A unique sentinel object, so that null can be cached as a real result.
     */
    public static final Object UNINITIALIZED = new Object();

    @SuppressWarnings("unchecked")
    public static <T> Provider<T> wrap(Provider provider) {
        if (provider instanceof ScopedProvider) {
            return provider;
        }
        return new ScopedProvider(provider);
    }

    public volatile Object value = UNINITIALIZED;
    public volatile Provider provider;

    public ScopedProvider(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Object result = value;
        // Lock-free fast path: once value is set, the volatile read alone returns it.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = value;
                if (result == UNINITIALIZED) {
                    // Monitors are reentrant, so if this call leads back into get on the same
                    // thread, the inner call can store a value before this line returns. If
                    // provider.get throws, value stays UNINITIALIZED and the next get retries.
                    result = provider.get();

                    // Recursive initialization is a violation.
                    Object oldValue = value;
                    // A recursive call that stored the same result is tolerated; only a different
                    // result throws.
                    if (oldValue != UNINITIALIZED && oldValue != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning " +
                                        "different results: " + oldValue + " & " + result + ". " +
                                        "This is likely due to a circular dependency.");
                    }

                    this.value = result;
                    // Releases the delegate; later calls return from the value check and never
                    // touch provider.
                    this.provider = null;
                }
            }
        }
        return result;
    }
}
