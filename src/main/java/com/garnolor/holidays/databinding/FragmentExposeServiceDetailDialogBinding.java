/*
 * Binds layout fragment_expose_service_detail_dialog, whose root is a LinearLayout, to thirteen
 * typed child fields plus a nested header binding. inflate always inflates without attaching,
 * optionally adds the root to a parent, and then delegates to bind. bind resolves every child in
 * ID order and hands the header view to DialogHeaderViewBinding.bind. Only when all of that
 * succeeds does it call the private constructor, so a returned object never holds a null field.
 * Any missing view ends in an exception that names the first ID not found.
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
 * All fields are final and assigned once by the private constructor, and bind is the only code
 * that calls it.
 */
public final class FragmentExposeServiceDetailDialogBinding implements ViewBinding {
  /**
   * The inflated root, exposed by getRoot. bind casts it to LinearLayout, so a root of any other
   * type fails with ClassCastException once every lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * No public field can be null, because bind builds the object only after each lookup has
   * succeeded.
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
  public final StyledButton fragmentExposeServiceDetailMoreButton;

  @NonNull
  public final RelativeLayout fragmentExposeServiceDetailMoreRelLayout;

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
   * A nested binding rather than a View: the header's children are reached through this object,
   * and header.getRoot() gives the header view itself.
   */
  @NonNull
  public final DialogHeaderViewBinding header;

  /**
   * Private, so instances come only from bind, which keeps the non-null guarantee on all fourteen
   * child fields.
   */
  private FragmentExposeServiceDetailDialogBinding(@NonNull LinearLayout rootView,
      @NonNull StyledButton fragmentExposeServiceDetailBookButton,
      @NonNull StyledTextView fragmentExposeServiceDetailCateringTextview,
      @NonNull LinearLayout fragmentExposeServiceDetailFooterLinLayout,
      @NonNull HiViewPager fragmentExposeServiceDetailImageViewpager,
      @NonNull StyledTextView fragmentExposeServiceDetailMainTextview,
      @NonNull StyledButton fragmentExposeServiceDetailMoreButton,
      @NonNull RelativeLayout fragmentExposeServiceDetailMoreRelLayout,
      @NonNull StyledTextView fragmentExposeServiceDetailNotAvailableTextview,
      @NonNull ProgressBar fragmentExposeServiceDetailPriceDoodle,
      @NonNull RelativeLayout fragmentExposeServiceDetailPriceLayout,
      @NonNull StyledTextView fragmentExposeServiceDetailPriceTextview,
      @NonNull ScrollView fragmentExposeServiceDetailScrollview,
      @NonNull RelativeLayout fragmentExposeServiceDetailScrollviewContainer,
      @NonNull DialogHeaderViewBinding header) {
    this.rootView = rootView;
    this.fragmentExposeServiceDetailBookButton = fragmentExposeServiceDetailBookButton;
    this.fragmentExposeServiceDetailCateringTextview = fragmentExposeServiceDetailCateringTextview;
    this.fragmentExposeServiceDetailFooterLinLayout = fragmentExposeServiceDetailFooterLinLayout;
    this.fragmentExposeServiceDetailImageViewpager = fragmentExposeServiceDetailImageViewpager;
    this.fragmentExposeServiceDetailMainTextview = fragmentExposeServiceDetailMainTextview;
    this.fragmentExposeServiceDetailMoreButton = fragmentExposeServiceDetailMoreButton;
    this.fragmentExposeServiceDetailMoreRelLayout = fragmentExposeServiceDetailMoreRelLayout;
    this.fragmentExposeServiceDetailNotAvailableTextview = fragmentExposeServiceDetailNotAvailableTextview;
    this.fragmentExposeServiceDetailPriceDoodle = fragmentExposeServiceDetailPriceDoodle;
    this.fragmentExposeServiceDetailPriceLayout = fragmentExposeServiceDetailPriceLayout;
    this.fragmentExposeServiceDetailPriceTextview = fragmentExposeServiceDetailPriceTextview;
    this.fragmentExposeServiceDetailScrollview = fragmentExposeServiceDetailScrollview;
    this.fragmentExposeServiceDetailScrollviewContainer = fragmentExposeServiceDetailScrollviewContainer;
    this.header = header;
  }

  /**
   * Returns LinearLayout instead of plain View, sparing callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root gets no LayoutParams from a container until a
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentExposeServiceDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, is used only for LayoutParams during inflation. attachToParent set to
   * true with a null parent throws NullPointerException at addView, so a parent is required
   * whenever attaching.
   */
  @NonNull
  public static FragmentExposeServiceDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here because attaching inside the inflater would return the parent,
    // not the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_expose_service_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Child views are searched with ViewBindings.findChildViewById, which looks below rootView,
   * never at rootView itself. A root that is not a ViewGroup therefore fails at the first ID.
   */
  @NonNull
  public static FragmentExposeServiceDetailDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id still set to the failing ID. Success returns from within
    // the block, so the statements after it are reached only on failure.
    missingId: {
      // IDs are checked alphabetically, ending with header. If both the more button and the header
      // are missing, the more button is the one reported.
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

      id = R.id.fragment_expose_service_detail_more_button;
      StyledButton fragmentExposeServiceDetailMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeServiceDetailMoreButton == null) {
        break missingId;
      }

      id = R.id.fragment_expose_service_detail_more_rel_layout;
      RelativeLayout fragmentExposeServiceDetailMoreRelLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeServiceDetailMoreRelLayout == null) {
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

      // The header is fetched as a plain View because its children are resolved by
      // DialogHeaderViewBinding rather than here.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // An exception thrown by DialogHeaderViewBinding.bind passes straight out of this method,
      // skipping the missingId message below. No outer binding is built in that case.
      DialogHeaderViewBinding binding_header = DialogHeaderViewBinding.bind(header);

      // The root cast runs only after all fourteen lookups and the header bind have succeeded, so
      // a missing view is reported before a wrong root type.
      return new FragmentExposeServiceDetailDialogBinding((LinearLayout) rootView,
          fragmentExposeServiceDetailBookButton, fragmentExposeServiceDetailCateringTextview,
          fragmentExposeServiceDetailFooterLinLayout, fragmentExposeServiceDetailImageViewpager,
          fragmentExposeServiceDetailMainTextview, fragmentExposeServiceDetailMoreButton,
          fragmentExposeServiceDetailMoreRelLayout, fragmentExposeServiceDetailNotAvailableTextview,
          fragmentExposeServiceDetailPriceDoodle, fragmentExposeServiceDetailPriceLayout,
          fragmentExposeServiceDetailPriceTextview, fragmentExposeServiceDetailScrollview,
          fragmentExposeServiceDetailScrollviewContainer, binding_header);
    }
    // id was declared outside the block so it still holds the failing ID here. getResourceName
    // turns it into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind and both inflate overloads from ever returning null, as their @NonNull
    // annotations promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
