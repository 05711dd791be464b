/*
 * Sends app log calls to a shared logger, opens URLs in the web view screen, and passes exceptions
 * on to the crash reporter. Each logging helper first sets the logger's thread tag, taken from the
 * caller's class name or a fixed string, and only then writes the message. recordException logs
 * through logDebug before it decides whether to report.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.net.UnknownHostException;
import java.util.Collections;
import java.util.Map;

import net.synevio.components.screens.webview.WebViewActivity;

public final class AppLogger3 implements DisposableResource {
    public static final AppLogger3 INSTANCE;

    static {
        INSTANCE = new AppLogger3();
    }

    public static void logDebug(AppLogger3 logger, Object source, String message) {
        // Calling getClass on a null source throws NullPointerException here, before the logger is
        // touched.
        source.getClass();
        LoggerHolder.logger.setThreadTag(source.getClass().getSimpleName());
        LoggerHolder.logger.logInfo(message);
    }

    public void showUrl(Activity activity, String url, boolean addMiddlewareAuth, String toolbarTitle) {
        activity.getClass();
        url.getClass();
        LoggerHolder.logger.setThreadTag(AppLogger3.class.getSimpleName());
        LoggerHolder.logger.logInfo("showUrl: ".concat(url));
        // The URL, the middleware flag and the title reach the web view screen as intent extras
        // under these keys.
        Intent intent = new Intent(activity, (Class<?>) WebViewActivity.class);
        intent.putExtra("arg.url", url);
        intent.putExtra("arg.add.middleware.auth", addMiddlewareAuth);
        intent.putExtra("arg.toolbar.title", toolbarTitle);
        activity.startActivity(intent);
    }

    public static void launchWebView(Activity activity, String url, String toolbarTitle, int flags) {
        // When bit 8 of flags is set, the title is dropped and the screen opens without one; the
        // middleware flag is always false on this path.
        if ((flags & 8) != 0) {
            toolbarTitle = null;
        }
        WebViewActivity.Companion.showUrl(activity, url, false, toolbarTitle);
    }

    public static void logInfo(RessortViewModel source, String message) {
        LoggerHolder.logger.setThreadTag(RessortViewModel.class.getSimpleName());
        LoggerHolder.logger.logDebug(message);
    }

    public static void logException(Object source, String tag, Exception exception) {
        source.getClass();
        LoggerHolder.logger.setThreadTag(source.getClass().getSimpleName());
        LoggerHolder.logger.logException(exception, tag);
    }

    public static void logThrowable(Throwable throwable, String tag, String message) {
        LoggerHolder.logger.setThreadTag(tag);
        LoggerHolder.logger.logError(throwable, message);
    }

    public static void logErrorWithThrowable(Object source, String tag, Throwable throwable) {
        source.getClass();
        LoggerHolder.logger.setThreadTag(source.getClass().getSimpleName());
        LoggerHolder.logger.logError(throwable, tag);
    }

    public static void logWidgetError(String message) {
        LoggerHolder.logger.setThreadTag("ListWidget");
        // No throwable is passed here, only the message under the fixed widget tag.
        LoggerHolder.logger.logException(null, message);
    }

    public void recordException(Throwable throwable) {
        throwable.getClass();
        logDebug(this, this, "trackException: throwable = " + throwable);
        // Host lookup failures stop after the debug log and are never sent to the crash reporter.
        boolean isNetworkError = throwable instanceof UnknownHostException;
        if (!isNetworkError) {
            CrashlyticsComponent component = (CrashlyticsComponent) AppOptions.getInstance().get(CrashlyticsComponent.class);
            // The reporter is fetched from the app options on each call; when it is absent, the
            // exception is dropped and only a note is logged.
            if (component != null) {
                CrashReporter reporter = component.reporter;
                Map attributes = Collections.EMPTY_MAP;
                ((CrashWorker) reporter.workers.common).submit(new RecordExceptionTask(reporter, throwable));
            } else {
                ErrorLogger2.logMessage("FirebaseCrashlytics component is not present.");
            }
        }
    }
}
