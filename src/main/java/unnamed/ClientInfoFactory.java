/*
 * Builds a ClientInfo that describes the running Android app, and holds a static encoder registry
 * for the types in that description. The static block registers one encoder per class for six
 * types, switches the builder to strict mode and wraps it in a shared config holder.
 * createClientInfo reads the package name and version from the package manager, then the
 * identifier from the options. It adds the current process and the app's processes, and nests them
 * inside the returned ClientInfo.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;

public final class ClientInfoFactory {
	public static final ClientInfoFactory INSTANCE;
	public static final TaggedHolder2 config;

    static {
        INSTANCE = new ClientInfoFactory();
        // Each call pairs a model class with the encoder used to serialize it; strict is set only
        // after all registrations.
        ClassMapBuilder builder = new ClassMapBuilder();
        builder.register(SessionEvent.class, SessionEventEncoder.INSTANCE);
        builder.register(SessionData.class, SessionDataEncoder.INSTANCE);
        builder.register(Payload.class, PayloadEncoder.INSTANCE);
        builder.register(ClientInfo.class, ClientInfoEncoder.INSTANCE);
        builder.register(AndroidApplicationInfo.class, AndroidApplicationInfoEncoder.INSTANCE);
        builder.register(ProcessDetails.class, ProcessDetailsEncoder.INSTANCE);
        builder.strict = true;
        config = new TaggedHolder2(builder, (byte) 0x10);
    }

    public static ClientInfo createClientInfo(AppOptions options) throws PackageManager.NameNotFoundException {
        options.validate();
        Context context = options.context;
        String packageName = context.getPackageName();
        // Flags 0 requests no extra package data; a missing package surfaces as
        // NameNotFoundException to the caller.
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        String versionCode = String.valueOf(packageInfo.getLongVersionCode());
        options.validate();
        String appId = options.settings.identifier;
        String versionName = packageInfo.versionName;
        // Packages without a version name report the numeric code instead, so a version code of 42
        // becomes the name "42".
        if (versionName == null) {
            versionName = versionCode;
        }
        options.validate();
        ProcessDetails currentProcDetails = ProcessHelper.getCurrentProcessDetails(context);
        options.validate();
        ArrayList procDetailsList = ProcessHelper.getAppProcessDetails(context);
        AndroidApplicationInfo appInfo = new AndroidApplicationInfo(packageName, versionName, versionCode, currentProcDetails, procDetailsList);
        return new ClientInfo(appId, appInfo);
    }
}
