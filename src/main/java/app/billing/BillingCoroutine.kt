package app.billing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The last step of the connection chain: queries the owned purchases off the main thread. */
class BillingCoroutine(val owner: BillingConnector, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BillingConnector.suspendQuery(owner, BillingContinuation(owner, null))
    }
}
