/*
 * Wraps the inflated layout_loading view tree and holds typed references to its views, so callers
 * do not repeat lookups. Either inflate overload builds the tree and hands the root to bind. bind
 * looks up each required child by ID and throws if one is absent. A successful bind yields a
 * holder whose fields are fixed at construction and stay tied to that one tree.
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

public final class LayoutLoadingBinding implements ViewBinding {
  /**
   * Root of the layout; bind also stores this same object in layoutContent, so both refer to one
   * FrameLayout instance.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layout2Options;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this is the same object that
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

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private LayoutLoadingBinding(@NonNull FrameLayout rootView,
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
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent is used only to build layout params, and attaching is done
    // explicitly below. With attachToParent true the caller must pass a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its resource ID into id before searching, so a break leaves id holding
    // exactly the ID that failed; the code after this labeled block turns that ID into the error
    // message.
    missingId: {
      id = R.id.layout2Options;
      LinearLayout layout2Options = ViewBindings.findChildViewById(rootView, id);
      if (layout2Options == null) {
        break missingId;
      }

      // Cast without a lookup, so a supplied root that is not a FrameLayout throws
      // ClassCastException here, after only layout2Options has been checked.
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

      // Reached only when all nine child lookups succeeded.
      return new LayoutLoadingBinding((FrameLayout) rootView, layout2Options, layoutContent,
          layoutDialog, layoutMultipleOptions, layoutNegative, layoutPositive, textViewMessage,
          textViewNegative, textViewPositive, textViewTitle);
    }
    // Converts the failing numeric ID to its full resource name, such as
    // com.fenrofen.vpn:id/layoutDialog, so the exception names the view rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
