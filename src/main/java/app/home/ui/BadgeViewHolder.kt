/*
 * Styles one badge from a category, with a tinted rounded background, a text color and the label,
 * and falls back to app colors when a value fails to parse.
 */
package app.home.ui

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.meltatix.R
import com.meltatix.model.Course
import util.getAppColorInt
import app.core3.ItemViewHolder
import app.databinding.TextBaseBinding

class BadgeViewHolder(private val binding: TextBaseBinding) :
  ItemViewHolder(binding.root) {

  override fun bind(item: Any) {
    // Any item that is not a Course.Category throws ClassCastException here.
    item as Course.Category

    // Colors that fail to parse fall back to the app's defaults
    val backgroundColor = runCatching { Color.parseColor(item.backgroundColor) }.getOrDefault(
      itemView.context.getAppColorInt(R.color.lightPrimaryColor)
    )
    // The rounded drawable takes the chosen tint; if the lookup returns null, the text is left
    // with no background.
    val background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_rect_primary_r8)
    background?.setTint(backgroundColor)
    binding.text.background = background

    val textColor = runCatching { Color.parseColor(item.textColor) }.getOrDefault(
      itemView.context.getAppColorInt(R.color.staticWhite)
    )
    binding.text.apply {
      setTextColor(textColor)
      text = item.text
    }

    // Applies the new values at once instead of on the next frame.
    binding.executePendingBindings()
  }

}
