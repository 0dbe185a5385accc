/*
 * Holds typed references to the views of the activity_login layout. inflate inflates that layout
 * and passes the root to bind. bind finds the seven required children by ID, casts the root to
 * RelativeLayout and builds the holder. The lookups run in a fixed order, and the first one that
 * returns null stops binding with a NullPointerException naming that ID. A caller therefore never
 * receives a holder with a null field.
 */
package com.fenrofen.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.vpn.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout btnLogin;

  @NonNull
  public final TextInputEditText editPassword;

  @NonNull
  public final TextInputEditText editUsername;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final LinearLayoutCompat loginLayout;

  /**
   * The view with ID tv_forgotPassword is a FrameLayout, so code that uses this field must treat
   * it as a container, not as a TextView.
   */
  @NonNull
  public final FrameLayout tvForgotPassword;

  @NonNull
  public final TextView tvRegister;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout btnLogin,
      @NonNull TextInputEditText editPassword, @NonNull TextInputEditText editUsername,
      @NonNull ImageView imageLogo, @NonNull LinearLayoutCompat loginLayout,
      @NonNull FrameLayout tvForgotPassword, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.editPassword = editPassword;
    this.editUsername = editUsername;
    this.imageLogo = imageLogo;
    this.loginLayout = loginLayout;
    this.tvForgotPassword = tvForgotPassword;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so that the view given to bind is the RelativeLayout root of the
    // layout. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When this is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block and its ID is reported.
    int id;
    // Every lookup assigns id before searching, so a break leaves id holding the ID that was not
    // found. For example, if edit_username is missing, the error names R.id.edit_username, and
    // image_logo and the later views are never looked up.
    missingId: {
      id = R.id.btn_login;
      FrameLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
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

      id = R.id.loginLayout;
      LinearLayoutCompat loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      // The lookup's static type follows the field, so a view with this ID that is not a
      // FrameLayout fails with a ClassCastException rather than a null.
      id = R.id.tv_forgotPassword;
      FrameLayout tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // This line runs only after all seven views are found. The cast requires the root to be a
      // RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, editPassword,
          editUsername, imageLogo, loginLayout, tvForgotPassword, tvRegister);
    }
    // getResourceName gives the full resource name of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
