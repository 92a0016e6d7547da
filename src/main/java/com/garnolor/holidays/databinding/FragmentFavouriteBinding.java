/*
 * Binds the fragment_favourite layout: a FrameLayout root with a header RelativeLayout and its
 * image, four image views whose ids share the fav_sneak prefix, a text view and a HeaderGridView.
 * inflate creates the views and passes the root to bind. bind resolves the eight children by id in
 * declaration order and throws a NullPointerException naming the first id not found; otherwise
 * every field of the returned binding is set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.HeaderGridView;
import com.garnolor.holidays.views.StyledTextView;

public final class FragmentFavouriteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout favouriteHeader;

  @NonNull
  public final ImageView favouriteHeaderImage;

  /**
   * The four fav_sneak image views are independent fields, and bind requires each one, so removing
   * any of them from the layout makes bind throw.
   */
  @NonNull
  public final ImageView fragmentFavSneakDetail;

  @NonNull
  public final ImageView fragmentFavSneakLike;

  @NonNull
  public final ImageView fragmentFavSneakShare;

  @NonNull
  public final ImageView fragmentFavSneakThumb;

  @NonNull
  public final StyledTextView fragmentFavouriteNofavTextview;

  /**
   * Its layout id is fragment_favourite_recyclerGridView, in mixed case unlike the other ids, and
   * the lookup in bind must use that exact name.
   */
  @NonNull
  public final HeaderGridView fragmentFavouriteRecyclerGridView;

  private FragmentFavouriteBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout favouriteHeader, @NonNull ImageView favouriteHeaderImage,
      @NonNull ImageView fragmentFavSneakDetail, @NonNull ImageView fragmentFavSneakLike,
      @NonNull ImageView fragmentFavSneakShare, @NonNull ImageView fragmentFavSneakThumb,
      @NonNull StyledTextView fragmentFavouriteNofavTextview,
      @NonNull HeaderGridView fragmentFavouriteRecyclerGridView) {
    this.rootView = rootView;
    this.favouriteHeader = favouriteHeader;
    this.favouriteHeaderImage = favouriteHeaderImage;
    this.fragmentFavSneakDetail = fragmentFavSneakDetail;
    this.fragmentFavSneakLike = fragmentFavSneakLike;
    this.fragmentFavSneakShare = fragmentFavSneakShare;
    this.fragmentFavSneakThumb = fragmentFavSneakThumb;
    this.fragmentFavouriteNofavTextview = fragmentFavouriteNofavTextview;
    this.fragmentFavouriteRecyclerGridView = fragmentFavouriteRecyclerGridView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens separately in
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so that a break leaves behind the id to report.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first null. For example, if the header, its
      // image and the detail and like images are found but the share image is missing, id holds
      // the share image's id and the thumb, text and grid lookups are skipped.
      id = R.id.favourite_header;
      RelativeLayout favouriteHeader = ViewBindings.findChildViewById(rootView, id);
      if (favouriteHeader == null) {
        break missingId;
      }

      id = R.id.favourite_header_image;
      ImageView favouriteHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (favouriteHeaderImage == null) {
        break missingId;
      }

      id = R.id.fragment_fav_sneak_detail;
      ImageView fragmentFavSneakDetail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFavSneakDetail == null) {
        break missingId;
      }

      id = R.id.fragment_fav_sneak_like;
      ImageView fragmentFavSneakLike = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFavSneakLike == null) {
        break missingId;
      }

      id = R.id.fragment_fav_sneak_share;
      ImageView fragmentFavSneakShare = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFavSneakShare == null) {
        break missingId;
      }

      id = R.id.fragment_fav_sneak_thumb;
      ImageView fragmentFavSneakThumb = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFavSneakThumb == null) {
        break missingId;
      }

      id = R.id.fragment_favourite_nofav_textview;
      StyledTextView fragmentFavouriteNofavTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFavouriteNofavTextview == null) {
        break missingId;
      }

      id = R.id.fragment_favourite_recyclerGridView;
      HeaderGridView fragmentFavouriteRecyclerGridView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFavouriteRecyclerGridView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all eight lookups succeed; any other root type
      // throws ClassCastException.
      return new FragmentFavouriteBinding((FrameLayout) rootView, favouriteHeader,
          favouriteHeaderImage, fragmentFavSneakDetail, fragmentFavSneakLike, fragmentFavSneakShare,
          fragmentFavSneakThumb, fragmentFavouriteNofavTextview, fragmentFavouriteRecyclerGridView);
    }
    // Reached only by a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
