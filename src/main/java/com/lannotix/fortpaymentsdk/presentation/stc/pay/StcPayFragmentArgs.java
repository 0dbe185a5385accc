/*
 * Holds the single required string argument "mobileNumber" for a navigation destination and
 * converts it between a Bundle, a SavedStateHandle and this typed object. Values live in a raw
 * HashMap keyed by argument name. fromBundle and fromSavedStateHandle fill that map after checking
 * that the value is present and non-null, and Builder lets callers assemble a new instance or copy
 * an existing one. toBundle and toSavedStateHandle write back only the keys present in the map, so
 * fromBundle followed by toBundle reproduces the same key. equals and hashCode compare the stored
 * value, so two instances holding the same number are interchangeable.
 */
package com.lannotix.fortpaymentsdk.presentation.stc.pay;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class StcPayFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; this map is the object's only state, and every factory and the
     * Builder fill it before the instance is handed out.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the static factories, which populate arguments right after construction.
     */
    private StcPayFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private StcPayFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static StcPayFragmentArgs fromBundle(@NonNull Bundle bundle) {
        StcPayFragmentArgs __result = new StcPayFragmentArgs();
        // Sets this class's loader on the bundle before any read, so values of app-defined classes
        // can be unmarshalled.
        bundle.setClassLoader(StcPayFragmentArgs.class.getClassLoader());
        // A missing key and an explicit null both end in IllegalArgumentException. For example, a
        // bundle built with putString("mobileNumber", null) contains the key, but getString
        // returns null, so the first throw fires.
        if (bundle.containsKey("mobileNumber")) {
            String mobileNumber;
            mobileNumber = bundle.getString("mobileNumber");
            if (mobileNumber == null) {
                throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("mobileNumber", mobileNumber);
        } else {
            throw new IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static StcPayFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        StcPayFragmentArgs __result = new StcPayFragmentArgs();
        // Mirrors fromBundle, with the same two failure cases, but reads from the SavedStateHandle
        // and needs no class loader.
        if (savedStateHandle.contains("mobileNumber")) {
            String mobileNumber;
            mobileNumber = savedStateHandle.get("mobileNumber");
            if (mobileNumber == null) {
                throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("mobileNumber", mobileNumber);
        } else {
            throw new IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public String getMobileNumber() {
        // Every shown way of creating an instance stores a non-null value under this key, so the
        // cast result is non-null.
        return (String) arguments.get("mobileNumber");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The containsKey guard leaves an unset key out of the bundle instead of writing null.
        if (arguments.containsKey("mobileNumber")) {
            String mobileNumber = (String) arguments.get("mobileNumber");
            __result.putString("mobileNumber", mobileNumber);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("mobileNumber")) {
            String mobileNumber = (String) arguments.get("mobileNumber");
            __result.set("mobileNumber", mobileNumber);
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
        StcPayFragmentArgs that = (StcPayFragmentArgs) object;
        // Compares key presence first, so an instance lacking the key differs from one holding it;
        // only then are the values compared null-safely.
        if (arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
            return false;
        }
        if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Standard 31-multiplier hash starting from 1; with a null number the result is 31*1+0 =
        // 31.
        result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "StcPayFragmentArgs{"
                + "mobileNumber=" + getMobileNumber()
                + "}";
    }

    @SuppressWarnings("unused")
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull StcPayFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull String mobileNumber) {
            if (mobileNumber == null) {
                throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("mobileNumber", mobileNumber);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public StcPayFragmentArgs build() {
            StcPayFragmentArgs result = new StcPayFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setMobileNumber(@NonNull String mobileNumber) {
            // Rejects null when the value is set, so build() never has to check it.
            if (mobileNumber == null) {
                throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("mobileNumber", mobileNumber);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getMobileNumber() {
            return (String) arguments.get("mobileNumber");
        }
    }
}
