/*
 * Suspended state for the owner Converter's convert, with a second Converter field named source.
 * Resuming stores the result, sets label's sign bit and calls convert with itself.
 */
package app.sessionconfig;

public final class SessionConfigContinuation extends te.d_2 {
    public Converter source;
    public Object result;
    public int label;

    public final Converter owner;

    public SessionConfigContinuation(Converter converter, re.d_2 continuation) {
        super(continuation);
        this.owner = converter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.convert(this);
    }
}
