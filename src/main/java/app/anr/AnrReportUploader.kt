/*
 * Loads report files matching ReportFileFilter(3) from the directory e_2.o returns, keeps the
 * valid ones and sorts them with SortComparator(1). It then passes at most five of them under
 * "anr_reports" to e_2.R with an AnrResponseHandler.
 */
package app.anr

import app.util.SortComparator
import com.bumptech.glide.e_2
import filters.ReportFileFilter
import lists.CollectionUtils
import navigation.Navigator
import org.json.JSONArray
import report.AnrReport
import java.util.concurrent.atomic.AtomicBoolean

object AnrReportUploader {

  val sending = AtomicBoolean(false)

  fun uploadReports() {
    // Nothing is read or sent while the Navigator reports restriction.
    if (Navigator.isRestricted()) {
      return
    }
    val directory = e_2.o()
    // A null directory or a failed listing yields an empty batch.
    val anrFiles = directory?.listFiles(ReportFileFilter(3)) ?: emptyArray()
    val reports = anrFiles.map { AnrReport(it) }
    val validReports = reports.filter { it.isValid() }
    val sortComparator = SortComparator(1)
    val sortedReports = CollectionUtils.sort(sortComparator, validReports)
    val reportsArray = JSONArray()
    // Only the first five sorted reports are sent
    for (i in 0 until sortedReports.size.coerceAtMost(5)) {
      reportsArray.put(sortedReports[i])
    }
    // The handler receives the whole sorted list, not only the five reports put in the array.
    e_2.R("anr_reports", reportsArray, AnrResponseHandler(sortedReports, 0))
  }
}
