/*
 * Passes a value from an Action1 stream to one of three static LoungeActivity handlers, chosen by
 * the type code fixed at construction: 0 treats the value as a String, 1 as an android Pair, and
 * every other code as a List.
 */
package com.dordavel.channel.plugin.android.activity.lounge;

import com.dordavel.rx.functions.Action1;

public final class LoungeActivityCallback implements Action1 {
    public final int type;
    public final LoungeActivity activity;
    public LoungeActivityCallback(LoungeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void call(Object o) {
        switch (type) {
            case 0: LoungeActivity.handleTextValue(activity, (String)o);
                break;
            case 1: LoungeActivity.handlePairValue(activity, (android.util.Pair)o);
                break;
            // Any code other than 0 or 1 (for example 2 or -1) ends up here, so the value must be
            // a List or the cast throws ClassCastException.
            default: LoungeActivity.handleListValue(activity, (java.util.List)o);
        }
    }
}
