/*
 * Runs a login and registration dialog: it holds observable form fields and a numeric screen state
 * that the bound layout reads, and it checks the input before passing work on. Login and
 * registration go to LoginHelper and RegisterHelper with callbacks. Password reset, username
 * request and resending the confirmation email run as coroutines in the scope of the presenter
 * that getPresenter returns. Every change to state calls trackStateUsingLocalytics, and the
 * screen-switch methods also record an Adobe page view. A successful login either refreshes the
 * embedding MyTopics presenter or dismisses the dialog. A successful registration moves the dialog
 * to the login state.
 */
package net.synevio.components.login

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import de.renvivex.mvplib.annotations.MVPIncludeToState
import de.renvivex.mvplib.util.ObservableString
import de.renvivex.mvplib.view.MVPActivity
import kotlin.annotation.AnnotationRetention
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BasePresenter
import net.synevio.components.databinding.FragmentLoginRegisterDialogBinding
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.RegisterHelper
import net.synevio.components.network.ApiDataSource
import net.synevio.components.network.model.Article
import net.synevio.components.persistence.LocalDataSource
import net.synevio.components.screens.myfaz.mytopics.MyTopicsPresenter
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.audioplayer.preloadAudioDataForAndroidAuto
import net.synevio.components.util.html.HtmlHelper
import net.synevio.components.util.html.HtmlTagHandler
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * source takes one of the SOURCE_ constants and drives both tracking labels and which extra text
 * is shown. extraRes, when given, replaces the default extra text resource. prefilledName replaces
 * the stored username only when it is not blank. checkPurSubscriptionAfterLogin runs only from the
 * dialog shown after a login that dismisses this dialog.
 */
