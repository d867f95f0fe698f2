/*
 * Sends clicks to one of four static LoungeActivity handlers, chosen by the type code fixed at
 * construction, and passes the clicked view along unchanged; codes 0, 1 and 2 go to the first,
 * second and third handlers.
 */
package com.dordavel.channel.plugin.android.activity.lounge;

import android.view.View;

public final class LoungeActivityClickListener implements View.OnClickListener {
    public final int type;
    public final LoungeActivity activity;
    public LoungeActivityClickListener(LoungeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: LoungeActivity.onFirstViewClick(activity, v);
                break;
            case 1: LoungeActivity.onSecondViewClick(activity, v);
                break;
            case 2: LoungeActivity.onThirdViewClick(activity, v);
                break;
            // Every other code, including negative ones and values above 2, falls through to the
            // fourth handler.
            default: LoungeActivity.onFourthViewClick(activity, v);
        }
    }
}
