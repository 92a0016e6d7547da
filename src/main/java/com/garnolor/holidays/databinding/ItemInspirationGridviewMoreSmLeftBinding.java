/*
 * Binds the item_inspiration_gridview_more_sm_left layout. The short inflate delegates to the long
 * one, which builds the tree unattached, optionally adds it to a parent, and passes the root to
 * bind. bind resolves a big and a small subtitle, a big and a small main text, and a big and a
 * small image by ID under the root. It returns a binding holding all six plus the root, or throws
 * naming the first ID it could not find. The instance keeps no state beyond these final
 * references.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.StyledTextView;

public final class ItemInspirationGridviewMoreSmLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledTextView itemInspirationGridviewMoreSubtitleBig1;

  @NonNull
  public final StyledTextView itemInspirationGridviewMoreSubtitleSmall1;

  @NonNull
  public final StyledTextView itemInspirationGridviewMoreTextViewBig1;

  @NonNull
  public final StyledTextView itemInspirationGridviewMoreTextViewSmall1;

  @NonNull
  public final ImageView itemInspirationGridviewOneImageViewBig1;

  @NonNull
  public final ImageView itemInspirationGridviewOneImageViewSmall1;

  /**
   * Refers to the same object as rootView, typed as LinearLayout. bind takes it from the root
   * instead of searching for it, so it can never be the view reported missing.
   */
  @NonNull
  public final LinearLayout ll1;

  /**
   * Private, so instances come only from bind, which has already null-checked every lookup.
   */
  private ItemInspirationGridviewMoreSmLeftBinding(@NonNull LinearLayout rootView,
      @NonNull StyledTextView itemInspirationGridviewMoreSubtitleBig1,
      @NonNull StyledTextView itemInspirationGridviewMoreSubtitleSmall1,
      @NonNull StyledTextView itemInspirationGridviewMoreTextViewBig1,
      @NonNull StyledTextView itemInspirationGridviewMoreTextViewSmall1,
      @NonNull ImageView itemInspirationGridviewOneImageViewBig1,
      @NonNull ImageView itemInspirationGridviewOneImageViewSmall1, @NonNull LinearLayout ll1) {
    this.rootView = rootView;
    this.itemInspirationGridviewMoreSubtitleBig1 = itemInspirationGridviewMoreSubtitleBig1;
    this.itemInspirationGridviewMoreSubtitleSmall1 = itemInspirationGridviewMoreSubtitleSmall1;
    this.itemInspirationGridviewMoreTextViewBig1 = itemInspirationGridviewMoreTextViewBig1;
    this.itemInspirationGridviewMoreTextViewSmall1 = itemInspirationGridviewMoreTextViewSmall1;
    this.itemInspirationGridviewOneImageViewBig1 = itemInspirationGridviewOneImageViewBig1;
    this.itemInspirationGridviewOneImageViewSmall1 = itemInspirationGridviewOneImageViewSmall1;
    this.ll1 = ll1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspirationGridviewMoreSmLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspirationGridviewMoreSmLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the explicit addView below attaches
    // instead. That call throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_inspiration_gridview_more_sm_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspirationGridviewMoreSmLeftBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order, and a null result breaks out with id still set to the ID
    // just searched. If both Subtitle_small1 and textView_big1 are absent, only Subtitle_small1 is
    // reported.
    missingId: {
      id = R.id.item_inspiration_gridview_more_Subtitle_big1;
      // findChildViewById searches the views below rootView, skipping rootView itself, and returns
      // null when none carries the ID.
      StyledTextView itemInspirationGridviewMoreSubtitleBig1 = ViewBindings.findChildViewById(rootView, id);
      if (itemInspirationGridviewMoreSubtitleBig1 == null) {
        break missingId;
      }

      id = R.id.item_inspiration_gridview_more_Subtitle_small1;
      StyledTextView itemInspirationGridviewMoreSubtitleSmall1 = ViewBindings.findChildViewById(rootView, id);
      if (itemInspirationGridviewMoreSubtitleSmall1 == null) {
        break missingId;
      }

      id = R.id.item_inspiration_gridview_more_textView_big1;
      StyledTextView itemInspirationGridviewMoreTextViewBig1 = ViewBindings.findChildViewById(rootView, id);
      if (itemInspirationGridviewMoreTextViewBig1 == null) {
        break missingId;
      }

      id = R.id.item_inspiration_gridview_more_textView_small1;
      StyledTextView itemInspirationGridviewMoreTextViewSmall1 = ViewBindings.findChildViewById(rootView, id);
      if (itemInspirationGridviewMoreTextViewSmall1 == null) {
        break missingId;
      }

      id = R.id.item_inspiration_gridview_one_imageViewBig1;
      ImageView itemInspirationGridviewOneImageViewBig1 = ViewBindings.findChildViewById(rootView, id);
      if (itemInspirationGridviewOneImageViewBig1 == null) {
        break missingId;
      }

      id = R.id.item_inspiration_gridview_one_imageViewSmall1;
      ImageView itemInspirationGridviewOneImageViewSmall1 = ViewBindings.findChildViewById(rootView, id);
      if (itemInspirationGridviewOneImageViewSmall1 == null) {
        break missingId;
      }

      // The root is cast directly. A root that is not a LinearLayout fails here with
      // ClassCastException before any binding is built.
      LinearLayout ll1 = (LinearLayout) rootView;

      return new ItemInspirationGridviewMoreSmLeftBinding((LinearLayout) rootView,
          itemInspirationGridviewMoreSubtitleBig1, itemInspirationGridviewMoreSubtitleSmall1,
          itemInspirationGridviewMoreTextViewBig1, itemInspirationGridviewMoreTextViewSmall1,
          itemInspirationGridviewOneImageViewBig1, itemInspirationGridviewOneImageViewSmall1, ll1);
    }
    // Reached only through a break. getResourceName turns the int ID into its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
