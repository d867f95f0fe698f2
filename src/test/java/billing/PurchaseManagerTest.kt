/*
 * Drives PurchaseManager against a local ApiServer and a test BillingClient. The client's static
 * hooks set the products and purchases Play reports and answer each billing flow. Setup signs in
 * over plain HTTP and builds an OFNApi client that sends the returned access token as a bearer
 * header. The session starts with an empty user. Each test builds a manager and idles the main
 * looper so it connects and queries, then follows its state through startPurchase and the billing
 * answer.
 */
package billing

import android.app.Activity
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.preferences.AppPreferences
import app.preferences.UserSession
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.meltatix.model.User
import com.meltatix.network.OFNApi
import com.meltatix.network.RetrofitProviderImpl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Runs under a plain Application rather than the app's own, so the manager's dependencies are
 * built by hand below.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, sdk = [34])
class PurchaseManagerTest {
    private lateinit var server: ApiServer
    private lateinit var api: OFNApi
    private lateinit var session: UserSession

    /**
     * One subscription with base plan monthly; its offer token tok-monthly is the token each
     * startPurchase passes.
     */
    private val product = ProductDetails("""{"productId":"europa.conference","type":"subs","subscriptionOfferDetails":[
        {"basePlanId":"monthly","offerIdToken":"tok-monthly","offerTags":[],"pricingPhases":[
        {"formattedPrice":"$9.99","priceAmountMicros":9990000,"priceCurrencyCode":"USD","billingPeriod":"P1M","recurrenceMode":1}]}]}""")

    @Before
    fun setUp() {
        // The billing hooks are static, so they are reset before and after each test to keep one
        // test's products, purchases and answers out of the next.
        BillingClient.resetForTest()
        // Port 0 lets the server pick a free port, and baseUrl reports the one it got.
        server = ApiServer(0); server.start()
        val plain = OkHttpClient()
        val signIn = plain.newCall(Request.Builder().url(server.baseUrl() + "api/v1/auth/sign-in")
            .post("""{"token":"stub-google-token:buyer@example.com"}""".toRequestBody("application/json".toMediaType())).build()).execute()
        // The token sits at data.access_token in the sign-in response; a missing body or field
        // fails setup.
        val token = JsonParser.parseString(signIn.body!!.string()).asJsonObject["data"].asJsonObject["access_token"].asString
        val client = plain.newBuilder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        api = RetrofitProviderImpl(client, GsonConverterFactory.create()).provide(server.baseUrl()).create(OFNApi::class.java)
        session = UserSession(ApplicationProvider.getApplicationContext(), Gson())
        session.user = User.EMPTY
    }

    @After
    fun tearDown() { server.stop(); BillingClient.resetForTest() }

    private fun manager() = PurchaseManager(ApplicationProvider.getApplicationContext(), api, session,
        AppPreferences(ApplicationProvider.getApplicationContext()))

    /**
     * Polls up to 300 times with a 20 ms sleep between rounds, about 6 s plus idling time, for
     * results that come from work off the main thread.
     */
    private fun idleUntil(what: () -> Boolean) {
        repeat(300) { shadowOf(Looper.getMainLooper()).idle(); if (what()) return; Thread.sleep(20) }
        throw AssertionError("timed out")
    }

    @Test
    fun unpaidByDefault() {
        val m = manager()
        assertEquals(PurchaseState.Ready, m.state.value.state)
        // The state is Ready even before the looper has run; the client's readiness and the empty
        // lists are checked only after idling.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(m.billingManager.billingClient.isReady)
        assertTrue(m.billingManager.productDetails.value.isEmpty())
        assertTrue(m.billingManager.purchases.value.isEmpty())
        assertNull(m.getProductDetails("europa.conference"))
        assertEquals(PurchaseState.Ready, m.state.value.state)
        // buying a product no test set up: Play answers ITEM_UNAVAILABLE -> app error state
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        m.startPurchase("x", hashMapOf("product_id" to "europa.conference"), "tok-monthly", product, activity)
        // startPurchase sets Purchasing synchronously; the Play answer, and so the error, arrives
        // only once the looper is idled.
        assertEquals(PurchaseState.Purchasing, m.state.value.state)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PurchaseState.Error, m.state.value.state)
        assertEquals("Invalid billing state. please contact us", m.state.value.hint)
    }

    @Test
    fun testProductBoughtAndCanceled() {
        // Products are set before the manager is built, so its first query after connecting
        // returns this one.
        BillingClient.setProductDetailsForTest(listOf(product))
        val m = manager()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("europa.conference", m.getProductDetails("europa.conference")!!.productId)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        m.startPurchase("x", hashMapOf("product_id" to "europa.conference"), "tok-monthly", product, activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PurchaseState.Purchasing, m.state.value.state)
        BillingClient.answerBillingFlowForTest(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.USER_CANCELED).build(), null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PurchaseState.Canceled, m.state.value.state)

        m.startPurchase("x", hashMapOf("product_id" to "europa.conference", "base_plan_id" to "monthly"), "tok-monthly", product, activity)
        val purchase = Purchase("""{"orderId":"GPA.1","packageName":"com.meltatix","productId":"europa.conference","purchaseTime":1,"purchaseState":0,"purchaseToken":"ptok","acknowledged":false}""", "sig")
        BillingClient.answerBillingFlowForTest(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), listOf(purchase))
        // Purchased is reached only after work off the main thread, so the test polls instead of
        // idling once.
        idleUntil { m.state.value.state == PurchaseState.Purchased }
        println("Purchased: " + m.state.value.message + " / " + m.state.value.hint)
        assertEquals(true, session.user.hasValidSubscription)
        assertEquals(1, m.billingManager.purchases.value.size)
    }

    @Test
    fun ownedPurchasesDecideUpgradeOrError() {
        val owned = Purchase("""{"orderId":"GPA.0","packageName":"com.meltatix","productId":"europa.conference","purchaseTime":1,"purchaseToken":"old"}""", "sig")
        BillingClient.setProductDetailsForTest(listOf(product))
        // The owned purchase is set before the manager is built, so the manager's purchase list
        // starts with it.
        BillingClient.setPurchasesForTest(listOf(owned))
        val m = manager()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, m.billingManager.purchases.value.size)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val params = hashMapOf<String, Any>("product_id" to "europa.conference")
        m.startPurchase("x", params, "tok-monthly", product, activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PurchaseState.Purchasing, m.state.value.state)
        // startPurchase writes into the caller's params map: with one owned purchase it marks the
        // call as an up- or downgrade and adds that purchase's token, old.
        assertEquals(true, params["is_up_downgrade"])
        assertEquals("old", params["old_purchase_token"])

        // The second half starts again from clean hooks, with the same purchase owned twice.
        BillingClient.resetForTest()
        BillingClient.setProductDetailsForTest(listOf(product))
        BillingClient.setPurchasesForTest(listOf(owned, owned))
        val two = manager()
        shadowOf(Looper.getMainLooper()).idle()
        two.startPurchase("x", hashMapOf("product_id" to "europa.conference"), "tok-monthly", product, activity)
        // Checked without idling: with two owned purchases, startPurchase sets the error state
        // before it returns.
        assertEquals(PurchaseState.Error, two.state.value.state)
        assertEquals("Error Occurred. Please contact us.", two.state.value.hint)
    }
}
