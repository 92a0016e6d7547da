/*
 * Holds typed references to the views of the fragment_expose_service_list layout: a list view, a
 * styled button, a nested relative layout and the root relative layout. The one-argument inflate
 * calls the three-argument inflate, which creates the view tree and calls bind. bind looks up each
 * required child by id and either builds the binding or throws, naming the first id it could not
 * find. getRoot returns the root so a caller can install it as its content.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.StyledButton;

public final class FragmentExposeServiceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView fragmentExposeServiceListListview;

  @NonNull
  public final StyledButton fragmentExposeServiceListMoreButton;

  @NonNull
  public final RelativeLayout fragmentExposeServiceListMoreRelLayout;

  /**
   * Not a separate child: bind assigns the cast root to both this field and rootView, so they are
   * the same object.
   */
  @NonNull
  public final RelativeLayout fragmentExposeServiceListRelativeLayout;

  private FragmentExposeServiceListBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView fragmentExposeServiceListListview,
      @NonNull StyledButton fragmentExposeServiceListMoreButton,
      @NonNull RelativeLayout fragmentExposeServiceListMoreRelLayout,
      @NonNull RelativeLayout fragmentExposeServiceListRelativeLayout) {
    this.rootView = rootView;
    this.fragmentExposeServiceListListview = fragmentExposeServiceListListview;
    this.fragmentExposeServiceListMoreButton = fragmentExposeServiceListMoreButton;
    this.fragmentExposeServiceListMoreRelLayout = fragmentExposeServiceListMoreRelLayout;
    this.fragmentExposeServiceListRelativeLayout = fragmentExposeServiceListRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExposeServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExposeServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout params for root and
    // the explicit addView below does the attach; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_expose_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExposeServiceListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // Each lookup is checked in turn, and a null result breaks out of missingId, which skips the
      // constructor. For example, if the list view is found but the more button is not, id holds
      // the more button's id when the break happens.
      id = R.id.fragment_expose_service_list_listview;
      ListView fragmentExposeServiceListListview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeServiceListListview == null) {
        break missingId;
      }

      id = R.id.fragment_expose_service_list_more_button;
      StyledButton fragmentExposeServiceListMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeServiceListMoreButton == null) {
        break missingId;
      }

      id = R.id.fragment_expose_service_list_more_rel_layout;
      RelativeLayout fragmentExposeServiceListMoreRelLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeServiceListMoreRelLayout == null) {
        break missingId;
      }

      // No lookup is needed here because this is the root itself; a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout fragmentExposeServiceListRelativeLayout = (RelativeLayout) rootView;

      return new FragmentExposeServiceListBinding((RelativeLayout) rootView,
          fragmentExposeServiceListListview, fragmentExposeServiceListMoreButton,
          fragmentExposeServiceListMoreRelLayout, fragmentExposeServiceListRelativeLayout);
    }
    // Reached only through a break, and the resource name of the failed id makes the exception
    // message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
