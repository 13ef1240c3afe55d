/*
 * Robolectric tests for the outstanding debtors and creditors screens, and for the bill, tab and
 * contact screens their rows open. The static helpers wait through StandIn.await until a list's
 * adapter holds the expected row count. They then measure and lay out the list so its rows exist
 * as child views. RegisterTest, StockTest and PdfAndShareTest reuse them. Other tests switch
 * locale through @Config, or cut the network or call StandIn.failReports() to check for alerts.
 */
package in.pelrolix.markserver.layouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmetor.markserver.R;

import in.pelrolix.markserver.Others.xNextActivity;
import in.pelrolix.markserver.StandIn;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class OutstandingTest {

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The summary screen once its rows are in. */
    static RecyclerView loaded(Activity summary, int rows) throws InterruptedException {
        RecyclerView list = summary.findViewById(R.id.recycler_view);
        // The adapter is checked for null first because it may be set only after the screen
        // starts; the count must then match exactly, not merely reach rows.
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        // measure(0, 0) passes size 0 in UNSPECIFIED mode, and the fixed 480 by 2000 layout then
        // creates the row views; without a layout the list has no children.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list;
    }

    /** The list screen's @android:id/list once its rows are in, laid out so that rows can be clicked. */
    static ListView listed(Activity screen, int rows) throws InterruptedException {
        ListView list = screen.findViewById(android.R.id.list);
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list;
    }

    static String rowText(RecyclerView list, int row, int id) {
        // row is a child index among the laid-out views; it matches the adapter position here only
        // because the list sits at its top after layout.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void debtorsSummaryListsPendingAmountsTotalAndFilters() throws Exception {
        Activity summary = StandIn.click(StandIn.signIn(), R.id.cmdoutstandingdebtors);
        RecyclerView list = loaded(summary, 2);

        assertEquals("Rs. 41460.00", text(summary, R.id.lblTotalOutstanding));
        assertEquals("Anand Stores", rowText(list, 0, R.id.Fld_s_01_Ol));
        assertEquals("19500.00", rowText(list, 0, R.id.Fld_s_02_Ol));

        ((EditText) summary.findViewById(R.id.inputSearch)).setText("bhar");
        StandIn.await(() -> list.getAdapter().getItemCount() == 1);
        // Laid out again so the children reflect the single filtered row; otherwise child 0 could
        // still hold the old first row.
        list.layout(0, 0, 480, 2000);
        assertEquals("Bharat Retail", rowText(list, 0, R.id.Fld_s_01_Ol));
    }

    @Test
    public void creditorRowOpensItsBills() throws Exception {
        Activity summary = StandIn.click(StandIn.signIn(), R.id.cmdoutstandingsuppliers);
        loaded(summary, 2).getChildAt(0).performClick();
        Activity bills = StandIn.startNext(summary);

        ListView list = listed(bills, 2);
        // Adapter items are maps keyed by field name; 'invno' of the first item is its bill
        // number.
        assertEquals("P-501", ((Map<?, ?>) list.getAdapter().getItem(0)).get("invno"));
        assertEquals("Rs. 28380.00", text(bills, R.id.lbl_CreSum_AmountTotal));
    }

    @Test
    public void debtorRowOpensTabsWithBillsAndContacts() throws Exception {
        Activity summary = StandIn.click(StandIn.signIn(), R.id.cmdoutstandingdebtors);
        loaded(summary, 2).getChildAt(0).performClick();
        TabActivity tabs = (TabActivity) StandIn.startNext(summary);
        Activity details = StandIn.tab(tabs, "Details");
        ListView bills = listed(details, 2);
        assertEquals("19500.00", text(details, R.id.lblDebFinal));
        assertEquals("13600.00", text(details, R.id.lblDebOverDue));

        Activity contacts = StandIn.tab(tabs, "Whatsapp");
        RecyclerView people = contacts.findViewById(R.id.recycler);
        StandIn.await(() -> people.getAdapter().getItemCount() == 2);
        assertEquals("Anand Stores", text(contacts, R.id.Oem_txt_Debtors_CoName));
        // The activity StandIn.click returns for the next button must be an xNextActivity.
        assertEquals(xNextActivity.class.getName(),
                StandIn.click(contacts, R.id.next).getClass().getName());
    }

    @Test
    public void recycledBillRowShowsItsOwnPanels() throws Exception {
        Activity summary = StandIn.click(StandIn.signIn(), R.id.cmdoutstandingdebtors);
        loaded(summary, 2).getChildAt(0).performClick();
        ListView bills = listed(StandIn.tab((TabActivity) StandIn.startNext(summary), "Details"), 2);
        ListAdapter rows = bills.getAdapter();

        // the list hands the overdue row's view to the next row once it scrolls off, and back
        View recycled = rows.getView(1, rows.getView(0, null, bills), bills);
        // Row 1 reuses row 0's view, so its credit-days panel must turn visible and its overdue
        // panel gone. Binding row 0 again must show its paid and overdue panels, so the adapter
        // has to set each panel both ways on every bind.
        assertEquals(View.VISIBLE, recycled.findViewById(R.id.LyCrDays).getVisibility());
        assertEquals(View.GONE, recycled.findViewById(R.id.LyOverDue).getVisibility());
        View back = rows.getView(0, recycled, bills);
        assertEquals(View.VISIBLE, back.findViewById(R.id.LyPaid).getVisibility());
        assertEquals(View.VISIBLE, back.findViewById(R.id.LyOverDue).getVisibility());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void commaDecimalLocaleStillListsEveryAmount() throws Exception {
        Ms_MainMenu menu = StandIn.signIn();
        Activity debtors = StandIn.click(menu, R.id.cmdoutstandingdebtors);
        assertEquals("19500.00", rowText(loaded(debtors, 2), 0, R.id.Fld_s_02_Ol));

        Activity creditors = StandIn.click(menu, R.id.cmdoutstandingsuppliers);
        loaded(creditors, 2).getChildAt(0).performClick();
        listed(StandIn.startNext(creditors), 2);

        // The debtors screen is still alive and its recycler was laid out by loaded earlier, so
        // its first row can still be clicked after the creditor screens were opened.
        debtors.<RecyclerView>findViewById(R.id.recycler_view).getChildAt(0).performClick();
        Activity details = StandIn.tab((TabActivity) StandIn.startNext(debtors), "Details");
        listed(details, 2);
        assertEquals("13600,00", text(details, R.id.lblDebOverDue));
    }

    /** Starts the screen with no network: it closes, and its internet alert stays the last dialog (no load began). */
    static void assertClosesOfflineWithoutLoading(Class<? extends Activity> screen, String extra, String value) {
        Context app = RuntimeEnvironment.getApplication();
        // The network is turned off on the application's ConnectivityManager before the screen is
        // started, so the screen starts offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        Activity started = StandIn.startIntent(new Intent(app, screen).putExtra(extra, value));

        assertTrue(started.isFinishing());
        assertEquals("Internet Connection Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void offlineOutstandingClosesWithoutLoading() {
        assertClosesOfflineWithoutLoading(jfOutSummaryRV.class, "input_Report_type", "Debtors");
    }

    @Test
    public void failedOutstandingQueriesAreReportedNotShownAsEmpty() throws Exception {
        Ms_MainMenu menu = StandIn.signIn();
        StandIn.failReports();
        // Each screen's alert is kept so that a later screen cannot pass by an earlier dialog; the
        // contains check, labelled with the screen's class name, proves that each alert is new.
        List<AlertDialog> alerts = new ArrayList<>();
        StandIn.click(menu, R.id.cmdoutstandingdebtors);
        alerts.add(StandIn.alert());
        Intent debtor = new Intent().putExtra("acctid_id", "101").putExtra("account_name", "Anand Stores")
                .putExtra("input_Report_type", "Debtors");
        // The detail screens are started straight from intents with their extras, since a failing
        // summary gives no row to click; both debtor tab screens get copies of the extras in
        // debtor.
        Intent[] screens = {
            new Intent(menu, jfOutDetails_Creditors.class).putExtra("acctid_id", "201")
                    .putExtra("account_name", "Deccan Suppliers").putExtra("input_Report_type", "Creditors"),
            new Intent(debtor).setClass(menu, jfOutDetails_Debtors_A.class),
            new Intent(debtor).setClass(menu, jfOutDetails_Debtors_B.class)};
        for (Intent screen : screens) {
            StandIn.startIntent(screen);
            AlertDialog alert = StandIn.alert();
            assertFalse(screen.getComponent().getClassName(), alerts.contains(alert));
            alerts.add(alert);
        }
        for (AlertDialog alert : alerts) {
            assertEquals("Unable to connect server ...", shadowOf(alert).getTitle().toString());
        }
        assertFalse(new File(menu.getFilesDir(), "outstanding.pdf").exists());
    }
}
