/*
 * Shows the simple notification settings as a RecyclerView of channel switches below a hint about
 * system-level blocking. SimpleNotificationsViewModel comes from a ViewModelProvider backed by
 * Koin. Switch changes go to changeChannelSubscription, and the item list flows back to the
 * adapter. onResume reports whether the system currently allows the app's notifications, and the
 * hint's visibility follows that value.
 */
package net.synevio.components.screens.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.view.ViewKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import net.synevio.FAZ.R;
import net.synevio.components.base.BaseActivity;
import net.synevio.components.base.BasePresenter;
import net.synevio.components.util.StateKt;

import org.koin.java.KoinJavaComponent;

/**
 * The two Firebase push switches (breaking and important news) of the simple notification
 * settings, with a hint while the system blocks the app's notifications.
 */
public final class SimpleNotificationsActivity extends BaseActivity<BasePresenter> {

	public final Lazy<ViewModelProvider> viewModelLazy;
	public final Lazy<SimpleNotificationsViewModel> stateLazy;

	public static void show(Activity activity) {
		activity.startActivity(new Intent(activity, SimpleNotificationsActivity.class));
	}

	@Override
	protected BasePresenter createPresenter() {
		return new BasePresenter();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_simple_notifications);
		// First access creates or reuses the view model; later calls to stateLazy return the same
		// instance.
		SimpleNotificationsViewModel viewModel = stateLazy.getValue();
		View root = findViewById(R.id.simpleNotificationsRoot);
		// consumeInsets hands the window insets to this block, which pads the root so the content
		// stays clear of the system bars.
		consumeInsets(root, insets -> {
			root.setPadding(insets.left, insets.top, insets.right, insets.bottom);
			return Unit.INSTANCE;
		});
		findViewById(R.id.closeButton).setOnClickListener(v -> finish());
		View hint = findViewById(R.id.systemNotificationsHint);
		// The hint is visible exactly while system notifications are disabled.
		viewModel.isSystemNotificationEnabled().observe(this, enabled -> ViewKt.setVisible(hint, !enabled));
		// Each toggle sends the new checked state and the toggled item to the view model.
		SimpleNotificationItemsAdapter adapter = new SimpleNotificationItemsAdapter(this, (checked, item) -> {
			viewModel.changeChannelSubscription(checked, item);
			return Unit.INSTANCE;
		});
		RecyclerView recyclerView = findViewById(R.id.recyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(adapter);
		StateKt.observe(this, viewModel.getItems(), items -> {
			adapter.submitList(items);
			return Unit.INSTANCE;
		});
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Re-read on every resume, because the user may change the system setting elsewhere and
		// come back.
		stateLazy.getValue().setSystemNotificationEnabled(NotificationManagerCompat.from(this).areNotificationsEnabled());
	}

	public SimpleNotificationsActivity() {
		viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> new ViewModelProvider(this, new ViewModelProvider.Factory() {
			@Override
			@SuppressWarnings("unchecked")
			public <T extends ViewModel> T create(Class<T> modelClass) {
				// Any requested class is fetched from Koin, so the class must be declared there.
				return (T) KoinJavaComponent.get(modelClass);
			}
		}));
		stateLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> viewModelLazy.getValue().get(SimpleNotificationsViewModel.class));
	}
}
