/*
 * Binds the fragment_search_searchwithdates_menu_item layout, whose RelativeLayout root holds one
 * required StyledButton under show_prices_menu_button. inflate inflates the layout and calls bind,
 * and bind throws a NullPointerException naming that id if the button is absent.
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
import com.garnolor.holidays.views.StyledButton;

public final class FragmentSearchSearchwithdatesMenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView; bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout RelativeLayout01;

  @NonNull
  public final StyledButton showPricesMenuButton;

  private FragmentSearchSearchwithdatesMenuItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout01, @NonNull StyledButton showPricesMenuButton) {
    this.rootView = rootView;
    this.RelativeLayout01 = RelativeLayout01;
    this.showPricesMenuButton = showPricesMenuButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchSearchwithdatesMenuItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchSearchwithdatesMenuItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching goes through parent.addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_search_searchwithdates_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchSearchwithdatesMenuItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    missingId: {
      // Taken from the root with no lookup and before id is set, so a ClassCastException here, not
      // the missing-view message, signals a root that is not a RelativeLayout.
      RelativeLayout RelativeLayout01 = (RelativeLayout) rootView;

      id = R.id.show_prices_menu_button;
      StyledButton showPricesMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (showPricesMenuButton == null) {
        break missingId;
      }

      return new FragmentSearchSearchwithdatesMenuItemBinding((RelativeLayout) rootView,
          RelativeLayout01, showPricesMenuButton);
    }
    // The only break comes from the button check, so id here is always show_prices_menu_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
