/*
 * Abstract data-binding holder that exposes one layout's pull-to-refresh container and web view as
 * final fields, each set once by the constructor from views a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class WebViewBinding extends ViewDataBinding {
  public final SwipeRefreshLayout swipeRefreshLayout;

  public final WebView webView;

  public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefreshLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
  }
}
