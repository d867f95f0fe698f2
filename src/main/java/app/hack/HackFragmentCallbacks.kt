/*
 * One callback class takes three roles, chosen by kind. Kind 0 stores a player item, 1 opens
 * instructor detail, and any other kind handles a clip's content code. The argument is cast to the
 * type its kind expects, so a mismatched argument throws.
 */
package app.hack

import androidx.fragment.app.commit
import com.meltatix.R
import com.meltatix.features.main.hack.TabHackFragment
import com.meltatix.model.Clip
import com.meltatix.model.Instructor
import analytics.ScreenName
import instructor.detail.InstructorDetailFragment

class HackFragmentCallbacks(private val fragment: TabHackFragment, private val kind: Int) :
    (Any?) -> Unit {
        override fun invoke(p: Any?) {

      when(kind){
          0->{ val exoPlayerItem = p as ExoPlayerItem

              // The player already held at this position is released before the new item replaces
              // it.
              fragment.hackItems[exoPlayerItem.position]?.exoPlayer?.release()

              fragment.hackItems[exoPlayerItem.position] = exoPlayerItem
          }
          1->{val data = p as Instructor

              fragment.childFragmentManager.commit {
                  setCustomAnimations(
                      R.anim.nav_default_enter_anim,
                      R.anim.nav_default_exit_anim,
                      R.anim.nav_default_pop_enter_anim,
                      R.anim.nav_default_pop_exit_anim
                  )
                  // The detail is added over the tab's content, not swapped in, and addToBackStack
                  // lets Back remove it.
                  add(
                      R.id.fragmentContainerView,
                      InstructorDetailFragment.newInstance(
                          data.code, null
                      ),
                      null
                  )
                  addToBackStack(null)
              }
          }
          else->{val clip = p as Clip
              // Subscribers fetch the content now, and others have the code saved with the Hacks
              // screen name. A clip without originalContentCode is ignored.
              clip.originalContentCode?.let { code ->
                  if (fragment.hackViewModel.userPreference.user.hasValidSubscription == true)
                      fragment.mainViewModel.fetchContentDefault(code)
                  else fragment.mainViewModel.saveDefault(ScreenName.Hacks.rawVale, code)
              }
          }
      }
    }
}
