/*
 * Holds typed references to the views of the activity_iosdialog layout. inflate inflates that
 * layout and passes its root to bind, which looks up eight children by ID. The root FrameLayout is
 * used both as the value of getRoot and as layoutContent, so those two fields always point to the
 * same view. If any lookup fails, bind throws a NullPointerException that names the first missing
 * ID and builds no holder.
 */
package com.fenrofen.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.vpn.R;

public final class ActivityIosdialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layout2Options;

  /**
   * This is not a separate child. bind stores the root view here, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final CardView layoutDialog;

  @NonNull
  public final LinearLayout layoutMultipleOptions;

  @NonNull
  public final LinearLayout layoutNegative;

  @NonNull
  public final LinearLayout layoutPositive;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewNegative;

  @NonNull
  public final TextView textViewPositive;

  @NonNull
  public final TextView textViewTitle;

  private ActivityIosdialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layout2Options, @NonNull FrameLayout layoutContent,
      @NonNull CardView layoutDialog, @NonNull LinearLayout layoutMultipleOptions,
      @NonNull LinearLayout layoutNegative, @NonNull LinearLayout layoutPositive,
      @NonNull TextView textViewMessage, @NonNull TextView textViewNegative,
      @NonNull TextView textViewPositive, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.layout2Options = layout2Options;
    this.layoutContent = layoutContent;
    this.layoutDialog = layoutDialog;
    this.layoutMultipleOptions = layoutMultipleOptions;
    this.layoutNegative = layoutNegative;
    this.layoutPositive = layoutPositive;
    this.textViewMessage = textViewMessage;
    this.textViewNegative = textViewNegative;
    this.textViewPositive = textViewPositive;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIosdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIosdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it, so the returned root is the layout's own
    // FrameLayout and not the parent. That matters because bind casts it to FrameLayout.
    View root = inflater.inflate(R.layout.activity_iosdialog, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIosdialogBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block and its ID is reported.
    int id;
    // Each null lookup leaves this block with id set to the failing ID. For example, a missing
    // layoutNegative exits with id equal to R.id.layoutNegative, and none of the later lookups
    // run.
    missingId: {
      id = R.id.layout2Options;
      LinearLayout layout2Options = ViewBindings.findChildViewById(rootView, id);
      if (layout2Options == null) {
        break missingId;
      }

      // No lookup is needed because the content container is the root itself. The cast throws a
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout layoutContent = (FrameLayout) rootView;

      id = R.id.layoutDialog;
      CardView layoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      id = R.id.layoutMultipleOptions;
      LinearLayout layoutMultipleOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultipleOptions == null) {
        break missingId;
      }

      id = R.id.layoutNegative;
      LinearLayout layoutNegative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNegative == null) {
        break missingId;
      }

      id = R.id.layoutPositive;
      LinearLayout layoutPositive = ViewBindings.findChildViewById(rootView, id);
      if (layoutPositive == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewNegative;
      TextView textViewNegative = ViewBindings.findChildViewById(rootView, id);
      if (textViewNegative == null) {
        break missingId;
      }

      id = R.id.textViewPositive;
      TextView textViewPositive = ViewBindings.findChildViewById(rootView, id);
      if (textViewPositive == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups returned a view. The root is passed
      // twice: once as rootView and once as layoutContent.
      return new ActivityIosdialogBinding((FrameLayout) rootView, layout2Options, layoutContent,
          layoutDialog, layoutMultipleOptions, layoutNegative, layoutPositive, textViewMessage,
          textViewNegative, textViewPositive, textViewTitle);
    }
    // The numeric ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
