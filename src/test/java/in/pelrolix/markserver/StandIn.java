package in.pelrolix.markserver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TabHost;

import androidx.core.content.FileProvider;

import com.telmetor.markserver.R;

import in.pelrolix.markserver.helper.SqlCn;
import in.pelrolix.markserver.helper.gvVar;
import in.pelrolix.markserver.layouts.Ms_MainActivity;
import in.pelrolix.markserver.layouts.Ms_MainMenu;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stub.sqlserver.TdsServer;

/** Runs the app against the SQL Server stand-in with its sample data, as a user would. */
public final class StandIn {
    public static final String EMAIL = "owner@sunrise.example", USER = "owner", PASSWORD = "secret";
    private static final Path DATA = Paths.get("stubs/server/markserver-data.sql");
    private static TdsServer server, failing;

    private StandIn() {
    }

    /** Starts the stand-in once and points the app's login-server setting at it. */
    public static synchronized void start() throws Exception {
        if (server == null) {
            server = new TdsServer(0, DATA);
        }
        useLoginServer(server);
    }

    /** Points the app's login-server setting at the given stand-in. */
    public static void useLoginServer(TdsServer login) {
        System.setProperty(SqlCn.LOGIN_URL_SETTING, "jdbc:jtds:sqlserver://localhost:" + login.getPort()
                + ";databaseName=MarkServer;user=markserver;password=markserver;");
    }

    /** A further stand-in, on a free port, whose sample data the change has altered. */
    public static TdsServer serverWith(UnaryOperator<String> change) throws Exception {
        Path data = Files.createTempFile("markserver-data", ".sql");
        Files.writeString(data, change.apply(Files.readString(DATA)));
        return new TdsServer(0, data);
    }

    /** Points the signed-in company at a stand-in without report tables, so that every report query fails there. */
    public static void failReports() throws Exception {
        if (failing == null) {
            failing = serverWith(data -> data + "DROP TABLE account, bill, contact, voucher, ledger_entry, item, stock_move;\n");
        }
        gvVar.gv.set_SqlServerConStr(gvVar.gv.get_SqlServerConStr()
                .replace(":" + server.getPort() + ";", ":" + failing.getPort() + ";"));
    }

    /** The login screen, started through the launcher intent. */
    public static Ms_MainActivity launch() throws Exception {
        return launch("0123456789abcdef");
    }

    /** The login screen on a device with the given ANDROID_ID. */
    public static Ms_MainActivity launch(String androidId) throws Exception {
        // FileProvider keeps the files folder it first saw for the whole process; each test has its own
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        Context context = RuntimeEnvironment.getApplication();
        // a device always has an ANDROID_ID; Robolectric's has none until one is set
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(Ms_MainActivity.class, launch).setup().get();
    }

    /** Types the three fields and presses Login. */
    public static void typeAndLogin(Activity login, String email, String user, String password) {
        ((EditText) login.findViewById(R.id.txt_amemailid)).setText(email);
        ((EditText) login.findViewById(R.id.txt_username)).setText(user);
        ((EditText) login.findViewById(R.id.txt_password)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
    }

    /** Runs the main looper, letting background work finish, until the value is there (10 s at most). */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null && !Boolean.FALSE.equals(result)) {
                return result;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("nothing came within 10 s");
            }
            Thread.sleep(20);
        }
    }

    /** The latest alert that the app showed once its progress dialog has gone. */
    public static AlertDialog alert() throws InterruptedException {
        return await(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog instanceof ProgressDialog ? null : dialog;
        });
    }

    /** Signs in through the login screen and opens the main menu it starts. */
    public static Ms_MainMenu signIn() throws Exception {
        start();
        Ms_MainActivity login = launch();
        typeAndLogin(login, EMAIL, USER, PASSWORD);
        return (Ms_MainMenu) startNext(login);
    }

    /** Creates, starts and resumes the next activity that the given one starts. */
    public static Activity startNext(Activity from) throws Exception {
        return startIntent(nextStarted(from));
    }

    /** Creates, starts and resumes the activity that the intent names. */
    public static Activity startIntent(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clicks the view, then opens the activity that the click starts. */
    public static Activity click(Activity on, int viewId) throws Exception {
        on.findViewById(viewId).performClick();
        return startNext(on);
    }

    /** Opens the tab's screen from the intent the tab activity gave it (the host shows no tab content). */
    public static Activity tab(TabActivity tabs, String tag) {
        TabHost.TabSpec spec = shadowOf(tabs.getTabHost()).getSpecByTag(tag);
        Intent intent = shadowOf(spec).getContentAsIntent();
        return startIntent(intent);
    }

    /** Forgets what the activity started so far, such as its own permission requests. */
    public static void clearStarted(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drained
        }
    }

    /** The intent of the next activity that the given one starts. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }
}
