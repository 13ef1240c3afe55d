/*
 * Shows a searchable list of ledger accounts with their balances for one ledger type and the
 * financial year, plus a signed total, and opens the tab screen for an account when its row is
 * tapped. onCreate turns the input_ledger_type extra into a stored-procedure call, wires the
 * search box to the adapter's filter and starts Loadledger. Loadledger runs the query on a worker
 * thread, appends one rs_F10 per row to contactList and adds up the signed amounts, then on the
 * main thread attaches the adapter and writes the total label. contactList is shared by the
 * loader, the adapter and onContactSelected, which reads the name and account id back out of each
 * row.
 */
package in.pelrolix.markserver.layouts;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import in.pelrolix.markserver.datastructure.jfLedgerList_CustomAdapter;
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
 * Implementing the adapter's listener is how row taps reach onContactSelected; the activity passes
 * itself to the adapter in onCreate.
 */
public class jfLedgerSummaryRv extends AppCompatActivity implements in.pelrolix.markserver.datastructure.jfLedgerList_CustomAdapter.ContactsAdapterListener
{
    private static final String     TAG                         = jfLedgerSummaryRv.class.getSimpleName();


    /**
     * Keys for the per-row HashMap that Loadledger builds alongside each rs_F10.
     */
    private static final String     TAG_ledger_name             = "ledger_name";
    private static final String     TAG_ledgeramt               = "ledgeramt";
    private static final String     TAG_pkAcctId                = "pkAcctId";


    // *****************************************************************
    // LIST DECLARATION
    // *****************************************************************
    private jfLedgerList_CustomAdapter mAdapter;
    /**
     * Backing list for mAdapter; it is created empty in onCreate and stays empty until Loadledger
     * has run.
     */
    private List<rs_F10> contactList;

    private 	EditText 			Et_Search;
    private 	EditText 			searchView;
    private 	RecyclerView 		recyclerView;


    String      SqlQuery            = "";
    /**
     * Shown as the caption and forwarded unchanged to the next screen; it is never parsed here.
     */
    String      input_ledger_group  ;
    /**
     * Two-letter code from the caller (dl, cl, ol or bl) that selects which ledger the query asks
     * for.
     */
    String      input_ledger_type   ;
    String      runTimeReportCaption01  = "";
    ProgressDialog pDialoop;

    long startTime, endTime;

    private ProgressDialog 	pDialogMainMain;
    private ProgressDialog  pDialogMain;

    private SqlCn connectionClass;
    /**
     * Set true only when the row loop finishes; it is false after a null connection, a null result
     * set or an exception.
     */
    private 	boolean 	        success 	                =	false;
    ArrayAdapter<String>            adaptersdummy;
    /**
     * Collects every account name Loadledger reads, in query order, and backs adaptersdummy.
     */
    List<String>                    arr_finddummydata           =	new ArrayList<String>();


