/*
 * Supplies the two navigation actions that leave one screen, each pairing a fixed action id with
 * its own typed set of arguments. The first action carries environment, merchantReq and an
 * optional isFromRepeat flag; the second carries mobileNumber. Their constructors are private, so
 * the static factory methods are the only way to create them, after which callers can change
 * values through chained setters. NavController reads getActionId to choose the graph action and
 * getArguments for the Bundle it forwards; getArguments also fills in the default for the unset
 * optional flag. equals, hashCode and toString include the action id alongside the argument
 * values.
 */
package com.lannotix.fortpaymentsdk.presentation.stc.stc_token;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lannotix.fortpaymentsdk.R;
import com.lannotix.fortpaymentsdk.domain.model.FortRequest;

import java.io.Serializable;
import java.util.HashMap;

public class RepeatStcFragmentDirections {
    /**
     * No instances are ever created; only the static factories are used.
     */
    private RepeatStcFragmentDirections() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ActionRepeatStcFragmentToStcGenerateOtpFragment actionRepeatStcFragmentToStcGenerateOtpFragment(
            @NonNull String environment, @NonNull FortRequest merchantReq) {
        // The constructor enforces non-null for both required values; isFromRepeat stays unset
        // until setIsFromRepeat is called.
        return new ActionRepeatStcFragmentToStcGenerateOtpFragment(environment, merchantReq);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ActionRepeatStcFragmentToStcPayFragment actionRepeatStcFragmentToStcPayFragment(
            @NonNull String mobileNumber) {
        return new ActionRepeatStcFragmentToStcPayFragment(mobileNumber);
    }

    @SuppressWarnings("unused")
    public static class ActionRepeatStcFragmentToStcGenerateOtpFragment implements NavDirections {
        /**
         * Raw map keyed by argument name. A key present here is written to the Bundle, while an
         * absent optional key falls back to its default.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionRepeatStcFragmentToStcGenerateOtpFragment(@NonNull String environment,
                                                                @NonNull FortRequest merchantReq) {
            if (environment == null) {
                throw new IllegalArgumentException("Argument \"environment\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("environment", environment);
            if (merchantReq == null) {
                throw new IllegalArgumentException("Argument \"merchantReq\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("merchantReq", merchantReq);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionRepeatStcFragmentToStcGenerateOtpFragment setEnvironment(
                @NonNull String environment) {
            if (environment == null) {
                throw new IllegalArgumentException("Argument \"environment\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("environment", environment);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionRepeatStcFragmentToStcGenerateOtpFragment setMerchantReq(
                @NonNull FortRequest merchantReq) {
            if (merchantReq == null) {
                throw new IllegalArgumentException("Argument \"merchantReq\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("merchantReq", merchantReq);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionRepeatStcFragmentToStcGenerateOtpFragment setIsFromRepeat(boolean isFromRepeat) {
            this.arguments.put("isFromRepeat", isFromRepeat);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("environment")) {
                String environment = (String) arguments.get("environment");
                __result.putString("environment", environment);
            }
            if (arguments.containsKey("merchantReq")) {
                FortRequest merchantReq = (FortRequest) arguments.get("merchantReq");
                // Parcelable takes precedence when FortRequest implements both interfaces; a null
                // value goes through this branch, where Class.cast(null) yields null.
                if (Parcelable.class.isAssignableFrom(FortRequest.class) || merchantReq == null) {
                    __result.putParcelable("merchantReq", Parcelable.class.cast(merchantReq));
                } else if (Serializable.class.isAssignableFrom(FortRequest.class)) {
                    __result.putSerializable("merchantReq", Serializable.class.cast(merchantReq));
                } else {
                    throw new UnsupportedOperationException(FortRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // An unset flag is written as false, so the receiving side always finds the key in the
            // Bundle.
            if (arguments.containsKey("isFromRepeat")) {
                // Only setIsFromRepeat writes this key, always with a primitive boolean, so
                // unboxing never meets null.
                boolean isFromRepeat = (boolean) arguments.get("isFromRepeat");
                __result.putBoolean("isFromRepeat", isFromRepeat);
            } else {
                __result.putBoolean("isFromRepeat", false);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Constant for this class; it is the graph action that NavController follows when
            // given this object.
            return R.id.action_repeatStcFragment_to_stcGenerateOtpFragment;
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

        @SuppressWarnings("unchecked")
        public boolean getIsFromRepeat() {
            // Falls back to the same default that getArguments() uses
            if (!arguments.containsKey("isFromRepeat")) {
                return false;
            }
            return (boolean) arguments.get("isFromRepeat");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionRepeatStcFragmentToStcGenerateOtpFragment that = (ActionRepeatStcFragmentToStcGenerateOtpFragment) object;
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
            // Presence is compared before value. For example, an action given
            // setIsFromRepeat(false) and one never given the flag both put isFromRepeat=false in
            // getArguments, yet they compare unequal here.
            if (arguments.containsKey("isFromRepeat") != that.arguments.containsKey("isFromRepeat")) {
                return false;
            }
            if (getIsFromRepeat() != that.getIsFromRepeat()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getEnvironment() != null ? getEnvironment().hashCode() : 0);
            result = 31 * result + (getMerchantReq() != null ? getMerchantReq().hashCode() : 0);
            // The flag adds 1 or 0, so an unset flag hashes the same as false; this is consistent
            // with equals, since unequal objects may share a hash.
            result = 31 * result + (getIsFromRepeat() ? 1 : 0);
            // The action id is folded in last, after the three argument values.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionRepeatStcFragmentToStcGenerateOtpFragment(actionId=" + getActionId() + "){"
                    + "environment=" + getEnvironment()
                    + ", merchantReq=" + getMerchantReq()
                    + ", isFromRepeat=" + getIsFromRepeat()
                    + "}";
        }
    }

    @SuppressWarnings("unused")
    public static class ActionRepeatStcFragmentToStcPayFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionRepeatStcFragmentToStcPayFragment(@NonNull String mobileNumber) {
            if (mobileNumber == null) {
                throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("mobileNumber", mobileNumber);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionRepeatStcFragmentToStcPayFragment setMobileNumber(
                @NonNull String mobileNumber) {
            if (mobileNumber == null) {
                throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("mobileNumber", mobileNumber);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The constructor always stores this key, so the resulting Bundle always contains
            // mobileNumber.
            if (arguments.containsKey("mobileNumber")) {
                String mobileNumber = (String) arguments.get("mobileNumber");
                __result.putString("mobileNumber", mobileNumber);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_repeatStcFragment_to_stcPayFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getMobileNumber() {
            return (String) arguments.get("mobileNumber");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionRepeatStcFragmentToStcPayFragment that = (ActionRepeatStcFragmentToStcPayFragment) object;
            // Compares key presence, then the value, then the action id, and the first mismatch
            // returns false.
            if (arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
                return false;
            }
            if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
            // With h as the number's hash, the result is 31*(31*1+h)+actionId.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionRepeatStcFragmentToStcPayFragment(actionId=" + getActionId() + "){"
                    + "mobileNumber=" + getMobileNumber()
                    + "}";
        }
    }
}
