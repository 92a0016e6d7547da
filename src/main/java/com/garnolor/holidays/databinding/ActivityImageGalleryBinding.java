/*
 * Binds R.layout.activity_image_gallery: a RelativeLayout root with top and bottom bar layouts, a
 * close ImageButton, a counter TextView, a ViewPager and a CirclePageIndicator. Callers either
 * inflate, which creates the tree and calls bind, or call bind on a tree they already hold; either
 * way all fields point into that one tree. bind checks the six ids in declaration order and throws
 * on the first missing one, naming it. Only the descendants of rootView are searched, never
 * rootView itself.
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

/**
 * Instances are immutable holders and nothing is cached between bind calls, so binding the same
 * tree twice yields two separate objects over the same views.
 */
public final class ActivityImageGalleryBinding implements ViewBinding {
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

  private ActivityImageGalleryBinding(@NonNull RelativeLayout rootView,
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
   * Shorthand for the three-argument form with no parent and no attach, which leaves the caller to
   * add getRoot to a container.
   */
  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned view the layout root; with true the
    // inflater would return parent, and the RelativeLayout cast in bind would be applied to it.
    View root = inflater.inflate(R.layout.activity_image_gallery, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageGalleryBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the one to report.
    int id;
    // Each failed lookup breaks out to the throw below; a full pass returns from inside the block.
    missingId: {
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
      // Final lookup. If only this indicator is absent, the other five have already been found and
      // are discarded before the throw names this id.
      CirclePageIndicator activityImageGalleryViewpagerindicator = ViewBindings.findChildViewById(rootView, id);
      if (activityImageGalleryViewpagerindicator == null) {
        break missingId;
      }

      return new ActivityImageGalleryBinding((RelativeLayout) rootView,
          activityImageGalleryBottomRelLayout, activityImageGalleryCloseButton,
          activityImageGalleryCounter, activityImageGalleryTopRelLayout,
          activityImageGalleryViewpager, activityImageGalleryViewpagerindicator);
    }
    // getResourceName gives the package:type/entry form of id; an id unknown to the resources
    // would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
