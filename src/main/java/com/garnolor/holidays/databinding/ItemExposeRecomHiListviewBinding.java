/*
 * Wraps the item_expose_recom_hi_listview layout, whose RelativeLayout root holds a main
 * StyledTextView and a rating area. That area is made of a RelativeLayout, an IconTextView and a
 * StyledTextView. The inflate overloads create the tree and pass it to bind, which checks all four
 * children and returns a binding only when every one is present. Otherwise it throws with the
 * resource name of the first missing id.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.IconTextView;
import com.garnolor.holidays.views.StyledTextView;

/**
 * Immutable holder. Its private constructor is reached only from bind, so every field is
 * guaranteed non-null once an instance exists.
 */
public final class ItemExposeRecomHiListviewBinding implements ViewBinding {
  /**
   * The view bind was given, kept for getRoot so callers can add the item to a list or container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StyledTextView itemExposeRecomHiMainTextview;

  @NonNull
  public final RelativeLayout itemRecomRatingIconLayout;

  @NonNull
  public final IconTextView viewExposeRatingIcon;

  @NonNull
  public final StyledTextView viewExposeRatingNumber;

  private ItemExposeRecomHiListviewBinding(@NonNull RelativeLayout rootView,
      @NonNull StyledTextView itemExposeRecomHiMainTextview,
      @NonNull RelativeLayout itemRecomRatingIconLayout,
      @NonNull IconTextView viewExposeRatingIcon,
      @NonNull StyledTextView viewExposeRatingNumber) {
    this.rootView = rootView;
    this.itemExposeRecomHiMainTextview = itemExposeRecomHiMainTextview;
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
  public static ItemExposeRecomHiListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root that is not yet attached anywhere. It is the same as calling the
    // three-argument overload with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExposeRecomHiListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root, which bind expects. When
    // attachToParent is true, the root is added only after inflation and before binding, so
    // parent's layout params still apply.
    View root = inflater.inflate(R.layout.item_expose_recom_hi_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExposeRecomHiListviewBinding bind(@NonNull View rootView) {
    int id;
    // Each null result jumps past the constructor call to the throw, carrying the id that failed.
    missingId: {
      // The lookup covers rootView's descendants but not rootView itself, and it runs in the order
      // shown. If both the main text and the rating number are absent, only the main text's id is
      // named.
      StyledTextView itemExposeRecomHiMainTextview = ViewBindings.findChildViewById(rootView, R.id.item_expose_recom_hi_main_textview);
      if (itemExposeRecomHiMainTextview == null) {
        id = R.id.item_expose_recom_hi_main_textview;
        break missingId;
      }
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
      // The cast requires the layout's root to be a RelativeLayout. Any other type throws
      // ClassCastException instead of the missing-view error.
      return new ItemExposeRecomHiListviewBinding((RelativeLayout) rootView,
          itemExposeRecomHiMainTextview, itemRecomRatingIconLayout, viewExposeRatingIcon,
          viewExposeRatingNumber);
    }
    // The id is turned into a readable "package:id/name" string, so the exception text identifies
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
