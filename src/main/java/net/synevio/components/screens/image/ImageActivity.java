package net.synevio.components.screens.image;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import unnamed.ComposeContentSetter;
import unnamed.ComposeHost;
import unnamed.HasDefaultCreationExtras;
import unnamed.ImageContent;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.Modifier2;
import unnamed.StateHolder;
import unnamed.StateInitializer;
import unnamed.TaggedHolder2;
import unnamed.TaskLog;
import unnamed.TransformingFlow3;
import unnamed.ViewModelStoreOwner;
import unnamed.WindowControllerApi30;
import unnamed.WindowControllerApi35;
import unnamed.WindowControllerBase;

public final class ImageActivity extends HasDefaultCreationExtras implements ComposeHost, ViewModelStoreOwner {

	public final StateHolder composeDelegate;
	public final StateHolder registryHolder;
	public final Lazy stateLazy;
	@Override
	public final TransformingFlow3 getFlow() {
		return (TransformingFlow3)registryHolder.value;
	}

	@Override
	public final void attach(HasDefaultCreationExtras navigator, boolean enableSaveRestore) {
		// navigator must not be null; getClass() throws NullPointerException before the delegate
		// is touched.
		navigator.getClass();
		composeDelegate.attach(navigator, enableSaveRestore);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Unlike the other screens, which call ComposeHost.setup with false, this one attaches
		// with save and restore enabled.
		composeDelegate.attach(this, true);
		Window window = getWindow();
		// The content root is the view that the insets controller works against.
		View view = findViewById(android.R.id.content);
		TaggedHolder2 controllerCompat = new TaggedHolder2(view);
		TaskLog insetsControllerCompat;
		// One controller per platform range: 35 and up, 30 to 34, and below 30.
		if (Build.VERSION.SDK_INT >= 35) {
			insetsControllerCompat = new WindowControllerApi35(window, controllerCompat);
		} else if (Build.VERSION.SDK_INT >= 30) {
			insetsControllerCompat = new WindowControllerApi30(window, controllerCompat);
		} else {
			insetsControllerCompat = new WindowControllerBase(window, controllerCompat);
		}
		// The behavior is set before hide(), so it already applies when the bars are hidden.
		insetsControllerCompat.setBehavior(519);
		insetsControllerCompat.hide();
		ImageContent content = new ImageContent(this, (byte) 0);
		ComposeContentSetter.setContent(this, new Modifier2(251895918, content, true));
	}

	public ImageActivity() {
		composeDelegate = new StateHolder((byte) 0);
		registryHolder = new StateHolder((byte) 1);
		StateInitializer result = new StateInitializer(this, (byte) 10);
		stateLazy = LazyFactory.lazy(LazyMode.NONE, result);
	}
}
