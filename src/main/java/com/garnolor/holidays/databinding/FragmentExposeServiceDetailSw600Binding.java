/*
 * Binds layout fragment_expose_service_detail_sw600, whose root is a LinearLayout, to five typed
 * child fields plus a nested header binding. Compared with the other detail layouts it needs no
 * book button, price views, catering text or footer, so bind checks only these six IDs. inflate
 * inflates without attaching, optionally adds the root to a parent, and calls bind. bind
 * constructs the object only once every lookup and the header bind succeed, otherwise throwing
 * with the first missing ID.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * All fields are final and set once by the private constructor, which only bind reaches, so none
 * is null.
 */
public final class FragmentExposeServiceDetailSw600Binding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout only after all lookups pass. A different root type then
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HiViewPager fragmentExposeServiceDetailImageViewpager;

  @NonNull
  public final StyledTextView fragmentExposeServiceDetailMainTextview;

  @NonNull
  public final StyledButton fragmentExposeServiceDetailMoreButton;

  @NonNull
  public final RelativeLayout fragmentExposeServiceDetailMoreRelLayout;

  @NonNull
  public final ScrollView fragmentExposeServiceDetailScrollview;

  /**
   * Holds the header's own binding, not its View. header.getRoot() yields the header view, and its
   * children are reached through this object.
   */
  @NonNull
  public final DialogHeaderViewBinding header;

  private FragmentExposeServiceDetailSw600Binding(@NonNull LinearLayout rootView,
      @NonNull HiViewPager fragmentExposeServiceDetailImageViewpager,
      @NonNull StyledTextView fragmentExposeServiceDetailMainTextview,
      @NonNull StyledButton fragmentExposeServiceDetailMoreButton,
      @NonNull RelativeLayout fragmentExposeServiceDetailMoreRelLayout,
      @NonNull ScrollView fragmentExposeServiceDetailScrollview,
      @NonNull DialogHeaderViewBinding header) {
    this.rootView = rootView;
    this.fragmentExposeServiceDetailImageViewpager = fragmentExposeServiceDetailImageViewpager;
    this.fragmentExposeServiceDetailMainTextview = fragmentExposeServiceDetailMainTextview;
    this.fragmentExposeServiceDetailMoreButton = fragmentExposeServiceDetailMoreButton;
    this.fragmentExposeServiceDetailMoreRelLayout = fragmentExposeServiceDetailMoreRelLayout;
    this.fragmentExposeServiceDetailScrollview = fragmentExposeServiceDetailScrollview;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExposeServiceDetailSw600Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides LayoutParams during inflation, because the inflater is told not to
   * attach. attachToParent set to true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentExposeServiceDetailSw600Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching inside the inflater would make it return the parent rather than this layout's
    // root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_expose_service_detail_sw600, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches beneath rootView, never rootView itself. A root that is not a
   * ViewGroup fails at the first ID, the image view pager.
   */
  @NonNull
  public static FragmentExposeServiceDetailSw600Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id still set to the failing ID. Success returns from inside
    // the block, so the code after it runs only on failure.
    missingId: {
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

      id = R.id.fragment_expose_service_detail_scrollview;
      ScrollView fragmentExposeServiceDetailScrollview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeServiceDetailScrollview == null) {
        break missingId;
      }

      // Fetched as a plain View so that DialogHeaderViewBinding resolves the header's children
      // itself.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // If this call throws, the exception leaves bind directly and the missingId message below is
      // never built.
      DialogHeaderViewBinding binding_header = DialogHeaderViewBinding.bind(header);

      return new FragmentExposeServiceDetailSw600Binding((LinearLayout) rootView,
          fragmentExposeServiceDetailImageViewpager, fragmentExposeServiceDetailMainTextview,
          fragmentExposeServiceDetailMoreButton, fragmentExposeServiceDetailMoreRelLayout,
          fragmentExposeServiceDetailScrollview, binding_header);
    }
    // getResourceName turns the ID kept from the break into its package:id/entry name. Throwing
    // here keeps bind's @NonNull promise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
