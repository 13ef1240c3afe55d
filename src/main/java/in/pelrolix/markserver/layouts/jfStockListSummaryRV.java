/*
 * Lists closing-stock items loaded from a SQL server in a RecyclerView, with a text box that
 * filters the list and a tap that opens jfStockDetails for the chosen item. onCreate checks
 * connectivity, builds a stored-procedure call from the intent extras and the shared gvVar.gv
 * dates, creates the adapter over contactList and starts the Loaddebtors task. Its doInBackground
 * runs the query, fills contactList and sums the stock quantities. Its onPostExecute then attaches
 * the adapter and shows the total, or shows an alert when the load failed. The adapter calls back
 * into onContactSelected through the listener interface this activity implements.
 */
package in.pelrolix.markserver.layouts;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telmetor.markserver.R;

import in.pelrolix.markserver.datastructure.ServerSql;
import in.pelrolix.markserver.datastructure.jfStockListSummaryRV_Adapter;
import in.pelrolix.markserver.datastructure.rs_F10;
import in.pelrolix.markserver.helper.AlertDialogManager;
import in.pelrolix.markserver.helper.ConnectionDetector;
import in.pelrolix.markserver.helper.SimpleDividerItemDecoration;
import in.pelrolix.markserver.helper.SqlCn;
import in.pelrolix.markserver.helper.gvVar;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implementing the adapter's listener lets the adapter pass a tapped row back to
 * onContactSelected.
 */
public class jfStockListSummaryRV extends AppCompatActivity  implements jfStockListSummaryRV_Adapter.ContactsAdapterListener {
    private static final String TAG = "jfStockListSummaryRV";
    /**
     * Keys for the per-row maps built in doInBackground.
     */
    private static final String TAG_pkAcctId = "pkAcctId";
    private static final String TAG_ledger_name = "ledger_name";
    private static final String TAG_ledgeramt = "ledgeramt";
    /**
     * Set in onCreate before the task starts and then read on the background thread.
     */
    String SqlQuery ="";

    String input_ledger_group, input_ledger_type;
    private SqlCn connectionClass;

    private ProgressDialog pDialoop,pDialogMain;
    ArrayList<HashMap<String, String>> ledgerHmListMain;
    List<String> arr_finddummydata = new ArrayList<>();

    /**
     * Written by doInBackground and read in onPostExecute, which AsyncTask runs only after
     * doInBackground has returned.
     */
    private boolean success = false;
    ConnectionDetector cd;
    AlertDialogManager alert = new AlertDialogManager();
    long startTime;
    long endTime;
    ArrayAdapter<String> adaptersdummy;
    EditText inputSearch;
    private jfStockListSummaryRV_Adapter mAdapter;
    private RecyclerView recyclerView;
    private List<rs_F10> contactList;
    private EditText searchView;
    private EditText Et_Search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a connection the alert is shown and the activity backs out before
        // setContentView, so no view or task is set up.
        cd = new ConnectionDetector(getApplicationContext());

        // Check if Internet present
        if (!cd.isConnectingToInternet()) {

            alert.showAlertDialog(jfStockListSummaryRV.this,
                    "Internet Connection Error",
                    "Please connect to working Internet connection", false);

            super.onBackPressed();
            return;
        }

