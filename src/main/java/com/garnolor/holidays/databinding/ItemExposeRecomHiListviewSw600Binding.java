/*
 * Wraps the item_expose_recom_hi_listview_sw600 layout, whose RelativeLayout root holds thirteen
 * required views: bold and plain text views, a StyledButton with a LinearLayout, and the same
 * three rating views that ItemExposeRecomHiListviewBinding uses. inflate builds the tree from the
 * resource and always passes it to bind. bind looks up the thirteen ids one at a time and stops at
 * the first one missing. It either returns a binding holding every view or throws a
 * NullPointerException naming that id.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.IconTextView;
import com.garnolor.holidays.views.StyledBoldTextView;
import com.garnolor.holidays.views.StyledButton;
import com.garnolor.holidays.views.StyledTextView;

/**
 * A successful bind always sets all fourteen final fields, so callers can use any of them without
 * a null check.
 */
public final class ItemExposeRecomHiListviewSw600Binding implements ViewBinding {
  /**
   * Cast to RelativeLayout inside bind and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StyledBoldTextView itemExposeRecomHiAsText;

  @NonNull
  public final StyledBoldTextView itemExposeRecomHiDate;

  @NonNull
  public final StyledTextView itemExposeRecomHiFromTextview;

  /**
   * Typed as StyledButton, so callers can attach listeners to it without a cast.
   */
  @NonNull
  public final StyledButton itemExposeRecomHiMoreButton;

  /**
   * Looked up on its own id rather than reached through the button. Removing either view from the
   * layout makes bind throw.
   */
  @NonNull
  public final LinearLayout itemExposeRecomHiMoreLinLayout;

  @NonNull
  public final StyledBoldTextView itemExposeRecomHiReasonHeading;

  @NonNull
  public final StyledTextView itemExposeRecomHiReasonTextview;

  @NonNull
  public final StyledTextView itemExposeRecomHiWhenTextview;

  @NonNull
  public final StyledTextView itemExposeRecomHiWhoTextview;

  @NonNull
  public final StyledTextView itemExposeRecomMainText;

  @NonNull
  public final RelativeLayout itemRecomRatingIconLayout;

  @NonNull
  public final IconTextView viewExposeRatingIcon;

  @NonNull
  public final StyledTextView viewExposeRatingNumber;

