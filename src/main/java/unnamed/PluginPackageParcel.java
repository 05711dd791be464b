/*
 * Carries a package's application and package info, theme details, child list, view state and two
 * bundles across a Parcel. writeToParcel writes each field under its own numeric id inside one
 * object opened by beginObject and closed by endObject, and reading goes through the shared
 * CREATOR. subtitle and viewState are the only fields that can be reassigned after construction.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class PluginPackageParcel extends ParcelableBase {
   public static final Parcelable.Creator<PluginPackageParcel> CREATOR = new ParcelCreator((byte)1);
   public final ApplicationInfo applicationInfo;
   public final List children;
   public final Bundle extras;
   public final boolean isDefault;
   public final boolean isPreview;
   public final String packageName;
   public final PackageInfo packageInfo;
   public final Bundle state;
   public String subtitle;
   public final SignalScript themeConfig;
   public final String themeName;
   public final String themeUrl;
   public ViewStateParcel viewState;

   public PluginPackageParcel(Bundle extras, SignalScript themeConfig, ApplicationInfo applicationInfo, String packageName, ArrayList children, PackageInfo packageInfo, String themeName, String themeUrl, ViewStateParcel viewState, String subtitle, boolean isDefault, boolean isPreview, Bundle state) {
      this.extras = extras;
      this.themeConfig = themeConfig;
      this.packageName = packageName;
      this.applicationInfo = applicationInfo;
      this.children = children;
      this.packageInfo = packageInfo;
      this.themeName = themeName;
      this.themeUrl = themeUrl;
      this.viewState = viewState;
      this.subtitle = subtitle;
      this.isDefault = isDefault;
      this.isPreview = isPreview;
      this.state = state;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The value returned here must be passed to endObject at the end, so that the same object is
      // closed.
      int header = ComposableUpdater.beginObject(20293, parcel);
      // Each id identifies its field in the written data, so changing or reusing an id changes the
      // format.
      ComposableUpdater.writeBundle(parcel, 1, this.extras);
      ComposableUpdater.writeParcelable(parcel, 2, this.themeConfig, flags);
      ComposableUpdater.writeParcelable(parcel, 3, this.applicationInfo, flags);
      ComposableUpdater.writeString(parcel, 4, this.packageName);
      ComposableUpdater.writeList(parcel, 5, this.children);
      ComposableUpdater.writeParcelable(parcel, 6, this.packageInfo, flags);
      ComposableUpdater.writeString(parcel, 7, this.themeName);
      ComposableUpdater.writeString(parcel, 9, this.themeUrl);
      ComposableUpdater.writeParcelable(parcel, 10, this.viewState, flags);
      ComposableUpdater.writeString(parcel, 11, this.subtitle);
      // Booleans have no dedicated writer here. A header with the id and length 4 is written by
      // hand, then the value as an int, 1 for true and 0 for false.
      ComposableUpdater.writeHeader(parcel, 12, 4);
      byte flag;
      if(this.isDefault) {
         flag = 1;
      } else {
         flag = 0;
      }

      parcel.writeInt(flag);
      ComposableUpdater.writeHeader(parcel, 13, 4);
      if(this.isPreview) {
         flag = 1;
      } else {
         flag = 0;
      }

      parcel.writeInt(flag);
      ComposableUpdater.writeBundle(parcel, 14, this.state);
      // Must come last, after every field has been written.
      ComposableUpdater.endObject(header, parcel);
   }
}
