/*
 * Binds the view_shoppingcart_form layout and exposes only its LinearLayout root, with no child
 * views. inflate creates the tree, and bind wraps it without any ID lookups.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnolor.holidays.R;

public final class ViewShoppingcartFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewShoppingcartFormBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShoppingcartFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShoppingcartFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added afterwards, so bind receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.view_shoppingcart_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShoppingcartFormBinding bind(@NonNull View rootView) {
    // Checked here because no child lookups follow that would reject a null root. The cast below
    // throws ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewShoppingcartFormBinding((LinearLayout) rootView);
  }
}
