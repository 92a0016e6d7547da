/*
 * Binds the service summary layout, whose linear layout root has one required image view. Both
 * inflate paths end in bind, which returns a binding only if that image is found and otherwise
 * throws with its id's resource name.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;

public final class ViewShoppingcartServiceSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shoppingcartAccImage;

  private ViewShoppingcartServiceSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView shoppingcartAccImage) {
    this.rootView = rootView;
    this.shoppingcartAccImage = shoppingcartAccImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShoppingcartServiceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShoppingcartServiceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and addView attaches the root afterwards, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_shoppingcart_service_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShoppingcartServiceSummaryBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    // With a single required child, the break can leave id set only to the image's id.
    missingId: {
      id = R.id.shoppingcart_acc_image;
      ImageView shoppingcartAccImage = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartAccImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout raises ClassCastException here, even when the image was
      // found.
      return new ViewShoppingcartServiceSummaryBinding((LinearLayout) rootView, shoppingcartAccImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
