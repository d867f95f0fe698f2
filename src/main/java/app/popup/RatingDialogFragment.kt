/*
 * Shows a rating dialog for one piece of content. After the frameless window setup it reads a
 * title and thumbnail URL from fragment properties, shows the title and loads the thumbnail with
 * Glide. Rating changes and the not-now button are handed to dispatchers.
 */
package app.popup

import action.ActionDispatcher
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.core2.LambdaDispatcher
import app.databinding.RatingBaseBinding as FragmentContentsRatingDialogBinding
import app.network.converters.FragmentPropertyDelegate
import com.bumptech.glide.Glide
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.R
import com.bumptech.glide.load.resource.bitmap.CenterCrop as ImageTransformation

/**
 * 평점 다이얼로그
 */
class RatingDialogFragment : BaseDialogFragment(R.layout.fragment_contents_rating_dialog, 1) {
    
    companion object {
    }
    
    private val cancelable by d_2.b(this, "cancelable", true)
    
    private lateinit var binding: FragmentContentsRatingDialogBinding
    
    /**
     * Both values can be null: a null title leaves the label empty, and a null URL is still passed
     * to Glide, so no image gets loaded.
     */
    private val thumbnailImageUrl: String? by FragmentPropertyDelegate("thumbnail_image_url", 1)
    private val title: String? by FragmentPropertyDelegate("title", 1)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContentsRatingDialogBinding.inflate(inflater)
        binding.setLifecycleOwner(viewLifecycleOwner)
        
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        
        return binding.getRoot()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        isCancelable = cancelable
        
        binding.ratingLabelText.setText(title)
        
        // The request is tied to the view's context, and CenterCrop scales the image to fill the
        // icon and crops whatever overflows.
        Glide.with(view.context)
            .load(thumbnailImageUrl)
            .transform(ImageTransformation())
            .into(binding.iconImage)
        
        binding.ratingBar.setOnRatingChangeListener(ActionDispatcher(this, 18))
        
        i3_2.L(binding.notNowButton, LambdaDispatcher(this, 23))
    }
}
