package app.content

import app.databinding.AbstractContentDetailsBinding
import app.databinding.AbstractVideoCardBinding
import app.databinding.CardListBindingBase
import app.databinding.ContentDetailBindingBase
import com.google.android.gms.internal.measurement.i3_2

/**
 * Runs once a card's badge list is committed: the badge row shows only when it holds a badge.
 * [kind] names the card's binding: 5 ContentDetailBindingBase, 7 and 8 AbstractVideoCardBinding,
 * 9 CardListBindingBase, 10 AbstractContentDetailsBinding.
 */
class CardBadges(val holder: CardViewHolder, val kind: Int) : Runnable {
    override fun run() {
        val binding = holder.binding
        val list = when (kind) {
            5 -> (binding as ContentDetailBindingBase).rvTags
            7, 8 -> (binding as AbstractVideoCardBinding).rvTags
            9 -> (binding as CardListBindingBase).rvTags
            else -> (binding as AbstractContentDetailsBinding).rvTags
        }
        i3_2.S(list, holder.adapter.itemCount != 0)
    }
}
