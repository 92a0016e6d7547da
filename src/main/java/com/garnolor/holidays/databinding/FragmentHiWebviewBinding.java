/*
 * Binds the fragment_hi_webview layout, a FrameLayout root holding a single WebView, to a typed
 * field. Inflation and direct binding both go through bind, which throws a NullPointerException
 * naming the id when the WebView is missing.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;

public final class FragmentHiWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView fragmentHiWebviewElement;

  private FragmentHiWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull WebView fragmentHiWebviewElement) {
    this.rootView = rootView;
    this.fragmentHiWebviewElement = fragmentHiWebviewElement;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHiWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHiWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. With attachToParent true the root
    // is added to parent by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.fragment_hi_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHiWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fragment_hi_webview_element;
      WebView fragmentHiWebviewElement = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHiWebviewElement == null) {
        break missingId;
      }

      return new FragmentHiWebviewBinding((FrameLayout) rootView, fragmentHiWebviewElement);
    }
    // Only reached through the break, so id holds the WebView id; getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
