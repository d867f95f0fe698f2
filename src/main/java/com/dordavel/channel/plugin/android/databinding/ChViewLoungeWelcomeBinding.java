/*
 * Binds the twelve child views of the lounge welcome layout, R.layout.ch_view_lounge_welcome,
 * under a LinearLayout root. The children cover an avatar preview inside bordered and card
 * layouts, preview name and message text, a chat start button, a working-time row with its text
 * and two icons, and an out-of-working card with its message. Both inflate overloads inflate the
 * layout and hand it to bind. bind looks up every child by ID in field order and builds the holder
 * only when all twelve are present. The first absent view aborts the search and raises an
 * exception naming it, so a holder never carries a null field.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.button.ChatStartButton;
import com.dordavel.channel.plugin.android.view.layout.AvatarLayout;
import com.dordavel.channel.plugin.android.view.layout.ChBorderLayout;
import com.dordavel.channel.plugin.android.view.textview.EllipsizeTextView;

/**
 * All twelve view fields are assigned once in the private constructor, which bind alone calls.
 * Their NonNull annotations therefore hold for every instance.
 */
public final class ChViewLoungeWelcomeBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarLayout chAvatarLoungeWelcomePreview;

  @NonNull
  public final ChatStartButton chButtonLoungeWelcomeStart;

  @NonNull
  public final LinearLayout chButtonLoungeWelcomeWorkingTime;

  @NonNull
  public final AppCompatImageView chIconLoungeWelcomeWorkingTimeChevron;

  @NonNull
  public final AppCompatImageView chIconLoungeWelcomeWorkingTimeInfo;

  @NonNull
  public final CardView chLayoutLoungeWelcomeOutOfWorking;

  @NonNull
  public final CardView chLayoutLoungeWelcomePreview;

  @NonNull
  public final ChBorderLayout chRootAvatarLayout;

  @NonNull
  public final AppCompatTextView chTextLoungeWelcomeOutOfWorkingMessage;

  @NonNull
  public final EllipsizeTextView chTextLoungeWelcomePreviewMessage;

  @NonNull
  public final AppCompatTextView chTextLoungeWelcomePreviewName;

  @NonNull
  public final AppCompatTextView chTextLoungeWelcomeWorkingTime;

  @NonNull
  public static ChViewLoungeWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChViewLoungeWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately false here, so the parent contributes only layout parameters
    // during inflation. Attachment is done by the explicit addView below.
    View root = inflater.inflate(R.layout.ch_view_lounge_welcome, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException before bind runs.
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

  private ChViewLoungeWelcomeBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarLayout chAvatarLoungeWelcomePreview,
      @NonNull ChatStartButton chButtonLoungeWelcomeStart,
      @NonNull LinearLayout chButtonLoungeWelcomeWorkingTime,
      @NonNull AppCompatImageView chIconLoungeWelcomeWorkingTimeChevron,
      @NonNull AppCompatImageView chIconLoungeWelcomeWorkingTimeInfo,
      @NonNull CardView chLayoutLoungeWelcomeOutOfWorking,
      @NonNull CardView chLayoutLoungeWelcomePreview, @NonNull ChBorderLayout chRootAvatarLayout,
      @NonNull AppCompatTextView chTextLoungeWelcomeOutOfWorkingMessage,
      @NonNull EllipsizeTextView chTextLoungeWelcomePreviewMessage,
      @NonNull AppCompatTextView chTextLoungeWelcomePreviewName,
      @NonNull AppCompatTextView chTextLoungeWelcomeWorkingTime) {
    this.rootView = rootView;
    this.chAvatarLoungeWelcomePreview = chAvatarLoungeWelcomePreview;
    this.chButtonLoungeWelcomeStart = chButtonLoungeWelcomeStart;
    this.chButtonLoungeWelcomeWorkingTime = chButtonLoungeWelcomeWorkingTime;
    this.chIconLoungeWelcomeWorkingTimeChevron = chIconLoungeWelcomeWorkingTimeChevron;
    this.chIconLoungeWelcomeWorkingTimeInfo = chIconLoungeWelcomeWorkingTimeInfo;
    this.chLayoutLoungeWelcomeOutOfWorking = chLayoutLoungeWelcomeOutOfWorking;
    this.chLayoutLoungeWelcomePreview = chLayoutLoungeWelcomePreview;
    this.chRootAvatarLayout = chRootAvatarLayout;
    this.chTextLoungeWelcomeOutOfWorkingMessage = chTextLoungeWelcomeOutOfWorkingMessage;
    this.chTextLoungeWelcomePreviewMessage = chTextLoungeWelcomePreviewMessage;
    this.chTextLoungeWelcomePreviewName = chTextLoungeWelcomePreviewName;
    this.chTextLoungeWelcomeWorkingTime = chTextLoungeWelcomeWorkingTime;
  }

  @NonNull
  public static ChViewLoungeWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives the twelve lookups one shared exit. Each null result breaks out to
    // the error code after the block, and id keeps the ID of the view being searched at that
    // moment.
    missingId: {
      // The lookup order sets which view is reported. If both the preview card and the
      // working-time text are missing, the seventh lookup breaks first, so the message names
      // ch_layoutLoungeWelcomePreview and the twelfth lookup never runs.
      id = R.id.ch_avatarLoungeWelcomePreview;
      AvatarLayout chAvatarLoungeWelcomePreview = rootView.findViewById(id);
      if (chAvatarLoungeWelcomePreview == null) {
        break missingId;
      }

      id = R.id.ch_buttonLoungeWelcomeStart;
      ChatStartButton chButtonLoungeWelcomeStart = rootView.findViewById(id);
      if (chButtonLoungeWelcomeStart == null) {
        break missingId;
      }

      id = R.id.ch_buttonLoungeWelcomeWorkingTime;
      LinearLayout chButtonLoungeWelcomeWorkingTime = rootView.findViewById(id);
      if (chButtonLoungeWelcomeWorkingTime == null) {
        break missingId;
      }

      id = R.id.ch_iconLoungeWelcomeWorkingTimeChevron;
      AppCompatImageView chIconLoungeWelcomeWorkingTimeChevron = rootView.findViewById(id);
      if (chIconLoungeWelcomeWorkingTimeChevron == null) {
        break missingId;
      }

      id = R.id.ch_iconLoungeWelcomeWorkingTimeInfo;
      AppCompatImageView chIconLoungeWelcomeWorkingTimeInfo = rootView.findViewById(id);
      if (chIconLoungeWelcomeWorkingTimeInfo == null) {
        break missingId;
      }

      id = R.id.ch_layoutLoungeWelcomeOutOfWorking;
      CardView chLayoutLoungeWelcomeOutOfWorking = rootView.findViewById(id);
      if (chLayoutLoungeWelcomeOutOfWorking == null) {
        break missingId;
      }

      id = R.id.ch_layoutLoungeWelcomePreview;
      CardView chLayoutLoungeWelcomePreview = rootView.findViewById(id);
      if (chLayoutLoungeWelcomePreview == null) {
        break missingId;
      }

      id = R.id.ch_rootAvatarLayout;
      ChBorderLayout chRootAvatarLayout = rootView.findViewById(id);
      if (chRootAvatarLayout == null) {
        break missingId;
      }

      id = R.id.ch_textLoungeWelcomeOutOfWorkingMessage;
      AppCompatTextView chTextLoungeWelcomeOutOfWorkingMessage = rootView.findViewById(id);
      if (chTextLoungeWelcomeOutOfWorkingMessage == null) {
        break missingId;
      }

      id = R.id.ch_textLoungeWelcomePreviewMessage;
      EllipsizeTextView chTextLoungeWelcomePreviewMessage = rootView.findViewById(id);
      if (chTextLoungeWelcomePreviewMessage == null) {
        break missingId;
      }

      id = R.id.ch_textLoungeWelcomePreviewName;
      AppCompatTextView chTextLoungeWelcomePreviewName = rootView.findViewById(id);
      if (chTextLoungeWelcomePreviewName == null) {
        break missingId;
      }

      id = R.id.ch_textLoungeWelcomeWorkingTime;
      AppCompatTextView chTextLoungeWelcomeWorkingTime = rootView.findViewById(id);
      if (chTextLoungeWelcomeWorkingTime == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded. The cast requires a LinearLayout root, otherwise
      // a ClassCastException is thrown, and the arguments follow the constructor's parameter
      // order.
      return new ChViewLoungeWelcomeBinding((LinearLayout) rootView, chAvatarLoungeWelcomePreview,
          chButtonLoungeWelcomeStart, chButtonLoungeWelcomeWorkingTime,
          chIconLoungeWelcomeWorkingTimeChevron, chIconLoungeWelcomeWorkingTimeInfo,
          chLayoutLoungeWelcomeOutOfWorking, chLayoutLoungeWelcomePreview, chRootAvatarLayout,
          chTextLoungeWelcomeOutOfWorkingMessage, chTextLoungeWelcomePreviewMessage,
          chTextLoungeWelcomePreviewName, chTextLoungeWelcomeWorkingTime);
    }
    // getResourceName expands the integer id into its full resource name for the exception
    // message. This runs only after a break, so id always refers to a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
