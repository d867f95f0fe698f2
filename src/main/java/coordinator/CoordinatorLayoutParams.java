/*
 * Holds per-child layout settings for a CoordinatorLayout: the base size and margins, plus
 * gravity, keyline, anchor, inset-edge values, blocking flags and an optional behavior. Only the
 * attribute constructor fills these extras from XML and builds the behavior by reflection. The
 * other constructors copy the base values and leave the extras at their defaults.
 */
package coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import attrs.CoordinatorAttrs;

import com.meltatix.model.ModelUtils;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public View anchorView;
    public int anchorId;
    public int dodgeInsetEdges;
    public int insetEdge;
    public final Rect bounds = new Rect();
    public View dependencyView = null;
    public boolean mustAdjust = false;
    public int keyline = 0;
    public int gravity = 0;
    public int anchorGravity = -1;
    public int offsetX = 0;
    public int offsetY = 0;
    public boolean insetsChanged = false;
    public boolean hasBehavior = false;
    public boolean blockedHorizontal = false;
    public boolean blockedVertical = false;
    /**
     * Filled only by the attribute constructor here; stays null if that attribute is absent or
     * empty.
     */
    public ThumbnailClickListener behavior;

    public CoordinatorLayoutParams() {
        super(-2, -2);
        this.gravity = 0;
        this.keyline = 0;
        this.anchorGravity = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.gravity = 0;
        this.keyline = 0;
        this.anchorGravity = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        // The indices 0 to 6 below are positions in CoordinatorAttrs.LAYOUT; the second argument
        // of each getter is the default used when that attribute is missing.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, CoordinatorAttrs.LAYOUT);
        this.gravity = obtainStyledAttributes.getInteger(0, 0);
        this.anchorId = obtainStyledAttributes.getResourceId(1, -1);
        this.keyline = obtainStyledAttributes.getInteger(2, 0);
        this.anchorGravity = obtainStyledAttributes.getInteger(6, -1);
        this.insetEdge = obtainStyledAttributes.getInt(5, 0);
        this.dodgeInsetEdges = obtainStyledAttributes.getInt(4, 0);
        // Index 3 holds the behavior class name; hasBehavior records only that the attribute is
        // present, even when its value turns out to be empty.
        boolean hasValue = obtainStyledAttributes.hasValue(3);
        this.hasBehavior = hasValue;
        if (hasValue) {
            String name = obtainStyledAttributes.getString(3);
            String widgetPackage = CoordinatorLayout.M;
            ThumbnailClickListener parsed;
            if (TextUtils.isEmpty(name)) {
                parsed = null;
            } else {
                // Example: ".Foo" in package a.b becomes "a.b.Foo"; a bare "Foo" gets
                // CoordinatorLayout.M and a dot prepended when M is non-empty; a name that already
                // contains a dot is used as is.
                if (name.startsWith(".")) {
                    // Relative to the application package
                    name = context.getPackageName() + name;
                } else if (name.indexOf('.') < 0) {
                    String packageName = CoordinatorLayout.M;
                    if (!TextUtils.isEmpty(packageName)) {
                        name = packageName + "." + name;
                    }
                }
                try {
                    // Constructors are cached per thread by class name
                    ThreadLocal constructors = CoordinatorLayout.O;
                    Map map = (Map) constructors.get();
                    if (map == null) {
                        map = new HashMap<>();
                        constructors.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(name);
                    if (constructor == null) {
                        // Loads the class through the context's class loader without initializing
                        // it, and finds the public constructor for the types in
                        // CoordinatorLayout.N; caching it under the resolved name skips this
                        // lookup on later inflations.
                        constructor = Class.forName(name, false, context.getClassLoader())
                                .getConstructor(CoordinatorLayout.N);
                        constructor.setAccessible(true);
                        map.put(name, constructor);
                    }
                    parsed = (ThumbnailClickListener) constructor.newInstance(context, attrs);
                } catch (Exception exception) {
                    // Any reflection failure, such as a missing class or constructor, is rethrown
                    // as an unchecked exception carrying the resolved name.
                    throw new RuntimeException(ModelUtils.concat("Could not inflate Behavior subclass ", name), exception);
                }
            }
            this.behavior = parsed;
        }
        // Recycled before onAttachedToLayoutParams runs; the callback receives this params object,
        // not the array.
        obtainStyledAttributes.recycle();
        ThumbnailClickListener behavior = this.behavior;
        if (behavior != null) {
            behavior.onAttachedToLayoutParams(this);
        }
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.gravity = 0;
        this.keyline = 0;
        this.anchorGravity = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.gravity = 0;
        this.keyline = 0;
        this.anchorGravity = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
    }

    public CoordinatorLayoutParams(CoordinatorLayoutParams coordinatorLayoutParams) {
        // Only the margin and size values are copied; the source's behavior, anchor, gravity and
        // inset fields start at their defaults here.
        super((ViewGroup.MarginLayoutParams) coordinatorLayoutParams);
        this.gravity = 0;
        this.keyline = 0;
        this.anchorGravity = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
    }

    /**
     * Returns blockedHorizontal for type 0, blockedVertical for type 1, and false for any other
     * type.
     */
    public final boolean isBlocking(int type) {
        if (type == 0) {
            return this.blockedHorizontal;
        }
        if (type != 1) {
            return false;
        }
        return this.blockedVertical;
    }
}
