/*
 * Shows the outstanding invoices of one creditor account as a list with a total. onCreate reads
 * the account id, account name and report type from the launching Intent, builds a
 * stored-procedure call only for the "Creditors" type and starts LoadTracks. LoadTracks runs the
 * query off the UI thread and turns each row into a map of formatted strings keyed by the TAG_
 * constants. It also adds each balance to dblRunningTotal. onPostExecute binds those maps to the
 * row layout and shows the total. tracksList, dblRunningTotal and success are written in the
 * background and read only in onPostExecute, after the task has finished.
 */
package in.pelrolix.markserver.layouts;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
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
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;

public class jfOutDetails_Creditors extends ListActivity {

    private ProgressDialog pDialog;
    private SqlCn connectionClass;

    String acctid_id;
    String account_name;
    String input_Report_type;
    /**
     * One map per parsed result row, in result order, keyed by the TAG_ constants that the adapter
     * maps to row views.
     */
    ArrayList<HashMap<String, String>> tracksList;

    /**
     * Counts only rows that parsed without error; a skipped row is not counted.
     */
    Integer rCount = 0;
    String SqlQuery = "" ;
    /**
     * Set by doInBackground and read by onPostExecute to choose between showing the list and
     * showing the alert.
     */
    private boolean success = false;

    private static final String TAG_invNo = "invno";
    private static final String TAG_invdate = "invdate";
    private static final String TAG_invamt = "invamt";
    private static final String TAG_paidamt = "paidamt";
    private static final String TAG_balAmt = "balAmt";
    private static final String TAG_daysPen = "daysPen";
    /**
     * Sum of the two-decimal balance strings, so it matches the balances shown in the list.
     */
    double dblRunningTotal = 0;

    AlertDialogManager alert = new AlertDialogManager();
    ConnectionDetector cd;
    JSONArray arrOutstr = null;


    // Doubles single quotes so the value stays inside its SQL string literal.
    private static String sqlText(String value) {
        // For example, O'Neil becomes O''Neil. A null value passes through, and string
        // concatenation then writes the text null into the query.
        return value == null ? null : value.replace("'", "''");
    }

    @Override
    public void onBackPressed() {
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_out_details_creditors_b);

        cd = new ConnectionDetector(getApplicationContext());
        // Only a warning: the load below still starts whether or not a connection is found.
        if (!cd.isConnectingToInternet()) {
            alert.showAlertDialog(jfOutDetails_Creditors.this, "Internet Connection Error","Please connect to working Internet connection", false);
        }
        Intent iin= getIntent();

        acctid_id = iin.getStringExtra("acctid_id");
        account_name = iin.getStringExtra("account_name");
        input_Report_type = iin.getStringExtra("input_Report_type");
        Toolbar toolbar = findViewById(R.id.toolbar);

