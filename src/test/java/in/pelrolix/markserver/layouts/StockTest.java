/*
 * Robolectric tests for the closing stock list and the item movement screen it leads to. They
 * check totals, unit labels and the search filter, and that the list closes when offline. They
 * also check for an alert when StandIn.failReports() makes the query fail.
 */
package in.pelrolix.markserver.layouts;

import static in.pelrolix.markserver.layouts.OutstandingTest.listed;
import static in.pelrolix.markserver.layouts.OutstandingTest.loaded;
import static in.pelrolix.markserver.layouts.OutstandingTest.rowText;
import static in.pelrolix.markserver.layouts.OutstandingTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmetor.markserver.R;

import in.pelrolix.markserver.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StockTest {

    @Test
    public void closingStockListsItemsAndFilters() throws Exception {
        Activity stock = StandIn.click(StandIn.signIn(), R.id.cmdstockclosing);
        RecyclerView items = loaded(stock, 3);
        assertEquals("Total Units : 845.00", text(stock, R.id.lblTotalStockUnits));
        // Quantities show with their unit in parentheses, e.g. '160 (Bag)' for the first item.
        assertEquals("160 (Bag)", rowText(items, 0, R.id.Fld_s_02_css));

        ((EditText) stock.findViewById(R.id.inputSearch)).setText("steel");
        // Only the count is awaited after filtering, so no new layout is needed.
        StandIn.await(() -> items.getAdapter().getItemCount() == 1);
    }

    @Test
    public void offlineClosingStockClosesWithoutLoading() {
        OutstandingTest.assertClosesOfflineWithoutLoading(jfStockListSummaryRV.class, "input_ledger_type", "Closing Stock");
    }

    @Test
    public void failedStockQueryIsReportedNotShownAsEmpty() throws Exception {
        Ms_MainMenu menu = StandIn.signIn();
        StandIn.failReports();
        // The details screen is started directly with a product id and name, since a failing list
        // gives no row to click.
        StandIn.startIntent(new Intent(menu, jfStockDetails.class).putExtra("ProductId", "1").putExtra("Product_Name", "Steel Rod 10mm"));

        assertEquals("Unable to connect server ...", shadowOf(StandIn.alert()).getTitle().toString());
    }

    @Test
    public void itemRowShowsMovementsAndBalance() throws Exception {
        Activity stock = StandIn.click(StandIn.signIn(), R.id.cmdstockclosing);
        // Child 2 is the third item; its details list four movements.
        loaded(stock, 3).getChildAt(2).performClick();
        Activity details = StandIn.startNext(stock);

        ListView moves = listed(details, 4);
        assertEquals("1700.00", text(details, R.id.lbldisleddeb));
        assertEquals("1050.00", text(details, R.id.lbldisledcre));
        // The balance is debit less credit: 1700.00 − 1050.00 = 650.00.
        assertEquals("650.00", text(details, R.id.lbldisledcumbal));
    }
}
