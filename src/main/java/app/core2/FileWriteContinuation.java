/*
 * Saved state for DataStore.flush, keeping a target File and two FileOutputStream slots, output
 * and tempOutput, across suspensions.
 */
package app.core2;

import java.io.File;

import java.io.FileOutputStream;

public final class FileWriteContinuation extends te.d_2 {
    public final DataStore store;
    public DataStore dataStore;
    public File file;
    public FileOutputStream output;
    public int label;
    public Object result;
    public FileOutputStream tempOutput;

    public FileWriteContinuation(DataStore dataStore, re.d_2 continuation) {
        super(continuation);
        this.store = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resuming sets the sign bit of label and re-enters flush with a null first argument.
        return this.store.flush(null, this);
    }
}
