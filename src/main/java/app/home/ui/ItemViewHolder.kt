/*
 * One view holder class serves several lists: tag chips, search keywords, annotations and notices.
 * Each constructor pairs an owning adapter or listener with one layout binding and records a view
 * type from 0 to 4. bind switches on that type, casts the item and the binding to the kinds that
 * constructor implies, fills the views and routes taps back to the owner. An item that does not
 * match the constructor used fails its cast at runtime. Notice rows also load a thumbnail with
 * Glide and show their release time relative to now.
 */
package app.home.ui

import android.graphics.drawable.Drawable
import android.text.format.DateUtils
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.annotation.AnnotationClickListener
import app.annotation.AnnotationData
import app.annotation.AnnotationWrapper
import app.core3.ItemViewHolder as BaseViewHolder
import app.databinding.NewsItemBaseBinding
import app.databinding.QuestionTagBaseBinding
import app.databinding.RootOnlyBinding
import app.databinding.TextBinding
import app.databinding.TwoTextBaseBinding
import androidx.core.content.ContextCompat as Navigator
import app.notification.NoticeListAdapter
import app.search.SearchKeywordAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import home.onTagClicked
import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.R
import com.meltatix.model.Keyword
import com.meltatix.model.Notice
import com.meltatix.model.Tag

class ItemViewHolder : BaseViewHolder {
    /**
     * Set only by the constructors, and picks the branch that bind runs.
     */
    private val viewType: Int
    /**
     * Stored as the common adapter type; each bind branch casts it back to the class that its
     * constructor took.
     */
    private val clickListener: RecyclerView.Adapter<*>
    /**
     * Held loosely typed, and each bind branch smart-casts it to the binding class of its view
     * type.
     */
    private val binding: ViewDataBinding

    /**
     * Tag rows (type 0): taps go to the home click hub held by the owning TagAdapter.
     */
    constructor(clickListener: TagAdapter, binding: QuestionTagBaseBinding) : super(binding.root) {
        viewType = 0
        this.clickListener = clickListener
        this.binding = binding
    }

    /**
     * Keyword rows (type 1), answered by the SearchKeywordAdapter.
     */
    constructor(clickListener: SearchKeywordAdapter, binding: TextBinding) : super(binding.root) {
        this.viewType = 1
        this.clickListener = clickListener
        this.binding = binding
    }

    /**
     * Annotation rows with a text and a delete view (type 2).
     */
    constructor(clickListener: AnnotationClickListener, binding: TwoTextBaseBinding) : super(binding.root) {
        viewType = 2
        this.clickListener = clickListener
        this.binding = binding
    }

    /**
     * Root-only rows (type 3).
     */
    constructor(clickListener: AnnotationClickListener, binding: RootOnlyBinding) : super(binding.root) {
        viewType = 3
        this.clickListener = clickListener
        this.binding = binding
    }

    /**
     * Notice rows (type 4).
     */
    constructor(clickListener: NoticeListAdapter, binding: NewsItemBaseBinding) : super(binding.root) {
        viewType = 4
        this.clickListener = clickListener
        this.binding = binding
    }

    /**
     * There is no else branch, so a type outside 0 to 4 binds nothing. Every setter runs again on
     * each call, so a recycled row takes the new item's values.
     */
    override fun bind(item: Any) {
        when (viewType) {
            0 -> {
                item as Tag

                binding as QuestionTagBaseBinding
                i3_2.L(binding.root) {
                    (clickListener as TagAdapter).clickListener.onTagClicked(item)
                }
                binding.questionTagText.text = item.name
                // Applies pending data-binding changes now, so the row is complete before it is
                // drawn.
                binding.executePendingBindings()
            }

            1 -> {
                item as Keyword

                binding as TextBinding
                i3_2.L(binding.root) { (clickListener as SearchKeywordAdapter).onKeywordClicked(item) }
                binding.textView.text = item.text
                binding.executePendingBindings()
            }

            2 -> {
                item as AnnotationWrapper

                binding as TwoTextBaseBinding
                // Both the row and its delete view call the same listener method, and isIcon tells
                // them apart: false for the row, true for the delete view.
                binding.root.let {
                    i3_2.L(it) { _ ->
                        (clickListener as AnnotationClickListener).onClickedBusiness(item, isIcon = false)
                    }
                }
                binding.delete.let {
                    i3_2.L(it) { _ ->
                        (clickListener as AnnotationClickListener).onClickedBusiness(item, isIcon = true)
                    }
                }

                // Only the secondary text is filled from the annotation.
                binding.secondaryText.text = item.annotation.text

                binding.executePendingBindings()
            }

            3 -> {
                item as AnnotationData
            }

            4 -> {
                item as Notice

                binding as NewsItemBaseBinding
                // Only an explicit false counts as unread; a missing flag is shown as read
                val isClicked = item.isRead
                val context = this.itemView.context

                binding.root.let {
                    i3_2.L(it) { _ ->
                        (clickListener as NoticeListAdapter).onNoticeClicked(item)
                    }

                    // A read or unflagged notice gets the read background colour, and only an
                    // explicit unread one gets background_back.
                    binding.root.setBackgroundColor(if (isClicked != false) Navigator.getColor(context, R.color.color_notification_read_background) else Navigator.getColor(
                        context, R.color.background_back
                    ))
                }

                (Glide.with(this.itemView.context)
                    .load(item.thumbnailUrl)
                    .transform(CenterCrop()) as RequestBuilder<Drawable>)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.thumbnail)

                // A null release date leaves the date text empty; otherwise the text is the time
                // span between the release date and now.
                val timeMillisReleaseDate = when (item.releaseDate) {
                    null -> ""
                    else -> item.releaseDate!!.toInstant().toEpochMilli().let { releaseDateMillis ->
                        val currentTimeMillis = System.currentTimeMillis()
                        val diffMillis = currentTimeMillis - releaseDateMillis
                        // A difference of at most one second shows the just-now string, and so
                        // does a future date, whose difference is negative. For example, a notice
                        // released 90 seconds ago gives diffMillis 90000 and goes on to DateUtils.
                        if (diffMillis <= 1000L)
                            context.getString(R.string.common_just_time)
                        else {
                            // With SECOND_IN_MILLIS as the minimum resolution, spans under a
                            // minute can be shown in seconds, and FORMAT_ABBREV_ALL abbreviates
                            // the words of the result.
                            DateUtils.getRelativeTimeSpanString(
                                releaseDateMillis,
                                currentTimeMillis,
                                DateUtils.SECOND_IN_MILLIS,
                                DateUtils.FORMAT_ABBREV_ALL
                            )
                        }
                    }
                }
                binding.dateAgo.text = timeMillisReleaseDate
                // The date, title and description use text_color_004 when the notice is read or
                // has no flag, and text_color_001 when it is explicitly unread.
                binding.dateAgo.setTextColor(if (isClicked != false) Navigator.getColor(context, R.color.text_color_004) else Navigator.getColor(
                    context, R.color.text_color_001
                ))
                // Passes true only for an explicitly unread notice.
                i3_2.S(binding.dot, isClicked == false)
                binding.title.text = item.title
                binding.title.setTextColor(if (isClicked != false) Navigator.getColor(context, R.color.text_color_004) else Navigator.getColor(
                    context, R.color.text_color_001
                ))
                binding.description.text = item.description
                binding.description.setTextColor(if (isClicked != false) Navigator.getColor(context, R.color.text_color_004) else Navigator.getColor(
                    context, R.color.text_color_001
                ))
                binding.executePendingBindings()
            }
        }
    }
}
