/*
 * One class implements many unrelated callback interfaces, and its constants differ only in the
 * variant byte. Only g0 and toString read that byte; every other instance method behaves the same
 * for all variants. The static helpers set images and tints on an ImageView, load an image URL
 * through Glide, and build cache file paths under an "aepsdkcache" folder in the cache directory.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Magnifier;

import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.assurance.internal.ui.AssuranceActivity;

import java.io.File;
import java.util.concurrent.Executor;

public class SharedHelper implements cs7, lq1, c32, pj7, kk1, zw5, t9b, vld, ps3, tk0, xo3, lx0, ph6 {

    /**
     * Every constant shares all of its behavior except the g0 registration and the toString
     * result, which are chosen by variant.
     */
    public static final SharedHelper VARIANT_1 = new SharedHelper((byte) 1);
    public static final SharedHelper VARIANT_2 = new SharedHelper((byte) 2);
    public static final SharedHelper VARIANT_3 = new SharedHelper((byte) 3);
    public static final SharedHelper VARIANT_4 = new SharedHelper((byte) 4);
    public static final SharedHelper VARIANT_5 = new SharedHelper((byte) 5);
    public static final SharedHelper VARIANT_6 = new SharedHelper((byte) 6);
    public static final SharedHelper VARIANT_7 = new SharedHelper((byte) 7);
    public static final SharedHelper VARIANT_8 = new SharedHelper((byte) 8);
    public static final SharedHelper VARIANT_9 = new SharedHelper((byte) 9);
    public static final SharedHelper VARIANT_10 = new SharedHelper((byte) 10);
    public static final SharedHelper VARIANT_11 = new SharedHelper((byte) 11);
    public static final sf PACKAGE_VIEW_FACTORY = new sf("PackageViewDescriptorFactory", (byte) 7, false);
    public static final SharedHelper VARIANT_12 = new SharedHelper((byte) 12);
    public static final SharedHelper VARIANT_13 = new SharedHelper((byte) 13);
    public static final SharedHelper VARIANT_15 = new SharedHelper((byte) 15);
    public static final SharedHelper VARIANT_16 = new SharedHelper((byte) 16);
    public static final SharedHelper VARIANT_17 = new SharedHelper((byte) 17);
    public static final SharedHelper VARIANT_18 = new SharedHelper((byte) 18);
    public static final SharedHelper VARIANT_19 = new SharedHelper((byte) 19);
    public static final SharedHelper VARIANT_20 = new SharedHelper((byte) 20);
    public static final SharedHelper VARIANT_21 = new SharedHelper((byte) 21);
    public static HelperInstance instance;
    public final byte variant;

    public SharedHelper(byte variant) {
        this.variant = variant;
    }

    @Override
    public void g0(ud4 client, pt9 plugin) {
        // Variant 15 registers on client.f under qf4.u, and variant 13 registers on client.e under
        // qf4.n. Every other variant registers on client.e under qf4.p. The plugin must match the
        // cast for its variant, or a ClassCastException is thrown.
        switch (variant) {

            case 15: {
                kz3 typedPlugin = (kz3) plugin;
                client.f.g(qf4.u, new kg(typedPlugin, null, (byte) 4));
                return;
            }
            case 13: {
                kz3 typedPlugin = (kz3) plugin;

                client.e.g(qf4.n, new kg(typedPlugin, null, (byte) 1));
                return;
            }
            default: {
                mz3 typedPlugin = (mz3) plugin;
                client.e.g(qf4.p, new lg(typedPlugin, null, (byte) 4));
                return;
            }
        }
    }

    @Override
    public Bitmap f(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    public static final void setImageResourceSafely(ImageView imageView, Integer num) {
        // Calling getClass() forces a NullPointerException when imageView is null, before any
        // other work.
        imageView.getClass();
        // A null or 0 resource leaves the view untouched. A failure while setting the resource is
        // logged and recorded rather than thrown.
        if (num != null && num.intValue() != 0) {
            try {
                imageView.setImageResource(num.intValue());
            } catch (Exception e) {
                AppLogger3.logErrorWithThrowable(VARIANT_7, "error while setting image resource: ", e);
                AppLogger3.INSTANCE.recordException(e);
            }
        }
    }


    public static final void loadImageUrl(ImageView imageView, String str) {
        imageView.getClass();
        af8 manager = com.bumptech.glide.a.c(imageView.getContext());
        df8 options = (df8) new df8().k(ve4.b, 15000);
        // Options are applied to the shared request manager while holding its lock.
        synchronized (manager) {
            manager.p(options);
        }
        Object urlString = CoroutineUtils.toImageModel(str);
        // Builds a Drawable request for the converted model, applies tv2 options that carry a
        // MultiRoleHolder, and loads the result into imageView.
        ue8 requestBuilder = new ue8(manager.a, manager, Drawable.class, manager.b).y(urlString);
        tv2 options2 = new tv2();
        options2.a = new MultiRoleHolder((byte) 13);
        requestBuilder.A(options2).w(imageView);
    }
    public static final void setTintUnlessFalse(ImageView imageView, int i, Boolean visible) {
        imageView.getClass();
        // The tint is set to color i or cleared, depending on how tw4.S compares visible with
        // Boolean.FALSE.
        imageView.setImageTintList(
                !tw4.S(visible, Boolean.FALSE)
                        ? ColorStateList.valueOf(i)
                        : null);
    }

    @Override
    public void B(u target) {
    }

    public static TrackableWrapper wrap(Trackable trackable) {
        trackable.getClass();
        // Only TrackableImpl instances can be wrapped; any other Trackable fails the cast.
        return new TrackableWrapper((TrackableImpl) trackable);
    }

    @Override
    public ResourceDecoder2 C1(ComponentScope scope) {
        return new ResourceDecoderImpl((byte) 1);
    }

    @Override
    public void F(u target) {
        target.getClass();
    }

    @Override
    public void a(int i) {
    }

    @Override
    public boolean b(Class cls) {
        // Reports support only for subclasses of qad; d() uses the same test.
        return qad.class.isAssignableFrom(cls);
    }

    @Override
    public void c(u target) {
        Context b = MobileCore.b();
        Intent intent = new Intent(b, AssuranceActivity.class);
        intent.addFlags(65536);
        intent.addFlags(131072);
        intent.addFlags(268435456);
        // w stays null only when MobileCore.b() returns no context, and that case logs the warning
        // instead of starting the activity.
        zwa w = null;
        if (b != null) {
            b.startActivity(intent);
            w = zwa.a;
        }
        if (w == null) {
            Log2.warn("Assurance", "AssuranceFloatingButton", "Failed to launch Assurance activity on floating button tap. Host application is null");
        }
    }

    @Override
    public ord d(Class cls) {
        if (qad.class.isAssignableFrom(cls)) {
            try {
                // For a supported class, any exception from the lookup is reported and turned into
                // a null result; unsupported classes are logged and also yield null.
                return (ord) qad.g(cls.asSubclass(qad.class)).b(3, null);
            } catch (Exception e) {
                ErrorReporter2.report("Unable to get message info for ".concat(cls.getName()), e);
                return null;
            }
        }
        Logger3.log("Unsupported message type: ".concat(cls.getName()));
        return null;
    }

    @Override
    public boolean e() {
        return false;
    }

    @Override
    public void g(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public void h(os9 database) {
        database.getClass();
        // Normalizes requiredPermission so that a value of 1 stays 1 and anything else, including
        // NULL, becomes 0.
        database.r("UPDATE article SET requiredPermission = CASE WHEN requiredPermission = 1 THEN 1 ELSE 0 END");
    }

    @Override
    public SharedStateHolder i(View view, boolean z, long j, float f, float f2, boolean z2, yl2 density, float f3) {
        // Every argument except view is ignored; the result wraps a new Magnifier on that view.
        return new SharedStateHolder(new Magnifier(view), (byte) 22);
    }

    @Override
    public uy3 j(d1 view) {
        // An attached view is resolved immediately through its lifecycle owner, and a missing
        // owner is reported before null is returned.
        if (view.isAttachedToWindow()) {
            ko5 owner = rx9.B(view);
            if (owner != null) {
                return q56.j0(view, owner.getLifecycle());
            }
            pr4.d("View tree for " + view + " has no ViewTreeLifecycleOwner");
            kx1.g();
            return null;
        }
        // A detached view gets an attach-state listener. ref.a keeps the view and listener
        // together in a y78, and the returned t7a holds ref.
        z98 ref = new z98();
        tu9 listener = new tu9(view, ref, (byte) 1);
        view.addOnAttachStateChangeListener(listener);
        ref.a = new y78(view, listener, (byte) 25);
        return new t7a(ref, (byte) 9);
    }

    public static boolean hasNonEmptyArgs(String str, String str2) {
        // True only when both strings pass StringUtils2.isNullOrEmpty as non-empty; the path
        // builders return null otherwise.
        return (!StringUtils2.isNullOrEmpty(str) && !StringUtils2.isNullOrEmpty(str2));
    }

    public static String buildCachePath(String str, String str2) {
        if (!hasNonEmptyArgs(str, str2)) {
            return null;
        }
        String fileName = ClassInfoFactory.toFileName(str2);
        // The path is rooted in the cache directory of the object registered as
        // SerializerRegistry.REGISTRY.service, which must be a LockHandle.
        LockHandle context = (LockHandle) SerializerRegistry.REGISTRY.service;
        File cacheDir = context.getCacheDir();
        StringBuilder sb = new StringBuilder();
        sb.append(cacheDir.getPath());
        String str3 = File.separator;
        // With a cache path of "/c" and str "img", the result is "/c/aepsdkcache/img/" followed by
        // ClassInfoFactory.toFileName(str2).
        Strings.appendFourStrings(sb, str3, "aepsdkcache", str3, str);
        return Formatter.appendAndToString(sb, str3, fileName);
    }

    @Override
    public void k(u target, cs7 listener) {
        target.getClass();
    }

    @Override
    public Bitmap l(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void log(String str) {
        // A null message throws NullPointerException before anything is printed.
        str.getClass();
        String string = "HttpClient: " + str;
        System.out.println(string);
    }

    public static String buildMetadataPath(String str, String str2) {
        if (!hasNonEmptyArgs(str, str2)) {
            return null;
        }
        // The metadata file sits beside the cached file at the same path, with "_metadata.txt"
        // appended.
        return buildCachePath(str, str2) + "_metadata.txt";
    }

    @Override
    public void m() {
    }

    @Override
    public Object o(mme container) {
        // Fetches the Executor registered under oq0, rejects null, and hands it to kcc.w.
        Object o = container.o(new t28(oq0.class, Executor.class));
        o.getClass();
        return kcc.w((Executor) o);
    }

    @Override
    public void p(u target) {

    }

    @Override
    public String toString() {
        // Only variant 28 has a custom name; every other variant uses Object's default toString.
        switch (variant) {
            case 28:
                return "Empty";
            default:
                return super.toString();
        }
    }

    @Override
    public void t(u target) {

    }
}
