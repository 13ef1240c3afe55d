/*
 * Runs the main menu screen: on creation it asks for a batch of runtime permissions if any is
 * missing, stores the outstanding-report PDF name and paths in the shared gvVar.gv object, shows
 * the database name with its financial-year range, and attaches a click handler to each menu
 * button. Report buttons first call IsNetAval, which shows an error dialog and returns false when
 * there is no connection, and only then start a report activity with extras that say which report
 * to build. The other buttons only show a "Coming soon" dialog. The layout must be set in onCreate
 * before any handler is attached, because each handler looks up its button by id.
 */
package in.pelrolix.markserver.layouts;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.telmetor.markserver.R;

import in.pelrolix.markserver.helper.AlertDialogManager;
import in.pelrolix.markserver.helper.ConnectionDetector;
import in.pelrolix.markserver.helper.FileUtils;
import in.pelrolix.markserver.helper.gvVar;

import java.io.File;

public class Ms_MainMenu extends AppCompatActivity {
    //--- Menu Declares------
    LinearLayout layIdOutstanding,layIdLedgerDebCre,layIdLedgerBankOthers
            ,layIdRegistersSalesPur,layIdRegistersRecPay,layIdRegistersCreDebNote;
    static final int DATE_DIALOG_ID = 999;
    private static final int STORAGE_PERMISSION_CODE = 101;
    private static final int MY_PERMISSIONS_REQUEST_CODE = 123;
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS =1;
    private Button cmdrepfromdate;
    private Boolean pvPermissionRead=false;
    /**
     * Starts as false because it copies pvPermissionRead's initial value when the object is built.
     */
    private Boolean pvPermissionWrite=pvPermissionRead;
    private String pv_Green_Outstanding="Permission";
    Button cmdOutstandingDebtors,cmdOutstandingCreditors,cmdLedgerDebtors,cmdLedgerCreditors
            ,cmdLedgerCashBank,cmdLedgerOther,cmdRegisterSales,cmdRegistersPurchase,cmdRegistersReciepts,
            cmdRegistersPayments,cmdjournallist,cmdRegistersCreditNote,cmdRegistersDebitNote,cmdStockClosing
            ,cmdstocksubcategoryOuts,cmdTrialBalance, cmdpurchasereturnOuts,cmdclosingstockOuts
            ,cmdFyFromDate;
    Button cmdsalespendingorder,cmdpurchasependingorder,cmdstockreorder;
    ConnectionDetector cd;
    /**
     * Shared dialog helper used by IsNetAval; the "Coming soon" handlers build their own local
     * instance instead.
     */
    AlertDialogManager alert = new AlertDialogManager();
    /**
     * Request code passed with the batch permission request in onCreate.
     */
    private int PERMISSION_ALL = 155;
    /**
     * Checked and requested as one batch in onCreate, so a single missing entry triggers a request
     * for the whole array.
     */
    private String[] PERMISSIONS = {
            "android.permission.READ_CONTACTS",
            "android.permission.WRITE_CONTACTS",
            "android.permission.MANAGE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_SMS",
            "android.permission.MANAGE_DOCUMENTS",
            "android.permission.CAMERA",
            "android.permission.CALL_PHONE",
            "android.permission.READ_MEDIA_AUDIO",
            "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO"
    };

    // true only if every given permission is already granted
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request is asynchronous: onCreate carries on and builds the menu without waiting for
        // the user's answer.
        if (!hasPermissions(this, PERMISSIONS)){
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
        }
        Log.i("burdebug","Main MENU Created=");
        setContentView(R.layout.lay_mainmenu);
        // Must run before the paths below, because they read this name back through
        // get_OutstandingFileName.
        gvVar.gv.set_OutstandingFileName("outstanding.pdf");

