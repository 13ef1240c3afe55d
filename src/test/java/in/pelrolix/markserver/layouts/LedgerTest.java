package in.pelrolix.markserver.layouts;

import static in.pelrolix.markserver.layouts.OutstandingTest.listed;
import static in.pelrolix.markserver.layouts.OutstandingTest.loaded;
import static in.pelrolix.markserver.layouts.OutstandingTest.rowText;
import static in.pelrolix.markserver.layouts.OutstandingTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.TabActivity;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmetor.markserver.R;

import in.pelrolix.markserver.StandIn;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LedgerTest {

    @Test
    public void eachGroupListsItsBalancesDebitOrCredit() throws Exception {
        Ms_MainMenu menu = StandIn.signIn();
        RecyclerView debtors = loaded(StandIn.click(menu, R.id.cmdLedgerDebtors), 2);
        assertEquals("Dr. 19500.00", rowText(debtors, 0, R.id.Fld_s_02_LL));

        Activity creditors = StandIn.click(menu, R.id.cmdsupledger);
        loaded(creditors, 2);
        assertEquals("Cr. 44620.00", text(creditors, R.id.lbl_LedB_TotalFinal));

        Activity bank = StandIn.click(menu, R.id.cmdLedgerCashBank);
        assertEquals("Cash in Hand", rowText(loaded(bank, 2), 0, R.id.Fld_s_01_LL));
        assertEquals("Dr. 151800.00", text(bank, R.id.lbl_LedB_TotalFinal));

        RecyclerView other = loaded(StandIn.click(menu, R.id.cmdLedgerOther), 2);
        assertEquals("Cr. 34220.00", rowText(other, 1, R.id.Fld_s_02_LL));
    }

    @Test
    public void accountRowOpensItsEntriesWithRunningBalance() throws Exception {
        Activity summary = StandIn.click(StandIn.signIn(), R.id.cmdLedgerDebtors);
        loaded(summary, 2).getChildAt(0).performClick();
        Activity details = StandIn.tab((TabActivity) StandIn.startNext(summary), "Details");

        ListView entries = listed(details, 5);
        assertEquals("Dr.23600.00", ((Map<?, ?>) entries.getAdapter().getItem(2)).get("led_cumamount"));
        assertEquals("41300.00", text(details, R.id.lbldisleddeb));
        assertEquals("21800.00", text(details, R.id.lbldisledcre));
        assertEquals("Dr.19500.00", text(details, R.id.lbldisledcumbal));
    }
}
