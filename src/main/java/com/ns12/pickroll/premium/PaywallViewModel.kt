/*
 * Drives a paywall screen: on construction it fetches the backend user profile, the Adapty
 * profile's active subscriptions and the products of one Adapty paywall placement, merging each
 * result into a single StateFlow of PaywallUIState. The screen toggles a selected product with
 * setProduct, and purchaseProduct turns that selection into a one-off PurchaseProduct action on
 * the events flow. createPRSubscription uses the loaded profile to create a backend subscription,
 * replaces the login access token and stored user, then reports the outcome as a
 * CreatedSubscription action. productOffer separately formats a product's introductory offer
 * prices for display.
 */
package com.ns12.pickroll.premium

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.utils.AdaptyResult
import com.ns12.pickroll.home.repository.FreemiumRepository
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.model.UserProfile
import com.ns12.pickroll.profile.ProfileRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.datetime.DatePeriod
import timber.log.Timber

@Suppress("LongParameterList")
class PaywallViewModel(
    private val appContext: Application,
    private val freemiumRepository: FreemiumRepository,
    private val loginRepository: LoginRepository,
    private val profileRepository: ProfileRepository
) : AndroidViewModel(appContext) {

    companion object {
        /**
         * Placement whose paywall loadProducts requests from Adapty.
         */
        const val PLACEMENT_ID = "ranked-match-placement-test"
    }

    /**
     * Assigned only when loadUserProfile succeeds; createPRSubscription checks isInitialized and
     * gives up if the profile has not arrived yet or failed to load.
     */
    private lateinit var userProfile: UserProfile
    private val viewModelJob = Job()
    /**
     * Coroutines launched here start on the main thread and are children of viewModelJob.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    private val _paywallUIState = MutableStateFlow(PaywallUIState())
    val paywallUIState: StateFlow<PaywallUIState> = _paywallUIState.asStateFlow()

    /**
     * A rendezvous channel: each send suspends until a collector takes the action, and
     * receiveAsFlow hands each action to only one collector.
     */
    private val _eventBusChannel = Channel<PaywallActions>()
    val events: Flow<PaywallActions> = _eventBusChannel.receiveAsFlow()

    /**
     * The three loads run independently, and the two Adapty callbacks may complete in either
     * order; each writer uses update with copy of its own fields, so one result does not overwrite
     * another.
     */
    init {
        loadUserProfile()
        loadProductsOwned()
        loadProducts()
    }

    private fun loadUserProfile() {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    userProfile = profileRepository.getUserProfileFromNetwork()
                    Timber.d("user profile => $userProfile")
                } catch (e: Exception) {
                    // Failure is only logged, leaving userProfile uninitialized.
                    Timber.e("error loading profile => $e")
                }
            }
        }
    }

    private fun loadProductsOwned() {
        Adapty.getProfile { result ->
            when (result) {
                is AdaptyResult.Error -> Timber.d("error get adapty profile => ${result.error}")
                is AdaptyResult.Success -> {
                    val ownedSubscriptions = result.value.subscriptions.values
                    var ownedSubscription: AdaptyProfile.Subscription? = null
                    var ownedLifetimeSubscription: AdaptyProfile.Subscription? = null
                    // If several active subscriptions of the same kind exist, the last one
                    // iterated fills that slot; inactive ones are ignored and a slot with no match
                    // stays null.
                    ownedSubscriptions.forEach {
                        Timber.d("subscription owned: $it")
                        Timber.d("${it.vendorProductId} - isLifetime: ${it.isLifetime} - isActive: ${it.isActive}")

                        if (it.isLifetime && it.isActive) {
                            ownedLifetimeSubscription = it
                        }
                        if (!it.isLifetime && it.isActive) {
                            ownedSubscription = it
                        }
                    }

                    Timber.d(
                        "owned prod-subs => ${ownedLifetimeSubscription?.vendorProductId} - ${ownedSubscription?.vendorProductId}"
                    )
                    // The lifetime subscription is stored as ownedProduct, the recurring one as
                    // ownedSubscription.
                    _paywallUIState.update { state ->
                        state.copy(
                            ownedProduct = ownedLifetimeSubscription,
                            ownedSubscription = ownedSubscription
                        )
                    }
                }
            }
        }
    }

    private fun loadProducts() {
        Timber.d("start loading Adapty products")
        // Every outcome below resets isLoading to false, either with products or with the error
        // message.
        _paywallUIState.update { state ->
            state.copy(
                isLoading = true
            )
        }
        Adapty.getPaywall(PLACEMENT_ID) { paywallResult ->
            if (paywallResult is AdaptyResult.Success) {
                // Products are requested only after the paywall itself loads successfully.
                Adapty.getPaywallProducts(paywallResult.value) { paywallProducts ->
                    if (paywallProducts is AdaptyResult.Success) {
                        _paywallUIState.update { state ->
                            state.copy(
                                isLoading = false,
                                products = paywallProducts.value.map {
                                    // The map only logs each product and keeps the list unchanged.
                                    Timber.d("adaptyPaywallProduct => $it")
                                    it
                                }
                            )
                        }
                    } else if (paywallProducts is AdaptyResult.Error) {
                        Timber.d("get adapty paywall products error -> ${paywallProducts.error}")
                        _paywallUIState.update { state ->
                            state.copy(
                                isLoading = false,
                                error = paywallProducts.error.message
                            )
                        }
                    }
                }
            } else if (paywallResult is AdaptyResult.Error) {
                Timber.d("get adapty paywall error -> ${paywallResult.error}")
                _paywallUIState.update { state ->
                    state.copy(
                        isLoading = false,
                        error = paywallResult.error.message
                    )
                }
            }
        }
    }

    fun setProduct(product: AdaptyPaywallProduct) {
        // Selecting the currently selected product again clears the selection, so a second tap
        // deselects it; the comparison uses AdaptyPaywallProduct equality.
        uiScope.launch {
            _paywallUIState.update { state ->
                val productValue = if (state.selectedProduct == product) {
                    null
                } else {
                    product
                }
                state.copy(
                    selectedProduct = productValue
                )
            }
        }
    }

    fun purchaseProduct() {
        uiScope.launch {
            // Does nothing without a selection; otherwise the action also carries the current
            // non-lifetime owned subscription.
            val product = _paywallUIState.value.selectedProduct
            product?.let {
                _eventBusChannel.send(
                    PaywallActions.PurchaseProduct(
                        product = product,
                        ownedSubscription = _paywallUIState.value.ownedSubscription
                    )
                )
            }
        }
    }

    /**
     * Returns null when the product has no subscription offer details, when no offer has an
     * offerId, or when anything below throws, for example DatePeriod.parse on a malformed billing
     * period.
     */
    fun productOffer(product: AdaptyPaywallProduct): String? {
        try {
            product.productDetails.subscriptionOfferDetails?.let { subscriptionOfferDetailsList ->
                Timber.d("subscription offer details available => $subscriptionOfferDetailsList")
                subscriptionOfferDetailsList.forEach { subscriptionOfferDetails ->
                    Timber.d(
                        "subscriptionOfferDetails.offerid => ${subscriptionOfferDetails.offerId}"
                    )
                    subscriptionOfferDetails.pricingPhases.pricingPhaseList.forEach { pricingPhase ->
                        Timber.d(
                            "pricingPhase =>  formattedPrice: ${pricingPhase.formattedPrice} - offerId: ${pricingPhase.billingPeriod} - " +
                                "billingPeriod: ${pricingPhase.billingPeriod} - billingCycleCount: ${pricingPhase.billingCycleCount} - " +
                                "recurrenceMode: ${pricingPhase.recurrenceMode}" +
                                "- priceAmountMicros: ${pricingPhase.priceAmountMicros}"
                        )
                    }
                }
                Timber.d("")
                // Offers with a null offerId are skipped; in Play Billing those are base plans
                // rather than offers.
                val offers =
                    subscriptionOfferDetailsList.filter { it.offerId != null }.map { subscriptionOfferDetails ->
                        Timber.d("map subscriptionOfferDetails")
                        // Only phases with billingCycleCount of at least 1 are kept; an offer with
                        // none of them yields null, and with exactly one, reduce returns it
                        // without running its lambda.
                        val firstOffer: String? = subscriptionOfferDetails.pricingPhases
                            .pricingPhaseList.filter { it.billingCycleCount >= 1 }
                            .map { pricingPhase ->
                                Timber.d(
                                    "pricingPhase 2 =>  formattedPrice: ${pricingPhase.formattedPrice} " +
                                        "- billingPeriod: ${pricingPhase.billingPeriod} - " +
                                        "billingCycleCount: ${pricingPhase.billingCycleCount} - " +
                                        "recurrenceMode: ${pricingPhase.recurrenceMode} - " +
                                        "priceAmountMicros: ${pricingPhase.priceAmountMicros}"
                                )
                                // Only the months component of the ISO 8601 period is shown, so
                                // for example "P3M" at "€1.99" becomes "€1.99 / 3", while "P1W"
                                // yields 0.
                                pricingPhase.formattedPrice + " / " +
                                    DatePeriod.parse(pricingPhase.billingPeriod).months
                            }
                            .takeIf { it.isNotEmpty() }
                            ?.reduce { acc, s ->
                                Timber.d("reduce $acc, $s \n")
                                // leaves productOffer with the first two phases of this offer
                                return "$acc, $s \n"
                            }
                        // Example: two offers with one finite phase each, "€0.99 / 1" and "€2.49 /
                        // 3", reduce to "€0.99 / 1, €2.49 / 3 \n".
                        firstOffer
                    }.takeIf { it.isNotEmpty() }
                        ?.reduce { acc, s ->
                            Timber.d("reduce2 $acc, $s \n")
                            "$acc, $s \n"
                        }
                // An empty offer list becomes null through takeIf; a single offer returns its own
                // string unchanged.
                return offers
            }
            return null
        } catch (e: Exception) {
            Timber.d("error => $e")
            e.printStackTrace()
        }
        Timber.e(Unit.toString())
        // Reached only after an exception has been caught.
        return null
    }

    /**
     * Sets isLoading before anything else; the early return below clears it, and so does the catch
     * branch.
     */
    fun createPRSubscription() {
        Timber.d("createPRSubscription")
        uiScope.launch {
            _paywallUIState.update { state ->
                state.copy(
                    isLoading = true
                )
            }

            Timber.d("user => ${if (::userProfile.isInitialized) userProfile else null}")

            if (!::userProfile.isInitialized) {
                _paywallUIState.update { state ->
                    state.copy(
                        isLoading = false
                    )
                }
                return@launch
            }

            // The backend calls and the event send run on the IO dispatcher; the send suspends
            // there until a collector receives it.
            withContext(Dispatchers.IO) {
                try {
                    // The non-null assertion on email throws when the profile has no email, and
                    // the catch below turns that into an error event like any other failure.
                    val createSubscriptionDTO =
                        freemiumRepository.createSubscription(
                            userProfile.nome,
                            userProfile.cognome,
                            userProfile.email!!
                        )
                    Timber.d("response => $createSubscriptionDTO")

                    Timber.d("setting new serverToken")
                    // The token is replaced before the user info request, and the user entity is
                    // saved only when getUserInfo returns non-null.
                    loginRepository.accessToken = createSubscriptionDTO.serverToken

                    val userEntity = loginRepository.getUserInfo()
                    userEntity?.let {
                        loginRepository.saveUserEntity(userEntity)
                    }

                    _eventBusChannel.send(
                        PaywallActions.CreatedSubscription(
                            CreateSubscriptionStatus(
                                createSubscriptionDTO.premiumUserId,
                                null
                            )
                        )
                    )
                } catch (e: Exception) {
                    // Any exception from subscription creation, the token update, user info
                    // loading or saving ends here, with exception.message, possibly null, sent as
                    // the error.
                    Timber.d("exception => $e")
                    _paywallUIState.update { state ->
                        state.copy(
                            isLoading = false
                        )
                    }
                    _eventBusChannel.send(
                        PaywallActions.CreatedSubscription(
                            CreateSubscriptionStatus(
                                createSubscriptionError = e.message
                            )
                        )
                    )
                }
            }
        }
    }
}
