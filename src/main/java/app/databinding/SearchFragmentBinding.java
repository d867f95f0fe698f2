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
 * (resultList and historyList) and two TextViews share types, so swapping either one of those
 * pairs still compiles.
 */
public abstract class SearchFragmentBinding extends ViewDataBinding {
    public SearchFragmentBinding(Object bindings, View root,
            View separator, EditText searchInput, AppCompatImageView searchIcon,
            AppCompatImageView closeButton, ProgressBar loadingBar, LinearLayout emptyLayout,
            NestedScrollView scrollView, ConstraintLayout contentLayout, RecyclerView resultList,
            RecyclerView historyList, TextView titleText, TextView emptyText) {
        // Every reference below is stored exactly as passed, and the final fields cannot be
        // replaced later.
        super(bindings, root, 0);
        this.separator = separator;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.closeButton = closeButton;
        this.loadingBar = loadingBar;
        this.emptyLayout = emptyLayout;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.resultList = resultList;
        this.historyList = historyList;
        this.titleText = titleText;
        this.emptyText = emptyText;
    }

    public final View separator;

    public final EditText searchInput;

    public final AppCompatImageView searchIcon;

    public final AppCompatImageView closeButton;

    public final ProgressBar loadingBar;

    public final LinearLayout emptyLayout;

    public final NestedScrollView scrollView;

    public final ConstraintLayout contentLayout;

    public final RecyclerView resultList;

    public final RecyclerView historyList;

    public final TextView titleText;

    public final TextView emptyText;

    

    

}
