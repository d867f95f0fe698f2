/*
 * Saved state for a suspended Combiner.combine call: data and iterator hold its locals between
 * suspensions, and result receives the value it resumes with.
 */
package app.core2;

import java.io.Serializable;

import java.util.Iterator;

import combine.Combiner;

public final class CombineContinuation extends te.d_2 {
    public final Combiner combiner;
    public Serializable data;
    public Iterator iterator;
    public int label;
    public Object result;

    public CombineContinuation(Combiner combiner, re.d_2 continuation) {
        super(continuation);
        this.combiner = combiner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to mark this object as resuming, then re-enters combine.
        this.label |= Integer.MIN_VALUE;
        return Combiner.combine(this.combiner, null, null, this);
    }
}
