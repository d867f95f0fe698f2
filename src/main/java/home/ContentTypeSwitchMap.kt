package home

import com.meltatix.model.Content

/**
 * The compiler's lookup table for a `when` over Content.ContentType, under the name the content
 * click handlers read it by: 1 for a short clip (opened in the clip feed), 0 for any other type.
 */
object ContentTypeSwitchMap {
    @JvmField
    val `$SwitchMap$com$meltatix$model$Content$ContentType`: IntArray =
        IntArray(Content.ContentType.values().size) { if (it == Content.ContentType.CLIP_SHORT.ordinal) 1 else 0 }
}
