/*
 * Binds layout fragment_expose_service_detail_preview, whose root is a RelativeLayout, to three
 * typed child fields. inflate inflates without attaching, optionally adds the root to a parent,
 * and calls bind. bind checks each child and builds the object only when all three are present,
 * otherwise throwing with the first missing ID.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.StyledButton;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so no field
 * is ever null.
 */
public final class FragmentExposeServiceDetailPreviewBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout after all three lookups succeed. Any other root type
   * fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentExposeServiceDetailPreviewContainer;

  @NonNull
  public final StyledButton fragmentExposeServiceDetailPreviewMoreButton;

  @NonNull
  public final RelativeLayout fragmentExposeServiceDetailPreviewMoreRelLayout;

  private FragmentExposeServiceDetailPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentExposeServiceDetailPreviewContainer,
      @NonNull StyledButton fragmentExposeServiceDetailPreviewMoreButton,
      @NonNull RelativeLayout fragmentExposeServiceDetailPreviewMoreRelLayout) {
    this.rootView = rootView;
    this.fragmentExposeServiceDetailPreviewContainer = fragmentExposeServiceDetailPreviewContainer;
    this.fragmentExposeServiceDetailPreviewMoreButton = fragmentExposeServiceDetailPreviewMoreButton;
    this.fragmentExposeServiceDetailPreviewMoreRelLayout = fragmentExposeServiceDetailPreviewMoreRelLayout;
  }

  /**
   * The return type is narrowed to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExposeServiceDetailPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the parent only supplies LayoutParams. If attachToParent is true,
   * parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentExposeServiceDetailPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_expose_service_detail_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search beneath rootView, not rootView itself, in alphabetical ID order. So if both the
   * container and the more button are missing, the container is named.
   */
  @NonNull
  public static FragmentExposeServiceDetailPreviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fragment_expose_service_detail_preview_container;
      FrameLayout fragmentExposeServiceDetailPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeServiceDetailPreviewContainer == null) {
        break missingId;
      }

      id = R.id.fragment_expose_service_detail_preview_more_button;
      StyledButton fragmentExposeServiceDetailPreviewMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeServiceDetailPreviewMoreButton == null) {
        break missingId;
      }

      id = R.id.fragment_expose_service_detail_preview_more_rel_layout;
      RelativeLayout fragmentExposeServiceDetailPreviewMoreRelLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeServiceDetailPreviewMoreRelLayout == null) {
        break missingId;
      }

      return new FragmentExposeServiceDetailPreviewBinding((RelativeLayout) rootView,
          fragmentExposeServiceDetailPreviewContainer, fragmentExposeServiceDetailPreviewMoreButton,
          fragmentExposeServiceDetailPreviewMoreRelLayout);
    }
    // The failing ID left in id by the break is turned into its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
