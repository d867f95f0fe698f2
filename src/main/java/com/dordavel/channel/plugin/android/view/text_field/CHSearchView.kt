/*
 * A search field view that passes each text change from its inner text field to
 * onTextChangeListener and reads a hint key and an icon size from XML attributes. initBinding
 * inflates the layout and attaches it to this view. The init block then wires the watcher and
 * applies the attributes, and getText reads the current text back.
 */
package com.dordavel.channel.plugin.android.view.text_field

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChPluginViewSearchBinding
import com.dordavel.channel.plugin.android.util.Utils
import com.dordavel.channel.plugin.android.view.handler.EditTextChangedListener
import io.channel.plugin.android.base.view.BaseView

class CHSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<ChPluginViewSearchBinding>(context, attrs, defStyleAttr) {
    /**
     * Defaults to a no-op. The watcher reads this property on every change, so reassigning it
     * after construction takes effect.
     */
    var onTextChangeListener: (text: String) -> Unit = { }

    init {
        binding.chTextFieldViewSearchKeyword.setWatchedTextChangedListener(
            EditTextChangedListener { onTextChangeListener.invoke(it) }
        )

        attrs?.let { valueAttr: AttributeSet ->
            val typedArray = context.obtainStyledAttributes(valueAttr, R.styleable.CHSearchView)
            try {
                binding.chTextFieldViewSearchKeyword.setHintTextKey(typedArray.getString(R.styleable.CHSearchView_ch_search_hintKey))
                // Falls back to 20 dp converted to pixels when the attribute is not set.
                val iconSize = typedArray.getDimensionPixelSize(R.styleable.CHSearchView_ch_search_iconSize, Utils.dpToPx(context, 20f).toInt())
                // Resize the leading search icon to the configured size.
                binding.chTextFieldViewSearchKeyword.setCompoundDrawablesRelative(
                    binding.chTextFieldViewSearchKeyword.compoundDrawablesRelative.getOrNull(0)?.apply {
                        // mutate keeps the new bounds from reaching other drawables that share
                        // this state. When there is no start drawable, null is passed instead, and
                        // the other three positions are always cleared.
                        mutate().setBounds(0, 0, iconSize, iconSize)
                    },
                    null,
                    null,
                    null
                )
            } finally {
                // Recycling in finally hands the TypedArray back even when reading an attribute
                // throws.
                typedArray.recycle()
            }
        }
    }

    override fun initBinding(): ChPluginViewSearchBinding =
        ChPluginViewSearchBinding.inflate(LayoutInflater.from(context), this, true)

    fun getText(): String? = binding.chTextFieldViewSearchKeyword.text?.toString()
}
