/*
 * Binds R.layout.activity_image_gallery_land through the same six ids and field types as
 * ActivityImageGalleryBinding. Code that reads those fields can therefore be written the same way
 * for either class, though the two share no type beyond ViewBinding. inflate inflates the layout
 * and forwards to bind. bind resolves each id under the root in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The root must be a RelativeLayout,
 * since bind casts it.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garnolor.holidays.R;
import com.viewpagerindicator.CirclePageIndicator;

public final class ActivityImageGalleryLandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityImageGalleryBottomRelLayout;

  @NonNull
  public final ImageButton activityImageGalleryCloseButton;

  @NonNull
  public final TextView activityImageGalleryCounter;

  @NonNull
  public final RelativeLayout activityImageGalleryTopRelLayout;

  @NonNull
  public final ViewPager activityImageGalleryViewpager;

  @NonNull
  public final CirclePageIndicator activityImageGalleryViewpagerindicator;

  /**
   * Private; bind is the only caller and passes views it has already checked against null.
   */
  private ActivityImageGalleryLandBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityImageGalleryBottomRelLayout,
      @NonNull ImageButton activityImageGalleryCloseButton,
      @NonNull TextView activityImageGalleryCounter,
      @NonNull RelativeLayout activityImageGalleryTopRelLayout,
      @NonNull ViewPager activityImageGalleryViewpager,
      @NonNull CirclePageIndicator activityImageGalleryViewpagerindicator) {
    this.rootView = rootView;
    this.activityImageGalleryBottomRelLayout = activityImageGalleryBottomRelLayout;
    this.activityImageGalleryCloseButton = activityImageGalleryCloseButton;
    this.activityImageGalleryCounter = activityImageGalleryCounter;
    this.activityImageGalleryTopRelLayout = activityImageGalleryTopRelLayout;
    this.activityImageGalleryViewpager = activityImageGalleryViewpager;
    this.activityImageGalleryViewpagerindicator = activityImageGalleryViewpagerindicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The parentless overload: no layout params come from a container and the root is left detached.
   */
  @NonNull
  public static ActivityImageGalleryLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageGalleryLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to inflate only so the root gets matching layout params; attaching is done
    // separately below so the value returned is still the layout root.
    View root = inflater.inflate(R.layout.activity_image_gallery_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageGalleryLandBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the one to report.
    int id;
    // Leaving this block by break is the only way to reach the throw; returning from inside it
    // skips it.
    missingId: {
      // Checks start with the bottom layout, so when several ids are absent the message names the
      // earliest in this sequence, for example bottom_rel_layout before close_button.
      id = R.id.activity_image_gallery_bottom_rel_layout;
      RelativeLayout activityImageGalleryBottomRelLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityImageGalleryBottomRelLayout == null) {
        break missingId;
      }

      id = R.id.activity_image_gallery_close_button;
      ImageButton activityImageGalleryCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (activityImageGalleryCloseButton == null) {
        break missingId;
      }

      id = R.id.activity_image_gallery_counter;
      TextView activityImageGalleryCounter = ViewBindings.findChildViewById(rootView, id);
      if (activityImageGalleryCounter == null) {
        break missingId;
      }

      id = R.id.activity_image_gallery_top_rel_layout;
      RelativeLayout activityImageGalleryTopRelLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityImageGalleryTopRelLayout == null) {
        break missingId;
      }

      id = R.id.activity_image_gallery_viewpager;
      ViewPager activityImageGalleryViewpager = ViewBindings.findChildViewById(rootView, id);
      if (activityImageGalleryViewpager == null) {
        break missingId;
      }

      id = R.id.activity_image_gallery_viewpagerindicator;
      CirclePageIndicator activityImageGalleryViewpagerindicator = ViewBindings.findChildViewById(rootView, id);
      if (activityImageGalleryViewpagerindicator == null) {
        break missingId;
      }

      // The root is cast here rather than before the lookups, so a wrong root type is reported
      // only after all six children were found.
      return new ActivityImageGalleryLandBinding((RelativeLayout) rootView,
          activityImageGalleryBottomRelLayout, activityImageGalleryCloseButton,
          activityImageGalleryCounter, activityImageGalleryTopRelLayout,
          activityImageGalleryViewpager, activityImageGalleryViewpagerindicator);
    }
    // For a failure at the viewpager step, id equals R.id.activity_image_gallery_viewpager and the
    // message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
