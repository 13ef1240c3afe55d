package in.pelrolix.markserver.layouts;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import in.pelrolix.markserver.helper.AlertDialogManager;
import in.pelrolix.markserver.helper.ConnectionDetector;
import in.pelrolix.markserver.helper.FileUtils;
import in.pelrolix.markserver.helper.SqlCn;
import in.pelrolix.markserver.helper.gvVar;

import java.io.File;
import java.io.IOException;

public class jfTemp extends Activity{
    String account_name ;
    String acctid_id ;
    ConnectionDetector cd ;
    private SqlCn connectionClass;
    Integer rCount = 0;
    String input_MobNo;
    String SqlQuery ="";
    private boolean success = false;
    AlertDialogManager alert = new AlertDialogManager();
    Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        mContext = getApplicationContext();

        input_MobNo =intent.getStringExtra("input_MobNo");
        gvVar.gv.MsgboxOk(input_MobNo, this);
        }

    /**
     * The file is opened first; an IOException there skips the share and shows a toast. A missing
     * target app raises ActivityNotFoundException, which shows a different toast.
     */
    private void Whatsapp_Final_ShotoutX(String mobileno, String pdfFileName){


        try {

            FileUtils.openFile(mContext, new File(pdfFileName));
            Intent intent = new Intent(Intent.ACTION_SEND);



            intent.putExtra(Intent.EXTRA_TEXT, "Done !!! Whatsapp");
            intent.setType("application/pdf");
            // The content URI authority is the package name plus ".provider", which has to match a
            // FileProvider declared for this app or getUriForFile fails.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", new File(pdfFileName)));
            // The receiving app gets read access only to this URI, through the grant flag.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


            intent.putExtra("jid", mobileno + "@s.whatsapp.net");
            intent.putExtra(Intent.EXTRA_TEXT, "Done !!! Whatsapp");
            // setPackage limits the send to the com.whatsapp package.
            intent.setPackage("com.whatsapp");
            startActivity(Intent.createChooser(intent, "Share Pdf"));
        }
        catch (IOException e) {

            // An IOException from openFile stops the share.
            Log.e("nowdebug", "Whatsapp share failed: " + e.getMessage());
            Toast.makeText(mContext, "Unable to open " + pdfFileName, Toast.LENGTH_SHORT).show();
        }
        catch (ActivityNotFoundException e) {
            Toast.makeText(mContext, "No application found to open this file.", Toast.LENGTH_SHORT).show();
        }


    }
}
