/*
 * Lists vouchers of one register type between two dates, with a running cumulative total in a
 * footer. onCreate maps the "geti_ReportType" extra to a stored-procedure call and a title, clears
 * the global account selection, and starts LoadTracks. LoadTracks queries in the background,
 * turning each row into a map of date, number with branch, account and amount, and keeps the
 * cumulative total. Its onPostExecute binds the maps through a SimpleAdapter and writes the final
 * total into the footer.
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
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class jfRegisterDetails extends ListActivity {
	/**
	 * The report type and the two dates come from intent extras; the caption is set by the switch
	 * and stays null for the default case.
	 */
	String SqlQuery = "",geti_ReportType,geti_FromDate,geti_ToDate,geti_HeaderCaption ;
	private boolean success = false;
	
	/**
	 * Holds the cumulative total as of the last row that parsed, and stays empty when no row did.
	 */
	String strcumTotalbalfooter = "";
	
	ConnectionDetector cd;
	AlertDialogManager alert = new AlertDialogManager();
	
	private SqlCn connectionClass;
	JSONArray arrOutstr = null;
	
	/**
	 * F0 holds each voucher's edit id but is not among the keys bound to the row layout.
	 */
	private static final String TAG_PkId = "F0";
	private static final String TAG_led_Dated = "F1";
	private static final String TAG_led_VocNo = "F2";
	private static final String TAG_AccountName = "F3";
	private static final String TAG_VocAmount = "F4";
	
	ArrayList<HashMap<String, String>> tracksList;
	private ProgressDialog pDialog;

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lay_register_details_b);
		
		cd = new ConnectionDetector(getApplicationContext());
		// Without a connection only the alert is shown; onCreate carries on and still starts the
		// load.
		if (!cd.isConnectingToInternet()) {
			// Internet Connection is not present
			alert.showAlertDialog(jfRegisterDetails.this,
					"Internet Connection Error",
					"Please connect to working Internet connection", false);

		}

		Intent in = getIntent();
		geti_ReportType = in.getStringExtra("geti_ReportType"); 
		geti_FromDate = in.getStringExtra("geti_FromDate");
		geti_ToDate = in.getStringExtra("geti_ToDate");

		// The extra must be present: a switch on a null String throws NullPointerException.
		switch (geti_ReportType) {
			case "lstSalesSummary":
				// Each case passes its own fixed code as the first procedure argument, binds the
				// two dates to the placeholders and ends with 0; only the sales caption includes
				// the dates.
				SqlQuery = "Exec [dbo].[" + ServerSql.Qry08 + "] 'CSd',?,?,0";
				geti_HeaderCaption = "Sales (" + geti_FromDate + " to " + geti_ToDate + ")";
				break;
			case "lstCreditNote":
				SqlQuery = "Exec [dbo].[" + ServerSql.Qry08 + "] 'Cn',?,?,0";
				geti_HeaderCaption = "Credit Note";
				break;
			case "lstDebitNote":
				SqlQuery = "Exec [dbo].[" + ServerSql.Qry08 + "] 'Dn',?,?,0";
				geti_HeaderCaption = "Debit Note";
				break;
			case "lstPaymentSummary":
				SqlQuery = "Exec [dbo].[" + ServerSql.Qry08 + "] 'Wd',?,?,0";
				geti_HeaderCaption = "Payments";
				break;
			case "lstReceiptSummary":
				SqlQuery = "Exec [dbo].[" + ServerSql.Qry08 + "] 'Rd',?,?,0";
				geti_HeaderCaption = "Receipts";
				break;
			case "lstPurchaseSummary":
				SqlQuery = "Exec [dbo].[" + ServerSql.Qry08 + "] 'Prd',?,?,0";
				geti_HeaderCaption = "Purchase";
				break;
			case "lstJournalSummary":
				SqlQuery = "Exec [dbo].[" + ServerSql.Qry08 + "] 'J',?,?,0";
				geti_HeaderCaption = "Journal";
				break;
			default:
				SqlQuery = "Exec [dbo].[" + ServerSql.Qry08 + "] 'J',?,?,0";
				break;
		}

		// Created before the task starts because doInBackground appends to it.
		tracksList = new ArrayList<HashMap<String, String>>();
		new LoadTracks().execute();
		
		gvVar.gv.set_acctid("");
		gvVar.gv.set_acctname("");
		
		ListView lv = getListView();

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
			}
		});
		
	}
	
	class LoadTracks extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(jfRegisterDetails.this);
			pDialog.setMessage("Loading plz wait ...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... args) {
			Connection con = null;
			try {
				connectionClass = new SqlCn();
				con = connectionClass.cnJdbc();
				if (con == null) {
					finish();
					success = false;
				} else {
					PreparedStatement stmt = con.prepareStatement(SqlQuery);
					// The from date binds to the first placeholder and the to date to the second.
					stmt.setString(1, geti_FromDate);
					stmt.setString(2, geti_ToDate);
					ResultSet rs = stmt.executeQuery();
					Double cumTotal = 0.0;
					if (rs != null) {
						while (rs.next()) {
							// A row whose Voc_Amount is null or not numeric throws inside this try
							// and is skipped, so it is left out of both the list and the total.
							try {
								HashMap<String, String> map = new HashMap<String, String>();
								String vocDate = rs.getString("Voc_Date");
								String vocNo = rs.getString("Voc_No");
								String branch = rs.getString("Branch");
								String account = rs.getString("Account");
								
								Double vocAmount = Double.parseDouble(rs.getString("Voc_Amount"));
								String dispVocAmount= String.format("%.2f", vocAmount);
								
								String del_PkId = rs.getString("EditId");
								
								// The total adds the unrounded amounts, so it can differ from the
								// sum of the displayed rows: 10.004 twice shows "10.00" on each
								// row but a footer of "20.01".
								cumTotal = cumTotal + vocAmount ;
								String cumTotalbal = String.format("%.2f", cumTotal);
								strcumTotalbalfooter = cumTotalbal;
								
								map.put(TAG_PkId, del_PkId);
								map.put(TAG_led_Dated, vocDate);
								// Voucher number and branch share one cell, one per line.
								map.put(TAG_led_VocNo, vocNo + "\n" + branch);
								map.put(TAG_AccountName, account);
								map.put(TAG_VocAmount, dispVocAmount);
								
								tracksList.add(map);
								
								
								
							} catch (Exception ex) {

								ex.printStackTrace();

							}
						}//while
						rs.close();
						con.close();
						success = true;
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
				SqlCn.close(con);
			}
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			pDialog.dismiss();
			if (!success) {
				// with no connection the screen is closing and shows nothing more
				if (!isFinishing()) alert.showAlertDialog(jfRegisterDetails.this, "Unable to connect server ...", "Please connect after some time...", false);
				return;
			}
			runOnUiThread(new Runnable() {
				public void run() {
					// The four keys bind in order to the four TextViews of lay_register_details_a.
					ListAdapter adapter = new SimpleAdapter(
							jfRegisterDetails.this, tracksList,
							R.layout.lay_register_details_a, new String[] {
									TAG_led_Dated, TAG_led_VocNo,
									TAG_AccountName, TAG_VocAmount },
							new int[] { R.id.txt_Dated, R.id.txt_VocNo,
									R.id.txt_Account, R.id.txt_Amount });

					setListAdapter(adapter);
					setTitle(geti_HeaderCaption);
	
					// ----------- Show cumulative total footer
					// strcumTotalbalfooter is string type
					TextView disledcumbal = findViewById(R.id.lbldisledcumbal);
					// Shows the total as of the last parsed row, or nothing when no row parsed.
					disledcumbal.setText(strcumTotalbalfooter);
					
				}
			});

		}
	}


}
