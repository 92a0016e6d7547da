/*
 * Gives typed access to the views of the fragment_search_map layout. Both inflate methods inflate
 * that layout and hand the root to bind, and bind can also be called on a root inflated elsewhere.
 * bind looks up each required child by id in a fixed order and turns the two included sub-layouts
 * into their own binding objects. It throws a NullPointerException naming the first id it cannot
 * find. The root has to be a RelativeLayout; it is returned by getRoot and also kept as
 * fragmentSearchWrapperHolderMap.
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

public final class FragmentSearchMapBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object here and to fragmentSearchWrapperHolderMap,
   * so both refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fragmentSearchMapDoodle;

  @NonNull
  public final MapView fragmentSearchMapMapview;

  /**
   * Holds a nested binding over the included view, not the view itself; its children are reached
   * through that binding's own fields.
   */
  @NonNull
  public final MiniExposeBinding fragmentSearchMapMiniExpose;

  @NonNull
  public final StyledTextView fragmentSearchMapShowResultList;

  @NonNull
  public final RelativeLayout fragmentSearchWrapperHolderMap;

  @NonNull
  public final SecondActionbarListBinding secondActionbarMapInclude;

  private FragmentSearchMapBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fragmentSearchMapDoodle, @NonNull MapView fragmentSearchMapMapview,
      @NonNull MiniExposeBinding fragmentSearchMapMiniExpose,
      @NonNull StyledTextView fragmentSearchMapShowResultList,
      @NonNull RelativeLayout fragmentSearchWrapperHolderMap,
      @NonNull SecondActionbarListBinding secondActionbarMapInclude) {
    this.rootView = rootView;
    this.fragmentSearchMapDoodle = fragmentSearchMapDoodle;
    this.fragmentSearchMapMapview = fragmentSearchMapMapview;
    this.fragmentSearchMapMiniExpose = fragmentSearchMapMiniExpose;
    this.fragmentSearchMapShowResultList = fragmentSearchMapShowResultList;
    this.fragmentSearchWrapperHolderMap = fragmentSearchWrapperHolderMap;
    this.secondActionbarMapInclude = secondActionbarMapInclude;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params while attach is forced off, so adding happens in
    // the next step; attachToParent true with a null parent fails at parent.addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMapBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // Each step sets id before its lookup and breaks out on null, so the lookups stop at the first
    // missing view in this order and later ones are never tried.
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
      MiniExposeBinding binding_fragmentSearchMapMiniExpose = MiniExposeBinding.bind(fragmentSearchMapMiniExpose);

      id = R.id.fragment_search_map_show_result_list;
      StyledTextView fragmentSearchMapShowResultList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchMapShowResultList == null) {
        break missingId;
      }

      // Taken from the root itself with no lookup; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      RelativeLayout fragmentSearchWrapperHolderMap = (RelativeLayout) rootView;

      id = R.id.second_actionbar_map_include;
      View secondActionbarMapInclude = ViewBindings.findChildViewById(rootView, id);
      if (secondActionbarMapInclude == null) {
        break missingId;
      }
      SecondActionbarListBinding binding_secondActionbarMapInclude = SecondActionbarListBinding.bind(secondActionbarMapInclude);

      return new FragmentSearchMapBinding((RelativeLayout) rootView, fragmentSearchMapDoodle,
          fragmentSearchMapMapview, binding_fragmentSearchMapMiniExpose,
          fragmentSearchMapShowResultList, fragmentSearchWrapperHolderMap,
          binding_secondActionbarMapInclude);
    }
    // Reached only via a break; for example, if the map view is absent, id still holds
    // R.id.fragment_search_map_mapview and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
