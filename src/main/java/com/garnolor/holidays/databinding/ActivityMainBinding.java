/*
 * Binds the views of the activity_main layout to typed final fields, so callers reach them without
 * doing their own lookups. Either inflate overload builds the tree from R.layout.activity_main and
 * hands its root to bind. bind can also be called directly on a tree built elsewhere. It finds
 * each required child by id and throws a NullPointerException naming the first id not found, so a
 * returned instance always has every field set. The RelativeLayout root is exposed both through
 * getRoot and through activityMain, which hold the same object.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.HRSProgressIndicator;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as activityMain, because
   * bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final FrameLayout activityMainContentFrame;

  @NonNull
  public final HRSProgressIndicator activityMainDoodle;

  @NonNull
  public final DrawerLayout activityMainDrawerLayout;

  @NonNull
  public final ListView activityMainLeftDrawer;

  @NonNull
  public final RelativeLayout activityMainLeftDrawerRelLayout;

  @NonNull
  public final ImageView blurImage;

  @NonNull
  public final Toolbar myAwesomeToolbar;

  @NonNull
  public final RelativeLayout toolbarBackground;

  @NonNull
  public final ImageView toolbarLogoImageview;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has succeeded;
   * each argument is therefore non-null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull FrameLayout activityMainContentFrame,
      @NonNull HRSProgressIndicator activityMainDoodle,
      @NonNull DrawerLayout activityMainDrawerLayout, @NonNull ListView activityMainLeftDrawer,
      @NonNull RelativeLayout activityMainLeftDrawerRelLayout, @NonNull ImageView blurImage,
      @NonNull Toolbar myAwesomeToolbar, @NonNull RelativeLayout toolbarBackground,
      @NonNull ImageView toolbarLogoImageview) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.activityMainContentFrame = activityMainContentFrame;
    this.activityMainDoodle = activityMainDoodle;
    this.activityMainDrawerLayout = activityMainDrawerLayout;
    this.activityMainLeftDrawer = activityMainLeftDrawer;
    this.activityMainLeftDrawerRelLayout = activityMainLeftDrawerRelLayout;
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
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent while still returning the layout's own root for bind. Attaching is done by addView
    // below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below. Because id is set before
    // each lookup, it still holds the id being sought, so the message names the first missing view
    // in lookup order.
    missingId: {
      // activityMain is the root view itself, taken by a cast rather than a lookup. A root that is
      // not a RelativeLayout throws ClassCastException before any id is checked.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.activity_main_content_frame;
      // findChildViewById searches only below the root, not the root itself, and returns null when
      // no descendant has the id.
      FrameLayout activityMainContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (activityMainContentFrame == null) {
        break missingId;
      }

      id = R.id.activity_main_doodle;
      HRSProgressIndicator activityMainDoodle = ViewBindings.findChildViewById(rootView, id);
      if (activityMainDoodle == null) {
        break missingId;
      }

      id = R.id.activity_main_drawer_layout;
      DrawerLayout activityMainDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMainDrawerLayout == null) {
        break missingId;
      }

      id = R.id.activity_main_left_drawer;
      ListView activityMainLeftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLeftDrawer == null) {
        break missingId;
      }

      id = R.id.activity_main_left_drawer_rel_layout;
      RelativeLayout activityMainLeftDrawerRelLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLeftDrawerRelLayout == null) {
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

      return new ActivityMainBinding((RelativeLayout) rootView, activityMain,
          activityMainContentFrame, activityMainDoodle, activityMainDrawerLayout,
          activityMainLeftDrawer, activityMainLeftDrawerRelLayout, blurImage, myAwesomeToolbar,
          toolbarBackground, toolbarLogoImageview);
    }
    // getResourceName turns the numeric id into a readable name. For example, a missing blur_image
    // yields the message Missing required view with ID: com.garnolor.holidays:id/blur_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
