/*
 * Binds a video thumbnail card and has no variables, so it only tracks whether a rebind is
 * pending. The public constructor maps ten ids plus the root into an 11-slot array, and the
 * private one passes eight of the views to ThumbnailBindingBase and tags the root. invalidateAll
 * sets dirtyFlags to 1 and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * tests it, each under the instance lock.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.meltatix.R;

public final class VideoThumbnailBinding extends ThumbnailBindingBase
{

    public long dirtyFlags;

    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();

        // Slots 1 and 7 hold the card and the thumbnail layout; they are mapped but not passed to
        // the base class.
        viewIdMap.put(R.id.cardView, 1);
        viewIdMap.put(R.id.ivContentImage, 2);
        viewIdMap.put(R.id.ivLock, 3);
        viewIdMap.put(R.id.tvDuration, 4);
        viewIdMap.put(R.id.ivStar, 5);
        viewIdMap.put(R.id.tvRating, 6);
        viewIdMap.put(R.id.thumbnailLayout, 7);
        viewIdMap.put(R.id.ivInstructorImage, 8);
        viewIdMap.put(R.id.tvTitle, 9);
        viewIdMap.put(R.id.tvDescription, 10);
    }

    public VideoThumbnailBinding(android.view.View root)
    {
        this(root, ViewDataBinding.mapBindings(null, root, 11, null
                , viewIdMap));
    }

    // Takes the views mapped once by the public constructor.
    private VideoThumbnailBinding(android.view.View root, Object[] bindings)
    {
        // Follows ThumbnailBindingBase, not index order. The images are content 2, instructor 8,
        // lock 3 and star 5. The text views are description 10, tvDuration 4, tvRating 6 and title 9.
        super(null, root
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]);
        // -1 sets every bit, and invalidateAll just below overwrites it with 1.
        this.dirtyFlags = -1;
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets it be found again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // With no local fields, every field change returns false and schedules nothing.
        switch (localFieldId)
        {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // There are no variables, so every variable id is refused by returning false.
        return false;
    }
}
