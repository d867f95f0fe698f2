package retry

/** Something that can run its last request again. */
interface RetryListener {
    fun onRetry()
}
