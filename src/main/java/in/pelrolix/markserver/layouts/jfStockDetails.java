/*
 * Lists the stock movements of one product, whose id and name come from the launching Intent.
 * onCreate sets the toolbar title and starts LoadTracks, which calls a stored procedure with the
 * product id, the product name and the financial year end date as bound parameters. The sign of
 * each row's quantity puts it in a debit or credit cell, adds it to the matching inward or outward
 * total, and moves a running balance of negated quantities. onPostExecute binds the row maps to
 * the list and writes the closing balance and both totals into the footer, reading the fields the
 * background task filled.
 */
package in.pelrolix.markserver.layouts;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.telmetor.markserver.R;

import in.pelrolix.markserver.datastructure.ServerSql;
import in.pelrolix.markserver.helper.AlertDialogManager;
import in.pelrolix.markserver.helper.ConnectionDetector;
import in.pelrolix.markserver.helper.SqlCn;
import in.pelrolix.markserver.helper.gvVar;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;

@SuppressWarnings({"rawtypes", "unchecked"})
public class jfStockDetails extends ListActivity {
    // Row map keys
    private static final String TAG_led_Dated = "F1";
    private static final String TAG_led_Account = "F2";
    private static final String TAG_led_tamt = "F3";
    // The led_ keys must equal the strings given to the SimpleAdapter in onPostExecute, where each
    // is paired by position with a view id.
    private static final String TAG_led_debit = "led_debit";
    private static final String TAG_led_credit = "led_credit";
    private static final String TAG_led_cumamount = "led_cumamount";

    // Product Id
    String ProductId;
    // Both are read from the Intent in onCreate. Product_Name is a query parameter and feeds both
    // titles, so it must be non-null for setTitle in onPostExecute.
    String Product_Name;

    // Progress Dialog
    private ProgressDialog pDialog;

    // Connection detector
    ConnectionDetector cd;

    // selected Report Query
    String SqlQuery = "";

    // The inward total sums the absolute values of negative quantities and the outward total sums
    // the positive ones; both are shown in the footer to two decimals.
    double dblInwardtotal = 0;
    double dblOutwardtotal = 0;
    // cumulative balance for the footer
    String strcumTotalbalfooter = "";

    private SqlCn connectionClass;
    private boolean success = false;

    // Rows for the list
    ArrayList<HashMap<String, String>> tracksList;

