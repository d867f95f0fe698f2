/*
 * A custom view that shows one key and value pair of a follow-up contact; each property setter
 * stores the value and writes it straight into its bound TextView, so assigning null clears that
 * text.
 */
package io.channel.plugin.android.feature.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.dordavel.channel.plugin.android.databinding.ChViewFollowUpContactItemBinding

import io.channel.plugin.android.base.view.BaseView

internal class ChFollowUpContactItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<ChViewFollowUpContactItemBinding>(context, attrs, defStyleAttr) {

    var key: String? = null
        set(value) {
            field = value
            binding.chTextFollowUpContactEntryKey.text = value
        }

    var value: String? = null
        set(value) {
            field = value
            binding.chTextFollowUpContactEntryValue.text = value
        }

    override fun initBinding(): ChViewFollowUpContactItemBinding {
        // Inflates with attachToRoot true, so the layout's views become children of this view.
        return ChViewFollowUpContactItemBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }
}
