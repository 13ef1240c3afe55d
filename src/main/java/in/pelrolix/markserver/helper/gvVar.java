/*
 * Holds process-wide application state in static fields of the nested gv class. Each value is read
 * and written through a paired static getter and setter, so a value set in one place is seen by
 * every other caller in the same process. The values cover database server connection settings,
 * login details, the main and sub website addresses, financial-year dates, account fields, names
 * and paths of outstanding-report files, and numbered scratch slots. Nothing is persisted or
 * synchronised, and a getter returns whatever the last setter stored. modfunctions builds its URLs
 * from get_websiteMain, and gv also offers helpers to delete a file, copy a file and show an
 * OK-only dialog.
 */
package in.pelrolix.markserver.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Each instance holds its own global string, apart from the static values in gv, which are shared
 * by the whole process.
 */
public class gvVar {

    /**
     * Null until setGlobal is called on this particular instance.
     */
    private String global;

    public void setGlobal(String _global){
        this.global = _global;
    }

    public String getGlobal(){
        return this.global;
    }



    /**
     * All fields and methods are static, so creating gv objects gains nothing, and values written
     * from different threads get no ordering or visibility guarantee from this class.
     */
    public static class gv {
        /**
         * Most fields start as an empty string, so reading one before its setter runs gives ""
         * rather than null.
         */
        private static String So_SqlServerConStr = "" ;
        private static String So_Sql_Ver = "" ;
        private static String StaticIp = "" ;
        /**
         * A boxed Boolean starting false; set_Bsnl accepts null, after which get_Bsnl returns null
         * and unboxing it in a condition throws NullPointerException.
         */
        private static Boolean BsnlCon = false ;

        private static String So_DatabaseInstance = "" ;
        private static String So_DatabaseServerPort = "" ;
        private static String So_DatabaseServerPassword = "" ;
        private static String So_DatabaseServerUserName = "" ;
        private static String So_DatabaseServerIp = "" ;
        private static String So_DatabaseName = "" ;

        private static String Android_Id = "";
        /**
         * Unlike its neighbours this field has no initializer, so get_OutstandingFileName returns
         * null until set_OutstandingFileName runs.
         */
        private static String OutstandingFileName;
        private static String OutstandingFileNameAll = "";
        private static String OutstandingWhatsappFileName = "";
        private static String OutstandingFilePath = "" ;;
        private static String loginOutputStr = "";
        private static String websitestring = "";
        /**
         * This class gives no slot a fixed meaning, so what each one holds depends on the callers
         * that share it; accessors exist here only for slots 01 to 12, 21 and 22.
         */
        private static String TempVar01 = "";
        private static String TempVar02 = "";
        private static String TempVar03 = "";
        private static String TempVar04 = "";
        private static String TempVar05 = "";
        private static String TempVar06 = "";
        private static String TempVar07 = "";
        private static String TempVar08 = "";
        private static String TempVar09 = "";
        private static String TempVar10 = "";
        private static String TempVar11 = "";
        private static String TempVar12 = "";
        private static String TempVar13 = "";
        private static String TempVar14 = "";
        private static String TempVar15 = "";
        private static String TempVar16 = "";
        private static String TempVar17 = "";
        private static String TempVar18 = "";
        private static String TempVar19 = "";
        private static String TempVar20 = "";
        private static String TempVar21 = "";
        private static String TempVar22 = "";



        /**
         * Held as plain strings in memory only, so they are gone when the process ends and must be
         * set again.
         */
        private static String loginUserId = "";
        private static String loginUserPassword = "";
        private static String websiteMain = "";
        private static String websiteSub = "";

        private static String DatabaseDisplayName = "";
        private static String pk_regIdMobile = "";
        private static String acctid = "";
        private static String acctname = "";
        /**
         * The plain and MMM forms of each financial-year date are stored independently, and
         * setting one form does not update the other.
         */
        private static String fyFromDateStr = "";
        private static String fyToDateStr = "";
        private static String CurrentVersion = "";
        private static String fyFromDateStrMMM = "";
        private static String fyToDateStrMMM = "";


        private static String LastSyncDate = "";
        private static String DatabaseId = "";
        private static String serDate_MM = "";




        /**
         * Starts as "L0" rather than empty, so get_loginStr returns "L0" before any set_loginStr
         * call.
         */
        private static String loginStr = "L0";

        public static  void set_Bsnl(Boolean value) {
            BsnlCon = value;
        }
        public static  Boolean get_Bsnl() {
            return BsnlCon;
        }

        public static void setloginOutputStr(String _value) {  loginOutputStr = _value; }
        public static String getloginOutputStr() { return loginOutputStr; }


