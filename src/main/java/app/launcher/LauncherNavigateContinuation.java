package app.launcher;

import com.meltatix.features.launcher.LauncherActivity;

import nav.Navigator;
import ne.r_2;
import te.k_2;
import function.types.p_2;

/**
 * Two-argument suspend lambda that navigates the launcher activity to the route string it
 * receives.
 */
public final class LauncherNavigateContinuation extends k_2 implements p_2 {
    public Object value;
    public final LauncherActivity activity;

    public LauncherNavigateContinuation(LauncherActivity launcherActivity, re.d_2 continuation) {
        super(2, continuation);
        this.activity = launcherActivity;
    }

    @Override
    public final re.d_2 create(Object obj, re.d_2 continuation) {
        LauncherNavigateContinuation launcherNavigateContinuation = new LauncherNavigateContinuation(this.activity, continuation);
        // The received argument is kept in value for invokeSuspend to read.
        launcherNavigateContinuation.value = obj;
        return launcherNavigateContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A non-String argument fails here with ClassCastException; the body never suspends and
        // always returns Unit.
        LauncherNavigateContinuation launcherNavigateContinuation = (LauncherNavigateContinuation) create((String) obj, (re.d_2) continuation);
        r_2 unit = r_2.a;
        launcherNavigateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        se.b_2.d();
        ke.b_2.x(obj);
        Navigator.navigate(this.activity, (String) this.value);
        return r_2.a;
    }
}
