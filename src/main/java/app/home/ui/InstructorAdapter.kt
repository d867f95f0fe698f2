package app.home.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.content.ItemDiffCallback
import app.databinding.ThumbnailTextBindingBase
import com.meltatix.model.Instructor
import home.TabHomeFragmentHolder
import home.HomeAdapter

class InstructorAdapter(val clickListener: TabHomeFragmentHolder) :
  ListAdapter<Any, InstructorViewHolder>(diffCallback) {

  /** The coaches row of [homeAdapter]'s list; taps go to its click hub. */
  constructor(homeAdapter: HomeAdapter) : this(homeAdapter.clickListener)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstructorViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    return InstructorViewHolder(
      adapter = this,
      binding = ThumbnailTextBindingBase.inflate(layoutInflater, parent, false)
    )
  }

  override fun onBindViewHolder(holder: InstructorViewHolder, position: Int) {
    val item = getItem(position)

    // Any item that is not an Instructor throws ClassCastException here.
    holder.bindInstructor(instructor = item as Instructor)
  }

  /** The home click hub, under the name the click handlers read it by. */
  val handler: TabHomeFragmentHolder get() = clickListener

  companion object {
    /**
     * One diff callback in the companion object is shared by every adapter instance.
     */
    private val diffCallback = ItemDiffCallback<Any>(15)
  }

}
