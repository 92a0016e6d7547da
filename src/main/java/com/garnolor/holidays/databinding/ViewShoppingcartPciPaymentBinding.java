/*
 * Gives typed access to the PCI payment layout: a scroll view root holding two styled text views,
 * two web views and an inner linear layout. Both inflate methods build the tree from the layout
 * resource and pass it to bind. bind finds each child by id and only then calls the private
 * constructor, so every public field is set once an instance exists. A child missing from the
 * layout stops binding with an exception that names its id.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.StyledTextView;

public final class ViewShoppingcartPciPaymentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as ScrollView because bind casts the view it receives;
   * callers reach it through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final StyledTextView shoppingcartPciBottomTextview;

  @NonNull
  public final StyledTextView shoppingcartPciTopTextview;

  @NonNull
  public final WebView shoppingcartPciWebview1;

  @NonNull
  public final WebView shoppingcartPciWebview2;

  @NonNull
  public final LinearLayout viewShoppingcartPciPayment;

  /**
   * Private so that instances come only from bind, after every child lookup has succeeded.
   */
  private ViewShoppingcartPciPaymentBinding(@NonNull ScrollView rootView,
      @NonNull StyledTextView shoppingcartPciBottomTextview,
      @NonNull StyledTextView shoppingcartPciTopTextview, @NonNull WebView shoppingcartPciWebview1,
      @NonNull WebView shoppingcartPciWebview2, @NonNull LinearLayout viewShoppingcartPciPayment) {
    this.rootView = rootView;
    this.shoppingcartPciBottomTextview = shoppingcartPciBottomTextview;
    this.shoppingcartPciTopTextview = shoppingcartPciTopTextview;
    this.shoppingcartPciWebview1 = shoppingcartPciWebview1;
    this.shoppingcartPciWebview2 = shoppingcartPciWebview2;
    this.viewShoppingcartPciPayment = viewShoppingcartPciPayment;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShoppingcartPciPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShoppingcartPciPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to LayoutInflater only so it can build layout params for the root; attaching
    // is done by addView below, so root is the inflated layout itself. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_shoppingcart_pci_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShoppingcartPciPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the view that was
    // not found, so the return inside runs only when all five lookups succeed.
    missingId: {
      id = R.id.shoppingcart_pci_bottom_textview;
      StyledTextView shoppingcartPciBottomTextview = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartPciBottomTextview == null) {
        break missingId;
      }

      id = R.id.shoppingcart_pci_top_textview;
      StyledTextView shoppingcartPciTopTextview = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartPciTopTextview == null) {
        break missingId;
      }

      id = R.id.shoppingcart_pci_webview1;
      WebView shoppingcartPciWebview1 = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartPciWebview1 == null) {
        break missingId;
      }

      id = R.id.shoppingcart_pci_webview2;
      WebView shoppingcartPciWebview2 = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartPciWebview2 == null) {
        break missingId;
      }

      id = R.id.view_shoppingcart_pci_payment;
      LinearLayout viewShoppingcartPciPayment = ViewBindings.findChildViewById(rootView, id);
      if (viewShoppingcartPciPayment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ScrollView.
      return new ViewShoppingcartPciPaymentBinding((ScrollView) rootView,
          shoppingcartPciBottomTextview, shoppingcartPciTopTextview, shoppingcartPciWebview1,
          shoppingcartPciWebview2, viewShoppingcartPciPayment);
    }
    // getResourceName expands the numeric id into its package:type/name form, so the message names
    // the exact missing child, for example one ending in id/shoppingcart_pci_webview2 when only
    // the second web view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
