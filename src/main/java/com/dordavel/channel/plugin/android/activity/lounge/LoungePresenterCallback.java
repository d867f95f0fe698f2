/*
 * Sends Action1 values to LoungePresenter's static handlers according to the type code given at
 * construction. Code 0 carries a PreviewState, 1 a Language and 2 a ChatsReadState, as used by
 * init and by chatsReadBinder.
 */
package com.dordavel.channel.plugin.android.activity.lounge;

import com.dordavel.channel.plugin.android.activity.chats.enumerate.ChatsReadState;
import com.dordavel.channel.plugin.android.activity.lounge.enumerate.PreviewState;
import com.dordavel.channel.plugin.android.open.option.Language;
import com.dordavel.rx.functions.Action1;

public final class LoungePresenterCallback implements Action1 {
    public final int type;
    public final LoungePresenter presenter;
    public LoungePresenterCallback(LoungePresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void call(Object o) {
        switch (type) {
            case 0: LoungePresenter.handlePreviewState(presenter, (PreviewState)o);
                break;
            case 1: LoungePresenter.handleLanguage(presenter, (Language)o);
                break;
            case 2: LoungePresenter.handleChatsReadState(presenter, (ChatsReadState)o);
                break;
            // Code 3, which fetchLoungeData uses, lands in this default branch, so the lounge's
            // media list goes to handleMediaList.
            default: LoungePresenter.handleMediaList(presenter, (java.util.List)o);
        }
    }
}
