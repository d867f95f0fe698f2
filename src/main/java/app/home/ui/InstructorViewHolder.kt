/*
 * Binds one instructor row. It hands the root to i3_2.L with a block that reports the instructor
 * to the adapter's click hub, loads the thumbnail with Glide and a cross-fade, and fills in the
 * name and career texts.
 */
package app.home.ui

import com.bumptech.glide.Glide
import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.model.Instructor
import util.convertDpToPx
import app.core3.ItemViewHolder
import app.databinding.ThumbnailTextBindingBase
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import home.onClickInstructor

class InstructorViewHolder(
  private val adapter: InstructorAdapter,
  private val binding: ThumbnailTextBindingBase
) : ItemViewHolder(binding.root) {

  override fun bind(item: Any) {
    // Items that are not Instructor throw ClassCastException.
    bindInstructor(item as Instructor)
  }

  fun bindInstructor(instructor: Instructor) {
    i3_2.L(binding.root) {
      adapter.clickListener.onClickInstructor(instructor = instructor)
    }

    val size = itemView.context.convertDpToPx(70)

    // Cloudinary images are requested scaled to the thumbnail height
    val profileImageUrl = instructor.profileImageUrl
    // A null URL makes this check false, so null goes to Glide unchanged. For a matching URL with
    // a size of 210, the upload segment gains h_210,c_scale/ right after it.
    val thumbnailUrl = if (profileImageUrl?.contains("res.cloudinary.com/YOUR_CLOUD_NAME/image/upload/") == true) {
      profileImageUrl?.replace(
        oldValue = "res.cloudinary.com/YOUR_CLOUD_NAME/image/upload/",
        newValue = "res.cloudinary.com/YOUR_CLOUD_NAME/image/upload/h_$size,c_scale/"
      )
    } else {
      profileImageUrl
    }

    Glide.with(itemView.context)
      .load(thumbnailUrl)
      .transition(DrawableTransitionOptions.withCrossFade())
      .into(binding.thumbnailImage)

    // The name goes into descriptionText and the career into titleText.
    binding.descriptionText.text = instructor.name
    binding.titleText.text = instructor.majorCareer

    binding.executePendingBindings()
  }

}
