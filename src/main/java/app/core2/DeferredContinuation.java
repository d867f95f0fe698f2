/*
 * Saved state for a suspended DataStore.awaitDeferred call, keeping the current value, the store
 * and the CompletableDeferred across suspensions.
 */
package app.core2;

import kotlinx.coroutines.CompletableDeferred;

public final class DeferredContinuation extends te.d_2 {
    public final DataStore store;
    public Object current;
    public DataStore dataStore;
    public CompletableDeferred deferred;
    public int label;
    public Object result;

    public DeferredContinuation(DataStore dataStore, re.d_2 continuation) {
        super(continuation);
        this.store = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a re-entry with this object rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return DataStore.awaitDeferred(this.store, null, this);
    }
}
