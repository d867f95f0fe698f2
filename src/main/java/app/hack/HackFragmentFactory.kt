/*
 * Builds a ClipAdapter for kind 0, with callbacks of kinds 0, 1 and 2 for players, instructors and
 * clips. Any other kind gets a ProgressListener.
 */
package app.hack

import com.meltatix.features.main.hack.TabHackFragment

class HackFragmentFactory(private val fragment: TabHackFragment, private val kind: Int) :
    () -> Any {
    override fun invoke(): Any {

      return  when(kind){
            0-> ClipAdapter(fragment.hackViewModel, HackFragmentCallbacks(fragment, 0), HackFragmentCallbacks(fragment, 1), HackFragmentCallbacks(fragment, 2))
            else->ProgressListener(fragment)
        }
    }

}
