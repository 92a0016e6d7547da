/*
 * Binds R.layout.activity_expose: a RelativeLayout root holding a content FrameLayout, a view of a
 * custom indicator type, two ImageViews, a toolbar and the toolbar's background layout. inflate
 * creates the tree and delegates to bind, which looks up six ids one after another. The first
 * lookup that returns null ends the search and its name goes into a NullPointerException, so later
 * ids are not checked. On success every field is non-null and refers into the same tree as
 * getRoot.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.HRSProgressIndicator;

public final class ActivityExposeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout activityMainContentFrame;

  @NonNull
  public final HRSProgressIndicator activityMainDoodle;

  @NonNull
  public final ImageView blurImage;

  @NonNull
  public final Toolbar myAwesomeToolbar;

  @NonNull
  public final RelativeLayout toolbarBackground;

  @NonNull
  public final ImageView toolbarLogoImageview;

  private ActivityExposeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout activityMainContentFrame,
      @NonNull HRSProgressIndicator activityMainDoodle, @NonNull ImageView blurImage,
      @NonNull Toolbar myAwesomeToolbar, @NonNull RelativeLayout toolbarBackground,
      @NonNull ImageView toolbarLogoImageview) {
    this.rootView = rootView;
    this.activityMainContentFrame = activityMainContentFrame;
    this.activityMainDoodle = activityMainDoodle;
    this.blurImage = blurImage;
    this.myAwesomeToolbar = myAwesomeToolbar;
    this.toolbarBackground = toolbarBackground;
    this.toolbarLogoImageview = toolbarLogoImageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExposeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflater has nothing to build the root's layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_expose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExposeBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the one to report.
    int id;
    missingId: {
      id = R.id.activity_main_content_frame;
      FrameLayout activityMainContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (activityMainContentFrame == null) {
        break missingId;
      }

      id = R.id.activity_main_doodle;
      // findChildViewById returns an unchecked generic type, so a view of another class at this id
      // would throw ClassCastException when assigned here rather than returning null.
      HRSProgressIndicator activityMainDoodle = ViewBindings.findChildViewById(rootView, id);
      if (activityMainDoodle == null) {
        break missingId;
      }

      id = R.id.blur_image;
      ImageView blurImage = ViewBindings.findChildViewById(rootView, id);
      if (blurImage == null) {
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

      // Last lookup; if it succeeds, all six checks have passed and the constructor below gets no
      // null argument.
      id = R.id.toolbar_logo_imageview;
      ImageView toolbarLogoImageview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogoImageview == null) {
        break missingId;
      }

      return new ActivityExposeBinding((RelativeLayout) rootView, activityMainContentFrame,
          activityMainDoodle, blurImage, myAwesomeToolbar, toolbarBackground,
          toolbarLogoImageview);
    }
    // id still holds the value set just before the failing lookup, for example R.id.blur_image
    // when the frame and indicator were found but the blur image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
