/*
 * Writes a radio group's choice into the owning fragment's view model. The kind decides which
 * fragment type owner is cast to and which state it sets: 0 and 1 set basedOnFlow, 2 sets the goal
 * selection, and any other kind sets the role selection.
 */
package app.tabs

import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import clip.ClipFragment
import app.onboard.OnBoardData
import app.onboard2.OnboardGoalFragment
import app.onboard2.RoleFragment
import com.meltatix.R
import com.meltatix.features.main.byposition.TabByPositionFragment
import com.meltatix.model.BasedOn

class RadioCheckListener(private val owner:Fragment, private val kind:Int):RadioGroup.OnCheckedChangeListener{

    override fun onCheckedChanged(group:RadioGroup?,checkedId:Int) {
        when(kind){
            0->{
                // This cast throws ClassCastException if owner is not the fragment type this kind
                // expects; the same holds in every branch.
                val me = owner as TabByPositionFragment
                me.viewModel.basedOnFlow.value =
                    when(checkedId){
                        // Any id other than these two buttons, such as the -1 a RadioGroup reports
                        // when cleared, returns early and leaves basedOnFlow unchanged.
                        R.id.rbPositions->
                            BasedOn.POSITIONS
                        R.id.rbInterests->
                            BasedOn.INTERESTS
                        else->
                            return
                    }
            }
            1->{
                val me = owner as ClipFragment
                me.viewModel.basedOnFlow.value = when(checkedId){
                    R.id.rbPositions->BasedOn.POSITIONS
                    R.id.rbInterests->BasedOn.INTERESTS
                    else->return
                }
            }
            2->{
                val me = owner as OnboardGoalFragment
                val key = when(checkedId){
                    // Unlike kinds 0 and 1, an unknown id here, including -1 from a cleared group,
                    // throws instead of being ignored.
                    R.id.rbPro->
                        OnBoardData("1", "Become a Pro", null)
                    R.id.rbForFun->
                        OnBoardData("2", "For Fun", null)
                    else->throw IllegalStateException("Invalid radio button id")
                }
                me.viewModel.goalSelection.value = key
            }
            else->{
                val me = owner as RoleFragment
                val key = when (checkedId) {
                    // Role entries also carry a localized label read from string resources, while
                    // goal entries pass null.
                    R.id.rbPlayer->
                        OnBoardData("1", "Player", me.getString(R.string.player))
                    R.id.rbCoach->
                        OnBoardData("2", "Coach", me.getString(R.string.coach))
                    R.id.rbParents->
                        OnBoardData("3", "Parents", me.getString(R.string.parents))
                    else->throw IllegalStateException("Invalid radio button id")
                }
                me.viewModel.roleSelection.value = key
            }
        }

    }
}
