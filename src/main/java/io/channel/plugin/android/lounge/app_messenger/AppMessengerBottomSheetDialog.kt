/*
 * A bottom sheet dialog that lists the given contacts in its integration view, routes item clicks
 * to the supplied listener and closes when its button is pressed.
 */
package io.channel.plugin.android.lounge.app_messenger

import android.content.Context
import android.view.LayoutInflater

import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener
import com.dordavel.channel.plugin.android.databinding.ChDialogBottomSheetAppMessengerBinding
import com.dordavel.channel.plugin.android.model.entity.Contact
import com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.BaseBottomSheetDialog

internal class AppMessengerBottomSheetDialog(
    context: Context,
    listener: OnIntegrationClickListener?,
    openedAppMessenger: List<Contact>?,
) : BaseBottomSheetDialog(context) {

    private val binding = ChDialogBottomSheetAppMessengerBinding.inflate(
        LayoutInflater.from(context)
    )

    init {
        addContentView(binding.root)
        binding.chViewDialogAppMessengerIntegration.also {
            it.setItemClickListener(listener)
            // A null contact list is shown as an empty list rather than passed on.
            it.setAppMessengers(openedAppMessenger.orEmpty())
        }
        binding.chButtonDialogAppMessenger.setOnClickListener {
            // cancel() also fires any cancel listener set on the dialog before dismissing it.
            cancel()
        }
    }
}
