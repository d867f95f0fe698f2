/*
 * Saved state for DataStore.readFile, holding the open FileInputStream and the store between
 * suspensions; resuming stores the result, sets the sign bit of label and re-enters readFile.
 */
package app.core2;

import java.io.FileInputStream;

public final class FileReadContinuation extends te.d_2 {
    public final DataStore store;
    public DataStore dataStore;
    public FileInputStream input;
    public int label;
    public Object result;

    public FileReadContinuation(DataStore dataStore, re.d_2 continuation) {
        super(continuation);
        this.store = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.readFile(this);
    }
}
