package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarWebViewBinding extends ViewDataBinding {

  public final ProgressBar progressBar;

  public final ToolbarBaseBinding toolbar;

  public final WebView webView;

  public ToolbarWebViewBinding(Object _bindingComponent, final View _root,
      final ProgressBar progressBar, final ToolbarBaseBinding toolbar, final WebView webView) {
    // Passes 1 where the other bindings pass 0. The implementation's onFieldChange() handles local field id 0,
    // which is the included toolbar.
    super(_bindingComponent, _root, 1);
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }


}
