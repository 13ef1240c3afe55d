/*
 * Shows the contact list of one debtor account and lets the user continue to xNextActivity.
 * onCreate reads the account id and name from the Intent and fills three header labels from
 * gvVar.gv. It then attaches the adapter to the RecyclerView and starts LoadTracks. In the
 * background, LoadTracks calls Read_Server_Step01, which runs one stored procedure and refills the
 * static modelArrayList with one model per row. onPostExecute notifies the adapter, dismisses the
 * progress dialog and shows an alert if the load failed.
 */
package in.pelrolix.markserver.layouts;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telmetor.markserver.R;

import in.pelrolix.markserver.Others.xNextActivity;
import in.pelrolix.markserver.datastructure.ServerSql;
import in.pelrolix.markserver.datastructure.jfOutDetails_EmailSms_CustomAdapter;
import in.pelrolix.markserver.datastructure.jfOutDetails_EmailSms_DataStructure;
import in.pelrolix.markserver.helper.AlertDialogManager;
import in.pelrolix.markserver.helper.SqlCn;
import in.pelrolix.markserver.helper.gvVar;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;

public class jfOutDetails_Debtors_B extends AppCompatActivity {

    String acctid_id = "";
    String account_name = "";
    private ProgressDialog pDialog;
    long qstartTime, qendTime;

    private SqlCn connectionClass;
    /**
     * Written by Read_Server_Step01 and doInBackground, and read by onPostExecute to decide
     * whether to show the failure alert.
     */
    private boolean DataSuccess = false;
    String SqlQuery = "";

    private RecyclerView recyclerView;
    private jfOutDetails_EmailSms_CustomAdapter customAdapter;
    private Button btnnext;

    /**
     * Public and static, so it outlives this activity instance; each onCreate replaces it and each
     * load clears it first.
     */
    public static ArrayList<jfOutDetails_EmailSms_DataStructure> modelArrayList;
    private static final String TAG_f1= "f1";
    private static final String TAG_f2 = "f2";
    private static final String TAG_f3 = "f3";
    private static final String TAG_f4 = "f4";
    private static final String TAG_f5 = "f5";
    private static final String TAG_f6 = "f6";


    // Doubles single quotes so the value stays inside its SQL string literal.
    private static String sqlText(String value) {
        // For example, O'Neil becomes O''Neil. A null value passes through and is then
        // concatenated as the text null.
        return value == null ? null : value.replace("'", "''");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // a load that ends after the window is gone (rotated or closed) must find its dialog
        // already dismissed
        if (pDialog != null && pDialog.isShowing()) pDialog.dismiss();
        super.onDestroy();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_out_details_debtors_d);
        Intent iin        = getIntent();
        acctid_id         = iin.getStringExtra("acctid_id");
        account_name      = iin.getStringExtra("account_name");
        recyclerView      = findViewById(R.id.recycler);
        btnnext           = findViewById(R.id.next);

        // A nanoTime value only has meaning as a difference from a later nanoTime reading.
        qstartTime = System.nanoTime();

