/*
 * Previews an outstanding-report PDF whose folder and file name come from gvVar.gv. onCreate joins
 * the two into a path and loads it into the PDFView if the file exists, or shows a message box
 * with the missing path. While the user scrolls, onPageChanged keeps the current page and a "name
 * page / count" title in step. When loading finishes, the document's table of contents is written
 * to the log as an indented tree.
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
import java.util.List;

public class Out_Email_Pdf_Preview extends Activity implements OnPageChangeListener, OnLoadCompleteListener{

  PDFView pdfView;
  /**
   * Holds the zero-based page last reported by onPageChanged, and is used as the starting page
   * when the document is loaded.
   */
  Integer pageNumber=0;
   String pdfFileName;
    private static final String TAG = Out_Email_Pdf_Preview.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zactivity_main);
        pdfView= findViewById(R.id.pdfView);

        // The folder and file name are read from gvVar.gv at creation time, so they must be set
        // before this activity starts.
        File filePath=new File(gvVar.gv.get_OutstandingFilePath(),gvVar.gv.get_OutstandingFileName());
        String filepath=filePath.getAbsolutePath();

        if (filePath.exists()) {
            fun_PdfPreview_Step01(filepath);
        } else {
            gvVar.gv.MsgboxOk("Pdf Preview File Not found ="+filePath.getAbsolutePath(),Out_Email_Pdf_Preview.this);
        }
    }//oncreate()

    private void fun_PdfPreview_Step01(String pathsource){
        File file = new File(pathsource);
        Log.i("nowdebug","fun_PdfPreview_Step01="+file.getAbsolutePath());
        Log.i("nowdebug","Pdf Preview="+file.getAbsolutePath());
        Uri uri= Uri.fromFile(file);
        // Stored so that onPageChanged can show the file name in the title.
        pdfFileName = file.getName();

        pdfView.fromUri(uri)
                .defaultPage(pageNumber)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .load();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
        // page is zero-based, so it is shown plus one; for "a.pdf" on the first of 5 pages the
        // title reads "a.pdf 1 / 5".
        setTitle(String.format("%s %s / %s", pdfFileName, page + 1, pageCount));
    }

    @Override
    public void loadComplete(int nbPages) {
        PdfDocument.Meta meta = pdfView.getDocumentMeta();
        printBookmarksTree(pdfView.getTableOfContents(), "-");
    }
    /**
     * Walks bookmarks depth-first and adds one "-" to the prefix per nesting level, so a top-level
     * entry logs as "- Intro, p 0" and its child as "-- Part, p 2".
     */
    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {

            Log.e(TAG, String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx()));

            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "-");
            }
        }
    }
}//close class
