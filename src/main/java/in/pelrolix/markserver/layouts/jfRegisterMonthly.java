/*
 * Shows one summary register as a list of period rows, chosen by the report type passed in the
 * launching Intent. onCreate builds a stored-procedure call from that type and the financial year
 * range, starts LoadTracks, and makes a row click open jfRegisterDetails for that row's date
 * range. LoadTracks runs the query on a background thread and turns each result row into a map of
 * formatted strings, keeping a running balance and a total as it goes. onPostExecute then binds
 * the maps to the list and writes the totals into the footer. The task and the UI share
 * tracksList, success, strcumbalfooter and the totals, so the UI reads them only after
 * doInBackground has returned.
 */
package in.pelrolix.markserver.layouts;

import android.annotation.SuppressLint;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.telmetor.markserver.R;

import in.pelrolix.markserver.datastructure.ServerSql;
import in.pelrolix.markserver.helper.AlertDialogManager;
import in.pelrolix.markserver.helper.ConnectionDetector;
import in.pelrolix.markserver.helper.SqlCn;
import in.pelrolix.markserver.helper.gvVar;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * A single list screen whose fields are filled by onCreate and LoadTracks and read back in
 * onPostExecute.
 */
@SuppressWarnings({"rawtypes", "unchecked", "unused"})
public class jfRegisterMonthly extends ListActivity {
    // Row map keys
    private static final String TAG_f1 = "f1";
    private static final String TAG_f2 = "f2";
    private static final String TAG_f3 = "f3";
    private static final String TAG_f4 = "f4";
    private static final String TAG_f5 = "f5";
    // Each key is paired by position with a view id in the SimpleAdapter, so f1 to f6 in a row map
    // land in R.id.f1 to R.id.f6 of each list row.
    private static final String TAG_f6 = "f6";

    // Launch Time
    long qstartTime, qendTime;

    // Both are read from the launching Intent in onCreate: geti_ReportType selects the query and
    // the click behaviour, and geti_account_name becomes the screen title once the rows load.
    String geti_account_name;
    String geti_ReportType;

    // Progress Dialog
    private ProgressDialog pDialog;

    // Connection detector
    ConnectionDetector cd;

    // RUNReport Query
    String SqlQuery = "";
    // The caption is chosen together with the query; it is written into the hf1 header and into
    // the progress message.
    String runTimeReportCaption01 = "";

    // Footer totals, formatted to two decimals in onPostExecute; c_dblcredittotal receives the
    // Amount of every row read, and both start at zero for each activity instance.
    double c_dbldebittotal = 0;
    double c_dblcredittotal = 0;

    private SqlCn connectionClass;
    // Set by doInBackground and read by onPostExecute to choose between showing the rows and
    // showing the failure alert.
    private boolean success = false;

    // Rows for the list
    ArrayList<HashMap<String, String>> tracksList;
    // Holds the cumulative text of the last row read, so after the loop it is the closing balance
    // shown in the footer.
    String strcumbalfooter = "";
    // alert dialog manager
    AlertDialogManager alert = new AlertDialogManager();

    @Override
    public void onBackPressed() {
        this.finish();
    }

