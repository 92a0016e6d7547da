/*
 * Binds the fragment_inspiration layout, a RelativeLayout root, to an HRSProgressIndicator and a
 * RecyclerView. Inflating through either overload ends in bind. bind finds each child by id and
 * either returns a binding whose fields are all non-null or throws a NullPointerException naming
 * the missing id.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.HRSProgressIndicator;

public final class FragmentInspirationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HRSProgressIndicator fragmentInspirationProgressInd;

  @NonNull
  public final RecyclerView fragmentInspirationRecyclerView;

  private FragmentInspirationBinding(@NonNull RelativeLayout rootView,
      @NonNull HRSProgressIndicator fragmentInspirationProgressInd,
      @NonNull RecyclerView fragmentInspirationRecyclerView) {
    this.rootView = rootView;
    this.fragmentInspirationProgressInd = fragmentInspirationProgressInd;
    this.fragmentInspirationRecyclerView = fragmentInspirationRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which bind requires; parent still
    // supplies layout params when present.
    View root = inflater.inflate(R.layout.fragment_inspiration, parent, false);
    // Adding the root here needs a non-null parent; passing null with true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspirationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned ahead of each lookup so the failure branch below reports which child was
      // not found.
      id = R.id.fragment_inspiration_progress_ind;
      HRSProgressIndicator fragmentInspirationProgressInd = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInspirationProgressInd == null) {
        break missingId;
      }

      id = R.id.fragment_inspiration_recycler_view;
      RecyclerView fragmentInspirationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInspirationRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new FragmentInspirationBinding((RelativeLayout) rootView,
          fragmentInspirationProgressInd, fragmentInspirationRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
