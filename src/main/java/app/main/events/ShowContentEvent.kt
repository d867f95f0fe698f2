/*
 * Turns a content item into one event: a null content code emits nothing; otherwise canAccess
 * picks between ShowContentDetails with the passed metadata and ShowSubscriptions.
 */
package app.main.events

import com.meltatix.features.main.MainViewModel
import com.meltatix.model.Content
import app.preferences.UserSession

class ShowContentEvent(private val content: Content, private val viewModel: MainViewModel, private val source: String?, private val title: String?, private val sourceCode: String?, private val params: HashMap<String, Any>?) {
    suspend operator fun invoke() {
		content.code?.let {
			// The cast throws ClassCastException if userPreference is not a UserSession.
			if ((viewModel.userPreference as UserSession).canAccess(content)) {
            viewModel.events.emit(ShowContentDetails(it, source, title, false, sourceCode, params))
			} else {
            // sourceCode becomes the subscription event's source, and the content code becomes its
            // contentCode.
            viewModel.events.emit(ShowSubscriptions(sourceCode, it))
			}
		}
    }
}
