package app.databinding;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatix.R;

/**
 * Base for the player controls layout. It holds 23 views, each assigned once in the constructor.
 */
public abstract class PlayerControlsBindingBase extends androidx.databinding.ViewDataBinding
{
  public static final int BASE_INDEX = 0;
  public final ConstraintLayout bottomLayout;
  public final ConstraintLayout bottomSheetLayout;
  public final ConstraintLayout captionsLayout;
  public final AppCompatImageView closeIcon;
  public final AppCompatImageView forwardIcon;
  public final TextView footerText;
  public final TextView durationText;
  public final AppCompatImageView panelIcon;
  public final ConstraintLayout panelLayout;
  public final ConstraintLayout qualityLayout;
  public final RecyclerView recyclerView;
  public final AppCompatImageView replayIcon;
  public final AppCompatImageView rewindIcon;
  public final AppCompatSeekBar seekBar;
  public final ConstraintLayout settingsLayout;
  public final ConstraintLayout speedLayout;
  public final NumberPicker speedPicker;
  public final AppCompatImageView speedIcon;
  public final TextView subtitleText;
  public final TextView titleText;
  public final ConstraintLayout timerLayout;
  public final ConstraintLayout volumeLayout;
  public final AppCompatImageView volumeIcon;
  
  /**
   * The parameter order differs from the field order. Nine parameters are ConstraintLayouts, seven
   * are AppCompatImageViews and four are TextViews. Two of the same type passed in swapped order,
   * such as rewindIcon and forwardIcon, still compile but wire the wrong view. Only speedPicker,
   * recyclerView and seekBar have a type no other parameter shares.
   */
  public PlayerControlsBindingBase(Object bindingComponent, View view, ConstraintLayout panelLayout, AppCompatImageView panelIcon, ConstraintLayout settingsLayout, ConstraintLayout timerLayout, ConstraintLayout volumeLayout, AppCompatImageView volumeIcon, ConstraintLayout speedLayout, AppCompatImageView speedIcon, TextView durationText, AppCompatImageView rewindIcon, AppCompatImageView forwardIcon, AppCompatImageView replayIcon, ConstraintLayout qualityLayout, ConstraintLayout captionsLayout, NumberPicker speedPicker, AppCompatImageView closeIcon, RecyclerView recyclerView, AppCompatSeekBar seekBar, ConstraintLayout bottomLayout, ConstraintLayout bottomSheetLayout, TextView titleText, TextView subtitleText, TextView footerText) {
    super(bindingComponent, view, 0);

    this.panelLayout = panelLayout;
    this.panelIcon = panelIcon;
    this.settingsLayout = settingsLayout;
    this.timerLayout = timerLayout;
    this.volumeLayout = volumeLayout;
    this.volumeIcon = volumeIcon;
    this.speedLayout = speedLayout;
    this.speedIcon = speedIcon;
    this.durationText = durationText;
    this.rewindIcon = rewindIcon;
    this.forwardIcon = forwardIcon;
    this.replayIcon = replayIcon;
    this.qualityLayout = qualityLayout;
    this.captionsLayout = captionsLayout;
    this.speedPicker = speedPicker;
    this.closeIcon = closeIcon;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.bottomLayout = bottomLayout;
    this.bottomSheetLayout = bottomSheetLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  public static PlayerControlsBindingBase bind(View view) {
    return (PlayerControlsBindingBase) bind(null, view, R.layout.layout_full_screen_player_controller);
  }
}
