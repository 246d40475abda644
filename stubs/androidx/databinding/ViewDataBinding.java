package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import b.k.d_2;

/**
 * Stand-in for the data-binding runtime's base binding: it keeps the root view, maps a layout's
 * view tree into the bindings array ({@link #c}) and takes rebind requests ({@link #e()}).
 */
public abstract class ViewDataBinding {
    public final Object bindingComponent;
    public final View root;

    /**
     * localFieldCount is ignored; the library's constructor sizes its field listeners from it.
     */
    public ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.bindingComponent = bindingComponent;
        this.root = root;
    }

    /**
     * Fills the bindings array from the view tree: slot 0 takes the root when {@code isRoot} is
     * set, and each view whose id is in {@code viewsWithIds} takes the slot mapped to its id.
     */
    public static void c(d_2 bindingComponent, View root, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (isRoot) {
            bindings[0] = root;
        }
        mapViews(root, bindings, viewsWithIds);
    }

    /**
     * Matches by view id only; the library also maps tagged views and included layouts.
     */
    private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int index = viewsWithIds.get(view.getId(), -1);
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    /**
     * Requests that the bindings be executed. The bindings that extend this stand-in bind no
     * variables, so there is nothing to execute.
     */
    public void e() {
    }
}
