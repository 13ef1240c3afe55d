package in.pelrolix.markserver.layouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.telmetor.markserver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Ms_MainActivityTest {

    @Test
    public void launcherIntentShowsLoginScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // a device always has an ANDROID_ID; Robolectric's has none until one is set
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Ms_MainActivity activity = Robolectric.buildActivity(Ms_MainActivity.class, launch).setup().get();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(" MarkServer", toolbar.getTitle().toString());
        assertEquals(" Login", toolbar.getSubtitle().toString());
        assertTrue(activity.findViewById(R.id.txt_amemailid) instanceof EditText);
        assertTrue(activity.findViewById(R.id.txt_username) instanceof EditText);
        assertTrue(activity.findViewById(R.id.txt_password) instanceof EditText);
        assertEquals("Login", ((Button) activity.findViewById(R.id.btnLogin)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.androiddeviceid)).getText().toString()
                .startsWith("Registration Information"));
    }
}
