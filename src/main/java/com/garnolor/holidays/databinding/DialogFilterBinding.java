/*
 * Binds the dialog_filter layout so dialog code can reach its back and remove controls, list
 * container, OK button, title, header and footer through typed fields. inflate builds the tree and
 * hands its root to bind. bind resolves the children in a fixed order and throws a
 * NullPointerException naming the first id not found. The root RelativeLayout is exposed twice,
 * through getRoot and through filterDialogMainLayout.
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
import com.garnolor.holidays.views.StyledButton;
import com.garnolor.holidays.views.StyledTextView;

public final class DialogFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogFilterBack;

  @NonNull
  public final RelativeLayout dialogFilterListContainer;

  @NonNull
  public final StyledButton dialogFilterOk;

  @NonNull
  public final StyledTextView dialogHeaderTitle;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout filterDialogMainLayout;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout removeButton;

  /**
   * Reached only after all seven lookups succeed, so no argument is null.
   */
  private DialogFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogFilterBack, @NonNull RelativeLayout dialogFilterListContainer,
      @NonNull StyledButton dialogFilterOk, @NonNull StyledTextView dialogHeaderTitle,
      @NonNull RelativeLayout filterDialogMainLayout, @NonNull RelativeLayout footer,
      @NonNull RelativeLayout header, @NonNull LinearLayout removeButton) {
    this.rootView = rootView;
    this.dialogFilterBack = dialogFilterBack;
    this.dialogFilterListContainer = dialogFilterListContainer;
    this.dialogFilterOk = dialogFilterOk;
    this.dialogHeaderTitle = dialogHeaderTitle;
    this.filterDialogMainLayout = filterDialogMainLayout;
    this.footer = footer;
    this.header = header;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the dialog root itself for bind. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_filter_back;
      LinearLayout dialogFilterBack = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterBack == null) {
        break missingId;
      }

      id = R.id.dialog_filter_list_container;
      RelativeLayout dialogFilterListContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterListContainer == null) {
        break missingId;
      }

      id = R.id.dialog_filter_ok;
      StyledButton dialogFilterOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterOk == null) {
        break missingId;
      }

      // findChildViewById returns the first match in child order. If this id appeared twice below
      // the root, only that first view would be bound.
      id = R.id.dialog_header_title;
      StyledTextView dialogHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeaderTitle == null) {
        break missingId;
      }

      // The root itself is the main layout. It is cast rather than looked up because
      // findChildViewById never tests the root view, and the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout filterDialogMainLayout = (RelativeLayout) rootView;

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.remove_button;
      LinearLayout removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      return new DialogFilterBinding((RelativeLayout) rootView, dialogFilterBack,
          dialogFilterListContainer, dialogFilterOk, dialogHeaderTitle, filterDialogMainLayout,
          footer, header, removeButton);
    }
    // Reached only after a break. For example, a layout lacking remove_button gives Missing
    // required view with ID: com.garnolor.holidays:id/remove_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
