package coordinator;

import android.view.View;

import androidx.recyclerview.widget.i0_2;
import androidx.recyclerview.widget.w_2;

import com.google.android.gms.common.api.Scope;
import com.meltatix.model.InterestTag;
import com.meltatix.model.PositionTag;

import java.util.Comparator;
import java.util.WeakHashMap;

import compat.ContentDetailsFragment;
import compat.RatingSubmitter;
import injection.CoroutineUtils;

/**
 * One comparator for several element types, with kind choosing the type. Elements of another type
 * fail the cast.
 */
public final class ViewComparator implements Comparator {
    public final int kind;

    public ViewComparator(int i) {
        this.kind = i;
    }

    public final int compareViews(View view, View other) {
        switch (this.kind) {
            case 0:
                WeakHashMap weakHashMap = RatingSubmitter.viewMap;
                float firstZ = ContentDetailsFragment.getZ(view);
                float secondZ = ContentDetailsFragment.getZ(other);
                // Higher Z sorts first, so views are ordered from top elevation down. Equal Z
                // gives 0.
                if (firstZ > secondZ) {
                    return -1;
                }
                return firstZ < secondZ ? 1 : 0;
            default:
                // Kind 5 lands here and sorts by ascending top edge.
                return view.getTop() - other.getTop();
        }
    }

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                return compareViews((View) a, (View) b);
            case 1:
                w_2 first = (w_2) a;
                w_2 second = (w_2) b;
                return first.a - second.a;
            case 2:
                i0_2 firstTask = (i0_2) a;
                i0_2 secondTask = (i0_2) b;
                // Elements with d null sort last. Then a true a sorts first. Then a larger b sorts
                // first. Then a smaller c sorts first.
                if ((firstTask.d == null) != (secondTask.d == null)) {
                    if (firstTask.d == null) {
                        return 1;
                    }
                } else {
                    boolean firstFlag = firstTask.a;
                    if (firstFlag == secondTask.a) {
                        int diff = secondTask.b - firstTask.b;
                        if (diff != 0) {
                            return diff;
                        }
                        int diff2 = firstTask.c - secondTask.c;
                        if (diff2 != 0) {
                            return diff2;
                        }
                        return 0;
                    } else if (!firstFlag) {
                        return 1;
                    }
                }
                // Reached when only the second d is null, or when the first a is true and the
                // second is not.
                return -1;
            case 3:
                androidx.viewpager.widget.c_2 firstItem = (androidx.viewpager.widget.c_2) a;
                androidx.viewpager.widget.c_2 secondItem = (androidx.viewpager.widget.c_2) b;
                return firstItem.b - secondItem.b;
            case 4:
                Scope scope = (Scope) a;
                Scope scope2 = (Scope) b;
                return scope.b.compareTo(scope2.b);
            case 5:
                return compareViews((View) a, (View) b);
            case 6:
                PositionTag position0 = (PositionTag) a;
                PositionTag position02 = (PositionTag) b;
                // Arguments are swapped, so a higher order sorts first.
                return CoroutineUtils.compare(position02.getOrder(), position0.getOrder());
            case 7:
                InterestTag interestTag0 = (InterestTag) a;
                InterestTag interestTag02 = (InterestTag) b;
                // Arguments are swapped, so a higher order sorts first.
                return CoroutineUtils.compare(interestTag02.getOrder(), interestTag0.getOrder());
            case 8:
                PositionTag position03 = (PositionTag) a;
                PositionTag position04 = (PositionTag) b;
                // Same descending order as kind 6.
                return CoroutineUtils.compare(position04.getOrder(), position03.getOrder());
            default:
                InterestTag interestTag03 = (InterestTag) a;
                InterestTag interestTag04 = (InterestTag) b;
                // Same descending order as kind 7.
                return CoroutineUtils.compare(interestTag04.getOrder(), interestTag03.getOrder());
        }
    }
}
