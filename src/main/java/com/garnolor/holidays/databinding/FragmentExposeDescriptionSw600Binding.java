/*
 * Binds the description layout variant whose RelativeLayout root holds a text view, a StyledButton
 * and a nested RelativeLayout to typed public fields. inflate builds the view tree and hands it to
 * bind, which looks up each child by id in a fixed order. bind builds the binding only when all
 * three children are found. A single absent view aborts binding with a NullPointerException whose
 * message carries that view's resource name.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.StyledButton;
import com.garnolor.holidays.views.StyledTextView;

public final class FragmentExposeDescriptionSw600Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StyledButton fragmentExposeDescriptionMoreButton;

  @NonNull
  public final RelativeLayout fragmentExposeDescriptionMoreRelLayout;

  @NonNull
  public final StyledTextView fragmentExposeDescriptionTextview;

  private FragmentExposeDescriptionSw600Binding(@NonNull RelativeLayout rootView,
      @NonNull StyledButton fragmentExposeDescriptionMoreButton,
      @NonNull RelativeLayout fragmentExposeDescriptionMoreRelLayout,
      @NonNull StyledTextView fragmentExposeDescriptionTextview) {
    this.rootView = rootView;
    this.fragmentExposeDescriptionMoreButton = fragmentExposeDescriptionMoreButton;
    this.fragmentExposeDescriptionMoreRelLayout = fragmentExposeDescriptionMoreRelLayout;
    this.fragmentExposeDescriptionTextview = fragmentExposeDescriptionTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExposeDescriptionSw600Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExposeDescriptionSw600Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_expose_description_sw600, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExposeDescriptionSw600Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order button, nested layout, text view. If several views are missing,
    // only the first one in this order is reported, because the first null breaks out at once.
    missingId: {
      id = R.id.fragment_expose_description_more_button;
      StyledButton fragmentExposeDescriptionMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeDescriptionMoreButton == null) {
        break missingId;
      }

      id = R.id.fragment_expose_description_more_rel_layout;
      RelativeLayout fragmentExposeDescriptionMoreRelLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeDescriptionMoreRelLayout == null) {
        break missingId;
      }

      id = R.id.fragment_expose_description_textview;
      StyledTextView fragmentExposeDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeDescriptionTextview == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException here, even after every child was found.
      return new FragmentExposeDescriptionSw600Binding((RelativeLayout) rootView,
          fragmentExposeDescriptionMoreButton, fragmentExposeDescriptionMoreRelLayout,
          fragmentExposeDescriptionTextview);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and it throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
