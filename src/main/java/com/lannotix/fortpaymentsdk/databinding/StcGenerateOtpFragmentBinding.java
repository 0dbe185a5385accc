/*
 * Wraps the layout in a binding with a typed field for each required child. inflate builds the
 * tree and bind fills the fields. bind checks the children one at a time in a fixed order and
 * throws a NullPointerException at the first missing one, naming its id. Only when all six are
 * found does it return a binding, with the root cast to FrameLayout. A layout whose root is
 * another type therefore fails at that cast.
 */
package com.lannotix.fortpaymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lannotix.fortpaymentsdk.R;

/**
 * Binding for R.layout.stc_generate_otp_fragment: the amount, the mobile number field and its buttons, over a
 * loading overlay.
 */
public final class StcGenerateOtpFragmentBinding implements ViewBinding {
  /**
   * Private; getRoot is the only way out.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final TextInputEditText etMobileNumber;

  /**
   * A FrameLayout like the root, so both must be present in the layout with those types for the
   * casts in bind to succeed.
   */
  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final TextInputLayout mobileTextInputLayout;

  @NonNull
  public final TextView tvAmount;

  /**
   * Private, so every instance comes through bind with all six children already checked for null.
   */
  private StcGenerateOtpFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnBack,
      @NonNull MaterialButton btnContinue,
      @NonNull TextInputEditText etMobileNumber,
      @NonNull FrameLayout loadingContainer,
      @NonNull TextInputLayout mobileTextInputLayout,
      @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.etMobileNumber = etMobileNumber;
    this.loadingContainer = loadingContainer;
    this.mobileTextInputLayout = mobileTextInputLayout;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StcGenerateOtpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved, since there is no container
    // to read them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StcGenerateOtpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so bind always works on the layout root.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.stc_generate_otp_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StcGenerateOtpFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break leaves id on the view that was not found. For example, if btnBack, btnContinue and
    // etMobileNumber are found but loadingContainer is missing, the exception names
    // R.id.loadingContainer.
    missingId: {
      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      TextInputEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      // mobileTextInputLayout is looked up as its own child of the root, independently of the
      // etMobileNumber lookup above.
      id = R.id.mobileTextInputLayout;
      TextInputLayout mobileTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileTextInputLayout == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new StcGenerateOtpFragmentBinding((FrameLayout) rootView, btnBack, btnContinue, etMobileNumber, loadingContainer, mobileTextInputLayout, tvAmount);
    }
    // getResourceName gives the package:type/entry name and throws Resources.NotFoundException for
    // an id that has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
