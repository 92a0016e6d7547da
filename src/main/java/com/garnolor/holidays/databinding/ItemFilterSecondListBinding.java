/*
 * Wraps the item_filter_second_list layout so callers can reach its check icon and first-line text
 * without looking them up. The two-argument inflate builds the view tree and hands its root to
 * bind. bind finds both children under that root and either returns a binding that holds them or
 * throws. Every field is final and is set once, so the binding never changes after bind returns.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.IconTextView;
import com.garnolor.holidays.views.StyledTextView;

public final class ItemFilterSecondListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconTextView checkIcon;

  @NonNull
  public final StyledTextView firstLine;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * both children exist.
   */
  private ItemFilterSecondListBinding(@NonNull RelativeLayout rootView,
      @NonNull IconTextView checkIcon, @NonNull StyledTextView firstLine) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.firstLine = firstLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSecondListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSecondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, because
    // attachment always happens in the addView below. When attachToParent is true, parent must
    // therefore be non-null.
    View root = inflater.inflate(R.layout.item_filter_second_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSecondListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search and kept when a search fails. A break therefore leaves id
    // naming the first missing view: if checkIcon is found but firstLine is absent, the message
    // carries firstLine's full resource name.
    missingId: {
      id = R.id.checkIcon;
      IconTextView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.firstLine;
      StyledTextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      return new ItemFilterSecondListBinding((RelativeLayout) rootView, checkIcon, firstLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
