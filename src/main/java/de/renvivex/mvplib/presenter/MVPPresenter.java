package de.renvivex.mvplib.presenter;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.BaseObservable;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import de.renvivex.mvplib.annotations.MVPIncludeToState;
import de.renvivex.mvplib.util.bundler.InstanceStateBundler;

/**
 * Base presenter. Its view (an MVPActivity, MVPFragment or MVPDialogFragment) creates it, hands it
 * the context and passes on its lifecycle. While it lives it receives the events that emitters
 * send to the interfaces it implements. Bindings observe it, as their layouts bind its fields.
 */
public class MVPPresenter extends BaseObservable {
    private WeakReference<Context> context;

    /**
     * Called by the view once the presenter has its context and restored state.
     */
    public void attach(Context context, Bundle savedState) {
        this.context = new WeakReference<>(context);
        onRestoreInstance(savedState);
        MVPEventEmitter.register(this);
        onPresenterCreated();
    }

    public Context getContext() {
        return context == null ? null : context.get();
    }

    public void onPresenterCreated() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        MVPEventEmitter.unregister(this);
        context = null;
    }

    /**
     * Saves the fields marked with {@link MVPIncludeToState}.
     */
    public void onSaveInstanceState(Bundle out) {
        if (out == null) return;
        for (Class<?> c = getClass(); c != MVPPresenter.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(MVPIncludeToState.class)) {
                    InstanceStateBundler.saveFieldToBundle(field, this, out);
                }
            }
        }
    }

    /**
     * Restores the fields marked with {@link MVPIncludeToState}; a null bundle leaves them as
     * they are.
     */
    public void onRestoreInstance(Bundle savedState) {
        if (savedState == null) return;
        for (Class<?> c = getClass(); c != MVPPresenter.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(MVPIncludeToState.class)) {
                    InstanceStateBundler.restoreFieldFromBundle(field, this, savedState);
                }
            }
        }
    }
}
