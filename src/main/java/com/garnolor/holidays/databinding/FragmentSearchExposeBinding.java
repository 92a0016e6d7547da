/*
 * Holds typed references to the views of the fragment_search_expose layout so callers reach them
 * without repeated id lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind resolves every required id under that root, wraps the three included sub-layouts in
 * their own binding objects, and passes everything to the private constructor. An instance
 * therefore exists only when all twenty-two ids were found; otherwise bind throws before any
 * object is built. All references are final and fixed for the life of the instance.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.HRSProgressIndicator;
import com.garnolor.holidays.views.StyledTextView;

public final class FragmentSearchExposeBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed only through getRoot; it is the same object bind
   * received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a View but the binding object built by AccommodationCommercialBinding.bind from the view
   * with id accommodation_commercial, so the included layout's views are reached through it rather
   * than by lookups in this class.
   */
  @NonNull
  public final AccommodationCommercialBinding accommodationCommercial;

  /**
   * Binding object for the view with id accommodation_suggestions, built by
   * AccommodationSuggestionsBinding.bind during bind.
   */
  @NonNull
  public final AccommodationSuggestionsBinding accommodationSuggestions;

  @NonNull
  public final ScrollView fragmentExposeScrollView;

  @NonNull
  public final RelativeLayout fragmentSearchExposeDescriptionItem;

  @NonNull
  public final StyledTextView fragmentSearchExposeDescriptionItemTextview;

  @NonNull
  public final HRSProgressIndicator fragmentSearchExposeDoodle;

  @NonNull
  public final RelativeLayout fragmentSearchExposeFeaturesItem;

  @NonNull
  public final StyledTextView fragmentSearchExposeFeaturesItemTextview;

  @NonNull
  public final RelativeLayout fragmentSearchExposeImagepart;

  @NonNull
  public final ViewPager fragmentSearchExposeImageviewpager;

  @NonNull
  public final LinearLayout fragmentSearchExposePhoneItemContainer;

  @NonNull
  public final RelativeLayout fragmentSearchExposeRecommendationsItem;

  @NonNull
  public final StyledTextView fragmentSearchExposeRecommendationsItemTextview;

  @NonNull
  public final RelativeLayout fragmentSearchExposeServiceItem;

  @NonNull
  public final ProgressBar fragmentSearchExposeServiceItemDoodle;

  @NonNull
  public final StyledTextView fragmentSearchExposeServiceItemTextview;

  @NonNull
  public final StyledTextView fragmentSearchExposeServiceItemTextviewPrice;

  @NonNull
  public final RelativeLayout fragmentSearchExposeStaticmapContainer;

  @NonNull
  public final ImageView fragmentSearchExposeStaticmapImageview;

  @NonNull
  public final RelativeLayout fragmentSearchExposeSurroundingItem;

  @NonNull
  public final StyledTextView fragmentSearchExposeSurroundingItemTextview;

  /**
   * Binding object for the view with id second_actionbar_list_include; it is the last lookup bind
   * performs.
   */
  @NonNull
  public final SecondActionbarListBinding secondActionbarListInclude;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup returned a non-null view.
   */
  private FragmentSearchExposeBinding(@NonNull RelativeLayout rootView,
      @NonNull AccommodationCommercialBinding accommodationCommercial,
      @NonNull AccommodationSuggestionsBinding accommodationSuggestions,
      @NonNull ScrollView fragmentExposeScrollView,
      @NonNull RelativeLayout fragmentSearchExposeDescriptionItem,
      @NonNull StyledTextView fragmentSearchExposeDescriptionItemTextview,
      @NonNull HRSProgressIndicator fragmentSearchExposeDoodle,
      @NonNull RelativeLayout fragmentSearchExposeFeaturesItem,
      @NonNull StyledTextView fragmentSearchExposeFeaturesItemTextview,
      @NonNull RelativeLayout fragmentSearchExposeImagepart,
      @NonNull ViewPager fragmentSearchExposeImageviewpager,
      @NonNull LinearLayout fragmentSearchExposePhoneItemContainer,
      @NonNull RelativeLayout fragmentSearchExposeRecommendationsItem,
      @NonNull StyledTextView fragmentSearchExposeRecommendationsItemTextview,
      @NonNull RelativeLayout fragmentSearchExposeServiceItem,
      @NonNull ProgressBar fragmentSearchExposeServiceItemDoodle,
      @NonNull StyledTextView fragmentSearchExposeServiceItemTextview,
      @NonNull StyledTextView fragmentSearchExposeServiceItemTextviewPrice,
      @NonNull RelativeLayout fragmentSearchExposeStaticmapContainer,
      @NonNull ImageView fragmentSearchExposeStaticmapImageview,
      @NonNull RelativeLayout fragmentSearchExposeSurroundingItem,
      @NonNull StyledTextView fragmentSearchExposeSurroundingItemTextview,
      @NonNull SecondActionbarListBinding secondActionbarListInclude) {
    this.rootView = rootView;
    this.accommodationCommercial = accommodationCommercial;
    this.accommodationSuggestions = accommodationSuggestions;
    this.fragmentExposeScrollView = fragmentExposeScrollView;
    this.fragmentSearchExposeDescriptionItem = fragmentSearchExposeDescriptionItem;
    this.fragmentSearchExposeDescriptionItemTextview = fragmentSearchExposeDescriptionItemTextview;
    this.fragmentSearchExposeDoodle = fragmentSearchExposeDoodle;
    this.fragmentSearchExposeFeaturesItem = fragmentSearchExposeFeaturesItem;
    this.fragmentSearchExposeFeaturesItemTextview = fragmentSearchExposeFeaturesItemTextview;
    this.fragmentSearchExposeImagepart = fragmentSearchExposeImagepart;
    this.fragmentSearchExposeImageviewpager = fragmentSearchExposeImageviewpager;
    this.fragmentSearchExposePhoneItemContainer = fragmentSearchExposePhoneItemContainer;
    this.fragmentSearchExposeRecommendationsItem = fragmentSearchExposeRecommendationsItem;
    this.fragmentSearchExposeRecommendationsItemTextview = fragmentSearchExposeRecommendationsItemTextview;
    this.fragmentSearchExposeServiceItem = fragmentSearchExposeServiceItem;
    this.fragmentSearchExposeServiceItemDoodle = fragmentSearchExposeServiceItemDoodle;
    this.fragmentSearchExposeServiceItemTextview = fragmentSearchExposeServiceItemTextview;
    this.fragmentSearchExposeServiceItemTextviewPrice = fragmentSearchExposeServiceItemTextviewPrice;
    this.fragmentSearchExposeStaticmapContainer = fragmentSearchExposeStaticmapContainer;
    this.fragmentSearchExposeStaticmapImageview = fragmentSearchExposeStaticmapImageview;
    this.fragmentSearchExposeSurroundingItem = fragmentSearchExposeSurroundingItem;
    this.fragmentSearchExposeSurroundingItemTextview = fragmentSearchExposeSurroundingItemTextview;
    this.secondActionbarListInclude = secondActionbarListInclude;
  }

  /**
   * Returns the view bind was given; when inflate ran with attachToParent false, adding this view
   * to a hierarchy is up to the caller.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout parameters are not resolved against any container
   * and the view stays detached.
   */
  @NonNull
  public static FragmentSearchExposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but always with attach false, so layout params come from parent
   * while attaching stays under this method's control.
   */
  @NonNull
  public static FragmentSearchExposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_expose, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly;
    // with false the parent only shapes layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Resolves each required id in a fixed order and stops at the first one absent, throwing instead
   * of returning a partly filled binding.
   */
  @NonNull
  public static FragmentSearchExposeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, which the error path reports.
    int id;
    // Every failed lookup uses break missingId to skip the return and fall through to the error
    // path; reaching the return means all lookups succeeded.
    missingId: {
      // Each step assigns id before its lookup; assigning it afterwards would make the error name
      // the previously found id instead of the missing one.
      id = R.id.accommodation_commercial;
      View accommodationCommercial = ViewBindings.findChildViewById(rootView, id);
      if (accommodationCommercial == null) {
        break missingId;
      }
      // The included view is wrapped right away; if this nested bind throws, that exception leaves
      // bind here and the missing-id message below is never built.
      AccommodationCommercialBinding binding_accommodationCommercial = AccommodationCommercialBinding.bind(accommodationCommercial);

      id = R.id.accommodation_suggestions;
      View accommodationSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (accommodationSuggestions == null) {
        break missingId;
      }
      AccommodationSuggestionsBinding binding_accommodationSuggestions = AccommodationSuggestionsBinding.bind(accommodationSuggestions);

      // The lookup's result type is inferred from this assignment, so a view with this id but
      // another class fails with a ClassCastException here, not with the missing-id error.
      id = R.id.fragment_expose_scrollView;
      ScrollView fragmentExposeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeScrollView == null) {
        break missingId;
      }

      id = R.id.fragment_search_expose_description_item;
      RelativeLayout fragmentSearchExposeDescriptionItem = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchExposeDescriptionItem == null) {
        break missingId;
      }

      id = R.id.fragment_search_expose_description_item_textview;
      StyledTextView fragmentSearchExposeDescriptionItemTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchExposeDescriptionItemTextview == null) {
        break missingId;
      }

      id = R.id.fragment_search_expose_doodle;
      HRSProgressIndicator fragmentSearchExposeDoodle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchExposeDoodle == null) {
        break missingId;
      }

      id = R.id.fragment_search_expose_features_item;
      RelativeLayout fragmentSearchExposeFeaturesItem = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchExposeFeaturesItem == null) {
        break missingId;
      }

      id = R.id.fragment_search_expose_features_item_textview;
      StyledTextView fragmentSearchExposeFeaturesItemTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchExposeFeaturesItemTextview == null) {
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

      id = R.id.fragment_search_expose_phone_item_container;
      LinearLayout fragmentSearchExposePhoneItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchExposePhoneItemContainer == null) {
        break missingId;
      }

      id = R.id.fragment_search_expose_recommendations_item;
      RelativeLayout fragmentSearchExposeRecommendationsItem = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchExposeRecommendationsItem == null) {
        break missingId;
      }

      id = R.id.fragment_search_expose_recommendations_item_textview;
      StyledTextView fragmentSearchExposeRecommendationsItemTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchExposeRecommendationsItemTextview == null) {
        break missingId;
      }

      id = R.id.fragment_search_expose_service_item;
      RelativeLayout fragmentSearchExposeServiceItem = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchExposeServiceItem == null) {
        break missingId;
      }

      id = R.id.fragment_search_expose_service_item_doodle;
      ProgressBar fragmentSearchExposeServiceItemDoodle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchExposeServiceItemDoodle == null) {
        break missingId;
      }

      id = R.id.fragment_search_expose_service_item_textview;
      StyledTextView fragmentSearchExposeServiceItemTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchExposeServiceItemTextview == null) {
        break missingId;
      }

      id = R.id.fragment_search_expose_service_item_textview_price;
      StyledTextView fragmentSearchExposeServiceItemTextviewPrice = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchExposeServiceItemTextviewPrice == null) {
        break missingId;
      }

      id = R.id.fragment_search_expose_staticmap_container;
      RelativeLayout fragmentSearchExposeStaticmapContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchExposeStaticmapContainer == null) {
        break missingId;
      }

      id = R.id.fragment_search_expose_staticmap_imageview;
      ImageView fragmentSearchExposeStaticmapImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchExposeStaticmapImageview == null) {
        break missingId;
      }

      id = R.id.fragment_search_expose_surrounding_item;
      RelativeLayout fragmentSearchExposeSurroundingItem = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchExposeSurroundingItem == null) {
        break missingId;
      }

      id = R.id.fragment_search_expose_surrounding_item_textview;
      StyledTextView fragmentSearchExposeSurroundingItemTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchExposeSurroundingItemTextview == null) {
        break missingId;
      }

      // Example: if only this id were absent, the twenty-one views before it and both earlier
      // nested bindings would already be resolved and are discarded when the exception is thrown.
      id = R.id.second_actionbar_list_include;
      View secondActionbarListInclude = ViewBindings.findChildViewById(rootView, id);
      if (secondActionbarListInclude == null) {
        break missingId;
      }
      SecondActionbarListBinding binding_secondActionbarListInclude = SecondActionbarListBinding.bind(secondActionbarListInclude);

      // rootView is cast only after all lookups succeed, so a root that is not a RelativeLayout
      // passes every check and fails here with a ClassCastException.
      return new FragmentSearchExposeBinding((RelativeLayout) rootView, binding_accommodationCommercial,
          binding_accommodationSuggestions, fragmentExposeScrollView, fragmentSearchExposeDescriptionItem,
          fragmentSearchExposeDescriptionItemTextview, fragmentSearchExposeDoodle,
          fragmentSearchExposeFeaturesItem, fragmentSearchExposeFeaturesItemTextview,
          fragmentSearchExposeImagepart, fragmentSearchExposeImageviewpager,
          fragmentSearchExposePhoneItemContainer, fragmentSearchExposeRecommendationsItem,
          fragmentSearchExposeRecommendationsItemTextview, fragmentSearchExposeServiceItem,
          fragmentSearchExposeServiceItemDoodle, fragmentSearchExposeServiceItemTextview,
          fragmentSearchExposeServiceItemTextviewPrice, fragmentSearchExposeStaticmapContainer,
          fragmentSearchExposeStaticmapImageview, fragmentSearchExposeSurroundingItem,
          fragmentSearchExposeSurroundingItemTextview, binding_secondActionbarListInclude);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable full
    // name, e.g. a missing doodle view yields a name ending in id/fragment_search_expose_doodle.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is signalled as a NullPointerException, so any handler around inflate or
    // bind meant for this case has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
