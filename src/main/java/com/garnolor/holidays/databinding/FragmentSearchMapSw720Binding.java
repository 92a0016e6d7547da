/*
 * Binds the views of the fragment_search_map_sw720 layout to typed fields. Its fields, lookup ids
 * and included bindings match FragmentSearchMapSw600LandBinding: the mini expose include becomes
 * an ItemSearchGridviewGradientBinding and the action bar include a SecondActionbarListBinding.
 * Callers get an instance from either inflate method or from bind on an existing root. bind throws
 * a NullPointerException naming the first required id it cannot find.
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

public final class FragmentSearchMapSw720Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fragmentSearchMapDoodle;

  @NonNull
  public final MapView fragmentSearchMapMapview;

  /**
   * Wraps the included view in its own binding; read its children through that binding rather than
   * through this class.
   */
  @NonNull
  public final ItemSearchGridviewGradientBinding fragmentSearchMapMiniExpose;

  @NonNull
  public final StyledTextView fragmentSearchMapShowResultList;

  @NonNull
  public final SecondActionbarListBinding secondActionbarListInclude;

  private FragmentSearchMapSw720Binding(@NonNull RelativeLayout rootView,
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
  public static FragmentSearchMapSw720Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMapSw720Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attachToParent only decides the addView call, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_map_sw720, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMapSw720Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // A null from any lookup breaks straight to the error path, so a layout missing both the
    // doodle and the map view reports only the doodle.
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
      // The action bar include is turned into a nested binding the same way as the mini expose
      // one, after its null check.
      SecondActionbarListBinding binding_secondActionbarListInclude = SecondActionbarListBinding.bind(secondActionbarListInclude);

      // The root is cast here, so a root that is not a RelativeLayout fails with
      // ClassCastException only after all lookups succeed.
      return new FragmentSearchMapSw720Binding((RelativeLayout) rootView,
          fragmentSearchMapDoodle, fragmentSearchMapMapview, binding_fragmentSearchMapMiniExpose,
          fragmentSearchMapShowResultList, binding_secondActionbarListInclude);
    }
    // id here is whichever constant was assigned last before the break, and the message appends
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
