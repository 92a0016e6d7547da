/*
 * Binds the item_lastsearch_sw600 layout with the same four looked-up children and the same
 * root-as-field arrangement used for item_lastsearch; only the inflated layout resource differs.
 * The two-argument inflate builds the tree and hands its root to bind. bind finds the image, title
 * and both subtitles under a RelativeLayout root. It returns a binding with final references, or
 * throws naming the first absent ID.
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

public final class ItemLastsearchSw600Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemLastsearchImage;

  /**
   * The same object as rootView, assigned in bind without a search.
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
   * Private, so callers obtain bindings only through inflate or bind.
   */
  private ItemLastsearchSw600Binding(@NonNull RelativeLayout rootView,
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
  public static ItemLastsearchSw600Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, returning a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastsearchSw600Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. When attachToParent is true, the addView
    // below attaches the root, and a null parent throws there.
    View root = inflater.inflate(R.layout.item_lastsearch_sw600, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastsearchSw600Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the ID just searched. With the image
    // present but subtitle2 and title both absent, the message names subtitle2.
    missingId: {
      id = R.id.item_lastsearch_image;
      // The search skips rootView and checks only the views beneath it.
      ImageView itemLastsearchImage = ViewBindings.findChildViewById(rootView, id);
      if (itemLastsearchImage == null) {
        break missingId;
      }

      // This cast sits between lookups but does not change id, so error reporting depends only on
      // the four searches. A root of another type fails here with ClassCastException.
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

      return new ItemLastsearchSw600Binding((RelativeLayout) rootView, itemLastsearchImage,
          itemLastsearchRellayout, itemLastsearchSubtitle, itemLastsearchSubtitle2,
          itemLastsearchTitle);
    }
    // Turns the failing ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
