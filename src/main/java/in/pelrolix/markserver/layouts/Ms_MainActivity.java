/*
 * Presents a login form, checks connectivity and server reachability, then verifies the entered
 * email, user name and password, together with device identifiers, through a SQL Server stored
 * procedure on a background task. onCreate runs in a fixed order: it resets a scratch SQLite
 * database, prefills saved login data, sets the base website and reads pv_AdroidId in
 * pfCollectPara, and only then runs the visibility and ANDROID_ID checks that depend on it. A
 * login click validates the form into the Uinput_* fields. RequestLogin reads those fields, stores
 * connection details through gvVar.gv setters, builds a jTDS connection string, and opens
 * Ms_MainMenu on success.
 */
package in.pelrolix.markserver.layouts;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import com.telmetor.markserver.R;

import in.pelrolix.markserver.helper.AlertDialogManager;
import in.pelrolix.markserver.helper.ConnectionDetector;
import in.pelrolix.markserver.helper.SqlCn;
import in.pelrolix.markserver.helper.gvVar;
import in.pelrolix.markserver.helper.modfunctions;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity behind the login screen; its fields carry state between onCreate, the click handlers
 * and the RequestLogin task, which all use this one instance.
 */
public class Ms_MainActivity extends Activity {

	/**
	 * Holds this activity; subCallCustCare casts it back to Activity to request permissions, so it
	 * must keep pointing at this activity.
	 */
	private Context mContext=this;

	/**
	 * Handle to the scratch SQLite database; onCreate deletes the file before opening it, so each
	 * creation of the activity starts with an empty database.
	 */
	SQLiteDatabase mDatabase;

	/********* Database Name Declaration *******/
	public static final String DATABASE_NAME = "SqlLiteMarkServerTmp";
	/********* Database Name Declaration Ends *******/

	URL url;
	BufferedReader bufferReader;
	/**
	 * Assigned in onCreate only when the device is online at start; funLoginValidations creates it
	 * if it is still null.
	 */
	modfunctions gf;

	Button cmdLoginButton;
	Button butCall;

	/**
	 * Created on each accepted login click and dismissed either by a validation failure path or by
	 * onPostExecute; RequestLogin.onPreExecute changes its message, so it must exist before the
	 * task runs.
	 */
	private ProgressDialog pDialog;
	private SqlCn connectionClass;
	/**
	 * Status and description read from the stored procedure's result rows; onPostExecute switches
	 * on the status, and an empty status leads to the "Unable to connect server" alert.
	 */
	String Server_OutPut_LoginStatus = "";
	String Server_OutPut_Login_Description = "";

	/**
	 * Copied from the form by funLoginValidations on the main thread before the task starts;
	 * doInBackground binds them as parameters 1 to 3.
	 */
	String Uinput_UserName = "";
	String Uinput_Password = "";
	String Uinput_Email = "";		

	/**
	 * ANDROID_ID read in pfCollectPara; onCreate, autoLoginMohd and pfShowHide compare it with
	 * fixed values, so they must run after pfCollectPara.
	 */
	String pv_AdroidId = "";
	String SqlQuery = "";
	private boolean LoginSuccess = false;

	/**
	 * Scratch values shared by condOne_DatabaseIp and condTwo_DatabasePort; each call overwrites
	 * them.
	 */
	String one = "";
	String[] bits;
	String SplitOne = "";
	String SplitTwo = "";
	String TextLoop = "";

	AlertDialogManager alert = new AlertDialogManager();

	// to read all  mobile account details like email id etc.
	private AccountManager _accountMgr = null;

	/**
	 * Device identifiers filled by pfCollectPara, shown in labels and bound as parameters 4 to 8
	 * of the login call; each falls back to the empty string when unavailable.
	 */
	String pv_And_Roid_Id = "";
	String pv_IMEI_Number = "";
	String pv_SimSubscriberID = "";
	String pv_SIMSerialNumber = "";
	String pv_SIMnetwork = "";
	String pv_NetworkCountryISOName = "";

	String pv_Input_LatitudeS = "";
	String pv_Input_LongitudeS = "";
	String pv_Input_AreaAddress = "";
	/**
	 * Gets one line per device account in pfCollectPara.
	 */
	String pv_Input_EmailDataMob = "";

	/******** Form Items *********/

	private static View view;

	private static EditText Cemailid;
	private static EditText Cpassword;
	private static TextView signUp;
	private static CheckBox show_hide_password;
	private static Animation shakeAnimation;
	private static FragmentManager fragmentManager;
	private static LinearLayout loginLayout;
	/**
	 * Request code for the CALL_PHONE permission request; onRequestPermissionsResult acts only on
	 * this code.
	 */
	private static final int REQUEST = 112;
	private static TextView forgotPassword;
	/******** Form Items *********/

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Log.i("appdebug", "MainActivity Created=");