    @SuppressLint("ObsoleteSdkInt")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lay_mon_summary_b);

        // getting Bundle Info
        Intent j = getIntent();

        // Getting Bundle Information & Setup Screen Caption
        geti_account_name = j.getStringExtra("account_name");
        // Both extras are expected: a missing geti_ReportType makes the switch below throw
        // NullPointerException, as switching on a null String does.
        geti_ReportType = j.getStringExtra("geti_ReportType");

        // Each case builds an Exec call of the procedure whose name is held in ServerSql.Qry07 or
        // ServerSql.Qry09, wrapped in brackets. The call passes a one-letter code, the financial
        // year start and end dates as quoted strings, and a trailing 0. For example,
        // lstSalesSummary yields Exec dbo.[name from Qry07] 'S','from','to',0.
        switch (geti_ReportType) {

            case "lstJournalSummary":
                // Build Query
                SqlQuery = "Exec dbo.[" + ServerSql.Qry09 + "] 'J'," + "'"
                        + gvVar.gv.get_fyFromDateStrMMM() + "'," + "'"
                        + gvVar.gv.get_fyToDateStrMMM() + "',0";
                // Report Setting
                runTimeReportCaption01 = "Journal";
                break;

            case "lstSalesSummary":
                // Build Query
                SqlQuery = "Exec dbo.[" + ServerSql.Qry07 + "] 'S'," + "'"
                        + gvVar.gv.get_fyFromDateStrMMM() + "'," + "'"
                        + gvVar.gv.get_fyToDateStrMMM() + "',0";
                // Report Setting
                runTimeReportCaption01 = "Sales";
                break;

            case "lstCreditNote":
                // Build Query
                SqlQuery = "Exec dbo.[" + ServerSql.Qry09 + "] 'C'," + "'"
                        + gvVar.gv.get_fyFromDateStrMMM() + "'," + "'"
                        + gvVar.gv.get_fyToDateStrMMM() + "',0";
                // Report Setting
                runTimeReportCaption01 = "Credit Note";
                break;

            case "lstDebitNote":
                // Build Query
                SqlQuery = "Exec dbo.[" + ServerSql.Qry09
                        + "] 'D'," + "'" + gvVar.gv.get_fyFromDateStrMMM() + "'," + "'"
                        + gvVar.gv.get_fyToDateStrMMM() + "',0";
                // Build Query
                SqlQuery = "Exec dbo.[" + ServerSql.Qry09
                        + "] 'D'," + "'" + gvVar.gv.get_fyFromDateStrMMM() + "'," + "'"
                        + gvVar.gv.get_fyToDateStrMMM() + "',0";
                // Report Setting
                runTimeReportCaption01 = "Debit Note";
                break;

            case "lstPaymentSummary":
                // Build Query
                SqlQuery = "Exec dbo.[" + ServerSql.Qry07 + "] 'W'," + "'"
                        + gvVar.gv.get_fyFromDateStrMMM() + "'," + "'"
                        + gvVar.gv.get_fyToDateStrMMM() + "',0";
                // Report Setting
                runTimeReportCaption01 = "Payments";
                break;

            case "lstReceiptSummary":
                // Build Query
                SqlQuery = "Exec dbo.[" + ServerSql.Qry07 + "] 'R'," + "'"
                        + gvVar.gv.get_fyFromDateStrMMM() + "'," + "'"
                        + gvVar.gv.get_fyToDateStrMMM() + "',0";
                // Report Setting
                runTimeReportCaption01 = "Receipts";
                break;

            case "lstPurchaseSummary":
                // Build Query
                SqlQuery = "Exec dbo.[" + ServerSql.Qry07 + "] 'P'," + "'"
                        + gvVar.gv.get_fyFromDateStrMMM() + "'," + "'"
                        + gvVar.gv.get_fyToDateStrMMM() + "',0";
                // Report Setting
                runTimeReportCaption01 = "Purchase";
                break;

            // An unknown type leaves the query empty and the caption blank, so the hf1 header
            // shows no text.
            default:
                SqlQuery = "";
                break;
        }

        // define column headers
        TextView hfcumbalance = findViewById(R.id.hf6);

        // hf6 and hf5 get fixed headings, while hf1 takes the report caption chosen in the switch.
        hfcumbalance.setText("Cum. Balance");
        TextView hfamt = findViewById(R.id.hf5);
        hfamt.setText("Amount");
        TextView hf1 = findViewById(R.id.hf1);
        hf1.setText(runTimeReportCaption01);

        // Creating connection detector class instance
        connectionClass = new SqlCn();
        cd = new ConnectionDetector(getApplicationContext());
        // A failed check only shows an alert; the load below still starts and reports its own
        // failure if the server cannot be reached.
        if (!cd.isConnectingToInternet()) {
            // Internet Connection is not present
            alert.showAlertDialog(jfRegisterMonthly.this,
                    "Internet Connection Error",
                    "Please connect to working Internet connection", false);
        }

        // Hashmap for ListView
        tracksList = new ArrayList<>();
        // Starts the timing that onPostExecute ends once the list has been filled.
        qstartTime = System.nanoTime();

        // Loading report in Background Thread
        new LoadTracks().execute();

        gvVar.gv.set_acctid("");
        gvVar.gv.set_acctname("");

        // Get listview
        ListView lstView = getListView();

        // on selecting a row, open the register details for its date range
        lstView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {

                        // Journal summary rows do nothing on click; every other report type opens
                        // jfRegisterDetails.
                        switch (geti_ReportType) {

                            case "lstJournalSummary":
                                break;

                            default:
                                // Getting the row's date range
                                String geti_FromDate = (
                                        (TextView) view.findViewById(R.id.f2))
                                        .getText().toString();
                                // The dates are read back from the row's R.id.f2 and R.id.f3
                                // views, which the adapter filled from the datefrom and dateto
                                // columns, so they are passed on exactly as the server returned
                                // them.
                                String geti_ToDate = ((TextView) view
                                        .findViewById(R.id.f3)).getText().toString();
                                // Starting a intent jfRegisterDetails
                                Intent j = new Intent(getApplicationContext(),
                                        jfRegisterDetails.class);

                                // Sending report type and date range to next activity
                                j.putExtra("geti_ReportType", geti_ReportType);
                                j.putExtra("geti_FromDate", geti_FromDate);
                                j.putExtra("geti_ToDate", geti_ToDate);

                                // starting new activity
                                startActivity(j);
                                break;
                        }
                    }
                });
    }

    // Background Async Task to load the report rows from the database
    class LoadTracks extends AsyncTask<String, String, String> {

        @SuppressLint("CutPasteId")
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // to hide led_debit
            TextView cb = findViewById(R.id.lbldisleddeb);
            // A width of 0 and a height of 1 collapse this view inside its LinearLayout;
            // onPostExecute still sets its text.
            LinearLayout.LayoutParams par = new LinearLayout.LayoutParams(0, 1);
            cb.setLayoutParams(par);

            // Showing progress dialog
            pDialog = new ProgressDialog(jfRegisterMonthly.this);
            pDialog.setMessage("Loading " + runTimeReportCaption01 + "\nPlease wait ...");
            pDialog.setIndeterminate(false);
            // Not cancelable, so the user waits until onPostExecute dismisses it, which happens on
            // both the success and the failure path.
            pDialog.setCancelable(false);
            pDialog.show();
        }

        /**
         * Runs on a background thread: it opens a connection, runs SqlQuery and fills tracksList.
         * The outcome is recorded in success rather than in the return value, which is always
         * null.
         */
        protected String doInBackground(String... args) {
            Connection con = null;
            try {
                connectionClass = new SqlCn();
                con = connectionClass.cnJdbc();

                // Without a connection the activity is finished; onPostExecute then sees
                // isFinishing and shows no alert.
                if (con == null) {
                    jfRegisterMonthly.this.finish();
                    success = false;
                } else {
                    // The running balance is local to this load; each row's cumulative cell is
                    // formatted from it.
                    Double dblcumtotal = 0.0;
                    Statement stmt = con.createStatement();
                    ResultSet rsprint = stmt.executeQuery(SqlQuery);

                    if (rsprint != null) {
                        // Iterating through all rows
                        while (rsprint.next()) {
                            try {
                                // Creating new HashMap
                                HashMap<String, String> map = new HashMap<>();

                                // Storing each column in variable
                                String f4 = rsprint.getString("yyyyMM");
                                String f2 = rsprint.getString("datefrom");
                                String f3 = rsprint.getString("dateto");
                                String f1 = rsprint.getString("displayname");

                                Double Amount;

                                // A null Amount counts as zero. A non-numeric one makes
                                // parseDouble throw, so the row is skipped before any total or
                                // balance changes.
                                if (rsprint.getString("Amount") == null) {
                                    Amount = 0.0;
                                } else {
                                    Amount = Double.parseDouble(rsprint.getString("Amount"));
                                }

                                String f5 = "";
                                String f6 = "";

                                // Only positive amounts are shown; zero or negative ones leave the
                                // cell blank but still change the total and the running balance.
                                // Example: amounts 100 then -30 give Amount cells 100.00 and
                                // blank, and Cum. Balance cells 100.00 and 70.00.
                                if (Amount > 0) {
                                    f5 = String.format ("%.2f", Amount);
                                } else {
                                    f5 = "";
                                }

                                c_dblcredittotal += Amount;

                                // Update details cumulative balance
                                dblcumtotal = dblcumtotal + Amount;

                                // A balance of zero or below is shown as blank, so a last row with
                                // a negative balance also leaves the footer blank.
                                if (dblcumtotal > 0){
                                    f6 = String.format ("%.2f", dblcumtotal);
                                }else{
                                    f6 = "";
                                }

                                strcumbalfooter = f6;

                                // Adding each child node to HashMap key => value
                                map.put(TAG_f1, f1);
                                map.put(TAG_f2, f2);
                                map.put(TAG_f3, f3);
                                map.put(TAG_f4, f4);
                                map.put(TAG_f5, f5);
                                map.put(TAG_f6, f6);

                                // Adding HashList to ArrayList
                                tracksList.add(map);
                            } catch (Exception e) {
                                // skip a row that cannot be read
                                e.printStackTrace();
                            }
                        }
                        // Set after the loop even if some rows were skipped by the inner catch.
                        success = true;

                    } else {
                        success = false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The trace is captured as a string and the load then ends. onPostExecute reports
                // the failure instead of the rows added before it.
                StringWriter errors = new StringWriter();
                e.printStackTrace(new PrintWriter(errors));
                @SuppressWarnings("unused")
				String errorsd = errors.toString();
                success = false;
            } finally {
                // Runs on every path, passing con to SqlCn.close whether the query succeeded,
                // failed, or no connection was obtained.
                SqlCn.close(con);
            }
            return null;
        }

        /**
         * After completing background task
         * updating the list, footer balance and totals
         **/
        protected void onPostExecute(String file_url) {
            // On failure the dialog is dismissed here and the list stays empty; on success it is
            // dismissed inside the runnable after the views are filled.
            if (!success) {
                pDialog.dismiss();
                // with no connection the screen is closing and shows nothing more
                if (!isFinishing()) alert.showAlertDialog(jfRegisterMonthly.this, "Unable to connect server ...", "Please connect after some time...", false);
                return;
            }
            // updating UI on the UI thread
            runOnUiThread(new Runnable() {

                // onPostExecute already runs on the UI thread, so runOnUiThread runs this at once
                // rather than posting it. setTitle below needs account_name to have been present
                // in the Intent.
                public void run() {

                    /**
                     * Updating loaded rows into ListView
                     **/
                    ListAdapter adapter = new SimpleAdapter(
                            jfRegisterMonthly.this, tracksList,
                            R.layout.lay_mon_summary_a, new String[]{
                            TAG_f1, TAG_f2, TAG_f3, TAG_f4, TAG_f5, TAG_f6}, new int[]{
                            R.id.f1, R.id.f2, R.id.f3,R.id.f4,R.id.f5,R.id.f6});

                    // updating listview
                    setListAdapter(adapter);
                    // Report Caption
                    setTitle(geti_account_name.toString());
                    // Cumulative balance
                    TextView tc = findViewById(R.id.lblfinaltotal);
                    // The footer shows the closing balance text and the two totals, each formatted
                    // to two decimals.
                    tc.setText(strcumbalfooter);
                    // Total led_debit Amount
                    tc = findViewById(R.id.lbldisleddeb);
                    tc.setText(String.format("%.2f", c_dbldebittotal));

                    // Sub Total Amount
                    TextView hlc = findViewById(R.id.lblsubtotal01);
                    hlc.setText(String.format("%.2f", c_dblcredittotal));

                    pDialog.dismiss();

                    // Launch time
                    qendTime = System.nanoTime();
                    // Elapsed time from onCreate to the filled list, converted to milliseconds and
                    // then to whole seconds with truncation; for example, 2,700 ms gives 2
                    // seconds.
                    long timeTaken = qendTime - qstartTime;
                    long milliseconds = TimeUnit.NANOSECONDS
                            .toMillis(timeTaken);
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds);
                }
            });
        }
    }
}
