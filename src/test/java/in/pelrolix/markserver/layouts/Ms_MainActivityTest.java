/*
 * Robolectric tests for the login screen, Ms_MainActivity. Each test launches it through StandIn
 * and works its fields and Login button. A good login is checked through the intent the screen
 * starts next, which must name Ms_MainMenu. A failure is checked through the latest AlertDialog
 * and through no activity being started. Network state, phone permissions, the login server's data
 * and the login JDBC URL are changed per test, either before launch or before Login is pressed.
 */
package in.pelrolix.markserver.layouts;

import static in.pelrolix.markserver.StandIn.EMAIL;
import static in.pelrolix.markserver.StandIn.PASSWORD;
import static in.pelrolix.markserver.StandIn.USER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.telmetor.markserver.R;

import in.pelrolix.markserver.StandIn;
import in.pelrolix.markserver.helper.SqlCn;
import in.pelrolix.markserver.helper.gvVar;

import java.net.ServerSocket;
import java.sql.Connection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.sqlserver.TdsServer;

@RunWith(RobolectricTestRunner.class)
public class Ms_MainActivityTest {

    /**
     * Runs before every test here; no test calls StandIn.start() itself, so each one relies on it
     * having returned first.
     */
    @Before
    public void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void launcherIntentShowsLoginScreen() throws Exception {
        Ms_MainActivity activity = StandIn.launch();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The title and subtitle carry a leading space, so the expected strings keep it; trimming
        // either side would fail the match.
        assertEquals(" MarkServer", toolbar.getTitle().toString());
        assertEquals(" Login", toolbar.getSubtitle().toString());
        assertTrue(activity.findViewById(R.id.txt_amemailid) instanceof EditText);
        assertTrue(activity.findViewById(R.id.txt_username) instanceof EditText);
        assertTrue(activity.findViewById(R.id.txt_password) instanceof EditText);
        assertEquals("Login", ((Button) activity.findViewById(R.id.btnLogin)).getText().toString());
        // Only the prefix is compared, so whatever follows 'Registration Information' does not
        // affect the test.
        assertTrue(((TextView) activity.findViewById(R.id.androiddeviceid)).getText().toString()
                .startsWith("Registration Information"));
    }

    @Test
    public void correctCredentialsOpenMainMenuWithTheCompany() throws Exception {
        Ms_MainActivity login = StandIn.launch();
        StandIn.typeAndLogin(login, EMAIL, USER, PASSWORD);

        // The intent login started must name the main menu, and the menu is then built from that
        // same intent with its extras.
        Intent next = StandIn.nextStarted(login);
        assertEquals(Ms_MainMenu.class.getName(), next.getComponent().getClassName());
        Ms_MainMenu menu = Robolectric.buildActivity(Ms_MainMenu.class, next).setup().get();
        // The label holds the company name, a newline, two spaces and the year range in
        // parentheses.
        assertEquals("Sunrise Traders\n  (01-Apr-2024 -- 31-Mar-2025)",
                ((TextView) menu.findViewById(R.id.lbldatabasename)).getText().toString());
    }

    @Test
    public void savedLoginFillsTheFieldsNextTime() throws Exception {
        Ms_MainActivity login = StandIn.launch();
        // Ticking the save box before Login is what the second launch below depends on to fill in
        // the email and password; the user name is not asserted.
        login.<android.widget.CheckBox>findViewById(R.id.checkBoxSaveInfo).setChecked(true);
        StandIn.typeAndLogin(login, EMAIL, USER, PASSWORD);
        StandIn.nextStarted(login);

        Ms_MainActivity again = StandIn.launch();
        assertEquals(EMAIL, ((EditText) again.findViewById(R.id.txt_amemailid)).getText().toString());
        assertEquals(PASSWORD, ((EditText) again.findViewById(R.id.txt_password)).getText().toString());
    }

