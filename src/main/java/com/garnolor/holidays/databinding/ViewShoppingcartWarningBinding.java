/*
 * Binds the shopping cart warning layout, a linear layout root with an icon text view, a bold
 * title and a body text view. The inflate methods build the tree and pass it to bind, which finds
 * the icon, the text and the title in that order and then builds the object. The first child that
 * cannot be found stops binding with an exception naming its id.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.IconTextView;
import com.garnolor.holidays.views.StyledBoldTextView;
import com.garnolor.holidays.views.StyledTextView;

public final class ViewShoppingcartWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconTextView scWarningIcon;

  @NonNull
  public final StyledTextView scWarningText;

  @NonNull
  public final StyledBoldTextView scWarningTitle;

  private ViewShoppingcartWarningBinding(@NonNull LinearLayout rootView,
      @NonNull IconTextView scWarningIcon, @NonNull StyledTextView scWarningText,
      @NonNull StyledBoldTextView scWarningTitle) {
    this.rootView = rootView;
    this.scWarningIcon = scWarningIcon;
    this.scWarningText = scWarningText;
    this.scWarningTitle = scWarningTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShoppingcartWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShoppingcartWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attaching is done explicitly, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_shoppingcart_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShoppingcartWarningBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup leaves this block with id still holding that child's id; the order icon,
    // text, title decides which id is reported when several are missing.
    missingId: {
      id = R.id.sc_warning_icon;
      IconTextView scWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (scWarningIcon == null) {
        break missingId;
      }

      id = R.id.sc_warning_text;
      StyledTextView scWarningText = ViewBindings.findChildViewById(rootView, id);
      if (scWarningText == null) {
        break missingId;
      }

      id = R.id.sc_warning_title;
      StyledBoldTextView scWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (scWarningTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new ViewShoppingcartWarningBinding((LinearLayout) rootView, scWarningIcon,
          scWarningText, scWarningTitle);
    }
    // getResourceName turns the stored id into its package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
