/*
 * Robolectric tests for the register screens opened from the main menu. They check each register's
 * row count and subtotal, and the monthly sales list with the voucher screen a month opens. They
 * also check that failed queries show as alerts and that a journal month starts nothing.
 */
package in.pelrolix.markserver.layouts;

import static in.pelrolix.markserver.layouts.OutstandingTest.listed;
import static in.pelrolix.markserver.layouts.OutstandingTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import com.telmetor.markserver.R;

import in.pelrolix.markserver.StandIn;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Test
    public void eachRegisterTotalsItsVouchers() throws Exception {
        Ms_MainMenu menu = StandIn.signIn();
        int[] buttons = {R.id.cmdpurchaseregister, R.id.cmdregisterreceipt, R.id.cmdregisterpayments,
                R.id.cmdcreditnotelist, R.id.cmddebitnotelist, R.id.cmdlistjournal};
        // The three arrays run in parallel: index i gives a button, the rows its register lists
        // and its subtotal, e.g. the purchase register with 3 rows totalling 79060.00.
        int[] rows = {3, 3, 3, 2, 2, 2};
        String[] totals = {"79060.00", "30520.00", "49440.00", "1770.00", "3304.00", "30000.00"};
        for (int i = 0; i < buttons.length; i++) {
            Activity register = StandIn.click(menu, buttons[i]);
            listed(register, rows[i]);
            assertEquals(totals[i], text(register, R.id.lblsubtotal01));
        }
    }

    @Test
    public void salesMonthsRunTheirBalanceAndOpenTheMonthsVouchers() throws Exception {
        Activity sales = StandIn.click(StandIn.signIn(), R.id.cmdsalesregister);
        ListView list = listed(sales, 4);
        // Rows are maps; the 'f6' field of the second month is checked, not the first's.
        assertEquals("57820.00", ((Map<?, ?>) list.getAdapter().getItem(1)).get("f6"));
        assertEquals("71980.00", text(sales, R.id.lblsubtotal01));

        // performItemClick with the first child at position 0 acts as a tap on the first month.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity april = StandIn.startNext(sales);
        ListView vouchers = listed(april, 3);
        assertEquals("34220.00", text(april, R.id.lbldisledcumbal));
    }

    @Test
    public void failedRegisterQueriesAreReportedNotShownAsEmpty() throws Exception {
        Ms_MainMenu menu = StandIn.signIn();
        StandIn.failReports();
        StandIn.click(menu, R.id.cmdsalesregister);
        AlertDialog monthly = StandIn.alert();
        assertEquals("Unable to connect server ...", shadowOf(monthly).getTitle().toString());

        // The failed monthly list has no rows to click, so the month's voucher screen is started
        // directly with its report type and date range.
        StandIn.startIntent(new Intent(menu, jfRegisterDetails.class).putExtra("geti_ReportType", "lstSalesSummary")
                .putExtra("geti_FromDate", "01-Apr-2024").putExtra("geti_ToDate", "30-Apr-2024"));
        AlertDialog details = StandIn.alert();
        // assertNotSame makes sure the details screen raised its own alert rather than the test
        // reading the monthly one again.
        assertNotSame(monthly, details);
        assertEquals("Unable to connect server ...", shadowOf(details).getTitle().toString());
    }

    @Test
    public void journalMonthOpensNothing() throws Exception {
        Activity journal = StandIn.click(StandIn.signIn(), R.id.cmdlistjournal);
        ListView list = listed(journal, 2);
        // Cleared first, so only an activity started by the click could make the null check fail.
        StandIn.clearStarted(journal);
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertNull(shadowOf(journal).getNextStartedActivity());
    }
}
