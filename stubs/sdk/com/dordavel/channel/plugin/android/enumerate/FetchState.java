// Stand-in for the customer-chat SDK's fetch state of a store (the SDK can't be had here): the four
// states its LoadState maps from.
package com.dordavel.channel.plugin.android.enumerate;

public enum FetchState {
    LOADING,
    COMPLETE,
    FAILED,
    EMPTY
}
