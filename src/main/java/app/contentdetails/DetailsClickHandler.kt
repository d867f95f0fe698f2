/*
 * Turns a click on the details top layout into a call on one of two adapter listeners; the
 * constructors differ only in parameter order, with state-first picking the instructor profile
 * listener and owner-first the module stage listener.
 */
package app.contentdetails

import android.view.View

internal class DetailsClickHandler private constructor(
    private val kind: Int,
    private val owner: ContentDetailsAdapter,
    private val state: ContentDetailsTopLayoutItem,
) : (View) -> Unit {

    constructor(
        state: ContentDetailsTopLayoutItem,
        owner: ContentDetailsAdapter
    ) : this(0, owner, state)

    constructor(
        owner: ContentDetailsAdapter,
        state: ContentDetailsTopLayoutItem
    ) : this(1, owner, state)

    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                state.contentDetail.instructor?.let(owner.instructorProfileClickListener)
            }

            else -> {
                val handler = owner.moduleStageLayoutClickListener
                // With no course or no modules, the module listener still runs, with an empty
                // list.
                val modules = state.course?.modules ?: listOf()
                handler(modules)
            }
        }
    }
}
