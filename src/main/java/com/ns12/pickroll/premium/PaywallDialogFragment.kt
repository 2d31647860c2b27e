/*
 * Shows a full-screen paywall dialog that lists products from PaywallViewModel, buys the chosen
 * one through Adapty, and then asks the view model to register the subscription. Two flows drive
 * the view. paywallUIState controls the loader, error toasts, the purchase button and the rebuilt
 * product cards, while events carries the one-off PurchaseProduct and CreatedSubscription actions.
 * A purchase or restore that leaves the "premium" access level active calls createPRSubscription.
 * Its result comes back as CreatedSubscription, which either closes the dialog through
 * PaywallCallbacks or offers a retry. The file also holds helpers for the privacy page and for
 * reading system-bar insets once.
 */
package com.ns12.pickroll.premium

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.adapty.Adapty
import com.adapty.errors.AdaptyErrorCode
import com.adapty.models.AdaptySubscriptionUpdateParameters
import com.adapty.utils.AdaptyResult
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.BrowserDialogBinding
import com.ns12.pickroll.databinding.LayoutLoadingViewBinding
import com.ns12.pickroll.databinding.PaywallProductCardBinding
import com.ns12.pickroll.databinding.PremiumPaywallLayoutBinding
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show
import com.ns12.pickroll.utility.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Opens the privacy page in a WebView inside an AlertDialog; rootView only supplies layout
 * parameters during inflation, since the binding is not attached to it.
 */
internal fun showPrivacyTerms(context: Context, rootView: ViewGroup) {
    val viewDialog = BrowserDialogBinding.inflate(LayoutInflater.from(context), rootView, false)
    viewDialog.wbWebview.apply {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The progress bar stays visible while reported progress is below 100 and is
                // hidden once it reaches 100.
                if (newProgress < 100) {
                    viewDialog.progressBrowserDialog.visibility = View.VISIBLE
                } else {
                    viewDialog.progressBrowserDialog.visibility = View.GONE
                }
            }
        }
    }

    viewDialog.wbWebview.loadUrl("https://www.sportsapp.example/privacy-policy/")

    AlertDialog.Builder(context).apply {
        setView(viewDialog.root)
    }.show()
}

/**
 * Runs action once with the system bar insets: the listener removes itself on first delivery and
 * returns the insets unconsumed, so child views still receive them.
 */
fun View.onReceiveSystemBarsInsets(action: (insets: Insets) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        ViewCompat.setOnApplyWindowInsetsListener(this, null) // unsubscribe from insets
        action(insets.getInsets(WindowInsetsCompat.Type.systemBars()))
        insets
    }
}


/**
 * Full-screen dialog host for the paywall; the view model comes from Koin, and both bindings are
 * created in onCreateView, so nothing may touch them before it runs.
 */
class PaywallDialogFragment : DialogFragment() {

    private val paywallViewModel: PaywallViewModel by viewModel()
    private lateinit var paywallLayoutBinding: PremiumPaywallLayoutBinding
    private lateinit var loadingLayoutBinging: LayoutLoadingViewBinding
    /**
     * Receives purchase completion and dismissal; if it is never set, nothing is notified.
     */
    private var paywallCallback: PaywallCallbacks? = null

    /**
     * The callback lives only in this instance's field, so a fragment the system rebuilds has none
     * until it is set again.
     */
    fun setPaywallCallback(callbacks: PaywallCallbacks) {
        this.paywallCallback = callbacks
    }

    /**
     * Builds a title-less Dialog around an empty RelativeLayout; DialogFragment then makes the
     * view returned from onCreateView the dialog's content.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val container = RelativeLayout(requireActivity())
        container.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(container)
        
        dialog.window!!.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // ADJUST_RESIZE shrinks the window when the keyboard opens instead of panning the
            // content.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        
        return dialog
    }

    /**
     * A cancel is followed by a dismissal, so after a back press PaywallCallbacks.onDismiss can
     * run from both onCancel and onDismiss; implementations should tolerate repeated calls.
     */
    override fun onDismiss(dialog: DialogInterface) {
        Timber.d("in onDismiss")
        paywallCallback?.onDismiss()
        super.onDismiss(dialog)
    }

