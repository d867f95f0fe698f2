package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.meltatix.R;

public final class SingleTextBinding2 extends TextBaseBinding {

    public long mDirtyFlags = -1L;

    public SingleTextBinding2(View view) {
        // With one slot and no id map, slot 0 is the root. It is read inline because no other slot
        // is needed.
        super(null, view, (TextView) bindings(view)[0]);
        // text is the root here, so this clears the root's plain tag.
        text.setTag(null);
        view.setTag(R.id.dataBinding, this);
        M();
    }

    private static Object[] bindings(View view) {
        return androidx.databinding.h_2.O(view, 1, null, null);
    }

    @Override
    public final void H() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean K() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void M() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        R();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