		// Permits every operation on the main thread, so disk and network work done there is not
		// flagged by StrictMode.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll()
				.build();
		StrictMode.setThreadPolicy(policy);
		setContentView(R.layout.activity_main);

		// Deleting before opening means Tbl_TMP_Varchar is always recreated empty;
		// sqlL_Create_TempTbl must come after the open because it uses mDatabase.
		deleteDatabase(DATABASE_NAME);
		mDatabase = openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);

		sqlL_Create_TempTbl();

		// Lists user tables only, leaving out the android_ and sqlite_ internal tables.
		String query = "SELECT name FROM sqlite_master WHERE type='table' And name NOT LIKE 'android_%'" +
				"AND name NOT LIKE 'sqlite_%'";

		Cursor v_sListTblCursor = mDatabase.rawQuery(query, null);
		if (v_sListTblCursor.moveToFirst()) {
			while ( !v_sListTblCursor.isAfterLast() ) {
				v_sListTblCursor.moveToNext();
			}
		}
		v_sListTblCursor.close();

		/********* Upside Title ********/
		//Bar
		Toolbar toolbar = findViewById(R.id.toolbar);
		toolbar.setTitle(" " + getResources().getString(R.string.app_name));
		toolbar.setSubtitle(" Login");

		//Creating link to Website on click on name on top
		TextView txtLinkWebsite = findViewById(R.id.txt_linkwebsite);
		// Opens the fixed web address in whatever app handles ACTION_VIEW for it.
		txtLinkWebsite.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intentBro = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.company-site.example"));
				view.getContext().startActivity(intentBro);
			}
		});

		/********* Upside Title Ends ********/

		EmailData_Load();

		// Must run before the server check below, which uses the base website set here, and before
		// pfShowHide and the ANDROID_ID comparisons, which read pv_AdroidId.
		pfCollectPara();


		pfShowHide();

		String connectStatus="";
		TextView txtConStatus = findViewById(R.id.internetstatus);

		// get internet connectivity status
		ConnectionDetector cd = new ConnectionDetector(getApplicationContext());
		// Three outcomes are shown in the status label: not connected, server down (which also
		// raises an alert) and server available. The server check runs only when online.
		if (cd.isConnectingToInternet()) {
			connectStatus = "Internet Status : Connected";
			txtConStatus.setText(connectStatus);

			// Server availability check

			gf=new modfunctions();
			// The probe address is the base website set by pfCollectPara with "/ip.aspx" appended.
			if (gf.MyWebSiteExists(gvVar.gv.get_websiteMain() + "/ip.aspx"))
			{
				connectStatus = "MS Server Status : Available";
				txtConStatus.setText(connectStatus);

			}
			else
			{
				connectStatus = "MS Server Status : Down";
				txtConStatus.setText(connectStatus);
				AlertDialogManager showAlert=new AlertDialogManager();
				showAlert.showAlertDialog(Ms_MainActivity.this, "Unable to connect server ...", "Please connect after some time...", false);
			}
		} else {
			connectStatus = "Internet Status : Not Connected";
			txtConStatus.setText(connectStatus);
		}

		autoLoginMohd();

		addListenerLoginButton();

		addcmdListenerCustomerCare();

		// For one fixed ANDROID_ID the login button is clicked from code, which runs the same
		// validation and task as a tap; this must follow addListenerLoginButton, which assigns
		// cmdLoginButton.
		if (pv_AdroidId.equalsIgnoreCase("f217f278e322143e")) {
			cmdLoginButton.performClick();
		}
		else
		{
			Log.d("debug",pv_AdroidId.toString() + " Read pv_AdroidId Done");
		}


	}

	//onBackPressed() method called by the system whenever the user presses the back button
	@Override
	public void onBackPressed() {
		// Ends the activity directly instead of using the default back handling.
		finish(); // close this activity and return to preview activity (if there is any)
	}

	/**
	 * Creates a generic table of twenty text columns, each NOT NULL with default '', plus an
	 * autoincrement key; IF NOT EXISTS lets the statement run on a database that already has the
	 * table.
	 */
	private void sqlL_Create_TempTbl() {

		String v_sCtTbl = "CREATE TABLE IF NOT EXISTS Tbl_TMP_Varchar (\n" +
				"    pkid INTEGER NOT NULL CONSTRAINT employees_pk PRIMARY KEY AUTOINCREMENT,\n" +
				"    Vc_01 varchar(255) NOT NULL default '',\n" +
				"    Vc_02 varchar(255) NOT NULL default '',\n" +
				"    Vc_03 varchar(255) NOT NULL default '',\n" +
				"    Vc_04 varchar(255) NOT NULL default '',\n" +
				"    Vc_05 varchar(255) NOT NULL default '',\n" +
				"    Vc_06 varchar(255) NOT NULL default '',\n" +
				"    Vc_07 varchar(255) NOT NULL default '',\n" +
				"    Vc_08 varchar(255) NOT NULL default '',\n" +
				"    Vc_09 varchar(255) NOT NULL default '',\n" +
				"    Vc_10 varchar(255) NOT NULL default '',\n" +
				"    Vc_11 varchar(255) NOT NULL default '',\n" +
				"    Vc_12 varchar(255) NOT NULL default '',\n" +
				"    Vc_13 varchar(255) NOT NULL default '',\n" +
				"    Vc_14 varchar(255) NOT NULL default '',\n" +
				"    Vc_15 varchar(255) NOT NULL default '',\n" +
				"    Vc_16 varchar(255) NOT NULL default '',\n" +
				"    Vc_17 varchar(255) NOT NULL default '',\n" +
				"    Vc_18 varchar(255) NOT NULL default '',\n" +
				"    Vc_19 varchar(255) NOT NULL default '',\n" +
				"    Vc_20 varchar(255) NOT NULL default ''\n" +
				");";

		mDatabase.execSQL(v_sCtTbl);
	}

	/**
	 * Removes the saved login file; EmailData_Save calls it when the save box is unchecked, so the
	 * next EmailData_Load finds no file and leaves the fields as laid out.
	 */
	private void EmailData_Delete() {
		File file = new File(getFilesDir(), "userdata.json");

		if (file.exists()) {
			boolean deleted = file.delete();
			if (deleted) {
				Log.i("FileDelete", "User data file deleted successfully");
			} else {
				Log.e("FileDelete", "Error deleting user data file");
			}
		} else {
			Log.i("FileDelete", "User data file does not exist");
		}
	}

	/**
	 * Prefills email, user name and password from userdata.json in app storage, the file
	 * EmailData_Save writes. A missing file, such as on first run or after EmailData_Delete, ends
	 * in the FileNotFoundException branch; unreadable or malformed content is logged, and a
	 * missing key gives empty text through optString.
	 */
	private void EmailData_Load() {

		EditText txEmailid = findViewById(R.id.txt_amemailid);
		EditText txUserName = findViewById(R.id.txt_username);
		EditText txPass = findViewById(R.id.txt_password);

		FileInputStream fis = null;

		try {
			// Open the file
			fis = openFileInput("userdata.json");

			// Read the contents of the file
			InputStreamReader inputStreamReader = new InputStreamReader(fis);
			BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
			StringBuilder stringBuilder = new StringBuilder();
			String line;

			// Lines are joined with newlines and trimmed, so a file holding only whitespace counts
			// as empty and is not parsed.
			while ((line = bufferedReader.readLine()) != null) {
				stringBuilder.append(line);
				stringBuilder.append("\n");
			}

			String content = stringBuilder.toString().trim();

			// Process the contents of the file
			if (!content.isEmpty()) {
				// Create a JSONObject from the string
				JSONObject jsonObject = new JSONObject(content);

				// Retrieve the values using the keys
				txEmailid.setText(jsonObject.optString("email", ""));
				txUserName.setText(jsonObject.optString("username", ""));
				txPass.setText(jsonObject.optString("password", ""));



				Log.i("FileRead", "User data successfully read from file");
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException | JSONException e) {
			Log.e("FileRead", "Error reading user data from file", e);
		} finally {
			// Closes the stream on every path, including after a parse error.
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	private void autoLoginMohd()
	{
		if (pv_AdroidId.equalsIgnoreCase("5c9b4fcb2aa2bc2d")) {
			EditText txUserName = findViewById(R.id.txt_username);
			EditText txPass = findViewById(R.id.txt_password);
			EditText txEmailid = findViewById(R.id.txt_amemailid);
		}
		else if (pv_AdroidId.equalsIgnoreCase("e83934c48a073d92")) {
			EditText txUserName = findViewById(R.id.txt_username);
			EditText txPass = findViewById(R.id.txt_password);
			EditText txEmailid = findViewById(R.id.txt_amemailid);
		}
	}

	/**
	 * Sets the base website, version "3" and an empty login user id and password through gvVar.gv,
	 * reads the device identifiers into the pv_* fields, and writes them into the registration
	 * labels.
	 */
	private void pfCollectPara() {

		gvVar.gv.set_websiteMain("http://android.server-host.example:8081");

		gvVar.gv.set_CurrentVersion("3");
		gvVar.gv.set_loginUserId("");
		gvVar.gv.set_loginUserPassword("");

		final TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

		pv_AdroidId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
		gvVar.gv.set_Android_Id(pv_AdroidId);

		Log.d("ANDROID_ID", pv_AdroidId.toString() + " Read pv_AdroidId Done");
		System.out.println("ANDROID_ID :" + pv_AdroidId.toString() + " Read pv_AdroidId Done");

		if (TextUtils.isEmpty(pv_AdroidId)) {
			pv_AdroidId = "";
		}

		pv_SimSubscriberID = "";

		if (TextUtils.isEmpty(pv_SimSubscriberID)) {
			pv_SimSubscriberID = "";
		}

		// Empty when READ_PHONE_STATE is not granted or the read throws SecurityException.
		pv_IMEI_Number = getIMEINumber();

		pv_SIMSerialNumber  = "";

		if (TextUtils.isEmpty(pv_SIMSerialNumber)) {
			pv_SIMSerialNumber = "";
		}

		// Network country ISO code, or the empty string when none is reported.
		pv_NetworkCountryISOName = telephonyManager.getNetworkCountryIso();
		if (TextUtils.isEmpty(pv_NetworkCountryISOName) ){
			pv_NetworkCountryISOName = "";
		}


		// Appends each account's toString followed by a newline, so two accounts give two lines;
		// an exception keeps whatever lines were collected before it.
		try {
			_accountMgr =  AccountManager.get(this);
			Account[] accounts = _accountMgr.getAccounts();
			for (Account account : accounts ) {
				pv_Input_EmailDataMob = pv_Input_EmailDataMob + account.toString() + "\n";
			}
		} catch(Exception e) {

		}

		if (TextUtils.isEmpty(pv_Input_EmailDataMob) ){
			pv_Input_EmailDataMob = "";
		}


		TextView mySimNetwork;
		mySimNetwork = findViewById(R.id.lblmobemailsmobacc);
		// Account list label starts hidden; pfShowHide shows it again for one fixed ANDROID_ID.
		mySimNetwork.setVisibility(View.INVISIBLE);



		TextView lblerrormsg;
		lblerrormsg = findViewById(R.id.lblerrormsg);
		lblerrormsg.setVisibility(View.INVISIBLE);

		mySimNetwork = findViewById(R.id.androiddeviceid);
		mySimNetwork.setText("Registration Information : \nAndroid Id : "+pv_AdroidId);


		mySimNetwork = findViewById(R.id.imeino);
		mySimNetwork.setText("Imei No : "+pv_IMEI_Number);

		mySimNetwork = findViewById(R.id.subscrid);
		mySimNetwork.setText("Subscriber ID : "+pv_SimSubscriberID);

		mySimNetwork = findViewById(R.id.simserialno);
		mySimNetwork.setText("Sim Sr. No : "+pv_SIMSerialNumber);

		// The label ends up hidden and showing the country ISO code, because the second setText
		// replaces the "Sim network" text.
		mySimNetwork = findViewById(R.id.simnetwork);
		mySimNetwork.setText("Sim network : " + pv_SIMnetwork);
		mySimNetwork.setVisibility(View.INVISIBLE);
		mySimNetwork.setText(pv_NetworkCountryISOName);

		mySimNetwork = findViewById(R.id.lblmobemailsmobacc);
		mySimNetwork.setText(pv_Input_EmailDataMob);

	}

	/**
	 * Hides the IMEI, subscriber and SIM serial labels; for one fixed ANDROID_ID it shows the
	 * network and account labels that pfCollectPara hid, so it must run after pfCollectPara.
	 */
	private void pfShowHide() {

		TextView txtMSNetwork;
		TextView showIMEINo;
		TextView devId;
		TextView showMobileAcc;

		txtMSNetwork = findViewById(R.id.simnetwork);

		showMobileAcc = findViewById(R.id.lblmobemailsmobacc);



		showIMEINo = findViewById(R.id.imeino);
		showIMEINo.setVisibility(View.INVISIBLE);

		devId = findViewById(R.id.subscrid);
		devId.setVisibility(View.INVISIBLE);


		devId = findViewById(R.id.simserialno);
		devId.setVisibility(View.INVISIBLE);

		if (pv_AdroidId.equalsIgnoreCase("3b5a4443ddf3b0ed")){
			txtMSNetwork.setVisibility(View.VISIBLE);
			showMobileAcc.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Reads the IMEI only when READ_PHONE_STATE is granted, using getImei on API 26 and later and
	 * getDeviceId before that; otherwise it returns the empty string.
	 */
	private String getIMEINumber() {
		String IMEINumber = "";

		if ( ActivityCompat.checkSelfPermission( this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED ) {
			TelephonyManager TelephonyMgr = ( TelephonyManager ) getSystemService( Context.TELEPHONY_SERVICE );
			try {
				if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					IMEINumber = TelephonyMgr.getImei();
				} else{
					IMEINumber = TelephonyMgr.getDeviceId();
				}
			} catch (SecurityException e) {
				// from Android 10 only privileged apps may read it, whatever READ_PHONE_STATE says
			}
		}
		return IMEINumber;
	}

	// Add Listener to Login button

	public void addListenerLoginButton() {
		// cmdLoginButton is assigned here, so onCreate's programmatic click must come after this
		// call.
		cmdLoginButton = findViewById(R.id.btnLogin);
		cmdLoginButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// loginStr works as a busy flag: "L0" means idle and "L1" a login in progress. It
				// is reset to "L0" on validation failure or in onPostExecute, so taps during a
				// login are ignored.
				if (gvVar.gv.get_loginStr()=="L0") {
					// assigning value to the global variable
					gvVar.gv.set_loginStr("L1");

					EditText txUserName = findViewById(R.id.txt_username);
					EditText txPass = findViewById(R.id.txt_password);

					// The dialog is shown before validation; if validation fails, the else branch
					// below dismisses it.
					pDialog = new ProgressDialog(Ms_MainActivity.this);
					pDialog.setMessage("Verifying Login.");
					pDialog.setIndeterminate(false);
					pDialog.setCancelable(true);

					pDialog.setCanceledOnTouchOutside(false);

					pDialog.show();

					boolean blnValidations = funLoginValidations();
					if (blnValidations == true ) {
						// The task reads the Uinput_* fields that funLoginValidations has just
						// filled.
						new RequestLogin().execute("");
					} else {
						// reset shared varialble
						gvVar.gv.set_loginStr("L0");
						pDialog.dismiss();
					}

				}
			}
		});
	}

	public void addcmdListenerCustomerCare(){

		butCall = findViewById(R.id.cmdcallCustomerCare);

		butCall.setOnClickListener( new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				subCallCustCare();
			}
		});

	}
	/**
	 * Calls at once when CALL_PHONE is held; otherwise it requests the permission, and
	 * onRequestPermissionsResult places the call if the user grants it.
	 */
	public void subCallCustCare()
	{
		String[] permissions = {Manifest.permission.CALL_PHONE};
		if (!hasPermissions(mContext, permissions)) {
			ActivityCompat.requestPermissions((Activity) mContext, permissions, REQUEST );
		}
		else {
			makeCall();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
										   int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch ( requestCode ) {
			case REQUEST: {
				// Only CALL_PHONE is requested, so the first result decides; an empty result, as
				// when the request is cancelled, is treated as a denial.
				if ( grantResults.length > 0 && grantResults[ 0 ] ==
						PackageManager.PERMISSION_GRANTED) {
					makeCall();
				}
				else {
					Toast.makeText( mContext, "The app was not allowed to call.", Toast.LENGTH_LONG).show();
				}
			}
		}
	}
	/**
	 * Returns false at the first permission not granted; a null context, null array or empty array
	 * gives true.
	 */
	private static boolean hasPermissions(Context context, String... permissions) {
		if ( context != null && permissions != null) {
			for ( String permission : permissions ) {
				if ( ActivityCompat.checkSelfPermission( context, permission ) !=
						PackageManager.PERMISSION_GRANTED ) {
					return false;
				}
			}
		}
		return true;
	}

	public void makeCall()
	{
		// ACTION_CALL starts the call without a dialer confirmation and needs the CALL_PHONE
		// permission.
		Intent intent = new Intent(Intent.ACTION_CALL);
		intent.setData(Uri.parse("tel:" + "+910000000000"));
		startActivity(intent);
	}


	public void showToast(String msg)
	{
		Toast.makeText(Ms_MainActivity.this, msg, Toast.LENGTH_LONG).show();
	}
	// verifies login details against the server database
	@SuppressLint("StaticFieldLeak")
	public class RequestLogin extends AsyncTask<String, String, String> {


		/**
		 * Field initializers run when the click handler constructs the task on the main thread, so
		 * these view lookups happen before the task starts.
		 */
		final Context appContext = Ms_MainActivity.this;
		EditText usernamevalue = findViewById(R.id.txt_username);
		String username = usernamevalue.getText().toString();
		// Box 2(password value)
		@SuppressLint("StaticFieldLeak")
		EditText passwordvalue = findViewById(R.id.txt_password);


		/**
		 * Runs on the main thread and updates the dialog that the click handler created.
		 */
		protected void onPreExecute() {
			pDialog.setMessage("Verifying Login.... please wait");
		}


		/**
		 * Sends the login details to the server database and reads the login response.
		 */
		protected String doInBackground(String... args) {

			// Opens a connection through SqlCn.cnPride and calls the login procedure with eight
			// positional parameters: email, user name, password, ANDROID_ID, IMEI, subscriber ID,
			// SIM serial and country ISO. The outcome is passed to onPostExecute through the
			// Server_OutPut_* fields and gvVar.gv, not through the returned value, which is always
			// null.
			Connection con = null;
			try {

				connectionClass = new SqlCn();
				con = connectionClass.cnPride();        // Connect to database
				// With no connection the activity is finished and the status fields keep their
				// earlier values.
				if (con == null) {

					Ms_MainActivity.this.finish();
					LoginSuccess = false;

				} else {

					// username, password and android id are matched at server level
					SqlQuery = "Exec [dbo].[pro_Server_Login_Request] ?,?,?,?,?,?,?,?";
					// Parameters are bound by position, so their order must match the procedure's
					// parameter list.
					PreparedStatement stmt = con.prepareStatement(SqlQuery);
					stmt.setString(1, String.valueOf(Uinput_Email));
					stmt.setString(2, String.valueOf(Uinput_UserName));
					stmt.setString(3, String.valueOf(Uinput_Password));
					stmt.setString(4, String.valueOf(pv_AdroidId));
					stmt.setString(5, String.valueOf(pv_IMEI_Number));
					stmt.setString(6, String.valueOf(pv_SimSubscriberID));
					stmt.setString(7, String.valueOf(pv_SIMSerialNumber));
					stmt.setString(8, String.valueOf(pv_NetworkCountryISOName));
					ResultSet rs = stmt.executeQuery();
					if (rs == null) {
						Log.i("appDebugIMP", "rs is null in main activity sql Login_Request");

					}
					if (rs != null) {

						// Each row overwrites status and description, so with several rows the
						// last one decides what onPostExecute shows.
						while (rs.next()) {
							try {

								Server_OutPut_LoginStatus = rs.getString("LoginOutPut");
								Server_OutPut_Login_Description = rs.getString("Login_Description");
								Log.i("appDebug", " Server_OutPut_LoginStatus - " + Server_OutPut_LoginStatus);
								Log.i("appDebug", " Server_OutPut_Login_Description - " + Server_OutPut_Login_Description);
								Log.i("appDebug", " DatabaseDisplayName - " + rs.getString("DatabaseDisplayName"));

								// Only "LoginSuccess" stores connection details; other statuses
								// are recorded and later shown as the alert title.
								switch (Server_OutPut_LoginStatus) {
									case "LoginSuccess":

										gvVar.gv.set_DatabaseDisplayName(rs.getString("DatabaseDisplayName"));
										// The parse round-trip throws on a non-numeric id; the
										// catch below then changes a success status to "Error"
										// with the exception text, so onPostExecute alerts instead
										// of opening the menu.
										gvVar.gv.set_pkregIdMobile(String.valueOf(Integer.parseInt(rs.getString("pk_regIdMobile"))));
										gvVar.gv.set_fyFromDateStr(rs.getString("fyFromDateStr"));
										gvVar.gv.set_fyToDateStr(rs.getString("fyToDateStr"));
										gvVar.gv.set_fyFromDateStrMMM(rs.getString("fyFromDateStrMMM"));
										gvVar.gv.set_fyToDateStrMMM(rs.getString("fyToDateStrMMM"));

										// so we pass dynamic FromDateStr date to last sync date so that default last sync date is fixed
										gvVar.gv.set_LastSyncDate(rs.getString("fyFromDateStr"));

										gvVar.gv.set_DatabaseId(String.valueOf(Integer.parseInt(rs.getString("pk_LoginId"))));
										gvVar.gv.set_serverDateMM(rs.getString("Date_Now"));

										gvVar.gv.set_Sql_Ver(rs.getString("Sql_Ver"));
										gvVar.gv.set_StaticIp(rs.getString("StaticIp"));
										gvVar.gv.set_DatabaseServerIp(rs.getString("DatabaseServerIp"));

										// When get_Bsnl() is true and the returned host equals the
										// fixed host name, a fixed numeric address replaces it
										// before the split below.
										if (gvVar.gv.get_Bsnl() && "android.server-host.example".equals(rs.getString("DatabaseServerIp"))) {
											gvVar.gv.set_DatabaseServerIp("203.0.113.40");
										}

										// Must run before the connection string is built, because
										// it separates the instance and sets get_DatabaseInstance,
										// which is read below.
										condOne_DatabaseIp();

										gvVar.gv.set_DatabaseName("[" + rs.getString("DatabaseName") + "]");
										gvVar.gv.set_DatabaseServerPort(rs.getString("DatabaseServerPort"));


										// Keeps only the text after the last comma of the returned
										// port.
										condTwo_DatabasePort();

										gvVar.gv.set_DatabaseServerUserName(rs.getString("DatabaseServerUserName"));
										gvVar.gv.set_DatabaseServerPassword(rs.getString("DatabaseServerPassword"));

										String sqlServeCon = "jdbc:jtds:sqlserver://" + gvVar.gv.get_DatabaseServerIp();
										sqlServeCon += ":" + gvVar.gv.get_DatabaseServerPort() + ";";
										if (!gvVar.gv.get_DatabaseInstance().isEmpty()) sqlServeCon += "instance=" + gvVar.gv.get_DatabaseInstance() + ";";
										sqlServeCon += "databaseName=" + gvVar.gv.get_DatabaseName() + ";";
										sqlServeCon += "user=" + gvVar.gv.get_DatabaseServerUserName() + ";";
										sqlServeCon += "password=" + gvVar.gv.get_DatabaseServerPassword() + ";";
										Log.i("appDebug", "Connection successfull: DatabaseName: " + gvVar.gv.get_DatabaseName());

										gvVar.gv.set_SqlServerConStr(sqlServeCon);
										LoginSuccess = true;

										break;

									case "DEVICE REGISTRATION REQUIRED":
										LoginSuccess = true;

										break;

									case "Error":

										LoginSuccess = true;

									default:

								}
							} catch (Exception e) {
								e.printStackTrace();
								if ("LoginSuccess".equals(Server_OutPut_LoginStatus)) {
									Server_OutPut_LoginStatus = "Error";
									Server_OutPut_Login_Description = e.toString();
								}
							}
						}
						rs.close();
						con.close();
						LoginSuccess = true;
					} else {
						LoginSuccess = false;

					}
				}

			} catch (Exception ex) {
				ex.printStackTrace();
				StringWriter errors = new StringWriter();
				ex.printStackTrace(new PrintWriter(errors));
				String stacktrace = errors.toString();
				LoginSuccess = false;
			} finally {
				// Runs on every path, whether or not a connection was opened.
				SqlCn.close(con);
			}


			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			pDialog.dismiss();

			// assigning value to the global variable
			gvVar.gv.set_loginStr("L0");

			AlertDialogManager showAlert = new AlertDialogManager();
			switch(Server_OutPut_LoginStatus){



				case "LoginSuccess":

					// assigning value to the global variable
					gvVar.gv.set_loginStr("L0");

					// Email Data - Save
					EmailData_Save();


					// Splits the already split host again. With no backslash left, SplitTwo is "",
					// so for Sql_Ver "2000" get_DatabaseInstance becomes empty, while the stored
					// connection string keeps the instance.
					condOne_DatabaseIp();


					Intent ii = new Intent(appContext, Ms_MainMenu.class);
					startActivity(ii);

					break;
				case "":

					showAlert.showAlertDialog(Ms_MainActivity.this, "Unable to connect server ...", "Please connect after some time...", false);
					break;

				default:
					showAlert.showAlertDialog(Ms_MainActivity.this, Server_OutPut_LoginStatus, Server_OutPut_Login_Description, false);

					break;

			}

		}

		/**
		 * The regex "\\\\" matches one backslash. Example: "dbhost\inst1" becomes host "dbhost"
		 * and, only when Sql_Ver is "2000", instance "inst1"; any other version, or a host without
		 * a backslash, gives an empty instance.
		 */
		private void condOne_DatabaseIp() {
			//One
			one = gvVar.gv.get_DatabaseServerIp();
			bits = one.split("\\\\");
			SplitOne = bits[0];
			SplitTwo = bits.length > 1 ? bits[bits.length-1] : "";

			gvVar.gv.set_DatabaseServerIp(SplitOne);

			if ("2000".equals(gvVar.gv.get_Sql_Ver())){
				gvVar.gv.set_DatabaseInstance(SplitTwo);
			}else{
				gvVar.gv.set_DatabaseInstance("");
			}

		}

		/**
		 * Keeps the last comma-separated piece: "1433" stays "1433", "x,1433" gives "1433", and ""
		 * stays "".
		 */
		private void condTwo_DatabasePort() {
			//One
			one = gvVar.gv.get_DatabaseServerPort();
			bits = one.split(",");
			SplitOne = bits[0];
			SplitTwo = bits[bits.length-1];

			gvVar.gv.set_DatabaseServerPort(SplitTwo);

			Log.i("appdebug", "DatabasePort="+SplitTwo  );

		}

		/**
		 * With the box checked, writes email, user name and password as JSON under the keys
		 * EmailData_Load reads; MODE_PRIVATE without append replaces any earlier file. With it
		 * unchecked, the file is deleted.
		 */
		private void EmailData_Save() {

			EditText txEmailid = findViewById(R.id.txt_amemailid);
			EditText txUserName = findViewById(R.id.txt_username);
			EditText txPass = findViewById(R.id.txt_password);
			CheckBox saveInfoCheckBox = findViewById(R.id.checkBoxSaveInfo);

			// Save Login User Profile
			if(saveInfoCheckBox.isChecked()) {
				// Create a JSONObject with the string data
				JSONObject jsonObject = new JSONObject();
				try {
					jsonObject.put("email", txEmailid.getText().toString());
					jsonObject.put("username", txUserName.getText().toString());
					jsonObject.put("password", txPass.getText().toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}

				// Write data to file
				FileOutputStream fos = null;
				try {
					fos = openFileOutput("userdata.json", Context.MODE_PRIVATE);
					fos.write(jsonObject.toString().getBytes());
					Log.i("FileWrite", "User data successfully written to file");

				} catch (IOException e) {
					Log.e("FileWrite", "Error writing user data to file", e);
				} finally {
					if (fos != null) {
						try {
							fos.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
			else
			{
				//user have unchecked save info
				EmailData_Delete();
			}

		}


	}






	/**
	 * Returns true when the URL opens and reads to the end without an exception; the content read
	 * is discarded, and any exception gives false.
	 */
	public static boolean MyWebSiteExists(String myurl)
	{
		try{

			URL url = new URL(myurl);
			BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()));

			String inputLine="";
			String xmlintages ="";

			while ((inputLine = in.readLine()) != null)
				xmlintages += inputLine ;
			in.close();

			return true;
		}
		catch(Exception ex){
			ex.printStackTrace();
			return false;
		}
	}

	/**
	 * Checks in order: connectivity, then a non-empty email, user name and password, then
	 * gf.isSiteAvailable(). The first failure resets the busy flag, shows an alert and returns
	 * false. It also copies the form into the Uinput_* fields that RequestLogin reads, so it must
	 * run before the task starts.
	 */
	public boolean funLoginValidations() {
		boolean returnValue = true;


		// get internet connection status
		ConnectionDetector cd = new ConnectionDetector(getApplicationContext());
		// This path returns without dismissing the dialog; the else branch in the click handler
		// does that.
		if (!cd.isConnectingToInternet()) {
			// Internet Connection is not present
			alert.showAlertDialog(Ms_MainActivity.this, "Internet Connection Error", "Please connect to working Internet connection", false);
			returnValue = false;

			gvVar.gv.set_loginStr("L0");
			return returnValue;
		}



		final EditText txUserName = findViewById(R.id.txt_username);
		final EditText txPass = findViewById(R.id.txt_password);

		final EditText txEmailid = findViewById(R.id.txt_amemailid);

		Uinput_UserName = txUserName.getText().toString();
		Uinput_Password = txPass.getText().toString();
		Uinput_Email = txEmailid.getText().toString();


		// validate email id
		if (Uinput_Email.equals("")) {
			txEmailid.requestFocus();
			gvVar.gv.set_loginStr("L0");
			pDialog.dismiss();
			alert.showAlertDialog(Ms_MainActivity.this, "Login Validation", "Please Enter Emailid...", false);
			gvVar.gv.set_loginStr("L0");
			return false;
		}


		// validate user name
		if (Uinput_UserName.equals("")) {
			txUserName.requestFocus();
			gvVar.gv.set_loginStr("L0");
			pDialog.dismiss();
			alert.showAlertDialog(Ms_MainActivity.this, "Login Validation", "Please Enter User Name...", false);
			gvVar.gv.set_loginStr("L0");
			return false;
		}

		// get password data Validation
		if (Uinput_Password.equals("")) {
			txPass.requestFocus();
			gvVar.gv.set_loginStr("L0");
			pDialog.dismiss();
			alert.showAlertDialog(Ms_MainActivity.this, "Login Validation", "Please Enter Password...", false);
			gvVar.gv.set_loginStr("L0");
			return false;
		}



		// gf is only created in onCreate when the device was online at start
		if (gf == null) {
			gf = new modfunctions();
		}
		// A false result here also stops the login with an alert before any database call.
		if (!gf.isSiteAvailable()) {
			gvVar.gv.set_loginStr("L0");
			pDialog.dismiss();
			AlertDialogManager showAlert = new AlertDialogManager();
			showAlert.showAlertDialog(Ms_MainActivity.this, "Internet Connection Poor ...", "Please connect after some time...", false);
			return false;
		}
		return true;
	}
}
