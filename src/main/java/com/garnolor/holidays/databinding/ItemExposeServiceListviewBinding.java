/*
 * Wraps the item_expose_service_listview layout: a RelativeLayout root holding one ImageView and
 * three StyledTextViews. inflate builds the tree from the resource and hands it to bind. bind
 * checks the four ids in turn and returns an immutable binding when all are present. If one is
 * absent, bind stops at it and throws a NullPointerException carrying its resource name, so later
 * ids are not checked.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.StyledTextView;

/**
 * All four child fields are final and non-null once constructed, because the constructor is
 * private and bind calls it only after every lookup has succeeded.
 */
public final class ItemExposeServiceListviewBinding implements ViewBinding {
  /**
   * The root that bind received, cast to RelativeLayout and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain ImageView, so the layout may use any ImageView subclass for this id and
   * bind will still accept it.
   */
  @NonNull
  public final ImageView itemExposeServiceListviewImageview;

  @NonNull
  public final StyledTextView itemExposeServiceListviewPriceTextview;

  @NonNull
  public final StyledTextView itemExposeServiceListviewSubtitleTextview;

  @NonNull
  public final StyledTextView itemExposeServiceListviewTitleTextview;

  /**
   * Private, so bind is the only entry point. That keeps the non-null guarantee on every field.
   */
  private ItemExposeServiceListviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemExposeServiceListviewImageview,
      @NonNull StyledTextView itemExposeServiceListviewPriceTextview,
      @NonNull StyledTextView itemExposeServiceListviewSubtitleTextview,
      @NonNull StyledTextView itemExposeServiceListviewTitleTextview) {
    this.rootView = rootView;
    this.itemExposeServiceListviewImageview = itemExposeServiceListviewImageview;
    this.itemExposeServiceListviewPriceTextview = itemExposeServiceListviewPriceTextview;
    this.itemExposeServiceListviewSubtitleTextview = itemExposeServiceListviewSubtitleTextview;
    this.itemExposeServiceListviewTitleTextview = itemExposeServiceListviewTitleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExposeServiceListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no layout params from one. The caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExposeServiceListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value as the layout root that bind needs. Attaching through
    // addView afterwards still lets parent supply layout params when it is given.
    View root = inflater.inflate(R.layout.item_expose_service_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExposeServiceListviewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup sets id and breaks out, bypassing the constructor call. The label and the
    // String of the same name below are in different namespaces.
    missingId: {
      // Lookups search below rootView in the order image, price, subtitle, title. If price and
      // title are both absent, only the price id is reported.
      ImageView itemExposeServiceListviewImageview = ViewBindings.findChildViewById(rootView, R.id.item_expose_service_listview_imageview);
      if (itemExposeServiceListviewImageview == null) {
        id = R.id.item_expose_service_listview_imageview;
        break missingId;
      }
      StyledTextView itemExposeServiceListviewPriceTextview = ViewBindings.findChildViewById(rootView, R.id.item_expose_service_listview_price_textview);
      if (itemExposeServiceListviewPriceTextview == null) {
        id = R.id.item_expose_service_listview_price_textview;
        break missingId;
      }
      StyledTextView itemExposeServiceListviewSubtitleTextview = ViewBindings.findChildViewById(rootView, R.id.item_expose_service_listview_subtitle_textview);
      if (itemExposeServiceListviewSubtitleTextview == null) {
        id = R.id.item_expose_service_listview_subtitle_textview;
        break missingId;
      }
      StyledTextView itemExposeServiceListviewTitleTextview = ViewBindings.findChildViewById(rootView, R.id.item_expose_service_listview_title_textview);
      if (itemExposeServiceListviewTitleTextview == null) {
        id = R.id.item_expose_service_listview_title_textview;
        break missingId;
      }
      // The cast needs a RelativeLayout root. Any other type throws ClassCastException here.
      return new ItemExposeServiceListviewBinding((RelativeLayout) rootView,
          itemExposeServiceListviewImageview, itemExposeServiceListviewPriceTextview,
          itemExposeServiceListviewSubtitleTextview, itemExposeServiceListviewTitleTextview);
    }
    // Resolves the id to package:id/name, for example ending in
    // ":id/item_expose_service_listview_subtitle_textview" when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
