/*
 * Binds the registration screen's layout to typed view references. inflate builds the view tree
 * from the layout resource and passes it to bind. bind looks up each required child by id, and the
 * private constructor stores the results in final fields. Callers keep one instance per inflated
 * tree and reach the views through its public fields and getRoot. If any required view is absent,
 * binding stops with a NullPointerException that names the id. A layout edit that drops or renames
 * an id therefore fails when the screen is bound rather than when the view is first used.
 */
package com.fenrofen.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.vpn.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout btnRegister;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editPassword;

  @NonNull
  public final TextInputEditText editUsername;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLogin;

  /**
   * Only bind calls this, after every lookup has succeeded, so each stored field is non-null.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout btnRegister, @NonNull TextInputEditText editEmail,
      @NonNull TextInputEditText editPassword, @NonNull TextInputEditText editUsername,
      @NonNull ImageView imageLogo, @NonNull ProgressBar progressBar, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.editEmail = editEmail;
    this.editPassword = editPassword;
    this.editUsername = editUsername;
    this.imageLogo = imageLogo;
    this.progressBar = progressBar;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build the root's layout
    // params from it. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so when a break leaves this block, id still holds the
    // view that was not found. Lookups stop at the first miss, so only that one view is reported
    // even if several are absent.
    missingId: {
      id = R.id.btn_register;
      FrameLayout btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.edit_email;
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_password;
      TextInputEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_username;
      TextInputEditText editUsername = ViewBindings.findChildViewById(rootView, id);
      if (editUsername == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a layout whose root is not a
      // RelativeLayout throws ClassCastException here.
      return new ActivityRegisterBinding((RelativeLayout) rootView, btnRegister, editEmail,
          editPassword, editUsername, imageLogo, progressBar, tvLogin);
    }
    // getResourceName turns the numeric id into its resource name. For example, a layout without
    // the password field yields a message ending in id/edit_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
