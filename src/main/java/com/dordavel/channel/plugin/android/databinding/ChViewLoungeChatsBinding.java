/*
 * Collects the five views of the lounge chat list layout, R.layout.ch_view_lounge_chats: a header
 * read control made of a LinearLayout, an image and a CircularProgressView, plus a RecyclerView
 * and a LoungeChatsLabelView. Callers either inflate the layout through one of the two inflate
 * methods or pass an existing root to bind. bind resolves all five children by ID in a fixed order
 * and returns a holder whose public final fields never change afterwards. If any child is absent,
 * no holder is built and an exception names the missing resource instead.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.external.cpv.CircularProgressView;

import io.channel.plugin.android.feature.lounge.view.LoungeChatsLabelView;

public final class ChViewLoungeChatsBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chButtonLoungeChatsHeaderItemRead;

  @NonNull
  public final AppCompatImageView chImageLoungeChatsHeaderItemRead;

  @NonNull
  public final CircularProgressView chProgressLoungeChatsHeaderItemRead;

  @NonNull
  public final RecyclerView chRecyclerViewLoungeChats;

  @NonNull
  public final LoungeChatsLabelView chViewLoungeChatsLabel;

  @NonNull
  public static ChViewLoungeChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChViewLoungeChatsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters suited to
    // that parent. addView then attaches it only on request, and calling with attachToParent true
    // and a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.ch_view_lounge_chats, parent, false);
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

  private ChViewLoungeChatsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chButtonLoungeChatsHeaderItemRead,
      @NonNull AppCompatImageView chImageLoungeChatsHeaderItemRead,
      @NonNull CircularProgressView chProgressLoungeChatsHeaderItemRead,
      @NonNull RecyclerView chRecyclerViewLoungeChats,
      @NonNull LoungeChatsLabelView chViewLoungeChatsLabel) {
    this.rootView = rootView;
    this.chButtonLoungeChatsHeaderItemRead = chButtonLoungeChatsHeaderItemRead;
    this.chImageLoungeChatsHeaderItemRead = chImageLoungeChatsHeaderItemRead;
    this.chProgressLoungeChatsHeaderItemRead = chProgressLoungeChatsHeaderItemRead;
    this.chRecyclerViewLoungeChats = chRecyclerViewLoungeChats;
    this.chViewLoungeChatsLabel = chViewLoungeChatsLabel;
  }

  @NonNull
  public static ChViewLoungeChatsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first and breaks out of this labelled block on null, so each failure
    // path reaches the shared error code below with id naming the view that was not found. For
    // example, if the RecyclerView is missing, the fourth lookup breaks and the label view is
    // never searched for.
    missingId: {
      id = R.id.ch_buttonLoungeChatsHeaderItemRead;
      LinearLayout chButtonLoungeChatsHeaderItemRead = rootView.findViewById(id);
      if (chButtonLoungeChatsHeaderItemRead == null) {
        break missingId;
      }

      id = R.id.ch_imageLoungeChatsHeaderItemRead;
      AppCompatImageView chImageLoungeChatsHeaderItemRead = rootView.findViewById(id);
      if (chImageLoungeChatsHeaderItemRead == null) {
        break missingId;
      }

      id = R.id.ch_progressLoungeChatsHeaderItemRead;
      CircularProgressView chProgressLoungeChatsHeaderItemRead = rootView.findViewById(id);
      if (chProgressLoungeChatsHeaderItemRead == null) {
        break missingId;
      }

      id = R.id.ch_recyclerViewLoungeChats;
      RecyclerView chRecyclerViewLoungeChats = rootView.findViewById(id);
      if (chRecyclerViewLoungeChats == null) {
        break missingId;
      }

      id = R.id.ch_viewLoungeChatsLabel;
      LoungeChatsLabelView chViewLoungeChatsLabel = rootView.findViewById(id);
      if (chViewLoungeChatsLabel == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. rootView must be a LinearLayout here,
      // or the cast throws ClassCastException.
      return new ChViewLoungeChatsBinding((LinearLayout) rootView,
          chButtonLoungeChatsHeaderItemRead, chImageLoungeChatsHeaderItemRead,
          chProgressLoungeChatsHeaderItemRead, chRecyclerViewLoungeChats, chViewLoungeChatsLabel);
    }
    // getResourceName turns the numeric id into its full resource name so the message identifies
    // the missing view; it is computed only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
