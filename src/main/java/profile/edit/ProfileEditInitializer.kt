/*
 * Acts as a no-argument function that, depending on its key, returns either the ten position
 * checkboxes of the edit screen or a new interest adapter built from the screen's user and view
 * model.
 */
package profile.edit

import com.meltatix.features.main.settings.edit.ProfileEditActivity
import kotlin.jvm.internal.Lambda

class ProfileEditInitializer(
    private val activity:ProfileEditActivity,
    private val key:Int):Lambda<Any>(0),
    Function0<Any> {
    override fun invoke(): Any {
        // key 0 yields the position checkboxes, any other key the interest adapter
        when(key){
            0 -> {
                // Elements come back in this listed order, which does not follow the numbering of
                // the checkbox field names.
                return listOf(
                    activity.binding.checkBox8, activity.binding.checkBox4, activity.binding.checkBox10,
                    activity.binding.checkBox1, activity.binding.checkBox5, activity.binding.checkBox6,
                    activity.binding.checkBox7, activity.binding.checkBox2, activity.binding.checkBox3,
                    activity.binding.checkBox9,
                )
            }
            else ->{
                // Each call creates a fresh adapter, so its selected and already-applied interests
                // start empty.
                return InterestAdapter(activity.me, activity.viewModel)
            }
        }
    }
}
