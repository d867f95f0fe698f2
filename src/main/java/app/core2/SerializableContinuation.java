/*
 * Saved state for DataStore.readAll, keeping an Iterator, the current entry, its StoreEntry and a
 * Serializable value between suspensions.
 */
package app.core2;

import java.io.Serializable;

import java.util.Iterator;

public final class SerializableContinuation extends te.d_2 {
    public final DataStore store;
    public Object data;
    public DataStore dataStore;
    public Object entry;
    public Iterator iterator;
    public int label;
    public Object result;
    public StoreEntry storeEntry;
    public Serializable value;

    public SerializableContinuation(DataStore dataStore, re.d_2 continuation) {
        super(continuation);
        this.store = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a re-entry with this saved state rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.store.readAll(this);
    }
}
