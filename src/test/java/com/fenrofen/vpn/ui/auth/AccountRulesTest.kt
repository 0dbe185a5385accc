/*
 * Checks the order in which AuthViewModel reports credential errors, and the error messages
 * UserRepository posts when no server answers. Both tests get their repository from
 * unreachableRepository, which points the API at a free local port. The second test observes
 * userResponseLiveData and then drives loginUser and registerUser against that port.
 */
package com.fenrofen.vpn.ui.auth

import com.fenrofen.vpn.common.Resource
import com.fenrofen.vpn.data.model.AuthResponse
import com.fenrofen.vpn.data.model.UserRequest
import com.fenrofen.vpn.di.NetworkModule
import com.fenrofen.vpn.domain.repository.UserRepository
import com.fenrofen.vpn.waitUntil
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountRulesTest {

    /** A repository whose API is a port that nothing listens on. */
    private fun unreachableRepository(): UserRepository {
        // Binding port 0 lets the system pick a free port, and use closes the socket straight
        // away, so the address it yields has no listener.
        val port = ServerSocket(0).use { it.localPort }
        // The property is set only around the Retrofit build and is cleared in finally, even if
        // the build throws, so later tests in the same JVM do not start with it.
        System.setProperty(NetworkModule.API_URL_PROPERTY, "http://127.0.0.1:$port/")
        try {
            return UserRepository(NetworkModule.provideFenrofenApiService(NetworkModule.provideRetrofit(OkHttpClient())))
        } finally {
            System.clearProperty(NetworkModule.API_URL_PROPERTY)
        }
    }

    @Test
    fun validateCredentialsReportsTheFirstFailedCheckInOrder() {
        val viewModel = AuthViewModel(unreachableRepository())
        // Each call gets one check further. Empty email fails first, then empty username. With the
        // last argument true, the empty username is passed over and the empty password is
        // reported. The email format is checked only once all fields are filled. "12345" has
        // length 5, which fails the greater-than-5 rule.
        assertEquals(Pair(false, "Please provide email"), viewModel.validateCredentials("", "", "", false))
        assertEquals(Pair(false, "Please provide a username"), viewModel.validateCredentials("bad", "", "", false))
        assertEquals(Pair(false, "Please provide a password"), viewModel.validateCredentials("bad", "", "", true))
        assertEquals(Pair(false, "Email is invalid"), viewModel.validateCredentials("bad", "ann", "123", false))
        assertEquals(Pair(false, "Password length should be greater than 5"), viewModel.validateCredentials("a@b.it", "ann", "12345", false))
        assertEquals(Pair(true, ""), viewModel.validateCredentials("a@b.it", "ann", "123456", false))
    }

    @Test
    fun aCallThatReachesNoServerEndsAsANetworkError() {
        val repository = unreachableRepository()
        val results = mutableListOf<Resource<AuthResponse>>()
        // observeForever collects every posted value without a lifecycle owner, and each value
        // arrives after the call returns, so each check waits on the list.
        repository.userResponseLiveData.observeForever { results.add(it) }

        runBlocking { repository.loginUser("ann", "secret1") }
        waitUntil { results.lastOrNull() is Resource.Error }
        assertEquals("Network request failed", results.last().message)

        runBlocking { repository.registerUser(UserRequest("ann", "secret1", "ann@example.com")) }
        // The list keeps the login error, so this wait looks only at the newest entry; only the
        // ending of the register message is fixed.
        waitUntil { results.last() is Resource.Error && results.last().message!!.endsWith(" Network error") }
    }
}
