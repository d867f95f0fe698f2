/*
 * Saved state for DataStore.reset, keeping data, value and the store across suspensions; resuming
 * sets the sign bit of label and re-enters reset with null for both leading arguments.
 */
package app.core2;

public final class ResetContinuation extends te.d_2 {
    public final DataStore store;
    public Object data;
    public DataStore dataStore;
    public int label;
    public Object result;
    public Object value;

    public ResetContinuation(DataStore dataStore, re.d_2 continuation) {
        super(continuation);
        this.store = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.reset(null, null, this);
    }
}