        /**
         * Logs each new name under the tag nowdebug before storing it, so assignments can be
         * followed in logcat.
         */
        public static void set_OutstandingFileName(String strfilename) {
            Log.i("nowdebug","set_OutstandingFileName="+strfilename);
            OutstandingFileName = strfilename;
        }
        public static String get_OutstandingFileName() {
            return OutstandingFileName;
        }

        public static void Set_OutstandingWhatsapp_FileName(String _value) {  OutstandingWhatsappFileName = _value; }
        public static String get_OutstandingWhatsapp_FileName() { return OutstandingWhatsappFileName; }


        public static void set_OutstandingFileNameAll(String strfilename) {
            OutstandingFileNameAll = strfilename;
        }
        public static String get_OutstandingFileNameAll() {
            return OutstandingFileNameAll;
        }


        public static void set_OutstandingFilePath(String strpath) {
            OutstandingFilePath = strpath;
        }
        public static String get_OutstandingFilePath() {
            return OutstandingFilePath;
        }

        public static void set_Android_Id(String _android_id) {
            Android_Id = _android_id;
        }
        public static String get_Android_Id() {
            return Android_Id;
        }


        public static void setwebsitestring(String _websitestring) {  websitestring = _websitestring; }
        public static String getwebsitestring() { return websitestring; }

