/*
 * Holds typed references to the two child views of the view_expose_feature_icon layout, an
 * IconTextView and a StyledTextView under a LinearLayout root. Both inflate overloads inflate that
 * layout and pass the result to bind, which either returns a complete binding or throws naming the
 * first missing view.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.IconTextView;
import com.garnolor.holidays.views.StyledTextView;

public final class ViewExposeFeatureIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconTextView featureIcon;

  @NonNull
  public final StyledTextView featureIconName;

  private ViewExposeFeatureIconBinding(@NonNull LinearLayout rootView,
      @NonNull IconTextView featureIcon, @NonNull StyledTextView featureIconName) {
    this.rootView = rootView;
    this.featureIcon = featureIcon;
    this.featureIconName = featureIconName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExposeFeatureIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExposeFeatureIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_expose_feature_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExposeFeatureIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id just searched for, so after a break it identifies the missing view; if
    // feature_icon is absent the name lookup never runs and feature_icon is reported.
    missingId: {
      id = R.id.feature_icon;
      IconTextView featureIcon = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon == null) {
        break missingId;
      }

      id = R.id.feature_icon_name;
      StyledTextView featureIconName = ViewBindings.findChildViewById(rootView, id);
      if (featureIconName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element is not a LinearLayout.
      return new ViewExposeFeatureIconBinding((LinearLayout) rootView, featureIcon, featureIconName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
