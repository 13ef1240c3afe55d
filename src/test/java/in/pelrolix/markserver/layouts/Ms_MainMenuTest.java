/*
 * Robolectric tests for the main menu reached through StandIn.signIn(). One test presses a button
 * that only shows a 'Coming soon..' dialog. The other presses a report button while offline, which
 * must show the internet alert and start no screen.
 */
package in.pelrolix.markserver.layouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;

import com.telmetor.markserver.R;

import in.pelrolix.markserver.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Ms_MainMenuTest {

    @Test
    public void comingSoonButtonShowsItsDialog() throws Exception {
        Ms_MainMenu menu = StandIn.signIn();
        menu.findViewById(R.id.butTrialBalance).performClick();

        AlertDialog dialog = StandIn.alert();
        assertEquals("Coming soon..", shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void offlineReportButtonShowsInternetAlertInstead() throws Exception {
        Ms_MainMenu menu = StandIn.signIn();
        // Cleared before the click, so the later null check concerns only what the click starts
        // and not what sign-in started earlier.
        StandIn.clearStarted(menu);
        ConnectivityManager connectivity = (ConnectivityManager) menu.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setDefaultNetworkActive(false);
        menu.findViewById(R.id.cmdsalesregister).performClick();

        assertEquals("Internet Connection Error", shadowOf(StandIn.alert()).getTitle().toString());
        assertNull(shadowOf(menu).getNextStartedActivity());
    }
}
