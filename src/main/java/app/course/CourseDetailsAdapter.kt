/*
 * Pages the course details screen's list items into rows: the header item becomes a
 * DetailsViewHolder and module content items become ContentViewHolder rows. The item's viewType
 * picks the holder type at creation, and binding hands the item to that holder. Callbacks and the
 * view model are kept as public properties so the holders, which receive this adapter as owner,
 * can call back into the screen.
 */
package app.course

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.meltatix.R
import com.meltatix.features.details.course.CourseDetailsViewModel
import app.content.ItemDiffCallback
import app.contentdetails.ContentViewHolder
import app.core3.ItemViewHolder
import app.databinding.CourseCardBindingBase
import app.databinding.VideoItemBaseBinding
import androidx.paging.PagingDataAdapter as PagedItemAdapter
import com.meltatix.model.Content
import app.preferences.UserPreference

class CourseDetailsAdapter(
    viewModel: CourseDetailsViewModel,
    onCTAButtonClick: ActionHandler,
    onContentClick: ActionHandler,
    onModuleStageLayoutClick: ActionHandler,
    userPreference: UserPreference
):PagedItemAdapter<ListItem,RecyclerView.ViewHolder>(
    DIFF_CALLBACK
){

    /**
     * Constructor parameters are republished as properties because holders read them through their
     * owner reference, such as viewModel.like() and onCTAButtonClick in DetailsViewHolder.bind.
     */
    val viewModel = viewModel
    val onCTAButtonClick = onCTAButtonClick
    val onContentClick = onContentClick
    val onModuleStageLayoutClick = onModuleStageLayoutClick
    val userPreference = userPreference

    companion object{
        private val DIFF_CALLBACK = ItemDiffCallback<ListItem>(5)
    }

    /**
     * A module content row was tapped.
     */
    fun onClick(content: Content) = onContentClick(content)

    override fun getItemViewType(position: Int): Int {
        // A null item, a placeholder not yet loaded, reports the header's type.
        return getItem(position)?.viewType ?: ContentViewType.TOP_LAYOUT.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(getItem(position) ?: return)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is a ContentViewType ordinal, and an int outside the enum throws. The when
        // has no else, so its two branches cover every constant.
        return when (ContentViewType.values()[viewType]) {
            ContentViewType.TOP_LAYOUT -> {
                DetailsViewHolder(
                    this, DataBindingUtil.inflate<CourseCardBindingBase>(
                        LayoutInflater.from(parent.context),
                        R.layout.layout_course_details_top, parent, false
                    ),userPreference
                )
            }

            ContentViewType.MODULE_CONTENTS -> {
                ContentViewHolder(
                    this, DataBindingUtil.inflate<VideoItemBaseBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.layout_course_details_content, parent, false
                    ),userPreference
                )
            }


        }
    }
}