    override fun onCancel(dialog: DialogInterface) {
        Timber.d("in onCancel")
        paywallCallback?.onDismiss()
        super.onCancel(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // DialogFragment creates the dialog before onCreateView, so the window is available here
        // to take the enter and exit animation style.
        dialog?.window?.attributes?.windowAnimations =
            com.ns12.pickroll.R.style.DialogAnimation

        paywallLayoutBinding = PremiumPaywallLayoutBinding.inflate(
            inflater,
            container,
            false
        )

        // The loading overlay is bound from mainView, so mainView must contain the loading
        // layout's views; bind fails if they are missing.
        loadingLayoutBinging = LayoutLoadingViewBinding.bind(paywallLayoutBinding.mainView)

        // Event collection restarts each time the view reaches STARTED and is cancelled when it
        // drops below, so actions are only handled while the view is visible.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Main.immediate keeps the handling on the main thread without re-dispatching when
                // already there, since it touches views and starts purchases with the activity.
                withContext(Dispatchers.Main.immediate) {
                    paywallViewModel.events.collect { action ->
                        Timber.d("collect event => $action")
                        when (action) {
                            is PaywallActions.PurchaseProduct -> {
                                // The overlay shown here is hidden on a purchase error or when a
                                // CreatedSubscription action arrives.
                                loadingLayoutBinging.loadingView.show()
                                Timber.d("product to purchase => ${action.product}")
                                // If a subscription is owned, the purchase replaces that product
                                // id without proration; if none is owned, subUpdateParam is null
                                // and a plain purchase is made.
                                val subUpdateParam = if (action.ownedSubscription != null) {
                                    Timber.d("prev user subscription => ${action.ownedSubscription}")
                                    AdaptySubscriptionUpdateParameters(
                                        action.ownedSubscription.vendorProductId,
                                        AdaptySubscriptionUpdateParameters.ReplacementMode.WITHOUT_PRORATION
                                    )
                                } else {
                                    null
                                }
                                Adapty.makePurchase(
                                    requireActivity(),
                                    action.product,
                                    subUpdateParam
                                ) { result ->
                                    when (result) {
                                        is AdaptyResult.Error -> {
                                            loadingLayoutBinging.loadingView.hide()
                                            Timber.d("purchase error")
                                            Timber.d("adapty purchase error => ${result.error}")
                                            // When the user cancels the store flow, only the
                                            // loader is hidden; every other error also shows a
                                            // generic toast.
                                            if (result.error.adaptyErrorCode != AdaptyErrorCode.USER_CANCELED) {
                                                toast(
                                                    requireContext(),
                                                    getString(R.string.an_error_occurred),
                                                    Toast.LENGTH_LONG
                                                )
                                            }
                                        }

                                        is AdaptyResult.Success -> {
                                            Timber.d("purchase success")
                                            result.value?.let { adaptMakePurchaseInfo ->
                                                Timber.d("profile => ${adaptMakePurchaseInfo.profile}")
                                                Timber.d("purchase => ${adaptMakePurchaseInfo.purchase}")

                                                // Entitlement is read from the profile's access
                                                // level keyed "premium"; a missing key gives null
                                                // and counts as not active.
                                                val premiumAccessLevel =
                                                    adaptMakePurchaseInfo.profile.accessLevels["premium"]
                                                // check the Access Level
                                                if (premiumAccessLevel?.isActive == true) {
                                                    // Only an active premium level asks the view model
                                                    // to register the subscription; the outcome returns
                                                    // through the events flow as CreatedSubscription.
                                                    paywallViewModel.createPRSubscription()
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            is PaywallActions.CreatedSubscription -> {
                                loadingLayoutBinging.loadingView.hide()
                                // Success and failure are checked independently: a premium user id
                                // shows a toast, notifies the callback and closes the dialog,
                                // while an error message opens a non-cancelable retry alert.
                                if (action.status.premiumUserId != null) {
                                    toast(
                                        requireContext(),
                                        getString(R.string.paywall_purcase_success),
                                        Toast.LENGTH_LONG
                                    )
                                    paywallCallback?.onPurchaseDone()
                                    this@PaywallDialogFragment.dismiss()
                                }

                                if (action.status.createSubscriptionError != null) {
                                    val builder = AlertDialog.Builder(
                                        context, R.style.DialogTheme
                                    )
                                    builder.setTitle(R.string.warning)
                                    builder.setMessage(R.string.paywall_sync_purchase_on_pr_failed)
                                    builder.setCancelable(false)
                                    // Retry dismisses the alert and calls createPRSubscription
                                    // again, whose result reaches this same collector as a new
                                    // CreatedSubscription.
                                    builder.setPositiveButton(
                                        R.string.retry,
                                    ) { dialog, _ ->
                                        dialog.dismiss()
                                        paywallViewModel.createPRSubscription()
                                    }
                                    val alert = builder.create()
                                    alert.show()
                                }
                            }
                        }
                    }
                }
            }
        }

        // Purchasing uses the view model's selected product; the UI state collector enables this
        // button only while a product is selected.
        paywallLayoutBinding.btnPurchase.setOnClickListener {
            paywallViewModel.purchaseProduct()
        }

        paywallLayoutBinding.txtvPrivacy.apply {

        }

        return paywallLayoutBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping the privacy text opens showPrivacyTerms with mainView as the inflation parent.
        paywallLayoutBinding.txtvPrivacy.setOnClickListener {
            showPrivacyTerms(requireContext(), paywallLayoutBinding.mainView)
        }


        // UI state is collected in the fragment's lifecycleScope, so this collector stays active
        // until the fragment is destroyed and re-renders on every emission.
        lifecycleScope.launch {
            paywallViewModel.paywallUIState.collect { uiState ->

                if (uiState.isLoading) {
                    loadingLayoutBinging.loadingView.show()
                } else {
                    loadingLayoutBinging.loadingView.hide()
                }

                // The toast appears on each emission that still carries an error, not only when
                // the error first appears.
                if (uiState.error != null) {
                    toast(requireContext(), uiState.error, Toast.LENGTH_LONG)
                }

                paywallLayoutBinding.btnPurchase.isEnabled = uiState.selectedProduct != null

                // A non-empty product list rebuilds every card from scratch on each emission; an
                // empty list leaves the previous cards in place.
                if (uiState.products.isNotEmpty()) {
                    paywallLayoutBinding.lnlyProducts.apply {
                        removeAllViews()
                    }

                    uiState.products.forEach { product ->
                        Timber.d("product => $product")

                        val productBinding = PaywallProductCardBinding.inflate(layoutInflater, null, false)
                        val lnlyCard: ConstraintLayout = productBinding.cstrlyPaywallProductContainer
                        Button(requireContext()).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                R.dimen.edit_height_login
                            ).apply {

                            }
                        }

                        Timber.d("product.details => ${product.productDetails}")
                        val subscriptionDetail = product.subscriptionDetails
                        if (subscriptionDetail != null) {
                            Timber.d("product.subscriptionDetails.basePlanId => ${subscriptionDetail.basePlanId}")
                            Timber.d("product.subscriptionDetails.offerId => ${subscriptionDetail.offerId}")
                            Timber.d("product.subscriptionDetails.offerTags => ${subscriptionDetail.offerTags}")
                            Timber.d("product.subscriptionDetails.renewalType => ${subscriptionDetail.renewalType}")
                        }

                        Timber.d("product.vendorProductId: ${product.vendorProductId} == uiState.ownedProduct.${uiState.ownedProduct?.vendorProductId} => " + (product.vendorProductId == uiState.ownedProduct?.vendorProductId))

                        Timber.d("product.vendorProductId: ${product.vendorProductId} == uiState.ownedSubscription.${uiState.ownedSubscription?.vendorProductId} =>" + (product.vendorProductId == uiState.ownedSubscription?.vendorProductId))

                        // Example: an ownedProduct id "a" matches product "a" directly; otherwise
                        // an owned subscription id "b:c" becomes "b" and is compared with the
                        // product id.
                        var isItemOwned =
                            product.vendorProductId == uiState.ownedProduct?.vendorProductId
                        if (!isItemOwned) {
                            // owned subscriptions are matched by the id part before ':'
                            isItemOwned =
                                product.vendorProductId == uiState.ownedSubscription?.vendorProductId?.split(
                                    ":"
                                )?.firstOrNull()
                        }

                        Timber.d("isItemOwned => $isItemOwned")

                        lnlyCard.apply {
                            // The card is enabled only for the product currently selected in the
                            // UI state.
                            isEnabled = uiState.selectedProduct != null && uiState.selectedProduct == product

                            productBinding.txtvProductTitle.text = product.localizedTitle

                            productBinding.txtvProductPrice.text = product.price.localizedString

                            productBinding.txtvProductDescription.text = product.localizedDescription

                            // Owned items get a disabled root and 30% opacity; there is no reset
                            // path because each card is freshly inflated.
                            if (isItemOwned) {
                                productBinding.root.isEnabled = false
                                lnlyCard.alpha = 0.30f
                            } else
                                productBinding.root.isEnabled = true


                            // A non-null offer from the view model shows the offer line formatted
                            // with it and strikes through the regular price set above.
                            val productOffer = paywallViewModel.productOffer(product)
                            if(productOffer != null) {
                                productBinding.txtvProductOffer.show()
                                productBinding.txtvProductOffer.text = getString(R.string.paywall_offer_format_month, productOffer)
                                productBinding.txtvProductPrice.run {
                                    setTypeface(null, Typeface.NORMAL)
                                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                }
                            }

                            // Tapping a card stores it as the selection, which comes back as
                            // uiState.selectedProduct and enables the purchase button.
                            productBinding.root.setOnClickListener {
                                paywallViewModel.setProduct(product)
                            }
                        }
                        
                        paywallLayoutBinding.lnlyProducts.addView(productBinding.root)
                    }

                    // The restore listener is attached again on each emission with products; an
                    // active premium level after a restore registers the subscription just as a
                    // purchase does, and restore errors are only logged.
                    paywallLayoutBinding.txtvRestorePurcase.apply {
                        setOnClickListener {
                            Adapty.restorePurchases { result ->
                                when (result) {
                                    is AdaptyResult.Success -> {
                                        val premiumAccessLevel = result.value.accessLevels["premium"]
                                        // check the Access Level
                                        if (premiumAccessLevel?.isActive == true) {
                                            Timber.d("restorePurchases, user has premium access level")
                                            paywallViewModel.createPRSubscription()
                                        }
                                    }

                                    is AdaptyResult.Error -> {
                                        val error = result.error
                                        Timber.d("restorePurchases, error => $error")
                                    }
                                }
                            }
                        }
                    }

                    // Opens the store's subscription management page through ACTION_VIEW, so plans
                    // are changed or cancelled outside the app.
                    paywallLayoutBinding.txtvManageSubscription.apply {
                        setOnClickListener {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")))
                        }
                    }

                    // LinkMovementMethod makes links inside the disclaimer text tappable; the
                    // disclaimer is shown only once products are available.
                    paywallLayoutBinding.txtvTermsConditionDisclaimer.apply {
                        show()
                        movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            }
        }

    }

    /**
     * As a fun interface with one abstract method, it lets a lambda serve as onPurchaseDone, while
     * onDismiss defaults to doing nothing.
     */
    fun interface PaywallCallbacks{
        fun onPurchaseDone()
        fun onDismiss(){}
    }

}
