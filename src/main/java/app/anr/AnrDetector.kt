/*
 * Scans the ActivityManager's error-state list for a not-responding entry belonging to this
 * process. For each match it serializes the main thread's current stack as a JSON array of frame
 * strings. It sends an AnrReport only when that stack has a qualifying frame and differs from the
 * last reported one. lastStackTrace is the state carried between calls.
 */
package app.anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import app.tasks2.ReportQueue
import com.bumptech.glide.e_2
import org.json.JSONArray
import report.AnrReport
import java.util.concurrent.Executors

object AnrDetector {

  val processUid = Process.myUid()
  val executor = Executors.newSingleThreadScheduledExecutor()

  // Used to drop duplicate traces
  var lastStackTrace = ""

  val recentReports = ReportQueue(15)

  fun checkForAnr(manager: ActivityManager) {
    // A null list means no process is in an error state, so there is nothing to check.
    var processErrors = manager.processesInErrorState ?: return
    val mainThread = Looper.getMainLooper().thread
    for (processError in processErrors) {
      if (processError.condition != ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING ||
        processError.uid != processUid
      ) {
        continue
      }

      // The stack is taken at check time, not when the hang began.
      val stackTrace = mainThread.stackTrace
      val traceArray = JSONArray()
      for (element in stackTrace) {
        traceArray.put(element.toString())
      }

      val currentTrace = traceArray.toString()
      // An identical trace to the last one sent is skipped, so repeated checks during one hang
      // report it once.
      if (currentTrace == lastStackTrace) {
        continue
      }
      // Read a second time, so the frames checked here may differ from the serialized trace.
      val ourThreadTrace = mainThread.stackTrace
      var hasAppLines = false
      for (element in ourThreadTrace ?: emptyArray()) {
        // Frames for which e_2.D returns false never count.
        if (!e_2.D(element)) {
          continue
        }
        val className = element.className
        // Click and touch handler frames from these Facebook event packages do not count on their
        // own.
        if (className.startsWith("com.facebook.appevents.codeless") ||
          className.startsWith("com.facebook.appevents.suggestedevents")
        ) {
          val methodName = element.methodName
          if (methodName.startsWith("onClick") ||
            methodName.startsWith("onItemClick") ||
            methodName.startsWith("onTouch")
          ) {
            continue
          }
        }
        hasAppLines = true
        break
      }

      if (!hasAppLines) {
        continue
      }

      // Recorded only after the trace qualifies, so a rejected trace is re-examined on the next
      // check.
      lastStackTrace = currentTrace
      var anrName = processError.shortMsg
      AnrReport(anrName, currentTrace).send()
    }
  }
}