    @Test
    public void noDeviceGetsCredentialsFilledIn() throws Exception {
        // With this argument to launch, both the user name and the password field must come up
        // empty.
        Ms_MainActivity login = StandIn.launch("5c9b4fcb2aa2bc2d");

        assertEquals("", ((EditText) login.findViewById(R.id.txt_username)).getText().toString());
        assertEquals("", ((EditText) login.findViewById(R.id.txt_password)).getText().toString());
    }

    @Test
    public void loginScreenOpensWhenTheDeviceWithholdsItsImei() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // from Android 10 the IMEI is refused to ordinary apps even with READ_PHONE_STATE
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);

        // The permission is granted but the IMEI read is still refused, so the label must end
        // right after 'Imei No : ' and the screen must still open.
        Ms_MainActivity login = StandIn.launch();
        assertEquals("Imei No : ", ((TextView) login.findViewById(R.id.imeino)).getText().toString());
    }

    @Test
    public void sql2000CompanyWithoutNamedInstanceIsReachable() throws Exception {
        // The lambda edits the data handed to serverWith, turning the value after 'sunrise-pass'
        // from '2012' into '2000'; try-with-resources closes the server when the test ends.
        try (TdsServer server = StandIn.serverWith(data -> data.replace("'sunrise-pass', '2012'", "'sunrise-pass', '2000'"))) {
            StandIn.useLoginServer(server);
            Ms_MainActivity login = StandIn.launch();
            StandIn.typeAndLogin(login, EMAIL, USER, PASSWORD);
            StandIn.nextStarted(login);

            // The company connection is opened after login; get_SqlServerConStr() is the assert
            // message, so a failure shows the connection string in use.
            try (Connection company = new SqlCn().cnJdbc()) {
                assertNotNull(gvVar.gv.get_SqlServerConStr(), company);
            }
        }
    }

    @Test
    public void wrongPasswordShowsTheServersRefusal() throws Exception {
        Ms_MainActivity login = StandIn.launch();
        StandIn.typeAndLogin(login, EMAIL, USER, "wrong");

        AlertDialog dialog = StandIn.alert();
        assertEquals("Login Failed", shadowOf(dialog).getTitle().toString());
        assertEquals("Email, user name or password is not valid.", shadowOf(dialog).getMessage().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyFieldShowsLoginValidationAndSendsNothing() throws Exception {
        Ms_MainActivity login = StandIn.launch();
        StandIn.typeAndLogin(login, EMAIL, "", PASSWORD);

        AlertDialog dialog = StandIn.alert();
        assertEquals("Login Validation", shadowOf(dialog).getTitle().toString());
        assertEquals("Please Enter User Name...", shadowOf(dialog).getMessage().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void offlineLoginShowsInternetConnectionError() throws Exception {
        Ms_MainActivity login = StandIn.launch();
        ConnectivityManager connectivity = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is marked inactive after launch but before Login, so only the login attempt
        // meets it offline.
        shadowOf(connectivity).setDefaultNetworkActive(false);
        StandIn.typeAndLogin(login, EMAIL, USER, PASSWORD);

        assertEquals("Internet Connection Error", shadowOf(StandIn.alert()).getTitle().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void noServerTakesTheNoAnswerPath() throws Exception {
        int closedPort;
        // Port 0 lets the OS pick a free port, and closing the socket at once leaves nothing
        // listening there, so the jTDS URL below points at a refused connection.
        try (ServerSocket probe = new ServerSocket(0)) {
            closedPort = probe.getLocalPort();
        }
        // Set through SqlCn.LOGIN_URL_SETTING before launch, so the login attempt targets the
        // closed port.
        System.setProperty(SqlCn.LOGIN_URL_SETTING, "jdbc:jtds:sqlserver://localhost:" + closedPort + ";databaseName=MarkServer;");
        Ms_MainActivity login = StandIn.launch();
        StandIn.typeAndLogin(login, EMAIL, USER, PASSWORD);

        AlertDialog dialog = StandIn.alert();
        assertEquals("Unable to connect server ...", shadowOf(dialog).getTitle().toString());
        assertTrue(login.isFinishing());
    }
}
