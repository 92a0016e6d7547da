/*
 * Binds view_shopingcart_wait_during_booking to typed fields. The layout is a RelativeLayout with
 * a bold header, a text view, three images and an HRSProgressIndicator. inflate creates the view
 * and passes its root to bind. bind looks up the six children in the order header, image 1, image
 * 2, progress indicator, text, background, and stops at the first missing one. Only after all six
 * are found is the root cast and stored twice, as rootView and as
 * shoppingcartWaitDuringBookingLayout.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.HRSProgressIndicator;
import com.garnolor.holidays.views.StyledBoldTextView;
import com.garnolor.holidays.views.StyledTextView;

public final class ViewShopingcartWaitDuringBookingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StyledBoldTextView shoppingcartHeaderWait;

  @NonNull
  public final ImageView shoppingcartImageWait1;

  @NonNull
  public final ImageView shoppingcartImageWait2;

  @NonNull
  public final HRSProgressIndicator shoppingcartProgressBarWait;

  @NonNull
  public final StyledTextView shoppingcartTextviewWait;

  @NonNull
  public final ImageView shoppingcartWaitBg;

  /**
   * Same object as getRoot(): bind fills it with the cast root instead of a child lookup.
   */
  @NonNull
  public final RelativeLayout shoppingcartWaitDuringBookingLayout;

  private ViewShopingcartWaitDuringBookingBinding(@NonNull RelativeLayout rootView,
      @NonNull StyledBoldTextView shoppingcartHeaderWait,
      @NonNull ImageView shoppingcartImageWait1, @NonNull ImageView shoppingcartImageWait2,
      @NonNull HRSProgressIndicator shoppingcartProgressBarWait,
      @NonNull StyledTextView shoppingcartTextviewWait, @NonNull ImageView shoppingcartWaitBg,
      @NonNull RelativeLayout shoppingcartWaitDuringBookingLayout) {
    this.rootView = rootView;
    this.shoppingcartHeaderWait = shoppingcartHeaderWait;
    this.shoppingcartImageWait1 = shoppingcartImageWait1;
    this.shoppingcartImageWait2 = shoppingcartImageWait2;
    this.shoppingcartProgressBarWait = shoppingcartProgressBarWait;
    this.shoppingcartTextviewWait = shoppingcartTextviewWait;
    this.shoppingcartWaitBg = shoppingcartWaitBg;
    this.shoppingcartWaitDuringBookingLayout = shoppingcartWaitDuringBookingLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopingcartWaitDuringBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopingcartWaitDuringBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the layout's own. When attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_shopingcart_wait_during_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopingcartWaitDuringBookingBinding bind(@NonNull View rootView) {
    int id;
    // For example, a layout with the header and both images but no progress indicator breaks out
    // with id set to shoppingcart_progress_bar_wait, and that name appears in the message.
    missingId: {
      id = R.id.shoppingcart_header_wait;
      StyledBoldTextView shoppingcartHeaderWait = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartHeaderWait == null) {
        break missingId;
      }

      id = R.id.shoppingcart_image_wait_1;
      ImageView shoppingcartImageWait1 = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartImageWait1 == null) {
        break missingId;
      }

      id = R.id.shoppingcart_image_wait_2;
      ImageView shoppingcartImageWait2 = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartImageWait2 == null) {
        break missingId;
      }

      id = R.id.shoppingcart_progress_bar_wait;
      // The view with this ID must be an HRSProgressIndicator. The assignment casts the generic
      // result and throws ClassCastException for any other class.
      HRSProgressIndicator shoppingcartProgressBarWait = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartProgressBarWait == null) {
        break missingId;
      }

      id = R.id.shoppingcart_textview_wait;
      StyledTextView shoppingcartTextviewWait = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartTextviewWait == null) {
        break missingId;
      }

      id = R.id.shoppingcart_wait_bg;
      ImageView shoppingcartWaitBg = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartWaitBg == null) {
        break missingId;
      }

      // The cast happens after every lookup, so a wrong root type fails only once all IDs are
      // present. This cast and the one in the constructor call yield the same object.
      RelativeLayout shoppingcartWaitDuringBookingLayout = (RelativeLayout) rootView;

      return new ViewShopingcartWaitDuringBookingBinding((RelativeLayout) rootView,
          shoppingcartHeaderWait, shoppingcartImageWait1, shoppingcartImageWait2,
          shoppingcartProgressBarWait, shoppingcartTextviewWait, shoppingcartWaitBg,
          shoppingcartWaitDuringBookingLayout);
    }
    // getResourceName gives the full name of the ID that the break left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
