/*
 * Carries two required arguments for a navigation destination, a string "environment" and a
 * FortRequest "merchantReq", and converts them between a Bundle, a SavedStateHandle and this typed
 * holder. Both factories reject a missing or null value for either key, and they check environment
 * first, so its error is the one raised when both are absent. Whether the FortRequest is written
 * as Parcelable or as Serializable is decided at run time, by testing with reflection which
 * interface the class implements. A Builder copies or constructs the argument map, and build()
 * snapshots it into an instance that has no setters. equals and hashCode use both values.
 */
package com.lannotix.fortpaymentsdk.presentation.stc.stc_token;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.lannotix.fortpaymentsdk.domain.model.FortRequest;

import java.io.Serializable;
import java.util.HashMap;

public class RepeatStcFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name, holding a String under "environment" and a FortRequest under
     * "merchantReq".
     */
    private final HashMap arguments = new HashMap();

    private RepeatStcFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private RepeatStcFragmentArgs(HashMap argumentsMap) {
        // Copies the Builder's map rather than sharing it, so further Builder calls leave this
        // instance unchanged.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static RepeatStcFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RepeatStcFragmentArgs __result = new RepeatStcFragmentArgs();
        // Sets this class's loader on the bundle before any read, because unmarshalling a
        // FortRequest stored as Parcelable or Serializable needs a loader that can resolve that
        // class.
        bundle.setClassLoader(RepeatStcFragmentArgs.class.getClassLoader());
        // Environment is checked first, so when both keys are missing the exception names
        // environment.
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
            // Tests at run time whether FortRequest can travel in a Bundle at all. If it
            // implements neither interface, UnsupportedOperationException is thrown even though
            // the key is present, and this happens before any null check.
            if (Parcelable.class.isAssignableFrom(FortRequest.class) || Serializable.class.isAssignableFrom(FortRequest.class)) {
                // bundle.get returns the stored object whether it was written as Parcelable or as
                // Serializable, so one cast covers both cases.
                merchantReq = (FortRequest) bundle.get("merchantReq");
            } else {
                throw new UnsupportedOperationException(FortRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key present with a null value is rejected just like a missing key, but with a
            // different message.
            if (merchantReq == null) {
                throw new IllegalArgumentException("Argument \"merchantReq\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("merchantReq", merchantReq);
        } else {
            throw new IllegalArgumentException("Required argument \"merchantReq\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static RepeatStcFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        RepeatStcFragmentArgs __result = new RepeatStcFragmentArgs();
        // Same order and failure rules as fromBundle; a SavedStateHandle holds objects directly,
        // so neither a class loader nor the interface test is involved.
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
            // get is generic, so assigning its result to FortRequest inserts a cast, and a value
            // of another type stored under this key fails here with ClassCastException.
            merchantReq = savedStateHandle.get("merchantReq");
            if (merchantReq == null) {
                throw new IllegalArgumentException("Argument \"merchantReq\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("merchantReq", merchantReq);
        } else {
            throw new IllegalArgumentException("Required argument \"merchantReq\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public String getEnvironment() {
        // Every shown factory and the Builder require this key, so the result is non-null for any
        // instance.
        return (String) arguments.get("environment");
    }

    @NonNull
    public FortRequest getMerchantReq() {
        return (FortRequest) arguments.get("merchantReq");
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
            // Parcelable takes precedence when FortRequest implements it. A null value also takes
            // this branch, where Class.cast(null) returns null and null is stored.
            if (Parcelable.class.isAssignableFrom(FortRequest.class) || merchantReq == null) {
                __result.putParcelable("merchantReq", Parcelable.class.cast(merchantReq));
            } else if (Serializable.class.isAssignableFrom(FortRequest.class)) {
                __result.putSerializable("merchantReq", Serializable.class.cast(merchantReq));
            } else {
                throw new UnsupportedOperationException(FortRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("environment")) {
            String environment = (String) arguments.get("environment");
            __result.set("environment", environment);
        }
        if (arguments.containsKey("merchantReq")) {
            FortRequest merchantReq = (FortRequest) arguments.get("merchantReq");
            // Same type choice as toBundle; each cast succeeds because the branch condition has
            // already shown that FortRequest implements that interface.
            if (Parcelable.class.isAssignableFrom(FortRequest.class) || merchantReq == null) {
                __result.set("merchantReq", Parcelable.class.cast(merchantReq));
            } else if (Serializable.class.isAssignableFrom(FortRequest.class)) {
                __result.set("merchantReq", Serializable.class.cast(merchantReq));
            } else {
                throw new UnsupportedOperationException(FortRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RepeatStcFragmentArgs that = (RepeatStcFragmentArgs) object;
        // Compares each key's presence before its value, environment first and then merchantReq,
        // and the first mismatch returns false.
        if (arguments.containsKey("environment") != that.arguments.containsKey("environment")) {
            return false;
        }
        if (getEnvironment() != null ? !getEnvironment().equals(that.getEnvironment()) : that.getEnvironment() != null) {
            return false;
        }
        if (arguments.containsKey("merchantReq") != that.arguments.containsKey("merchantReq")) {
            return false;
        }
        // Delegates to FortRequest.equals, so that class decides when two requests count as the
        // same.
        if (getMerchantReq() != null ? !getMerchantReq().equals(that.getMerchantReq()) : that.getMerchantReq() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts from 1 and folds in environment, then merchantReq; with both values null the
        // result is 31*(31*1+0)+0 = 961.
        result = 31 * result + (getEnvironment() != null ? getEnvironment().hashCode() : 0);
        result = 31 * result + (getMerchantReq() != null ? getMerchantReq().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RepeatStcFragmentArgs{"
                + "environment=" + getEnvironment()
                + ", merchantReq=" + getMerchantReq()
                + "}";
    }

    @SuppressWarnings("unused")
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull RepeatStcFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull String environment, @NonNull FortRequest merchantReq) {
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
        @SuppressWarnings("unchecked")
        public RepeatStcFragmentArgs build() {
            // Each build() copies the current map, so build(), then a setter, then build() again
            // yields two independent instances.
            RepeatStcFragmentArgs result = new RepeatStcFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setEnvironment(@NonNull String environment) {
            if (environment == null) {
                throw new IllegalArgumentException("Argument \"environment\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("environment", environment);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setMerchantReq(@NonNull FortRequest merchantReq) {
            if (merchantReq == null) {
                throw new IllegalArgumentException("Argument \"merchantReq\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("merchantReq", merchantReq);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getEnvironment() {
            return (String) arguments.get("environment");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public FortRequest getMerchantReq() {
            return (FortRequest) arguments.get("merchantReq");
        }
    }
}
