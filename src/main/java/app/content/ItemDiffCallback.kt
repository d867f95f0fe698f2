/*
 * Supplies DiffUtil with the two checks a RecyclerView list diff needs: whether an old and a new
 * entry are the same item, and whether that item's shown data is unchanged. The integer kind
 * chosen at construction picks, for each list, the model type the entries are cast to and the key
 * that identifies them: an id, a course code, a title or a view type. Lists that mix row types,
 * such as kinds 1, 5, 19, 24 and 26, match by key only when both entries share a row type.
 * DiffUtil asks areContentsTheSame only about pairs that areItemsTheSame reported as the same.
 */
package app.content

import androidx.recyclerview.widget.DiffUtil
import app.annotation.AnnotationItem
import app.annotation.AnnotationWrapper
import app.contentdetails.ContentDetailsTopLayout as ContentDetailsTopLayoutItem
import app.contentdetails.SimilarContent
import app.contentdetails.SizeProvider
import app.course.ListItem
import app.course.ModuleContent
import app.course.TopLayoutItem
import app.search.ContentItem
import app.search.ContentItem2
import app.search.CourseItem
import com.meltatix.model.Badge
import com.meltatix.model.Clip
import com.meltatix.model.Content
import com.meltatix.model.Course
import com.meltatix.model.Instructor
import com.meltatix.model.Interest
import com.meltatix.model.Jumbotron
import com.meltatix.model.Keyword
import com.meltatix.model.Notice
import com.meltatix.model.Tag
import home.ItemCountProvider
import instructor.detail.ContentsItem
import instructor.detail.InstructorItem
import instructor.detail.TopLayout
import programs.ItemCounter

// kind selects which list's item type is compared and how.
class ItemDiffCallback<T : Any>(val kind: Int = -1) : DiffUtil.ItemCallback<T>() {

    /**
     * Set by the lambda constructor: then it alone decides whether two items are the same.
     */
    private var sameItems: ((T, T) -> Boolean)? = null

    /**
     * Delegates to the primary constructor, so kind stays -1; the lambda stored here then decides
     * identity, and areContentsTheSame falls back to equals.
     */
    constructor(sameItems: (T, T) -> Boolean) : this() {
        this.sameItems = sameItems
    }

