/*
 * A clickable button for one contact. Setting item picks the messenger or the generic image, loads
 * the contact's icon into it and shows its title. A click on the root forwards to the item's
 * action with the current listener. Detaching clears the Glide request on the messenger image.
 */
package io.channel.plugin.android.lounge.app_messenger

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener
import com.dordavel.channel.plugin.android.databinding.ChPluginViewIntegrationAppButtonBinding
import com.dordavel.channel.plugin.android.manager.GlideManager
import com.dordavel.channel.plugin.android.model.entity.Contact
import com.dordavel.channel.plugin.android.model.rest.AppMessenger

import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.extension.ifTrue

internal class IntegrationAppButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChPluginViewIntegrationAppButtonBinding>(context, attrs, defStyleAttr) {
    var item: Contact? = null
        set(value) {
            field = value
            value?.let {
                // AppMessenger contacts use the messenger image and any other contact uses the
                // other image; this setter never hides the unused one.
                val image = ifTrue(
                    value is AppMessenger,
                    binding.chImageIntegrationMessengerApp,
                    binding.chImageIntegrationAnotherApp
                )
                image.visibility = View.VISIBLE
                value.setIcon(image as ImageView)
            }
            // Runs even for null, so clearing item also clears the name.
            binding.chTextIntegrationAppName.text = value?.title
        }
    var listener: OnIntegrationClickListener? = null

    init {
        binding.root.setOnClickListener {
            // Reads item and listener at click time, so later assignments take effect; a null item
            // makes the click do nothing.
            item?.doAction(listener)
        }
    }

    override fun initBinding(): ChPluginViewIntegrationAppButtonBinding {
        return ChPluginViewIntegrationAppButtonBinding
            .inflate(LayoutInflater.from(context), this, true)
    }

    override fun onDetachedFromWindow() {
        GlideManager.with(context).clear(binding.chImageIntegrationMessengerApp)
        super.onDetachedFromWindow()
    }
}
