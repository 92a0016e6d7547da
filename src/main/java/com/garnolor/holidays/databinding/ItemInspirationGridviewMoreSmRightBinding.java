/*
 * Binds the item_inspiration_gridview_more_sm_right layout with the same fields, lookup order and
 * failure behaviour as the left-hand variant; only the inflated layout resource differs. The
 * two-argument inflate produces the root, and bind gathers six children from it: two subtitles,
 * two main texts and two images. It then returns them with the root as a LinearLayout, or throws
 * with the first missing ID. References are final and are assigned once in the private
 * constructor.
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

public final class ItemInspirationGridviewMoreSmRightBinding implements ViewBinding {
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
   * Not a separate child: bind assigns the root here, so ll1 and getRoot return the same view.
   */
  @NonNull
  public final LinearLayout ll1;

  /**
   * Reachable only from bind, so callers never see a half-filled binding.
   */
  private ItemInspirationGridviewMoreSmRightBinding(@NonNull LinearLayout rootView,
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
  public static ItemInspirationGridviewMoreSmRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent-derived layout params; the caller adds it to a
    // container later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspirationGridviewMoreSmRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params, while false keeps attachment
    // under this method's control. Calling with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_inspiration_gridview_more_sm_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspirationGridviewMoreSmRightBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns each null lookup into a jump to the throw below. Because id is
    // reassigned before every search, its value at the jump is always the failing ID; with all six
    // present, the return inside the block runs instead.
    missingId: {
      id = R.id.item_inspiration_gridview_more_Subtitle_big1;
      // The search covers descendants of rootView but not rootView itself, which is why ll1 is not
      // looked up this way.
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

      // A root of any type other than LinearLayout stops here with ClassCastException rather than
      // the missing-view exception.
      LinearLayout ll1 = (LinearLayout) rootView;

      return new ItemInspirationGridviewMoreSmRightBinding((LinearLayout) rootView,
          itemInspirationGridviewMoreSubtitleBig1, itemInspirationGridviewMoreSubtitleSmall1,
          itemInspirationGridviewMoreTextViewBig1, itemInspirationGridviewMoreTextViewSmall1,
          itemInspirationGridviewOneImageViewBig1, itemInspirationGridviewOneImageViewSmall1, ll1);
    }
    // Resolves the int ID to its resource name so the message is readable, for example the entry
    // item_inspiration_gridview_one_imageViewSmall1 when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
