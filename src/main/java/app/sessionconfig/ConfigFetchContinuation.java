/*
 * Suspended state for the owner Callback's process, with fields for an input value and a Mutex.
 * Resuming stores the result, flags label's sign bit and calls process again.
 */
package app.sessionconfig;

import kotlinx.coroutines.sync.Mutex;

public final class ConfigFetchContinuation extends te.d_2 {
    public Object input;
    public Mutex mutex;
    public Object result;
    public int label;

    public final Callback owner;

    public ConfigFetchContinuation(Callback callback, re.d_2 continuation) {
        super(continuation);
        this.owner = callback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
