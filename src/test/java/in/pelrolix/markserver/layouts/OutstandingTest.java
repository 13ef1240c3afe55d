package in.pelrolix.markserver.layouts;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.TabActivity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmetor.markserver.R;

import in.pelrolix.markserver.Others.xNextActivity;
import in.pelrolix.markserver.StandIn;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OutstandingTest {

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The summary screen once its rows are in. */
    static RecyclerView loaded(Activity summary, int rows) throws InterruptedException {
        RecyclerView list = summary.findViewById(R.id.recycler_view);
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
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
        list.layout(0, 0, 480, 2000);
        assertEquals("Bharat Retail", rowText(list, 0, R.id.Fld_s_01_Ol));
    }

    @Test
    public void creditorRowOpensItsBills() throws Exception {
        Activity summary = StandIn.click(StandIn.signIn(), R.id.cmdoutstandingsuppliers);
        loaded(summary, 2).getChildAt(0).performClick();
        Activity bills = StandIn.startNext(summary);

        ListView list = listed(bills, 2);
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
        assertEquals(xNextActivity.class.getName(),
                StandIn.click(contacts, R.id.next).getClass().getName());
    }
}
