/*
 * Shows the outstanding balances of either debtors or creditors (chosen by the "input_Report_type"
 * intent extra) in a searchable RecyclerView, with their grand total. onCreate fixes the
 * stored-procedure call and the financial-year dates, then starts Loaddebtors. Loaddebtors runs
 * the query off the UI thread and builds a fresh row list and adapter. Its onPostExecute attaches
 * that adapter and writes the total. Typing in the search box filters whatever adapter the field
 * holds at that moment. Tapping a row opens a detail screen through onContactSelected, which hands
 * the account id and name on as extras and through gvVar.
 */
package in.pelrolix.markserver.layouts;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telmetor.markserver.R;

import in.pelrolix.markserver.datastructure.ServerSql;
import in.pelrolix.markserver.datastructure.jfOutList_CustomAdapter;
import in.pelrolix.markserver.datastructure.rs_F10;
import in.pelrolix.markserver.helper.AlertDialogManager;
import in.pelrolix.markserver.helper.ConnectionDetector;
import in.pelrolix.markserver.helper.SimpleDividerItemDecoration;
import in.pelrolix.markserver.helper.SqlCn;
import in.pelrolix.markserver.helper.gvVar;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The adapter calls back into onContactSelected with the tapped row, because this activity is
 * passed to it as the listener.
 */
public class jfOutSummaryRV extends AppCompatActivity implements jfOutList_CustomAdapter.ContactsAdapterListener  {
	private static final String TAG = jfOutSummaryRV.class.getSimpleName();
	private static final String TAG_ACCTID = "pkAcctId";
	private static final String TAG_ACNAME = "acctname";
	private static final String TAG_PENDAMT = "pendingamt";
	/**
	 * acctid_id and account_name are written by onContactSelected and only read when a detail
	 * screen is launched; input_Report_type comes from the intent and selects both the query
	 * subtitle and the tap behaviour.
	 */
	String acctid_id = "", account_name = "",  input_Report_type="" ;
	/**
	 * Written on the background thread in doInBackground and read in onPostExecute to choose
	 * between the error alert and showing the list.
	 */
	private boolean success = false;
	String SqlQuery="";
	private String fyFromDate = "", fyToDate = "";
	private SqlCn connectionClass;
	EditText inputSearch;
	ArrayList<HashMap<String, String>> debtorsHmListMain;
	ConnectionDetector cd;
	AlertDialogManager alert = new AlertDialogManager();
	ArrayAdapter<String> adaptersdummy;
	private ListView lvmain,lvdummy;
	private EditText searchView;
	List<String> arr_finddummydata = new ArrayList<String>();

	private RecyclerView recyclerView;
	private List<rs_F10> contactList;
	private jfOutList_CustomAdapter mAdapter;
	private ProgressDialog pDialog;

	public final static int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;

	private EditText Et_Search;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("burdebug", "outstanding Customer Created ;-true");



		cd = new ConnectionDetector(getApplicationContext());
		// With no connection the alert is shown and the screen goes back; the return skips
		// setContentView, so no view lookups or loading happen.
		if (!cd.isConnectingToInternet()) {
			alert.showAlertDialog(jfOutSummaryRV.this, "Internet Connection Error",
					"Please connect to working Internet connection", false);

			super.onBackPressed();
			return;
		}
		setContentView(R.layout.lay_out_sum_a);

		recyclerView = findViewById(R.id.recycler_view);

		Et_Search = findViewById(R.id.inputSearch);


		contactList = new ArrayList<>();
		// This first adapter starts empty and is not attached to the RecyclerView; Loaddebtors
		// replaces both the list and the adapter before anything is shown.
		mAdapter = new jfOutList_CustomAdapter(this, contactList, this);



		Toolbar toolbar = findViewById(R.id.toolbar);
		toolbar.setTitle(" Outstanding");

		Intent inte = getIntent();
		input_Report_type = inte.getStringExtra("input_Report_type");
		fyFromDate = String.valueOf(gvVar.gv.get_fyFromDateStrMMM());
		fyToDate = String.valueOf(gvVar.gv.get_fyToDateStrMMM());