        // An empty child name resolves to the app's private files directory itself.
        File filePath = new File(this.getFilesDir(),"");
        Log.i("file1","file1 path - "+ filePath.getAbsolutePath()+File.separator);
        // Built only from the external storage root for the log lines that follow; no setter
        // receives it.
        File filePath2= new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/.pdf");
        Log.i("file2","file2 path - "+ filePath2.getAbsolutePath()+File.separator);
        Log.i("nowdebug","Mainmenu=filePath.getAbsolutePath():-"+filePath.getAbsolutePath()+File.separator);
        Log.i("nowdebug","Mainmenu=Environment.getExternalStorageDirectory()"+Environment.getExternalStorageDirectory()+File.separator);
        // Stored with a trailing separator so that plain string concatenation at the next steps
        // forms a valid path.
        gvVar.gv.set_OutstandingFilePath(filePath.getAbsolutePath()+File.separator);
        gvVar.gv.Set_OutstandingWhatsapp_FileName(FileUtils.getAppPath(this)+gvVar.gv.get_OutstandingFileName());
        // Holds the app path from FileUtils followed by "F" and the report name, giving a name
        // that ends in Foutstanding.pdf; this is the value the setter holds once onCreate
        // finishes, since it runs after the call above.
        gvVar.gv.Set_OutstandingWhatsapp_FileName(FileUtils.getAppPath(this)+"F"+gvVar.gv.get_OutstandingFileName());

        Log.i("nowdebug","gvVar.gv.Set_OutstandingWhatsapp_FileName=:-"+gvVar.gv.get_OutstandingWhatsapp_FileName());
        Log.i("nowdebug","get_OutstandingWhatsappFileName="+ gvVar.gv.get_OutstandingWhatsapp_FileName());
        // Joins directory and name; for example, the files directory followed by the separator and
        // "outstanding.pdf".
        gvVar.gv.set_OutstandingFileNameAll(gvVar.gv.get_OutstandingFilePath()+gvVar.gv.get_OutstandingFileName());

        Log.i("whatsappfinalfile","gvVar.gv.get_OutstandingFilePath()="+gvVar.gv.get_OutstandingFilePath());
        Log.i("whatsappfinalfile","gvVar.gv.get_OutstandingFileName()="+gvVar.gv.get_OutstandingFileName());
        Log.i("whatsappfinalfile","Mainmenu="+gvVar.gv.get_OutstandingFileNameAll());
        // MENU INITIAL SETTING
        layIdOutstanding=findViewById(R.id.layIdOutstanding);
        layIdLedgerDebCre=findViewById(R.id.layIdLedgerDebCre);
        layIdLedgerBankOthers=findViewById(R.id.layIdLedgerBankOthers);
        layIdRegistersSalesPur=findViewById(R.id.layIdRegistersSalesPur);
        layIdRegistersRecPay=findViewById(R.id.layIdRegistersRecPay);
        layIdRegistersCreDebNote=findViewById(R.id.layIdRegistersCreDebNote);
        layIdOutstanding.setVisibility(View.VISIBLE);
        layIdLedgerDebCre.setVisibility(View.VISIBLE);
        layIdLedgerBankOthers.setVisibility(View.VISIBLE);
        layIdRegistersSalesPur.setVisibility(View.VISIBLE);
        layIdRegistersRecPay.setVisibility(View.VISIBLE);
        layIdRegistersCreDebNote.setVisibility(View.VISIBLE);
        TextView lbldatabasename=findViewById(R.id.lbldatabasename) ;
        // Shows the database display name, then on a new line the from and to dates in parentheses
        // separated by " -- ", using the shorter date strings that the getters' names tag MMM.
        lbldatabasename.setText(gvVar.gv.get_DatabaseDisplayName() +"\n  (" + gvVar.gv.get_fyFromDateStrMMM() + " -- " + gvVar.gv.get_fyToDateStrMMM()  + ")");

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setSubtitle(" "+getResources().getString(R.string.app_name));
        // getSupportActionBar only returns this toolbar after this call, so the two calls below
        // must stay after it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Every listener setup calls findViewById, so these calls need the layout set above; a
        // missing id would make the following setOnClickListener throw.
        addListenerbutTrialBalance();
        addListenerbutProfitAndLoss();
        addListenerbutpurchasependingorder();
        addListenerbutsalespendingorder();
        addListenercmdreciptlistButton();
        cmdListenerOutstandingDebtors();
        cmdListenerOutstandingCreditors();
        cmdListenerLedgerDebtors();
        cmdListenerLedgerCreditors();
        cmdListenerLedgerBankCash();
        cmdListenerLedgerOther();
        cmdListenerRegisterSales();
        addListenercmdpurchaseregisterButton();
        addListenerbutstockreorder();
        addListenercmdpaymentlistButton();
        addListenercmdjournallistButton();
        addListenercmdcreditnotelistButton();
        addListenercmddebitnotelistButton();
        addStockcmdClosingStock();
        addListenerStockSubCategory();

