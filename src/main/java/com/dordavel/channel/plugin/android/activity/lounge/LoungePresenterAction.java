/*
 * Runs an Action0 on an untyped target chosen by a type code: code 0 treats the target as a
 * LoungePresenter and calls fetchLoungeData, and any other code treats it as a MediaThumbnailView
 * and calls its static onThumbnailAction.
 */
package com.dordavel.channel.plugin.android.activity.lounge;

import com.dordavel.rx.functions.Action0;

public final class LoungePresenterAction implements Action0 {
    public final int type;
    public final Object target;
    public LoungePresenterAction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void call() {
        switch (type) {
            case 0: ((LoungePresenter)target).fetchLoungeData();
                break;
            // The target must match its code; otherwise the cast throws ClassCastException.
            default: com.dordavel.channel.plugin.android.view.media_thumbnail.MediaThumbnailView.onThumbnailAction((com.dordavel.channel.plugin.android.view.media_thumbnail.MediaThumbnailView)target);
        }
    }
}