        // Must exist before execute(), because Read_Server_Step01 starts by calling clear() on it.
        modelArrayList = new ArrayList<>();
        new LoadTracks().execute();
        customAdapter = new jfOutDetails_EmailSms_CustomAdapter(this);
        // The adapter is attached while the task may still be loading; onPostExecute calls
        // notifyDataSetChanged once the rows are in.
        recyclerView.setAdapter(customAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));

        TextView C_lbl = findViewById(R.id.Oem_txt_Debtors_CoName);
        TextView A_lbl = findViewById(R.id.Oem_txt_Debtors_CoAddress);
        TextView B_lbl = findViewById(R.id.Oem_txt_Debtors_CoGSTNO);

        // The header comes from values held on gvVar.gv, not from the query result.
        C_lbl.setText(gvVar.gv.get_TempVar06());
        A_lbl.setText(gvVar.gv.get_TempVar07());
        B_lbl.setText(gvVar.gv.get_TempVar08());

        btnnext.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // No extras are passed, and this activity is not finished, so Back returns here.
                Intent intentCreate = new Intent(jfOutDetails_Debtors_B.this, xNextActivity.class);
                startActivity(intentCreate);
            }
        });

    }
    class LoadTracks extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(jfOutDetails_Debtors_B.this);
            LinearLayout.LayoutParams progresslayout = new LinearLayout.LayoutParams(0, 1);
            pDialog.setMessage("Reading Server Details\nPlease wait ...");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(false);
            pDialog.show();
        }

        /**
         * Returns DataSuccess: false for a null connection, a null result or a caught exception.
         */
        protected  Boolean Read_Server_Step01()
        {
            // Clearing first keeps a reload from appending to old rows, and the reset keeps a
            // stale true from surviving a failed load.
            modelArrayList.clear();
            DataSuccess = false;
            Connection conn = null;
            try  {
                connectionClass = new SqlCn();
                conn = connectionClass.cnJdbc();
                // Finishing here makes onPostExecute skip the alert, because isFinishing() is then
                // true.
                if (conn == null) {
                    finish();
                    DataSuccess = false;
                } else {
                    // The N prefix makes the first argument a Unicode string literal in SQL
                    // Server; the arguments are the account id, then the account name.
                    SqlQuery = "exec [dbo].[" + ServerSql.Qry01 + "] N'" +  sqlText(acctid_id) + "','" + sqlText(account_name) + "'";
                    Log.i("bursql", "SqlQuery :-" +  SqlQuery );
                    Statement stmt = conn.createStatement();
                    ResultSet rs = stmt.executeQuery(SqlQuery);
                    Double partCAmount = 0.0;
                    if (rs != null) {
                        while (rs.next()) {
                            // Each row has its own try, so a failing row is logged and skipped
                            // while the others still load.
                            try {
                                jfOutDetails_EmailSms_DataStructure model = new jfOutDetails_EmailSms_DataStructure();
                                String jf_CF01_p        = rs.getString("dataFld01");
                                String jf_CF02_c        = rs.getString("dataFld02");
                                String jf_CF03_d        = rs.getString("dataFld03");
                                String jf_CF04_m        = rs.getString("dataFld04");
                                String jf_CF05_m        = rs.getString("dataFld05");
                                String jf_CF06_D        = rs.getString("dataFld06");
                                String jf_CF07_m        = rs.getString("dataFld07");
                                String jf_CF08_m        = rs.getString("dataFld08");

                                model.setoWeContactPrefix(jf_CF01_p);
                                model.setoWeContactNameOrg(jf_CF02_c);
                                model.setoWeDesignation(jf_CF03_d);
                                model.setoWeMobNo(jf_CF04_m);
                                model.setoWeEmailId(jf_CF05_m);

                                // Every model gets the same account id and company name, taken
                                // from the Intent rather than from the row.
                                model.setoWePkAcctId(acctid_id);
                                model.setoWeCompanyName(account_name );

                                // Joined with no separator, so the prefix "Mr." and the name "X"
                                // give "Mr.X"; a null prefix would appear as the text null.
                                model.setoWeContactNameMerged(jf_CF01_p + jf_CF02_c );

                                modelArrayList.add(model);
                            }
                            catch (Exception f) {
                                f.printStackTrace();
                            }
                        }
                        rs.close();
                        conn.close();
                        // True even when the result had no rows; the list is then simply empty.
                        DataSuccess= true;
                        // Returning from inside try still runs the finally block below.
                        return true;
                    }
                    else {
                        DataSuccess = false;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                StringWriter errors = new StringWriter();
                ex.printStackTrace(new PrintWriter(errors));
                String exceptionAsString = errors.toString();
                DataSuccess = false;
            } finally {
                SqlCn.close(conn);
            }
            // Reached only after a null connection, a null ResultSet or a caught exception, and
            // each of these leaves false.
            return DataSuccess;
        }

        @Override
        protected String doInBackground(String... args) {
            Boolean r;
            r=Read_Server_Step01();

            // Read_Server_Step01 returns true only after it has already set DataSuccess to true,
            // so this line sets the same value again.
            if (r) {DataSuccess = true;}
            return null;
        }
        @Override
        protected void onPostExecute(String file_url) {
            // onPostExecute already runs on the UI thread, so this block runs immediately, before
            // the failure check below.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    customAdapter.notifyDataSetChanged();
                    pDialog.dismiss();
                }
            });
            // with no connection the screen is closing, and a destroyed one has no window for it
            if (!DataSuccess && !isFinishing() && !isDestroyed()) {
                new AlertDialogManager().showAlertDialog(jfOutDetails_Debtors_B.this, "Unable to connect server ...", "Please connect after some time...", false);
            }
        }
    }
}
