package paging

import androidx.paging.PagingData

/** A content's similar or instructor list, as the details state holds it (`similar`). */
typealias InstructorState = PagingData<Any>
