/*
 * Shows a confirm dialog with a single done button: the view is inflated through a binding, the
 * window is made transparent and untitled, and the done button is routed to a dispatcher.
 */
package app.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.core2.LambdaDispatcher
import app.databinding.CardBaseBinding as FragmentNotificationConfirmDialogBinding
import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.R

/**
 * 단순 확인 다이얼로그 (메시지 + 확인 버튼)
 */
class NotificationConfirmDialogFragment : BaseDialogFragment(R.layout.fragment_notification_confirm_dialog, 2) {
    
    /**
     * Each key and default pairs with an entry of the bundle PopupDialogClickHandler builds, where
     * title and description are empty and cancelable is true.
     */
    private val title by DialogArgs.b(this, "title", "")
    private val description by DialogArgs.b(this, "description", "")
    private val cancelable by DialogArgs.b(this, "cancelable", true)
    
    private lateinit var binding: FragmentNotificationConfirmDialogBinding
    
    companion object {
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationConfirmDialogBinding.inflate(inflater)
        binding.setLifecycleOwner(viewLifecycleOwner)
        
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        
        return binding.getRoot()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // This is set once the view exists, so from then on back presses and outside touches
        // follow the argument.
        isCancelable = cancelable
        
        i3_2.L(binding.doneButton) { LambdaDispatcher(this, 24)(it) }
    }
}
