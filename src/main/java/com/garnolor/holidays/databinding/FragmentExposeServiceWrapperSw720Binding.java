/*
 * Binds the fragment_expose_service_wrapper_sw720 layout, a LinearLayout root carrying two
 * container-and-progress-indicator pairs, one for a detail pane and one for a list pane. inflate
 * builds the tree and defers to bind. bind looks up all four children by id in a fixed order and
 * fails with a NullPointerException naming the first missing one. Unlike the single-pane wrapper
 * binding above, the list container here is a child found by id, not the root itself.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.HRSProgressIndicator;

public final class FragmentExposeServiceWrapperSw720Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root rather than being the root; the same holds for the list container
   * below.
   */
  @NonNull
  public final FrameLayout fragmentExposeServiceWrapperDetailContainer;

  @NonNull
  public final HRSProgressIndicator fragmentExposeServiceWrapperDetailDoodle;

  @NonNull
  public final FrameLayout fragmentExposeServiceWrapperListContainer;

  @NonNull
  public final HRSProgressIndicator fragmentExposeServiceWrapperListDoodle;

  private FragmentExposeServiceWrapperSw720Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentExposeServiceWrapperDetailContainer,
      @NonNull HRSProgressIndicator fragmentExposeServiceWrapperDetailDoodle,
      @NonNull FrameLayout fragmentExposeServiceWrapperListContainer,
      @NonNull HRSProgressIndicator fragmentExposeServiceWrapperListDoodle) {
    this.rootView = rootView;
    this.fragmentExposeServiceWrapperDetailContainer = fragmentExposeServiceWrapperDetailContainer;
    this.fragmentExposeServiceWrapperDetailDoodle = fragmentExposeServiceWrapperDetailDoodle;
    this.fragmentExposeServiceWrapperListContainer = fragmentExposeServiceWrapperListContainer;
    this.fragmentExposeServiceWrapperListDoodle = fragmentExposeServiceWrapperListDoodle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExposeServiceWrapperSw720Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExposeServiceWrapperSw720Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while the attach, if
    // requested, happens in addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_expose_service_wrapper_sw720, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExposeServiceWrapperSw720Binding bind(@NonNull View rootView) {
    // Records the lookup in progress, so the throw after the block can report which one failed.
    int id;
    missingId: {
      // Lookups run in this order: detail container, detail indicator, list container, list
      // indicator. If the first two succeed and the list container is missing, the break leaves id
      // at the list container's id and the list indicator is never looked up.
      id = R.id.fragment_expose_service_wrapper_detail_container;
      FrameLayout fragmentExposeServiceWrapperDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeServiceWrapperDetailContainer == null) {
        break missingId;
      }

      id = R.id.fragment_expose_service_wrapper_detail_doodle;
      HRSProgressIndicator fragmentExposeServiceWrapperDetailDoodle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeServiceWrapperDetailDoodle == null) {
        break missingId;
      }

      id = R.id.fragment_expose_service_wrapper_list_container;
      FrameLayout fragmentExposeServiceWrapperListContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeServiceWrapperListContainer == null) {
        break missingId;
      }

      id = R.id.fragment_expose_service_wrapper_list_doodle;
      HRSProgressIndicator fragmentExposeServiceWrapperListDoodle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeServiceWrapperListDoodle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new FragmentExposeServiceWrapperSw720Binding((LinearLayout) rootView,
          fragmentExposeServiceWrapperDetailContainer, fragmentExposeServiceWrapperDetailDoodle,
          fragmentExposeServiceWrapperListContainer, fragmentExposeServiceWrapperListDoodle);
    }
    // Only reached via a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