        String androidID  = gvVar.gv.get_Android_Id();
        if(androidID.equalsIgnoreCase("f217f278e322143e")){
        }

    }//END ONCREATE



    @Override
    protected void onResume() {
        // Only calls the superclass; nothing is refreshed when the menu comes back into view.
        super.onResume();
    }


    public void cmdListenerOutstandingCreditors(){
        final Context contextSup=this;
        cmdOutstandingCreditors=findViewById(R.id.cmdoutstandingsuppliers);
        // Opens the outstanding summary with report type "Creditors"; the debtor button below
        // opens the same screen with "Debtors".
        cmdOutstandingCreditors.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, IsNetAval has already shown the error dialog, so the click simply
                // does nothing more.
                if(IsNetAval()){
                    Intent j = new Intent(contextSup, jfOutSummaryRV.class);
                    j.putExtra("input_Report_type","Creditors");
                    startActivity(j);
                }}
        });
    }
    /**
     * Builds a new ConnectionDetector on each call and keeps it in cd. Offline, it shows the error
     * dialog through the shared helper and returns false; online, it returns true. Callers use the
     * result only to decide whether to start their report.
     */
    public Boolean IsNetAval() {
        // creating connection detector class instance
        Boolean trxs;
        // Uses the application context for the detector, while the dialog below uses this
        // activity, since a dialog needs an activity window.
        cd = new ConnectionDetector(getApplicationContext());
        Boolean isInternetPresent = cd.isConnectingToInternet();
        if (!isInternetPresent) {
            alert.showAlertDialog(this, "Internet Connection Error",
                    "Please connect to working Internet connection", false);
            trxs=false;
            Log.i("burdebug","ConnectionDetector "+"error"+" ;-");
        }
        else{
            Log.i("burdebug","ConnectionDetector "+isInternetPresent+" ;-");
            trxs=true;
        }
        return trxs;
    }
    public void cmdListenerOutstandingDebtors(){
        final Context contextDeb=this;
        cmdOutstandingDebtors=findViewById(R.id.cmdoutstandingdebtors);
        cmdOutstandingDebtors.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(IsNetAval()){
                    Intent j = new Intent(contextDeb, jfOutSummaryRV.class);
                    j.putExtra("input_Report_type","Debtors");
                    startActivity(j);
                }}
        });
    }
    public void cmdListenerLedgerDebtors(){
        final Context contextled=this;
        cmdLedgerDebtors=findViewById(R.id.cmdLedgerDebtors);
        // The four ledger buttons all open jfLedgerSummaryRv and differ only in the group name and
        // the short type code sent as extras.
        cmdLedgerDebtors.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(IsNetAval()){
                    Intent j = new Intent(contextled, jfLedgerSummaryRv.class);
                    // Debtor ledger: group "Debtors Group" with code "dl"; the receiving screen
                    // reads both under these exact keys.
                    j.putExtra("input_ledger_group","Debtors Group");
                    j.putExtra("input_ledger_type","dl");
                    startActivity(j);
                }}
        });
    }
    public void cmdListenerLedgerCreditors(){
        final Context contextled=this;
        cmdLedgerCreditors=findViewById(R.id.cmdsupledger);
        cmdLedgerCreditors.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(IsNetAval()){
                    Intent j = new Intent(contextled, jfLedgerSummaryRv.class);
                    // Creditor ledger: group "Creditor Group" with code "cl".
                    j.putExtra("input_ledger_group","Creditor Group");
                    j.putExtra("input_ledger_type","cl");
                    startActivity(j);
                }}
        });
    }
    public void cmdListenerLedgerBankCash(){
        final Context contextled=this;
        cmdLedgerCashBank=findViewById(R.id.cmdLedgerCashBank);
        cmdLedgerCashBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(IsNetAval()){
                    Intent j = new Intent(contextled, jfLedgerSummaryRv.class);
                    // Bank and cash ledger: group "Bank/Cash Group" with code "bl".
                    j.putExtra("input_ledger_group","Bank/Cash Group");
                    j.putExtra("input_ledger_type","bl");
                    startActivity(j);
                }}
        });
    }
    public void cmdListenerLedgerOther(){
        final Context contextled=this;
        cmdLedgerOther=findViewById(R.id.cmdLedgerOther);
        cmdLedgerOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(IsNetAval()){
                    Intent j = new Intent(contextled, jfLedgerSummaryRv.class);
                    // Other ledger: group "Other Group" with code "ol".
                    j.putExtra("input_ledger_group","Other Group");
                    j.putExtra("input_ledger_type","ol");
                    startActivity(j);
                }}
        });
    }
    public void cmdListenerRegisterSales(){
        cmdRegisterSales = findViewById(R.id.cmdsalesregister);
        cmdRegisterSales.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(IsNetAval()){
                            // Register buttons share jfRegisterMonthly; geti_ReportType picks the
                            // register and account_name supplies the heading.
                            Intent j = new Intent(getApplicationContext(),jfRegisterMonthly.class);
                            j.putExtra("geti_ReportType", "lstSalesSummary");
                            // The heading is the label plus the financial-year range, in the form
                            // "Sales (<from> To <to>)", built from the gvVar.gv date strings at
                            // click time rather than when the handler is attached.
                            j.putExtra("account_name","Sales"+ " ("+gvVar.gv.get_fyFromDateStr()+" To "+gvVar.gv.get_fyToDateStr()+")");
                            startActivity(j);}
                    }
                }
        );
    }
    public void addListenercmddebitnotelistButton(){
        cmdRegistersDebitNote = findViewById(R.id.cmddebitnotelist);
        cmdRegistersDebitNote.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(IsNetAval()){
                            Intent j = new Intent(getApplicationContext(),jfRegisterMonthly.class);
                            // Same register screen, with report type "lstDebitNote" and a heading
                            // starting "Debit Note".
                            j.putExtra("geti_ReportType", "lstDebitNote");
                            j.putExtra("account_name","Debit Note"+ " ("+gvVar.gv.get_fyFromDateStr()+" To "+gvVar.gv.get_fyToDateStr()+")");
                            startActivity(j);
                        }
                    }
                }
        );
    }
    public void addStockcmdClosingStock(){

        cmdStockClosing = findViewById(R.id.cmdstockclosing);
        cmdStockClosing.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(IsNetAval()){
                            // Closing stock opens the stock list screen, with "Closing Stock" as
                            // both group and type.
                            Intent j = new Intent(getApplicationContext(), jfStockListSummaryRV.class);
                            j.putExtra("input_ledger_group","Closing Stock");
                            j.putExtra("input_ledger_type","Closing Stock");
                            startActivity(j);}
                    }
                }
        );
    }
    public void addListenerStockSubCategory(){

        cmdstocksubcategoryOuts=findViewById(R.id.cmdstocksubcategory);
        // Shows the notice straight away; unlike the pending-order, reorder and profit-and-loss
        // buttons, it does not check the connection first.
        cmdstocksubcategoryOuts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogManager alert = new AlertDialogManager();
                alert.showAlertDialog(Ms_MainMenu.this,
                        "Coming soon..",
                        "Under construction \nContact Administrator", false);
            }
        });
    }
    public void addListenercmdcreditnotelistButton(){
        cmdRegistersCreditNote = findViewById(R.id.cmdcreditnotelist);
        cmdRegistersCreditNote.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(IsNetAval()){
                            Intent j = new Intent(getApplicationContext(),jfRegisterMonthly.class);
                            // Credit note register: report type "lstCreditNote".
                            j.putExtra("geti_ReportType", "lstCreditNote");
                            j.putExtra("account_name","Credit Note"+ " ("+gvVar.gv.get_fyFromDateStr()+" To "+gvVar.gv.get_fyToDateStr()+")");
                            startActivity(j);}
                    }
                }
        );
    }
    public void addListenercmdjournallistButton(){
        cmdjournallist = findViewById(R.id.cmdlistjournal);
        cmdjournallist.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(IsNetAval()){
                            Intent j = new Intent(getApplicationContext(),jfRegisterMonthly.class);
                            // Journal register: report type "lstJournalSummary", heading starting
                            // "Journal Entry".
                            j.putExtra("geti_ReportType", "lstJournalSummary");
                            j.putExtra("account_name","Journal Entry"+ " ("+gvVar.gv.get_fyFromDateStr()+" To "+gvVar.gv.get_fyToDateStr()+")");
                            startActivity(j);}
                    }
                }
        );
    }

    public void addListenercmdpaymentlistButton(){
        cmdRegistersPayments = findViewById(R.id.cmdregisterpayments);
        cmdRegistersPayments.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(IsNetAval()){
                            Intent j = new Intent(getApplicationContext(),jfRegisterMonthly.class);
                            // Payment register: report type "lstPaymentSummary".
                            j.putExtra("geti_ReportType", "lstPaymentSummary");
                            j.putExtra("account_name","Payments"+ " ("+gvVar.gv.get_fyFromDateStr()+" To "+gvVar.gv.get_fyToDateStr()+")");
                            startActivity(j);}
                    }
                }
        );
    }

    public void addListenercmdpurchaseregisterButton(){
        cmdRegistersPurchase = findViewById(R.id.cmdpurchaseregister);
        cmdRegistersPurchase.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(IsNetAval()){
                            Intent j = new Intent(getApplicationContext(),jfRegisterMonthly.class);
                            // Purchase register: report type "lstPurchaseSummary".
                            j.putExtra("geti_ReportType", "lstPurchaseSummary");
                            j.putExtra("account_name","Purchase"+ " ("+gvVar.gv.get_fyFromDateStr()+" To "+gvVar.gv.get_fyToDateStr()+")");
                            startActivity(j);}
                    }
                }
        );
    }

    public void addListenerbutTrialBalance(){
        cmdTrialBalance = findViewById(R.id.butTrialBalance);
        // Trial balance shows only the notice, with no connection check.
        cmdTrialBalance.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialogManager alert = new AlertDialogManager();
                        alert.showAlertDialog(Ms_MainMenu.this,
                                "Coming soon..",
                                "Under construction \nContact Administrator", false);
                    }
                }
        );
    }
    public void addListenerbutProfitAndLoss(){
        // Stores the profit-and-loss button in cmdpurchasependingorder; the next setup call in
        // onCreate assigns that field again, so afterwards it refers to the pending purchase order
        // button.
        cmdpurchasependingorder = findViewById(R.id.butProfitAndLoss);
        cmdpurchasependingorder.setOnClickListener(

                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Offline, the user sees the connection error instead of the notice.
                        if(IsNetAval()){
                            AlertDialogManager alert = new AlertDialogManager();
                            alert.showAlertDialog(Ms_MainMenu.this,
                                    "Coming soon..",
                                    "Under construction \nContact Administrator", false);
                        }
                    }
                }
        );
    }
    public void addListenerbutsalespendingorder(){
        cmdsalespendingorder = findViewById(R.id.butsalespendingorder);
        cmdsalespendingorder.setOnClickListener(

                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The notice appears only after a successful connection check, the same as
                        // the purchase pending order and stock reorder buttons.
                        if(IsNetAval()){
                            AlertDialogManager alert = new AlertDialogManager();
                            alert.showAlertDialog(Ms_MainMenu.this,
                                    "Coming soon..",
                                    "Under construction \nContact Administrator", false);
                        }
                    }
                }
        );
    }

    public void addListenerbutpurchasependingorder(){
        cmdpurchasependingorder = findViewById(R.id.butpurchasependingorder);
        cmdpurchasependingorder.setOnClickListener(

                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(IsNetAval()){
                            AlertDialogManager alert = new AlertDialogManager();
                            alert.showAlertDialog(Ms_MainMenu.this,
                                    "Coming soon..",
                                    "Under construction \nContact Administrator", false);

                        }
                    }
                }
        );
    }


    //-----------------------RECEIPT LIST-----------------------------------------
    public void addListenercmdreciptlistButton(){
        cmdRegistersReciepts = findViewById(R.id.cmdregisterreceipt);
        cmdRegistersReciepts.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(IsNetAval()){
                            Intent j = new Intent(getApplicationContext(),jfRegisterMonthly.class);
                            // Receipt register: report type "lstReceiptSummary", heading starting
                            // "Receipts".
                            j.putExtra("geti_ReportType", "lstReceiptSummary");
                            j.putExtra("account_name","Receipts"+ " ("+gvVar.gv.get_fyFromDateStr()+" To "+gvVar.gv.get_fyToDateStr()+")");
                            startActivity(j);}
                    }
                }
        );
    }
    /**
     * Shows a short toast using this activity as context.
     */
    public void showToast(String s){
        Toast.makeText(this, s,
                Toast.LENGTH_SHORT).show();
    }
    public void addListenerbutstockreorder(){
        cmdstockreorder = findViewById(R.id.butstockreorder);
        cmdstockreorder.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The reorder button also runs the connection check before showing the
                        // notice.
                        if(IsNetAval()){
                            AlertDialogManager alert = new AlertDialogManager();
                            alert.showAlertDialog(Ms_MainMenu.this,
                                    "Coming soon..",
                                    "Under construction \nContact Administrator", false);
                        }
                    }
                }
        );
    }
    /**
     * Returns true at once if write access to external storage is granted. Otherwise it asks for
     * that single permission with request code 1 and returns false right away, since the user's
     * answer arrives later through the permission callback.
     */
    public  boolean isStoragePermissionGranted() {
        // Uses the activity's own checkSelfPermission, which needs API level 23 or higher, unlike
        // hasPermissions, which goes through ContextCompat.
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            Log.i("Permission","Permission is granted");
            return true;
        } else {
            Log.i("Permission","Permission is revoked");

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return false;
        }
    }


    /**
     * Shows category as the dialog title, with no message text.
     */
    public void Msgbox(String category){
        AlertDialog.Builder dialog;
        dialog = new AlertDialog.Builder(this);
        {
            // Not cancelable, so the dialog stays until the user taps Ok or Cancel; both handlers
            // are empty, and the dialog closes on either tap.
            dialog.setCancelable(false);
            // The empty title is replaced by category on the next line.
            dialog.setTitle("");
            dialog.setTitle(category);
            dialog.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }

            });
            dialog.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            dialog.show();
        }
    }

    /**
     * Unlike Msgbox, puts category in the message body and gives only an OK button, which closes
     * the dialog and does nothing else.
     */
    private void Msgbox_Ok(String category){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // set dialog message
        alertDialogBuilder.setMessage(category)
                .setCancelable(false)
                .setPositiveButton("OK",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,int id) {

                    }
                });
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }

}
