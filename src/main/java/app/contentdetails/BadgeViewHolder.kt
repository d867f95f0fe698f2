/*
 * Binds a Badge into a text-only row. The label gets a rounded drawable tinted with the badge's
 * background color, plus the badge's text color and text. Each color is parsed from a string and
 * falls back to a resource color.
 */
package app.contentdetails

import android.graphics.Color
import androidx.core.content.ContextCompat
import app.core3.ItemViewHolder
import app.databinding.TextOnlyBaseBinding
import ui.Navigator
import com.meltatix.R
import com.meltatix.model.Badge

internal class BadgeViewHolder(private val binding: TextOnlyBaseBinding) :
    ItemViewHolder(binding.root) {

    override fun bind(data: Any) {
        val contentBadge = data as Badge
        // parseColor throws on a malformed or null string, and runCatching turns that into null so
        // the resource color is used.
        val backgroundColor = runCatching {
            Color.parseColor(contentBadge.backgroundColor)
        }.getOrNull()
            ?: Navigator.getColorOrNull(itemView.context, R.color.lightPrimaryColor)!!
        binding.label.background = ContextCompat.getDrawable(
            itemView.context,
            R.drawable.bg_rect_primary_r100
        )?.apply {
            setTint(backgroundColor)
        }
        binding.label.setTextColor(
            runCatching {
                Color.parseColor(contentBadge.textColor)
            }.getOrNull()
                ?: Navigator.getColorOrNull(itemView.context, R.color.staticWhite)!!
        )
        binding.label.text = contentBadge.text
        binding.executePendingBindings()
    }
}
