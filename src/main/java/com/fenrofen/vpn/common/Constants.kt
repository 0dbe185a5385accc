/*
 * Compile-time constants shared across the app: the API base URL and key, SQL strings for the
 * ServerInfo table, SharedPreferences file and key names, ad unit IDs and help, about and privacy
 * links.
 */
package com.fenrofen.vpn.common

object Constants {

    const val BASE_URL: String = "https://vpn-api.example/"
    const val API_KEY = "Place your API key here"

    object Queries {
        const val GET_SERVER_INFO = "SELECT * FROM ServerInfo"
        /**
         * The named bind parameter :id must be bound by the caller, and only rows whose id equals
         * that value are removed.
         */
        const val DELETE_SERVER_INFO = "DELETE FROM ServerInfo WHERE id = :id"
    }

    /**
     * Each value is the key string inside the one preferences file named by SHARED_PREF_NAME, so
     * changing a string leaves data saved under the old key unread.
     */
    object Preferences {
        const val SHARED_PREF_NAME = "Fenrofen_vpn"
        const val USER_NAME = "username"
        const val USER_PASSWORD = "password"
        const val IS_LOGGED_IN = "loggedInStatus"
        const val LOGGED_IN_USER_ID = "loggedInUsername"
        const val LOGGED_IN_EMAIL = "loggedInEmail"
        const val PRO_VERSION = "proVersion"
        const val SELECTED_COUNTRY = "selected_country"
        const val LANGUAGE_CODE = "languageCode"
        const val LANGUAGE_NAME = "languageName"
        const val LAST_SELECTED_SERVER_ID = "last_selected_server_id"
        const val AUTO_CONNECT_ENABLED = "auto_connect_enabled"
        const val BEST_SERVER_SELECTED = "best_server_selected"
        const val ACCOUNT_EXPIRE_DATE = "account_expire_date"
    }

    /**
     * OPEN_AD_UNIT_ID is passed to AppOpenManager when the application starts; the other IDs
     * identify banner, interstitial, rewarded and native ad units.
     */
    const val OPEN_AD_UNIT_ID = "ca-app-pub-3940256099942544/3419835294"
    const val BANNER_AD = "ca-app-pub-3940256099942544/6300978111"
    const val INTERSTITIAL_AD = "YOUR_INTERSTITIAL_AD_UNIT_ID"
    const val REWARDED_VIDEO_AD = "YOUR_REWARDED_VIDEO_AD_UNIT_ID"
    const val ADMOB_NATIVE_AD = "ca-app-pub-3940256099942544/2247696110"

    const val HELP = "https://developer.android.com/jetpack/compose/state"
    const val ABOUT = "https://developer.android.com/jetpack/compose/state"
    const val PRIVACY_POLICY = "https://developer.android.com/jetpack/compose/state"
}
