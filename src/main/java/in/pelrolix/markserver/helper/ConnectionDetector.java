/*
 * Reports whether the device has an active network that runs over cellular or Wi-Fi, using the
 * context passed to the constructor to reach the connectivity service on each call.
 */
package in.pelrolix.markserver.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public class ConnectionDetector {

    private Context _context;

    public ConnectionDetector(Context context) {
        this._context = context;
    }

    public boolean isConnectingToInternet() {
        boolean result = false;
        ConnectivityManager cm = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            Network network = cm.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(network);
                // Only these two transports count, so an active network on any other transport
                // (for example Ethernet or VPN alone) leaves the result false.
                boolean hasCellularConnection = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
                boolean hasWifiConnection = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);

                result = (hasCellularConnection || hasWifiConnection);
            }
        }
        return result;
    }
}
