/*
 * Handles a click on a paywall product as a hand-written coroutine whose step field picks where
 * invokeSuspend resumes. Step 0 gets the current activity and decides whether the product is a
 * premium tier. Then the first values of the abo flow (step 1) and the freemium flow (step 2) are
 * awaited, and a purchase may be started (step 3). Unless the purchase reports success, the click
 * is tracked and the resolved CTA link is opened (step 4). Before each suspending call the locals
 * are copied into the fields and step is advanced, and the matching branch copies them back on
 * resume.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import net.synevio.components.entities.appconfig.PaywallConfig
import net.synevio.faz.NetApplication

/**
 * Handles a click on a paywall product: starts the purchase when allowed and, if nothing was
 * purchased, tracks the click and opens the product's call-to-action link.
 */
class PaywallProductCoroutine(
    @JvmField val viewModel: PaywallViewModel,
    @JvmField val product: PaywallConfig.Product,
    continuation: SuspendContinuation?
) : SuspendLambdaBase(2, continuation), TwoArgFunction {
    /**
     * The fields below hold locals across suspensions; which of them are valid depends on the
     * current step.
     */
    lateinit var activity: FragmentActivity
    @JvmField
    var resultFlag: SourceFlag? = null
    @JvmField
    var opener: DeepLinkOpener? = null
    @JvmField
    var pendingFlag: SourceFlag? = null
    @JvmField
    var premiumProduct = 0
    @JvmField
    var isAbo = false
    @JvmField
    var isAboFreemium = false
    @JvmField
    var step: Byte = 0

    override fun create(value: Any?, continuation: SuspendContinuation?): SuspendContinuation {
        return PaywallProductCoroutine(viewModel, product, continuation)
    }

    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        return (create(receiver as CoroutineScope3, continuation as SuspendContinuation) as PaywallProductCoroutine)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val step = this.step
        val unit = UnitValue.INSTANCE
        val viewModel = this.viewModel
        val product = this.product
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val activity: FragmentActivity
        val premiumProduct: Int
        val isAbo: Boolean
        val isAboFreemium: Boolean
        val purchased: SourceFlag
        // Steps 0 to 2 share one branch so that a resume at step 1 or 2 falls through into the
        // code that follows the earlier await.
        when (step.toInt()) {
            0, 1, 2 -> {
                val freemiumResult: Any?
                if (step.toInt() == 2) {
                    isAbo = this.isAbo
                    premiumProduct = this.premiumProduct
                    purchased = this.resultFlag!!
                    activity = this.activity
                    ResultChecks.throwOnFailure(result)
                    freemiumResult = result
                } else {
                    val aboResult: Any?
                    if (step.toInt() == 0) {
                        ResultChecks.throwOnFailure(result)
                        // Without a live current activity the click is dropped: nothing is
                        // purchased, tracked or opened.
                        val reference = CurrentActivityHolder.reference ?: return unit
                        activity = (reference.get() as FragmentActivity?) ?: return unit
                        purchased = SourceFlag()
                        // premiumProduct becomes 1 only when a subscription with the same
                        // productId has tier PREMIUM; no match gives 0.
                        val subscription = ((ComposeAndRoomUtilsKt.getInstance() as NetApplication)
                            .consentConfig.paywallState.subscriptions as Iterable<*>)
                            .firstOrNull { (it as PaywallSubscription).productId == product.productId } as PaywallSubscription?
                        premiumProduct = if (subscription?.tier == PlanTier.PREMIUM) 1 else 0
                        val aboFlow = FlowMapping(viewModel.aboRepository().aboState.aboFlow, 19.toByte())
                        this.activity = activity
                        this.resultFlag = purchased
                        this.premiumProduct = premiumProduct
                        // step is set before awaiting so that, after a suspension, the step 1
                        // branch restores premiumProduct, resultFlag and activity.
                        this.step = 1
                        aboResult = PaywallUtils.awaitFirst(aboFlow, this)
                        if (aboResult === suspended) {
                            return suspended
                        }
                    } else {
                        premiumProduct = this.premiumProduct
                        purchased = this.resultFlag!!
                        activity = this.activity
                        ResultChecks.throwOnFailure(result)
                        aboResult = result
                    }
                    // The awaited abo value must be a Boolean; any other type fails the cast.
                    isAbo = aboResult as Boolean
                    val freemiumFlow = viewModel.aboRepository().freemiumFlow()
                    this.activity = activity
                    this.resultFlag = purchased
                    this.premiumProduct = premiumProduct
                    this.isAbo = isAbo
                    this.step = 2
                    freemiumResult = PaywallUtils.awaitFirst(freemiumFlow, this)
                    if (freemiumResult === suspended) {
                        return suspended
                    }
                }
                isAboFreemium = freemiumResult as Boolean
                var productId: String? = product.productId
                // A null productId skips the purchase, leaving purchased at the value it was
                // created with for the check below.
                if (productId != null) {
                    // A premium product is not purchased again while the user has a non-freemium subscription.
                    if (premiumProduct != 0 && isAbo && !isAboFreemium) {
                        productId = null
                    }
                    // For premiumProduct 1, isAbo true and isAboFreemium false, productId was
                    // nulled above, so no purchase starts and control goes straight to the
                    // purchased check.
                    if (productId != null) {
                        val onResult = SharedLambda(productId, product, viewModel, 22.toByte())
                        this.activity = activity
                        this.resultFlag = purchased
                        this.opener = null
                        // pendingFlag is the same object as resultFlag, so the step 3 branch
                        // writes the purchase result into purchased.
                        this.pendingFlag = purchased
                        this.premiumProduct = premiumProduct
                        this.isAbo = isAbo
                        this.isAboFreemium = isAboFreemium
                        this.step = 3
                        val purchaseResult = SuspendOwner.startPurchase(
                            viewModel.purchaseOwner, productId, activity, viewModel.source, null, onResult, this, 16
                        )
                        if (purchaseResult === suspended) {
                            return suspended
                        }
                        // A result returned without suspending is stored directly, matching what
                        // step 3 does on resume.
                        purchased.value = purchaseResult as Boolean
                    }
                }
            }
            3 -> {
                isAboFreemium = this.isAboFreemium
                isAbo = this.isAbo
                premiumProduct = this.premiumProduct
                val pending = this.pendingFlag!!
                purchased = this.resultFlag!!
                activity = this.activity
                ResultChecks.throwOnFailure(result)
                pending.value = result as Boolean
            }
            // Step 4 resumes after resolveCtaLink and needs only the saved opener and activity.
            4 -> {
                val opener = this.opener!!
                val resumedActivity = this.activity
                ResultChecks.throwOnFailure(result)
                opener.open(resumedActivity, result as String)
                return unit
            }
            else -> {
                ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A successful purchase ends the click; otherwise, including when no purchase was
        // attempted, the CTA path runs.
        if (purchased.value) {
            return unit
        }
        viewModel.tracker.trackClick(null, product, viewModel.source)
        val opener = viewModel.deepLinkOpener
        val ctaLink = product.ctaLink
        this.activity = activity
        // The flags are cleared because step 4 never reads them.
        this.resultFlag = null
        this.opener = opener
        this.pendingFlag = null
        this.premiumProduct = premiumProduct
        this.isAbo = isAbo
        this.isAboFreemium = isAboFreemium
        this.step = 4
        // The resolved link is opened here when it arrives without suspending, or in the step 4
        // branch after a resume.
        val link = viewModel.resolveCtaLink(ctaLink, this)
        if (link === suspended) {
            return suspended
        }
        opener.open(activity, link as String)
        return unit
    }
}
