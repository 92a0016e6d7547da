/*
 * Binds R.layout.activity_checkout_confirm_page. It holds a LinearLayout root, a scroll view, a
 * toolbar, the toolbar's background layout and an included sub-layout bound through
 * ViewCheckoutExternalpaymentBinding. inflate builds the tree and calls bind, which resolves the
 * four ids in a fixed order. It stops at the first id not found and throws with that id's resource
 * name. The sub-layout's binding is created before the remaining views are checked.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;

public final class ActivityCheckoutConfirmPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding for the view found under checkout_externalpayment, not the raw view.
   */
  @NonNull
  public final ViewCheckoutExternalpaymentBinding checkoutExternalpayment;

  @NonNull
  public final ScrollView confirmPageScrollview;

  @NonNull
  public final Toolbar myAwesomeToolbar;

  @NonNull
  public final RelativeLayout toolbarBackground;

  private ActivityCheckoutConfirmPageBinding(@NonNull LinearLayout rootView,
      @NonNull ViewCheckoutExternalpaymentBinding checkoutExternalpayment,
      @NonNull ScrollView confirmPageScrollview, @NonNull Toolbar myAwesomeToolbar,
      @NonNull RelativeLayout toolbarBackground) {
    this.rootView = rootView;
    this.checkoutExternalpayment = checkoutExternalpayment;
    this.confirmPageScrollview = confirmPageScrollview;
    this.myAwesomeToolbar = myAwesomeToolbar;
    this.toolbarBackground = toolbarBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutConfirmPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutConfirmPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_checkout_confirm_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutConfirmPageBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the one to report.
    int id;
    missingId: {
      id = R.id.checkout_externalpayment;
      View checkoutExternalpayment = ViewBindings.findChildViewById(rootView, id);
      if (checkoutExternalpayment == null) {
        break missingId;
      }
      // The found view is passed to the nested class's bind, so its own children are resolved
      // here; anything that call throws escapes before confirm_page_scrollview is looked up.
      ViewCheckoutExternalpaymentBinding binding_checkoutExternalpayment = ViewCheckoutExternalpaymentBinding.bind(checkoutExternalpayment);

      id = R.id.confirm_page_scrollview;
      ScrollView confirmPageScrollview = ViewBindings.findChildViewById(rootView, id);
      if (confirmPageScrollview == null) {
        break missingId;
      }

      id = R.id.my_awesome_toolbar;
      Toolbar myAwesomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myAwesomeToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_background;
      RelativeLayout toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      return new ActivityCheckoutConfirmPageBinding((LinearLayout) rootView,
          binding_checkoutExternalpayment, confirmPageScrollview, myAwesomeToolbar,
          toolbarBackground);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null. For
    // example, it is R.id.my_awesome_toolbar when the scroll view was found but the toolbar was
    // not. getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
