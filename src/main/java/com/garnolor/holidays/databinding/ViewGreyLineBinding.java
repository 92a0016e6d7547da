/*
 * Wraps the view_grey_line layout, whose RelativeLayout root has no child views bound, so the
 * binding holds only that root.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnolor.holidays.R;

public final class ViewGreyLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewGreyLineBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGreyLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGreyLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No ID lookups follow in bind, so any inflated root that is a RelativeLayout binds
    // successfully.
    View root = inflater.inflate(R.layout.view_grey_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGreyLineBinding bind(@NonNull View rootView) {
    // bind throws a NullPointerException with the message "rootView" on null. A root of any other
    // type fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewGreyLineBinding((RelativeLayout) rootView);
  }
}
