/*
 * Robolectric tests that reach a debtor's tabs from an outstanding or ledger summary. They then
 * read the PDF the screens wrote into the app's files directory with iText. That content is
 * checked against the preview tab and the share tab's buttons. pdfText joins the text of every
 * page, and pages counts them, so expected page counts come from the file itself.
 */
package in.pelrolix.markserver.layouts;

import static in.pelrolix.markserver.layouts.OutstandingTest.loaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.telmetor.markserver.R;

import in.pelrolix.markserver.StandIn;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PdfAndShareTest {

    static String pdfText(File file) throws Exception {
        PdfReader reader = new PdfReader(file.getAbsolutePath());
        StringBuilder text = new StringBuilder();
        // iText numbers pages from 1, so the loop runs up to getNumberOfPages() inclusive; a
        // newline separates one page's text from the next.
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text.append(PdfTextExtractor.getTextFromPage(reader, page)).append('\n');
        }
        reader.close();
        return text.toString();
    }

    static int pages(File file) throws Exception {
        PdfReader reader = new PdfReader(file.getAbsolutePath());
        int pages = reader.getNumberOfPages();
        reader.close();
        return pages;
    }

    /** Sign in, open the account's tabs from a summary row, and wait for the details tab's list. */
    static TabActivity tabsWithDetails(int menuButton, int rows, int row, int listRows) throws Exception {
        // rows is the summary's expected row count, row the child clicked and listRows the details
        // list's count; the caller reads the PDF only after that list has loaded.
        Activity summary = StandIn.click(StandIn.signIn(), menuButton);
        loaded(summary, rows).getChildAt(row).performClick();
        TabActivity tabs = (TabActivity) StandIn.startNext(summary);
        OutstandingTest.listed(StandIn.tab(tabs, "Details"), listRows);
        return tabs;
    }

    @Test
    public void reminderPdfHoldsTheDebtorsBillsAndOpensInItsPreview() throws Exception {
        TabActivity tabs = tabsWithDetails(R.id.cmdoutstandingdebtors, 2, 0, 2);
        // The file is read as soon as the details list holds its rows; the test makes no other
        // wait for it.
        File pdf = new File(tabs.getFilesDir(), "outstanding.pdf");

        String text = pdfText(pdf);
        assertTrue(text, text.contains("Anand Stores"));
        assertTrue(text, text.contains("S-1004"));
        assertTrue(text, text.contains("19500.00"));
        assertTrue(text, text.contains("Sunrise Traders"));

        Activity preview = StandIn.tab(tabs, "Pdf Preview");
        // The expected title is the file name, then page 1, then the page count read from the same
        // file.
        assertEquals("outstanding.pdf 1 / " + pages(pdf), preview.getTitle().toString());
    }

    @Test
    public void ledgerPdfHoldsTheEntriesAndOpensInItsPreview() throws Exception {
        TabActivity tabs = tabsWithDetails(R.id.cmdLedgerDebtors, 2, 0, 5);
        File pdf = new File(tabs.getFilesDir(), "ledger.pdf");

        String text = pdfText(pdf);
        assertTrue(text, text.contains("Sales S-1004"));
        // The ledger PDF writes totals with a thousands comma, unlike the '19500.00' form on the
        // list labels.
        assertTrue(text, text.contains("Total Debit 41,300.00"));

        // Clearing the log first means only messages logged while the preview opens can match.
        ShadowLog.clear();
        StandIn.tab(tabs, "Pdf Preview");
        String loaded = "PDF loaded. Pages: " + pages(pdf);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals(loaded)));
    }

    @Test
    public void ledgerShareTabOpensSavesMailsAndSharesThePdf() throws Exception {
        TabActivity tabs = tabsWithDetails(R.id.cmdLedgerDebtors, 2, 0, 5);
        Activity share = StandIn.tab(tabs, "Whatsapp");

        share.findViewById(R.id.btnOpenPdf).performClick();
        Intent open = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        // The view intent carries a content URI under the app's FileProvider authority, with the
        // PDF type.
        assertEquals("com.telmetor.markserver.provider", open.getData().getAuthority());

        share.findViewById(R.id.btnShareEmail).performClick();
        // The share buttons start a chooser, so the real intent is read from its EXTRA_INTENT.
        Intent mail = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertTrue(((Uri) mail.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("ledger.pdf"));

        share.findViewById(R.id.btnSharePdf).performClick();
        Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());

        share.findViewById(R.id.btnSavePdf).performClick();
        File saved = new File(share.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "ledger.pdf");
        // Save copies the PDF into the external Documents folder; equal lengths are taken as a
        // complete copy.
        assertEquals(new File(share.getFilesDir(), "ledger.pdf").length(), saved.length());
    }
}
