/*
 * Binds the views of layout fragment_expose_service_detail to typed, non-null fields so callers
 * need no lookups of their own. Either inflate overload inflates the layout and hands the root to
 * bind, which finds each required child by ID and only then calls the private constructor. A
 * caller that already has an inflated root can call bind directly. The instance holds no state
 * beyond the root and eleven child references fixed at construction, and bind throws rather than
 * return a partly filled object.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.HiViewPager;
import com.garnolor.holidays.views.StyledButton;
import com.garnolor.holidays.views.StyledTextView;

/**
 * Instances never change: every field is final and set once by the private constructor, which only
 * bind reaches.
 */
public final class FragmentExposeServiceDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to RelativeLayout, so a layout whose root is another
   * type fails with ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is non-null by construction, because bind returns only after finding all of
   * them, so callers need no null checks.
   */
  @NonNull
  public final StyledButton fragmentExposeServiceDetailBookButton;

  @NonNull
  public final StyledTextView fragmentExposeServiceDetailCateringTextview;

  @NonNull
  public final LinearLayout fragmentExposeServiceDetailFooterLinLayout;

  @NonNull
  public final HiViewPager fragmentExposeServiceDetailImageViewpager;

  @NonNull
  public final StyledTextView fragmentExposeServiceDetailMainTextview;

  @NonNull
  public final StyledTextView fragmentExposeServiceDetailNotAvailableTextview;

  @NonNull
  public final ProgressBar fragmentExposeServiceDetailPriceDoodle;

  @NonNull
  public final RelativeLayout fragmentExposeServiceDetailPriceLayout;

  @NonNull
  public final StyledTextView fragmentExposeServiceDetailPriceTextview;

  @NonNull
  public final ScrollView fragmentExposeServiceDetailScrollview;

  @NonNull
  public final RelativeLayout fragmentExposeServiceDetailScrollviewContainer;

  /**
   * Private, so that bind is the only way to get an instance and every field is known to be
   * non-null.
   */
  private FragmentExposeServiceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull StyledButton fragmentExposeServiceDetailBookButton,
      @NonNull StyledTextView fragmentExposeServiceDetailCateringTextview,
      @NonNull LinearLayout fragmentExposeServiceDetailFooterLinLayout,
      @NonNull HiViewPager fragmentExposeServiceDetailImageViewpager,
      @NonNull StyledTextView fragmentExposeServiceDetailMainTextview,
      @NonNull StyledTextView fragmentExposeServiceDetailNotAvailableTextview,
      @NonNull ProgressBar fragmentExposeServiceDetailPriceDoodle,
      @NonNull RelativeLayout fragmentExposeServiceDetailPriceLayout,
      @NonNull StyledTextView fragmentExposeServiceDetailPriceTextview,
      @NonNull ScrollView fragmentExposeServiceDetailScrollview,
      @NonNull RelativeLayout fragmentExposeServiceDetailScrollviewContainer) {
    this.rootView = rootView;
    this.fragmentExposeServiceDetailBookButton = fragmentExposeServiceDetailBookButton;
    this.fragmentExposeServiceDetailCateringTextview = fragmentExposeServiceDetailCateringTextview;
    this.fragmentExposeServiceDetailFooterLinLayout = fragmentExposeServiceDetailFooterLinLayout;
    this.fragmentExposeServiceDetailImageViewpager = fragmentExposeServiceDetailImageViewpager;
    this.fragmentExposeServiceDetailMainTextview = fragmentExposeServiceDetailMainTextview;
    this.fragmentExposeServiceDetailNotAvailableTextview = fragmentExposeServiceDetailNotAvailableTextview;
    this.fragmentExposeServiceDetailPriceDoodle = fragmentExposeServiceDetailPriceDoodle;
    this.fragmentExposeServiceDetailPriceLayout = fragmentExposeServiceDetailPriceLayout;
    this.fragmentExposeServiceDetailPriceTextview = fragmentExposeServiceDetailPriceTextview;
    this.fragmentExposeServiceDetailScrollview = fragmentExposeServiceDetailScrollview;
    this.fragmentExposeServiceDetailScrollviewContainer = fragmentExposeServiceDetailScrollviewContainer;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to build LayoutParams from.
   * Use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentExposeServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only supplies LayoutParams during inflation, and attaching happens afterwards
   * via addView. If attachToParent is true, parent must be non-null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentExposeServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching through it would return the
    // parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_expose_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches beneath rootView, so rootView's own ID is never
   * matched. A root that is not a ViewGroup makes the first lookup fail.
   */
  @NonNull
  public static FragmentExposeServiceDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of the labeled block with id still holding the failing ID. Full
    // success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // Lookups run in alphabetical order of ID, and that order decides what is reported. If both
      // the catering and price text views are missing, the message names the catering one because
      // it is checked first.
      id = R.id.fragment_expose_service_detail_book_button;
      StyledButton fragmentExposeServiceDetailBookButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeServiceDetailBookButton == null) {
        break missingId;
      }

      id = R.id.fragment_expose_service_detail_catering_textview;
      StyledTextView fragmentExposeServiceDetailCateringTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeServiceDetailCateringTextview == null) {
        break missingId;
      }

      id = R.id.fragment_expose_service_detail_footer_lin_layout;
      LinearLayout fragmentExposeServiceDetailFooterLinLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeServiceDetailFooterLinLayout == null) {
        break missingId;
      }

      id = R.id.fragment_expose_service_detail_image_viewpager;
      HiViewPager fragmentExposeServiceDetailImageViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeServiceDetailImageViewpager == null) {
        break missingId;
      }

      id = R.id.fragment_expose_service_detail_main_textview;
      StyledTextView fragmentExposeServiceDetailMainTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeServiceDetailMainTextview == null) {
        break missingId;
      }

      id = R.id.fragment_expose_service_detail_not_available_textview;
      StyledTextView fragmentExposeServiceDetailNotAvailableTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeServiceDetailNotAvailableTextview == null) {
        break missingId;
      }

      id = R.id.fragment_expose_service_detail_price_doodle;
      ProgressBar fragmentExposeServiceDetailPriceDoodle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeServiceDetailPriceDoodle == null) {
        break missingId;
      }

      id = R.id.fragment_expose_service_detail_price_layout;
      RelativeLayout fragmentExposeServiceDetailPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeServiceDetailPriceLayout == null) {
        break missingId;
      }

      id = R.id.fragment_expose_service_detail_price_textview;
      StyledTextView fragmentExposeServiceDetailPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeServiceDetailPriceTextview == null) {
        break missingId;
      }

      id = R.id.fragment_expose_service_detail_scrollview;
      ScrollView fragmentExposeServiceDetailScrollview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeServiceDetailScrollview == null) {
        break missingId;
      }

      id = R.id.fragment_expose_service_detail_scrollview_container;
      RelativeLayout fragmentExposeServiceDetailScrollviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeServiceDetailScrollviewContainer == null) {
        break missingId;
      }

      return new FragmentExposeServiceDetailBinding((RelativeLayout) rootView,
          fragmentExposeServiceDetailBookButton, fragmentExposeServiceDetailCateringTextview,
          fragmentExposeServiceDetailFooterLinLayout, fragmentExposeServiceDetailImageViewpager,
          fragmentExposeServiceDetailMainTextview, fragmentExposeServiceDetailNotAvailableTextview,
          fragmentExposeServiceDetailPriceDoodle, fragmentExposeServiceDetailPriceLayout,
          fragmentExposeServiceDetailPriceTextview, fragmentExposeServiceDetailScrollview,
          fragmentExposeServiceDetailScrollviewContainer);
    }
    // id is declared outside the block so it survives the break. getResourceName turns the number
    // back into its package:id/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
