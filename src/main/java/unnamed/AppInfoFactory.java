/*
 * Assembles a PackageBundle from two injected value sources and a ContextSource; every get() call
 * reads all three again and builds a new bundle.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

public final class AppInfoFactory implements ComponentSupplier {
    public final ValueProvider2 appInfoSource;
    public final ValueProvider2 packageInfoSource;
    public final ValueProvider2 contextSource;

    public AppInfoFactory(ComponentSource componentSource, ComponentSource componentSource2, ContextSource contextSource) {
        this.appInfoSource = componentSource;
        this.packageInfoSource = componentSource2;
        this.contextSource = contextSource;
    }

    @Override // unnamed.ComponentSupplier
    public final PackageBundle get() {
        // The sources return Object, so these casts assume the first yields an ApplicationInfo and
        // the second a PackageInfo; anything else throws ClassCastException here.
        ApplicationInfo applicationInfo = (ApplicationInfo) this.appInfoSource.get();
        PackageInfo packageInfo = (PackageInfo) this.packageInfoSource.get();
        // This cast always holds because the constructor accepts only a ContextSource for this
        // field.
        Context context = ((ContextSource) this.contextSource).provideContext();
        return new PackageBundle(applicationInfo, packageInfo, context);
    }
}
