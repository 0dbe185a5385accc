/*
 * Holds the three navigation arguments for the STC OTP screen (an environment string, a
 * FortRequest and an isFromRepeat flag) in one untyped map, and converts them to and from a Bundle
 * or a SavedStateHandle. Instances come from fromBundle, fromSavedStateHandle or the Builder. Both
 * readers reject a missing or null environment or merchantReq, and store false when isFromRepeat
 * is absent. The typed getters cast values out of the map, and toBundle and toSavedStateHandle
 * write the same keys back. equals and hashCode compare the three values through those getters.
 */
package com.lannotix.fortpaymentsdk.presentation.stc.generate_otp;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.lannotix.fortpaymentsdk.domain.model.FortRequest;

import java.io.Serializable;
import java.util.HashMap;

public class StcGenerateOtpFragmentArgs implements NavArgs {
  /**
   * Keyed by the argument names "environment", "merchantReq" and "isFromRepeat". With raw types
   * every read casts, so a value of the wrong type would only fail at that cast.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two static readers, which then fill the map key by key.
   */
  private StcGenerateOtpFragmentArgs() {
  }

  /**
   * Used only by Builder.build. putAll copies the builder's entries into this map, so later setter
   * calls on the builder do not change an instance already built.
   */
  private StcGenerateOtpFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StcGenerateOtpFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StcGenerateOtpFragmentArgs __result = new StcGenerateOtpFragmentArgs();
    // Set before any read so that bundle.get can rebuild the FortRequest stored under merchantReq
    // with this class's loader.
    bundle.setClassLoader(StcGenerateOtpFragmentArgs.class.getClassLoader());
    // environment is required: an absent key and a key mapped to null both throw
    // IllegalArgumentException, so an instance returned from here always holds a non-null String.
    if (bundle.containsKey("environment")) {
      String environment;
      environment = bundle.getString("environment");
      if (environment == null) {
        throw new IllegalArgumentException("Argument \"environment\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("environment", environment);
    } else {
      throw new IllegalArgumentException("Required argument \"environment\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("merchantReq")) {
      FortRequest merchantReq;
      // The check is on the FortRequest class itself, not on the stored value, so it gives the
      // same answer on every call. The raw get followed by a cast accepts either a Parcelable or a
      // Serializable entry.
      if (Parcelable.class.isAssignableFrom(FortRequest.class)
          || Serializable.class.isAssignableFrom(FortRequest.class)) {
        merchantReq = (FortRequest) bundle.get("merchantReq");
      } else {
        throw new UnsupportedOperationException(FortRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (merchantReq == null) {
        throw new IllegalArgumentException("Argument \"merchantReq\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("merchantReq", merchantReq);
    } else {
      throw new IllegalArgumentException("Required argument \"merchantReq\" is missing and does not have an android:defaultValue");
    }
    // isFromRepeat is optional. For example, a bundle holding only environment and merchantReq
    // yields getIsFromRepeat() == false.
    if (bundle.containsKey("isFromRepeat")) {
      boolean isFromRepeat;
      isFromRepeat = bundle.getBoolean("isFromRepeat");
      __result.arguments.put("isFromRepeat", isFromRepeat);
    } else {
      __result.arguments.put("isFromRepeat", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StcGenerateOtpFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Same rules as fromBundle, but neither a class loader step nor a Parcelable/Serializable
    // check comes before the casts.
    StcGenerateOtpFragmentArgs __result = new StcGenerateOtpFragmentArgs();
    if (savedStateHandle.contains("environment")) {
      String environment;
      environment = savedStateHandle.get("environment");
      if (environment == null) {
        throw new IllegalArgumentException("Argument \"environment\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("environment", environment);
    } else {
      throw new IllegalArgumentException("Required argument \"environment\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("merchantReq")) {
      FortRequest merchantReq;
      merchantReq = savedStateHandle.get("merchantReq");
      if (merchantReq == null) {
        throw new IllegalArgumentException("Argument \"merchantReq\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("merchantReq", merchantReq);
    } else {
      throw new IllegalArgumentException("Required argument \"merchantReq\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isFromRepeat")) {
      boolean isFromRepeat;
      // Unboxes the stored Boolean. A key that is present but mapped to null throws
      // NullPointerException here instead of falling back to false.
      isFromRepeat = savedStateHandle.get("isFromRepeat");
      __result.arguments.put("isFromRepeat", isFromRepeat);
    } else {
      __result.arguments.put("isFromRepeat", false);
    }
    return __result;
  }

  /**
   * Casts with no presence check. For instances from either reader or from either Builder
   * constructor the key is always set.
   */
  @NonNull
  public String getEnvironment() {
    return (String) arguments.get("environment");
  }

  @NonNull
  public FortRequest getMerchantReq() {
    return (FortRequest) arguments.get("merchantReq");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromRepeat() {
    // Absent when built without setIsFromRepeat; the default is false, as in fromBundle
    if (!arguments.containsKey("isFromRepeat")) {
      return false;
    }
    // Reached only when the key exists, so the unboxed value is the one that was stored.
    return (boolean) arguments.get("isFromRepeat");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("environment")) {
      String environment = (String) arguments.get("environment");
      __result.putString("environment", environment);
    }
    if (arguments.containsKey("merchantReq")) {
      FortRequest merchantReq = (FortRequest) arguments.get("merchantReq");
      // Class.cast(null) returns null, so a null value is stored as a null Parcelable and never
      // reaches the Serializable branch. A Parcelable FortRequest also takes this branch.
      if (Parcelable.class.isAssignableFrom(FortRequest.class) || merchantReq == null) {
        __result.putParcelable("merchantReq", (Parcelable) Parcelable.class.cast(merchantReq));
      } else if (Serializable.class.isAssignableFrom(FortRequest.class)) {
        __result.putSerializable("merchantReq", (Serializable) Serializable.class.cast(merchantReq));
      } else {
        throw new UnsupportedOperationException(FortRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isFromRepeat")) {
      boolean isFromRepeat = (boolean) arguments.get("isFromRepeat");
      __result.putBoolean("isFromRepeat", isFromRepeat);
    } else {
      __result.putBoolean("isFromRepeat", false);
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("environment")) {
      String environment = (String) arguments.get("environment");
      __result.set("environment", environment);
    }
    if (arguments.containsKey("merchantReq")) {
      FortRequest merchantReq = (FortRequest) arguments.get("merchantReq");
      if (Parcelable.class.isAssignableFrom(FortRequest.class) || merchantReq == null) {
        __result.set("merchantReq", (Parcelable) Parcelable.class.cast(merchantReq));
      } else if (Serializable.class.isAssignableFrom(FortRequest.class)) {
        __result.set("merchantReq", (Serializable) Serializable.class.cast(merchantReq));
      } else {
        throw new UnsupportedOperationException(FortRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isFromRepeat")) {
      boolean isFromRepeat = (boolean) arguments.get("isFromRepeat");
      __result.set("isFromRepeat", isFromRepeat);
    } else {
      __result.set("isFromRepeat", false);
    }
    return __result;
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
    StcGenerateOtpFragmentArgs that = (StcGenerateOtpFragmentArgs) object;
    // Key presence is compared before the values, so an instance missing a key never equals one
    // that holds it.
    if (arguments.containsKey("environment") != that.arguments.containsKey("environment")) {
      return false;
    }
    if (getEnvironment() != null ? !getEnvironment().equals(that.getEnvironment()) : that.getEnvironment() != null) {
      return false;
    }
    if (arguments.containsKey("merchantReq") != that.arguments.containsKey("merchantReq")) {
      return false;
    }
    if (getMerchantReq() != null ? !getMerchantReq().equals(that.getMerchantReq()) : that.getMerchantReq() != null) {
      return false;
    }
    // For example, one instance built by a Builder without setIsFromRepeat and another built with
    // setIsFromRepeat(false) both report false, yet they are not equal because only the second
    // holds the key.
    if (arguments.containsKey("isFromRepeat") != that.arguments.containsKey("isFromRepeat")) {
      return false;
    }
    if (getIsFromRepeat() != that.getIsFromRepeat()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Unlike equals, this ignores key presence, which only lets unequal objects share a hash. With
    // environment hash e, merchantReq hash h and the flag true, the result is 31*(31*(31+e)+h)+1.
    int result = 1;
    result = 31 * result + (getEnvironment() != null ? getEnvironment().hashCode() : 0);
    result = 31 * result + (getMerchantReq() != null ? getMerchantReq().hashCode() : 0);
    result = 31 * result + (getIsFromRepeat() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StcGenerateOtpFragmentArgs{"
        + "environment=" + getEnvironment()
        + ", merchantReq=" + getMerchantReq()
        + ", isFromRepeat=" + getIsFromRepeat()
        + "}";
  }

  /**
   * Collects arguments in its own map until build. The two-argument constructor enforces the
   * required pair, while the copy constructor starts from an existing instance so single values
   * can be changed.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(StcGenerateOtpFragmentArgs original) {
      // Copies the entries, so setters on this builder leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String environment, @NonNull FortRequest merchantReq) {
      // Checked even though the parameter is annotated @NonNull, because the annotation does not
      // stop a null at run time.
      if (environment == null) {
        throw new IllegalArgumentException("Argument \"environment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("environment", environment);
      if (merchantReq == null) {
        throw new IllegalArgumentException("Argument \"merchantReq\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("merchantReq", merchantReq);
    }

    @NonNull
    public StcGenerateOtpFragmentArgs build() {
      StcGenerateOtpFragmentArgs result = new StcGenerateOtpFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setEnvironment(@NonNull String environment) {
      if (environment == null) {
        throw new IllegalArgumentException("Argument \"environment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("environment", environment);
      return this;
    }

    @NonNull
    public Builder setMerchantReq(@NonNull FortRequest merchantReq) {
      if (merchantReq == null) {
        throw new IllegalArgumentException("Argument \"merchantReq\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("merchantReq", merchantReq);
      return this;
    }

    @NonNull
    public Builder setIsFromRepeat(boolean isFromRepeat) {
      // Once set, the key exists, which affects equals on the built instance even when the value
      // is false.
      this.arguments.put("isFromRepeat", isFromRepeat);
      return this;
    }

    @NonNull
    public String getEnvironment() {
      return (String) arguments.get("environment");
    }

    @NonNull
    public FortRequest getMerchantReq() {
      return (FortRequest) arguments.get("merchantReq");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromRepeat() {
      // Same false default as the outer getter when the flag was never set.
      if (!arguments.containsKey("isFromRepeat")) {
        return false;
      }
      return (boolean) arguments.get("isFromRepeat");
    }
  }
}
