/*
 * Turns the fragment_checkout_agb layout, a RelativeLayout root holding an HRSProgressIndicator
 * and a WebView, into typed fields. inflate builds the tree and hands it to bind; bind may also be
 * called on a tree inflated elsewhere, and either way it throws if either child id cannot be
 * found.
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

public final class FragmentCheckoutAgbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HRSProgressIndicator shoppingcartAgbDoodle;

  @NonNull
  public final WebView shoppingcartAgbWebview;

  private FragmentCheckoutAgbBinding(@NonNull RelativeLayout rootView,
      @NonNull HRSProgressIndicator shoppingcartAgbDoodle,
      @NonNull WebView shoppingcartAgbWebview) {
    this.rootView = rootView;
    this.shoppingcartAgbDoodle = shoppingcartAgbDoodle;
    this.shoppingcartAgbWebview = shoppingcartAgbWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutAgbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutAgbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater give the root layout params suited to
    // that parent; attaching, when asked for, happens afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_checkout_agb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutAgbBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The doodle is checked before the web view, so when both are missing the message names
    // shoppingcart_agb_doodle.
    missingId: {
      id = R.id.shoppingcart_agb_doodle;
      HRSProgressIndicator shoppingcartAgbDoodle = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartAgbDoodle == null) {
        break missingId;
      }

      id = R.id.shoppingcart_agb_webview;
      WebView shoppingcartAgbWebview = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartAgbWebview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentCheckoutAgbBinding((RelativeLayout) rootView, shoppingcartAgbDoodle,
          shoppingcartAgbWebview);
    }
    // id holds whichever lookup failed, because each step writes it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
