/*
 * Turns the fragment_checkout layout into typed fields for its WebView and HRSProgressIndicator
 * under a RelativeLayout root. Both inflate overloads end in bind, which finds each child by id
 * below the root and throws a NullPointerException naming the first one it cannot find.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.HRSProgressIndicator;

public final class FragmentCheckoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView checkoutWebview;

  @NonNull
  public final HRSProgressIndicator webviewProgressIndicator;

  private FragmentCheckoutBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView checkoutWebview,
      @NonNull HRSProgressIndicator webviewProgressIndicator) {
    this.rootView = rootView;
    this.checkoutWebview = checkoutWebview;
    this.webviewProgressIndicator = webviewProgressIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are built for the root from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order only affects the error: checkout_webview is looked up first, so if both views are
    // absent the message names it, not webview_progressIndicator.
    missingId: {
      id = R.id.checkout_webview;
      WebView checkoutWebview = ViewBindings.findChildViewById(rootView, id);
      if (checkoutWebview == null) {
        break missingId;
      }

      id = R.id.webview_progressIndicator;
      HRSProgressIndicator webviewProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (webviewProgressIndicator == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a RelativeLayout fails this
      // cast with ClassCastException.
      return new FragmentCheckoutBinding((RelativeLayout) rootView, checkoutWebview,
          webviewProgressIndicator);
    }
    // Each step writes id before searching, so here it holds the id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
