/*
 * The upcoming popup dialog: the view is inflated with data binding in onCreateView, and
 * onViewCreated then applies the cancelable argument and wires both buttons, giving each its own
 * PopupResultClickHandler kind.
 */
package app.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.databinding.ConfirmDialogBaseBinding
import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.R

/**
 * The "upcoming" popup (UpcomingPopupDialogFragment): a confirm and a cancel button, each posting
 * its result (PopupResultClickHandler 0 and 1) and closing the dialog.
 */
class Converter : BaseDialogFragment(R.layout.fragment_upcoming_popup_dialog, 3) {

    private val cancelable by DialogArgs.b(this, "cancelable", true)

    /**
     * Assigned in onCreateView, which runs before onViewCreated, so it is always set when the
     * buttons are wired.
     */
    private lateinit var binding: ConfirmDialogBaseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upcoming_popup_dialog, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The title feature has to be requested before the dialog's content view is set, or the
        // window throws.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies the argument both to the back key and to touches outside the dialog.
        isCancelable = cancelable
        i3_2.L(binding.confirmButton, PopupResultClickHandler(this, 0))
        i3_2.L(binding.cancelButton, PopupResultClickHandler(this, 1))
    }
}
