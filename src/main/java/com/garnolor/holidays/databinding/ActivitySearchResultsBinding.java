/*
 * Binds the six required views of the activity_search_results layout to typed fields. inflate
 * builds the tree and passes its root to bind, which looks up each child in a fixed order and
 * either returns a fully populated instance or throws. Unlike ActivityMainBinding, no field points
 * at the root, so only getRoot exposes it.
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

public final class ActivitySearchResultsBinding implements ViewBinding {
  /**
   * The inflated root. bind casts it to RelativeLayout only at the return, so a root of another
   * type throws ClassCastException after all six lookups have succeeded.
   */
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

  private ActivitySearchResultsBinding(@NonNull RelativeLayout rootView,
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
  public static ActivitySearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled here rather than by the inflater, because an attaching inflate would
    // return parent, and bind needs the layout's own root. With attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves the id of the view that was not
    // found. Ids such as my_awesome_toolbar are app-wide R constants, so the same constant serves
    // every layout that uses it.
    missingId: {
      id = R.id.activity_main_content_frame;
      FrameLayout activityMainContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (activityMainContentFrame == null) {
        break missingId;
      }

      id = R.id.activity_main_doodle;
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

      id = R.id.toolbar_logo_imageview;
      ImageView toolbarLogoImageview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogoImageview == null) {
        break missingId;
      }

      return new ActivitySearchResultsBinding((RelativeLayout) rootView,
          activityMainContentFrame, activityMainDoodle, blurImage, myAwesomeToolbar,
          toolbarBackground, toolbarLogoImageview);
    }
    // Reached only through a break. If the toolbar_background lookup returned null, the text is
    // Missing required view with ID: com.garnolor.holidays:id/toolbar_background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
