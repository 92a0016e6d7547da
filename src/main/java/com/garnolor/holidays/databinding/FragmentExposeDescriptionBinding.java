/*
 * Binds the expose description layout, a RelativeLayout holding a single StyledTextView, to typed
 * fields. Both inflate overloads end in bind, which finds the text view under the root. If the
 * layout lacks that view, bind fails with a NullPointerException naming the missing id.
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
import com.garnolor.holidays.views.StyledTextView;

public final class FragmentExposeDescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StyledTextView fragmentExposeDescriptionTextview;

  private FragmentExposeDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull StyledTextView fragmentExposeDescriptionTextview) {
    this.rootView = rootView;
    this.fragmentExposeDescriptionTextview = fragmentExposeDescriptionTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExposeDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExposeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout parameters for it, but
    // attachment is left to the explicit addView below, which runs only when the caller asks.
    View root = inflater.inflate(R.layout.fragment_expose_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExposeDescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block and skips the return. The lines after the block
    // are reached only when a view is missing, and id then still holds the id that was being
    // sought.
    missingId: {
      id = R.id.fragment_expose_description_textview;
      StyledTextView fragmentExposeDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExposeDescriptionTextview == null) {
        break missingId;
      }

      return new FragmentExposeDescriptionBinding((RelativeLayout) rootView,
          fragmentExposeDescriptionTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
