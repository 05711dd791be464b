package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface OnConnectionFailedListener {

    void onConnectionFailed2(ConnectionResult connectionResult);
}
