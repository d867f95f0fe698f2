/*
 * Holds the LinearLayout inflated from R.layout.ch_view_check together with its check image and
 * text view, so callers reach both children through fields instead of repeated lookups. Both
 * inflate overloads inflate the layout and pass the root to bind. bind finds each child by ID,
 * stops at the first one that is absent, and otherwise builds the immutable holder. bind can also
 * be called directly on a view tree obtained elsewhere.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

import com.dordavel.channel.plugin.android.R;

public final class ChViewCheckBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView chImageCheckViewCheck;

  @NonNull
  public final TextView chTextCheckView;

  @NonNull
  public static ChViewCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChViewCheckBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToParent false, so it only supplies layout parameters.
    // Attaching, when requested, happens right after by hand; a null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ch_view_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ChViewCheckBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView chImageCheckViewCheck, @NonNull TextView chTextCheckView) {
    this.rootView = rootView;
    this.chImageCheckViewCheck = chImageCheckViewCheck;
    this.chTextCheckView = chTextCheckView;
  }

  @NonNull
  public static ChViewCheckBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. When a break leaves the block, id still
    // holds the ID of the child that was not found, and that ID is what the exception names.
    missingId: {
      id = R.id.ch_imageCheckViewCheck;
      AppCompatImageView chImageCheckViewCheck = rootView.findViewById(id);
      if (chImageCheckViewCheck == null) {
        break missingId;
      }

      id = R.id.ch_textCheckView;
      TextView chTextCheckView = rootView.findViewById(id);
      if (chTextCheckView == null) {
        break missingId;
      }

      return new ChViewCheckBinding((LinearLayout) rootView, chImageCheckViewCheck,
          chTextCheckView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
