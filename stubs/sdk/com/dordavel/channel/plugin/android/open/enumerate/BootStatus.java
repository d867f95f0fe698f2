// Part of the customer-chat SDK stand-in (see ChannelIO).
package com.dordavel.channel.plugin.android.open.enumerate;

public enum BootStatus {
    SUCCESS,
    NOT_INITIALIZED
}
