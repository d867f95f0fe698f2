/*
 * Wraps the icon and text of the lounge chats label layout, R.layout.ch_view_lounge_chats_label,
 * whose root is a LinearLayout. The inflate overloads feed the inflated root into bind. bind finds
 * the two children by ID, throws if either is missing, and otherwise returns the holder with both
 * fields set.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import com.dordavel.channel.plugin.android.R;

public final class ChViewLoungeChatsLabelBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView chIconLoungeChatsLabel;

  @NonNull
  public final AppCompatTextView chTextLoungeChatsLabel;

  @NonNull
  public static ChViewLoungeChatsLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChViewLoungeChatsLabelBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters at inflation time. Attaching is a separate
    // addView step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ch_view_lounge_chats_label, parent, false);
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

  private ChViewLoungeChatsLabelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView chIconLoungeChatsLabel,
      @NonNull AppCompatTextView chTextLoungeChatsLabel) {
    this.rootView = rootView;
    this.chIconLoungeChatsLabel = chIconLoungeChatsLabel;
    this.chTextLoungeChatsLabel = chTextLoungeChatsLabel;
  }

  @NonNull
  public static ChViewLoungeChatsLabelBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that a break out of this block leaves it pointing at the
    // absent child. The icon is checked first, so if both children are missing the icon's ID is
    // reported.
    missingId: {
      id = R.id.ch_iconLoungeChatsLabel;
      AppCompatImageView chIconLoungeChatsLabel = rootView.findViewById(id);
      if (chIconLoungeChatsLabel == null) {
        break missingId;
      }

      id = R.id.ch_textLoungeChatsLabel;
      AppCompatTextView chTextLoungeChatsLabel = rootView.findViewById(id);
      if (chTextLoungeChatsLabel == null) {
        break missingId;
      }

      return new ChViewLoungeChatsLabelBinding((LinearLayout) rootView, chIconLoungeChatsLabel,
          chTextLoungeChatsLabel);
    }
    // The lookup failure is turned into a NullPointerException that carries the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
