/*
 * Gives typed access to the views of the fragment_search_expose_sw720 layout. A caller either
 * inflates that layout through one of the two inflate methods, which pass the new root to bind, or
 * hands an already inflated root to bind directly. bind looks up each required child by ID in a
 * fixed order and wraps the two included sub-layouts in their own binding objects. Only after that
 * does it call the private constructor, so any instance it returns has every field set; the first
 * ID it cannot find ends the process with a NullPointerException naming that ID.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.garnolor.holidays.R;
import com.garnolor.holidays.views.HRSProgressIndicator;
import com.garnolor.holidays.views.HiViewPager;

/**
 * Instances are immutable: every field is final and set once by the private constructor, which
 * only bind calls.
 */
public final class FragmentSearchExposeSw720Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AccommodationSuggestionsBinding accommodationSuggestions;

  @NonNull
  public final ScrollView fragmentExposeScrollView;

  @NonNull
  public final PagerSlidingTabStrip fragmentSearchExposeContainerTabstrip;

  @NonNull
  public final HiViewPager fragmentSearchExposeContainerViewpager;

  @NonNull
  public final HRSProgressIndicator fragmentSearchExposeDoodle;

  @NonNull
  public final RelativeLayout fragmentSearchExposeImagepart;

  @NonNull
  public final ViewPager fragmentSearchExposeImageviewpager;

  @NonNull
  public final ImageView fragmentSearchExposeStaticmapImageview;

  @NonNull
  public final LinearLayout fragmentSearchExposeStaticmapImageviewContainer;

  @NonNull
  public final SecondActionbarListBinding secondActionbarListInclude;

  /**
   * Reached only after every lookup in bind has succeeded, so it stores its arguments without
   * checking them.
   */
  private FragmentSearchExposeSw720Binding(@NonNull RelativeLayout rootView,
      @NonNull AccommodationSuggestionsBinding accommodationSuggestions,
      @NonNull ScrollView fragmentExposeScrollView,
      @NonNull PagerSlidingTabStrip fragmentSearchExposeContainerTabstrip,
      @NonNull HiViewPager fragmentSearchExposeContainerViewpager,
      @NonNull HRSProgressIndicator fragmentSearchExposeDoodle,
      @NonNull RelativeLayout fragmentSearchExposeImagepart,
      @NonNull ViewPager fragmentSearchExposeImageviewpager,
      @NonNull ImageView fragmentSearchExposeStaticmapImageview,
      @NonNull LinearLayout fragmentSearchExposeStaticmapImageviewContainer,
      @NonNull SecondActionbarListBinding secondActionbarListInclude) {
    this.rootView = rootView;
    this.accommodationSuggestions = accommodationSuggestions;
    this.fragmentExposeScrollView = fragmentExposeScrollView;
    this.fragmentSearchExposeContainerTabstrip = fragmentSearchExposeContainerTabstrip;
    this.fragmentSearchExposeContainerViewpager = fragmentSearchExposeContainerViewpager;
    this.fragmentSearchExposeDoodle = fragmentSearchExposeDoodle;
    this.fragmentSearchExposeImagepart = fragmentSearchExposeImagepart;
    this.fragmentSearchExposeImageviewpager = fragmentSearchExposeImageviewpager;
    this.fragmentSearchExposeStaticmapImageview = fragmentSearchExposeStaticmapImageview;
    this.fragmentSearchExposeStaticmapImageviewContainer = fragmentSearchExposeStaticmapImageviewContainer;
    this.secondActionbarListInclude = secondActionbarListInclude;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchExposeSw720Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchExposeSw720Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than the
    // parent, which is what bind casts and searches; a non-null parent still supplies layout
    // params for that root.
    View root = inflater.inflate(R.layout.fragment_search_expose_sw720, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchExposeSw720Binding bind(@NonNull View rootView) {
    // Updated just before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // A break leaves this labeled block, skips the return and falls through to the exception
    // below; the block otherwise ends only by returning a complete binding.
    missingId: {
      id = R.id.accommodation_suggestions;
      View accommodationSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (accommodationSuggestions == null) {
        break missingId;
      }
      // Bound straight away, before the later lookups run, so anything that goes wrong while
      // binding the included layout surfaces ahead of them.
      AccommodationSuggestionsBinding binding_accommodationSuggestions = AccommodationSuggestionsBinding.bind(accommodationSuggestions);

      id = R.id.fragment_expose_scrollView;
      // The generic return is cast to the declared type on assignment, so a view with this ID but
      // of another class throws ClassCastException instead of the missing-ID error.
      ScrollView fragmentExposeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeScrollView == null) {
        break missingId;
      }

      id = R.id.fragment_search_expose_container_tabstrip;
      PagerSlidingTabStrip fragmentSearchExposeContainerTabstrip = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchExposeContainerTabstrip == null) {
        break missingId;
      }

      id = R.id.fragment_search_expose_container_viewpager;
      HiViewPager fragmentSearchExposeContainerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchExposeContainerViewpager == null) {
        break missingId;
      }

      id = R.id.fragment_search_expose_doodle;
      HRSProgressIndicator fragmentSearchExposeDoodle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchExposeDoodle == null) {
        break missingId;
      }

      id = R.id.fragment_search_expose_imagepart;
      RelativeLayout fragmentSearchExposeImagepart = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchExposeImagepart == null) {
        break missingId;
      }

      id = R.id.fragment_search_expose_imageviewpager;
      ViewPager fragmentSearchExposeImageviewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchExposeImageviewpager == null) {
        break missingId;
      }

      id = R.id.fragment_search_expose_staticmap_imageview;
      ImageView fragmentSearchExposeStaticmapImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchExposeStaticmapImageview == null) {
        break missingId;
      }

      id = R.id.fragment_search_expose_staticmap_imageview_container;
      LinearLayout fragmentSearchExposeStaticmapImageviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchExposeStaticmapImageviewContainer == null) {
        break missingId;
      }

      id = R.id.second_actionbar_list_include;
      View secondActionbarListInclude = ViewBindings.findChildViewById(rootView, id);
      if (secondActionbarListInclude == null) {
        break missingId;
      }
      SecondActionbarListBinding binding_secondActionbarListInclude = SecondActionbarListBinding.bind(secondActionbarListInclude);

      // Casting here makes a RelativeLayout root a precondition: any other root type throws
      // ClassCastException even though every ID was found.
      return new FragmentSearchExposeSw720Binding((RelativeLayout) rootView,
          binding_accommodationSuggestions, fragmentExposeScrollView,
          fragmentSearchExposeContainerTabstrip, fragmentSearchExposeContainerViewpager,
          fragmentSearchExposeDoodle, fragmentSearchExposeImagepart,
          fragmentSearchExposeImageviewpager, fragmentSearchExposeStaticmapImageview,
          fragmentSearchExposeStaticmapImageviewContainer, binding_secondActionbarListInclude);
    }
    // getResourceName gives the full name in package:type/entry form; a missing doodle view, for
    // example, is reported as com.garnolor.holidays:id/fragment_search_expose_doodle.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent ID in lookup order is named: if accommodation_suggestions and the
    // scroll view were both absent, the message would mention accommodation_suggestions alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
