/*
 * Binds the fragment_imprint layout, a LinearLayout root, to a progress indicator and a WebView.
 * All construction funnels through bind. Its lookups by id either all succeed, yielding a binding
 * with non-null fields, or stop at the first absent view and throw a NullPointerException naming
 * it.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.HRSProgressIndicator;

public final class FragmentImprintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HRSProgressIndicator progressIndicator;

  @NonNull
  public final WebView webView;

  private FragmentImprintBinding(@NonNull LinearLayout rootView,
      @NonNull HRSProgressIndicator progressIndicator, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_imprint, parent, false);
    // Attaching here instead of through inflate keeps root as the inflated layout; a null parent
    // with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImprintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id records the current lookup so the failure branch can name the view that was missing.
      id = R.id.progressIndicator;
      HRSProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed to bind is not a LinearLayout.
      return new FragmentImprintBinding((LinearLayout) rootView, progressIndicator, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
