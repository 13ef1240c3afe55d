package in.pelrolix.markserver.layouts;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfGState;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;
import com.telmetor.markserver.R;

import in.pelrolix.markserver.datastructure.ServerSql;
import in.pelrolix.markserver.helper.AlertDialogManager;
import in.pelrolix.markserver.helper.ConnectionDetector;
import in.pelrolix.markserver.helper.SqlCn;
import in.pelrolix.markserver.helper.gvVar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

public class jfLedgerDetails extends ListActivity {
    ArrayList<HashMap<String, String>> tracksList;
    private ProgressDialog pDialog;
    private boolean success = false;
    private SqlCn connectionClass;
    String acctid_id;
    String account_name;
    ConnectionDetector cd;

    @Override
    public void onBackPressed() {
        finish();
    }

    AlertDialogManager alert = new AlertDialogManager();

    // Map keys for the list rows
    private static final String TAG_led_Dated = "F1";
    private static final String TAG_led_Account = "F2";
    private static final String TAG_led_debit = "led_debit";
    private static final String TAG_led_credit = "led_credit";
    private static final String TAG_led_cumamount = "led_cumamount";
    private static final String TAG_led_tamt = "F3";

    String SqlQuery = "";
    JSONArray arrOutstr = null;

    /**
     * These are filled on the background thread and read in onPostExecute.
     */
    double dbldebittotal = 0;
    double dblcredittotal = 0;
    String strcumbalfooter = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.burlay_led_details_b);
        // read the selected account from the intent
        Intent i = getIntent();
        acctid_id = i.getStringExtra("acctid_id");
        account_name = i.getStringExtra("account_name");

        // single quotes are doubled so the values stay inside their SQL string literals
        SqlQuery = "Exec [dbo].[" + ServerSql.Qry05 + "] '" + String.valueOf(acctid_id).replace("'", "''") + "','" + String.valueOf(account_name).replace("'", "''") + "','" + gvVar.gv.get_fyFromDateStrMMM() + "','" + gvVar.gv.get_fyToDateStrMMM() + "'";

        // creating connection detector class instance
        cd = new ConnectionDetector(getApplicationContext());
        // The alert does not stop the load; the task below runs either way.
        if (!cd.isConnectingToInternet()) {
            alert.showAlertDialog(jfLedgerDetails.this, "Internet Connection Error",
                    "Please connect to working Internet connection", false);
        }

        // Generate tracksList
        tracksList = new ArrayList<HashMap<String, String>>();

        // The task runs asynchronously. SqlQuery was built from the intent extras before the
        // globals below are cleared, so clearing them does not change the query.
        new LoadTracks().execute();
        gvVar.gv.set_acctid("");
        gvVar.gv.set_acctname("");
        // Get listview
        ListView lv = getListView();

        // item clicks are ignored
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

            }
        });
    }

    /**
     * Runs the ledger query, builds one map per row with debit, credit and running balance, then
     * fills the list and the PDF.
     */
    class LoadTracks extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread Show Progress Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            pDialog = new ProgressDialog(jfLedgerDetails.this);
            pDialog.setMessage("Loading plz wait ...");
            pDialog.setIndeterminate(false);
            // The dialog cannot be dismissed by the user and stays until onPostExecute.
            pDialog.setCancelable(false);
            pDialog.show();
        }

        /**
         * Loads the ledger rows from the server
         */
        @Override
        protected String doInBackground(String... args) {

            Connection con = null;
            try {
                connectionClass = new SqlCn();

                // connecting to database
                con = connectionClass.cnJdbc();

                // With no connection the activity is finished and success stays false.
                // onPostExecute then shows no empty ledger and writes no PDF.
                if (con == null) {
                    jfLedgerDetails.this.finish();
                    success = false;
                } else {
                    Statement stmt = con.createStatement();
                    ResultSet rs = stmt.executeQuery(SqlQuery);

                    // running balance over all rows
                    Double cumAmount = 0.0;

                    if (rs == null) {
                        success = false;
                    } else {


                        while (rs.next()) {
                            // Each row has its own try, so a row whose led_tamt is null or not
                            // numeric is skipped. Parsing happens before any total changes, so a
                            // skipped row leaves the totals and the running balance untouched.
                            try {
                                // creating new HashMap
                                Double strComamt;
                                String strComamtstr = "", strComamtstr1 = "", strCumAmount = "";
                                // The result set must provide the Voc_Date, led_Account and
                                // led_tamt columns.
                                String strDated = rs.getString("Voc_Date");
                                String strAccount = rs.getString("led_Account");
                                strComamt = Double.parseDouble(rs.getString("led_tamt"));
                                HashMap<String, String> map = new HashMap<String, String>();
                                // negative amounts are debits, positive amounts are credits
                                if (strComamt < 0) {
                                    // createPdfFile reads these strings back with
                                    // Double.parseDouble, so they must stay in a plain numeric
                                    // form.
                                    strComamtstr1 = String.format(Locale.US, "%.2f", (strComamt * -1));
                                    dbldebittotal = dbldebittotal + strComamt * -1;
                                }
                                if (strComamt > 0) {
                                    strComamtstr = String.format(Locale.US, "%.2f", strComamt);
                                    dblcredittotal = dblcredittotal + strComamt;
                                }
                                cumAmount = cumAmount + (strComamt);

                                // A running balance of exactly zero matches neither branch, so
                                // strCumAmount stays empty and the footer is cleared too. For
                                // example, -100 then +40 gives "Dr.60.00", and a further +60 gives
                                // "".
                                if (cumAmount < 0)
                                    strCumAmount = String.format(Locale.US, "Dr.%.2f", (cumAmount * -1));
                                if (cumAmount > 0)
                                    strCumAmount = String.format(Locale.US, "Cr.%.2f", cumAmount);
                                // The footer shows the balance of the last row that parsed.
                                strcumbalfooter = strCumAmount;
                                map.put(TAG_led_Dated, strDated);
                                map.put(TAG_led_Account, strAccount);
                                map.put(TAG_led_debit, strComamtstr1);
                                map.put(TAG_led_credit, strComamtstr);
                                map.put(TAG_led_cumamount, strCumAmount);

                                // adding HashMap to ArrayList
                                tracksList.add(map);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        rs.close();
                        con.close();
                        success = true;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                StringWriter sw = new StringWriter();
                ex.printStackTrace(new PrintWriter(sw));
                sw.toString();
                success = false;
            } finally {
                SqlCn.close(con);
            }
            return null;
        }

        /**
         * After completing background task Dismiss the progress dialog
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog after loading the ledger
            pDialog.dismiss();
            // a failed load keeps the earlier ledger.pdf and shows no empty ledger
            if (!success) {
                // with no connection the screen is closing and shows nothing more
                if (!isFinishing()) alert.showAlertDialog(jfLedgerDetails.this, "Unable to connect server ...", "Please connect after some time...", false);
                return;
            }

            // updating UI from Background Thread
            runOnUiThread(new Runnable() {
                // onPostExecute already runs on the main thread, so runOnUiThread runs this body
                // straight away.
                public void run() {
                    /**
                     * Updating loaded ledger rows into ListView
                     * */
                    SimpleAdapter adapter = new SimpleAdapter(
                            jfLedgerDetails.this, tracksList,
                            R.layout.lay_led_details_a, new String[]{TAG_led_Dated,
                            TAG_led_Account,
                            TAG_led_debit, TAG_led_credit, TAG_led_cumamount},
                            new int[]{R.id.led_Dated, R.id.led_Account, R.id.led_debit,
                                    R.id.led_credit,
                                    R.id.led_cumamount});

                    // updating listview
                    setListAdapter(adapter);
                    // Requires the account_name extra. A null value would throw here.
                    setTitle(account_name.toString());
                    TextView txtcumbal = findViewById(R.id.lbldisledcumbal);
                    txtcumbal.setText(strcumbalfooter);

                    TextView txtleddeb = findViewById(R.id.lbldisleddeb);
                    txtleddeb.setText(String.format("%.2f", (dbldebittotal)));

                    TextView txtledcre = findViewById(R.id.lbldisledcre);
                    txtledcre.setText(String.format("%.2f", (dblcredittotal)));

                    // Regenerates ledger.pdf each time the list is loaded.
                    createPdfFile(tracksList);
                    // Iterate over the ArrayList and access each HashMap
                    for (HashMap<String, String> map : tracksList) {
                        // Iterate over the Set of keys
                        for (String key : map.keySet()) {
                            Log.i("ledger tracksList", "tracksList :Key: " + key + ", " + "tracksList :Value: " + map.get(key));
                        }
                    }

                }
            });

        }

    }

    /**
     * Writes the list to ledger.pdf in the app's internal files directory, replacing any earlier
     * copy. Returns the absolute path, or null on a DocumentException or IOException.
     */
    private String createPdfFile(List<HashMap<String, String>> ledgerList) {
        // Create a File object for the internal storage location
        File pdfFile = new File(getFilesDir(), "ledger.pdf");

        // Log the file path
        Log.d("TAG", "PDF file path: " + pdfFile.getAbsolutePath());
        // Delete the existing PDF file if it exists
        if (pdfFile.exists()) {
            // A failed delete is only logged, because opening the FileOutputStream below truncates
            // the file anyway.
            if (pdfFile.delete()) {
                Log.d("TAG", "Old PDF file deleted.");
            } else {
                Log.e("TAG", "Failed to delete old PDF file.");
            }
        }

        // Initialize iTextPDF Document object
        Document document = new Document(PageSize.A4);

        try {
            // Initialize PdfWriter object
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(pdfFile));
            // Registered before open() so that every page, including the first, gets the footer.
            writer.setPageEvent(new PdfFooter());
            // Open the document for writing
            document.open();

            // Add creation date to the document
            document.addCreationDate();

            // Add author information to the document
            document.addAuthor("Mark Server E.R.P.");

            // Create fonts
            Font titleFont = FontFactory.getFont(FontFactory.HELVETICA_BOLD, 28, BaseColor.BLACK);
            Font watermarkFont = FontFactory.getFont(FontFactory.HELVETICA_BOLD, 52, BaseColor.LIGHT_GRAY);
            Font subTitleFont = FontFactory.getFont(FontFactory.HELVETICA_BOLD, 22, BaseColor.BLACK);
            Font contentFont = FontFactory.getFont(FontFactory.HELVETICA, 12, BaseColor.BLACK);
            Font headerFont = FontFactory.getFont(FontFactory.HELVETICA_BOLD, 18, BaseColor.BLACK);  // Bold header font
            Font footerFont = FontFactory.getFont(FontFactory.HELVETICA, 10, BaseColor.GRAY);
            Font cellFont = FontFactory.getFont(FontFactory.HELVETICA_BOLD, 12, BaseColor.BLACK);

            // Add heading
            String headingText = gvVar.gv.get_DatabaseDisplayName();
            Paragraph heading = new Paragraph(headingText, titleFont);
            heading.setAlignment(Element.ALIGN_CENTER); // Center alignment
            document.add(heading);

            // Add subheading with "From" and "To" dates
            String subheadingText = "From : " + gvVar.gv.get_fyFromDateStrMMM() + " To : " + gvVar.gv.get_fyToDateStrMMM();
            Paragraph subheading = new Paragraph(subheadingText, headerFont);
            subheading.setAlignment(Element.ALIGN_CENTER); // Center alignment
            document.add(subheading);
            // Add empty line after header
            document.add(new Paragraph(" "));
            // Add empty line after header
            document.add(new Paragraph(" "));
            // Add empty line after header
            document.add(new Paragraph(" "));

            // Add document title - "Ledger Report"
            Paragraph ledgerTitle = new Paragraph("Ledger Report", subTitleFont);
            ledgerTitle.setAlignment(Element.ALIGN_CENTER); // Center alignment
            document.add(ledgerTitle);

            // Add empty line after document title
            document.add(new Paragraph(" "));
            // Add empty line after document title
            document.add(new Paragraph(" "));

            // Create table
            PdfPTable table = new PdfPTable(5);
            table.setWidthPercentage(100);
            table.setSpacingBefore(10f);
            table.setSpacingAfter(10f);

            // Set column widths
            float[] columnWidths = {1.5f, 2f, 1.5f, 1.5f, 2f};
            table.setWidths(columnWidths);

            // Add table headers
            String[] headers = {"Date", "Account", "Debit", "Credit", "Cumulative Balance"};
            for (String header : headers) {
                PdfPCell cell = new PdfPCell(new Phrase(header, cellFont));

                // Align "Debit", "Credit", and "Cumulative Balance" to the right
                if (header.equals("Debit") || header.equals("Credit") || header.equals("Cumulative Balance")) {
                    cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                } else if (header.equals("Date")) {
                    cell.setHorizontalAlignment(Element.ALIGN_LEFT); // Align "Date" to the left
                } else {
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER); // Center align for other headers
                }

                cell.setBackgroundColor(BaseColor.LIGHT_GRAY);
                cell.setPadding(8);
                cell.setBorderWidth(1.5f);
                table.addCell(cell);
            }

            // Initialize debit and credit totals for summary
            double totalDebit = 0;
            double totalCredit = 0;

            // Add table rows and calculate totals
            DecimalFormat df = new DecimalFormat("#,##0.00");
            for (HashMap<String, String> entry : ledgerList) {
                // getOrDefault only supplies its default when a key is absent, and it needs API
                // level 24. Rows built by LoadTracks always have every key and use empty strings
                // instead, so the isEmpty checks below handle the blank side.
                String date = entry.getOrDefault(TAG_led_Dated, "");
                String account = entry.getOrDefault(TAG_led_Account, "");
                String debitStr = entry.getOrDefault(TAG_led_debit, "0.00");
                String creditStr = entry.getOrDefault(TAG_led_credit, "0.00");
                String cumBal = entry.getOrDefault(TAG_led_cumamount, "0.00");

                Log.d("TAG", "Date: " + date + ", Account: " + account + ", Debit: " + debitStr + ", Credit: " + creditStr + ", Cum. Bal.: " + cumBal);

                // Calculate totals
                totalDebit += Double.parseDouble(debitStr.isEmpty() ? "0" : debitStr);
                totalCredit += Double.parseDouble(creditStr.isEmpty() ? "0" : creditStr);

                // Empty debit and credit values are shown as zero
                String formattedDebit = debitStr.isEmpty() ? "0" : debitStr;
                formattedDebit = df.format(Double.parseDouble(formattedDebit));

                String formattedCredit = creditStr.isEmpty() ? "0" : creditStr;
                formattedCredit = df.format(Double.parseDouble(formattedCredit));

                // Remove "Dr." and "Cr." from cumBal
                cumBal = cumBal.replace("Dr.", "").replace("Cr.", "").trim();

                // Empty cumulative balance is shown as zero
                String formattedCumBal = cumBal.isEmpty() ? "0" : cumBal;
                // For example, 1234567.5 becomes "1,234,567.50".
                formattedCumBal = df.format(Double.parseDouble(formattedCumBal));

                // Add cells to table row
                PdfPCell cellDate = createCell(date, contentFont, Element.ALIGN_LEFT);
                table.addCell(cellDate);

                PdfPCell cellAccount = createCell(account, contentFont, Element.ALIGN_LEFT);
                table.addCell(cellAccount);

                PdfPCell cellDebit = createCell(formattedDebit, contentFont, Element.ALIGN_RIGHT);
                table.addCell(cellDebit);

                PdfPCell cellCredit = createCell(formattedCredit, contentFont, Element.ALIGN_RIGHT);
                table.addCell(cellCredit);

                PdfPCell cellCumBal = createCell(formattedCumBal, contentFont, Element.ALIGN_RIGHT);
                table.addCell(cellCumBal);
            }

            // Add table to document
            document.add(table);

            // Add empty line after table
            document.add(new Paragraph(" "));
            // Add empty line after table
            document.add(new Paragraph(" "));
            // Check if there's space for the "Summary" section, else move to a new page
            float yPos = writer.getVerticalPosition(true);
            float spaceThreshold = 250f;

            if (yPos < spaceThreshold) {
                document.newPage();
            }

            // Add empty line after table
            document.add(new Paragraph(" "));

            // Add Summary Section
            Paragraph summaryTitle = new Paragraph("Summary", subTitleFont);
            summaryTitle.setAlignment(Element.ALIGN_LEFT); // Left alignment
            summaryTitle.setSpacingAfter(10f); // Add space after the title
            document.add(summaryTitle);

            // Create summary table
            PdfPTable summaryTable = new PdfPTable(2); // 2 columns: Description and Amount
            summaryTable.setWidthPercentage(40); // Use a smaller percentage width for the table
            summaryTable.setHorizontalAlignment(Element.ALIGN_LEFT); // Align table to left
            summaryTable.setSpacingBefore(12f);
            // Together with the page check above, this keeps the summary in one piece.
            summaryTable.setKeepTogether(true); // Prevent page breaks in the middle of the table

            // Add summary table headers
            BaseColor headerBackgroundColor = new BaseColor(50, 50, 50); // Dark gray
            Font headerFont1 = FontFactory.getFont(FontFactory.HELVETICA_BOLD, 13, BaseColor.WHITE);

            PdfPCell descriptionHeader = new PdfPCell(new Phrase("Description", headerFont1));
            PdfPCell amountHeader = new PdfPCell(new Phrase("Amount", headerFont1));

            descriptionHeader.setBackgroundColor(headerBackgroundColor);
            amountHeader.setBackgroundColor(headerBackgroundColor);

            descriptionHeader.setPadding(8);
            amountHeader.setPadding(8);

            descriptionHeader.setHorizontalAlignment(Element.ALIGN_LEFT);
            amountHeader.setHorizontalAlignment(Element.ALIGN_RIGHT);

            descriptionHeader.setBorderWidth(1.2f);
            amountHeader.setBorderWidth(1.2f);

            summaryTable.addCell(descriptionHeader);
            summaryTable.addCell(amountHeader);

            // Add summary rows
            Font summaryFont = FontFactory.getFont(FontFactory.HELVETICA, 12, BaseColor.BLACK);
            BaseColor rowColor1 = new BaseColor(245, 245, 245);
            BaseColor rowColor2 = BaseColor.WHITE;

            summaryTable.addCell(createSummaryCell("Total Debit", summaryFont, rowColor1, Element.ALIGN_LEFT));
            // formatNumber runs on a string that df has already formatted. Amounts under 1,000
            // parse again and lose trailing zeros ("500.00" becomes "500"). Grouped amounts fail
            // to parse and are kept as they are ("1,234.50" stays "1,234.50").
            summaryTable.addCell(createSummaryCell(df.format(totalDebit), summaryFont, rowColor1, Element.ALIGN_RIGHT));

            summaryTable.addCell(createSummaryCell("Total Credit", summaryFont, rowColor2, Element.ALIGN_LEFT));
            summaryTable.addCell(createSummaryCell(df.format(totalCredit), summaryFont, rowColor2, Element.ALIGN_RIGHT));

            // Add cumulative balance row with a distinct color
            BaseColor balanceRowColor = new BaseColor(230, 230, 230); // Light gray
            Font balanceFont = FontFactory.getFont(FontFactory.HELVETICA_BOLD, 12, BaseColor.BLACK); // Bold font for distinction

            PdfPCell balanceDescriptionCell = new PdfPCell(new Phrase("Cumulative Balance", balanceFont));
            balanceDescriptionCell.setBackgroundColor(balanceRowColor);
            balanceDescriptionCell.setPadding(8);
            balanceDescriptionCell.setHorizontalAlignment(Element.ALIGN_LEFT);
            balanceDescriptionCell.setBorderWidth(1.2f);
            summaryTable.addCell(balanceDescriptionCell);

            // Debit minus credit is not passed through formatNumber, so it keeps grouping and two
            // decimals. For example, debit 500 and credit 800 give "-300.00".
            PdfPCell balanceAmountCell = new PdfPCell(new Phrase(df.format(totalDebit - totalCredit), balanceFont));
            balanceAmountCell.setBackgroundColor(balanceRowColor);
            balanceAmountCell.setPadding(8);
            balanceAmountCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            balanceAmountCell.setBorderWidth(1.2f);
            summaryTable.addCell(balanceAmountCell);

            // Add summary table to document
            document.add(summaryTable);

            // Add empty line after summary table
            document.add(new Paragraph(" "));

            // Add watermark
            String watermarkText = "MARKSERVER";
            // Drawn under the page content, once, after the summary, so it appears only on the
            // page being written at that point. Point (297.5, 421) is the centre of an A4 page of
            // 595 by 842 points, and the text is rotated 45 degrees.
            PdfContentByte canvas = writer.getDirectContentUnder();
            PdfGState gState = new PdfGState();
            gState.setFillOpacity(0.5f);
            canvas.saveState();
            canvas.setGState(gState);

            ColumnText.showTextAligned(
                    canvas,
                    Element.ALIGN_CENTER,
                    new Paragraph(watermarkText, watermarkFont),
                    297.5f, 421, 45
            );
            canvas.restoreState();
        } catch (DocumentException | IOException e) {
            Log.e("TAG", "Error creating PDF file: " + e.getMessage());
            e.printStackTrace();
            return null;
        } finally {
            // Closing in finally also runs after a failure. The method then returns null.
            document.close();
        }

        // Return the file path
        return pdfFile.getAbsolutePath();
    }

    private PdfPCell createCell(String text, Font font, int alignment) {
        // Helper method to create a cell with specified text, font, and alignment
        PdfPCell cell = new PdfPCell(new Phrase(text, font));
        cell.setHorizontalAlignment(alignment);
        cell.setPadding(8);
        cell.setBorderWidth(1f);
        return cell;
    }

    // Helper method to create a summary cell with formatted text
    private PdfPCell createSummaryCell(String content, Font font, BaseColor backgroundColor, int alignment) {
        String formattedValue = formatNumber(content);
        PdfPCell cell = new PdfPCell(new Phrase(formattedValue, font));
        cell.setPadding(8);
        cell.setHorizontalAlignment(alignment);
        cell.setBackgroundColor(backgroundColor);
        cell.setBorderWidth(1.0f);
        return cell;
    }

    // Function to format numbers
    private String formatNumber(String value) {
        try {
            double number = Double.parseDouble(value);
            // "#.##" drops trailing zeros and grouping, so 12.50 becomes "12.5" and 12.00 becomes
            // "12".
            return new DecimalFormat("#.##").format(number);
        } catch (NumberFormatException e) {
            // Labels such as "Total Debit" fall through here unchanged.
            return value; // If the value is not a number, return it as is
        }
    }

    /**
     * Draws the footer text and page number at the end of every page.
     */
    class PdfFooter extends PdfPageEventHelper {
        @Override
        public void onEndPage(PdfWriter writer, Document document) {
            PdfContentByte cb = writer.getDirectContent();
            Font footerFont = FontFactory.getFont(FontFactory.HELVETICA, 10, BaseColor.GRAY);
            // Footer text
            String footerText = "This is a computer generated document created by Mark Server ERP www.erp-vendor.example";
            // Horizontal center of the A4 page
            float x = 297.5f;
            // Footer position below the bottom margin
            float y = document.bottom() - 20;
            // Add footer text
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(footerText, footerFont), x, y, 0);
            // Add page number
            String pageNumber = "Page " + writer.getPageNumber();
            // The page number sits 10 points below the footer text.
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(pageNumber, footerFont), x, y - 10, 0);
        }
    }
}