        // input_Report_type must be non-null, because a switch on a null String throws
        // NullPointerException.
        switch (input_Report_type) {
            case "Creditors":
                // The procedure gets six quoted arguments in this order: report type, account id,
                // account name, then the three values read from gvVar.gv.
                SqlQuery = "Exec dbo." + "[" + ServerSql.Qry02 + "] " + "'" + sqlText(input_Report_type) + "','" + sqlText(acctid_id) + "','" + sqlText(account_name) + "','" + gvVar.gv.get_fyFromDateStrMMM() + "','" + gvVar.gv.get_fyToDateStrMMM() + "','" + gvVar.gv.get_CurrentVersion() + "'";
                Log.i("burSQL", "SQL outstanding Creditors :-" + SqlQuery);
                toolbar.setTitle(" " + account_name);
                break;
            default:
                // Any other report type leaves SqlQuery empty and the toolbar title unchanged, yet
                // LoadTracks still runs.
                SqlQuery = "" ;
                break;

        }
        tracksList = new ArrayList<HashMap<String, String>>();
        // execute() returns at once, so the two gvVar.gv resets below run before any row is
        // loaded.
        new LoadTracks().execute();
        gvVar.gv.set_acctid("");
        gvVar.gv.set_acctname("");

        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
            }
        });
    }
    class LoadTracks extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is not cancelable, so it stays until onPostExecute dismisses it.
            pDialog = new ProgressDialog(jfOutDetails_Creditors.this);
            pDialog.setMessage("Loading plz wait ...");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(false);
            pDialog.show();
        }
        @Override
        protected String doInBackground(String... args) {
            Connection conn = null;
            try {
                connectionClass = new SqlCn();
                conn = connectionClass.cnJdbc();
                // With no connection the activity finishes and reports failure; onPostExecute then
                // sees isFinishing() and skips the alert.
                if (conn == null) {
                    finish();
                    success = false;
                } else {
                    Statement stmt = conn.createStatement();
                    ResultSet rs = stmt.executeQuery(SqlQuery);
                    Double partCAmount = 0.0;
                    Log.i("burSQL", "SQL outstanding :-" + SqlQuery);
                    if (rs != null) {
                        // Each row has its own try, so one bad row is logged and skipped while the
                        // rest still load.
                        while (rs.next())
                        {
                            try
                            {
                                String jfill_OS_VocNo = rs.getString("InvNo");
                                String jfill_OS_VocDate = rs.getString("Voc_Date");

                                // Pending, InvAmt, Paid and PendingDays must hold numeric text; a
                                // null or non-numeric value throws and skips the row.
                                double pending = Double.parseDouble(rs.getString("Pending"));
                                double p_invamt = Double.parseDouble(rs.getString("InvAmt"));
                                double p_paidamt = Double.parseDouble(rs.getString("Paid"));
                                double p_balAmt = pending;
                                int p_daysPen = Integer.parseInt(rs.getString("PendingDays"));
                                // Locale.US forces a dot as the decimal separator, so the balance
                                // string can be parsed back for the running total; for example,
                                // 1234.5 becomes "1234.50".
                                String paidamt = String.format(Locale.US, "%.2f", p_paidamt);
                                String invamt = String.format(Locale.US, "%.2f", p_invamt);
                                // The running total is summed from this rounded string, not from
                                // pending, so 100.456 adds 100.46.
                                String bal_Amt = String.format(Locale.US, "%.2f", p_balAmt);
                                String days_pen = String.valueOf(p_daysPen);

                                HashMap<String, String> map = new HashMap<String, String>();
                                map.put(TAG_invNo, jfill_OS_VocNo);
                                map.put(TAG_invdate, jfill_OS_VocDate);
                                map.put(TAG_invamt, invamt);
                                map.put(TAG_paidamt, paidamt);
                                map.put(TAG_balAmt, bal_Amt);
                                map.put(TAG_daysPen, days_pen);

                                // Track RunningTotal
                                dblRunningTotal = dblRunningTotal + Double.parseDouble(bal_Amt);
                                tracksList.add(map);
                                rCount = rCount + 1;
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }

                        rs.close();
                        conn.close();
                        // Set even when no rows came back; the screen then shows an empty list and
                        // Rs. 0.00.
                        success = true;

                    } else {
                        success = false;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                StringWriter errors = new StringWriter();
                ex.printStackTrace(new PrintWriter(errors));
                String exceptionAsString = errors.toString();
                // Any exception, including one from the query itself, marks the load as failed.
                success = false;
            } finally {
                // Runs on every path, including after the early return of a null connection and
                // after the explicit close above.
                SqlCn.close(conn);
            }
            return null;
        }
        @Override
        protected void onPostExecute(String file_url) {
            // Dismissed before branching, so the dialog goes away whether the load succeeded or
            // failed.
            pDialog.dismiss();
            if (!success) {
                // with no connection the screen is closing and shows nothing more
                if (!isFinishing()) alert.showAlertDialog(jfOutDetails_Creditors.this, "Unable to connect server ...", "Please connect after some time...", false);
                return;
            }
            // onPostExecute already runs on the UI thread, so runOnUiThread executes this block
            // immediately.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Keys and view ids pair by position: invno to C_out_Inv_No, invdate to
                    // C_out_Date, and so on up to daysPen to C_out_days_Pen.
                    SimpleAdapter adapter = new SimpleAdapter(jfOutDetails_Creditors.this, tracksList,
                            R.layout.lay_out_details_creditors_a,
                            new String[]{TAG_invNo, TAG_invdate, TAG_invamt,  TAG_paidamt,  TAG_balAmt,  TAG_daysPen },
                            new int[]{R.id.C_out_Inv_No,
                                    R.id.C_out_Date,
                                    R.id.C_out_Amt,
                                    R.id.C_out_paid_amt,
                                    R.id.C_out_bal_Amt,
                                    R.id.C_out_days_Pen
                            });
                    setListAdapter(adapter);
                    /* Display RunningTotal */
                    final TextView lbl_CreSum_AmountTotal = findViewById(R.id.lbl_CreSum_AmountTotal);
                    // With no Locale given, the decimal separator follows the device default; 1250
                    // shows as "Rs. 1250.00" under a dot locale.
                    lbl_CreSum_AmountTotal.setText(String.format("Rs. %.2f" ,dblRunningTotal));
                    TextView C_lbl = findViewById(R.id.lbl_Cre_TotalDisplay);
                }
            });
        }
    }
}