    // ConnectionDetector class
    ConnectionDetector cd;
    AlertDialogManager alert = new AlertDialogManager();
    EditText inputSearch;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);


        // **************************************************
        // CHECKING INTERNET CONNECTIVITY
        // **************************************************
        cd = new ConnectionDetector(getApplicationContext());
        // When offline, the alert is shown and super.onBackPressed() is called, but onCreate does
        // not return here, so the layout setup and the load below still run.
        if (!cd.isConnectingToInternet())
        {
            // Show alert dialog and go back.
            alert.showAlertDialog(this, "Internet Connection Error", "Please connect to working Internet connection", false);
            super.onBackPressed();
        }


        // **************************************************
        // setting layout
        // **************************************************
        setContentView(R.layout.lay_led_list_a);

        recyclerView    =   findViewById(R.id.recycler_view);
        Et_Search       =   findViewById(R.id.inputSearch);

        // *****************************************************************
        // Initializing list view with the custom adapter
        // *****************************************************************
        contactList             =   new ArrayList<>();
        // The third argument registers this activity as the ContactsAdapterListener.
        mAdapter                =   new  jfLedgerList_CustomAdapter(this, contactList, this);

        // *****************************************************************
        // TOOLBAR Initialization
        // *****************************************************************
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar                         .setTitle(" Ledger");


        // *****************************************************************
        // INTENT VARIABLES FROM PREVIOUS ACTION
        // *****************************************************************
        Intent iTstIntent               = getIntent();
        this.input_ledger_group         = iTstIntent.getStringExtra("input_ledger_group");

        // *****************************************************************
        // FOR INPUT LEDGER TYPE
        // THIS IS INPUT FROM PREVIOUS FORM FOR
        // DETERMINING THE LEDGER TYPE
        // D -L DEBTORS LEDGER
        // C -L CREDITORS LEDGER
        // O -L OTHER LEDGER
        // B -L BANK LEDGER
        // *****************************************************************
        this.input_ledger_type          = iTstIntent.getStringExtra("input_ledger_type");

        // A missing input_ledger_type extra is null, and a switch on a null String throws
        // NullPointerException before any case is tested.
        switch (this.input_ledger_type)
        {
            case "dl":

                // Builds a literal call with the ledger letter and the financial-year bounds
                // quoted inline. For dl it becomes Exec dbo.P 'D','from','to', where P is
                // ServerSql.Qry06 and the two dates come from gvVar.gv.
                this.SqlQuery                           = "Exec " + "dbo." + ServerSql.Qry06 + " 'D','"+gvVar.gv.get_fyFromDateStrMMM()+"','"+gvVar.gv.get_fyToDateStrMMM()+"'";
                this.runTimeReportCaption01             = "Debtors Ledger";


                toolbar                         .setSubtitle(" Debtors Ledger");
                break;


            // Same call as the dl case, but with letter C; the ol and bl cases below differ only
            // in O and B.
            case "cl":
                this.SqlQuery                           = "Exec " + "dbo." + ServerSql.Qry06 + " 'C','"+gvVar.gv.get_fyFromDateStrMMM()+"','"+gvVar.gv.get_fyToDateStrMMM()+"'";
                this.runTimeReportCaption01             = "Creditors Ledger";

                toolbar                         .setSubtitle(" Creditors Ledger");
                break;


            case "ol":
                this.SqlQuery                           = "Exec " + "dbo." + ServerSql.Qry06 + " 'O','"+gvVar.gv.get_fyFromDateStrMMM()+"','"+gvVar.gv.get_fyToDateStrMMM()+"'";
                this.runTimeReportCaption01             = "Other Accounts";
                toolbar                         .setSubtitle(" Other Accounts");
                break;


            case "bl":
                this.SqlQuery                           = "Exec " + "dbo." + ServerSql.Qry06 + " 'B','"+gvVar.gv.get_fyFromDateStrMMM()+"','"+gvVar.gv.get_fyToDateStrMMM()+"'";
                this.runTimeReportCaption01             = "Bank / Cash";
                toolbar                         .setSubtitle(" Bank / Cash");
                break;


            // Any other code, including a different case such as DL, leaves SqlQuery empty and the
            // subtitle unset, and the loader then runs the empty string as its query.
            default:
                this.SqlQuery                   = "";
                break;
        }

        // This second check only shows the alert; it does not leave the screen.
        cd = new ConnectionDetector(getApplicationContext());
        if (!cd.isConnectingToInternet())
        {
            // Show alert dialog
            alert.showAlertDialog(this, "Internet Connection Error", "Please connect to working Internet connection", false);
        }


        // serach dummy list
        this.adaptersdummy              =   new ArrayAdapter<String>(this, R.layout.lay_find_single, R.id.find_name, this.arr_finddummydata);
        // Same view id as Et_Search, so both fields refer to one EditText.
        inputSearch                     =   findViewById(R.id.inputSearch);


        // *****************************************************************
        // TOOLBAR Label Caption Field Variable
        // *****************************************************************
        TextView lbldisledgergrpcaption    =   this.findViewById(R.id.lbldisledgergrpcaption);

        // The caption is the raw group text from the Intent, set before any data arrives.
        lbldisledgergrpcaption.setText(this.input_ledger_group);

         /* This loader will pull data from server */
        this.startTime              = System.nanoTime();

        // doInBackground reads SqlQuery, and onPostExecute uses recyclerView and mAdapter, so all
        // three must be assigned before this call.
        new Loadledger()             .execute();

        addListener_Search();
        this.recyclerView           .requestFocus();

    }


    /**
     * Only afterTextChanged does any work: each edit passes the full current text to the adapter's
     * filter, so the matching happens inside jfLedgerList_CustomAdapter.
     */
    public void addListener_Search()
    {
        Et_Search.addTextChangedListener(new TextWatcher()
        {

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3)
            {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                mAdapter.getFilter().filter(s);
            }
        });
    }


    /**
     * Adds three fixed sample rows with the same field layout the loader uses, then refreshes the
     * adapter.
     */
    private void fetchContacts()
    {


        rs_F10 contact      =   new rs_F10();
        contact.set_Fld_s_01("Arjun");
        contact.set_Fld_s_02("5550100001");
        contact.set_Fld_s_03("Fld_s_03.1");
        contact.set_Fld_s_04("Fld_s_04.1");
        contactList.add(contact);

        contact             =   new rs_F10();
        contact.set_Fld_s_01("Priya");
        contact.set_Fld_s_02("5550100002");
        contact.set_Fld_s_03("Fld_s_03.2");
        contact.set_Fld_s_04("Fld_s_04.2");
        contactList.add(contact);

        contact             =   new rs_F10();
        contact.set_Fld_s_01("Kavita");
        contact.set_Fld_s_02("5550100003");
        contact.set_Fld_s_03("Fld_s_03.3");
        contact.set_Fld_s_04("Fld_s_04.3");
        contactList.add(contact);

        mAdapter.notifyDataSetChanged();
    }


    /**
     * Returns true without inflating a menu, so the options menu has no items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    private void whiteNotificationBar(View view)
    {
        // ORing in SYSTEM_UI_FLAG_LIGHT_STATUS_BAR keeps the other visibility flags and switches
        // the status-bar icons to dark, so they stay visible on the white bar set next.
        view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(Color.WHITE);
    }


    @Override
    public void onContactSelected(rs_F10 pContacts)
    {

        Intent iTsTab               =   new Intent(getApplicationContext(), zTabsLedger.class);
        // Fld_s_03 holds the account id and Fld_s_01 the display name, matching how Loadledger
        // fills each rs_F10.
        String pkacctid_id          =   pContacts.get_Fld_s_03();
        String acctfullname         =   pContacts.get_Fld_s_01();


        // *****************************************************************
        // Global Variable for PkAcctId Set Again
        // *****************************************************************
        gvVar.gv                        .set_acctid(pkacctid_id);
        // The global account id is set first, so the next screen gets the same id from gvVar.gv
        // and from the acctid_id extra; these key names match the ones jfLedgerDetailsWhatsapp
        // reads.
        iTsTab                          .putExtra("input_ledger_group"              , this.input_ledger_group    );
        iTsTab                          .putExtra("input_ledger_type"               , this.input_ledger_type    );
        iTsTab                          .putExtra("acctid_id"                       , pkacctid_id    );
        iTsTab                          .putExtra("account_name"                    , acctfullname   );


        Log.i("ledgerbur", "ledgerbur ledgerSummaryRv=");



        startActivity(iTsTab);
    }


    /************************************************************
     *          Loadledger
     ************************************************************/
    class Loadledger extends AsyncTask<String, String, String>
    {
        /**
         * Per-task sum of signed amounts, where negatives are debits and positives are credits; a
         * new Loadledger starts again from zero.
         */
        double dblRunningTotal  = 0.0;


        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();


            pDialogMain 		= new ProgressDialog(jfLedgerSummaryRv.this);
            pDialogMain 		.setMessage("Please be patient while loading ......");
            pDialogMain 		.setIndeterminate(false);
            pDialogMain 		.setCancelable(false);
            pDialogMain 		.setCanceledOnTouchOutside(false);
            pDialogMain 		.show();


        }


        /**
         * Runs on a worker thread and returns null on every path; the outcome is recorded only in
         * success.
         */
        @Override
        protected String doInBackground(String... f_url)
        {
            try
            {
                // *******************************************************
                // SERVER DATA CONNECTION DEFINED HERE
                // *******************************************************
                connectionClass                      	=   new SqlCn();
                Connection conn 						= 	connectionClass.cnJdbc();

                if (conn == null)
                {
                    // finish() closes the screen later. Returning here skips the query, yet
                    // onPostExecute still runs and attaches the empty list.
                    finish();
                    success 		= false;
                    return null;
                }

                Statement stmt              = conn.createStatement();
                // SqlQuery is executed exactly as built in onCreate, with no parameters bound.
                ResultSet rs                = stmt.executeQuery(jfLedgerSummaryRv.this.SqlQuery);


                if (rs != null)
                {

                    while (rs.next())
                    {

                        // *******************************************************
                        // With in Loop TAKING VARIABLE DECLARATION
                        // *******************************************************
                        String acctIdfr_runtime                             = "";
                        String acctfullname_runtime                         = "";
                        double ledgeramt_runtime                            = 0.0;
                        String ledgeramt_runtime_f2                         = "";




                        try
                        {
                            acctIdfr_runtime                                = rs.getString  (   "EditId"            );
                            acctfullname_runtime                            = rs.getString  (   "displayname"       );
                            // Amount is read as text and parsed. A null or non-numeric value
                            // throws here, before the name reaches the search list, so the catch
                            // below skips the whole row.
                            ledgeramt_runtime                               = Double.parseDouble(rs.getString  (   "Amount"        ));

                            HashMap<String, String> map                     = new HashMap<String, String>();

                            map.put(TAG_pkAcctId    , acctIdfr_runtime              );
                            map.put(TAG_ledger_name , acctfullname_runtime          );


                            jfLedgerSummaryRv.this.arr_finddummydata.add(acctfullname_runtime);

                            try
                            {
                                // The sign picks the label and the printed value is the magnitude:
                                // -1250.5 becomes Dr. 1250.50, 300 becomes Cr. 300.00, and exactly
                                // 0 leaves the text empty. String.format uses the default locale,
                                // so the decimal mark can differ by device.
                                if (ledgeramt_runtime    < 0.0)          ledgeramt_runtime_f2 = String.format("Dr. %.2f" , ledgeramt_runtime * -1.0    )        ;
                                if (ledgeramt_runtime    > 0.0)          ledgeramt_runtime_f2 = String.format("Cr. %.2f" , ledgeramt_runtime             )      ;


                                if (ledgeramt_runtime    < 0.0)          map.put(TAG_ledgeramt, ledgeramt_runtime_f2 );
                                if (ledgeramt_runtime    > 0.0)          map.put(TAG_ledgeramt, ledgeramt_runtime_f2 );


                                // Field layout read back by onContactSelected: 01 is the name, 02
                                // the formatted balance and 03 the account id, while 04 is a fixed
                                // label.
                                rs_F10 Summary                               =   new rs_F10();
                                Summary.set_Fld_s_01                                (acctfullname_runtime           );
                                Summary.set_Fld_s_02                                (ledgeramt_runtime_f2              );
                                Summary.set_Fld_s_03                                (acctIdfr_runtime          );
                                Summary.set_Fld_s_04                                ("Fld_s_04.1"          );
                                contactList                                         .add(Summary);

                                // The signed value is summed, so debits and credits offset each
                                // other in the total.
                                dblRunningTotal                                     += ledgeramt_runtime;

                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }

                        }
                        catch (Exception  ex)
                        {
                            ex.printStackTrace();
                        }
                    }

                    // Reaching here means every row was visited; rows skipped by the inner catches
                    // do not stop success from being set.
                    rs.close();
                    conn.close();
                    success 		= true;
                    return null;


                }
                else
                {
                    success 		= false;
                    return null;

                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
                StringWriter errors = new StringWriter();
                ex.printStackTrace(new PrintWriter(errors));
                String stack = errors.toString();
                success 		= false;
                return null;
            }
        }

        /**
         * The dialog is dismissed first. The RecyclerView gets its layout manager, animator,
         * divider and adapter only at this point, so it shows nothing until the load completes.
         */
        @Override
        protected void onPostExecute(String file_url)
        {
            // dismiss the dialog
            pDialogMain .dismiss();

            // updating UI on the UI thread
            jfLedgerSummaryRv.this.runOnUiThread(
                new Runnable()
                {
                    public void run()
                    {

                        // white background notification bar
                        whiteNotificationBar(recyclerView);


                        RecyclerView.LayoutManager mLayoutManager           =     new LinearLayoutManager(getApplicationContext());

                        recyclerView.setLayoutManager(mLayoutManager);
                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(jfLedgerSummaryRv.this));
                        recyclerView.setAdapter(mAdapter);

                        // The refresh makes the adapter show the rows the worker thread appended
                        // to contactList.
                        mAdapter.notifyDataSetChanged();


                        // **********************************
                        // ###################################
                        // total this pull

                        TextView lbl_LedB_TotalFinal  = findViewById(R.id.lbl_LedB_TotalFinal);
                        // The total uses the same sign rule as the rows but also covers zero. Rows
                        // of -300 and 500 sum to 200 and show Cr. 200.00, and an empty result
                        // shows " 0.00". A sum only near zero, such as 1e-12, skips the zero case
                        // and shows Cr. 0.00.
                        if (dblRunningTotal    < 0.0) lbl_LedB_TotalFinal.setText(String.format("Dr. %.2f" , dblRunningTotal *-1.0       ))      ;
                        if (dblRunningTotal    > 0.0) lbl_LedB_TotalFinal.setText(String.format("Cr. %.2f" , dblRunningTotal             ))      ;
                        if (dblRunningTotal    == 0.0) lbl_LedB_TotalFinal.setText(String.format(" %.2f" , dblRunningTotal             ))      ;

                    }
                }
            );
        }


    }



}
