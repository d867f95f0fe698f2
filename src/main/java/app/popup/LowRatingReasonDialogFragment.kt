/*
 * Shows a dialog for entering a low-rating reason: it inflates its binding, strips the default
 * window frame, applies the cancelable flag and wires the send button to a dispatcher.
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
import app.databinding.ReportBaseBinding as FragmentContentsLowRatingReasonDialogBinding
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.R

/**
 * 낮은 평점 이유 입력 다이얼로그
 */
class LowRatingReasonDialogFragment : BaseDialogFragment(R.layout.fragment_contents_low_rating_reason_dialog, 0) {
    
    companion object {
    }
    
    lateinit var binding: FragmentContentsLowRatingReasonDialogBinding
    
    /**
     * The key and default pair with the "cancelable" entry that PopupDialogClickHandler puts in
     * this dialog's arguments.
     */
    private val cancelable by d_2.b(this, "cancelable", true)
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContentsLowRatingReasonDialogBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        
        // A transparent window background lets the layout draw its own shape; requestFeature must
        // run before the dialog's content is set, which is why it happens here and not later.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        isCancelable = cancelable
        
        i3_2.L(binding.sendButton, LambdaDispatcher(this, 22))
    }
}
