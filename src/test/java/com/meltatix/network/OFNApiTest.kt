package com.meltatix.network

import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.HiltBaseApplication
import com.google.gson.Gson
import com.meltatix.ServerTest
import com.meltatix.network.request.SignInRequest
import com.meltatix.network.response.BaseResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** Calls the replacement server through the app's own client, as its DI builds it. */
@RunWith(RobolectricTestRunner::class)
class OFNApiTest : ServerTest() {
    private val component = ApplicationProvider.getApplicationContext<HiltBaseApplication>().generatedComponent() as AppComponent
    private val api = component.ofnApi.get()
    private val userDefaults = component.userDefaults.get()

    @Test
    fun signInGivesATokenThatLoginAccepts() = runBlocking {
        val signIn = api.signIn(SignInRequest(token = "stub-google-token:net@example.test", idToken = null))
        userDefaults.accessToken = signIn.data!!.accessToken

        val login = api.login()

        assertEquals("net@example.test", login.data!!.user!!.email)
    }

    @Test
    fun everyRequestCarriesTheStoredDeviceId() = runBlocking {
        api.available()
        val deviceId = userDefaults.uniqueId
        assertNotNull(deviceId)
        userDefaults.accessToken = api.signIn(SignInRequest(token = "stub-google-token:device@example.test", idToken = null)).data!!.accessToken

        val playerItem = api.getContentDetailPlayerItem(firstContentCode())

        assertEquals(deviceId, playerItem.data!!.playerItem.deviceId)
    }

    @Test
    fun aRejectedRequestCarriesTheServersErrorMessage() = runBlocking {
        userDefaults.accessToken = "not-a-token"

        val error = runCatching { api.login() }.exceptionOrNull() as HttpException
        val body = Gson().fromJson(error.response()!!.errorBody()!!.string(), BaseResponse::class.java)

        assertEquals(401, error.code())
        assertTrue(body.error!!.message!!.isNotEmpty())
    }

    private suspend fun firstContentCode(): String =
        api.getNewAndUpcomingContents(1).data!!.contents!!.result!!.first().code!!
}
