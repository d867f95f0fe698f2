/*
 * Rx callback bound to a SettingsHeaderView: kind 0 hands each value to SettingsHeaderView.a as a
 * Channel, and any other kind hands it to b as a String.
 */
package settings.header;

import com.dordavel.channel.plugin.android.activity.settings.view.SettingsHeaderView;
import com.dordavel.rx.functions.Action1;

import io.channel.plugin.android.model.api.Channel;

public final class SettingsHeaderAction implements Action1 {
    public final int kind;
    public final SettingsHeaderView header;

    public SettingsHeaderAction(SettingsHeaderView view, int i) {
        this.kind = i;
        this.header = view;
    }

    @Override // com.dordavel.rx.functions.Action1
    public final void call(Object obj) {
        int i = this.kind;
        SettingsHeaderView view = this.header;
        // The kind must match the emitted type, since a mismatched value throws ClassCastException
        // at the cast.
        switch (i) {
            case 0:
                SettingsHeaderView.a(view, (Channel) obj);
                return;
            default:
                SettingsHeaderView.b(view, (String) obj);
                return;
        }
    }
}
