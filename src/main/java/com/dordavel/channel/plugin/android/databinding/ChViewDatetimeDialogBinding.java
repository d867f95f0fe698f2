/*
 * Exposes a date picker and a time picker found inside the LinearLayout root of
 * R.layout.ch_view_datetime_dialog. The two inflate overloads funnel into bind, which looks up
 * both pickers by ID before constructing the holder. A missing picker ends with an exception
 * rather than a null field, so the NonNull fields hold for every instance.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.dordavel.channel.plugin.android.R;

public final class ChViewDatetimeDialogBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker chDatepickerDateTimeDialog;

  @NonNull
  public final TimePicker chTimepickerDateTimeDialog;

  @NonNull
  public static ChViewDatetimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChViewDatetimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets it size the root's layout parameters
    // without adding the view. The optional addView afterwards means a null parent is only allowed
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.ch_view_datetime_dialog, parent, false);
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

  private ChViewDatetimeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull DatePicker chDatepickerDateTimeDialog,
      @NonNull TimePicker chTimepickerDateTimeDialog) {
    this.rootView = rootView;
    this.chDatepickerDateTimeDialog = chDatepickerDateTimeDialog;
    this.chTimepickerDateTimeDialog = chTimepickerDateTimeDialog;
  }

  @NonNull
  public static ChViewDatetimeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ch_datepickerDateTimeDialog;
      DatePicker chDatepickerDateTimeDialog = rootView.findViewById(id);
      if (chDatepickerDateTimeDialog == null) {
        break missingId;
      }

      id = R.id.ch_timepickerDateTimeDialog;
      TimePicker chTimepickerDateTimeDialog = rootView.findViewById(id);
      if (chTimepickerDateTimeDialog == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout, else ClassCastException; the
      // pickers may sit anywhere in its subtree, since findViewById searches all descendants.
      return new ChViewDatetimeDialogBinding((LinearLayout) rootView,
          chDatepickerDateTimeDialog, chTimepickerDateTimeDialog);
    }
    // Only reached after a break, so id is the date picker's ID when both pickers are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
