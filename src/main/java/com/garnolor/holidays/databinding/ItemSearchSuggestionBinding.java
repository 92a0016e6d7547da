/*
 * Binds the item_search_suggestion layout, a LinearLayout row with an ImageView and a
 * StyledTextView, into final typed fields. Both inflate overloads end in bind, which finds the
 * image first and then the text. bind returns a binding only if both exist; otherwise it throws
 * with the missing id's resource name.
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

public final class ItemSearchSuggestionBinding implements ViewBinding {
  /**
   * getRoot hands this out typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemSearchSuggestionImageView;

  @NonNull
  public final StyledTextView itemSearchSuggestionTextView;

  private ItemSearchSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemSearchSuggestionImageView,
      @NonNull StyledTextView itemSearchSuggestionTextView) {
    this.rootView = rootView;
    this.itemSearchSuggestionImageView = itemSearchSuggestionImageView;
    this.itemSearchSuggestionTextView = itemSearchSuggestionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is left unattached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row itself. Attaching, if requested,
    // happens in the next step.
    View root = inflater.inflate(R.layout.item_search_suggestion, parent, false);
    // parent must be non-null when attachToParent is true, or addView cannot be called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSuggestionBinding bind(@NonNull View rootView) {
    // Carries the last id searched for into the error path below the labeled block.
    int id;
    missingId: {
      // If the image view is missing, the text view is never searched and the message names
      // item_search_suggestion_image_view.
      id = R.id.item_search_suggestion_image_view;
      ImageView itemSearchSuggestionImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchSuggestionImageView == null) {
        break missingId;
      }

      id = R.id.item_search_suggestion_text_view;
      StyledTextView itemSearchSuggestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchSuggestionTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemSearchSuggestionBinding((LinearLayout) rootView,
          itemSearchSuggestionImageView, itemSearchSuggestionTextView);
    }
    // Resolves the remembered id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
