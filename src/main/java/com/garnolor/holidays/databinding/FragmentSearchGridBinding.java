/*
 * Binds the views of the fragment_search_grid layout into one object of final fields. Inflating
 * through either inflate method hands the new root to bind, which can also be called on an
 * existing root. bind checks each required ID in turn, uses the root itself for one field, wraps
 * the included action bar layout in its own binding, and only then builds the instance. The first
 * missing ID ends it with a NullPointerException naming that ID.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.HRSProgressIndicator;
import com.garnolor.holidays.views.HeaderGridView;
import com.garnolor.holidays.views.StyledTextView;

/**
 * Immutable once built: all fields are final and assigned once by the private constructor, which
 * only bind calls.
 */
public final class FragmentSearchGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HRSProgressIndicator fragmentSearchGridDoodle;

  @NonNull
  public final StyledTextView fragmentSearchGridExplanation;

  @NonNull
  public final StyledTextView fragmentSearchGridNoResultTextview;

  @NonNull
  public final ImageView fragmentSearchGridSneakDetail;

  @NonNull
  public final ImageView fragmentSearchGridSneakLike;

  @NonNull
  public final ImageView fragmentSearchGridSneakShare;

  @NonNull
  public final ImageView fragmentSearchGridSneakThumb;

  @NonNull
  public final HeaderGridView fragmentSearchGridview;

  @NonNull
  public final RelativeLayout fragmentSearchWrapperHolderList;

  @NonNull
  public final RelativeLayout searchGridHeader;

  @NonNull
  public final ImageView searchGridHeaderImage;

  @NonNull
  public final SecondActionbarListBinding secondActionbarListInclude;

  /**
   * Called only once every lookup in bind has passed, so no argument needs checking here.
   */
  private FragmentSearchGridBinding(@NonNull RelativeLayout rootView,
      @NonNull HRSProgressIndicator fragmentSearchGridDoodle,
      @NonNull StyledTextView fragmentSearchGridExplanation,
      @NonNull StyledTextView fragmentSearchGridNoResultTextview,
      @NonNull ImageView fragmentSearchGridSneakDetail,
      @NonNull ImageView fragmentSearchGridSneakLike,
      @NonNull ImageView fragmentSearchGridSneakShare,
      @NonNull ImageView fragmentSearchGridSneakThumb,
      @NonNull HeaderGridView fragmentSearchGridview,
      @NonNull RelativeLayout fragmentSearchWrapperHolderList,
      @NonNull RelativeLayout searchGridHeader, @NonNull ImageView searchGridHeaderImage,
      @NonNull SecondActionbarListBinding secondActionbarListInclude) {
    this.rootView = rootView;
    this.fragmentSearchGridDoodle = fragmentSearchGridDoodle;
    this.fragmentSearchGridExplanation = fragmentSearchGridExplanation;
    this.fragmentSearchGridNoResultTextview = fragmentSearchGridNoResultTextview;
    this.fragmentSearchGridSneakDetail = fragmentSearchGridSneakDetail;
    this.fragmentSearchGridSneakLike = fragmentSearchGridSneakLike;
    this.fragmentSearchGridSneakShare = fragmentSearchGridSneakShare;
    this.fragmentSearchGridSneakThumb = fragmentSearchGridSneakThumb;
    this.fragmentSearchGridview = fragmentSearchGridview;
    this.fragmentSearchWrapperHolderList = fragmentSearchWrapperHolderList;
    this.searchGridHeader = searchGridHeader;
    this.searchGridHeaderImage = searchGridHeaderImage;
    this.secondActionbarListInclude = secondActionbarListInclude;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no parent layout params and the caller must
    // place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root, not the parent, before
    // bind casts it; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_search_grid, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchGridBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a check breaks out it still holds the missing ID for the
    // message.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception; the
    // block otherwise exits only by returning.
    missingId: {
      id = R.id.fragment_search_grid_doodle;
      // Assigning the generic result casts it to HRSProgressIndicator, so a view of another class
      // under this ID throws ClassCastException rather than the missing-ID error.
      HRSProgressIndicator fragmentSearchGridDoodle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchGridDoodle == null) {
        break missingId;
      }

      id = R.id.fragment_search_grid_explanation;
      StyledTextView fragmentSearchGridExplanation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchGridExplanation == null) {
        break missingId;
      }

      id = R.id.fragment_search_grid_no_result_textview;
      StyledTextView fragmentSearchGridNoResultTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchGridNoResultTextview == null) {
        break missingId;
      }

      id = R.id.fragment_search_grid_sneak_detail;
      ImageView fragmentSearchGridSneakDetail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchGridSneakDetail == null) {
        break missingId;
      }

      id = R.id.fragment_search_grid_sneak_like;
      ImageView fragmentSearchGridSneakLike = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchGridSneakLike == null) {
        break missingId;
      }

      id = R.id.fragment_search_grid_sneak_share;
      ImageView fragmentSearchGridSneakShare = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchGridSneakShare == null) {
        break missingId;
      }

      id = R.id.fragment_search_grid_sneak_thumb;
      ImageView fragmentSearchGridSneakThumb = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchGridSneakThumb == null) {
        break missingId;
      }

      id = R.id.fragment_search_gridview;
      HeaderGridView fragmentSearchGridview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchGridview == null) {
        break missingId;
      }

      // The root is cast here, before the header lookups, so a root that is not a RelativeLayout
      // throws ClassCastException at this point and search_grid_header is never checked.
      RelativeLayout fragmentSearchWrapperHolderList = (RelativeLayout) rootView;

      id = R.id.search_grid_header;
      RelativeLayout searchGridHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchGridHeader == null) {
        break missingId;
      }

      id = R.id.search_grid_header_image;
      ImageView searchGridHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (searchGridHeaderImage == null) {
        break missingId;
      }

      id = R.id.second_actionbar_list_include;
      View secondActionbarListInclude = ViewBindings.findChildViewById(rootView, id);
      if (secondActionbarListInclude == null) {
        break missingId;
      }
      // Bound only after every other view was found, as the last step before the instance is
      // built.
      SecondActionbarListBinding binding_secondActionbarListInclude = SecondActionbarListBinding.bind(secondActionbarListInclude);

      // The root appears twice in this call: as rootView and again as
      // fragmentSearchWrapperHolderList.
      return new FragmentSearchGridBinding((RelativeLayout) rootView, fragmentSearchGridDoodle,
          fragmentSearchGridExplanation, fragmentSearchGridNoResultTextview,
          fragmentSearchGridSneakDetail, fragmentSearchGridSneakLike, fragmentSearchGridSneakShare,
          fragmentSearchGridSneakThumb, fragmentSearchGridview, fragmentSearchWrapperHolderList,
          searchGridHeader, searchGridHeaderImage, binding_secondActionbarListInclude);
    }
    // getResourceName gives the full package:type/entry name; a missing grid view, for example,
    // reads com.garnolor.holidays:id/fragment_search_gridview.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported; if the doodle and the explanation
    // were both absent, only the doodle would be named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
