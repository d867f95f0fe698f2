/*
 * Runs one of several unrelated background jobs behind a single Callable, with the integer kind
 * choosing the job and target and argument cast to the types that job expects. call dispatches on
 * kind: 0 runs a loader, 1 and 2 query the measurement engine, 3 and 5 go through runReportTask
 * for crash reports, 4 opens a crash session, 6 and 7 go through runHistoryUpdate to insert or
 * delete a search-history row, and any other kind reads history rows from a pooled query. A kind
 * paired with the wrong argument type fails with ClassCastException. finalize gives kind 8's query
 * back to a shared pool.
 */
package app.tasks

import android.os.Binder
import android.os.Process
import callbacks.ReportTaskContext
import com.bumptech.glide.d_2
import common.Checks
import continuations.ContinuationAction
import crash.CrashController
import crash.ReportSender
import history.SearchHistoryItem
import history.SearchRepository
import logging.Logger
import measurement.AppMetadata
import measurement.ConsentSettings
import measurement.ConsentType
import measurement.MeasurementEngine
import measurement.MeasurementService
import pending.PendingResult
import query.PooledQuery
import reports.FileStore
import reports.ReportStore
import results.NoResult
import sessions.CrashSession
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Executor

/** Callable that runs one of several background jobs, chosen by [kind]. */
class BackgroundTask(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField var argument: Any?,
) : Callable<Any?> {

    /**
     * Builds a kind 0 task around a loader task, leaving argument null.
     */
    constructor(task: BackgroundLoadTask) : this(0, task, null)

    /**
     * For kind 3 the Boolean argument picks between deleting every cached crash report (false) and
     * releasing the data collection gate then chaining the send onto the context's task (true);
     * any other kind passes argument as a CrashSession to ReportSender.send.
     */
    fun runReportTask(): PendingResult {
        when (kind) {
            3 -> {
                val send = argument as Boolean
                val logger = Logger.instance
                val result: PendingResult
                if (!send) {
                    logger.verbose("Deleting cached crash reports...")
                    val context = target as ReportTaskContext
                    val controller = context.controller as CrashController
                    val filter = CrashController.REPORT_FILE_FILTER
                    // Session files passing REPORT_FILE_FILTER are deleted first, then the three
                    // report directories are emptied; safeList is applied to each listFiles result
                    // before iterating.
                    for (file in FileStore.safeList((controller.sessionFiles.root as File).listFiles(filter)) as List<File>) {
                        file.delete()
                    }
                    val fileStore = ((context.controller as CrashController).reportCoordinator.persistence as ReportStore).fileStore
                    ReportStore.deleteFiles(FileStore.safeList((fileStore.reportsDir as File).listFiles()))
                    ReportStore.deleteFiles(FileStore.safeList((fileStore.priorityReportsDir as File).listFiles()))
                    ReportStore.deleteFiles(FileStore.safeList((fileStore.nativeReportsDir as File).listFiles()))
                    (context.controller as CrashController).reportActionDone.complete(null)
                    result = d_2.J(null)
                } else {
                    logger.debug("Sending cached crash reports...", null)
                    val sendConfirmed = argument as Boolean
                    val context = target as ReportTaskContext
                    val gate = (context.controller as CrashController).dataCollectionGate
                    if (!sendConfirmed) {
                        throw IllegalStateException("An invalid data collection token was used.")
                    }
                    // The gate is completed before the continuation is scheduled, so data
                    // collection is already signalled when the send chain is set up.
                    gate.dataCollectionSignal.complete(null)
                    val executor = (context.controller as CrashController).worker.executor as Executor
                    // The send work runs on the controller worker's executor only after
                    // context.task succeeds; the same executor and this task are handed to the
                    // ContinuationAction.
                    result = (context.task as PendingResult).continueOnSuccess(executor, ContinuationAction(this, executor, 12))
                }
                return result
            }
            else -> return ReportSender.send(target as ReportSender, argument as CrashSession)
        }
    }

    /**
     * Kind 6 inserts argument as a SearchHistoryItem; any other kind deletes rows by binding
     * argument as a nullable String. Both write inside a transaction on the writable database
     * after syncing invalidation triggers, and return NoResult.INSTANCE.
     */
    fun runHistoryUpdate(): NoResult {
        val done = NoResult.INSTANCE
        when (kind) {
            6 -> {
                val repository = target as SearchRepository
                val database = repository.database
                database.assertNotMainThread()
                database.assertNotMainThread()
                val writableDatabase = database.getOpenHelper().getWritableDatabase()
                database.invalidationTracker.syncTriggers(writableDatabase)
                // With write-ahead logging a non-exclusive transaction lets readers keep working
                // during the write; otherwise an exclusive transaction is opened.
                if (writableDatabase.isWriteAheadLoggingEnabled()) {
                    writableDatabase.beginTransactionNonExclusive()
                } else {
                    writableDatabase.beginTransaction()
                }
                try {
                    val insertStatement = (target as SearchRepository).insertStatement
                    val item = argument as SearchHistoryItem
                    val statement = insertStatement.acquire()
                    try {
                        val query = item.query
                        // A null query binds SQL NULL to parameter 1 instead of a string.
                        if (query == null) {
                            statement.bindNull(1)
                        } else {
                            statement.bindString(1, query)
                        }
                        statement.executeInsert()
                    } finally {
                        // Releasing in finally returns the statement to insertStatement even when
                        // executeInsert throws.
                        insertStatement.release(statement)
                    }
                    (target as SearchRepository).database.getOpenHelper().getWritableDatabase().setTransactionSuccessful()
                } finally {
                    // endTransaction commits only if setTransactionSuccessful ran; an exception
                    // before it rolls the insert back.
                    database.endTransaction()
                }
                return done
            }
            else -> {
                val repository = target as SearchRepository
                val deleteStatement = repository.deleteStatement
                // Unlike the insert path, the statement is acquired and bound before the
                // transaction begins, and it is released after endTransaction in the same finally
                // block.
                val statement = deleteStatement.acquire()
                val value = argument as String?
                if (value == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, value)
                }
                val database = repository.database
                database.assertNotMainThread()
                database.assertNotMainThread()
                val writableDatabase = database.getOpenHelper().getWritableDatabase()
                database.invalidationTracker.syncTriggers(writableDatabase)
                if (writableDatabase.isWriteAheadLoggingEnabled()) {
                    writableDatabase.beginTransactionNonExclusive()
                } else {
                    writableDatabase.beginTransaction()
                }
                try {
                    statement.executeUpdateDelete()
                    (target as SearchRepository).database.getOpenHelper().getWritableDatabase().setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                    deleteStatement.release(statement)
                }
                return done
            }
        }
    }

    /**
     * Kinds 6 and 7 return NoResult.INSTANCE, kinds 0 and 4 return null, and kind 2 returns null
     * when consent is denied.
     */
    @Throws(Exception::class)
    override fun call(): Any? {
        when (kind) {
            0 -> {
                val task = target as BackgroundLoadTask
                // taskInvoked is set before any work, so it reads true even if loading fails.
                task.taskInvoked.set(true)
                try {
                    // Lowers this worker thread to Android's background priority before loading.
                    Process.setThreadPriority(10)
                    val params = argument as Array<Void>
                    task.loader.loadInBackground()
                    Binder.flushPendingCommands()
                } catch (throwable: Throwable) {
                    // A failure marks the task cancelled and is rethrown, yet finally still posts
                    // a null result, so postResult runs once per call whether loading succeeds or
                    // not.
                    task.cancelled.set(true)
                    throw throwable
                } finally {
                    task.postResult(null)
                }
                return null
            }
            1 -> {
                val service = target as MeasurementService
                // The call must be on the engine's worker thread and the database must be
                // initialized before rows for the app id in argument are queried.
                service.engine.checkOnWorkerThread()
                val database = service.engine.database
                MeasurementEngine.checkInitialized(database)
                return database.queryForApp(argument as String)
            }
            2 -> {
                val engine = target as MeasurementEngine
                val metadata = argument as AppMetadata
                val appId = metadata.appId
                // An empty appId is rejected before any consent lookup.
                Checks.checkNotEmpty(appId)
                val consent = engine.getConsentSettings(appId)
                val analyticsStorage = ConsentType.ANALYTICS_STORAGE
                // The app instance id is returned only when analytics storage is granted both by
                // the engine's stored settings for appId and by the consent string carried in
                // metadata; either denial logs and returns null.
                if (consent.isGranted(analyticsStorage) && ConsentSettings.parse(100, metadata.consentString).isGranted(analyticsStorage)) {
                    return engine.getAppState(metadata).getAppInstanceId()
                } else {
                    engine.getLogger().debug.log("Analytics storage consent denied. Returning null app instance id")
                    return null
                }
            }
            3 -> return runReportTask()
            4 -> {
                CrashController.openSession(target as CrashController, argument as String)
                return null
            }
            5 -> return runReportTask()
            6 -> {
                runHistoryUpdate()
                return NoResult.INSTANCE
            }
            7 -> {
                runHistoryUpdate()
                return NoResult.INSTANCE
            }
            else -> {
                // Any other kind reads every row of the pooled query into a list, one
                // SearchHistoryItem per row, with a NULL column giving a null query.
                val database = (target as SearchRepository).database
                val query = argument as PooledQuery
                val cursor = database.query(query, null)
                try {
                    val columnIndex = d_2.M(cursor)
                    // Presizing to cursor.count avoids regrowing the list while rows are added.
                    val list = ArrayList<SearchHistoryItem>(cursor.count)
                    while (cursor.moveToNext()) {
                        val value = if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
                        list.add(SearchHistoryItem(value))
                    }
                    return list
                } finally {
                    // The cursor is closed even if reading a row throws.
                    cursor.close()
                }
            }
        }
    }

    /** Returns the query of kind 8 to the shared pool once this task is collected. */
    @Throws(Throwable::class)
    fun finalize() {
        // Only kind 8 holds a PooledQuery in argument; other kinds leave the pool untouched.
        if (kind == 8) {
            val query = argument as PooledQuery
            val queryPool = PooledQuery.queryPool
            // Every pool change here happens while holding the pool's monitor.
            synchronized(queryPool) {
                // Entries are keyed by capacity, so a query whose capacity is already present
                // replaces the pooled entry.
                queryPool.put(query.capacity, query)
                // Trim the pool, dropping the largest entries first.
                if (queryPool.size > 15) {
                    // Trimming leaves ten entries: with 16 pooled, toRemove is 6 and the six
                    // highest capacities are removed.
                    var toRemove = queryPool.size - 10
                    val iterator = queryPool.descendingKeySet().iterator()
                    while (toRemove-- > 0) {
                        iterator.next()
                        iterator.remove()
                    }
                }
            }
        }
    }
}
