package in.pelrolix.markserver.helper;

import android.util.Log;

/** Error log lines under the app's own tag. */
public class LogUtils {
    private static final String TAG = "MarkServer";

    public static void LOGE(String message) {
        Log.e(TAG, message);
    }
}
