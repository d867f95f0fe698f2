/*
 * Saves a coordinator's per-child parcelable states, keyed by int, on top of the view's super
 * state. The parcel holds the super state, then the entry count, the key array and the parcelable
 * array. The reading constructor must consume the fields after the super state in that same order.
 */
package coordinator;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.appcompat.widget.l3_2;

import viewstate.ViewSavedState;

public final class CoordinatorSavedState extends ViewSavedState {
    public static final Parcelable.Creator<CoordinatorSavedState> CREATOR = new l3_2(2);
    public SparseArray sparseParcelables;

    public CoordinatorSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        int count = source.readInt();
        int[] keys = new int[count];
        source.readIntArray(keys);
        Parcelable[] parcelables = source.readParcelableArray(loader);
        this.sparseParcelables = new SparseArray(count);
        // Keys and values pair up by index, just as they were written.
        for (int i = 0; i < count; i++) {
            this.sparseParcelables.append(keys[i], parcelables[i]);
        }
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel destination, int i) {
        destination.writeParcelable(this.superState, i);
        SparseArray sparseArray = this.sparseParcelables;
        // A null array is written as zero entries, and reading it back yields an empty, non-null
        // array.
        int size = sparseArray != null ? sparseArray.size() : 0;
        destination.writeInt(size);
        int[] keys = new int[size];
        Parcelable[] parcelableArr = new Parcelable[size];
        for (int i2 = 0; i2 < size; i2++) {
            keys[i2] = this.sparseParcelables.keyAt(i2);
            parcelableArr[i2] = (Parcelable) this.sparseParcelables.valueAt(i2);
        }
        destination.writeIntArray(keys);
        destination.writeParcelableArray(parcelableArr, i);
    }
}
