/*
 * Saved state for DataStore.refresh, holding data and value between suspensions; resuming records
 * the result, sets the sign bit of label and calls refresh with this object.
 */
package app.core2;

public final class SyncContinuation extends te.d_2 {
    public final DataStore store;
    public Object data;
    public Object result;
    public Object value;
    public int label;

    public SyncContinuation(DataStore dataStore, re.d_2 continuation) {
        super(continuation);
        this.store = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.refresh(this);
    }
}
