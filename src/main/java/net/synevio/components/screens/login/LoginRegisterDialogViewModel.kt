/*
 * Drives a login and registration dialog through four views (login, registration, registration
 * pending, forgotten password), held in a state flow that is exposed read-only. The text fields
 * are two-way flows: eMail, login, password and the newsletter flag. On creation it loads the
 * optional article, switches to the pending view for registered but unconfirmed users, and
 * prefills the login name. Button handlers read the field flows, validate them, set isLoading, and
 * hand off to LoginHelper, RegisterHelper or ApiDataSource. On success they fire tracking events
 * and either refresh the fields or dismiss the dialog. Two config flows are eagerly turned into
 * spannable checkbox labels.
 */
package net.synevio.components.screens.login

import android.app.AlertDialog
import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.databinding.FragmentLoginRegisterDialogBinding
import net.synevio.components.entities.article.Article
import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.RegisterHelper
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.network.ApiDataSource
import net.synevio.components.screens.main.BaseMainActivity
import net.synevio.components.tracking.adjust.AdjustTrackingHelper
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.SourcePointHelper
import net.synevio.components.util.html.HtmlHelper
import net.synevio.components.util.html.HtmlTagHandler

/**
 * usedAsIncludedInLayout picks what a successful login does: refresh the fields in place when
 * true, dismiss the dialog when false. data supplies the source, articleId, prefilledName and
 * checkPurSubscription.
 */
