// Stands in for the Google Play Store's billing service, which is not on this machine (the Play
// Billing Library, billing-ktx, is real and served). BillingService takes its BillingClient from
// PlayStoreBilling.newBillingClient, where on a device BillingClient.newBuilder(context) would build
// the client bound to the Play Store; here it gets PlayStoreBillingClient, which answers as a Play
// account that bought nothing: no purchases, and a purchase flow that ends cancelled. Only a test's
// own call to addTestPurchase gives the account a purchase, and addTestProduct fills the catalogue.
package localservices

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingConfigResponseListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ExternalOfferAvailabilityListener
import com.android.billingclient.api.ExternalOfferInformationDialogListener
import com.android.billingclient.api.ExternalOfferReportingDetailsListener
import com.android.billingclient.api.GetBillingConfigParams
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject

object PlayStoreBilling {

    /** The purchases of the Play account on this machine. */
    private val purchases = CopyOnWriteArrayList<Purchase>()

    fun newBillingClient(context: Context, listener: PurchasesUpdatedListener): BillingClient =
        PlayStoreBillingClient(listener)

    /** The connected clients: a purchase made outside the app reaches their listeners, as Play delivers it. */
    private val clients = CopyOnWriteArrayList<PlayStoreBillingClient>()

    /** For tests only: the Play account buys a subscription to [productId] (in the Play Store, outside the app). */
    fun addTestPurchase(productId: String) {
        val json = JSONObject().put("orderId", "GPA.0000-${purchases.size}").put("productId", productId)
            .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
            .put("purchaseToken", "token-$productId-${purchases.size}").put("autoRenewing", true)
        purchases.add(Purchase(json.toString(), ""))
        clients.filter { it.isReady }.forEach { it.listener.onPurchasesUpdated(it.result(BillingResponseCode.OK), purchases.toList()) }
    }

    /** The products of the app's Play Console catalogue, as Play describes them (ProductDetails JSON). */
    private val products = CopyOnWriteArrayList<String>()

    /** For tests only: the seller adds a product (its ProductDetails JSON) to the app's catalogue. */
    fun addTestProduct(productDetailsJson: String) = products.add(productDetailsJson)

    /** For tests only: the Play account has bought nothing, the catalogue is empty, and the apps of earlier tests are gone. */
    fun clearTestPurchases() {
        purchases.clear()
        products.clear()
        clients.clear()
    }

    private class PlayStoreBillingClient(val listener: PurchasesUpdatedListener) : BillingClient() {
        private var connected = false

        fun result(responseCode: Int) = BillingResult.newBuilder().setResponseCode(responseCode).build()

        override fun startConnection(listener: BillingClientStateListener) {
            connected = true
            clients.add(this)
            listener.onBillingSetupFinished(result(BillingResponseCode.OK))
        }

        override fun endConnection() {
            connected = false
            clients.remove(this)
        }

        override fun isReady(): Boolean = connected

        override fun getConnectionState(): Int = if (connected) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED

        override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
            listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases.toList())

        override fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) =
            listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases.toList())

        /** The details of the asked products that the catalogue holds (ProductDetails' JSON constructor is package-private). */
        override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
            val productIds = (params.zza() as List<*>).map { (it as QueryProductDetailsParams.Product).zza() }
            val constructor = ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }
            listener.onProductDetailsResponse(result(BillingResponseCode.OK),
                products.map { constructor.newInstance(it) }.filter { it.productId in productIds })
        }

        /** The purchase screen opens and the buyer leaves it without paying. */
        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
            listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null)
            return result(BillingResponseCode.OK)
        }

        override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) =
            listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK))

        override fun isFeatureSupported(feature: String): BillingResult = result(BillingResponseCode.FEATURE_NOT_SUPPORTED)

        // The app uses none of the calls below.
        override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) = unused()
        override fun showAlternativeBillingOnlyInformationDialog(activity: Activity, listener: AlternativeBillingOnlyInformationDialogListener): BillingResult = unused()
        override fun showExternalOfferInformationDialog(activity: Activity, listener: ExternalOfferInformationDialogListener): BillingResult = unused()
        override fun showInAppMessages(activity: Activity, params: InAppMessageParams, listener: InAppMessageResponseListener): BillingResult = unused()
        override fun createAlternativeBillingOnlyReportingDetailsAsync(listener: AlternativeBillingOnlyReportingDetailsListener) = unused()
        override fun createExternalOfferReportingDetailsAsync(listener: ExternalOfferReportingDetailsListener) = unused()
        override fun getBillingConfigAsync(params: GetBillingConfigParams, listener: BillingConfigResponseListener) = unused()
        override fun isAlternativeBillingOnlyAvailableAsync(listener: AlternativeBillingOnlyAvailabilityListener) = unused()
        override fun isExternalOfferAvailableAsync(listener: ExternalOfferAvailabilityListener) = unused()
        override fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, listener: PurchaseHistoryResponseListener) = unused()
        override fun queryPurchaseHistoryAsync(skuType: String, listener: PurchaseHistoryResponseListener) = unused()
        override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) = unused()

        private fun unused(): Nothing = throw UnsupportedOperationException("not used by the app")
    }
}
