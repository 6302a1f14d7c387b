/*
 * Keeps a segment's items and its views in two lists under one parent. removeExtraViews trims
 * views from the end, detaching each one and releasing it to a pool that holds up to 12 views.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pools;

import java.util.ArrayList;

/**
 * The items of a tab segment and the views that show them, index-aligned, in one parent; views
 * taken away are kept in a pool for reuse.
 */
public class SegmentAdapter<T, V extends View> {

    public final ArrayList<T> items = new ArrayList<>();
    public final ArrayList<V> views = new ArrayList<>();
    public final ViewGroup parent;
    public final Pools.Pool<V> pool = new Pools.SimplePool<>(12);

    public SegmentAdapter(ViewGroup parent) {
        this.parent = parent;
    }

    public T getItem(int index) {
        return items.get(index);
    }

    /** Takes the last count views out of the parent into the pool. */
    public void removeExtraViews(int count) {
        // Stops early once the list is empty, so a count larger than the list just empties it. A
        // count of zero or less removes nothing.
        for (int i = 0; i < count && !views.isEmpty(); i++) {
            V view = views.remove(views.size() - 1);
            parent.removeView(view);
            pool.release(view);
        }
    }
}
