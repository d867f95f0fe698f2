/*
 * Keeps typed references to a course detail view: a course image, a content list, three constraint
 * layouts named for durations, total content and period, and seven text views. Values arrive only
 * through the constructor from a concrete subclass and never change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractCourseDetailBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_ID = 0;
    public final AppCompatImageView ivCourseImage;
    public final RecyclerView rvContentDetails;
    public final ConstraintLayout durationsLayout;
    public final ConstraintLayout totalContentLayout;
    public final ConstraintLayout periodLayout;
    public final TextView tvCareer;
    public final TextView tvDescription;
    public final TextView tvDuration;
    public final TextView tvInstructorName;
    public final TextView tvPreviewTitle;
    public final TextView tvRating;
    public final TextView tvTagLabel;

    /**
     * Twelve views follow the two binding arguments, in an order unlike the field list; swapping
     * two TextView arguments would still compile and put text in the wrong view.
     */
    public AbstractCourseDetailBinding(Object _bindingComponent, View _root, ConstraintLayout durationsLayout, AppCompatImageView ivCourseImage, ConstraintLayout periodLayout, RecyclerView rvContentDetails, ConstraintLayout totalContentLayout, TextView tvPreviewTitle, TextView tvInstructorName, TextView tvDuration, TextView tvRating, TextView tvCareer, TextView tvTagLabel, TextView tvDescription) {
        super(_bindingComponent, _root, 0);
        this.durationsLayout = durationsLayout;
        this.ivCourseImage = ivCourseImage;
        this.periodLayout = periodLayout;
        this.rvContentDetails = rvContentDetails;
        this.totalContentLayout = totalContentLayout;
        this.tvPreviewTitle = tvPreviewTitle;
        this.tvInstructorName = tvInstructorName;
        this.tvDuration = tvDuration;
        this.tvRating = tvRating;
        this.tvCareer = tvCareer;
        this.tvTagLabel = tvTagLabel;
        this.tvDescription = tvDescription;
    }
}