  /**
   * Private, so bind, which has already checked every argument for null, is the only way to create
   * a binding.
   */
  private ItemExposeRecomHiListviewSw600Binding(@NonNull RelativeLayout rootView,
      @NonNull StyledBoldTextView itemExposeRecomHiAsText,
      @NonNull StyledBoldTextView itemExposeRecomHiDate,
      @NonNull StyledTextView itemExposeRecomHiFromTextview,
      @NonNull StyledButton itemExposeRecomHiMoreButton,
      @NonNull LinearLayout itemExposeRecomHiMoreLinLayout,
      @NonNull StyledBoldTextView itemExposeRecomHiReasonHeading,
      @NonNull StyledTextView itemExposeRecomHiReasonTextview,
      @NonNull StyledTextView itemExposeRecomHiWhenTextview,
      @NonNull StyledTextView itemExposeRecomHiWhoTextview,
      @NonNull StyledTextView itemExposeRecomMainText,
      @NonNull RelativeLayout itemRecomRatingIconLayout,
      @NonNull IconTextView viewExposeRatingIcon,
      @NonNull StyledTextView viewExposeRatingNumber) {
    this.rootView = rootView;
    this.itemExposeRecomHiAsText = itemExposeRecomHiAsText;
    this.itemExposeRecomHiDate = itemExposeRecomHiDate;
    this.itemExposeRecomHiFromTextview = itemExposeRecomHiFromTextview;
    this.itemExposeRecomHiMoreButton = itemExposeRecomHiMoreButton;
    this.itemExposeRecomHiMoreLinLayout = itemExposeRecomHiMoreLinLayout;
    this.itemExposeRecomHiReasonHeading = itemExposeRecomHiReasonHeading;
    this.itemExposeRecomHiReasonTextview = itemExposeRecomHiReasonTextview;
    this.itemExposeRecomHiWhenTextview = itemExposeRecomHiWhenTextview;
    this.itemExposeRecomHiWhoTextview = itemExposeRecomHiWhoTextview;
    this.itemExposeRecomMainText = itemExposeRecomMainText;
    this.itemRecomRatingIconLayout = itemRecomRatingIconLayout;
    this.viewExposeRatingIcon = viewExposeRatingIcon;
    this.viewExposeRatingNumber = viewExposeRatingNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExposeRecomHiListviewSw600Binding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent. The caller must add getRoot to a container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExposeRecomHiListviewSw600Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root and not parent. With
    // attachToParent true, the root is added by hand before binding, so parent's layout params
    // still apply.
    View root = inflater.inflate(R.layout.item_expose_recom_hi_listview_sw600, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExposeRecomHiListviewSw600Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup assigns id and breaks to the throw below. The String declared there with
    // the same name as this label does not clash with it, because labels have their own namespace.
    missingId: {
      // Lookups search the descendants of rootView, not rootView itself, in the order listed.
      // Reordering them changes which id is reported when several are missing, but not whether
      // bind succeeds.
      StyledBoldTextView itemExposeRecomHiAsText = ViewBindings.findChildViewById(rootView, R.id.item_expose_recom_hi_asText);
      if (itemExposeRecomHiAsText == null) {
        id = R.id.item_expose_recom_hi_asText;
        break missingId;
      }
      StyledBoldTextView itemExposeRecomHiDate = ViewBindings.findChildViewById(rootView, R.id.item_expose_recom_hi_date);
      if (itemExposeRecomHiDate == null) {
        id = R.id.item_expose_recom_hi_date;
        break missingId;
      }
      StyledTextView itemExposeRecomHiFromTextview = ViewBindings.findChildViewById(rootView, R.id.item_expose_recom_hi_from_textview);
      if (itemExposeRecomHiFromTextview == null) {
        id = R.id.item_expose_recom_hi_from_textview;
        break missingId;
      }
      StyledButton itemExposeRecomHiMoreButton = ViewBindings.findChildViewById(rootView, R.id.item_expose_recom_hi_more_button);
      if (itemExposeRecomHiMoreButton == null) {
        id = R.id.item_expose_recom_hi_more_button;
        break missingId;
      }
      LinearLayout itemExposeRecomHiMoreLinLayout = ViewBindings.findChildViewById(rootView, R.id.item_expose_recom_hi_more_lin_layout);
      if (itemExposeRecomHiMoreLinLayout == null) {
        id = R.id.item_expose_recom_hi_more_lin_layout;
        break missingId;
      }
      StyledBoldTextView itemExposeRecomHiReasonHeading = ViewBindings.findChildViewById(rootView, R.id.item_expose_recom_hi_reason_heading);
      if (itemExposeRecomHiReasonHeading == null) {
        id = R.id.item_expose_recom_hi_reason_heading;
        break missingId;
      }
      StyledTextView itemExposeRecomHiReasonTextview = ViewBindings.findChildViewById(rootView, R.id.item_expose_recom_hi_reason_textview);
      if (itemExposeRecomHiReasonTextview == null) {
        id = R.id.item_expose_recom_hi_reason_textview;
        break missingId;
      }
      StyledTextView itemExposeRecomHiWhenTextview = ViewBindings.findChildViewById(rootView, R.id.item_expose_recom_hi_when_textview);
      if (itemExposeRecomHiWhenTextview == null) {
        id = R.id.item_expose_recom_hi_when_textview;
        break missingId;
      }
      StyledTextView itemExposeRecomHiWhoTextview = ViewBindings.findChildViewById(rootView, R.id.item_expose_recom_hi_who_textview);
      if (itemExposeRecomHiWhoTextview == null) {
        id = R.id.item_expose_recom_hi_who_textview;
        break missingId;
      }
      // This id is item_expose_recom_main_text, not item_expose_recom_hi_main_textview as in
      // ItemExposeRecomHiListviewBinding. The matching field names differ too, so code that uses
      // both bindings must pick the right field.
      StyledTextView itemExposeRecomMainText = ViewBindings.findChildViewById(rootView, R.id.item_expose_recom_main_text);
      if (itemExposeRecomMainText == null) {
        id = R.id.item_expose_recom_main_text;
        break missingId;
      }
      // These last three ids are the same R.id constants used by ItemExposeRecomHiListviewBinding.
      // The rating fields therefore have identical names and types in both bindings.
      RelativeLayout itemRecomRatingIconLayout = ViewBindings.findChildViewById(rootView, R.id.item_recom_rating_icon_layout);
      if (itemRecomRatingIconLayout == null) {
        id = R.id.item_recom_rating_icon_layout;
        break missingId;
      }
      IconTextView viewExposeRatingIcon = ViewBindings.findChildViewById(rootView, R.id.view_expose_rating_icon);
      if (viewExposeRatingIcon == null) {
        id = R.id.view_expose_rating_icon;
        break missingId;
      }
      StyledTextView viewExposeRatingNumber = ViewBindings.findChildViewById(rootView, R.id.view_expose_rating_number);
      if (viewExposeRatingNumber == null) {
        id = R.id.view_expose_rating_number;
        break missingId;
      }
      // The cast needs the layout's root to be a RelativeLayout. Any other root type fails here
      // with ClassCastException after all thirteen lookups have passed.
      return new ItemExposeRecomHiListviewSw600Binding((RelativeLayout) rootView,
          itemExposeRecomHiAsText, itemExposeRecomHiDate, itemExposeRecomHiFromTextview,
          itemExposeRecomHiMoreButton, itemExposeRecomHiMoreLinLayout,
          itemExposeRecomHiReasonHeading, itemExposeRecomHiReasonTextview,
          itemExposeRecomHiWhenTextview, itemExposeRecomHiWhoTextview, itemExposeRecomMainText,
          itemRecomRatingIconLayout, viewExposeRatingIcon, viewExposeRatingNumber);
    }
    // For example, if the reason heading is absent but every earlier view exists, the message ends
    // with ":id/item_expose_recom_hi_reason_heading" after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
