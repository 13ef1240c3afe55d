/*
 * Inflates the share screen, fixes the PDF path once, and wires four buttons. Open, e-mail and
 * share each build an intent that carries a FileProvider URI with read permission granted, and
 * each passes through an existence check before anything starts. Save copies the bytes outside the
 * private folder. Because the file is checked when a button is clicked rather than when the screen
 * is created, a PDF written after the screen opened is still found.
 */
package in.pelrolix.markserver.layouts;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.telmetor.markserver.databinding.ActivityWhatsappShareBinding;

import in.pelrolix.markserver.helper.gvVar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Ledger tab for the ledger PDF (ledger.pdf in the files folder, as jfLedgerDetails writes it):
 * open it, save a copy to the documents folder, e-mail it, or share it with another app.
 */
public class WhatsAppShareActivity extends AppCompatActivity {
    /**
     * Set in onCreate and read by every button handler.
     */
    private File pdfFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWhatsappShareBinding binding = ActivityWhatsappShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pdfFile = new File(getFilesDir(), "ledger.pdf");

        // Viewing puts the URI directly in the intent data, so the read grant is what lets the
        // viewer open a file from the app's private folder.
        binding.btnOpenPdf.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(pdfUri(), "application/pdf");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startIfFound(intent);
        });
        binding.btnSavePdf.setOnClickListener(v -> savePdf());
        binding.btnShareEmail.setOnClickListener(v -> {
            Intent intent = sendIntent();
            intent.putExtra(Intent.EXTRA_SUBJECT, "Ledger");
            intent.setType("message/rfc822");
            startIfFound(Intent.createChooser(intent, "Send email"));
        });
        binding.btnSharePdf.setOnClickListener(v -> startIfFound(Intent.createChooser(sendIntent(), "Share Pdf")));
    }

    private Uri pdfUri() {
        // The authority is the package name plus ".provider", and it must match the FileProvider
        // this app declares.
        return FileProvider.getUriForFile(this, getPackageName() + ".provider", pdfFile);
    }

    private Intent sendIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, pdfUri());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * Checks the file rather than the intent, so a missing PDF shows a message box instead of
     * handing another app a URI to nothing. Chooser intents go through the same check.
     */
    private void startIfFound(Intent intent) {
        if (!pdfFile.exists()) {
            gvVar.gv.MsgboxOk("File not found: " + pdfFile.getAbsolutePath(), this);
            return;
        }
        startActivity(intent);
    }

    private void savePdf() {
        // The copy keeps the name ledger.pdf, and FileOutputStream overwrites any earlier copy. A
        // missing source fails at FileInputStream and is reported in the message box like any
        // other read or write error.
        File target = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), pdfFile.getName());
        try (InputStream in = new FileInputStream(pdfFile); OutputStream out = new FileOutputStream(target)) {
            byte[] buf = new byte[8192];
            int len;
            // Copies up to 8 KB at a time until read returns -1 at the end of the file. Only the
            // len bytes actually read are written, so the last partial chunk is not padded.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            Toast.makeText(this, "Saved to " + target.getAbsolutePath(), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            gvVar.gv.MsgboxOk("Cannot save: " + e.getMessage(), this);
        }
    }
}
