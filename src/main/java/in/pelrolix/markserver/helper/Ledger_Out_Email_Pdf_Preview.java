/*
 * Shows a PDF whose absolute path arrives in the launching intent's "pdfPath" extra. onCreate
 * checks that the path is present and the file exists, then displayPdf hands it to the PDFView.
 * The activity registers itself as both page-change and load-complete listener, and those
 * callbacks only write log lines. Log output uses the simple name of Out_Email_Pdf_Preview as its
 * tag.
 */
package in.pelrolix.markserver.helper;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.telmetor.markserver.R;
import com.shockwave.pdfium.PdfDocument;

import java.io.File;

public class Ledger_Out_Email_Pdf_Preview extends Activity implements OnPageChangeListener, OnLoadCompleteListener {
    private static final String TAG = Out_Email_Pdf_Preview.class.getSimpleName();
    private PDFView pdfView;

    private Uri uri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ledger_pdf_preview);

        pdfView = findViewById(R.id.pdfView);

        // Receive PDF path from intent
        String pdfPath = getIntent().getStringExtra("pdfPath");
        Log.d(TAG, "PDF Path: " + pdfPath);
        // A missing extra or a missing file is only logged, so the activity stays open with an
        // empty viewer.
        if (pdfPath != null) {
            File file = new File(pdfPath);
            if (file.exists()) {
                Log.d(TAG, "PDF file exists. Loading...");
                displayPdf(pdfPath);
            } else {
                Log.e(TAG, "PDF file does not exist at the specified path.");
            }
        } else {
            Log.e(TAG, "PDF path is null.");
        }
    }

    private void displayPdf(String pdfPath) {
        // Load and display the PDF
        File file = new File(pdfPath);
        // Loading starts at the first page (index 0), and this activity receives both page-change
        // and load-complete events.
        pdfView.fromUri(Uri.fromFile(file))
                .defaultPage(0)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .load();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Handle page changes
        Log.d(TAG, "Page changed to " + page + " of " + pageCount);
    }

    @Override
    public void loadComplete(int nbPages) {
        // Handle PDF load completion
        PdfDocument.Meta meta = pdfView.getDocumentMeta();
        // nbPages is the total page count reported by the viewer once the document has been
        // opened.
        Log.d(TAG, "PDF loaded. Pages: " + nbPages);
    }
}
