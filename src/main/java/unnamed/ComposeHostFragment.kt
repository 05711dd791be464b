/*
 * Fragment that shows its UI through Compose: onCreateView builds a ComposeView whose content
 * comes from a ContentLambda bound to this fragment. A value built at construction from a
 * ViewModelFactoryTask is added to the fragment's lifecycle in onCreate.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.q

class ComposeHostFragment : q(), pr1 {
    val componentHolder: ValueHolder = ValueHolder(1.toByte())

    val lifecycleObserver = run {
        val ownerProducer = QLambda(this, 8.toByte())
        val factory = ViewModelFactoryTask(17.toByte(), this, ownerProducer, false)
        q56.o0(km5.NONE, factory)
    }

    /**
     * The cast throws if componentHolder holds anything other than a TransformingFlow3.
     */
    override val b: TransformingFlow3
        get() = componentHolder.value as TransformingFlow3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered after super.onCreate, with the value cast to UrlResolverOwner.
        lifecycle.a(lifecycleObserver.value as UrlResolverOwner)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new ComposeView is made on every call; requireContext throws if the fragment is
        // unattached.
        val view = ComposeView(requireContext())
        val content = ContentLambda(this, 14.toByte())
        view.setContent(sq1(-1129711942, content, true))
        return view
    }
}
