package net.synevio.components.screens.login

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.graphics.Insets
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import net.synevio.components.R
import net.synevio.components.databinding.FragmentLoginRegisterDialogBinding
import net.synevio.components.screens.delegates.InsetsHandler
import net.synevio.components.screens.delegates.InsetsHandlerImpl
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.observe
import net.synevio.components.util.setWidthPercent
import net.synevio.components.util.setWidthPercentAndHeight
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Arguments for the [LoginRegisterDialogFragment]
 */
private const val ARG_DATA = "arg.login.register.data"
private const val ARG_INITIAL_VIEW_STATE = "arg.initial.view.state"
private const val ARG_INITIAL_VIEW_HEIGHT = "arg.initial.view.height"

/**
 * Fragment for the login/registration dialog. Can be used for logging in, registering, resetting
 * the password or showing that a registration is pending (user has received the confirmation email,
 * but has not yet clicked on the link inside it).
 *
 * Creating:
 *
 * - Use [Companion.createInstance] to create a new instance and pass the initial view state and the
 * registration/login data ([LoginRegisterData]).
 * - Optionally: a height can be specified (in pixels), which will be applied to the dialog height
 * when it is showing on devices that are recognized as tablets. It is used to set the initial height
 * of the dialog.
 */
class LoginRegisterDialogFragment : DialogFragment(), InsetsHandler {
    private var requestedHeight: Int? = null
    private val insetsDelegate = InsetsHandlerImpl()

    /**
     * Created lazily from the arguments, so the arguments must already be set when it is first
     * accessed; createInstance sets them.
     */
    val viewModel: LoginRegisterDialogViewModel by viewModel { parametersOf(dataFromParcelable, false) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentLoginRegisterDialogBinding>(
            inflater, R.layout.fragment_login_register_dialog, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Only the top and bottom insets are applied; the container's own left and right padding
        // is kept.
        binding.root.consumeInsets { insets -> binding.container.setPadding(binding.container.paddingLeft, insets.top, binding.container.paddingRight, insets.bottom) }

        binding.closeButton.setOnClickListener { dismiss() }
        viewModel.initializeKeyboardActions(binding)

        // tracking the login register state
        observe(viewModel.state) {
            viewModel.trackStateUsingLocalytics()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            // apply the initial view state only when no state was saved before
            val initialState = if (Build.VERSION.SDK_INT >= 33) {
                arguments?.getSerializable(ARG_INITIAL_VIEW_STATE, ViewState::class.java)
            } else {
                arguments?.getSerializable(ARG_INITIAL_VIEW_STATE)
            }

            // A null or unexpected value (older API, missing key) falls through to the else branch
            // and leaves the view model state unchanged.
            when(initialState) {
                ViewState.LOGIN -> viewModel.changeStateToLogin()
                ViewState.REGISTRATION -> viewModel.changeStateToRegistration()
                // for other screens, no change of state is required, only for login/register as these are used initially
                else -> {}
            }

            // the initial height is only taken over on the first creation
            requestedHeight = arguments?.getInt(ARG_INITIAL_VIEW_HEIGHT)
        }

        val triggerConfirmationEmailResend = dataFromParcelable?.triggerConfirmationEmailResend ?: false
        // On recreation the resend is skipped even if the flag is still in the arguments.
        if (savedInstanceState == null && triggerConfirmationEmailResend) {
            // if requested from outside, we trigger the confirmation email resend directly, but only
            // if no state was saved before (otherwise on recreation, the method would be triggered again)
            viewModel.onResendValidationEmail()
        }

        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title feature has to be requested before content is set, which onCreateDialog's
        // timing allows.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // onViewCreated runs later and turns outside-touch cancelling back on, so it is only off
        // until the view exists.
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback is notified before the framework finishes dismissing.
        callback?.onDialogDismissed()
        super.onDismiss(dialog)
    }

    override fun getTheme(): Int {
        // Phones get DialogTheme, while tablets keep the default and are sized in onStart.
        return if (LayoutHelper.isTablet()) {
            super.getTheme()
        } else {
            R.style.DialogTheme
        }
    }

    override fun onStart() {
        super.onStart()
        if (LayoutHelper.isTablet()) {
            // apply specific sizes on tablets
            requestedHeight?.let { height ->
                if (height > 0) {
                    setWidthPercentAndHeight(resources.getInteger(R.integer.menu_dialog_width_percent), height)
                    // Returning here skips the width-only sizing below.
                    return
                }
            }
            setWidthPercent(resources.getInteger(R.integer.menu_dialog_width_percent))
        }
    }

    private val dataFromParcelable: LoginRegisterData?
        get() {
            return if (Build.VERSION.SDK_INT >= 33) {
                arguments?.getParcelable(ARG_DATA, LoginRegisterData::class.java)
            } else {
                arguments?.getParcelable(ARG_DATA)
            }
        }

    interface ILoginRegisterDialogCallback {
        /**
         * Called when the Login/Registration dialog is closed
         */
        fun onDialogDismissed()
    }

    companion object {
        // callback notified when the dialog is dismissed
        private var callback: ILoginRegisterDialogCallback? = null

        /**
         * Create a new instance of the login/registration dialog.
         *
         * @param data                 data of the dialog (see also [LoginRegisterData]).
         * @param initialViewState     state the dialog starts with (is only used in the first dialog creation, no state is restored
         * from a saved instance).
         * @param requestedHeight      initial height the view has before the content-height can be used. The height is only really
         * used for tablets.
         */
        fun createInstance(
            data: LoginRegisterData,
            initialViewState: ViewState,
            requestedHeight: Int? = null
        ) = LoginRegisterDialogFragment().apply {
            // The callback lives in the companion object, not in the arguments, so all instances
            // share it and each createInstance call replaces the previous one.
            callback = data.callback
            arguments = Bundle().apply {
                putParcelable(ARG_DATA, data)
                putSerializable(ARG_INITIAL_VIEW_STATE, initialViewState)
                // With no height, the key is omitted.
                requestedHeight?.let { putInt(ARG_INITIAL_VIEW_HEIGHT, it) }
            }
        }
    }

    override fun View.consumeInsets(onInsetsReceived: (Insets) -> Unit) = with(insetsDelegate) { this@consumeInsets.consumeInsets(onInsetsReceived) }

    override fun View.getInsets(onInsetsReceived: (Insets) -> Unit) = with(insetsDelegate) { this@getInsets.getInsets(onInsetsReceived) }
}