    /**
     * The lambda returns a non-null Boolean, so the when runs only when no lambda was given. Each
     * branch casts both entries to the type its kind implies, so a list must hold only those
     * types; with the default kind of -1 the else branch treats entries as Interest. Example: for
     * kind 20, two Course objects with the same code are the same item even if their other fields
     * differ.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = sameItems?.invoke(oldItem, newItem) ?: when (kind) {
        0, 3, 6, 11, 16, 18 -> areContentIdsEqual(oldItem as Content, newItem as Content)
        4, 7, 12, 17, 21 -> areTagIdsEqual(oldItem as Tag, newItem as Tag)
        2, 10 -> areBadgeIdsEqual(oldItem as Badge, newItem as Badge)
        27 -> areInterestIdsEqual(oldItem as Interest, newItem as Interest)

        20, 23 -> areCourseCodesEqual(oldItem as Course, newItem as Course)
        // A top layout matches another top layout on contentDetail id, and a similar-content row
        // matches another on content id; any other pairing, such as a top layout against a
        // similar-content row, is decided by equals.
        1 -> {
            if (oldItem is ContentDetailsTopLayoutItem && newItem is ContentDetailsTopLayoutItem) {
                oldItem.contentDetail.id == newItem.contentDetail.id
            } else if (oldItem is SimilarContent && newItem is SimilarContent) {
                oldItem.content.id == newItem.content.id
            } else {
                oldItem == newItem
            }
        }
        19 -> {
            if (oldItem is TopLayout && newItem is TopLayout) {
                oldItem.instructor.id == newItem.instructor.id
            } else if (oldItem is ContentsItem && newItem is ContentsItem) {
                oldItem.content.id == newItem.content.id
            } else {
                oldItem == newItem
            }
        }
        15 -> (oldItem as Instructor).id == (newItem as Instructor).id
        13 -> (oldItem as Course.Category).id == (newItem as Course.Category).id
        // Course rows key on course code and content rows on content id. Any other pair is cast to
        // ContentItem2 and matches when the view types agree, so two such rows of one view type
        // count as the same row.
        24 -> {
            if (oldItem is CourseItem && newItem is CourseItem) {
                oldItem.course.code == newItem.course.code
            } else if (oldItem is ContentItem && newItem is ContentItem) {
                oldItem.content.id == newItem.content.id
            } else {
                (oldItem as ContentItem2).viewType == (newItem as ContentItem2).viewType
            }
        }
        28 -> (oldItem as Notice).id == (newItem as Notice).id
        25 -> (oldItem as Keyword).id == (newItem as Keyword).id
        5 -> {
            if (oldItem is TopLayoutItem && newItem is TopLayoutItem) {
                oldItem.course.code == newItem.course.code
            } else if (oldItem is ModuleContent && newItem is ModuleContent) {
                oldItem.content.id == newItem.content.id
            } else {
                oldItem == newItem
            }
        }

        // Rows are identified by title alone, so two rows with equal titles count as one item.
        9 -> (oldItem as ItemCountProvider).title == (newItem as ItemCountProvider).title
        26 -> {
            if (oldItem is AnnotationWrapper && newItem is AnnotationWrapper) {
                oldItem.annotation.id == newItem.annotation.id
            } else {
                oldItem == newItem
            }
        }

        // This is programs.CourseItem, not the search CourseItem imported above.
        22 -> {
            if (oldItem is programs.CourseItem && newItem is programs.CourseItem) {
                oldItem.course.code == newItem.course.code
            } else {
                oldItem == newItem
            }
        }
        // Inside run, code refers to the old clip's code.
        8 -> (oldItem as Clip).run { code == (newItem as Clip).code }
        14 -> (oldItem as Jumbotron.Feature).id == (newItem as Jumbotron.Feature).id
        else -> areInterestIdsEqual(oldItem as Interest, newItem as Interest)
    }

    /**
     * Most kinds cast here to a type other than the row types tested in areItemsTheSame, for
     * example SizeProvider for kind 1, and let that type's equals decide whether the row is
     * rebound.
     */
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        // With a lambda, kind is ignored and content equality is the items' own equals.
        if (sameItems != null) return oldItem == newItem
        return when (kind) {
            0, 3, 6, 11, 16, 18 -> areContentsIdentical(oldItem as Content, newItem as Content)
            4, 7, 12, 17, 21 -> areTagsIdentical(oldItem as Tag, newItem as Tag)
            2, 10 -> areBadgesIdentical(oldItem as Badge, newItem as Badge)
            27 -> areInterestsIdentical(oldItem as Interest, newItem as Interest)

            20, 23 -> areCoursesIdentical(oldItem as Course, newItem as Course)
            9 -> (oldItem as ItemCountProvider) == (newItem as ItemCountProvider)
            8 -> (oldItem as Clip) == (newItem as Clip)
            1 -> (oldItem as SizeProvider) == (newItem as SizeProvider)
            19 -> (oldItem as InstructorItem) == (newItem as InstructorItem)
            26 -> (oldItem as AnnotationItem) == (newItem as AnnotationItem)
            24 -> (oldItem as ContentItem2) == (newItem as ContentItem2)
            22 -> (oldItem as ItemCounter) == (newItem as ItemCounter)
            5 -> (oldItem as ListItem) == (newItem as ListItem)
            14 ->  (oldItem as Jumbotron.Feature) == (newItem as Jumbotron.Feature)
            15 ->  (oldItem as Instructor) == (newItem as Instructor)
            28 -> (oldItem as Notice) == (newItem as Notice)
            25 -> (oldItem as Keyword) == (newItem as Keyword)
            13 -> (oldItem as Course.Category) == (newItem as Course.Category)
            else -> areInterestsIdentical(oldItem as Interest, newItem as Interest)
        }
    }

    /**
     * Every branch compares with equals, so the answer for a Content pair does not depend on which
     * Content kind is set.
     */
    fun areContentsIdentical(oldItem: Content, newItem: Content): Boolean = when (kind) {
        0, 3, 6, 11, 16 -> oldItem == newItem
        else -> oldItem == newItem
    }

    /**
     * Used for kinds 20 and 23; both branches compare whole Course objects.
     */
    fun areCoursesIdentical(oldItem: Course, newItem: Course): Boolean = when (kind) {
        20 -> oldItem == newItem
        else -> oldItem == newItem
    }

    /**
     * Tags are keyed by id whichever Tag kind is set, including 21.
     */
    fun areTagIdsEqual(oldItem: Tag, newItem: Tag): Boolean = when (kind) {
        4, 7, 12, 17 -> oldItem.id == newItem.id
        else -> oldItem.id == newItem.id
    }

    fun areTagsIdentical(oldItem: Tag, newItem: Tag): Boolean = when (kind) {
        4, 7, 12, 17 -> oldItem == newItem
        else -> oldItem == newItem
    }

    /**
     * Badges are keyed by id for kinds 2 and 10 alike.
     */
    fun areBadgeIdsEqual(oldItem: Badge, newItem: Badge): Boolean = when (kind) {
        2 -> oldItem.id == newItem.id
        else ->  oldItem.id == newItem.id
    }

    fun areBadgesIdentical(oldItem: Badge, newItem: Badge): Boolean = when (kind) {
        2 -> oldItem == newItem
        else -> oldItem == newItem
    }


    /**
     * Both branches key on id, so kind 18 gives the same answer as the listed kinds.
     */
    fun areContentIdsEqual(oldItem: Content, newItem: Content): Boolean = when (kind) {
        0, 3, 6, 11, 16 -> oldItem.id == newItem.id
        else -> oldItem.id == newItem.id
    }

    /**
     * Courses are identified by code rather than an id.
     */
    fun areCourseCodesEqual(oldItem: Course, newItem: Course): Boolean = when (kind) {
        20 -> oldItem.code == newItem.code
        else -> oldItem.code == newItem.code
    }

    /**
     * Besides kind 27, this also serves every unlisted kind, including the default -1, through the
     * else branch of areItemsTheSame.
     */
    fun areInterestIdsEqual(oldItem: Interest, newItem: Interest): Boolean = when (kind) {
        27 -> oldItem.id == newItem.id
        else -> oldItem.id == newItem.id
    }

    /**
     * Like the id check above, this also handles unlisted kinds through the else branch of
     * areContentsTheSame.
     */
    fun areInterestsIdentical(oldItem: Interest, newItem: Interest): Boolean = when (kind) {
        27 -> oldItem == newItem
        else -> oldItem == newItem
    }
}
