/*
 * Binds the fragment_search_wrapper layout: two FrameLayout children, a nested
 * NoticeSortingBinding built from the included sorting view, and the RelativeLayout root. The
 * inflate overloads inflate the layout and hand the root to bind. bind checks the three ids in
 * order and throws naming the first that cannot be found; otherwise every field is non-null.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;

public final class FragmentSearchWrapperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentSearchWrapperHolderList;

  @NonNull
  public final FrameLayout fragmentSearchWrapperHolderMap;

  /**
   * Holds a binding object rather than a view, so the sorting view's own children are reached
   * through it.
   */
  @NonNull
  public final NoticeSortingBinding fragmentSearchWrapperNoticeSorting;

  private FragmentSearchWrapperBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentSearchWrapperHolderList,
      @NonNull FrameLayout fragmentSearchWrapperHolderMap,
      @NonNull NoticeSortingBinding fragmentSearchWrapperNoticeSorting) {
    this.rootView = rootView;
    this.fragmentSearchWrapperHolderList = fragmentSearchWrapperHolderList;
    this.fragmentSearchWrapperHolderMap = fragmentSearchWrapperHolderMap;
    this.fragmentSearchWrapperNoticeSorting = fragmentSearchWrapperNoticeSorting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent, if any, only supplies layout parameters. When
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchWrapperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_search_wrapper_holder_list;
      FrameLayout fragmentSearchWrapperHolderList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchWrapperHolderList == null) {
        break missingId;
      }

      id = R.id.fragment_search_wrapper_holder_map;
      FrameLayout fragmentSearchWrapperHolderMap = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchWrapperHolderMap == null) {
        break missingId;
      }

      id = R.id.fragment_search_wrapper_notice_sorting;
      View fragmentSearchWrapperNoticeSorting = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchWrapperNoticeSorting == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so an absent include is reported here
      // under its own id. Anything NoticeSortingBinding.bind throws propagates out of this method
      // unchanged.
      NoticeSortingBinding binding_fragmentSearchWrapperNoticeSorting = NoticeSortingBinding.bind(fragmentSearchWrapperNoticeSorting);

      return new FragmentSearchWrapperBinding((RelativeLayout) rootView,
          fragmentSearchWrapperHolderList, fragmentSearchWrapperHolderMap,
          binding_fragmentSearchWrapperNoticeSorting);
    }
    // Converts the last tried id to its resource name so the message identifies which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
