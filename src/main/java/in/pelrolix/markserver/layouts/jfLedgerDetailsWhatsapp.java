/*
 * Loads the contact rows for one account and lists them in a RecyclerView, with a button that
 * moves on to xNextActivity. onCreate takes the account id and name from the launching Intent,
 * points the shared static list at a fresh ArrayList and starts LoadTracks before the adapter
 * exists. LoadTracks shows a blocking progress dialog and runs a stored procedure on a worker
 * thread, with the two Intent values as its parameters. It fills the shared list row by row, then
 * refreshes the adapter and closes the dialog. That list is the one piece of state the loader and
 * the adapter share.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telmetor.markserver.R;

import in.pelrolix.markserver.Others.xNextActivity;
import in.pelrolix.markserver.datastructure.ServerSql;
import in.pelrolix.markserver.datastructure.jfOutDetails_EmailSms_CustomAdapter;
import in.pelrolix.markserver.datastructure.jfOutDetails_EmailSms_DataStructure;
import in.pelrolix.markserver.helper.SqlCn;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

public class jfLedgerDetailsWhatsapp extends AppCompatActivity
{
    private static final String TAG_f1 	                        = "f1";
    private static final String TAG_f2 	                        = "f2";
    private static final String TAG_f3 	                        = "f3";
    private static final String TAG_f4 	                        = "f4";
    private static final String TAG_f5 	                        = "f5";
    private static final String TAG_f6 	                        = "f6";



    private Button btnnext;
    private RecyclerView recyclerView;
    private jfOutDetails_EmailSms_CustomAdapter customAdapter;
    /**
     * Cleared at the start of each read and set true after a full pass over the rows;
     * doInBackground also sets it true once Read_Server_Step01 returns.
     */
    private boolean		DataSuccess     =   false;

    private ProgressDialog pDialog;
    private SqlCn connectionClass;

    /**
     * Static, so the loaded rows are reachable without a reference to this activity; each onCreate
     * replaces it with a new, empty list.
     */
    public static ArrayList<jfOutDetails_EmailSms_DataStructure> modelArrayList;
    long qstartTime;
    long qendTime;


    String acctid_id        = "";
    String account_name     = "";


    String SqlQuery			    = "";


    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ledger_details_whatsaspp);

        Intent iTstIntent   =   getIntent();
        // Both extras are read once here; if either is absent it is null, and that null is what
        // gets passed to the procedure and copied into every row.
        this.acctid_id          =   iTstIntent.getStringExtra("acctid_id");
        this.account_name       =   iTstIntent.getStringExtra("account_name");



        recyclerView    =   findViewById(R.id.recycler);
        btnnext         =   findViewById(R.id.next);

        this.qstartTime          =     System.nanoTime();
        // The shared contacts adapter reads jfOutDetails_Debtors_B's list, so both name this one.
        modelArrayList          =     jfOutDetails_Debtors_B.modelArrayList = new ArrayList<>();

        // The loader is started before the adapter is created. This works because onPostExecute is
        // posted to the main thread and cannot run until onCreate has returned, and by then
        // customAdapter is set.
        new 		LoadTracks().execute();


        customAdapter   =   new jfOutDetails_EmailSms_CustomAdapter(this);
        recyclerView.setAdapter(customAdapter);


        recyclerView.setLayoutManager(
        new LinearLayoutManager(
                getApplicationContext(),
                LinearLayoutManager.VERTICAL,
                false)
        );



        // The next screen gets an empty Intent, so nothing about the current account is handed to
        // it; this activity stays on the back stack.
        btnnext.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {

                Intent iTstIntent   =   new Intent(jfLedgerDetailsWhatsapp.this, xNextActivity.class);
                jfLedgerDetailsWhatsapp.this.startActivity(iTstIntent);

            }
        });
    }




    /************************************************************
     *          LoadTracks
     ************************************************************/
    class LoadTracks extends AsyncTask<String, String, String>
    {
        /**
         * Runs on the main thread before doInBackground; the dialog is non-cancelable, so the
         * screen stays blocked until onPostExecute dismisses it.
         */
        protected void onPreExecute()
        {
            super.onPreExecute();
            LinearLayout.LayoutParams param;
            param = new LinearLayout.LayoutParams(0, 1);

            pDialog 		= new ProgressDialog(jfLedgerDetailsWhatsapp.this);
            pDialog.setMessage("Reading Server Details\nPlease wait ...");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(false);
            pDialog.show();
        }


        /**
         * Runs on the worker thread via doInBackground. It empties the shared list and opens a
         * JDBC connection through SqlCn. On success it calls the procedure named by
         * ServerSql.Qry01 with the account id and name, turning each result row into one list
         * entry. It returns true on every path, including a null connection and a thrown
         * exception.
         */
        protected Boolean Read_Server_Step01()
        {
            // *** Server Connection Works On AsynkTask
            modelArrayList.clear();

            DataSuccess 		= 	false;

            ResultSet rsGroup1			= 	null;
            Connection 	conn 			= 	null;


            try
            {

                connectionClass          	=   new SqlCn();
                conn 						= 	connectionClass.cnJdbc();
                if (conn == null)
                {
                    // finish() only schedules the activity to close; the method still runs to its
                    // end and returns true, and onPostExecute still refreshes and dismisses.
                    finish();
                    DataSuccess		= false;
                }
                else
                {
                    // Only the procedure name from ServerSql.Qry01 is concatenated, and the
                    // brackets quote it as a SQL Server identifier; the two markers are filled
                    // below in the order id, then name.
                    SqlQuery            =   "exec [dbo].["+ ServerSql.Qry01       +"] ?, ?";
                    Log.i("bursql"      , "SqlQuery :-" + SqlQuery);

                    // account id and name are passed as parameters, not spliced into the query
                    PreparedStatement stmt 	    =   conn.prepareStatement(SqlQuery);
                    stmt.setString(1, jfLedgerDetailsWhatsapp.this.acctid_id);
                    stmt.setString(2, jfLedgerDetailsWhatsapp.this.account_name);
                    rsGroup1        	=   stmt.executeQuery();

                    {

                        if (rsGroup1 != null)
                        {

                            Double dblRunningTotal = 0.0;

                            // Each row yields one entry; a row that throws while being read or
                            // mapped is printed and skipped, and the loop moves on to the next
                            // row.
                            while (rsGroup1.next())
                            {
                                try
                                {

                                    jfOutDetails_EmailSms_DataStructure     crd    =   new jfOutDetails_EmailSms_DataStructure();


                                    String newRuntimeFld01      =   rsGroup1.getString("dataFld01");
                                    String newRuntimeFld02      =   rsGroup1.getString("dataFld02");
                                    String newRuntimeFld03      =   rsGroup1.getString("dataFld03");
                                    String newRuntimeFld04      =   rsGroup1.getString("dataFld04");
                                    String newRuntimeFld05      =   rsGroup1.getString("dataFld05");
                                    String newRuntimeFld06      =   rsGroup1.getString("dataFld06");
                                    String newRuntimeFld07      =   rsGroup1.getString("dataFld07");
                                    String newRuntimeFld08      =   rsGroup1.getString("dataFld08");



                                    crd.setoWeContactPrefix(newRuntimeFld01);
                                    crd.setoWeContactNameOrg(newRuntimeFld02);
                                    crd.setoWeDesignation(newRuntimeFld03);
                                    crd.setoWeMobNo(newRuntimeFld04);
                                    crd.setoWeEmailId(newRuntimeFld05);

                                    // Id and company name come from the Intent, not the result
                                    // set, so every entry carries the same account.
                                    crd.setoWePkAcctId(jfLedgerDetailsWhatsapp.this.acctid_id);
                                    crd.setoWeCompanyName(jfLedgerDetailsWhatsapp.this.account_name);

                                    // Plain concatenation with no separator, e.g. prefix "Mr." and
                                    // name "Kumar" give "Mr.Kumar"; a null column shows up as the
                                    // text "null".
                                    crd.setoWeContactNameMerged(newRuntimeFld01 + newRuntimeFld02);


                                    modelArrayList.add(crd);

                                }
                                catch (Exception e)
                                {
                                    //exception ---------------------------------
                                    e.printStackTrace();
                                }
                            }
                            rsGroup1.close();
                            conn.close();
                            // Reaching this line means every row was visited, which is the only
                            // point where the read counts as successful.
                            DataSuccess 		= 	true;
                        }
                        else
                        {
                            DataSuccess 	= 	false;
                        }
                    }
                }
            }
            catch (Exception ex)
            {
                // debug exception ----------------------------------------------
                ex.printStackTrace();
                StringWriter errors = new StringWriter();
                ex.printStackTrace(new PrintWriter(errors));
                String stack = errors.toString();

                DataSuccess 		= 	false;
            }


            return true;
        }

        @Override
        protected String doInBackground(String... args)
        {
            // Read_Server_Step01 returns true unconditionally, so DataSuccess ends up true after
            // every run, whatever happened to the connection or query.
            if (Read_Server_Step01())
            {
                DataSuccess=true;
            }
            return null;
        }



        /**
         * AsyncTask already calls this on the main thread, so runOnUiThread runs the Runnable at
         * once. The refresh picks up whatever rows the worker added, including none.
         */
        protected void onPostExecute(String result)
        {
            // doin ui thread
            jfLedgerDetailsWhatsapp.this.runOnUiThread
            (
                    new Runnable()
                    {
                        public void run()
                        {

                            // The list is refreshed before the dialog is dismissed, so the rows
                            // are in place when the dialog disappears.
                            customAdapter.notifyDataSetChanged();
                            pDialog.dismiss(); // dismiss the dialog

                        }
                    }
            );
        }
    }
}
