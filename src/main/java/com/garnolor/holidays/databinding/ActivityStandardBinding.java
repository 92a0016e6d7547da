/*
 * Binds the activity_standard layout, whose root is a LinearLayout, and exposes its content frame,
 * toolbar and toolbar background as typed fields. Callers either inflate the layout here or pass
 * an existing root to bind. bind checks each child in order and throws on the first one missing.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;

public final class ActivityStandardBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the RelativeLayout roots of the other activity bindings. bind
   * casts to it, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Toolbar myAwesomeToolbar;

  @NonNull
  public final RelativeLayout toolbarBackground;

  private ActivityStandardBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull Toolbar myAwesomeToolbar, @NonNull RelativeLayout toolbarBackground) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.myAwesomeToolbar = myAwesomeToolbar;
    this.toolbarBackground = toolbarBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content_frame is searched only below the root, so a layout that gave this id to the root
      // itself would fail this lookup.
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.my_awesome_toolbar;
      Toolbar myAwesomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myAwesomeToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_background;
      RelativeLayout toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      return new ActivityStandardBinding((LinearLayout) rootView, contentFrame, myAwesomeToolbar,
          toolbarBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
