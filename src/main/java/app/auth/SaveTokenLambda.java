package app.auth;

import com.meltatix.features.login.LoginActivity;

import app.navigation.Navigator;

import ne.r_2;

public final class SaveTokenLambda extends te.k_2 implements ze.p_2 {
    public Object token;
    public final LoginActivity activity;

    public SaveTokenLambda(LoginActivity loginActivity, re.d_2 continuation) {
        super(2, continuation);
        this.activity = loginActivity;
    }

    @Override
    public final re.d_2 create(Object obj, re.d_2 continuation) {
        // The copy keeps the same activity and carries its own token.
        SaveTokenLambda lambda = new SaveTokenLambda(this.activity, continuation);
        lambda.token = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a String, or the cast throws ClassCastException.
        return ((SaveTokenLambda) create((String) obj, (re.d_2) obj2)).invokeSuspend(r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        se.b_2.d();
        ke.b_2.x(obj);
        // A null token is passed to navigate unchanged.
        Navigator.navigate(this.activity, (String) this.token);
        return r_2.a;
    }
}
