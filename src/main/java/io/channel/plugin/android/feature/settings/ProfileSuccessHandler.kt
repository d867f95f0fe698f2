/*
 * Handles a successful load of the language list paired with the profile schema response. It
 * registers three inner Action1 binders through UserSelector, each forwarding one user value (the
 * language and the texting and email unsubscribe flags) to presenter.view. It then passes the
 * follow-up schemas to the view.
 */
package io.channel.plugin.android.feature.settings

import com.dordavel.channel.plugin.android.model.rest.Language
import com.dordavel.channel.plugin.android.model.rest.User
import com.dordavel.channel.plugin.android.network.ApiCaller
import com.dordavel.channel.plugin.android.selector.UserSelector
import com.dordavel.rx.functions.Action1

import io.channel.plugin.android.model.response.ProfileSchemaResponse

import tuple.ResultPair

// Binds user state to the settings view once languages and profile schemas are loaded.
internal class ProfileSuccessHandler(
    private val presenter: SettingsPresenter,
) : ApiCaller.SuccessFunction<ResultPair<List<Language>, ProfileSchemaResponse>> {

    override fun call(result: ResultPair<List<Language>, ProfileSchemaResponse>) {
        val languages = result.first
        val response = result.second

        // The loaded language list is captured in the binder, so every language callback hands the
        // full list alongside the user's current language.
        UserSelector.bindUser(UserBinder(languages)).bind(presenter)
        UserSelector.bindUnsubscribeTexting(UnsubscribeTextingBinder()).bind(presenter)
        UserSelector.bindUnsubscribeEmail(UnsubscribeEmailBinder()).bind(presenter)
        // A null schema list is replaced with an empty one, so the view never receives null.
        presenter.view.setFollowUpSchemas(response.profileSchemas ?: emptyList())
    }

    private inner class UserBinder(val languages: List<Language>): Action1<User> {
        override fun call(user: User) {
            presenter.view.onBindLanguageChange(user.language, languages)
        }
    }

    private inner class UnsubscribeTextingBinder: Action1<Boolean> {
        override fun call(unsubscribeTexting: Boolean) {
            presenter.view.onUnsubscribeTextingChanged(unsubscribeTexting)
        }
    }

    private inner class UnsubscribeEmailBinder: Action1<Boolean> {
        override fun call(unsubscribeEmail: Boolean) {
            presenter.view.onUnsubscribeEmailChanged(unsubscribeEmail)
        }
    }
}
