package app.sessionconfig;

import android.util.Log;

import ne.r_2;

public final class FetchErrorLogger extends te.k_2 implements ze.p_2 {
    public Object errorMessage;

    public FetchErrorLogger(re.d_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final re.d_2 create(Object obj, re.d_2 continuation) {
        FetchErrorLogger lambda = new FetchErrorLogger(continuation);
        // Each call gets a new instance that holds its own message, so the receiver is left
        // unchanged.
        lambda.errorMessage = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a String, or the cast throws ClassCastException.
        return ((FetchErrorLogger) create((String) obj, (re.d_2) obj2)).invokeSuspend(r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        se.b_2.d();
        ke.b_2.x(obj);
        // A null message prints as "null" through string concatenation.
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + ((String) this.errorMessage));
        return r_2.a;
    }
}
