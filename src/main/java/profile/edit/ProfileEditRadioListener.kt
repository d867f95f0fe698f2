/*
 * Turns a radio choice on the edit screen into an OnBoardData value held by the view model. Role
 * buttons write role, and goal buttons write goal. Each button maps to a fixed id string and an
 * English label. Goal values also carry a localized string resource, while role values pass null
 * in that slot. A checked id that matches no button in the chosen group throws
 * IllegalStateException through error.
 */
package profile.edit

import android.widget.RadioGroup
import app.onboard.OnBoardData
import com.meltatix.R
import com.meltatix.features.main.settings.edit.ProfileEditActivity

class ProfileEditRadioListener(private val activity:ProfileEditActivity,
                               private val key:Int): RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // key 0 handles the role group, any other key the goal group
        when(key){
            0 -> {
                // The mapping does not follow the field order: rbRole3 yields id "1", rbRole1
                // yields "2" and rbRole2 yields "3".
                when(checkedId){
                    activity.binding.rbRole3.id -> {
                        activity.viewModel.role.value = OnBoardData("1", "Player",null)
                    }
                    activity.binding.rbRole1.id -> {
                        activity.viewModel.role.value = OnBoardData("2", "Coach",null)
                    }
                    activity.binding.rbRole2.id -> {
                        activity.viewModel.role.value = OnBoardData("3", "Parents",null)
                    }
                    else -> error("Invalid radio button id")
                }
            }
            else -> {
                // A checkedId of -1, which RadioGroup reports when its selection is cleared,
                // matches neither button and reaches the throwing branch.
                when(checkedId){
                    activity.binding.rbGoal1.id -> {
                        // ProfileEditSaver sends only the id, "1" or "2", and not the label or the
                        // localized text.
                        activity.viewModel.goal.value = OnBoardData("1", "Become a Pro",
                            activity.getString(R.string.become_a_pro)
                        )
                    }
                    activity.binding.rbGoal2.id -> {
                        activity.viewModel.goal.value = OnBoardData("2", "For Fun",
                            activity.getString(R.string.for_fun)
                        )
                    }
                    else -> error("Invalid radio button id")
                }
            }
        }
    }
}
