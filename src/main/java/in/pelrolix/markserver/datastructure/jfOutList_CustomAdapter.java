package in.pelrolix.markserver.datastructure;

import android.content.Context;

import com.telmetor.markserver.R;

import java.util.List;

/**
 * Outstanding summary rows (account, pending amount, account id) with the ledger list's search filter;
 * a tapped row goes to the listener from the filtered list.
 */
public class jfOutList_CustomAdapter extends jfLedgerList_CustomAdapter {
    public jfOutList_CustomAdapter(Context context, List<rs_F10> contactList, ContactsAdapterListener listener) {
        super(context, contactList, listener, R.layout.lay_out_sum_b, R.id.Fld_s_01_Ol, R.id.Fld_s_02_Ol, R.id.Fld_s_03_Ol);
    }
}
