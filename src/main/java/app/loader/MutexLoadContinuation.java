/*
 * Carries resumption state for StoreSuccess.load. invokeSuspend records the resumed result, sets
 * the sign bit of label and re-enters load with this object, whose public fields stay readable by
 * load between calls.
 */
package app.loader;

import java.util.Iterator;
import java.util.Map;

import kotlinx.coroutines.sync.Mutex;

public final class MutexLoadContinuation extends te.d_2 {
    public Map sourceMap;
    public Iterator iterator;
    public LoadEntry entry;
    public Mutex mutex;
    public Map targetMap;
    public Object value;
    public Object result;
    public int label;
    public final StoreSuccess storeSuccess;

    public MutexLoadContinuation(StoreSuccess storeSuccess, re.d_2 continuation) {
        super(continuation);
        this.storeSuccess = storeSuccess;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption before re-entering the load.
        this.label |= Integer.MIN_VALUE;
        return this.storeSuccess.load(this);
    }
}
