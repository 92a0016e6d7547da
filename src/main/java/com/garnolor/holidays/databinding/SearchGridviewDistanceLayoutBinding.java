/*
 * Binds the search_gridview_distance_layout layout, whose LinearLayout root holds an IconTextView
 * and a StyledTextView, into typed fields. The root itself is also exposed as
 * itemSearchGridviewDistanceLayout. inflate builds the views and forwards the root to bind. bind
 * finds the icon, takes the root as the layout, then finds the text. A missing child makes bind
 * throw with that child's resource name.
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
import com.garnolor.holidays.views.StyledTextView;

public final class SearchGridviewDistanceLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this, and itemSearchGridviewDistanceLayout refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconTextView itemSearchGridviewDistanceIcon;

  @NonNull
  public final LinearLayout itemSearchGridviewDistanceLayout;

  @NonNull
  public final StyledTextView itemSearchGridviewDistanceTextview;

  private SearchGridviewDistanceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull IconTextView itemSearchGridviewDistanceIcon,
      @NonNull LinearLayout itemSearchGridviewDistanceLayout,
      @NonNull StyledTextView itemSearchGridviewDistanceTextview) {
    this.rootView = rootView;
    this.itemSearchGridviewDistanceIcon = itemSearchGridviewDistanceIcon;
    this.itemSearchGridviewDistanceLayout = itemSearchGridviewDistanceLayout;
    this.itemSearchGridviewDistanceTextview = itemSearchGridviewDistanceTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchGridviewDistanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchGridviewDistanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the call returns the layout root. The parent is used only to
    // generate matching layout params.
    View root = inflater.inflate(R.layout.search_gridview_distance_layout, parent, false);
    // parent must be non-null when attaching, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchGridviewDistanceLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path names the missing view.
    int id;
    missingId: {
      // If the icon is absent, the cast and the text lookup never run, and the message names
      // item_search_gridview_distance_icon.
      id = R.id.item_search_gridview_distance_icon;
      IconTextView itemSearchGridviewDistanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchGridviewDistanceIcon == null) {
        break missingId;
      }

      // No lookup here, since the layout is the root itself. A root that is not a LinearLayout
      // throws ClassCastException at this point, after the icon check but before the text lookup.
      LinearLayout itemSearchGridviewDistanceLayout = (LinearLayout) rootView;

      // Overwrites id only now, so a missing text view is reported as
      // item_search_gridview_distance_textview.
      id = R.id.item_search_gridview_distance_textview;
      StyledTextView itemSearchGridviewDistanceTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchGridviewDistanceTextview == null) {
        break missingId;
      }

      // The root is passed both as rootView and as itemSearchGridviewDistanceLayout.
      return new SearchGridviewDistanceLayoutBinding((LinearLayout) rootView,
          itemSearchGridviewDistanceIcon, itemSearchGridviewDistanceLayout,
          itemSearchGridviewDistanceTextview);
    }
    // Resolves the id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
