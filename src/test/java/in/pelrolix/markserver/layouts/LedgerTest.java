package in.pelrolix.markserver.layouts;

import static in.pelrolix.markserver.layouts.OutstandingTest.listed;
import static in.pelrolix.markserver.layouts.OutstandingTest.loaded;
import static in.pelrolix.markserver.layouts.OutstandingTest.rowText;
import static in.pelrolix.markserver.layouts.OutstandingTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmetor.markserver.R;

import in.pelrolix.markserver.StandIn;

import java.io.File;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LedgerTest {

    @Test
    public void eachGroupListsItsBalancesDebitOrCredit() throws Exception {
        Ms_MainMenu menu = StandIn.signIn();
        // loaded waits until the summary list holds the given number of rows, two for each group
        // here.
        RecyclerView debtors = loaded(StandIn.click(menu, R.id.cmdLedgerDebtors), 2);
        assertEquals("Dr. 19500.00", rowText(debtors, 0, R.id.Fld_s_02_LL));

        Activity creditors = StandIn.click(menu, R.id.cmdsupledger);
        loaded(creditors, 2);
        // The group total sits in its own label, with the Dr. or Cr. prefix followed by a space.
        assertEquals("Cr. 44620.00", text(creditors, R.id.lbl_LedB_TotalFinal));

        Activity bank = StandIn.click(menu, R.id.cmdLedgerCashBank);
        assertEquals("Cash in Hand", rowText(loaded(bank, 2), 0, R.id.Fld_s_01_LL));
        assertEquals("Dr. 151800.00", text(bank, R.id.lbl_LedB_TotalFinal));

        RecyclerView other = loaded(StandIn.click(menu, R.id.cmdLedgerOther), 2);
        // Index 1 is the second account of the other-ledgers group.
        assertEquals("Cr. 34220.00", rowText(other, 1, R.id.Fld_s_02_LL));
    }

    /** The first debtor's ledger entries, opened from its summary row. */
    private static Activity firstDebtorsLedger() throws Exception {
        Activity summary = StandIn.click(StandIn.signIn(), R.id.cmdLedgerDebtors);
        // Clicking the first summary row starts the ledger tab activity, and the Details tab is
        // then built from that activity's intent.
        loaded(summary, 2).getChildAt(0).performClick();
        return StandIn.tab((TabActivity) StandIn.startNext(summary), "Details");
    }

    @Test
    public void accountRowOpensItsEntriesWithRunningBalance() throws Exception {
        Activity details = firstDebtorsLedger();

        // listed waits for five entries. The running balance has no space after its prefix, unlike
        // the summary rows.
        ListView entries = listed(details, 5);
        assertEquals("Dr.23600.00", ((Map<?, ?>) entries.getAdapter().getItem(2)).get("led_cumamount"));
        // Closing balance is debits less credits: 41300.00 - 21800.00 = 19500.00. It shows as Dr.
        // because debits are larger, matching the debtor's summary row.
        assertEquals("41300.00", text(details, R.id.lbldisleddeb));
        assertEquals("21800.00", text(details, R.id.lbldisledcre));
        assertEquals("Dr.19500.00", text(details, R.id.lbldisledcumbal));
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void commaDecimalLocaleStillListsTheEntriesAndWritesThePdf() throws Exception {
        Activity details = firstDebtorsLedger();

        ListView entries = listed(details, 5);
        // Under de-DE the list still uses a point as the decimal mark, while the PDF prints the
        // same balance as 23.600,00.
        assertEquals("Dr.23600.00", ((Map<?, ?>) entries.getAdapter().getItem(2)).get("led_cumamount"));
        assertTrue(PdfAndShareTest.pdfText(new File(details.getFilesDir(), "ledger.pdf")).contains("23.600,00"));
    }

    @Test
    public void failedLedgerQueryIsReportedAndWritesNoPdf() throws Exception {
        StandIn.signIn();
        StandIn.failReports();
        Activity details = StandIn.startIntent(new Intent(RuntimeEnvironment.getApplication(), jfLedgerDetails.class)
                .putExtra("acctid_id", "101").putExtra("account_name", "Anand Stores"));

        assertEquals("Unable to connect server ...", shadowOf(StandIn.alert()).getTitle().toString());
        // Each test gets its own files folder, so a ledger.pdf here could only have come from this
        // failed run.
        assertFalse(new File(details.getFilesDir(), "ledger.pdf").exists());
    }
}