    // alert dialog manager
    AlertDialogManager alert = new AlertDialogManager();

    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lay_stock_details_b);

        // Creating connection detector class instance
        cd = new ConnectionDetector(getApplicationContext());
        // A failed check only shows an alert; the load below still starts.
        if (!cd.isConnectingToInternet()) {
            // Internet Connection is not present
            alert.showAlertDialog(jfStockDetails.this,
                    "Internet Connection Error",
                    "Please connect to working Internet connection", false);
        }

        // getting Bundle Info
        Intent j = getIntent();

        // product Id
        ProductId = j.getStringExtra("ProductId");
        Product_Name = j.getStringExtra("Product_Name");


        Toolbar actionBar = findViewById(R.id.toolbar);
        // The layout must contain R.id.toolbar; its title is the product name after a leading
        // space.
        actionBar.setTitle(" " + Product_Name);

        // Hashmap for ListView
        tracksList = new ArrayList<>();

        // loading stock details in Background Thread
        new LoadTracks().execute();

        gvVar.gv.set_acctid("");
        gvVar.gv.set_acctname("");

        // Get listview
        ListView lstView = getListView();

        // item clicks do nothing
        lstView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                    }
                });
    }

    // Background Async Task to load the stock rows from the database
    class LoadTracks extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread Show Progress Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Showing progress dialog
            pDialog = new ProgressDialog(jfStockDetails.this);
            pDialog.setMessage("Loading plz wait ...");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(false);
            pDialog.show();
        }

        /**
         * Runs off the UI thread and reports its outcome through the success field; the returned
         * value is always null.
         */
        protected String doInBackground(String... args) {
            Connection con = null;
            try {
                connectionClass = new SqlCn();
                con = connectionClass.cnJdbc();

                // Finishing here makes onPostExecute skip its alert, because isFinishing is then
                // true.
                if (con == null) {
                    jfStockDetails.this.finish();
                    success = false;
                } else {
                    // parameters are bound so quotes in product names cannot alter the query
                    SqlQuery = "Exec [dbo].[" + ServerSql.Qry11 + "] ?,?,?";
                    PreparedStatement stmt = con.prepareStatement(SqlQuery);
                    stmt.setString(1, ProductId);
                    stmt.setString(2, Product_Name);
                    // Parameter order is id, name, then the year-end date string, matching the
                    // three placeholders.
                    stmt.setString(3, gvVar.gv.get_fyToDateStrMMM());

                    ResultSet rsprint = stmt.executeQuery();

                    // debit - credit
                    Double dblcum = 0.0;

                    if (rsprint != null) {
                        // Iterating through all rows
                        while (rsprint.next()) {
                            try {
                                // Storing each column in variable
                                String F1 = rsprint.getString("Voc_Date");
                                String F2 = rsprint.getString("Module_Name");
                                // A null TotalQty makes parseDouble throw, so the row is skipped
                                // before any total changes.
                                double d_qty = Double.parseDouble(rsprint
                                        .getString("TotalQty"));

                                Double TotalQty;

                                TotalQty = d_qty;
                                String debit = "";
                                String credit = "";
                                String cumamount = "";

                                // Creating new HashMap
                                HashMap<String, String> map = new HashMap<>();

                                // Negative quantities fill the debit cell and the inward total as
                                // positive numbers, and positive ones fill the credit cell and the
                                // outward total. A zero quantity fills neither but still adds a
                                // row.
                                if (TotalQty < 0) {
                                    debit = String.format ("%.2f", TotalQty * -1);
                                    dblInwardtotal += TotalQty * -1;
                                }

                                if (TotalQty > 0) {
                                    credit = String.format ("%.2f", TotalQty);
                                    dblOutwardtotal += TotalQty;
                                }

                                // The balance adds the negated quantity, so it equals inward minus
                                // outward so far. Example: quantities -5 then 2 give debit 5.00
                                // with balance 5.00, then credit 2.00 with balance 3.00.
                                dblcum = dblcum + (TotalQty * -1);
                                cumamount = String.format ("%.2f", dblcum);

                                // keep the latest cumulative amount for the footer
                                strcumTotalbalfooter = String.format ("%.2f", dblcum);

                                // Adding each child node to HashMap key
                                // => value
                                map.put(TAG_led_Dated, F1);
                                map.put(TAG_led_Account, F2);
                                map.put(TAG_led_debit, debit);
                                map.put(TAG_led_credit, credit);
                                map.put(TAG_led_cumamount, cumamount);

                                // Adding HashList to ArrayList
                                tracksList.add(map);
                            } catch (Exception e) {
                                // skip a row that cannot be read
                                e.printStackTrace();
                            }
                        }
                        // Set even if rows were skipped; the result set and the connection are
                        // closed here, and finally still passes con to SqlCn.close.
                        success = true;
                        rsprint.close();
                        con.close();
                    } else {
                        success = false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                StringWriter errors = new StringWriter();
                e.printStackTrace(new PrintWriter(errors));
                @SuppressWarnings("unused")
				String errorsd = errors.toString();
                success = false;
            } finally {
                SqlCn.close(con);
            }
            return null;
        }

        /**
         * After completing background task
         * updating total led_debit, led_credit, led_cumamount Amount
         **/
        protected void onPostExecute(String file_url) {
            // dismiss the dialog
            pDialog.dismiss();
            // The dialog is closed before the success check, so it disappears on both outcomes.
            if (!success) {
                // with no connection the screen is closing and shows nothing more
                if (!isFinishing()) alert.showAlertDialog(jfStockDetails.this, "Unable to connect server ...", "Please connect after some time...", false);
                return;
            }
            // updating UI on the UI thread
            runOnUiThread(new Runnable() {

                // Already on the UI thread here, so runOnUiThread runs this at once.
                public void run() {
                    /**
                     * Updating loaded rows into ListView
                     **/
                    ListAdapter adapter = new SimpleAdapter(
                            jfStockDetails.this, tracksList,
                            R.layout.lay_stock_details_a, new String[]{
                            TAG_led_Dated, TAG_led_Account, TAG_led_debit,
                            TAG_led_credit, TAG_led_cumamount},
                            new int[]{
                                    R.id.led_Dated, R.id.led_Account, R.id.led_debit,
                                    R.id.led_credit,
                                    R.id.led_cumamount});

                    // updating listview
                    setListAdapter(adapter);

                    // Report Caption
                    setTitle(Product_Name.toString());

                    // Cum Bal Total Amount
                    TextView tc1 = findViewById(R.id.lbldisledcumbal);
                    // The footer balance is the last row's running balance, or empty when no row
                    // was read.
                    tc1.setText(strcumTotalbalfooter);

                    // Total led_debit Amount
                    TextView tc = findViewById(R.id.lbldisleddeb);
                    tc.setText(String.format("%.2f", dblInwardtotal));

                    // Total led_credit Amount
                    TextView tc2 = findViewById(R.id.lbldisledcre);
                    // Both totals start at zero for each activity instance and add up every row
                    // read in this load.
                    tc2.setText(String.format("%.2f", dblOutwardtotal));
                }
            });
        }
    }
}
