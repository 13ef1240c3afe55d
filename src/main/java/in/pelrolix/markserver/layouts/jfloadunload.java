/*
 * Copies a PDF from the path held in gvVar.gv into the app's own folder under the outstanding file
 * name, and reports each step in a message box. onCreate checks that the source exists. It copies
 * only when the destination is absent, and deletes a partial copy if the copy fails. CopyFilesU
 * does the byte copy and throws on failure.
 */
package in.pelrolix.markserver.layouts;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.telmetor.markserver.R;

import in.pelrolix.markserver.helper.AlertDialogManager;
import in.pelrolix.markserver.helper.ConnectionDetector;
import in.pelrolix.markserver.helper.FileUtils;
import in.pelrolix.markserver.helper.SqlCn;
import in.pelrolix.markserver.helper.gvVar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class jfloadunload extends AppCompatActivity  {
    String input_MobNo ;
    ConnectionDetector cd ;
    private SqlCn connectionClass;
    Integer rCount = 0;
    String SqlQuery ="";
    private boolean success = false;
    AlertDialogManager alert = new AlertDialogManager();
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jfloadunload);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Intent intent = getIntent();
        mContext = getApplicationContext();

        input_MobNo = intent.getStringExtra("input_MobNo");

        Log.i("nowdebug", input_MobNo);

     Log.i("nowdebug", "" + FileUtils.getAppPath(mContext));

        String destinationPdfPath = "";
        String sourcePdfPath = gvVar.gv.get_OutstandingWhatsapp_FileName();
        File src = new File(sourcePdfPath);

        // With no source file the error box shows its absolute path and nothing else happens.
        if (!src.exists()) {
            gvVar.gv.MsgboxOk("Error=" + src.getAbsolutePath(), jfloadunload.this);
        } else {
            // The folder and the file name are joined with no separator added, so the folder path
            // from getAppPath must already end with one.
            destinationPdfPath = FileUtils.getAppPath(jfloadunload.this) + gvVar.gv.get_OutstandingFileName();
            File dst = new File(destinationPdfPath);

            // An existing destination is left as it is and no message is shown.
            if (!dst.exists()) {
                gvVar.gv.MsgboxOk("Not Found=" + dst.getAbsolutePath(), jfloadunload.this);
                try {
                    CopyFilesU(src, dst);
                    Log.i("nowdebug", "CopyFilesU=" + src.getAbsolutePath() + "=" + dst.getAbsolutePath());
                } catch (IOException e) {
                    // a copy cut short is not kept as if it were whole
                    dst.delete();
                    gvVar.gv.MsgboxOk("Error=" + dst.getAbsolutePath(), jfloadunload.this);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(mContext, "No application found to open this file.", Toast.LENGTH_SHORT).show();
                }
                // Success is reported only when the file is there after the attempt, so a failed
                // copy that was deleted shows only the error box.
                if (dst.exists()) {
                    gvVar.gv.MsgboxOk("Success=" + dst.getAbsolutePath(), jfloadunload.this);
                }
            }
        }



    }
    /**
     * Copies src to dst in 1024-byte chunks and either returns true or throws. The nested finally
     * blocks close the output and then the input even when a read or write throws.
     */
    public Boolean CopyFilesU(File src, File dst) throws IOException {
        Log.i("nowdebug", "Pdf file CopyFilesU " + src.getAbsolutePath() + "=" + dst.getAbsolutePath());
        gvVar.gv.MsgboxOk("dst copy file=" + dst, jfloadunload.this);

            InputStream ins = new FileInputStream(src);
            try {
                OutputStream out = new FileOutputStream(dst);
                try {
                    // Transfer bytes from in to out
                    byte[] buf = new byte[1024];
                    int len;
                    // read returns -1 at end of file, which ends the loop.
                    while ((len = ins.read(buf)) > 0) {
                        out.write(buf,0, len);
                    }
                } finally {
                    out.close();
                }
            } finally {
                ins.close();
            }

        return true;
    }


}
