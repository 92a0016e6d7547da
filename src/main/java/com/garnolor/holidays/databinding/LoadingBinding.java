/*
 * Binds the loading layout, whose root is itself the RelativeLayout exposed as progres. It
 * searches no child views. bind checks for null and casts the root, so a missing child id can
 * never be reported here.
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

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root in for both.
   */
  @NonNull
  public final RelativeLayout progres;

  private LoadingBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout progres) {
    this.rootView = rootView;
    this.progres = progres;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. Any attaching is done by the
    // caller-controlled step that follows.
    View root = inflater.inflate(R.layout.loading, parent, false);
    // parent must not be null when attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // bind has no child lookup that would dereference rootView, so this check is where a null
    // argument is rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the progres view. A root of another type fails here with
    // ClassCastException.
    RelativeLayout progres = (RelativeLayout) rootView;

    return new LoadingBinding((RelativeLayout) rootView, progres);
  }
}