class LoginRegisterDialogPresenter(
    @property:Source private val source: Int, private val article: Article?,
    private val myTopicsPresenter: MyTopicsPresenter?,
    val transparentBg: Boolean,
    extraRes: Int?,
    prefilledName: String? = null,
    private val checkPurSubscriptionAfterLogin: (() -> Unit)? = null
) : BasePresenter(), KoinComponent {

    /**
     * The STATE_ values are the possible contents of state. The SOURCE_ values map to tracking
     * labels in getSourceValue, and any source outside 0 to 16 is labelled "Profil".
     */
    companion object {
        const val STATE_DEFAULT = 0
        const val STATE_REGISTERING = 1
        const val STATE_LOGGING_IN = 2
        const val STATE_FORGOT_PASSWORD = 3
        const val STATE_FORGOT_USERNAME = 4
        const val STATE_REGISTRATION_PENDING = 5
        const val LOGIN_REGISTER_DIALOG_FRAGMENT_TAG = "login_register_dialog"

        const val SOURCE_PROFILE = 0
        const val SOURCE_EXPLORE = 1
        const val SOURCE_PAYWALL = 2
        const val SOURCE_MENU = 3
        const val SOURCE_ONBOARDING = 4
        const val SOURCE_BOOKMARKS = 5
        const val SOURCE_RECOMMENDATIONS = 6
        const val SOURCE_CONFIRM_EMAIL = 7
        const val SOURCE_LOCALYTICS = 8
        const val SOURCE_AUDIO_PLAYER = 9
        const val SOURCE_SNACKS_WIDGET = 10
        const val SOURCE_SNACKS_FILTER_SETTINGS = 11
        const val SOURCE_SNACKS_FOLLOW_AUTHORS = 12
        const val SOURCE_SNACKS_FOLLOW_TOPICS = 13
        const val SOURCE_AUDIO_PAYWALL = 14
        const val SOURCE_REVALIDATION_LOGIN = 15
        const val SOURCE_REGISTRATION_WALL = 16

    }

    /**
     * With SOURCE retention this annotation only marks the source property and is not checked at
     * runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Source

    /**
     * Holds one of the STATE_ constants and starts at 0, which is STATE_DEFAULT, because
     * ObservableInt defaults to 0.
     */
    @MVPIncludeToState
    var state = ObservableInt()

    @MVPIncludeToState
    var email = ObservableString()

    /**
     * Filled from the stored username when the presenter is constructed, before init runs, so a
     * non-blank prefilledName set in init wins over it.
     */
    @MVPIncludeToState
    var username = ObservableString(
        userPreferences.getUserName()
    )

    @MVPIncludeToState
    var password = ObservableString()

    @MVPIncludeToState
    var registeringForNewsletter = ObservableBoolean(false)

    @MVPIncludeToState
    var isLoading = ObservableBoolean(false)

    @MVPIncludeToState
    var loginIncentive = ObservableString()

    /**
     * Holds a string resource id, not text; init always sets it, so it is non-zero after
     * construction.
     */
    @MVPIncludeToState
    var extraTextLogin = ObservableInt()
    /**
     * init recomputes this on every construction; it is not among the annotated fields.
     */
    var showExtraTextLogin: Boolean = false

    /**
     * Refreshed again in init and in updateFields, so it follows the stored login flag after a
     * successful login.
     */
    var isLoggedIn = ObservableBoolean(userPreferences.isLoggedIn())

    /**
     * Koin inject resolves these lazily, on first use rather than at construction.
     */
    private val localyticsHelper: LocalyticsHelper by inject()
    private val htmlTagHandler: HtmlTagHandler by inject()
    internal val apiDataSource: ApiDataSource by inject()
    private val localDataSource: LocalDataSource by inject()
    private val loginHelper: LoginHelper by inject()
    private val registerHelper: RegisterHelper by inject()
    private val adobeTrackingHelper: AdobeTrackingHelper by inject()
    private val audioPlayerManager: AudioPlayerManager by inject()

    init {
        // On a newly built presenter state is still 0, so this branch runs. Pending is chosen only
        // when the user is registered and isEmailConfirmed compares equal to false.
        if (state.get() == STATE_DEFAULT) {
            state.set(
                if (userPreferences.isRegistered() && userPreferences.isEmailConfirmed() == false) {
                    STATE_REGISTRATION_PENDING
                } else {
                    STATE_DEFAULT
                }
            )
        }
        // Example: source 9 with extraRes null gives true and the audio-player text; source 5
        // gives true and the bookmark text. Source 0 with extraRes null gives false, but
        // extraTextLogin still gets the bookmark resource.
        showExtraTextLogin = source == SOURCE_AUDIO_PLAYER || source == SOURCE_BOOKMARKS || extraRes != null
        if (extraRes == null) {
            val resId = if (source == SOURCE_AUDIO_PLAYER) {
                R.string.audio_player_login_wall_extra
            } else {
                R.string.bookmark_login_extra_information
            }
            extraTextLogin.set(resId)
        } else {
            extraTextLogin.set(extraRes)
        }
        // The state set above happens before this callback exists, so that first change records no
        // event. Every later set, including those in the onChangeState methods, goes through
        // trackStateUsingLocalytics.
        state.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                trackStateUsingLocalytics()
            }
        })
        trackStateUsingLocalytics()
        isLoggedIn.set(userPreferences.isLoggedIn())
        // Only a non-blank prefilledName replaces the username loaded from userPreferences.
        if (!prefilledName.isNullOrBlank()) {
            username.set(prefilledName)
        }
    }

    /**
     * Builds the terms label from a local resource with both placeholders replaced by baseUrl plus
     * a path. A non-empty termsOfUsageHtml from the app config takes precedence. With no context,
     * or an application that is not a BaseFazApp, the local fallback stays an empty string.
     */
    fun getTermsLabelHtmlSpan(context: Context?): Spanned {
        var termsHtmlString: String? = ""

        if (null != context && context.applicationContext is BaseFazApp) {
            val string: String = context
                    .getString(R.string.menu_registration_terms_privacy_acceptance_html)
                    .replace(
                            "placeholder_terms_url",
                            (context.applicationContext as BaseFazApp).baseUrl
                                    + context.getString(R.string.url_terms_of_use)
                    )
            termsHtmlString = string
                    .replace(
                            "placeholder_privacy_url",
                            (context.applicationContext as BaseFazApp).baseUrl
                                    + context.getString(R.string.url_privacy_declaration)
                    )
        }

        // let hands on the possibly null config value, and when uses the local string if that
        // value is null or empty.
        val termsHtmlRestString =
                localDataSource.getAppConfig()?.termsOfUsageHtml.let {
                    when {
                        it.isNullOrEmpty() -> termsHtmlString
                        else -> it
                    }
                }

        // The result passes through prepareStringForTagHandler, HTML parsing, trailing-space
        // removal and underline removal. The casts expect the parsed result to be a
        // SpannableStringBuilder.
        return HtmlHelper.removeUnderlines(
            HtmlHelper.removeTrailingSpaces(
                createSpannable(htmlTagHandler.prepareStringForTagHandler(termsHtmlRestString ?: "")) as SpannableStringBuilder
            )
        ) as Spanned
    }

    /**
     * Uses the same pipeline as the terms label. The config newsletterHtml wins when it is
     * non-empty, otherwise the newsletter_confirmation_text resource is used. With no context as
     * well, the input is an empty string.
     */
    fun getNewsletterLabelHtmlSpan(): Spanned {
        return HtmlHelper.removeUnderlines(
            HtmlHelper.removeTrailingSpaces(
                createSpannable(
                    htmlTagHandler.prepareStringForTagHandler(
                        localDataSource.getAppConfig()?.newsletterHtml.let {
                            when {
                                it.isNullOrEmpty() -> getContext()?.getString(R.string.newsletter_confirmation_text)
                                else -> it
                            }
                        } ?: ""
                    )
                ) as SpannableStringBuilder
            )
        ) as Spanned
    }

    /**
     * Setting the state fires the "Registration Started" Localytics event through the init
     * callback before the Adobe page "register" is tracked.
     */
    fun onChangeStateToRegistration() {
        state.set(STATE_REGISTERING)
        trackRegisterLoginScreen("register")
    }

    /**
     * Setting the state fires "Login Screen Viewed". The Adobe page "login" gets the screen name
     * "Mein FAZ.NET Login" unless the source is article-related and an article exists.
     */
    fun onChangeStateToLogin() {
        state.set(STATE_LOGGING_IN)
        trackRegisterLoginScreen("login")
    }

    /**
     * Sends to the registered account stored in userPreferences, not to the email field, and does
     * nothing when that account is null or empty. Any exception in the coroutine clears isLoading,
     * is logged and tracked, and shows the connection error toast.
     */
    fun onResendValidationEmail(view: View?) {
        val viewContext = view?.context
        if (viewContext is FragmentActivity) {
            loginHelper.closeSoftKeyboardFromLoginRegistrationDialog(viewContext)
        }
        val email = userPreferences.getRegisteredAccount()
        if (!email.isNullOrEmpty()) {
            val mExceptionHandler =
                CoroutineExceptionHandler { _, e ->
                    isLoading.set(false)
                    LoggingHelper.e(
                        this@LoginRegisterDialogPresenter,
                        "login: Failed to reset password",
                        e
                    )
                    LoggingHelper.trackException(e)
                    Toast.makeText(
                        this@LoginRegisterDialogPresenter.getContext(),
                        R.string.error_connection,
                        Toast.LENGTH_LONG
                    ).show()
                }
            getPresenter().getScope().launch(mExceptionHandler) {
                // Prefers the view's context and falls back to the presenter's. If neither exists
                // the coroutine ends without sending anything.
                val context = view?.context
                    ?: getContext()
                    ?: return@launch
                val response: String =
                    apiDataSource.resendConfirmationEmail(context, email)
                isLoading.set(false)
                // An empty response counts as success. Any other text is shown as a toast and the
                // state is left as it is.
                if (response.isEmpty()) {
                    val activity = getContext()
                    // The dialog is shown only on an Activity that is not finishing, but the state
                    // returns to default either way.
                    if (activity is Activity && !activity.isFinishing) {
                        AlertDialog.Builder(activity)
                            .setMessage(R.string.success_confirmation_email_resend)
                            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                            .show()
                    }
                    state.set(STATE_DEFAULT)
                } else {
                    Toast.makeText(getContext(), response, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * The Adobe page name is passed exactly as written.
     */
    fun onChangeStateToPasswordForgotten() {
        state.set(STATE_FORGOT_PASSWORD)
        trackRegisterLoginScreen("reset_passwort")
    }

    fun onChangeStateToUsernameForgotten() {
        state.set(STATE_FORGOT_USERNAME)
        trackRegisterLoginScreen("reset_user")
    }

    /**
     * Needs an Activity context and a non-blank email and username; the password is not checked
     * here and is passed on as it is. Registration itself starts only for a FragmentActivity.
     * isLoading is cleared in the callback whether or not it succeeds.
     */
    fun onRegisterClicked() {
        if (getContext() !is Activity) {
            return
        }

        if (email.get().isNullOrBlank()) {
            Toast.makeText(getContext(), R.string.error_no_email, Toast.LENGTH_LONG).show()
            return
        }

        if (username.get().isNullOrBlank()) {
            Toast.makeText(getContext(), R.string.error_no_username, Toast.LENGTH_LONG).show()
            return
        }

        if (getContext() is FragmentActivity) {
            loginHelper.closeSoftKeyboardFromLoginRegistrationDialog(getContext() as FragmentActivity)
            isLoading.set(true)
            registerHelper.register(
                    getContext() as FragmentActivity,
                    getPresenter(), email.get(), username.get(), password.get(), registeringForNewsletter.get(), true,
                    object : RegisterHelper.IRegisterCallback {
                        override fun onRegisterResult(success: Boolean) {
                            isLoading.set(false)
                            if (success) {
                                handleSuccessfulRegistration()
                            }
                        }
                    })
        }
    }

    /**
     * The context is captured once and reused inside the coroutine. Whatever text the API returns,
     * success or error, is shown in a dialog on a live Activity or otherwise as a toast, and the
     * state then goes back to default.
     */
    fun onResetPasswordClicked() {
        val context = getContext()
        if (context == null) {
            return
        }
        val email = email.get()
        if (email.isNullOrBlank()) {
            Toast.makeText(context, R.string.error_no_email, Toast.LENGTH_LONG).show()
            return
        }
        if (context is FragmentActivity) {
            loginHelper.closeSoftKeyboardFromLoginRegistrationDialog(context)
        }
        isLoading.set(true)
        val mExceptionHandler =
            CoroutineExceptionHandler { _, e ->
                isLoading.set(false)
                LoggingHelper.e(this, "login: Failed to reset password.", e)
                LoggingHelper.trackException(e)
                Toast.makeText(context, R.string.error_general, Toast.LENGTH_LONG).show()
            }
        getPresenter().getScope().launch(mExceptionHandler) {
            val response: String =
                apiDataSource.resetPassword(context, email)
            isLoading.set(false)
            if (context is Activity && !context.isFinishing) {
                AlertDialog.Builder(context)
                    .setMessage(response)
                    .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                    .show()
            } else {
                Toast.makeText(context, response, Toast.LENGTH_LONG).show()
            }
            state.set(STATE_DEFAULT)
        }
    }

    /**
     * Works like onResetPasswordClicked but calls requestUsername. A blank email field shows the
     * error_no_username message.
     */
    fun onRequestUsernameClicked() {
        val context = getContext()
        if (context == null) {
            return
        }
        val email = email.get()
        if (email.isNullOrBlank()) {
            Toast.makeText(context, R.string.error_no_username, Toast.LENGTH_LONG).show()
            return
        }
        if (context is FragmentActivity) {
            loginHelper.closeSoftKeyboardFromLoginRegistrationDialog(context)
        }
        isLoading.set(true)
        val mExceptionHandler =
            CoroutineExceptionHandler { _, e ->
                isLoading.set(false)
                LoggingHelper.e(this, "login: Failed to request username.", e)
                LoggingHelper.trackException(e)
                Toast.makeText(context, R.string.error_general, Toast.LENGTH_LONG).show()
            }
        getPresenter().getScope().launch(mExceptionHandler) {
            val response: String =
                apiDataSource.requestUsername(context, email)
            isLoading.set(false)
            if (context is Activity && !context.isFinishing) {
                AlertDialog.Builder(context)
                    .setMessage(response)
                    .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                    .show()
            } else {
                Toast.makeText(context, response, Toast.LENGTH_LONG).show()
            }
            state.set(STATE_DEFAULT)
        }
    }

    /**
     * The username must be non-blank and the password non-empty. Both are then trimmed of
     * characters up to the space character at each end, so " alice\t" becomes "alice". Only an
     * MVPActivity context goes on, and it is cast to FragmentActivity for closing the keyboard.
     */
    fun onLoginClicked() {
        val context = getContext()
        if (context == null) {
            return
        }
        val username = username.get()
        val password = password.get()
        if (username.isNullOrBlank()) {
            Toast.makeText(context, R.string.error_no_username, Toast.LENGTH_LONG).show()
            return
        }
        if (password.isNullOrEmpty()) {
            Toast.makeText(context, R.string.error_no_password, Toast.LENGTH_LONG).show()
            return
        }
        if (context is MVPActivity) {
            loginHelper.closeSoftKeyboardFromLoginRegistrationDialog(context as FragmentActivity)
            isLoading.set(true)
            loginHelper.login(context, getPresenter(), username.trim { it <= ' ' }, password.trim { it <= ' ' },
                    object : LoginHelper.ILoginCallback {
                        // On success, audio data is preloaded before the login handling; isLoading
                        // is cleared afterwards in both cases.
                        override fun onLoginResult(success: Boolean) {
                            if (success) {
                                audioPlayerManager.preloadAudioDataForAndroidAuto(true)
                                handleSuccessfulLogin()
                            }
                            isLoading.set(false)
                        }
                    })
        }
    }

    /**
     * Tracks the login, then chooses by embedding. Inside MyTopics the fields and that presenter
     * are refreshed and nothing is dismissed. Otherwise the dialog is dismissed, and when a check
     * callback exists and the user has no pur subscription, a dialog that cannot be cancelled runs
     * the callback on OK.
     */
    private fun handleSuccessfulLogin() {
        localyticsHelper.trackEvent("Localytics Logged In", getLocalyticsAttributes())
        trackLoginAction()
        if (myTopicsPresenter != null) {
            update()
        } else {
            dismiss()
            if (checkPurSubscriptionAfterLogin != null && !userPreferences.hasPurSubscription()) {
                getContext()?.let { context: Context ->
                    AlertDialog.Builder(context)
                        .setMessage(R.string.pur_abo_not_found)
                        .setPositiveButton(R.string.ok) { _, _ -> checkPurSubscriptionAfterLogin() }
                        .setCancelable(false)
                        .show()
                }
            }
        }
    }

    /**
     * The registration-wall source gets its own Adobe submit event. Switching to login afterwards
     * also fires the login-screen tracking from onChangeStateToLogin.
     */
    private fun handleSuccessfulRegistration() {
        if (source == SOURCE_REGISTRATION_WALL) {
            adobeTrackingHelper.trackRegistrationSubmitForRegistrationWall(
                article,
                registeringForNewsletter.get()
            )
        } else {
            adobeTrackingHelper.trackRegistrationSubmit(article, registeringForNewsletter.get())
        }
        localyticsHelper.trackEvent("Localytics Registered", getLocalyticsAttributes())
        onChangeStateToLogin()
    }

    private fun update() {
        updateFields()
        myTopicsPresenter?.update()
    }

    /**
     * Reloads the login flag and username from userPreferences and clears the password.
     * loginIncentive is set only when the dialog is embedded in MyTopics.
     */
    fun updateFields() {
        isLoggedIn.set(userPreferences.isLoggedIn())
        username.set(userPreferences.getUserName())
        password.set("")
        if (myTopicsPresenter != null) {
            loginIncentive
                    .set(BaseFazApp.getInstance().getString(R.string.f9_login_incentive_b))
        }
    }

    /**
     * Done on the login password field starts a login, and Done on the forgot-password email
     * starts a reset. Done on the register password field only moves focus and does not register.
     * Returning true consumes the action; false leaves other actions to the default handling.
     */
    fun initializeKeyboardActions(profileLoginContainer: FragmentLoginRegisterDialogBinding) {
        profileLoginContainer
                .loginPassword
                .setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        onLoginClicked()
                        return@setOnEditorActionListener true
                    }
                    false
                }
        profileLoginContainer
                .registerPassword
                .setOnEditorActionListener { textView: TextView, actionId: Int, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // Focus moves only when the field's context is a BaseActivity; Done is
                        // consumed in either case.
                        if (textView.context !== null && textView.context is BaseActivity) {
                            if (getContext() is FragmentActivity) {
                                loginHelper.closeSoftKeyboardFromLoginRegistrationDialog(
                                    getContext() as FragmentActivity
                                )
                            }
                            // Focus goes to the checkbox and the password focus is cleared. The
                            // second request puts focus back on the checkbox if clearing the
                            // password field moved it elsewhere.
                            profileLoginContainer
                                    .registerNewsletterCheckbox
                                    .requestFocus()
                            profileLoginContainer
                                    .registerPassword
                                    .clearFocus()
                            profileLoginContainer
                                    .registerNewsletterCheckbox
                                    .requestFocus()
                        }
                        return@setOnEditorActionListener true
                    }
                    false
                }
        profileLoginContainer
                .passwordForgottenEmail
                .setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        onResetPasswordClicked()
                        return@setOnEditorActionListener true
                    }
                    false
                }
    }

    /**
     * API 24 and above use FROM_HTML_MODE_LEGACY, and older versions use the deprecated
     * one-argument overload. Both results are cast to Spannable.
     */
    private fun createSpannable(source: String): Spannable {
        val spannable: Spannable
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spannable = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY) as Spannable
        } else {
            @Suppress("DEPRECATION")
            spannable = Html.fromHtml(source) as Spannable
        }
        return spannable
    }

    /**
     * Calls dismissDialog with the nullable context and, when that context is a FragmentActivity,
     * calls it again with the cast activity.
     */
    private fun dismiss() {
        registerHelper.dismissDialog(getContext())
        if (getContext() is FragmentActivity) {
            registerHelper.dismissDialog(getContext() as FragmentActivity)
        }
    }

    /**
     * Only the logging-in and registering states produce an event; every other state records
     * nothing.
     */
    private fun trackStateUsingLocalytics() {
        when (state.get()) {
            STATE_LOGGING_IN -> localyticsHelper.trackEvent("Login Screen Viewed", getLocalyticsAttributes())
            STATE_REGISTERING -> localyticsHelper.trackEvent("Registration Started", getLocalyticsAttributes())
        }
    }

    /**
     * Every Localytics event from this presenter carries just the "Source" attribute.
     */
    private fun getLocalyticsAttributes(): Map<String, String> {
        return mutableMapOf(
            "Source" to getSourceValue()
        )
    }

    /**
     * Each label is sent as written. Source 14 gives "audio" and source 9 gives "Audio", and
     * unknown values fall back to "Profil".
     */
    private fun getSourceValue(): String {
        return when (source) {
            SOURCE_PROFILE -> "Profil"
            SOURCE_EXPLORE -> "Entdecken"
            SOURCE_PAYWALL -> "Paywall"
            SOURCE_MENU -> "Menu"
            SOURCE_ONBOARDING -> "Onboarding"
            SOURCE_BOOKMARKS -> "Merken"
            SOURCE_RECOMMENDATIONS -> "Empfehlungen"
            SOURCE_CONFIRM_EMAIL -> "Email Validierung"
            SOURCE_LOCALYTICS -> "Localytics Deeplink"
            SOURCE_AUDIO_PLAYER -> "Audio"
            SOURCE_SNACKS_WIDGET -> "Snacks-widget"
            SOURCE_SNACKS_FILTER_SETTINGS -> "Snacks_settings"
            SOURCE_SNACKS_FOLLOW_AUTHORS -> "follow author article"
            SOURCE_SNACKS_FOLLOW_TOPICS -> "follow_topics_article"
            SOURCE_AUDIO_PAYWALL -> "audio"
            SOURCE_REVALIDATION_LOGIN -> "revalidation"
            SOURCE_REGISTRATION_WALL -> "RegWall"
            else -> "Profil"
        }
    }

    /**
     * For an article-related source with an article, the page is tracked with that article and its
     * title. Otherwise no article is passed. Example: source 0 and "login" give trackPage(null,
     * "login", "sonstige", "Mein FAZ.NET Login").
     */
    private fun trackRegisterLoginScreen(pageName: String) {
        if (isArticleRelated() && article != null) {
            adobeTrackingHelper.trackPage(
                article,
                pageName,
                "sonstige",
                article.title
            )
        } else {
            val screenName = when {
                pageName == "login" -> "Mein FAZ.NET Login"
                else -> "sonstige"
            }
            adobeTrackingHelper.trackPage(
                null,
                pageName,
                "sonstige",
                screenName
            )
        }
    }

    /**
     * Only the paywall, bookmark and audio-player sources count as article-related.
     */
    private fun isArticleRelated() = source == SOURCE_PAYWALL || source == SOURCE_BOOKMARKS || source == SOURCE_AUDIO_PLAYER

    /**
     * Registration wall, paywall and onboarding each have a dedicated Adobe login event; every
     * other source uses the general login event.
     */
    private fun trackLoginAction() {
        when (source) {
            SOURCE_REGISTRATION_WALL -> adobeTrackingHelper.trackRegistrationWallLogin(
                article
            )
            SOURCE_PAYWALL -> adobeTrackingHelper.trackPaywallLogin(article)
            SOURCE_ONBOARDING -> adobeTrackingHelper.trackOnboardingLogin()
            else -> trackAdobeGeneralLogin(article)
        }
    }

    /**
     * With an article, the page name is its Adobe page name or, if that is null, its id. Without
     * an article it is the source label from getSourceValue.
     */
    private fun trackAdobeGeneralLogin(article: Article?) {
        val trackedPageName = if (article != null) {
            article.adobeData?.page?.name ?: article.id
        } else {
            getSourceValue()
        }
        adobeTrackingHelper.trackGeneralLogin(article, trackedPageName)
    }

    // Prefers the embedding MyTopics presenter when there is one
    private fun getPresenter(): BasePresenter = myTopicsPresenter ?: this

    /**
     * Falls back to the MyTopics presenter's context when this presenter has none, so the toasts
     * and dialogs can still reach a context while embedded.
     */
    override fun getContext(): Context? {
        return super.getContext() ?: myTopicsPresenter?.getContext()
    }
}
