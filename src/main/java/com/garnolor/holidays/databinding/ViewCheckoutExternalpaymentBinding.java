/*
 * Gives typed access to the views of the view_checkout_externalpayment resource: an IconTextView,
 * a StyledTextView, a StyledBoldTextView and a plain Button under a LinearLayout root. Both
 * inflate methods create the tree and call bind, which looks up the four children by id in order
 * and throws on the first missing one. Only after all four are found is the root cast to
 * LinearLayout while building the instance.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.IconTextView;
import com.garnolor.holidays.views.StyledBoldTextView;
import com.garnolor.holidays.views.StyledTextView;

public final class ViewCheckoutExternalpaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconTextView coInfoIcon;

  @NonNull
  public final StyledTextView coInfoText;

  @NonNull
  public final StyledBoldTextView coInfoTitle;

  @NonNull
  public final Button coPaymentLink;

  /**
   * Private; instances exist only after bind has found every child.
   */
  private ViewCheckoutExternalpaymentBinding(@NonNull LinearLayout rootView,
      @NonNull IconTextView coInfoIcon, @NonNull StyledTextView coInfoText,
      @NonNull StyledBoldTextView coInfoTitle, @NonNull Button coPaymentLink) {
    this.rootView = rootView;
    this.coInfoIcon = coInfoIcon;
    this.coInfoText = coInfoText;
    this.coInfoTitle = coInfoTitle;
    this.coPaymentLink = coPaymentLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckoutExternalpaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so no parent layout params are applied and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckoutExternalpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the LinearLayout rather than the parent; it is added
    // manually only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_checkout_externalpayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckoutExternalpaymentBinding bind(@NonNull View rootView) {
    // Keeps the id under lookup, so the exception after a break reports the child that was
    // missing.
    int id;
    // Any null lookup jumps out of this block to the throw; the return runs only when all four
    // children are present.
    missingId: {
      id = R.id.co_info_icon;
      IconTextView coInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (coInfoIcon == null) {
        break missingId;
      }

      id = R.id.co_info_text;
      StyledTextView coInfoText = ViewBindings.findChildViewById(rootView, id);
      if (coInfoText == null) {
        break missingId;
      }

      id = R.id.co_info_title;
      StyledBoldTextView coInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (coInfoTitle == null) {
        break missingId;
      }

      id = R.id.co_payment_link;
      Button coPaymentLink = ViewBindings.findChildViewById(rootView, id);
      if (coPaymentLink == null) {
        break missingId;
      }

      // The root cast happens only here, after the lookups; a root that is not a LinearLayout
      // throws ClassCastException at this point.
      return new ViewCheckoutExternalpaymentBinding((LinearLayout) rootView, coInfoIcon, coInfoText,
          coInfoTitle, coPaymentLink);
    }
    // Example: if the icon, text and title are found but the link button is not, id is
    // R.id.co_payment_link and its package:type/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
