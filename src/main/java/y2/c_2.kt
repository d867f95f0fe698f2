package y2

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * Glide's drawable transitions under the name the image rows call them by.
 */
object c_2 {
    /** The cross-fade every thumbnail load ends with. */
    @JvmStatic
    fun b(): DrawableTransitionOptions = DrawableTransitionOptions.withCrossFade()
}
