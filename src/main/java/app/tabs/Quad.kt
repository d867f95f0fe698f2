/*
 * Bundles a BasedOn mode, the loaded tags and the selected position and interest tags as one
 * value.
 */
package app.tabs

import com.meltatix.model.BasedOn
import com.meltatix.model.BasedOnYourTags

data class Quad(
    val basedOn: BasedOn      ,
    val tags:BasedOnYourTags,
    val selectedPositionsTag: Set<String>,
    val selectedInterestsTag: Set<String>
    )
