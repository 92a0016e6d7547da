/*
 * Binds the fragment_image_slide layout, a FrameLayout root, to typed fields for an
 * HRSProgressIndicator and an ImageView. Each inflate overload hands its inflated root to bind,
 * which resolves both children by id in a fixed order and reports the first missing one, so any
 * binding returned has both views present.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.HRSProgressIndicator;

public final class FragmentImageSlideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HRSProgressIndicator fragmentImageSlideDoodle;

  @NonNull
  public final ImageView fragmentImageSlideImageview;

  private FragmentImageSlideBinding(@NonNull FrameLayout rootView,
      @NonNull HRSProgressIndicator fragmentImageSlideDoodle,
      @NonNull ImageView fragmentImageSlideImageview) {
    this.rootView = rootView;
    this.fragmentImageSlideDoodle = fragmentImageSlideDoodle;
    this.fragmentImageSlideImageview = fragmentImageSlideImageview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params; the caller is responsible for placing
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. The root is attached below, so bind receives the
    // layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_image_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageSlideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The indicator is checked first, so when both views are absent the message names this id.
      id = R.id.fragment_image_slide_doodle;
      HRSProgressIndicator fragmentImageSlideDoodle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageSlideDoodle == null) {
        break missingId;
      }

      id = R.id.fragment_image_slide_imageview;
      ImageView fragmentImageSlideImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageSlideImageview == null) {
        break missingId;
      }

      // The cast requires the root view to be a FrameLayout; any other root throws
      // ClassCastException.
      return new FragmentImageSlideBinding((FrameLayout) rootView, fragmentImageSlideDoodle,
          fragmentImageSlideImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
