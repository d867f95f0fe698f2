/*
 * Abstract binding for a search screen that stores twelve views given by a subclass. They are an
 * EditText, back and search icons, a ProgressBar, a divider, history and trending lists, question
 * and trending labels, a LinearLayout, a NestedScrollView and a ConstraintLayout. It observes no
 * fields and does nothing beyond holding the references.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Takes twelve views and null-checks none of them. Two AppCompatImageViews, two RecyclerViews
 * (rvSearchHistory and rvTrending) and two TextViews share types, so swapping either one of those
 * pairs still compiles.
 */
public abstract class SearchFragmentBinding extends ViewDataBinding {
    /**
     * Parameters are alphabetical by name except contentLayout, which sits between
     * quickSearchLayout and rvSearchHistory, so callers must follow this exact order. divider is
     * typed as plain View, so any view type is accepted there.
     */
    public SearchFragmentBinding(Object bindings, View root,
            View divider, EditText etSearch, AppCompatImageView ivBack,
            AppCompatImageView ivIconSearch, ProgressBar progressBar, LinearLayout questionsLayout,
            NestedScrollView quickSearchLayout, ConstraintLayout contentLayout, RecyclerView rvSearchHistory,
            RecyclerView rvTrending, TextView tvQuestions, TextView tvTrending) {
        super(bindings, root, 0);
        this.divider = divider;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivIconSearch = ivIconSearch;
        this.progressBar = progressBar;
        this.questionsLayout = questionsLayout;
        this.quickSearchLayout = quickSearchLayout;
        this.contentLayout = contentLayout;
        this.rvSearchHistory = rvSearchHistory;
        this.rvTrending = rvTrending;
        this.tvQuestions = tvQuestions;
        this.tvTrending = tvTrending;
    }

    public final View divider;

    public final EditText etSearch;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivIconSearch;

    public final ProgressBar progressBar;

    public final LinearLayout questionsLayout;

    public final NestedScrollView quickSearchLayout;

    public final ConstraintLayout contentLayout;

    public final RecyclerView rvSearchHistory;

    public final RecyclerView rvTrending;

    public final TextView tvQuestions;

    public final TextView tvTrending;

    

    

}