        public static String get_loginStr() {
            return loginStr;
        }
        /**
         * Deletes the file at the given path if it exists, and returns true in every case,
         * including when the file was absent or delete() failed, so the result says nothing about
         * the outcome.
         */
        public static boolean gB_Out_Pdf_Step_01_Delete(String pdfFileLocation) {
            File pdf_location = new File(pdfFileLocation);
            if(pdf_location.exists()) {
                pdf_location.delete();
            }
            return true;
        }
        /**
         * Copies src to dst byte for byte, creating or truncating dst. The nested try/finally
         * blocks close out before in, and still close in when opening dst throws; an IOException
         * from either stream reaches the caller.
         */
        public static void CopyFilesVoidX(File src, File dst) throws IOException {
            InputStream in = new FileInputStream(src);
            try {
                OutputStream out = new FileOutputStream(dst);
                try {
                    // Transfer bytes from in to out
                    byte[] buf = new byte[1024];
                    int len;
                    // read returns -1 at end of file, which ends the loop; a 2500-byte file is
                    // written as 1024, 1024 and 452 bytes.
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
        }






        public static void set_loginStr(String _globalloginstr) {  loginStr = _globalloginstr; }



        /**
         * modfunctions appends paths to this value and passes it to new URL, so it must hold a
         * full URL with a scheme before those methods run.
         */
        public static String get_websiteMain() { return websiteMain; }
        /**
         * The field is assigned before the print, so a null argument is stored and then throws
         * NullPointerException at toString.
         */
        public static void set_websiteMain(String _globalwebsiteMain) {

            websiteMain = _globalwebsiteMain;
            System.out.println("Main Web Site :" + websiteMain.toString() + " Web Site Read");

        }
        public static String get_websiteSub() { return websiteSub; }
        public static void set_websiteSub(String _globalwebsiteSub) {  websiteSub = _globalwebsiteSub; }



        public static String get_TempVar01() { return TempVar01; }
        public static void set_TempVar01(String _value) {  TempVar01 = _value; }

        public static String get_TempVar02() { return TempVar02; }
        public static void set_TempVar02(String _value) {  TempVar02 = _value; }

        public static String get_TempVar03() { return TempVar03; }
        public static void set_TempVar03(String _value) {  TempVar03 = _value; }

        public static String get_TempVar04() { return TempVar04; }
        public static void set_TempVar04(String _value) {  TempVar04 = _value; }

        public static String get_TempVar05() { return TempVar05; }
        public static void set_TempVar05(String _value) {  TempVar05 = _value; }

        public static String get_TempVar06() { return TempVar06; }
        public static void set_TempVar06(String _value) {  TempVar06 = _value; }

        public static String get_TempVar07() { return TempVar07; }
        public static void set_TempVar07(String _value) {  TempVar07 = _value; }

        public static String get_TempVar08() { return TempVar08; }
        public static void set_TempVar08(String _value) {  TempVar08 = _value; }

        public static String get_TempVar09() { return TempVar09; }
        public static void set_TempVar09(String _value) {  TempVar09 = _value; }

        public static String get_TempVar10() { return TempVar10; }
        public static void set_TempVar10(String _value) {  TempVar10 = _value; }

        public static String get_TempVar11() { return TempVar11; }
        public static void set_TempVar11(String _value) {  TempVar11 = _value; }

        public static String get_TempVar12() { return TempVar12; }
        public static void set_TempVar12(String _value) {  TempVar12 = _value; }



        public static String get_TempVar21() { return TempVar21; }
        public static void set_TempVar21(String _value) {  TempVar21 = _value; }

        public static String get_TempVar22() { return TempVar22; }
        public static void set_TempVar22(String _value) {  TempVar22 = _value; }



        public static String get_serverDateMM() { return serDate_MM; }
        public static void set_serverDateMM(String _serDate_MM) {  serDate_MM = _serDate_MM; }



        public static void set_Sql_Ver(String _Sql_Ver) {  So_Sql_Ver = _Sql_Ver; }
        public static String get_Sql_Ver() { return So_Sql_Ver; }


        public static void set_StaticIp(String _staticIp) {  StaticIp = _staticIp; }


        /**
         * Stored as given; setting the separate server, port, instance, name or credential fields
         * does not rebuild it, so the two sets of values can differ.
         */
        public static void set_SqlServerConStr(String _sqlServerConStr) {  So_SqlServerConStr = _sqlServerConStr; }
        public static String get_SqlServerConStr() { return So_SqlServerConStr; }

        public static void set_DatabaseServerIp(String _databaseServerIp) {  So_DatabaseServerIp = _databaseServerIp; }
        public static String get_DatabaseServerIp() { return So_DatabaseServerIp; }



        public static void set_DatabaseInstance(String _databaseInstance) {  So_DatabaseInstance = _databaseInstance; }
        public static String get_DatabaseInstance() { return So_DatabaseInstance; }



        public static void set_DatabaseName(String _databaseName) {  So_DatabaseName = _databaseName; }
        public static String get_DatabaseName() { return So_DatabaseName; }



        public static void set_DatabaseServerPort(String _databaseServerPort) {  So_DatabaseServerPort = _databaseServerPort; }
        public static String get_DatabaseServerPort() { return So_DatabaseServerPort; }




        public static void set_DatabaseServerUserName(String _databaseServerUserName) {  So_DatabaseServerUserName = _databaseServerUserName; }
        public static String get_DatabaseServerUserName() { return So_DatabaseServerUserName; }



        public static void set_DatabaseServerPassword(String _databaseServerPassword) {  So_DatabaseServerPassword = _databaseServerPassword; }
        public static String get_DatabaseServerPassword() { return So_DatabaseServerPassword; }



        public static String get_CurrentVersion() { return CurrentVersion; }
        public static void set_CurrentVersion(String _value) {  CurrentVersion = _value; }

        public static String get_fyFromDateStrMMM() { return fyFromDateStrMMM; }
        public static void set_fyFromDateStrMMM(String _value) {  fyFromDateStrMMM = _value; }

        public static String get_fyToDateStrMMM() { return fyToDateStrMMM; }
        public static void set_fyToDateStrMMM(String _value) {  fyToDateStrMMM = _value; }

        public static String get_DatabaseId() { return DatabaseId; }
        public static void set_DatabaseId(String _value) {  DatabaseId = _value; }

        public static String get_LastSyncDate() { return LastSyncDate; }
        public static void set_LastSyncDate(String _value) {  LastSyncDate = _value; }

        public static String get_fyFromDateStr() { return fyFromDateStr; }
        public static void set_fyFromDateStr(String _value) {  fyFromDateStr = _value; }

        public static String get_fyToDateStr() { return fyToDateStr; }
        public static void set_fyToDateStr(String _value) {  fyToDateStr = _value; }



        public static String get_pkregIdMobile() { return pk_regIdMobile; }
        public static void set_pkregIdMobile(String _value) {  pk_regIdMobile = _value; }

        public static String get_acctname() { return acctname; }
        public static void set_acctname(String _value) {  acctname = _value; }

        public static String get_acctid() { return acctid; }
        public static void set_acctid(String _value) {  acctid = _value; }


        public static String get_loginUserId() { return loginUserId; }
        public static void set_loginUserId(String _value) {  loginUserId = _value; }

        public static String get_loginUserPassword() { return loginUserPassword; }
        public static void set_loginUserPassword(String _value) {  loginUserPassword = _value; }


        public static String get_DatabaseDisplayName() { return DatabaseDisplayName; }
        public static void set_DatabaseDisplayName(String _value) {  DatabaseDisplayName = _value; }

        /**
         * Shows a message with a single OK button and returns at once without waiting for a click.
         * The dialog is not cancelable, so the back key and taps outside do not close it. The
         * empty listener is enough because AlertDialog dismisses itself when a button is pressed.
         * The context must be able to host a dialog, such as an Activity, and the call belongs on
         * the main thread.
         */
        public static void MsgboxOk(String msgstr, Context context) {

            AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
            builder1.setMessage(msgstr);
            builder1.setCancelable(false);

            builder1.setPositiveButton(
                    "OK",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });

            AlertDialog alert11 = builder1.create();
            alert11.show();

        }
    }

    /**
     * This static method on the outer class has an empty body, so it changes no stored value; gv's
     * TempVar01 is only written by gv.set_TempVar01.
     */
    public static void set_TempVar01(String sTxt0) {
    }
}
