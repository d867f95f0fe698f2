package home

import android.content.Intent
import android.net.Uri
import com.bumptech.glide.d_2
import com.meltatix.R
import com.meltatix.features.main.home.TabHomeFragment
import com.meltatix.features.main.hack.beginning.HacksBeginningActivity
import com.meltatix.model.Content
import com.meltatix.model.Instructor
import com.meltatix.model.Jumbotron
import com.meltatix.model.Tag

/*
 * The home tab's click hub: TabHomeFragmentHolder wraps the tab's fragment, and the home rows'
 * taps go through these members.
 */

/** The home tab, as the screen detail screens are opened over. */
val TabHomeFragmentHolder.host: TabHomeFragment get() = tabHomeFragment

val TabHomeFragmentHolder.fragment: TabHomeFragment get() = tabHomeFragment

/** The holder itself, as the navigator its "more" links use. */
val TabHomeFragmentHolder.navigator: TabHomeFragmentHolder get() = this

/** A coach: opens the instructor's details. A coach without a code does nothing. */
fun TabHomeFragmentHolder.onClickInstructor(instructor: Instructor) {
    val code = instructor.code ?: return
    d_2.l0(tabHomeFragment, HomeScreens.q(code, null))
}

/**
 * A jumbotron page: a URL with "play" and "playable=true" opens in the app as a deep link, any
 * other URL goes to whatever app views it. A page without a URL does nothing.
 */
fun TabHomeFragmentHolder.onClickJumbotronFeature(feature: Jumbotron.Feature) {
    val url = feature.url ?: return
    if (url.contains("play") && url.contains("playable=true")) {
        tabHomeFragment.mainViewModel.handleDeepLink(Uri.parse(url))
    } else {
        runCatching { tabHomeFragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
    }
}

/** A top-5 question tag: opens the tag's contents, titled with its name. */
fun TabHomeFragmentHolder.onTagClicked(tag: Tag) {
    d_2.l0(tabHomeFragment, HomeScreens.p(tag.name ?: "", tag.id.toString()))
}

/**
 * A content card: a short clip opens the clip feed at that clip (sliding in), any other content
 * opens in the player (with the access check).
 */
fun TabHomeFragmentHolder.onContentClicked(content: Content) {
    if (content.isHackShort()) {
        val context = tabHomeFragment.context ?: return
        tabHomeFragment.startActivity(HacksBeginningActivity.newIntent(context, content.code.toString()))
        tabHomeFragment.activity?.overridePendingTransition(R.anim.open_next, R.anim.close_main)
    } else {
        tabHomeFragment.mainViewModel.openContent(content)
    }
}
