/*
 * Groups app, OS and device data into one value whose equality, hash code and string form are all
 * derived from those three fields.
 */
package unnamed;

public final class StaticSessionData {
    public final AppData appData;
    public final OsData osData;
    public final DeviceData deviceData;

    public StaticSessionData(AppData appData, OsData osData, DeviceData deviceData) {
        this.appData = appData;
        this.osData = osData;
        this.deviceData = deviceData;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = true;
        if (object == this) {
            return true;
        }
        // Equal only to another StaticSessionData whose three fields are pairwise equal; any other
        // type or null yields false.
        if (object instanceof StaticSessionData) {
            object = (StaticSessionData)object;
            // Each field is dereferenced, so a null field makes equals, and likewise hashCode,
            // throw NullPointerException.
            if (!(this.appData.equals(((StaticSessionData)object).appData) && this.osData.equals(((StaticSessionData)object).osData) && this.deviceData.equals(((StaticSessionData)object).deviceData))) {
                result = false;
            }
            return result;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in one field's hash and multiplies by 1000003, so field order matters:
        // swapping the OS and device values generally changes the result.
        return ((this.appData.hashCode() ^ 1000003) * 1000003 ^ this.osData.hashCode()) * 1000003 ^ this.deviceData.hashCode();
    }

    @Override
    public final String toString() {
        AppData appData = this.appData;
        OsData osData = this.osData;
        DeviceData deviceData = this.deviceData;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("StaticSessionData{appData=");
        stringBuilder.append((Object)appData);
        stringBuilder.append(", osData=");
        stringBuilder.append((Object)osData);
        stringBuilder.append(", deviceData=");
        stringBuilder.append((Object)deviceData);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
