/*
 * Drives a home-screen stack widget. onUpdate gives each widget id a RemoteViews whose stack is
 * filled by StackWidgetService, whose items open the app's launch activity, and whose empty view
 * sends a refresh broadcast back to this provider. onReceive lets the platform dispatch first,
 * then asks the manager to reload collection data: for all ids on an update broadcast, or for one
 * id on the refresh action. The "appWidgetId" extra ties the service intent, the refresh intent
 * and the refresh handler together.
 */
package net.synevio.components.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.widget.RemoteViews;

import net.synevio.FAZ.R;

public final class StackWidgetProvider extends AppWidgetProvider {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Calling getClass on each argument throws a NullPointerException early if that argument
        // is null.
        context.getClass();
        intent.getClass();
        // This runs before the reload. For an update broadcast, the platform's dispatch to
        // onUpdate has therefore already pushed fresh views.
        super.onReceive(context, intent);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        appWidgetManager.getClass();

        String action = intent.getAction();
        if (action != null) {
            // The hash picks a case and equals confirms the exact action. An unknown or colliding
            // action ends in a plain return.
            switch (action.hashCode()) {
                case 1619576947:
                    if (action.equals("android.appwidget.action.APPWIDGET_UPDATE")) {
                        BaseBundle extras = intent.getExtras();
                        if (extras != null) {
                            int[] intArray = extras.getIntArray("appWidgetIds");
                            if (intArray != null) {
                                // Tells every listed widget's stack to refetch its items. With no
                                // extras or no id array, nothing is reloaded.
                                appWidgetManager.notifyAppWidgetViewDataChanged(intArray, R.id.stack_view);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                case 1951187747:
                    if (action.equals("arg.stack.widget.refresh.widget")) {
                        // Only the widget that sent the tap is reloaded. A missing extra yields id
                        // 0.
                        appWidgetManager.notifyAppWidgetViewDataChanged(intent.getIntExtra("appWidgetId", 0), R.id.stack_view);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] intArray) {
        context.getClass();
        appWidgetManager.getClass();
        intArray.getClass();

        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(packageName);
        // Without a launchable activity, no widget is updated and super.onUpdate is skipped as
        // well.
        if (launchIntentForPackage == null) {
            return;
        }

        // From API 31 a PendingIntent must state its mutability. It is made mutable so the item
        // fill-in intents can be merged into this template.
        int launchFlags = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        // Request code 0 means all widgets share one activity PendingIntent, which
        // FLAG_UPDATE_CURRENT refreshes in place.
        PendingIntent activity = PendingIntent.getActivity(context, 0, launchIntentForPackage, launchFlags);

        for (int appWidgetId : intArray) {
            Intent intent = new Intent(context, StackWidgetService.class);
            intent.putExtra("appWidgetId", appWidgetId);

            // Flag 1 is Intent.URI_INTENT_SCHEME. Copying this URI, extras included, into the data
            // makes each widget's service intent unequal under intent matching, which ignores
            // extras. As a result, widgets do not share one adapter.
            String requestId = intent.toUri(1);
            requestId.getClass();

            Uri uri = Uri.parse(requestId);
            uri.getClass();
            intent.setData(uri);

            RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.widget_articles);
            remoteView.setRemoteAdapter(R.id.stack_view, intent);
            // The empty layout shows while the adapter has no items. Its click, set below, is the
            // only refresh trigger.
            remoteView.setEmptyView(R.id.stack_view, R.id.stack_view_empty);
            remoteView.setPendingIntentTemplate(R.id.stack_view, activity);

            Intent intent2 = new Intent(context, StackWidgetProvider.class);
            intent2.setAction("arg.stack.widget.refresh.widget");
            intent2.putExtra("appWidgetId", appWidgetId);

            int refreshFlags = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
            // One request code per widget, so each widget keeps its own refresh intent.
            PendingIntent broadcast = PendingIntent.getBroadcast(context, appWidgetId, intent2, refreshFlags);

            remoteView.setOnClickPendingIntent(R.id.stack_view_empty, broadcast);

            appWidgetManager.updateAppWidget(appWidgetId, remoteView);
        }

        super.onUpdate(context, appWidgetManager, intArray);
    }
}
