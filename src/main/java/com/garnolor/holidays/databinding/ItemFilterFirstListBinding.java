/*
 * Wraps the item_filter_first_list layout: a LinearLayout root with two StyledTextViews, firstLine
 * and secondLine. inflate creates the tree and passes it to bind. bind returns a binding once both
 * text views are found, and otherwise throws, naming the first missing id.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.StyledTextView;

public final class ItemFilterFirstListBinding implements ViewBinding {
  /**
   * The layout root bind received, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledTextView firstLine;

  @NonNull
  public final StyledTextView secondLine;

  private ItemFilterFirstListBinding(@NonNull LinearLayout rootView,
      @NonNull StyledTextView firstLine, @NonNull StyledTextView secondLine) {
    this.rootView = rootView;
    this.firstLine = firstLine;
    this.secondLine = secondLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterFirstListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root parentless, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterFirstListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the result for bind. The later addView does any attaching,
    // with parent's layout params still applied.
    View root = inflater.inflate(R.layout.item_filter_first_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterFirstListBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup sets id and breaks to the throw, skipping construction.
    missingId: {
      // firstLine is checked before secondLine, so if both are absent only firstLine's id is
      // reported.
      StyledTextView firstLine = ViewBindings.findChildViewById(rootView, R.id.firstLine);
      if (firstLine == null) {
        id = R.id.firstLine;
        break missingId;
      }
      StyledTextView secondLine = ViewBindings.findChildViewById(rootView, R.id.secondLine);
      if (secondLine == null) {
        id = R.id.secondLine;
        break missingId;
      }
      // Requires a LinearLayout root, otherwise ClassCastException is thrown.
      return new ItemFilterFirstListBinding((LinearLayout) rootView, firstLine, secondLine);
    }
    // Builds a package:id/name string such as one ending in ":id/secondLine" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
