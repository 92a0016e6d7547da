/*
 * Binds the item_lastsearch layout: an image, a title and two subtitles inside a RelativeLayout
 * root. inflate builds and optionally attaches the tree, then passes the root to bind. bind looks
 * up the four children and also stores the root a second time as itemLastsearchRellayout. It then
 * returns the binding, or throws naming the first ID it could not find.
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

public final class ItemLastsearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemLastsearchImage;

  /**
   * Holds the root view itself, so it always equals getRoot.
   */
  @NonNull
  public final RelativeLayout itemLastsearchRellayout;

  @NonNull
  public final StyledTextView itemLastsearchSubtitle;

  @NonNull
  public final StyledTextView itemLastsearchSubtitle2;

  @NonNull
  public final StyledTextView itemLastsearchTitle;

  /**
   * Private, so instances are created only by bind after all lookups succeed.
   */
  private ItemLastsearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemLastsearchImage,
      @NonNull RelativeLayout itemLastsearchRellayout,
      @NonNull StyledTextView itemLastsearchSubtitle,
      @NonNull StyledTextView itemLastsearchSubtitle2,
      @NonNull StyledTextView itemLastsearchTitle) {
    this.rootView = rootView;
    this.itemLastsearchImage = itemLastsearchImage;
    this.itemLastsearchRellayout = itemLastsearchRellayout;
    this.itemLastsearchSubtitle = itemLastsearchSubtitle;
    this.itemLastsearchSubtitle2 = itemLastsearchSubtitle2;
    this.itemLastsearchTitle = itemLastsearchTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastsearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does when attachToParent is true. That path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lastsearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastsearchBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search and left as is on failure, so the thrown message names the
    // first missing view in the order image, subtitle, subtitle2, title.
    missingId: {
      id = R.id.item_lastsearch_image;
      // findChildViewById searches descendants of rootView but never matches rootView itself.
      ImageView itemLastsearchImage = ViewBindings.findChildViewById(rootView, id);
      if (itemLastsearchImage == null) {
        break missingId;
      }

      // Taking the root by cast, with no lookup, leaves id untouched. If subtitle is then missing,
      // the report names subtitle, not the image checked earlier. A non-RelativeLayout root throws
      // ClassCastException here.
      RelativeLayout itemLastsearchRellayout = (RelativeLayout) rootView;

      id = R.id.item_lastsearch_subtitle;
      StyledTextView itemLastsearchSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLastsearchSubtitle == null) {
        break missingId;
      }

      id = R.id.item_lastsearch_subtitle2;
      StyledTextView itemLastsearchSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLastsearchSubtitle2 == null) {
        break missingId;
      }

      id = R.id.item_lastsearch_title;
      StyledTextView itemLastsearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLastsearchTitle == null) {
        break missingId;
      }

      return new ItemLastsearchBinding((RelativeLayout) rootView, itemLastsearchImage,
          itemLastsearchRellayout, itemLastsearchSubtitle, itemLastsearchSubtitle2,
          itemLastsearchTitle);
    }
    // Converts the failing int ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
