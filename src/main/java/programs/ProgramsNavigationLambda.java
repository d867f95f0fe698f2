/*
 * Handles main-screen events for the programs tab. A ShowCourseDetails event builds a
 * course-details intent from its code and passes it, together with the fragment, to d_2.l0. That
 * happens only while the fragment is not hidden; every other event is ignored. create binds a
 * fresh instance to the incoming event, and invoke runs the body at once without suspending and
 * returns Unit.
 */
package programs;

import analytics.ScreenName;
import app.main.events.MainEvent;
import app.main.events.ShowCourseDetails;
import com.meltatix.features.main.programs.TabProgramsFragment;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import core.ActivityIntentFactory;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

public final class ProgramsNavigationLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final TabProgramsFragment fragment;

    public ProgramsNavigationLambda(TabProgramsFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ProgramsNavigationLambda lambda = new ProgramsNavigationLambda(this.fragment, completion);
        lambda.value = obj;
        return lambda;
    }

    @Override // function.types.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets its own instance, which holds that call's event in value.
        final ProgramsNavigationLambda lambda = (ProgramsNavigationLambda) create((MainEvent) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        final MainEvent mainEvent = (MainEvent) this.value;
        if (mainEvent instanceof ShowCourseDetails) {
            final TabProgramsFragment fragment = this.fragment;
            // A hidden fragment or a null course code both skip navigation without any message.
            if (!fragment.isHidden()) {
                final String courseCode = ((ShowCourseDetails) mainEvent).getCourseCode();
                if (courseCode != null) {
                    // The Course screen's raw name goes to the intent factory together with the
                    // course code.
                    String rawVale = ScreenName.Course.getRawVale();
                    com.bumptech.glide.d_2.l0(fragment, ActivityIntentFactory.INSTANCE.newCourseDetails(courseCode, rawVale));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
