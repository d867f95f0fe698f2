/*
 * One class covers many click handlers, and the kind number given at construction decides how
 * target and payload are cast and what runs. Most kinds hand a Content, Course, PlanDetailsContent
 * or Keyword to a callback property on an adapter. Others share a link, return a chosen module
 * from a dialog, or open content, tag or instructor screens through a home fragment. invoke(Any?)
 * is the entry point: it sends kind 12 to TabSelectHook and every other kind to invoke(View),
 * casting the argument to View first.
 */
package app.navigation

import androidx.core.os.bundleOf
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.meltatix.R
import com.meltatix.features.main.MainActivity
import com.meltatix.features.main.hack.beginning.HacksBeginningActivity
import com.meltatix.model.Clip
import com.meltatix.model.Content
import com.meltatix.model.Course
import com.meltatix.model.Instructor
import com.meltatix.model.Jumbotron
import com.meltatix.model.Keyword
import com.meltatix.model.Module
import com.meltatix.model.Tag
import adapters.ContentAdapter
import app.content.ContentListAdapter
import app.contentdetails.ContentDetailsAdapter
import app.contentdetails.ContentDetailsTopLayoutItem
import app.contentdetails.DetailPageHolder
import app.contentdetails.InstructorContentAdapter
import app.contentdetails.PlanDetailsContent
import app.course.CourseDetailsAdapter
import app.course.DetailsViewHolder
import app.course.SelectModuleDialog
import app.course.TopLayoutItem
import app.hack.ClipViewHolder
import home.ContentTypeSwitchMap
import app.home.ui.ContentAdapter as ContentHomeHolder
import app.home.ui.ContentAdapter as HomeContentAdapter
import app.home.ui.ContentAdapter2 as HomeContentListAdapter
import app.home.ui.InstructorAdapter
import app.home.ui.JumbotronAdapter
import app.home.ui.TagAdapter
import instructor.detail.CourseAdapter
import instructor.detail.InstructorListAdapter
import programs.ProgramsAdapter
import programs.TrainingAdapter
import app.search.SearchFragment
import app.search.SearchKeywordAdapter
import app.search.SearchResultAdapter
import app.main.events.TabSelectHook
import app.utils.AppUtils
import home.fragment
import timber.log.Timber

/**
 * Click, navigation and paging callbacks; [kind] selects which one runs.
 */
class NavigationLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : (Any?) -> Any? {
    /**
     * A non-View argument for any kind except 12 fails at the cast with ClassCastException before
     * any branch runs.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            4, 5, 6, 7, 8, 9, 10, 11, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27,
            -> invoke((p1 as View))
            // Kinds 0, 1 and 3 (library code) are kept in NavigationLambdaLibraries, out of the
            // build. Kind 12 is the tab controller hook (see TabSelectHook).
            12 -> TabSelectHook(kind, target, payload).invoke(p1)
            else -> {
                // Kinds not listed here, such as 2 or anything above 27, still reach invoke(View),
                // where they land in its final keyword branch.
                invoke((p1 as View))
            }
        }
        // The result of TabSelectHook is dropped, so every call returns Unit whatever kind ran.
        return Unit
    }

    /**
     * Each branch casts target and payload to the pair its kind expects; constructing with a
     * mismatched pair throws ClassCastException only when the click arrives, not at construction.
     */
    fun invoke(view: View) {
        when (kind) {
            4 -> {
                // Kinds 4, 8, 9, 13, 21 and 26 follow this pattern: the payload Content goes
                // unchanged to the adapter's onContentClick, and the adapter's callback decides
                // what happens next.
                val content = payload as Content
                (target as ContentListAdapter).onContentClick.invoke(content)
            }
            5 -> {
                val details = payload as PlanDetailsContent
                (target as ContentDetailsAdapter).instructorProfileClickListener.invoke(details)
            }
            6 -> {
                val content = payload as Content
                (target as ContentDetailsAdapter).onSimilarContentClick.invoke(content)
            }
            7 -> {
                val item = target as ContentDetailsTopLayoutItem
                val code = item.contentDetail.code
                // With no code there is nothing to share, so the click does nothing; kind 14
                // applies the same guard to a Clip.
                if (code != null) {
                    val holder = payload as DetailPageHolder
                    val context = holder.itemView.context
                    AppUtils.shareContentLink(context, code)
                }
            }
            8 -> {
                val content = payload as Content
                (target as InstructorContentAdapter).onContentClick.invoke(content)
            }
            9 -> {
                val content = payload as Content
                (target as CourseDetailsAdapter).onContentClick.invoke(content)
            }
            10 -> {
                val item = target as TopLayoutItem
                val code = item.course.code
                if (code != null) {
                    val holder = payload as DetailsViewHolder
                    val context = holder.itemView.context
                    val url = String.format("https://courses.example/course/%s", code)
                    // Any exception while logging or starting the chooser, such as no app able to
                    // handle the send, is caught and dropped, so a failed share gives no feedback.
                    runCatching {
                        Timber.d("--- shareLink: $url")
                        val intent = Intent()
                        intent.action = "android.intent.action.SEND"
                        intent.putExtra("android.intent.extra.TEXT", url)
                        intent.type = "text/plain"
                        context.startActivity(Intent.createChooser(intent, "Share"))
                    }
                }
            }
            11 -> {
                val dialog = target as SelectModuleDialog
                val module = payload as Module
                // The bundle carries the module under "module" and true under
                // "result_module_click_action"; bundleOf accepts the Module only if its type is
                // one Bundle can hold, otherwise it throws IllegalArgumentException.
                val result = bundleOf(
                    Pair("module", module),
                    Pair("result_module_click_action", true)
                )
                AppUtils.setFragmentResult(result, dialog)
                // The result is set before the dialog is dismissed.
                dialog.dismiss()
            }
            13 -> {
                val content = payload as Content
                (target as ContentAdapter).onContentClick.invoke(content)
            }
            14 -> {
                val clip = target as Clip
                val code = clip.code
                if (code != null) {
                    val holder = payload as ClipViewHolder
                    val context = holder.itemView.context
                    AppUtils.shareContentLink(context, code)
                }
            }
            15 -> {
                val handler = (target as ContentHomeHolder).handler
                val content = payload as Content
                val type = content.type
                // The content type's ordinal is mapped through the switch map; a null type becomes
                // -1, which is never 1, so it always takes the openContent path.
                val index = if (type != null) {
                    ContentTypeSwitchMap.`$SwitchMap$com$meltatix$model$Content$ContentType`[type.ordinal]
                } else {
                    -1
                }
                val fragment = handler.fragment
                // Only a mapped value of 1 opens HacksBeginningActivity; every other value opens
                // the content through the fragment's view model.
                if (index == 1) {
                    val factory = HacksBeginningActivity.intentFactory
                    val context = fragment.requireContext()
                    // requireContext throws IllegalStateException if the fragment is not attached;
                    // a null content code is passed as the text "null".
                    fragment.startActivity(factory.createIntent(context, content.code.toString()))
                    // The custom transition is skipped when the fragment has no activity, although
                    // the intent has already been started.
                    fragment.activity?.overridePendingTransition(R.anim.open_next, R.anim.close_main)
                } else {
                    fragment.viewModel.openContent(content)
                }
            }
            16 -> {
                val handler = (target as JumbotronAdapter).handler
                val feature = payload as Jumbotron.Feature
                val url = feature.url
                if (url != null) {
                    val playCheck = url.contains("play")
                    val fragment = handler.fragment
                    if (playCheck && url.contains("playable=true")) {
                        val uri = Uri.parse(url)
                        fragment.viewModel.openUri(uri)
                    } else {
                        val uri = Uri.parse(url)
                        fragment.startActivity(Intent("android.intent.action.VIEW", uri))
                    }
                }
            }
            17 -> {
                val handler = (target as InstructorAdapter).handler
                val instructor = payload as Instructor
                val code = instructor.code
                // A null instructor code returns from invoke at once, so nothing is built or
                // opened.
                val detail = home.HomeScreens.q(code ?: return, null)
                com.bumptech.glide.d_2.l0(handler.fragment, detail)
            }
            18 -> {
                // Same type routing as kind 15, reached through a different adapter's handler;
                // kind 20 repeats it again.
                val handler = (target as HomeContentAdapter).handler
                val content = payload as Content
                val type = content.type
                val index = if (type != null) {
                    ContentTypeSwitchMap.`$SwitchMap$com$meltatix$model$Content$ContentType`[type.ordinal]
                } else {
                    -1
                }
                val fragment = handler.fragment
                if (index == 1) {
                    val factory = HacksBeginningActivity.intentFactory
                    val context = fragment.requireContext()
                    fragment.startActivity(factory.createIntent(context, content.code.toString()))
                    fragment.activity?.overridePendingTransition(R.anim.open_next, R.anim.close_main)
                } else {
                    fragment.viewModel.openContent(content)
                }
            }
            19 -> {
                val handler = (target as TagAdapter).handler
                val tag = payload as Tag
                // A missing tag name becomes an empty string and the numeric id becomes text, so a
                // tag with null name and id 7 passes "" and "7".
                val name = tag.name ?: ""
                val id = tag.id.toString()
                val detail = home.HomeScreens.p(name, id)
                com.bumptech.glide.d_2.l0(handler.fragment, detail)
            }
            20 -> {
                val handler = (target as HomeContentListAdapter).handler
                val content = payload as Content
                val type = content.type
                val index = if (type != null) {
                    ContentTypeSwitchMap.`$SwitchMap$com$meltatix$model$Content$ContentType`[type.ordinal]
                } else {
                    -1
                }
                val fragment = handler.fragment
                if (index == 1) {
                    val factory = HacksBeginningActivity.intentFactory
                    val context = fragment.requireContext()
                    fragment.startActivity(factory.createIntent(context, content.code.toString()))
                    fragment.activity?.overridePendingTransition(R.anim.open_next, R.anim.close_main)
                } else {
                    fragment.viewModel.openContent(content)
                }
            }
            21 -> {
                val content = payload as Content
                (target as InstructorListAdapter).onContentClick.invoke(content)
            }
            22 -> {
                val course = payload as Course
                (target as CourseAdapter).onProgramClick.invoke(course)
            }
            23 -> {
                val course = payload as Course
                (target as ProgramsAdapter).onProgramClick.invoke(course)
            }
            24 -> {
                val course = payload as Course
                (target as TrainingAdapter).onTrainingClick.invoke(course)
            }
            25 -> {
                val fragment = target as SearchFragment
                val tag = payload as Tag
                val name = tag.name ?: ""
                val id = tag.id.toString()
                // Unlike kind 19, the search fragment itself is passed, not a handler's fragment.
                com.bumptech.glide.d_2.l0(fragment, home.HomeScreens.p(name, id))
            }
            26 -> {
                val content = payload as Content
                (target as SearchResultAdapter).onContentClick.invoke(content)
            }
            27 -> {
                // Kinds 26 and 27 share SearchResultAdapter, with content and course clicks going
                // to separate callbacks.
                val course = payload as Course
                (target as SearchResultAdapter).onCourseClick.invoke(course)
            }
            else -> {
                // Fallback for every kind not matched above, expecting a Keyword payload and a
                // SearchKeywordAdapter target.
                val keyword = payload as Keyword
                (target as SearchKeywordAdapter).onKeywordClick.invoke(keyword)
            }
        }
    }
}
