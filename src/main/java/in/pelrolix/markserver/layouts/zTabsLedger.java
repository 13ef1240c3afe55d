/*
 * Shows one account's ledger as three tabs and can write a one-page ledger PDF to the app's
 * internal files directory. onCreate reads the account id, account name, ledger group and ledger
 * type from the launching intent and puts the name in the toolbar title. It then passes all four
 * values to the details tab, gives the preview tab the absolute path of ledger.pdf and opens the
 * WhatsApp tab with no extras. Two private methods each write a fixed voucher layout to that same
 * ledger.pdf path: one through iText, the other by drawing on an Android PdfDocument canvas. Both
 * return the path, or null on failure; the canvas version places its columns through the two width
 * helpers.
 */
package in.pelrolix.markserver.layouts;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.util.Log;
import android.widget.TabHost;

import androidx.appcompat.widget.Toolbar;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.telmetor.markserver.R;

import in.pelrolix.markserver.helper.Ledger_Out_Email_Pdf_Preview;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;


public class zTabsLedger extends TabActivity {

    /**
     * Each constant serves as both the tab's tag and its visible indicator label.
     */
    private static final String DETAILS_SPEC = "Details";
    private static final String PDF_PREVIEW_SPEC = "Pdf Preview";
    private static final String WHATSAPP_SPEC = "Whatsapp";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before findViewById runs, or the toolbar lookup returns null and
        // setTitle throws.
        setContentView(R.layout.multitabledger);

        Toolbar toolbar = findViewById(R.id.toolbar);
        Intent i = getIntent();
        // Any missing extra comes back as null and is forwarded unchanged to the details tab; a
        // null account name makes the title read " null" through string concatenation.
        String acctid_id = i.getStringExtra("acctid_id");
        String accountname = i.getStringExtra("account_name");
        String selectedledgerPassvalue = i.getStringExtra("input_ledger_group");
        String selectedledgerPassvalue1 = i.getStringExtra("input_ledger_type");
        toolbar.setTitle(" "+accountname);
        toolbar.setSubtitle(" Outstanding Email/Whatsapp/Call/Sms");
        TabHost tabHost = getTabHost();

        // Tab for Details
        TabHost.TabSpec detailsSpec = tabHost.newTabSpec(DETAILS_SPEC);
        // setting Title and Icon for the Tab
        detailsSpec.setIndicator(DETAILS_SPEC, getResources().getDrawable(R.drawable.icon_inbox));
        // The details tab runs its own activity, and these four extras copied from this activity's
        // intent are all it receives from here.
        Intent detailsIntent = new Intent(this, jfLedgerDetails.class);
        detailsIntent.putExtra("input_ledger_group", selectedledgerPassvalue);
        detailsIntent.putExtra("input_ledger_type", selectedledgerPassvalue1);
        detailsIntent.putExtra("acctid_id", acctid_id);
        detailsIntent.putExtra("account_name", accountname);

        detailsSpec.setContent(detailsIntent);

        // Tab for Pdf Preview
        TabHost.TabSpec pdfPreviewSpec = tabHost.newTabSpec(PDF_PREVIEW_SPEC);
        // Unlike the other two tabs, this indicator has a label but no icon.
        pdfPreviewSpec.setIndicator(PDF_PREVIEW_SPEC);
        Intent pdfPreviewIntent = new Intent(this, Ledger_Out_Email_Pdf_Preview.class);
        // ledger.pdf in getFilesDir(), where the ledger screen writes it. Renaming the file there
        // means changing this extra too.
        pdfPreviewIntent.putExtra("pdfPath", new File(getFilesDir(), "ledger.pdf").getAbsolutePath());
        pdfPreviewSpec.setContent(pdfPreviewIntent);

        // Tab for Whatsapp
        TabHost.TabSpec whatsappSpec = tabHost.newTabSpec(WHATSAPP_SPEC);
        whatsappSpec.setIndicator(WHATSAPP_SPEC, getResources().getDrawable(R.drawable.icon_profile));
        // The WhatsApp tab's activity starts with an empty intent, so it gets no account data from
        // here.
        Intent whatsappIntent = new Intent(this, WhatsAppShareActivity.class);
        whatsappSpec.setContent(whatsappIntent);


