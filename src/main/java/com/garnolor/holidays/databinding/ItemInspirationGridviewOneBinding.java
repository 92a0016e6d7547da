/*
 * Binds the item_inspiration_gridview_one layout, which holds one image, one subtitle and one main
 * text under a LinearLayout root. The two-argument inflate creates the tree, attaches it to a
 * parent only when asked, and delegates to bind. bind finds the three children by ID, then either
 * wraps them with the root or throws naming the first one missing.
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

public final class ItemInspirationGridviewOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemInspirationGridviewOneImageView;

  @NonNull
  public final StyledTextView itemInspirationGridviewOneSubtitle;

  @NonNull
  public final StyledTextView itemInspirationGridviewOneTextView;

  /**
   * Private, so every instance holds non-null views that bind has already located.
   */
  private ItemInspirationGridviewOneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemInspirationGridviewOneImageView,
      @NonNull StyledTextView itemInspirationGridviewOneSubtitle,
      @NonNull StyledTextView itemInspirationGridviewOneTextView) {
    this.rootView = rootView;
    this.itemInspirationGridviewOneImageView = itemInspirationGridviewOneImageView;
    this.itemInspirationGridviewOneSubtitle = itemInspirationGridviewOneSubtitle;
    this.itemInspirationGridviewOneTextView = itemInspirationGridviewOneTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspirationGridviewOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspirationGridviewOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and lets the addView below decide. A true attachToParent with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.item_inspiration_gridview_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspirationGridviewOneBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order image, Subtitle, textView. id is set before each one, so a null
    // result leaves it naming the first absent view; if the image is found but both texts are
    // missing, the Subtitle ID is reported.
    missingId: {
      id = R.id.item_inspiration_gridview_one_imageView;
      // Each search looks below rootView and skips rootView itself.
      ImageView itemInspirationGridviewOneImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemInspirationGridviewOneImageView == null) {
        break missingId;
      }

      id = R.id.item_inspiration_gridview_one_Subtitle;
      StyledTextView itemInspirationGridviewOneSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemInspirationGridviewOneSubtitle == null) {
        break missingId;
      }

      id = R.id.item_inspiration_gridview_one_textView;
      StyledTextView itemInspirationGridviewOneTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemInspirationGridviewOneTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException
      // here.
      return new ItemInspirationGridviewOneBinding((LinearLayout) rootView,
          itemInspirationGridviewOneImageView, itemInspirationGridviewOneSubtitle,
          itemInspirationGridviewOneTextView);
    }
    // Only reached via a break, with id naming the missing view. getResourceName gives its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
