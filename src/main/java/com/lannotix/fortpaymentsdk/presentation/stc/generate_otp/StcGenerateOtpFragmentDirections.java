/*
 * Provides the navigation action from the STC OTP generation screen to the STC pay screen,
 * carrying a required mobileNumber. The static factory creates the action, getArguments packs
 * mobileNumber into a Bundle under the same key, and getActionId supplies the action's resource
 * id. equals and hashCode cover both the number and that id.
 */
package com.lannotix.fortpaymentsdk.presentation.stc.generate_otp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lannotix.fortpaymentsdk.R;

import java.util.HashMap;

public class StcGenerateOtpFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static factory.
   */
  private StcGenerateOtpFragmentDirections() {
  }

  @NonNull
  public static ActionStcGenerateOtpFragmentToStcPayFragment actionStcGenerateOtpFragmentToStcPayFragment(
      @NonNull String mobileNumber) {
    return new ActionStcGenerateOtpFragmentToStcPayFragment(mobileNumber);
  }

  /**
   * Keeps mobileNumber in an untyped map. The private constructor means instances come only from
   * the factory method above.
   */
  public static class ActionStcGenerateOtpFragmentToStcPayFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionStcGenerateOtpFragmentToStcPayFragment(@NonNull String mobileNumber) {
      // Null is rejected at run time despite @NonNull. Together with the same check in
      // setMobileNumber, this means the map always holds a non-null number.
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNumber", mobileNumber);
    }

    @NonNull
    public ActionStcGenerateOtpFragmentToStcPayFragment setMobileNumber(
        @NonNull String mobileNumber) {
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNumber", mobileNumber);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true for instances of this class, since the constructor stores the key.
      if (arguments.containsKey("mobileNumber")) {
        String mobileNumber = (String) arguments.get("mobileNumber");
        __result.putString("mobileNumber", mobileNumber);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // A constant, so every instance reports the same id.
      return R.id.action_stcGenerateOtpFragment_to_stcPayFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMobileNumber() {
      return (String) arguments.get("mobileNumber");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionStcGenerateOtpFragmentToStcPayFragment that = (ActionStcGenerateOtpFragmentToStcPayFragment) object;
      if (arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
        return false;
      }
      if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
        return false;
      }
      // Since the id is a constant, this check never fails between two instances of this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For a number with hash m, the result is 31*(31+m) plus the action id.
      result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionStcGenerateOtpFragmentToStcPayFragment(actionId=" + getActionId() + "){"
          + "mobileNumber=" + getMobileNumber()
          + "}";
    }
  }
}