class LoginRegisterDialogViewModel(
  private val data: LoginRegisterData,
  private val usedAsIncludedInLayout: Boolean,
  val htmlTagHandler: HtmlTagHandler,
  private val apiDataSource: ApiDataSource,
  private val newsRepository: NewsRepository,
  appConfigRepository: AppConfigRepository,
  private val loginHelper: LoginHelper,
  private val registerHelper: RegisterHelper,
  private val adobeTrackingHelper: AdobeTrackingHelper,
  private val adjustTrackingHelper: AdjustTrackingHelper,
  private val sourcePointHelper: SourcePointHelper,
) : BaseViewModel() {

  /**
   * Fixed for the lifetime of the view model; every tracking branch and label below is chosen from
   * it.
   */
  private val source = data.source // Extract source for easier access in when statements
  /**
   * Cache filled lazily by setAndGetArticle. Tracking methods read it directly and pass null until
   * a load has succeeded.
   */
  private var article: Article.Full? = null

  /**
   * State of this dialog. Contains the part of the dialog which is currently displayed to the user (@see [ViewState]).
   */
  private val _state = MutableStateFlow(ViewState.LOGIN)
  val state = _state.asStateFlow()

  /**
   * Bound to the input fields. onRegisterClicked copies eMail into login, so the login view shows
   * the address just used for registration.
   */
  val eMail = MutableStateFlow("")
  val login = MutableStateFlow("")
  val password = MutableStateFlow("")

  /**
   * Whether the newsletter checkbox has been set or not.
   */
  val registeringForNewsletter = MutableStateFlow(false)
  /**
   * Set to true before each network action and back to false in its result callback or exception
   * handler.
   */
  internal val _isLoading = MutableStateFlow(false)
  val isLoading = _isLoading.asStateFlow()

  /**
   * To hold the value, if this registration event was already tracked to adjust.
   */
  private var registrationStartTracked = false

  /**
   * Html part of the text which is shown next to the acceptance-checkbox as a {@link Spannable}.
   */
  val termsLabelHtmlSpan = appConfigRepository
    .termsOfUsageHtml
    .map {
      // Rebuilt each time termsOfUsageHtml emits. A null or blank config value falls back to the
      // bundled HTML string.
      val context = BaseFazApp.instance
      val rawHtml = context.getString(R.string.menu_registration_terms_privacy_acceptance_html)
      var text = if (!it.isNullOrBlank()) {
        it
      } else {
        // In the fallback, both placeholders become the configured base URL followed by the
        // resource path, e.g. base URL plus the terms suffix for placeholder_terms_url.
        val termsUrlSuffix = context.getString(R.string.url_terms_of_use)
        val privacyUrlSuffix = context.getString(R.string.url_privacy_declaration)
        rawHtml
          .replace("placeholder_terms_url", context.config.communication.getBaseUrl() + termsUrlSuffix)
          .replace("placeholder_privacy_url", context.config.communication.getBaseUrl() + privacyUrlSuffix)
      }
      // The text is prepared for htmlTagHandler before Html.fromHtml parses it. The cast assumes
      // fromHtml returns a SpannableStringBuilder, which removeTrailingSpaces needs.
      text = htmlTagHandler.prepareStringForTagHandler(text)
      HtmlHelper.removeTrailingSpaces(createSpannable(text) as SpannableStringBuilder)
    }
    .stateIn(
      scope = viewModelScope,
      started = SharingStarted.Eagerly,
      initialValue = null,
    )

  /**
   * Html text of the newsletter label as a {@link Spannable}.
   */
  val newsletterLabelHtmlSpan = appConfigRepository
    .newsletterHtml
    .map {
      // Same fallback rule as the terms label, but the bundled text has no placeholders and
      // underlines are stripped after the trailing spaces.
      var text = if (!it.isNullOrBlank()) {
        it
      } else {
        val rawHtml = BaseFazApp.instance.getString(R.string.newsletter_confirmation_text)
        rawHtml
      }
      text = htmlTagHandler.prepareStringForTagHandler(text)
      val spannable = HtmlHelper.removeTrailingSpaces(createSpannable(text) as SpannableStringBuilder)
      HtmlHelper.removeUnderlines(spannable)
    }
    .stateIn(
      scope = viewModelScope,
      started = SharingStarted.Eagerly,
      initialValue = null,
    )

  init {
    // prefill fields if available
    viewModelScope.launch {
      // Loading the article first lets later screen and login tracking reuse the cached value.
      setAndGetArticle()
      val isRegistered = userStateRepository.isRegistered().first()
      val emailConfirmed = userStateRepository.getEmailConfirmed().first()
      // Only an unchanged LOGIN state is switched, so a view the user opened before these flows
      // answered is not overridden.
      if (isRegistered &&
        !emailConfirmed &&
        state.value == ViewState.LOGIN
      ) {
        _state.update { ViewState.REGISTRATION_PENDING }
      }
      // A non-blank prefilledName wins. A blank one counts as absent and falls through to the
      // stored user name, then to empty: prefilledName "  " with stored name "max" gives "max".
      login.update { data.prefilledName?.ifBlank { null } ?: userStateRepository.getUserName().first() ?: "" }
    }
  }

  /**
   * Set the state to {@code ViewState#REGISTRATION}.
   */
  fun changeStateToRegistration() {
    _state.update { ViewState.REGISTRATION }
    // The state is set before tracking starts; the page name string is passed as-is to the page
    // tracker.
    trackRegisterLoginScreen("register")
  }

  fun changeStateToRegistrationPending() {
    _state.update { ViewState.REGISTRATION_PENDING }
  }

  /**
   * Reset the state to {@code ViewState#LOGIN}.
   */
  fun changeStateToLogin() {
    _state.update { ViewState.LOGIN }
    trackRegisterLoginScreen("login")
  }

  fun onChangeStateToPasswordForgotten() {
    _state.update { ViewState.FORGOT_PASSWORD }
    trackRegisterLoginScreen("reset_passwort")
  }

  /**
   * Does nothing when no activity is current. The keyboard is closed before the request so the
   * confirmation dialog or toast is not covered.
   */
  fun onResendValidationEmail() {
    val activity = BaseFazApp.currentActivity?.get() ?: return
    loginHelper.closeSoftKeyboardFromLoginRegistrationDialog(activity)

    // Catches any exception from the launched block: clears loading, logs and reports it, and
    // shows a connection-error toast on the captured activity.
    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
      _isLoading.value = false
      LoggingHelper.e(this, "onResendValidationEmail: Failed to resend validation email", exception)
      LoggingHelper.trackException(exception)

      Toast
        .makeText(activity, R.string.error_connection, Toast.LENGTH_LONG)
        .show()
    }

    viewModelScope.launch(exceptionHandler) {
      // The resend targets the stored registered account; a null or empty account ends the
      // coroutine without a message.
      val registeredAccount = userStateRepository.getRegisteredAccount().first()
      if (registeredAccount.isNullOrEmpty()) {
        return@launch
      }
      val resendResult = apiDataSource.resendConfirmationEmail(
        context = activity,
        name = registeredAccount,
      )
      _isLoading.value = false
      // An empty result string means success and shows a confirmation dialog, skipped if the
      // activity is finishing. Any other string is shown directly as the error text in a toast.
      when {
        resendResult.isEmpty() -> {
          if (!activity.isFinishing) {
            AlertDialog.Builder(activity)
              .setMessage(R.string.success_confirmation_email_resend)
              .setPositiveButton(R.string.common_ok) { dialogInterface, _ ->
                dialogInterface.dismiss()
              }
              .show()
          }
        }
        else -> {
          Toast.makeText(activity, resendResult, Toast.LENGTH_LONG).show()
        }
      }
    }
  }

  /**
   * Try to register with the given data and show appropriate messages on the result.
   */
  fun onRegisterClicked() {
    // A blank e-mail is rejected with a toast before any network call; the password is not checked
    // here.
    val activity = BaseFazApp.currentActivity?.get() ?: return
    if (eMail.value.isBlank()) {
      Toast
        .makeText(activity, R.string.error_no_email, Toast.LENGTH_LONG)
        .show()
      return
    }

    loginHelper.closeSoftKeyboardFromLoginRegistrationDialog(activity)

    // Loading is cleared in the callback whatever the outcome. Only success triggers tracking and
    // the switch to the pending view.
    _isLoading.value = true
    registerHelper.register(
      activity = activity,
      scope = viewModelScope,
      email = eMail.value,
      password = password.value,
      emailOptIn = registeringForNewsletter.value,
      privacyOptIn = true,
      callback = object : RegisterHelper.IRegisterCallback {
        override fun onRegisterResult(success: Boolean) {
          _isLoading.value = false
          if (success) {
            handleSuccessfulRegistration()
          }
        }
      },
    )
    // Runs whatever the registration outcome, so login holds the entered e-mail afterwards.
    login.update { eMail.value }
  }

  /**
   * Try to reset the password and handle the result.
   */
  fun onResetPasswordClicked() {
    // Same blank e-mail guard and keyboard handling as registration, but the request is launched
    // here with its own error handler.
    val activity = BaseFazApp.currentActivity?.get() ?: return
    if (eMail.value.isBlank()) {
      Toast
        .makeText(activity, R.string.error_no_email, Toast.LENGTH_LONG)
        .show()
      return
    }

    loginHelper.closeSoftKeyboardFromLoginRegistrationDialog(activity)

    _isLoading.value = true
    // On any exception: clears loading, logs and reports it, and shows a general-error toast.
    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
      _isLoading.value = false
      LoggingHelper.e(this, "login: Failed to reset password", exception)
      LoggingHelper.trackException(exception)

      Toast
        .makeText(activity, R.string.error_general, Toast.LENGTH_LONG)
        .show()
    }
    viewModelScope.launch(exceptionHandler) {
      val responseMessage = apiDataSource.resetPassword(activity, eMail.value)
      _isLoading.value = false

      // The server's message is shown in a dialog while the activity is alive; otherwise it falls
      // back to a toast.
      if (!activity.isFinishing) {
        AlertDialog.Builder(activity)
          .setMessage(responseMessage)
          .setPositiveButton(R.string.common_ok) { dialogInterface, _ ->
            dialogInterface.dismiss()
          }
          .show()
      } else {
        Toast.makeText(activity, responseMessage, Toast.LENGTH_LONG).show()
      }
    }
  }

  /**
   * Try to log in with the given account data.
   */
  fun onLoginClicked() {
    // A blank user name and an empty password are each rejected with their own toast. Trimming
    // happens only after these checks, when the values are passed to LoginHelper.
    val activity = BaseFazApp.currentActivity?.get() ?: return
    val user = login.value
    if (user.isBlank()) {
      Toast
        .makeText(activity, R.string.error_no_username, Toast.LENGTH_LONG)
        .show()
      return
    }
    val pw = password.value
    if (pw.isEmpty()) {
      Toast
        .makeText(activity, R.string.error_no_password, Toast.LENGTH_LONG)
        .show()
      return
    }

    _isLoading.value = true
    loginHelper.login(
      activity,
      user.trim(),
      pw.trim(),
      object : LoginHelper.ILoginCallback {
        // Success handling runs before loading is cleared, so dismissing or refreshing starts
        // while the spinner is still set.
        override fun onLoginResult(success: Boolean) {
          if (success) {
            handleSuccessfulLogin(activity)
          }
          _isLoading.value = false
        }
      },
    )
  }

  /**
   * Fetches only while the cache is null. A null articleId or a null response leaves it null, so
   * the next call tries again.
   */
  private suspend fun setAndGetArticle(): Article.Full? {
    if (article == null) {
      article = data.articleId?.let { newsRepository.getArticleSuspend(it) }
    }
    return article
  }

  /**
   * Triggers all further necessary events after a successful login.
   */
  private fun handleSuccessfulLogin(context: Context) {
    // The reset is launched separately and not awaited; the tracking below runs without waiting
    // for it.
    viewModelScope.launch {
      sourcePointHelper.reset()
    }
    localyticsHelper.trackEvent(
      "Localytics Logged In",
      getLocalyticsAttributes(),
    )

    trackLoginAction()

    // short path if this is used inside the app
    if (usedAsIncludedInLayout) {
      update()
      return
    }

    // The subscription flag is read before dismissing. When checkPurSubscription is set and no
    // subscription exists, a non-cancelable alert is shown on the passed context.
    viewModelScope.launch {
      val hasPurSubscription = userStateRepository.hasPurSubscription().first()

      dismiss(context)
      if (data.checkPurSubscription && !hasPurSubscription) {
        AlertDialog.Builder(context)
          .setMessage(R.string.pur_abo_not_found)
          .setPositiveButton(R.string.common_ok) { _, _ ->
            val activity = BaseFazApp.currentActivity?.get()
            if (activity is BaseMainActivity<*>) {
              activity.showSourcepointDialog()
            }
          }
          .setCancelable(false)
          .show()
      }
    }
  }

  /**
   * Triggers all further necessary events after a successful registration.
   */
  private fun handleSuccessfulRegistration() {
    // Registration-wall sources get their own submit event and every other source shares the
    // generic one. The when names each source, so a new LoginTrackingSource must be placed here.
    when (source) {
      LoginTrackingSource.REGISTRATION_WALL -> {
        adobeTrackingHelper.trackRegistrationSubmitForRegistrationWall(
          article,
          registeringForNewsletter.value,
        )
      }
      LoginTrackingSource.UNKNOWN,
      LoginTrackingSource.PROFILE,
      LoginTrackingSource.EXPLORE,
      LoginTrackingSource.PAYWALL,
      LoginTrackingSource.MENU,
      LoginTrackingSource.BOOKMARKS,
      LoginTrackingSource.CONFIRM_EMAIL,
      LoginTrackingSource.LOCALYTICS,
      LoginTrackingSource.AUDIO_PLAYER,
      LoginTrackingSource.SNACKS_WIDGET,
      LoginTrackingSource.SNACKS_FILTER_SETTINGS,
      LoginTrackingSource.SNACKS_FOLLOW_AUTHORS,
      LoginTrackingSource.SNACKS_FOLLOW_TOPICS,
      LoginTrackingSource.AUDIO_PAYWALL,
      LoginTrackingSource.REVALIDATION_LOGIN,
      LoginTrackingSource.SUMMARY,
      LoginTrackingSource.GIFT,
      -> {
        adobeTrackingHelper.trackRegistrationSubmit(
          article,
          registeringForNewsletter.value,
        )
      }
    }
    localyticsHelper.trackEvent(
      "Localytics Registered",
      getLocalyticsAttributes(),
    )

    // Ends in REGISTRATION_PENDING, the same state init chooses for registered but unconfirmed
    // users.
    changeStateToRegistrationPending()
  }

  /**
   * Update all changeable data without reinitializing the Dialog.
   */
  fun update() {
    // The user name is reloaded asynchronously, while the password is cleared at once.
    viewModelScope.launch {
      login.update {
        userStateRepository.getUserName().first() ?: ""
      }
    }
    password.update { "" }
  }

  fun initializeKeyboardActions(profileLoginContainer: FragmentLoginRegisterDialogBinding) {
    // Done on the login password submits the login and consumes the action; other actions return
    // false for default handling.
    profileLoginContainer.loginView.loginPassword.setOnEditorActionListener { _, actionId, _ ->
      @Suppress("LiftReturnOrAssignment")
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        onLoginClicked()
        return@setOnEditorActionListener true
      } else {
        return@setOnEditorActionListener false
      }
    }

    // Done moves focus from the password to the newsletter checkbox instead of submitting.
    // Returning false lets the default action handling still run.
    profileLoginContainer.registrationView.registerPassword.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        profileLoginContainer.registrationView.registerPassword.clearFocus()
        profileLoginContainer.registrationView.registerNewsletterCheckbox.requestFocus()
      }
      return@setOnEditorActionListener false
    }

    // Done in the forgotten-password field submits the reset and consumes the action.
    profileLoginContainer.resetPasswordView.passwordForgottenEmail.setOnEditorActionListener { _, actionId, _ ->
      @Suppress("LiftReturnOrAssignment")
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        onResetPasswordClicked()
        return@setOnEditorActionListener true
      } else {
        return@setOnEditorActionListener false
      }
    }

    // One watcher instance is shared by the mail and password fields, so typing in either counts
    // as the start of registration.
    profileLoginContainer.registrationView.registerMail.addTextChangedListener(registrationTextWatcher)
    profileLoginContainer.registrationView.registerPassword.addTextChangedListener(registrationTextWatcher)
  }

  /**
   * Fires the registration-start event on the first text change in either field. The flag is never
   * reset, so it fires at most once per view model.
   */
  private val registrationTextWatcher = object : TextWatcher {
    override fun afterTextChanged(p0: Editable?) {
      if (!registrationStartTracked) {
        adjustTrackingHelper.trackRegistrationStart()
        registrationStartTracked = true
      }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
  }

  //region HELPERS

  internal fun createSpannable(source: String): Spannable {
    // Legacy mode separates block elements with blank lines; the result is cast to Spannable for
    // the label helpers.
    return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY) as Spannable
  }

  /**
   * Dismiss the dialog.
   */
  private fun dismiss(context: Context) {
    registerHelper.dismissDialog(context)
    if (context is FragmentActivity) {
      registerHelper.dismissDialog(context)
    }
  }

  /**
   * Log an event which belongs to the current state, to Localytics.
   */
  fun trackStateUsingLocalytics() {
    // Only REGISTRATION and LOGIN send an event; the other two states are listed so that the when
    // covers every state.
    when (state.value) {
      ViewState.REGISTRATION -> localyticsHelper.trackEvent(
        "Registration Started",
        getLocalyticsAttributes(),
      )
      ViewState.LOGIN -> localyticsHelper.trackEvent(
        "Login Screen Viewed",
        getLocalyticsAttributes(),
      )
      ViewState.FORGOT_PASSWORD, ViewState.REGISTRATION_PENDING -> {
        // no localytic event necessary
      }
    }
  }

  /**
   * Returns a map with a single Source entry, or an empty map for UNKNOWN, the only source without
   * a label.
   */
  private fun getLocalyticsAttributes(): MutableMap<String, String> {
    val sourceValue = getSourceValue()
    return if (sourceValue != null) {
      mutableMapOf(Pair("Source", sourceValue))
    } else {
      mutableMapOf()
    }
  }

  /**
   * Maps each source to a fixed tracking label; only UNKNOWN yields null.
   */
  private fun getSourceValue(): String? {
    return when (source) {
      LoginTrackingSource.REGISTRATION_WALL -> "RegWall"
      LoginTrackingSource.PROFILE -> "Profil"
      LoginTrackingSource.EXPLORE -> "Entdecken"
      LoginTrackingSource.PAYWALL -> "Paywall"
      LoginTrackingSource.MENU -> "Menu"
      LoginTrackingSource.BOOKMARKS -> "Merken"
      LoginTrackingSource.CONFIRM_EMAIL -> "Email Validierung"
      LoginTrackingSource.LOCALYTICS -> "Localytics Deeplink"
      LoginTrackingSource.AUDIO_PLAYER -> "Audio"
      LoginTrackingSource.SNACKS_WIDGET -> "Snacks-widget"
      LoginTrackingSource.SNACKS_FILTER_SETTINGS -> "Snacks_settings"
      LoginTrackingSource.SNACKS_FOLLOW_AUTHORS -> "follow author article"
      LoginTrackingSource.SNACKS_FOLLOW_TOPICS -> "follow_topics_article"
      LoginTrackingSource.AUDIO_PAYWALL -> "audio"
      LoginTrackingSource.REVALIDATION_LOGIN -> "revalidation"
      LoginTrackingSource.SUMMARY -> "Zusammenfassung"
      LoginTrackingSource.GIFT -> "Gift Shared"
      LoginTrackingSource.UNKNOWN -> null
    }
  }

  /**
   * Tracks the visibility of the registration or login page.
   */
  private fun trackRegisterLoginScreen(pageName: String) {
    viewModelScope.launch {
      // Try to fetch article only if this is an article-related login (and only if we did not fetch it already)
      val article = if (isArticleRelated()) {
        setAndGetArticle()
      } else {
        null
      }
      // If the fetch returned null, app-level tracking is used instead. For example, PAYWALL with
      // no articleId tracks trackPage(null, "login", "sonstige", "Mein FAZ.NET Login") for the
      // login page, and "sonstige" as the last argument for other pages.
      if (isArticleRelated() && article != null) {
        // article related tracking
        val articleTitle = article.title
        adobeTrackingHelper.trackPage(article, pageName, "sonstige", articleTitle)
      } else {
        // just app tracking (also when the login is article related, but the fetch did not work)
        val additionalTags = if (pageName == "login") "Mein FAZ.NET Login" else "sonstige"
        adobeTrackingHelper.trackPage(null, pageName, "sonstige", additionalTags)
      }
    }
  }

  /**
   * If this is true, the tracking should be sent out dependent on the the login source.
   */
  private fun isArticleRelated() = when (source) {
    // Every source is listed explicitly, so the when stays exhaustive. True is returned only for
    // PAYWALL, BOOKMARKS, AUDIO_PLAYER, SUMMARY and GIFT.
    LoginTrackingSource.REGISTRATION_WALL,
    LoginTrackingSource.PROFILE,
    LoginTrackingSource.EXPLORE,
    LoginTrackingSource.MENU,
    LoginTrackingSource.CONFIRM_EMAIL,
    LoginTrackingSource.SNACKS_WIDGET,
    LoginTrackingSource.SNACKS_FILTER_SETTINGS,
    LoginTrackingSource.LOCALYTICS,
    LoginTrackingSource.SNACKS_FOLLOW_AUTHORS,
    LoginTrackingSource.SNACKS_FOLLOW_TOPICS,
    LoginTrackingSource.AUDIO_PAYWALL,
    LoginTrackingSource.REVALIDATION_LOGIN,
    LoginTrackingSource.UNKNOWN,
    -> false
    LoginTrackingSource.PAYWALL,
    LoginTrackingSource.BOOKMARKS,
    LoginTrackingSource.AUDIO_PLAYER,
    LoginTrackingSource.SUMMARY,
    LoginTrackingSource.GIFT,
    -> true
  }

  /**
   * Tracks the login action.
   */
  private fun trackLoginAction() {
    // There are three branches: registration-wall login, paywall login, and a general login for
    // all other sources. Each passes the cached article, which may still be null.
    when (source) {
      LoginTrackingSource.REGISTRATION_WALL -> {
        adobeTrackingHelper.trackRegistrationWallLogin(
          article,
        )
      }
      LoginTrackingSource.UNKNOWN,
      LoginTrackingSource.PROFILE,
      LoginTrackingSource.EXPLORE,
      LoginTrackingSource.MENU,
      LoginTrackingSource.BOOKMARKS,
      LoginTrackingSource.CONFIRM_EMAIL,
      LoginTrackingSource.LOCALYTICS,
      LoginTrackingSource.AUDIO_PLAYER,
      LoginTrackingSource.SNACKS_WIDGET,
      LoginTrackingSource.SNACKS_FILTER_SETTINGS,
      LoginTrackingSource.SNACKS_FOLLOW_AUTHORS,
      LoginTrackingSource.SNACKS_FOLLOW_TOPICS,
      LoginTrackingSource.AUDIO_PAYWALL,
      LoginTrackingSource.REVALIDATION_LOGIN,
      LoginTrackingSource.SUMMARY,
      LoginTrackingSource.GIFT,
      -> {
        trackAdobeGeneralLogin(article)
      }
      LoginTrackingSource.PAYWALL -> {
        adobeTrackingHelper.trackPaywallLogin(
          article,
        )
      }
    }
  }

  private fun trackAdobeGeneralLogin(article: Article.Full?) {
    // With an article, the tracked identifier is the page name from its tracking data, falling
    // back to the article id. Without one it is the source label, or "n/a" for UNKNOWN.
    val articleIdOrPage = if (article != null) {
      article.trackingData?.adobeData?.page?.name
        ?: article.id
    } else {
      getSourceValue() ?: "n/a"
    }

    adobeTrackingHelper.trackGeneralLogin(
      article = article,
      pageOrArticleId = articleIdOrPage,
    )
  }

  //endregion
}
