/*
 * Binds the fragment_filter_first layout, a LinearLayout root with a list view and a progress
 * indicator. inflate creates the tree and calls bind. bind finds the list first and the indicator
 * second, then returns the binding or throws a NullPointerException naming whichever view was
 * missing first.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.HRSProgressIndicator;

public final class FragmentFilterFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView filterList;

  @NonNull
  public final HRSProgressIndicator fragmentFilterFirstListProgressInd;

  private FragmentFilterFirstBinding(@NonNull LinearLayout rootView, @NonNull ListView filterList,
      @NonNull HRSProgressIndicator fragmentFilterFirstListProgressInd) {
    this.rootView = rootView;
    this.filterList = filterList;
    this.fragmentFilterFirstListProgressInd = fragmentFilterFirstListProgressInd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the parent only supplies layout params; addView below performs
    // the attach and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_filter_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterFirstBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the list is missing, the break happens with id still set to the list's id, and the
      // indicator is never looked up.
      id = R.id.filter_list;
      ListView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.fragment_filter_first_list_progress_ind;
      HRSProgressIndicator fragmentFilterFirstListProgressInd = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilterFirstListProgressInd == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a LinearLayout
      // throws ClassCastException.
      return new FragmentFilterFirstBinding((LinearLayout) rootView, filterList,
          fragmentFilterFirstListProgressInd);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
