/*
 * Binds the fragment_filter_second layout, rooted in a LinearLayout, to typed fields for its
 * progress indicator and list view. Both inflate overloads end in bind, which looks up each child
 * by id and throws if one is absent, so a built instance holds only non-null views.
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

public final class FragmentFilterSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HRSProgressIndicator fragmentFilterSecondListProgressInd;

  @NonNull
  public final ListView fragmentFilterSecondListView;

  private FragmentFilterSecondBinding(@NonNull LinearLayout rootView,
      @NonNull HRSProgressIndicator fragmentFilterSecondListProgressInd,
      @NonNull ListView fragmentFilterSecondListView) {
    this.rootView = rootView;
    this.fragmentFilterSecondListProgressInd = fragmentFilterSecondListProgressInd;
    this.fragmentFilterSecondListView = fragmentFilterSecondListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached until the
    // caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than parent, and bind needs
    // that root. parent still supplies layout params. Because attaching happens afterwards,
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_filter_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterSecondBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it holds the id of the view that
      // was not found.
      id = R.id.fragment_filter_second_list_progress_ind;
      HRSProgressIndicator fragmentFilterSecondListProgressInd = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilterSecondListProgressInd == null) {
        break missingId;
      }

      id = R.id.fragment_filter_second_list_view;
      ListView fragmentFilterSecondListView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilterSecondListView == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentFilterSecondBinding((LinearLayout) rootView,
          fragmentFilterSecondListProgressInd, fragmentFilterSecondListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
