/*
 * Concrete binding for the web-view layout. The public constructor collects the layout's views
 * into a three-slot array. The private constructor then hands slots 1 and 2 to the base class and
 * keeps slot 0 as the root layout. The static id table decides which view id lands in which slot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b.k.d_2;
import b.k.g.a_2;

import com.instadownloader.Instagramvideodownloadandpicsaver.R;

public class WebViewBindingImpl extends WebViewBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the casts in the private constructor: index 1 is cast to
    // SwipeRefreshLayout and index 2 to WebView, which leaves slot 0 for the root.
    sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
    sViewsWithIds.put(R.id.webView, 2);
  }

  public final RelativeLayout rootLayout;

  public long mDirtyFlags = -1L;

  public WebViewBindingImpl(d_2 bindingComponent, View root) {
    // A size of 3 covers the root in slot 0 plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3));
  }

  private WebViewBindingImpl(d_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
            (SwipeRefreshLayout) bindings[1],
            (WebView) bindings[2]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(a_2.dataBinding, this);
    synchronized(this) {
      // mDirtyFlags starts at -1 and is set to 1 under the instance lock before e() is called.
      mDirtyFlags = 0x1l;
    }
    e();
  }

  private static Object[] mapBindings(d_2 bindingComponent, View root,
      int numBindings) {
    Object[] bindings = new Object[numBindings];
    ViewDataBinding.c(bindingComponent, root, bindings, sViewsWithIds,
    true);
    return bindings;
  }
}
