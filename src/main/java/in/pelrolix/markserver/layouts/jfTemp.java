package in.pelrolix.markserver.layouts;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import in.pelrolix.markserver.helper.AlertDialogManager;
import in.pelrolix.markserver.helper.ConnectionDetector;
import in.pelrolix.markserver.helper.FileUtils;
import in.pelrolix.markserver.helper.SqlCn;
import in.pelrolix.markserver.helper.gvVar;

import java.io.File;
import java.io.IOException;

/**
 * onCreate only shows the "input_MobNo" extra in a message box.
 */
public class jfTemp extends Activity{
    String account_name ;
    String acctid_id ;
    ConnectionDetector cd ;
    private SqlCn connectionClass;
    Integer rCount = 0;
    String input_Report_type;
    String SqlQuery ="";
    private boolean success = false;
    AlertDialogManager alert = new AlertDialogManager();
    Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        mContext = getApplicationContext();

        // The value is read under the key "input_MobNo", not a report-type key.
        input_Report_type =intent.getStringExtra("input_MobNo");
        gvVar.gv.MsgboxOk(input_Report_type, this);
        }

    private void Whatsapp_Final_ShotoutX(String mobileno, String phonename){


        try {

            FileUtils.openFile(mContext, new File(phonename));
            Intent intent = new Intent(Intent.ACTION_SEND);



            intent.putExtra(Intent.EXTRA_TEXT, "Done !!! Whatsapp");
            intent.setType("application/pdf");
            // setType replaces the earlier call, so the intent goes out with type "pdf".
            intent.setType("pdf");
            intent.putExtra(Intent.EXTRA_STREAM,Uri.parse(phonename));


            // The recipient id is the number with "@s.whatsapp.net" appended. setPackage limits
            // the share to com.whatsapp.
            intent.putExtra("jid", mobileno + "@s.whatsapp.net");
            intent.putExtra(Intent.EXTRA_TEXT, "Done !!! Whatsapp");
            intent.setPackage("com.whatsapp");
            startActivity(Intent.createChooser(intent, "Share Pdf"));
        }
        catch (IOException e) {

            // An IOException from openFile stops the share, and only a log line is written.
            Log.i("nowdebug", "Read_Server_Step02 Finished");
        }
        catch (ActivityNotFoundException e) {
            Toast.makeText(mContext, "No application found to open this file.", Toast.LENGTH_SHORT).show();
        }


    }
}
