/*
 * Wraps the item_navigation_drawer layout so callers reach its divider View, IconTextView and
 * StyledTextView through typed final fields instead of repeated findViewById calls. Both inflate
 * overloads lead into bind. bind looks up each child by id and builds the binding only when all
 * three are found. If one is absent, bind throws and names the first id it failed to find.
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

public final class ItemNavigationDrawerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View itemNavigationDrawerBottomLine;

  @NonNull
  public final IconTextView itemNavigationDrawerIcontextview;

  @NonNull
  public final StyledTextView itemNavigationDrawerTitleTextview;

  private ItemNavigationDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull View itemNavigationDrawerBottomLine,
      @NonNull IconTextView itemNavigationDrawerIcontextview,
      @NonNull StyledTextView itemNavigationDrawerTitleTextview) {
    this.rootView = rootView;
    this.itemNavigationDrawerBottomLine = itemNavigationDrawerBottomLine;
    this.itemNavigationDrawerIcontextview = itemNavigationDrawerIcontextview;
    this.itemNavigationDrawerTitleTextview = itemNavigationDrawerTitleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and its layout params are not
    // generated for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflating with true would return the parent
    // rather than the new root. The parent is still passed so the root's layout params match it,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_navigation_drawer, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavigationDrawerBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so after a break it names exactly the view that
    // was missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if the divider
      // exists but the icon does not, the break leaves id set to
      // R.id.item_navigation_drawer_icontextview and the title is never searched.
      id = R.id.item_navigation_drawer_bottom_line;
      View itemNavigationDrawerBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (itemNavigationDrawerBottomLine == null) {
        break missingId;
      }

      id = R.id.item_navigation_drawer_icontextview;
      IconTextView itemNavigationDrawerIcontextview = ViewBindings.findChildViewById(rootView, id);
      if (itemNavigationDrawerIcontextview == null) {
        break missingId;
      }

      id = R.id.item_navigation_drawer_title_textview;
      StyledTextView itemNavigationDrawerTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemNavigationDrawerTitleTextview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // every child was found.
      return new ItemNavigationDrawerBinding((RelativeLayout) rootView,
          itemNavigationDrawerBottomLine, itemNavigationDrawerIcontextview,
          itemNavigationDrawerTitleTextview);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
