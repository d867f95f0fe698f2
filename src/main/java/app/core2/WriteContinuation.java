/*
 * Saved state for DataStore.writeValue; resuming records the result, sets the sign bit of label
 * and hands this object back to writeValue.
 */
package app.core2;

public final class WriteContinuation extends te.d_2 {
    public final DataStore store;
    public DataStore dataStore;
    public int label;
    public Object result;

    public WriteContinuation(DataStore dataStore, re.d_2 continuation) {
        super(continuation);
        this.store = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.writeValue(this);
    }
}
