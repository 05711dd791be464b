/*
 * Immutable record of an app's package name, version name, build version and process details. The
 * device manufacturer is read from Build.MANUFACTURER each time rather than stored, and equals,
 * hashCode and toString all fold it in alongside the fields. Because it is a static value, every
 * instance on a device shares it.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;

public final class AndroidApplicationInfo {
    public final String packageName;
    public final String versionName;
    public final String appBuildVersion;
    public final bu7 currentProcessDetails;
    public final ArrayList appProcessDetails;

    public AndroidApplicationInfo(String packageName, String versionName, String appBuildVersion, bu7 currentProcessDetails, ArrayList appProcessDetails) {
        // Only versionName, appBuildVersion and the manufacturer go through
        // HashUtil.checkAllNotNull, and this runs before any field is set; equals and hashCode
        // call methods on packageName and both process fields, so those must not be null either.
        HashUtil.checkAllNotNull(versionName, appBuildVersion, Build.MANUFACTURER);
        this.packageName = packageName;
        this.versionName = versionName;
        this.appBuildVersion = appBuildVersion;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof AndroidApplicationInfo) && this.packageName.equals(((AndroidApplicationInfo) obj).packageName) && tw4.S(this.versionName, ((AndroidApplicationInfo) obj).versionName) && tw4.S(this.appBuildVersion, ((AndroidApplicationInfo) obj).appBuildVersion) && tw4.S(Build.MANUFACTURER, Build.MANUFACTURER) && this.currentProcessDetails.equals(((AndroidApplicationInfo) obj).currentProcessDetails) && this.appProcessDetails.equals(((AndroidApplicationInfo) obj).appProcessDetails));
    }

    public final int hashCode() {
        // Usual 31-multiplier chain: package name first, then version name, build version and
        // manufacturer, then current process details, with the process list added last.
        return this.appProcessDetails.hashCode() + ((this.currentProcessDetails.hashCode() + HashUtil.hashWith(HashUtil.hashWith(HashUtil.hashWith(this.packageName.hashCode() * 31, 31, this.versionName), 31, this.appBuildVersion), 31, Build.MANUFACTURER)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AndroidApplicationInfo(packageName=");
        sb.append(this.packageName);
        sb.append(", versionName=");
        sb.append(this.versionName);
        sb.append(", appBuildVersion=");
        sb.append(this.appBuildVersion);
        sb.append(", deviceManufacturer=");
        sb.append(Build.MANUFACTURER);
        sb.append(", currentProcessDetails=");
        sb.append(this.currentProcessDetails);
        sb.append(", appProcessDetails=");
        sb.append(this.appProcessDetails);
        sb.append(")");
        return sb.toString();
    }
}
