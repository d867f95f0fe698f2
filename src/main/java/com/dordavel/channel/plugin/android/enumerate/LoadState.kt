package com.dordavel.channel.plugin.android.enumerate

enum class LoadState {
    /**
     * State for loading in progress
     */
    LOADING,

    /**
     * State for loading error
     */
    ERROR,

    /**
     * State for load idle
     */
    IDLE,

    /**
     * State for no data
     */
    EMPTY;

    companion object {
        @JvmStatic
        fun fromFetchState(fetchState: FetchState): LoadState {
            // Exhaustive when with no else, so a new FetchState value will not compile until it is
            // mapped here. COMPLETE maps to IDLE.
            return when (fetchState) {
                FetchState.COMPLETE -> IDLE
                FetchState.FAILED -> ERROR
                FetchState.EMPTY -> EMPTY
                FetchState.LOADING -> LOADING
            }
        }
    }
}
