/*
 * Turns an article id or deep link into an article id through LoadingViewModel, then hands off to
 * SingleArticleActivity and closes. The id or link and the share token travel as intent extras.
 * The view model receives the id or link plus a callback that finishes this activity. Once the
 * layout is set, onCreate watches the view model's loading result: a success opens the article
 * with the share token from the launching intent, an error shows a long toast, and both cases
 * finish this activity.
 */
package net.synevio.components.screens.articledetail.loading;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.FlowLiveDataConversions;

import net.synevio.FAZ.R;
import net.synevio.components.logic.models.AppResult;
import net.synevio.components.screens.articledetail.SingleArticleActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.parameter.ParametersHolderKt;

public final class LoadingActivity extends ComponentActivity {

	/**
	 * Resolved on first access through Koin against this activity's view model store, so a
	 * configuration change reuses the same instance.
	 */
	public final Lazy<LoadingViewModel> viewModel;

	/**
	 * Loads the article (an id or a deep link) and then shows it; the share token is handed on to
	 * the article screen.
	 */
	public static void show(Activity activity, String articleIdOrDeeplink, String plusShareToken) {
		Intent intent = new Intent(activity, LoadingActivity.class);
		intent.putExtra("arg.article.id", articleIdOrDeeplink);
		intent.putExtra("arg.received.share.token", plusShareToken);
		activity.startActivity(intent);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_loading);
		// The flow is wrapped as LiveData observed with this activity as owner, so results arrive
		// only while it is at least started. Results that are neither Success nor Error are
		// ignored, leaving the loading layout on screen.
		FlowLiveDataConversions.asLiveData(viewModel.getValue().getLoadingResult()).observe(this, result -> {
			if (result instanceof AppResult.Success) {
				// The success payload is cast to String and used as the resolved article id.
				String articleId = (String) ((AppResult.Success<?>) result).getData();
				String shareToken = getIntent().getStringExtra("arg.received.share.token");
				SingleArticleActivity.Companion.show(this, articleId, shareToken);
				finish();
			} else if (result instanceof AppResult.Error) {
				Toast.makeText(this, R.string.loading_failed_article, Toast.LENGTH_LONG).show();
				finish();
			}
		});
	}

	public LoadingActivity() {
		// Only read on the main thread, hence no locking. The parameters lambda runs when the view
		// model is first created, so getIntent() returns the launching intent; the second
		// parameter lets the view model close this screen.
		viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> GetViewModelKt.lazyResolveViewModel(
				JvmClassMappingKt.getKotlinClass(LoadingViewModel.class), this::getViewModelStore, null,
				this::getDefaultViewModelCreationExtras, null, AndroidKoinScopeExtKt.getKoinScope(this),
				() -> ParametersHolderKt.parametersOf(getIntent().getStringExtra("arg.article.id"),
						(kotlin.jvm.functions.Function0<Unit>) () -> {
							finish();
							return Unit.INSTANCE;
						})).getValue());
	}
}
