/*
 * Holds typed references to the views of the activity_forgot_password layout. inflate inflates
 * that layout and passes its root to bind. bind looks up five required children by ID and builds
 * the holder only when all of them are found; the root itself is kept for getRoot. A missing child
 * makes bind throw a NullPointerException that names the first absent ID, so a caller gets either
 * a fully filled holder or an exception.
 */
package com.fenrofen.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.vpn.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout btnResetPassword;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout passwordResetLayout;

  @NonNull
  public final TextView signIn;

  private ActivityForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout btnResetPassword, @NonNull TextInputEditText editEmail,
      @NonNull ImageView imageView2, @NonNull LinearLayout passwordResetLayout,
      @NonNull TextView signIn) {
    this.rootView = rootView;
    this.btnResetPassword = btnResetPassword;
    this.editEmail = editEmail;
    this.imageView2 = imageView2;
    this.passwordResetLayout = passwordResetLayout;
    this.signIn = signIn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand below makes sure the inflated
    // root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block and its ID is reported.
    int id;
    // Any failed lookup breaks out of this labelled block to the error code below, with id still
    // holding the ID that failed. For example, if edit_email is absent, id equals R.id.edit_email
    // when the block is left.
    missingId: {
      id = R.id.btnResetPassword;
      FrameLayout btnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.edit_email;
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.passwordResetLayout;
      LinearLayout passwordResetLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordResetLayout == null) {
        break missingId;
      }

      id = R.id.sign_in;
      TextView signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      // This line is reached only after every lookup succeeded. The cast throws a
      // ClassCastException if the given root is not a RelativeLayout.
      return new ActivityForgotPasswordBinding((RelativeLayout) rootView, btnResetPassword,
          editEmail, imageView2, passwordResetLayout, signIn);
    }
    // getResourceName turns the numeric ID into its full resource name so that the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
