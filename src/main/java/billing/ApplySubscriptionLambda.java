/*
 * Coroutine body that applies a subscription response to the stored user and then posts a
 * Purchased status. It copies the response's validity flag and membership onto the user from
 * PurchaseManager's preferences and saves the user back. The response title and message then
 * become the status message and hint on the purchase-state holder. The body never suspends, so
 * invoke runs it to completion in a single pass.
 */
package billing;

import com.meltatix.model.Membership;
import com.meltatix.model.User;
import com.meltatix.network.response.SubscriptionResponse;

import app.preferences.UserPreference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/*
 * Applying valid subscription
 */
public final class ApplySubscriptionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionResponse response;
    public final PurchaseManager viewModel;
    
    public ApplySubscriptionLambda(final SubscriptionResponse response, final PurchaseManager viewModel, final Continuation continuation) {
        super(2, continuation);
        this.response = response;
        this.viewModel = viewModel;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ApplySubscriptionLambda(response, this.viewModel, continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Builds a fresh copy bound to the given continuation and runs it at once; the result is
        // Unit whatever the body does.
        final ApplySubscriptionLambda lambda = (ApplySubscriptionLambda)this.create((CoroutineScope)o, (Continuation)o2);
        final Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the value the body was resumed with is a failure result.
        ResultKt.throwOnFailure(o);
        final SubscriptionResponse.Data data = response.getData();
        final PurchaseManager viewModel = this.viewModel;
        final UserPreference userPreference = viewModel.getUserPreference();
        final User user = userPreference.getUser();
        Boolean hasValidSubscription2;
        // A missing data block and a null flag both count as no valid subscription, so the user
        // never receives a null flag.
        if (data != null) {
            Boolean hasValidSubscription = data.getHasValidSubscription();
            if (hasValidSubscription == null) {
                hasValidSubscription = Boxing.boxBoolean(false);
            }
            hasValidSubscription2 = hasValidSubscription;
        }
        else {
            hasValidSubscription2 = Boxing.boxBoolean(false);
        }
        user.setHasValidSubscription(hasValidSubscription2);
        Membership membership = null;
        if (data != null) {
            membership = data.getMembership();
        }
        user.setMembership(membership);
        // Writes the changed user back, because the setters above only change the object in
        // memory.
        userPreference.setUser(user);
        String s2;
        // With no data block, both the title and the hint stay null.
        if (data != null) {
            s2 = data.getTitle();
        }
        else {
            s2 = null;
        }
        String s3;
        if (data != null) {
            s3 = data.getMessage();
        }
        else {
            s3 = null;
        }
        // Purchased is posted even when the response had no data block.
        final BillingStatus billingStatus = new BillingStatus(PurchaseState.Purchased);
        billingStatus.setMessage(s2);
        billingStatus.setHint(s3);
        viewModel.getPurchaseState().setValue(billingStatus);
        return Unit.INSTANCE;
    }
}
