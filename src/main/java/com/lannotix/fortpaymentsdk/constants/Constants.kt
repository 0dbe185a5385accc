package com.lannotix.fortpaymentsdk.constants

object Constants {

    object EXTRAS {
        /**
         * A Saudi mobile number: 05 and eight digits, or the same number with 966, +966 or 00966
         * in place of the leading 0.
         */
        val SAUDI_NUMBERS_REGEX = Regex("^(05|\\+9665|009665|9665)[0-9]{8}$")
    }
}
