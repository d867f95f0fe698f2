/*
 * Coroutine body run for each Boolean flag it is invoked with; it sets video playback on the first
 * row of the home list. It acts only when that row has a view holder that is a FeaturesViewHolder.
 * The playback flag comes from the player panel state held by the main view model: EXPANDED forces
 * true, and any other state passes the flag through. Every exception inside is ignored.
 */
package home;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatix.features.main.home.TabHomeFragment;

import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

public final class TabHomeExpandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean collapsed;
    public final TabHomeFragment fragment;

    public TabHomeExpandCoroutine(TabHomeFragment tabHomeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = tabHomeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TabHomeExpandCoroutine tabHomeExpandCoroutine = new TabHomeExpandCoroutine(this.fragment, continuation);
        // Unboxes the Boolean argument, so a null flag throws here.
        tabHomeExpandCoroutine.collapsed = ((Boolean) obj).booleanValue();
        return tabHomeExpandCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TabHomeExpandCoroutine) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        boolean collapsed = this.collapsed;
        // Any exception, such as a null player state or a failed cast, is swallowed, and the body
        // still returns Unit.
        try {
            if (this.fragment.getHomeAdapter().getItemCount() >= 1) {
                // RecyclerView returns null when row 0 has no bound view holder, e.g. when it is
                // scrolled away, and the instanceof check then skips the update.
                RecyclerView.ViewHolder holder = this.fragment.getBinding().rvList.findViewHolderForAdapterPosition(0);
                if (holder instanceof FeaturesViewHolder) {
                    // The player state's value is a pair, and its second element is cast to the
                    // panel state.
                    PanelState state = (PanelState) this.fragment.getMainViewModel().getPlayerState().getValue().getSecond();
                    FeaturesViewHolder featuresViewHolder = (FeaturesViewHolder) holder;
                    // Playback always runs when expanded, otherwise it follows the emitted flag
                    switch (state) {
                        case COLLAPSED:
                            featuresViewHolder.updateVideoPlayback(collapsed);
                            break;
                        case EXPANDED:
                            featuresViewHolder.updateVideoPlayback(true);
                            break;
                        default:
                            featuresViewHolder.updateVideoPlayback(collapsed);
                            break;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