        // Adding all TabSpec to TabHost
        tabHost.addTab(detailsSpec);
        // Tabs show in the order they are added, and the first one added (Details) is selected
        // initially.
        tabHost.addTab(pdfPreviewSpec);
        tabHost.addTab(whatsappSpec);

    }
    /**
     * Writes ledger.pdf with iText: centred header lines, a title, a six-column table with a
     * header row and three fixed rows, then left-aligned trailer lines and a footer. Returns the
     * absolute path, or null if iText or the file stream throws.
     */
    private String createPdfFileold() {
        File pdfFile = new File(getFilesDir(), "ledger.pdf");
        Log.d("TAG", "PDF file path: " + pdfFile.getAbsolutePath());
        // Delete the file if it already exists
        if (pdfFile.exists()) {
            // A failed delete is only logged; the FileOutputStream opened below truncates the
            // existing file anyway.
            boolean deleted = pdfFile.delete();
            if (deleted) {
                Log.d("TAG", "Old PDF file deleted.");
            } else {
                Log.e("TAG", "Failed to delete old PDF file.");
            }
        }

        Document document = new Document(PageSize.A4);
        try {
            // The writer must be bound to the document before open(), so that content added
            // afterwards is written to the file.
            PdfWriter.getInstance(document, new FileOutputStream(pdfFile));
            document.open();
            document.addCreationDate();

            // Header text
            Font headerFont = FontFactory.getFont(FontFactory.HELVETICA_BOLD, 16, BaseColor.BLACK);
            Font headingFont = FontFactory.getFont(FontFactory.HELVETICA_BOLD, 14, BaseColor.BLACK);
            Font textFont = FontFactory.getFont(FontFactory.HELVETICA, 12, BaseColor.BLACK);
            Font footerFont = FontFactory.getFont(FontFactory.HELVETICA, 10, BaseColor.GRAY);

            Paragraph head = new Paragraph("helloworld tools", headerFont);
            head.setAlignment(Element.ALIGN_CENTER);
            document.add(head);

            Paragraph address = new Paragraph("Unit 1, Sample Industrial Area, Example City-000000", textFont);
            address.setAlignment(Element.ALIGN_CENTER);
            document.add(address);

            Paragraph mahCodeTel = new Paragraph("Mah Code-27 | Tel-00000000 / 0000000000", textFont);
            mahCodeTel.setAlignment(Element.ALIGN_CENTER);
            document.add(mahCodeTel);

            Paragraph gstinEmail = new Paragraph("GSTIN : 00AAAAA0000A0Z0 | E-Mail : office@sample-company.example", textFont);
            gstinEmail.setAlignment(Element.ALIGN_CENTER);
            document.add(gstinEmail);

            document.add(new Paragraph(" ")); // Empty line

            Paragraph title = new Paragraph("Payment Voucher", headingFont);
            title.setAlignment(Element.ALIGN_CENTER);
            document.add(title);

            document.add(new Paragraph(" ")); // Empty line

            // Table data
            PdfPTable table = new PdfPTable(6); // 6 columns
            // The widths set next are relative. They sum to 10.5, so on a full-width table the
            // Date column gets 1.5/10.5, about 14% of the text width.
            table.setWidthPercentage(100);
            table.setSpacingBefore(10f);
            table.setSpacingAfter(10f);
            table.setWidths(new float[]{1.5f, 2f, 2f, 1.5f, 1.5f, 2f}); // Column widths

            // Add table headers
            String[] headers = {"Date", "Account", "Opening Balance", "Debit", "Credit", "Cum. Bal."};
            // Header cells use the 14-point bold font on a light gray background to set them apart
            // from the 12-point data rows.
            for (String header : headers) {
                PdfPCell cell = new PdfPCell(new Phrase(header, headingFont));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setBackgroundColor(BaseColor.LIGHT_GRAY);
                cell.setPadding(5f);
                table.addCell(cell);
            }

            // Sample table data
            String[][] paymentData = {
                    {"2023-10-01", "Account A", "1000", "200", "300", "900"},
                    {"2023-10-02", "Account B", "1500", "100", "400", "2000"},
                    {"2023-10-03", "Account C", "2000", "500", "200", "2300"}
            };

            // Add table rows
            for (String[] row : paymentData) {
                // Cells are added row by row. The table starts a new row after every sixth cell,
                // so each data row must hold exactly six strings to stay aligned with the headers.
                for (String data : row) {
                    PdfPCell cell = new PdfPCell(new Phrase(data, textFont));
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setPadding(5f);
                    table.addCell(cell);
                }
            }

            document.add(table);

            // Amount in words, receiver's signature, etc.
            Paragraph amountInWords = new Paragraph("Amount (in words): Rupee Twenty Seven Thousand Five Hundred Twenty Seven Only", textFont);
            amountInWords.setAlignment(Element.ALIGN_LEFT);
            document.add(amountInWords);

            Paragraph receiverSignature = new Paragraph("Receiver’s Signature : ________________________", textFont);
            receiverSignature.setAlignment(Element.ALIGN_LEFT);
            document.add(receiverSignature);

            Paragraph authorisedSignatory = new Paragraph("Authorised Signatory", textFont);
            authorisedSignatory.setAlignment(Element.ALIGN_LEFT);
            document.add(authorisedSignatory);

            Paragraph footer = new Paragraph("This is a computer generated document created by Biz Analyst https://bizanalyst.in", footerFont);
            footer.setAlignment(Element.ALIGN_CENTER);
            document.add(footer);

        } catch (DocumentException | IOException e) {
            Log.e("TAG", "Error creating PDF file: " + e.getMessage());
            e.printStackTrace();
            // On failure the method returns null, but the finally block still closes the document
            // first.
            return null;
        } finally {
            // close() finishes the PDF and releases the output stream, and it runs on both the
            // success and the failure path.
            document.close();
        }

        return pdfFile.getAbsolutePath();
    }
    /**
     * Canvas-based version: it writes the same ledger.pdf path but places every line at explicit
     * coordinates on a single A4 page. y holds the current text baseline and only grows as the
     * drawing moves down the page.
     */
    private String createPdfFile3() {

        // Create a new file in the internal storage directory
        File pdfFile = new File(getFilesDir(), "ledger.pdf");
        Log.d("TAG", "PDF file path: " + pdfFile.getAbsolutePath());

        // Delete the file if it already exists
        if (pdfFile.exists()) {
            boolean deleted = pdfFile.delete();
            if (deleted) {
                Log.d("TAG", "Old PDF file deleted.");
            } else {
                Log.e("TAG", "Failed to delete old PDF file.");
            }
        }

        // Create a new PDF document
        PdfDocument document = new PdfDocument();
        // 595 × 842 points is A4 size; the last argument is the page number, 1.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 842, 1).create();
        PdfDocument.Page page = document.startPage(pageInfo);

        // Create a canvas for the page
        Canvas canvas = page.getCanvas();

        // Create a paint object for text styling
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTextSize(12);

        Paint paint1 = new Paint();
        paint1.setColor(Color.BLACK);
        paint1.setTextSize(14);
        paint1.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        Paint paint2 = new Paint();
        paint2.setColor(Color.BLACK);
        paint2.setTextSize(16);
        paint2.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        // paint3 is the black stroke for the rules and grid lines; paint4 is the light gray used
        // for the row stripes.
        Paint paint3 = new Paint();
        paint3.setColor(Color.BLACK);
        paint3.setStrokeWidth(1);

        Paint paint4 = new Paint();
        paint4.setColor(Color.LTGRAY);
        paint4.setStrokeWidth(0.5f);

        // Draw the rectangle for the border
        canvas.drawRect(40, 40, 555, 802, paint3);

        // Draw the body with margin
        int y = 50;
        // drawText places text by its baseline. The header lines land at y = 50, 70, 85, 100 and
        // 115, the title at 145, and the column headers at 175.
        int Margin=50;
        // Draw the header
        canvas.drawText("helloworld tools", Margin, y, paint2);
        y += 20;
        canvas.drawText("Unit 1, Sample Industrial Area, Example City-000000", Margin, y, paint);
        y += 15;
        canvas.drawText("Mah Code-27 | Tel-00000000 / 0000000000", Margin, y, paint);
        y += 15;
        canvas.drawText("Phone no. : 00000 | Pin code : 000000", Margin, y, paint);
        y += 15;
        canvas.drawText("GSTIN : 00AAAAA0000A0Z0 | E-Mail : office@sample-company.example", Margin, y, paint);

        // Draw the table heading
       y+=30;
        canvas.drawText("Payment Voucher", Margin, y, paint2);
            y += 30;

// Draw the table headers
        String[] columnHeaders = {"Date", "Account", "Opening Balance", "Debit", "Credit", "Cum. Bal."};
        // Sums to 495, so the table ends at 545, 10 points inside the border at 555. Each column
        // starts at the sum of the widths before it.
        int[] columnWidths = {70, 105, 90, 70, 70, 90};
        int tableX = Margin;
        int tableY = y;
        for (int i = 0; i < columnHeaders.length; i++) {
            // Each header is drawn at its column's left edge; for example Debit starts at 50 + 70
            // + 105 + 90 = 315.
            canvas.drawText(columnHeaders[i], tableX + getColumnStartX(i, columnWidths), tableY, paint1);
        }
            y += 20;
            // The rule under the headers sits at y = 195 and runs from x 50 to 545. The first data
            // row's baseline follows at 205.
            canvas.drawLine(Margin, y, Margin + getTotalTableWidth(columnWidths), y, paint3);
            y += 10;

// Draw the table rows
        String[][] rowData = {
                {"2023-10-01", "Account A", "1000", "200", "300", "900"},
                {"2023-10-02", "Account B", "1500", "100", "400", "2000"},
                {"2023-10-03", "Account C", "2000", "500", "200", "2300"}
        };
        int rowHeight = 20;
        int rowCount = rowData.length;
        int i, j;
        for (i = 0; i < rowCount; i++) {
            // Rows 0 and 2 get a stripe from baseline − 15 to baseline + 5. That is 20 points, the
            // same as rowHeight, so each stripe covers exactly one row band; for row 0 it spans
            // 190 to 210.
            if (i % 2 == 0) {
                // Draw the row stripe
                canvas.drawRect(tableX, y - 15, tableX + getTotalTableWidth(columnWidths), y + 5, paint4);
            }
                // Draw the row text
                for (j = 0; j < rowData[i].length; j++) {
                    canvas.drawText(rowData[i][j], tableX + getColumnStartX(j, columnWidths), y, paint);
                }
                // After the three rows, y is 205 + 3 × 20 = 265. That value becomes the bottom of
                // the grid and the bottom rule.
                y += rowHeight;

            }


// Draw table borders from the header line down to the last row
        for (int col = 0; col <= columnHeaders.length; col++) {
            // Runs to the length inclusive, so seven lines are drawn: the left edge at offset 0
            // and the right edge at 495, which getColumnStartX(6) returns as the sum of all
            // widths.
            int lineX = tableX + getColumnStartX(col, columnWidths);
            // Every vertical line runs from tableY (175) down to the final row position (265).
            canvas.drawLine(lineX, tableY, lineX, y, paint3);
        }
        // These two horizontal rules close the grid at its top (tableY) and bottom (the final y).
        canvas.drawLine(tableX, tableY, getTotalTableWidth(columnWidths) + tableX, tableY, paint3);
        canvas.drawLine(tableX, y, getTotalTableWidth(columnWidths) + tableX, y, paint3);


        // The trailer lines are drawn at fixed offsets 30, 50 and 70 below the table without
        // moving y. y then jumps by 100, which puts the footer at 365.
        canvas.drawText("Amount (in words): Rupee Twenty Seven Thousand Five Hundred Twenty Seven Only", Margin, y + 30, paint);
        canvas.drawText("Receiver’s Signature : ________________________", Margin, y + 50, paint);
        canvas.drawText("Authorised Signatory", Margin, y + 70,paint);
            y += 100;
        canvas.drawText("This is a computer generated document created by Biz Analyst https://bizanalyst.in", Margin, y , paint);

        document.finishPage(page);

// Save the PDF document to the internal storage directory
try {
    // createNewFile returns false when the file already exists. If the earlier delete failed, the
    // method therefore returns null without writing anything.
    if (pdfFile.createNewFile()) {
        // try-with-resources closes the stream even if writeTo throws; the outer catch then turns
        // that exception into a null return.
        try (FileOutputStream out = new FileOutputStream(pdfFile)) {
            document.writeTo(out);
        }
        Log.d("TAG", "PDF file created successfully.");
    } else {
        Log.e("TAG", "Failed to create PDF file.");
        return null;
    }
} catch (Exception e) {
    Log.e("TAG", "Error creating PDF file: " + e.getMessage());
    e.printStackTrace();
    return null;
} finally {
    Log.d("PDFTag", "PDF file path: " + pdfFile.getAbsolutePath());
    Log.d("PDFTag", "PDF file exists: " + pdfFile.exists());

    // The PdfDocument is closed on every path, including the early null return, after the file has
    // been written.
    document.close();
}

// Return the file path

            return pdfFile.getAbsolutePath();
    }

        // Helper method to get the starting X-coordinate of each column
    private int getColumnStartX(int columnIndex, int[] columnWidths) {
        int startX = 0;
        for (int i = 0; i < columnIndex; i++) {
            startX += columnWidths[i];
        }
        return startX;
    }

// Helper method to get the total width of the table
    private int getTotalTableWidth(int[] columnWidths) {
        int totalWidth = 0;
        for (int width : columnWidths) {
            totalWidth += width;
        }
        return totalWidth;
    }
}
