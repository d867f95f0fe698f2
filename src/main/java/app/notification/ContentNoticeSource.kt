package app.notification

import com.meltatix.model.Notice

/**
 * The notice side of ContentRepository. The notice list itself is paged from the repository's
 * api (app.paging.ContentPagingSource, kind 4).
 */
interface ContentNoticeSource {
    suspend fun loadNotice(contentCode: String): Notice
}
