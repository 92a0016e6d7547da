/*
 * Binds the dialog_header_view layout, whose RelativeLayout root is the header itself and holds a
 * close control and a title. bind looks up the two children and takes header from the root by a
 * cast, so rootView and header refer to the same view.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.StyledTextView;

public final class DialogHeaderViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogHeaderClose;

  @NonNull
  public final StyledTextView dialogHeaderTitle;

  @NonNull
  public final RelativeLayout header;

  private DialogHeaderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogHeaderClose, @NonNull StyledTextView dialogHeaderTitle,
      @NonNull RelativeLayout header) {
    this.rootView = rootView;
    this.dialogHeaderClose = dialogHeaderClose;
    this.dialogHeaderTitle = dialogHeaderTitle;
    this.header = header;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the header root. The later addView attaches it
    // only when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_header_close;
      LinearLayout dialogHeaderClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeaderClose == null) {
        break missingId;
      }

      id = R.id.dialog_header_title;
      StyledTextView dialogHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeaderTitle == null) {
        break missingId;
      }

      // No lookup and no null check here: the header is the bound root, so this step cannot take
      // the missing-id path. A root that is not a RelativeLayout throws ClassCastException
      // instead.
      RelativeLayout header = (RelativeLayout) rootView;

      return new DialogHeaderViewBinding((RelativeLayout) rootView, dialogHeaderClose,
          dialogHeaderTitle, header);
    }
    // id holds dialog_header_close or dialog_header_title, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
