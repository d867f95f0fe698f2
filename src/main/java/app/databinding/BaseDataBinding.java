/*
 * Keeps the views of the content details screen as public final fields, so screen code reaches
 * them directly instead of looking them up by id. A concrete binding hands every view to the
 * single constructor, which stores each one unchanged in the matching field. Nothing here observes
 * data, so the views change only when other code sets them.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_content_details, in id order. The land variant binds only playerView and
 * leaves the other fields null.
 */
public abstract class BaseDataBinding extends ViewDataBinding {
    public final View framePreview;
    public final AppCompatImageView ivPlayButton;
    public final AppCompatImageView ivPreviewClose;
    public final ConstraintLayout panelPreviewLayout;
    public final PlayerView playerView;
    public final ConstraintLayout playerViewLayout;
    public final ProgressBar progressBar;
    public final RecyclerView rvContentDetails;
    public final TextView tvInstructorNameAndCareer;
    public final TextView tvPreviewTitle;

    /**
     * Any argument except playerView may be null, so code using these fields must check a view
     * before touching it when the current layout may lack it.
     */
    public BaseDataBinding(Object bindingComponent, View root,
            View framePreview,
            AppCompatImageView ivPlayButton,
            AppCompatImageView ivPreviewClose,
            ConstraintLayout panelPreviewLayout,
            PlayerView playerView,
            ConstraintLayout playerViewLayout,
            ProgressBar progressBar,
            RecyclerView rvContentDetails,
            TextView tvInstructorNameAndCareer,
            TextView tvPreviewTitle) {
        // The 0 is the count of local observable fields: this binding watches none, so there is
        // nothing for field-change callbacks to route.
        super(bindingComponent, root, 0);
        this.framePreview = framePreview;
        this.ivPlayButton = ivPlayButton;
        this.ivPreviewClose = ivPreviewClose;
        this.panelPreviewLayout = panelPreviewLayout;
        this.playerView = playerView;
        this.playerViewLayout = playerViewLayout;
        this.progressBar = progressBar;
        this.rvContentDetails = rvContentDetails;
        this.tvInstructorNameAndCareer = tvInstructorNameAndCareer;
        this.tvPreviewTitle = tvPreviewTitle;
    }
}
