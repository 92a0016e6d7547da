/*
 * Binds the fragment_search_wrapper_sw600 layout: list and map holders, the sorting include and a
 * blurImageForWrapper ImageView under a RelativeLayout root. Inflation always ends in bind. bind
 * checks four ids in the listed order and returns only when all are present, so every public field
 * of a returned instance is non-null.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;

public final class FragmentSearchWrapperSw600Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView blurImageForWrapper;

  @NonNull
  public final FrameLayout fragmentSearchWrapperHolderList;

  @NonNull
  public final FrameLayout fragmentSearchWrapperHolderMap;

  /**
   * A binding of the included sorting view, created in bind from the view found under its id.
   */
  @NonNull
  public final NoticeSortingBinding fragmentSearchWrapperNoticeSorting;

  private FragmentSearchWrapperSw600Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView blurImageForWrapper,
      @NonNull FrameLayout fragmentSearchWrapperHolderList,
      @NonNull FrameLayout fragmentSearchWrapperHolderMap,
      @NonNull NoticeSortingBinding fragmentSearchWrapperNoticeSorting) {
    this.rootView = rootView;
    this.blurImageForWrapper = blurImageForWrapper;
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
  public static FragmentSearchWrapperSw600Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchWrapperSw600Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Attaching happens afterwards only when asked, which
    // requires a non-null parent, and bind runs on the inflated root either way.
    View root = inflater.inflate(R.layout.fragment_search_wrapper_sw600, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchWrapperSw600Binding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported when several are absent. For example, with
    // both the blur image and the map holder gone, the message names blur_image_for_wrapper.
    missingId: {
      id = R.id.blur_image_for_wrapper;
      ImageView blurImageForWrapper = ViewBindings.findChildViewById(rootView, id);
      if (blurImageForWrapper == null) {
        break missingId;
      }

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
      // Called only after the null check, so the nested binding never receives null.
      NoticeSortingBinding binding_fragmentSearchWrapperNoticeSorting = NoticeSortingBinding.bind(fragmentSearchWrapperNoticeSorting);

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentSearchWrapperSw600Binding((RelativeLayout) rootView, blurImageForWrapper,
          fragmentSearchWrapperHolderList, fragmentSearchWrapperHolderMap,
          binding_fragmentSearchWrapperNoticeSorting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
