/*
 * Binds the notice_sorting layout, a ConstraintLayout with a close ImageButton and a TextView,
 * into final fields. Both inflate overloads end in bind. bind finds the button and then the text,
 * and throws with the name of the first one missing.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;

public final class NoticeSortingBinding implements ViewBinding {
  /**
   * Handed out by getRoot typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton noticeCloseButton;

  @NonNull
  public final TextView noticeText;

  private NoticeSortingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton noticeCloseButton, @NonNull TextView noticeText) {
    this.rootView = rootView;
    this.noticeCloseButton = noticeCloseButton;
    this.noticeText = noticeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeSortingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params. Adding it to a container is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns this layout's root rather than the parent. The
    // parent only informs the root's layout params.
    View root = inflater.inflate(R.layout.notice_sorting, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeSortingBinding bind(@NonNull View rootView) {
    // Holds whichever id was searched last, which is the missing one when control leaves the
    // block.
    int id;
    missingId: {
      // The button is checked first. If it is absent, the message names notice_close_button even
      // when the text is absent too.
      id = R.id.notice_close_button;
      ImageButton noticeCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (noticeCloseButton == null) {
        break missingId;
      }

      id = R.id.notice_text;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ConstraintLayout.
      return new NoticeSortingBinding((ConstraintLayout) rootView, noticeCloseButton, noticeText);
    }
    // Runs only after a break, resolving the id to a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
