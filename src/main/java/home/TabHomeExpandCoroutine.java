package home;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatix.features.main.home.TabHomeFragment;

import panel.CollapseState;

/**
 * Applies an emitted collapse flag to video playback in the first list row, when that row is a
 * FeaturesViewHolder.
 */
public final class TabHomeExpandCoroutine extends te.k_2 implements ze.p_2 {
    public boolean collapsed;
    public final TabHomeFragment fragment;

    public TabHomeExpandCoroutine(TabHomeFragment tabHomeFragment, re.d_2 continuation) {
        super(2, continuation);
        this.fragment = tabHomeFragment;
    }

    @Override
    public final re.d_2 create(Object obj, re.d_2 continuation) {
        TabHomeExpandCoroutine tabHomeExpandCoroutine = new TabHomeExpandCoroutine(this.fragment, continuation);
        // The flag is unboxed, so a null Boolean throws NullPointerException.
        tabHomeExpandCoroutine.collapsed = ((Boolean) obj).booleanValue();
        return tabHomeExpandCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TabHomeExpandCoroutine) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (re.d_2) obj2)).invokeSuspend(ne.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        se.b_2.d();
        ke.b_2.x(obj);
        boolean collapsed = this.collapsed;
        // Any exception, including a null state in the switch, is swallowed so the coroutine
        // always completes.
        try {
            // An empty list skips the update.
            if (this.fragment.getHomeAdapter().getItemCount() >= 1) {
                RecyclerView.ViewHolder holder = this.fragment.getBinding().recyclerView.F(0);
                // Row 0 may not be bound or may be another type; either way nothing changes.
                if (holder instanceof FeaturesViewHolder) {
                    CollapseState state = (CollapseState) ((ne.k_2) this.fragment.getMainViewModel().collapseState.getValue()).b;
                    FeaturesViewHolder featuresViewHolder = (FeaturesViewHolder) holder;
                    // Playback always runs when expanded, otherwise it follows the emitted flag
                    switch (state) {
                        case COLLAPSED:
                            featuresViewHolder.updateVideoPlayback(collapsed);
                            break;
                        case EXPANDED:
                            featuresViewHolder.updateVideoPlayback(true);
                            break;
                        // States other than the two named behave like COLLAPSED.
                        default:
                            featuresViewHolder.updateVideoPlayback(collapsed);
                            break;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return ne.r_2.a;
    }
}
