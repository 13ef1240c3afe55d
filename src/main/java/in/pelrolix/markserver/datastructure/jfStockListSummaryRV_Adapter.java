package in.pelrolix.markserver.datastructure;

import android.content.Context;

import com.telmetor.markserver.R;

import java.util.List;

/**
 * Closing-stock rows (item, quantity with units, item id) with the ledger list's search filter;
 * a tapped row goes to the listener from the filtered list.
 */
public class jfStockListSummaryRV_Adapter extends jfLedgerList_CustomAdapter {
    public jfStockListSummaryRV_Adapter(Context context, List<rs_F10> contactList, ContactsAdapterListener listener) {
        super(context, contactList, listener, R.layout.lay_stock_list_b, R.id.Fld_s_01_css, R.id.Fld_s_02_css, R.id.Fld_s_03_css);
    }
}
