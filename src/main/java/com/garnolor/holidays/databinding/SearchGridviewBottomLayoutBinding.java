/*
 * Binds the search_gridview_bottom_layout layout, a RelativeLayout containing one IconTextView,
 * into a typed field. inflate builds the views and forwards the root to bind. bind returns the
 * binding, or throws naming view_expose_top_features if that child is not found.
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

public final class SearchGridviewBottomLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconTextView viewExposeTopFeatures;

  private SearchGridviewBottomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull IconTextView viewExposeTopFeatures) {
    this.rootView = rootView;
    this.viewExposeTopFeatures = viewExposeTopFeatures;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchGridviewBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchGridviewBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that this call returns it. The parent, if any, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.search_gridview_bottom_layout, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchGridviewBottomLayoutBinding bind(@NonNull View rootView) {
    // There is only one lookup, so the error path always reports R.id.view_expose_top_features.
    int id;
    missingId: {
      id = R.id.view_expose_top_features;
      IconTextView viewExposeTopFeatures = ViewBindings.findChildViewById(rootView, id);
      if (viewExposeTopFeatures == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a RelativeLayout.
      return new SearchGridviewBottomLayoutBinding((RelativeLayout) rootView, viewExposeTopFeatures);
    }
    // Resolves the numeric id into a resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
