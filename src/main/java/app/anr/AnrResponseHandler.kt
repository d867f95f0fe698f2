package app.anr

import api.ApiResponse
import api.ResponseCallback
import com.bumptech.glide.e_2
import org.json.JSONException
import report.AnrReport

// kind tells which batch of reports this callback was made for; every kind is handled alike
class AnrResponseHandler(val validReports: List<AnrReport>, val kind: Int) : ResponseCallback {

  override fun onResponse(response: ApiResponse) {
    try {
      if (response.error != null) {
        return
      }
      // A missing or non-boolean success field throws JSONException, which is swallowed. Files
      // reach e_2.i only on an explicit true.
      var success = response.json?.getBoolean("success")
      if (success == true) {
        for (validReport in validReports) {
          e_2.i(validReport.file)
        }
      }
    } catch (exception: JSONException) {
    }
  }
}
