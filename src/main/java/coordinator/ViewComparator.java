/*
 * Orders objects according to kind: views by elevation or by top edge, and PositionTag or
 * InterestTag items by their order value. For view kinds, compare calls compareViews, which
 * switches on kind again. Kind 0 sorts by Z, highest first; kind 5 reaches the default there and
 * sorts by top, smallest first.
 */
package coordinator;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.meltatix.model.InterestTag;
import com.meltatix.model.PositionTag;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ViewComparator implements Comparator {
    public final int kind;

    public ViewComparator(int i) {
        this.kind = i;
    }

    public final int compareViews(View view, View other) {
        switch (this.kind) {
            case 0:
                float firstZ = ViewCompat.getZ(view);
                float secondZ = ViewCompat.getZ(other);
                // Example: Z values 8 and 2 return -1, so the higher-elevation view sorts first;
                // equal Z values return 0.
                if (firstZ > secondZ) {
                    return -1;
                }
                return firstZ < secondZ ? 1 : 0;
            default:
                // Example: tops 10 and 40 give -30, so the view nearer the top comes first.
                return view.getTop() - other.getTop();
        }
    }

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                return compareViews((View) a, (View) b);
            case 5:
                return compareViews((View) a, (View) b);
            case 6:
                PositionTag position0 = (PositionTag) a;
                PositionTag position02 = (PositionTag) b;
                // The arguments are reversed, so larger orders sort first. Kinds 6 and 8 compare
                // PositionTag, while 7 and every unlisted kind compare InterestTag, all by this
                // same descending rule.
                return ComparisonsKt.compareValues(position02.getOrder(), position0.getOrder());
            case 7:
                InterestTag interestTag0 = (InterestTag) a;
                InterestTag interestTag02 = (InterestTag) b;
                return ComparisonsKt.compareValues(interestTag02.getOrder(), interestTag0.getOrder());
            case 8:
                PositionTag position03 = (PositionTag) a;
                PositionTag position04 = (PositionTag) b;
                return ComparisonsKt.compareValues(position04.getOrder(), position03.getOrder());
            default:
                InterestTag interestTag03 = (InterestTag) a;
                InterestTag interestTag04 = (InterestTag) b;
                return ComparisonsKt.compareValues(interestTag04.getOrder(), interestTag03.getOrder());
        }
    }
}
