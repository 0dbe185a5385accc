/*
 * Describes the backend endpoints for Retrofit, which NetworkModule turns into one implementation
 * on the configured base URL. Each method suspends, sends its arguments as form fields and returns
 * the raw Response. A non-2xx status therefore does not throw, and the caller must check it,
 * though a network failure still throws. Calls that need authorisation pass their token as the
 * Authorization header.
 */
package com.fenrofen.vpn.data.source.remote

import com.fenrofen.vpn.data.model.AuthResponse
import com.fenrofen.vpn.data.model.ServerResponse
import com.fenrofen.vpn.data.model.WiregaurdConfig
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The VPN account and server API. Every call posts a form; an error answer carries a JSON body
 * with a "message", which the repositories read.
 */
interface FenrofenApiService {

    @FormUrlEncoded
    @POST("register")
    suspend fun register(
        @Field("username") username: String,
        @Field("email") email: String,
        @Field("password") password: String
    ): Response<AuthResponse>

    @FormUrlEncoded
    @POST("login")
    suspend fun login(
        @Field("username") username: String,
        @Field("password") password: String
    ): Response<AuthResponse>

    @FormUrlEncoded
    @POST("forgot_password")
    suspend fun forgotPassword(@Field("email") email: String): Response<AuthResponse>

    /**
     * The token goes into the header exactly as given, so any scheme prefix must already be part
     * of it.
     */
    @FormUrlEncoded
    @POST("server_info")
    suspend fun getServerInfo(
        @Header("Authorization") token: String,
        @Field("user_id") userId: Int
    ): Response<ServerResponse>

    /**
     * Sends both the server id, as field "id", and the user id; Gson parses the answer into
     * WiregaurdConfig.
     */
    @FormUrlEncoded
    @POST("network_info")
    suspend fun getNetworkInfo(
        @Header("Authorization") token: String,
        @Field("id") ID: Int,
        @Field("user_id") userId: Int
    ): Response<WiregaurdConfig>

    /**
     * Returns a raw ResponseBody, so no converter runs on the answer.
     */
    @FormUrlEncoded
    @POST("logout")
    suspend fun logoutUser(
        @Header("Authorization") token: String,
        @Field("user_id") userId: Int,
        @Field("ip_address") ipAddress: String
    ): Response<ResponseBody>

    /**
     * Sends no Authorization header: the user is identified only by the id_user field, and each
     * field name matches its parameter.
     */
    @FormUrlEncoded
    @POST("verify_purchase")
    suspend fun verifyPurchase(
        @Field("id_user") id_user: Int,
        @Field("payment_status") payment_status: String,
        @Field("signature") signature: String,
        @Field("mesi") mesi: String
    ): Response<ResponseBody>
}
