/*
 * Coroutine body that redraws one list widget at a given size. It captures the manager, widget id,
 * provider, context, size and options. create copies these into a new instance for a given
 * continuation, and invoke runs that copy at once. The body builds RemoteViews through the
 * provider, pushes them with updateAppWidget, then calls refreshWidget with the options.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.RemoteViews;

import net.synevio.components.widget.ListWidgetProvider;

public final class WidgetUpdateCoroutine extends SuspendLambda implements Function2 {

    public final AppWidgetManager appWidgetManager;

    public final int appWidgetId;

    public final ListWidgetProvider provider;

    public final Context context;

    public final int widthDp;

    public final int heightDp;

    public final Bundle options;

    public WidgetUpdateCoroutine(int appWidgetId, int widthDp, int heightDp, Continuation continuation, AppWidgetManager appWidgetManager, Context context, Bundle bundle, ListWidgetProvider listWidgetProvider) {
        // Arity 2 matches Function2: invoke takes a receiver and the continuation.
        super(2, continuation);
        this.appWidgetManager = appWidgetManager;
        this.appWidgetId = appWidgetId;
        this.provider = listWidgetProvider;
        this.context = context;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.options = bundle;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {

        AppWidgetManager manager = this.appWidgetManager;
        int widgetId = this.appWidgetId;
        int height = this.heightDp;
        Bundle bundle = this.options;
        return (Continuation) (new WidgetUpdateCoroutine(widgetId, this.widthDp, height, continuation, manager, this.context, bundle, this.provider));
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each invoke runs a fresh copy, so one instance can be launched more than once without
        // sharing coroutine state.
        return ((WidgetUpdateCoroutine)this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failed result passed in is rethrown before any work is done.
        ResultKt.throwOnFailure(object);
        int widgetFlags = ListWidgetProvider.widgetFlags;
        RemoteViews views = this.provider.buildRemoteViews(this.context, this.widthDp, this.heightDp, this.appWidgetManager, this.appWidgetId);
        // The views are pushed before refreshWidget runs, so the widget already shows the rebuilt
        // layout at that point.
        this.appWidgetManager.updateAppWidget(this.appWidgetId, views);
        ListWidgetProvider.refreshWidget(this.provider, this.context, this.appWidgetManager, this.appWidgetId, this.options);
        return Unit.INSTANCE;
    }
}