        setContentView(R.layout.lay_stock_list_a);
        recyclerView = findViewById(R.id.recycler_view);
        Et_Search = findViewById(R.id.inputSearch);
        contactList = new ArrayList<>();
        // contactList is still empty here; the task adds the rows to this same list and
        // onPostExecute notifies the adapter afterwards.
        mAdapter = new jfStockListSummaryRV_Adapter(this, contactList, this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(" Closing Stock");

        Intent intent = getIntent();

        input_ledger_group =intent.getStringExtra("input_ledger_group");
        input_ledger_type =intent.getStringExtra("input_ledger_type");


        // input_ledger_type must be non-null, because a switch on a null String throws
        // NullPointerException; any value other than "Closing Stock" leaves the query empty.
        switch(input_ledger_type){
            case "Closing Stock":
                // The procedure name comes from ServerSql.Qry10 and the values are joined in as
                // quoted literals, giving for example Exec dbo.[name] 'CS','from','to' with the
                // two date strings from gvVar.gv.
                SqlQuery = "Exec dbo.[" + ServerSql.Qry10 + "] 'CS','" + gvVar.gv.get_fyFromDateStrMMM()+ "','" +  gvVar.gv.get_fyToDateStrMMM() + "'";
                break;
            default:
                SqlQuery ="";

        }


        // Must come after SqlQuery is set, since the background thread reads that field.
        new Loaddebtors().execute();

        addListener_Search();
        recyclerView.requestFocus();

    }
    /**
     * Every finished edit passes the whole current text to the adapter's filter, so the list
     * narrows as the user types.
     */
    public void addListener_Search() {
        Et_Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                mAdapter.getFilter().filter(editable);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with nothing inflated gives an empty options menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * One instance runs per onCreate; the running total belongs to the task object and is read
     * back in onPostExecute.
     */
    class Loaddebtors extends AsyncTask<String, String, String> {
        /**
         * For example, rows with Current_Stock 12.5 and 3 leave 15.5 here, shown as "Total Units :
         * 15.50".
         */
        double dblRunningTotal=0.0;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialogMain = new ProgressDialog(jfStockListSummaryRV.this);
            pDialogMain.setMessage("Please be patient while loading ......" );
            pDialogMain.setIndeterminate(false);
            // The dialog cannot be dismissed by the user, so it blocks the screen until
            // onPostExecute dismisses it.
            pDialogMain.setCancelable(false);
            pDialogMain.setCanceledOnTouchOutside(false);
            pDialogMain.show();

        }

        @Override
        protected void onPostExecute(String r) {
            pDialogMain.dismiss();
            if (!success) {
                // with no connection the screen is closing and shows nothing more
                if (!isFinishing()) alert.showAlertDialog(jfStockListSummaryRV.this, "Unable to connect server ...", "Please connect after some time...", false);
                return;
            }
            // onPostExecute already runs on the UI thread, so runOnUiThread runs this block at
            // once.
            runOnUiThread(new Runnable() {
                public void run() {
                    whiteNotificationBar(recyclerView);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.addItemDecoration(new SimpleDividerItemDecoration(jfStockListSummaryRV.this));
                    recyclerView.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                    TextView Lbl_TotalStockUnits = findViewById(R.id.lblTotalStockUnits);
                    Lbl_TotalStockUnits.setText(String.format("Total Units : %.2f", dblRunningTotal));
                }
            });
            return;
        }

        @Override
        protected String doInBackground(String... args) {

            ArrayList<HashMap<String, String>> ledgerHmListMain = new ArrayList<>();

            Connection con = null;
            try {
                connectionClass = new SqlCn();
                con = connectionClass.cnJdbc();        // Connect to database
                if (con == null) {

                    // If there is no connection, finishing is only requested. doInBackground still
                    // returns, and onPostExecute then shows no empty list.
                    jfStockListSummaryRV.this.finish();
                    success = false;
                } else {
                    Statement stmt = con.createStatement();
                    // The result is read by the column names EditId, displayname, Units and
                    // Current_Stock.
                    ResultSet pRs = stmt.executeQuery(SqlQuery);



                    if (pRs != null) {
                        String rfield1 = "";
                        String rfield2 = "";
                        Double rfield3 = 0.00;
                        Double dblRunningTotal = 0.00;

                        while (pRs.next()) {

                            // A row that throws, for example when Current_Stock is null or not
                            // numeric, is skipped before it reaches contactList, and the remaining
                            // rows still load.
                            try {
                                String pkAcctId = pRs.getString("EditId");
                                String ledger_name = pRs.getString("displayname");
                                String units = pRs.getString("Units");
                                String currentStock = pRs.getString("Current_Stock");

                                rfield3 = Double.parseDouble(currentStock);
                                // Three decimals are kept and a trailing ".000" is removed, so 5.0
                                // becomes "5" while 2.5 stays "2.500".
                                String quantity = String.format("%.3f", rfield3).replace(".000","");


                                HashMap<String, String> map = new HashMap<>();
                                map.put(TAG_pkAcctId, pkAcctId);
                                map.put(TAG_ledger_name, ledger_name);
                                // Shown as quantity plus unit, for example "5 (Kg)".
                                map.put(TAG_ledgeramt, quantity + " (" + units + ")");

                                arr_finddummydata.add(ledger_name);
                                rs_F10 fld = new rs_F10();
                                fld.set_Fld_s_01(ledger_name);
                                fld.set_Fld_s_02(quantity +" (" + units + ")");
                                fld.set_Fld_s_03(pkAcctId);
                                fld.set_Fld_s_04("Fld_s_04.1");
                                contactList.add(fld);
                                // this.dblRunningTotal targets the task field read in
                                // onPostExecute, not the local of the same name declared above.
                                this.dblRunningTotal+=rfield3;
                                ledgerHmListMain.add(map);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        pRs.close();
                        con.close();
                        // Success is set only when the result set was returned and every row was
                        // read without an exception escaping the loop.
                        success = true;
                    } else {
                        success = false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                StringWriter w = new StringWriter();
                e.printStackTrace(new PrintWriter(w));
                String exceptionAsString = w.toString();

                success = false;
            } finally {
                // The connection goes to SqlCn.close on every path, including after an exception.
                SqlCn.close(con);
            }
            return null;
        }
    }


    /**
     * The light-status-bar flag switches the status bar icons to dark so that they stay visible on
     * the white bar set below.
     */
    private void whiteNotificationBar(View view) {
        int flags = view.getSystemUiVisibility();
        flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        view.setSystemUiVisibility(flags);
        getWindow().setStatusBarColor(Color.WHITE);
    }


    /**
     * The item name and id are stored in gvVar.gv and also sent as the "Product_Name" and
     * "ProductId" extras, so jfStockDetails can read either.
     */
    @Override
    public void onContactSelected(rs_F10 contact) {
        String acctName = contact.get_Fld_s_01();
        gvVar.gv.set_acctname(acctName);
        gvVar.gv.set_acctid(contact.get_Fld_s_03());

        Intent intent = new Intent(getApplicationContext(), jfStockDetails.class);
        intent.putExtra("Product_Name", acctName);
        intent.putExtra("ProductId", contact.get_Fld_s_03());


        startActivity(intent);
    }

}
