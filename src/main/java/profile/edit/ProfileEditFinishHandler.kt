/*
 * Closes the edit screen with RESULT_OK once the ProfileUpdated state arrives and ignores every
 * other dialog state.
 */
package profile.edit

import android.app.Activity
import com.meltatix.features.main.settings.edit.ProfileEditActivity

class ProfileEditFinishHandler (private val activity:ProfileEditActivity){

    suspend fun handle(it: DialogState){
        if (it == ProfileUpdated){
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
