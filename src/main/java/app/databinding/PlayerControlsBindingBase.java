/*
 * Holds final references to the twenty-three views of a full-screen player controller: layouts,
 * buttons, texts, a speed picker, a list and a seek bar. A subclass finds the views and passes
 * them in constructor order, and each is stored once. bind() wraps an already-inflated view using
 * the controller layout's ID and casts the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatix.R;

public abstract class PlayerControlsBindingBase extends androidx.databinding.ViewDataBinding
{
  public static final int BASE_INDEX = 0;
  public final ConstraintLayout seepdPickerLayout;
  public final ConstraintLayout speedLayout;
  public final ConstraintLayout nextEpisodeLayout;
  public final AppCompatImageView pickerClose;
  public final AppCompatImageView ivPlayButton;
  public final TextView footerText;
  public final TextView durationText;
  public final AppCompatImageView close;
  public final ConstraintLayout aboutInstructorLayout;
  public final ConstraintLayout likeLayout;
  public final RecyclerView recyclerView;
  public final AppCompatImageView ivRewind;
  public final AppCompatImageView ivForward;
  public final AppCompatSeekBar seekBar;
  public final ConstraintLayout controllerLayout;
  public final ConstraintLayout instructorContentsLayout;
  public final NumberPicker speedPicker;
  public final AppCompatImageView speedIcon;
  public final TextView subtitleText;
  public final TextView titleText;
  public final ConstraintLayout dislikeLayout;
  public final ConstraintLayout volumeLayout;
  public final AppCompatImageView instructorContentsClose;
  
  /**
   * The parameter order differs from the field order. Nine parameters are ConstraintLayouts, seven
   * are AppCompatImageViews and four are TextViews. Two of the same type passed in swapped order,
   * such as ivForward and ivPlayButton, still compile but wire the wrong view. Only speedPicker,
   * recyclerView and seekBar have a type no other parameter shares.
   */
  public PlayerControlsBindingBase(Object bindingComponent, View view, ConstraintLayout aboutInstructorLayout, AppCompatImageView close, ConstraintLayout controllerLayout, ConstraintLayout dislikeLayout, ConstraintLayout volumeLayout, AppCompatImageView instructorContentsClose, ConstraintLayout instructorContentsLayout, AppCompatImageView speedIcon, TextView durationText, AppCompatImageView ivForward, AppCompatImageView ivPlayButton, AppCompatImageView ivRewind, ConstraintLayout likeLayout, ConstraintLayout nextEpisodeLayout, NumberPicker speedPicker, AppCompatImageView pickerClose, RecyclerView recyclerView, AppCompatSeekBar seekBar, ConstraintLayout seepdPickerLayout, ConstraintLayout speedLayout, TextView titleText, TextView subtitleText, TextView footerText) {
    // Declares zero observed local fields to the parent binding.
    super(bindingComponent, view, 0);

    // Assignments run in parameter order, which differs from field declaration order. Every field
    // is final, so leaving one out or assigning one twice fails to compile.
    this.aboutInstructorLayout = aboutInstructorLayout;
    this.close = close;
    this.controllerLayout = controllerLayout;
    this.dislikeLayout = dislikeLayout;
    this.volumeLayout = volumeLayout;
    this.instructorContentsClose = instructorContentsClose;
    this.instructorContentsLayout = instructorContentsLayout;
    this.speedIcon = speedIcon;
    this.durationText = durationText;
    this.ivForward = ivForward;
    this.ivPlayButton = ivPlayButton;
    this.ivRewind = ivRewind;
    this.likeLayout = likeLayout;
    this.nextEpisodeLayout = nextEpisodeLayout;
    this.speedPicker = speedPicker;
    this.pickerClose = pickerClose;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.seepdPickerLayout = seepdPickerLayout;
    this.speedLayout = speedLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  /**
   * Binds an existing view as the full-screen player controller layout with no binding component.
   * The cast throws ClassCastException if the binding returned for that view and layout is not a
   * PlayerControlsBindingBase.
   */
  public static PlayerControlsBindingBase bind(View view) {
    return (PlayerControlsBindingBase) bind(null, view, R.layout.layout_full_screen_player_controller);
  }
}
