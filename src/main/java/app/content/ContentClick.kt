package app.content

import com.meltatix.model.Content

/**
 * What a content list does with a tapped content.
 */
typealias ContentClick = (Content) -> Unit