		// The extra must be present: a switch on a null String throws NullPointerException.
		switch (input_Report_type){
			case "Debtors":
				// Every branch builds the same call; the report type reaches the procedure as its
				// first bound parameter, so the branches differ only in the subtitle.
				SqlQuery = "Exec dbo.[" + ServerSql.Qry04 + "] ?,?,?";
				toolbar.setSubtitle(" Debtors");
				break;
			case "Creditors":
				SqlQuery = "Exec dbo.[" + ServerSql.Qry04 + "] ?,?,?";
				SqlQuery = "Exec dbo.[" + ServerSql.Qry04 + "] ?,?,?";
				toolbar.setSubtitle(" Creditors");
				break;
			default:
				SqlQuery = "Exec dbo.[" + ServerSql.Qry04 + "] ?,?,?";
				break;
		}

		// Started only after SqlQuery and both dates are set, since the task reads them from its
		// background thread.
		new Loaddebtors().execute();

		// Set EventListener on Et_Search
		addListener_Search();

		recyclerView.requestFocus();

	 }

	public void addListener_Search()
	{
		Et_Search.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start,
										  int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start,
									  int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// mAdapter is read on each change, so once loading has swapped in the filled
				// adapter, the search filters the loaded rows rather than the empty initial ones.
				mAdapter.getFilter().filter(s);
			}
		});



	}

	/**
	 * Fills the list with sample contacts.
	 */
	private void fetchContacts() {

		// Appends three fixed rows to contactList and refreshes the current adapter; the real rows
		// come from Loaddebtors.
		rs_F10 contact = new rs_F10();
		contact.set_Fld_s_01("Demo Contact 1");
		contact.set_Fld_s_02("5550000001");
		contact.set_Fld_s_03("Fld_s_03.1");
		contact.set_Fld_s_04("Fld_s_04.1");
		contactList.add(contact);


		 contact = new rs_F10();
		contact.set_Fld_s_01("Demo Contact 2");
		contact.set_Fld_s_02("5550000002");
		contact.set_Fld_s_03("Fld_s_03.2");
		contact.set_Fld_s_04("Fld_s_04.2");
		contactList.add(contact);

		 contact = new rs_F10();
		contact.set_Fld_s_01("Demo Contact 3");
		contact.set_Fld_s_02("5550000003");
		contact.set_Fld_s_03("Fld_s_03.3");
		contact.set_Fld_s_04("Fld_s_04.3");
		contactList.add(contact);

		mAdapter.notifyDataSetChanged();

	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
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
		return;

	}

	@Override
	protected void onDestroy() {
		// a load that ends after the window is gone must find its dialog already dismissed
		if (pDialog != null && pDialog.isShowing()) pDialog.dismiss();
		super.onDestroy();
	}

	/**
	 * Adds the light-status-bar flag to the view's existing flags, which gives dark status icons,
	 * and paints the bar white so those icons stay visible.
	 */
	private void whiteNotificationBar(View view) {
		int flags;
		flags = view.getSystemUiVisibility();
		flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
		view.setSystemUiVisibility(flags);
		getWindow().setStatusBarColor(Color.WHITE);
	}

	@Override
	public void onContactSelected(rs_F10 contact) {
		// Field 03 carries pkAcctId and field 01 the account name, matching how doInBackground
		// fills each rs_F10.
		acctid_id = contact.get_Fld_s_03() ;
		account_name = contact.get_Fld_s_01()  ;

		// Debtors go through Show_Outstanding_DetailWithPermission to the tabbed screen, creditors
		// open jfOutDetails_Creditors directly, and any other report type ignores the tap.
		switch (input_Report_type){
			case "Debtors":
				Show_Outstanding_DetailWithPermission();
				break;
			case "Creditors":

				Intent intedebDet = new Intent(getApplicationContext(), jfOutDetails_Creditors.class);
				intedebDet.putExtra("input_Report_type", input_Report_type);  //Debtors   //Creditors
				gvVar.gv.set_acctid(acctid_id);
				intedebDet.putExtra("acctid_id", acctid_id);
				intedebDet.putExtra("account_name",  account_name);
				startActivity(intedebDet);
				break;
			default:
		}


	}

	private void Show_Outstanding_DetailWithPermission() {
			Show_Outstanding_Details();
	}

	private void Show_Outstanding_Details() {
		// The gvVar call on the joined outstanding file path and name must return true before the
		// tabbed screen opens; on false the tap has no effect.
		if (!gvVar.gv.gB_Out_Pdf_Step_01_Delete( gvVar.gv.get_OutstandingFilePath() + gvVar.gv.get_OutstandingFileName()  )) {
			return;
		}else{

			Intent intedebDet = new Intent(this, zTabsOutstanding.class);
			intedebDet.putExtra("input_Report_type", input_Report_type);  //Debtors   //Creditors
			gvVar.gv.set_acctid(acctid_id);
			intedebDet.putExtra("acctid_id", acctid_id);
			intedebDet.putExtra("account_name",  account_name);

			startActivity(intedebDet);
		}


	}



	/**
	 * Collects every listed permission not yet granted and asks for all of them in one request
	 * under REQUEST_ID_MULTIPLE_PERMISSIONS; returns true only when none is missing, otherwise the
	 * answer arrives later in onRequestPermissionsResult.
	 */
	private boolean checkAndRequestPermissions() {

		int sendSMSPermission =  ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
		int readContacsPermission =  ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
		int writeContacsPermission =  ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS);
		int writeStoragePermission =  ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		int readStoragePermission =  ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
		List<String> listPermissionsNeeded = new ArrayList<>();

		if (sendSMSPermission != PackageManager.PERMISSION_GRANTED) {listPermissionsNeeded.add(Manifest.permission.CALL_PHONE);}
		if (readContacsPermission != PackageManager.PERMISSION_GRANTED) {listPermissionsNeeded.add(Manifest.permission.READ_CONTACTS);}
		if (writeContacsPermission != PackageManager.PERMISSION_GRANTED) {listPermissionsNeeded.add(Manifest.permission.WRITE_CONTACTS);}
		if (readContacsPermission != PackageManager.PERMISSION_GRANTED) {listPermissionsNeeded.add(Manifest.permission.READ_CONTACTS);}
		if (writeStoragePermission != PackageManager.PERMISSION_GRANTED) {listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);}
		if (readStoragePermission != PackageManager.PERMISSION_GRANTED) {listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);}

		if (!listPermissionsNeeded.isEmpty()) {
			ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
			return false;
		}

		return true;
	}


	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// An empty result array, as when the request is interrupted, leaves the screen as it is.
		if (grantResults.length==0 || grantResults == null) return   ;
		// Only the first entry decides, which is the first permission in the requested list; if it
		// is granted the debtor detail flow proceeds.
		if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

			Show_Outstanding_DetailWithPermission();

		}

	}

	class Loaddebtors extends AsyncTask<String, String, String> {

		/**
		 * Sums the already-rounded two-decimal amounts, e.g. rows of 100.456 and 50.1 become
		 * "100.46" and "50.10", giving a total of 150.56.
		 */
		private double dblRunningTotal=0;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Kept in the activity field so onDestroy can dismiss it if the screen goes away
			// before loading ends.
			pDialog = new ProgressDialog(jfOutSummaryRV.this);
			pDialog.setMessage("Please be patient while loading ......");

			pDialog.setIndeterminate(false);
			// Not cancelable, so the dialog stays up until onPostExecute dismisses it.
			pDialog.setCancelable(false);
			pDialog.setCanceledOnTouchOutside(false);
			pDialog.show();

		}


		@Override
		protected String doInBackground(String... args) {

			Connection con = null;
			try {
				connectionClass = new SqlCn();
				con = connectionClass.cnJdbc();
				if (con == null) {
					// Finishing from here makes isFinishing true by the time onPostExecute runs,
					// which suppresses its alert.
					finish();
					success = false;
				} else {
					// The three placeholders are bound in order: report type, then the from date,
					// then the to date.
					PreparedStatement stmt = con.prepareStatement(SqlQuery);
					stmt.setString(1, input_Report_type);
					stmt.setString(2, fyFromDate);
					stmt.setString(3, fyToDate);
					ResultSet rs = stmt.executeQuery();
					Log.i("bursql", "SqlQuery Out Summary 1 cred,deb  :-" + SqlQuery);

					if (rs != null) {
						// A new list and adapter are built here but are only attached in
						// onPostExecute, so the RecyclerView never shows a half-filled list.
						contactList = new ArrayList<>();

						mAdapter = new jfOutList_CustomAdapter(jfOutSummaryRV.this, contactList, jfOutSummaryRV.this);

						while (rs.next()) {
							// Each row has its own try: a null or non-numeric PendingAmt makes
							// parseDouble throw, and only that row is logged and skipped.
							try {
								HashMap<String, String> map_debtors = new HashMap<String, String>();
								String pkAcctId = rs.getString("pkAcctId");
								String acctName = rs.getString("AcctName");

								// Locale.US guarantees a dot as decimal separator, so the same
								// string can be parsed back into the total; a comma form such as
								// "12,50" would not parse.
								String pendingAmt = String.format(Locale.US, "%.2f",Double.parseDouble (rs.getString("PendingAmt") ));

								map_debtors.put(TAG_ACCTID, pkAcctId); //Key,value
								map_debtors.put(TAG_ACNAME, acctName);  //Key,value

								// names used for filtering
								arr_finddummydata.add(acctName);
								map_debtors.put(TAG_PENDAMT, pendingAmt);
								dblRunningTotal = dblRunningTotal + Double.parseDouble(pendingAmt);


								rs_F10 contact = new rs_F10();
								contact.set_Fld_s_01(acctName);
								contact.set_Fld_s_02( pendingAmt);
								contact.set_Fld_s_03(pkAcctId);
								contact.set_Fld_s_04("Fld_s_04.1");

								contactList.add(contact);


							} catch (Exception ex) {

								ex.printStackTrace();

								Log.i("burdebug", "Exception in jfOutSummary ;-" + 0);

							}

						} //while (rs.next())
						rs.close();
						con.close();
						// Set only after every row has been read, so a failure part way leaves
						// success false.
						jfOutSummaryRV.this.success = true;
					} else {
						success = false;
					}

				}

			} catch (Exception ex) {

				// Storing the Stack Trace to the StringWriter
				ex.printStackTrace();
				StringWriter errors = new StringWriter();
				ex.printStackTrace(new PrintWriter(errors));
				String stacktrace = errors.toString();
				success = false;
			} finally {
				// Runs on every path, including exceptions and the null-connection branch.
				SqlCn.close(con);
			}

			return null;

		}

		@Override
		protected void onPostExecute(String result) {
			// Dismissed before either outcome is handled, so the dialog never outlives the load.
			pDialog.dismiss();
			if (!success) {
				// with no connection the screen is closing, and a destroyed one has no window for it
				if (!isFinishing() && !isDestroyed()) alert.showAlertDialog(jfOutSummaryRV.this, "Unable to connect server ...", "Please connect after some time...", false);
				return;
			}
			runOnUiThread(new Runnable() {
				public void run() {

					whiteNotificationBar(recyclerView);
					LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
					recyclerView.setLayoutManager(mLayoutManager);
					recyclerView.setItemAnimator(new DefaultItemAnimator());

					// Adds one divider decoration; it runs once here because a single load is
					// started per activity.
					recyclerView.addItemDecoration(new SimpleDividerItemDecoration(jfOutSummaryRV.this));
					recyclerView.setAdapter(mAdapter);
					mAdapter.notifyDataSetChanged();

					TextView lblTotalOutstanding = findViewById(R.id.lblTotalOutstanding);
					// Uses the default locale, e.g. a total of 150.56 shows as "Rs. 150.56".
					lblTotalOutstanding.setText(String.format("Rs. %.2f", dblRunningTotal));
				}
			});

		}

	}

}
