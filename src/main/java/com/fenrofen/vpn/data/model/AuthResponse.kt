/*
 * Gson model of a nested JSON response: UserAuth holds a success flag, a message and UserData with
 * the user id, email and a date string.
 */
package com.fenrofen.vpn.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AuthResponse(
    @Expose
    @SerializedName("UserAuth")
    val userAuth: UserAuth
) {
    data class UserAuth(
        @Expose
        @SerializedName("success")
        val success: Boolean,
        @Expose
        @SerializedName("message")
        val message: String,
        @Expose
        @SerializedName("data")
        val data: UserData
    )

    data class UserData(
        @Expose
        @SerializedName("user_id")
        val userId: String,
        @Expose
        @SerializedName("email")
        val email: String,
        @Expose
        @SerializedName("date")
        val expireDate: String
    )
}
