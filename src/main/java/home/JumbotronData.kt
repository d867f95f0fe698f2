/*
 * Wraps a Jumbotron as a home list item for the JUMBOTRON section.
 */
package home

import com.meltatix.model.Jumbotron

data class JumbotronData(val jumbotron: Jumbotron) : ItemCountProvider() {
    override fun getItemCount() = HomeSection.JUMBOTRON.ordinal
}
