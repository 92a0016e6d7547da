/*
 * Gives typed access to the views of the fragment_search_map_sw600_land layout through public
 * final fields. The inflate methods inflate that layout and pass its root to bind, which finds
 * each required child by id in a fixed order and throws a NullPointerException naming the first
 * missing one. The view under fragment_search_map_mini_expose is wrapped by
 * ItemSearchGridviewGradientBinding here, and the action bar include is found under
 * second_actionbar_list_include; unlike FragmentSearchMapBinding, no field repeats the root.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.garnolor.holidays.R;
import com.garnolor.holidays.views.StyledTextView;

public final class FragmentSearchMapSw600LandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fragmentSearchMapDoodle;

  @NonNull
  public final MapView fragmentSearchMapMapview;

  /**
   * Nested binding over the included view; the id matches fragment_search_map_mini_expose in
   * FragmentSearchMapBinding but the binding type differs, so code written against that class's
   * field cannot take this one.
   */
  @NonNull
  public final ItemSearchGridviewGradientBinding fragmentSearchMapMiniExpose;

  @NonNull
  public final StyledTextView fragmentSearchMapShowResultList;

  @NonNull
  public final SecondActionbarListBinding secondActionbarListInclude;

  private FragmentSearchMapSw600LandBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fragmentSearchMapDoodle, @NonNull MapView fragmentSearchMapMapview,
      @NonNull ItemSearchGridviewGradientBinding fragmentSearchMapMiniExpose,
      @NonNull StyledTextView fragmentSearchMapShowResultList,
      @NonNull SecondActionbarListBinding secondActionbarListInclude) {
    this.rootView = rootView;
    this.fragmentSearchMapDoodle = fragmentSearchMapDoodle;
    this.fragmentSearchMapMapview = fragmentSearchMapMapview;
    this.fragmentSearchMapMiniExpose = fragmentSearchMapMiniExpose;
    this.fragmentSearchMapShowResultList = fragmentSearchMapShowResultList;
    this.secondActionbarListInclude = secondActionbarListInclude;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMapSw600LandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMapSw600LandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent controls attaching through parent.addView rather than the inflater, so parent
    // may still supply layout params when not attaching; a true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_search_map_sw600_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMapSw600LandBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // The ids are checked in field order, doodle first and action bar include last, so only the
    // earliest missing view is reported.
    missingId: {
      id = R.id.fragment_search_map_doodle;
      LinearLayout fragmentSearchMapDoodle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchMapDoodle == null) {
        break missingId;
      }

      id = R.id.fragment_search_map_mapview;
      MapView fragmentSearchMapMapview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchMapMapview == null) {
        break missingId;
      }

      id = R.id.fragment_search_map_mini_expose;
      View fragmentSearchMapMiniExpose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchMapMiniExpose == null) {
        break missingId;
      }
      // The nested bind runs only once the included view was found, so it never receives null.
      ItemSearchGridviewGradientBinding binding_fragmentSearchMapMiniExpose = ItemSearchGridviewGradientBinding.bind(fragmentSearchMapMiniExpose);

      id = R.id.fragment_search_map_show_result_list;
      StyledTextView fragmentSearchMapShowResultList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchMapShowResultList == null) {
        break missingId;
      }

      id = R.id.second_actionbar_list_include;
      View secondActionbarListInclude = ViewBindings.findChildViewById(rootView, id);
      if (secondActionbarListInclude == null) {
        break missingId;
      }
      SecondActionbarListBinding binding_secondActionbarListInclude = SecondActionbarListBinding.bind(secondActionbarListInclude);

      // The cast to RelativeLayout throws ClassCastException if the layout root has another type.
      return new FragmentSearchMapSw600LandBinding((RelativeLayout) rootView,
          fragmentSearchMapDoodle, fragmentSearchMapMapview, binding_fragmentSearchMapMiniExpose,
          fragmentSearchMapShowResultList, binding_secondActionbarListInclude);
    }
    // Only reached by a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
