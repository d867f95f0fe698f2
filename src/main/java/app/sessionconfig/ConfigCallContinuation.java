/*
 * Suspended state for the owner's process call. On resumption it stores the result, sets label's
 * sign bit and re-enters process with two null arguments and itself.
 */
package app.sessionconfig;

public final class ConfigCallContinuation extends te.d_2 {
    public Object result;
    public int label;
    public final ContentCodeCoroutine owner;

    public ConfigCallContinuation(ContentCodeCoroutine contentCodeCoroutine, re.d_2 continuation) {
        super(continuation);
        this.owner = contentCodeCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
