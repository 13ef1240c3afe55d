/*
 * Loads one debtor account's outstanding invoices from a SQL Server stored procedure, shows them
 * in a list with balance and overdue totals, and writes a PDF payment reminder for that debtor.
 * onCreate builds the first query from intent extras and the global gvVar settings, then starts
 * LoadTracks. Its background step runs two queries in turn: invoice rows into tracksList,
 * peopleList and the running totals, then one company and debtor row set into CompanyAr and gvVar
 * temporary fields. onPostExecute binds the list, shows the totals and then builds the PDF through
 * the create, header, body and footer methods, which share TblCr as a table row counter.
 */
package in.pelrolix.markserver.layouts;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;
import com.telmetor.markserver.R;

import in.pelrolix.markserver.datastructure.ServerSql;
import in.pelrolix.markserver.datastructure.jfOutDetails_Debtors_CustomAdapter;
import in.pelrolix.markserver.datastructure.jfOutDetails_Debtors_DataStructure;
import in.pelrolix.markserver.helper.AlertDialogManager;
import in.pelrolix.markserver.helper.ConnectionDetector;
import in.pelrolix.markserver.helper.LogUtils;
import in.pelrolix.markserver.helper.SqlCn;
import in.pelrolix.markserver.helper.gvVar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class jfOutDetails_Debtors_A extends ListActivity {
    /**
     * Map keys shared by Read_Server_Step01, which fills one HashMap per invoice row, and
     * Insert_Table_Body, which reads them back; a key changed in one place must change in both.
     */
    private static final String TAG_OverDue_Amount = "TOverDue_Amount";
    private static final String TAG_Due_On = "Due_On";
    private static final String TAG_Order_No = "Order_No";
    private static final String TAG_Order_Date = "Order_Date";
    private static final String TAG_Over_due_days = "Over_due_days";
    public static String mColor = "#aa8cc5";
    private static final String TAG_Cr_Day = "Cr_Day";
    private static final String TAG_Due_Days = "Due_Days";
    private static final String TAG_invNo = "invno";
    private static final String TAG_invdate = "invdate";
    private static final String TAG_invamt = "invamt";
    private static final String TAG_paidamt = "paidamt";
    private static final String TAG_balAmt = "balAmt";
    private static final String TAG_daysPen = "daysPen";

    private boolean FinalSucess = false;
    /**
     * Running sums built on the background thread in Read_Server_Step01 and read on the UI thread
     * by onPostExecute and the PDF footer; they only grow, starting from zero for each activity
     * instance.
     */
    double dblRunningTotalOver_Due = 0;
    double dblRunningTotalFinal = 0;
    /**
     * Index of the next PDF table row, kept in step with rows as they are added so the header and
     * footer methods can find their own row to shade; it starts at 0, which Insert_Table_Header
     * needs in order to treat row 0 as the header.
     */
    public  Integer TblCr = 0;

    ConnectionDetector cd;
    /**
     * Invoice rows as string maps, read only by the PDF body; peopleList holds the same rows as
     * objects for the on-screen adapter.
     */
    ArrayList<HashMap<String, String>> tracksList;
    ArrayList<jfOutDetails_Debtors_DataStructure> peopleList = new ArrayList<jfOutDetails_Debtors_DataStructure>();

    private ProgressDialog pDialog;
    private SqlCn connectionClass;

    private boolean Sql_DataSuccess = false;
    private boolean pdf_Processed = false;
    private String pdfErrMsg = "";
    private boolean success = false;
    EditText inputSearch;
    String acctid_id;
    String account_name;
    String input_Report_type;
    /**
     * Company and debtor rows from the second query; it stays null if that query never reaches the
     * point where the list is created, which makes the PDF build return false.
     */
    ArrayList<HashMap<String, String>> CompanyAr;

    /**
     * Scratch cells reused by the table methods, each assignment replacing the previous cell once
     * it has been added to the table.
     */
    PdfPCell cellRightAlign;

    PdfPCell cellAlignCenter;
    /**
     * Holds the invoice procedure call from onCreate until Read_Server_Step02 overwrites it with
     * the company-details call.
     */
    String SqlQuery = "";
    SQLiteDatabase mDatabase;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_out_details_debtors_b);
        setTitle("why ?");

        // A missing connection only shows a dialog; loading still starts and fails later in the
        // background task if the server cannot be reached.
        cd = new ConnectionDetector(getApplicationContext());
        // Check if Internet present
        if (!cd.isConnectingToInternet()) {
            // Internet Connection is not present
            alert.showAlertDialog(jfOutDetails_Debtors_A.this,
                    "Internet Connection Error",
                    "Please connect to working Internet connection", false);
        }
        // The three extras go into the first query below and, apart from the report type, into the
        // second query in Read_Server_Step02.
        Intent in=getIntent();
        acctid_id = in.getStringExtra("acctid_id");
        account_name = in.getStringExtra("account_name");
        input_Report_type = in.getStringExtra("input_Report_type");

        // The extras are quote-doubled before they go into the T-SQL literals; the financial-year
        // dates and the version come from gvVar and are inserted as returned.
        SqlQuery="Exec dbo.[" + ServerSql.Qry03 + "] '" + escapeSqlLiteral(input_Report_type) + "','" + escapeSqlLiteral(acctid_id) + "','"+ escapeSqlLiteral(account_name) + "','" + gvVar.gv.get_fyFromDateStrMMM() + "','" + gvVar.gv.get_fyToDateStrMMM() +"','" + gvVar.gv.get_CurrentVersion() +"'";
        Log.i("burSQL", "SQL outstanding debtors ztaboutstanding 0 :-" + SqlQuery);

        tracksList = new ArrayList<HashMap<String, String>>();

        // The query string and tracksList must be ready before this point, since the task's
        // background step reads both.
        new LoadTracks().execute();

        // The global account id and name are cleared after the extras are read; this screen works
        // only from its own copies.
        gvVar.gv.set_acctid("");
        gvVar.gv.set_acctname("");
       
    }

    // Doubles single quotes so a value cannot end a quoted T-SQL string literal
    private static String escapeSqlLiteral(String value) {
        // For example, it's becomes it''s, so the server reads one quote inside the literal; a
        // null stays null, and concatenating it writes the text null between the quotes.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Picks a code page by language name: "czech" gives Cp1250, "greek" gives Cp1253, and anything
     * else, null included, gives a font with no encoding; all three ask for an embedded font.
     */
    public static Font getFontForThisLanguage(String language) {
        if ("czech".equals(language)) {
            return FontFactory.getFont("font", "Cp1250", true);
        } else if ("greek".equals(language)) {
            return FontFactory.getFont("font", "Cp1253", true);
        } else {
            return FontFactory.getFont("font", null, true);
        }
    }
    /**
     * Step_02 returns true at once when a file already exists at the path, so what the delete
     * helper leaves there decides whether a new PDF is written; the WhatsApp file name is recorded
     * only when Step_02 reports success.
     */
    private boolean gB_Out_PdfCreate_Step_01(String ipFileName){
        gvVar.gv.gB_Out_Pdf_Step_01_Delete(ipFileName);
        if (gB_Out_PdfCreate_Step_02(ipFileName,jfOutDetails_Debtors_A.this)){
            gvVar.gv.Set_OutstandingWhatsapp_FileName(ipFileName);
            return  true;
        }else {
            return  false;
        }
    }


    /**
     * This returns true if a file already exists at the path or the PDF was written. It returns
     * false when CompanyAr holds no row, and for the caught IO, document and activity exceptions.
     * Other exceptions from the body reach the caller.
     */
    public boolean gB_Out_PdfCreate_Step_02(String FileName,Context context) {
        try {

            // An existing file is reused as it is
            File file = new File(FileName);
            if (file.exists()) {
                return true;
            }

            // without the company's row (its query failed or found nothing) there is no header
            if (CompanyAr == null || CompanyAr.isEmpty()) {
                return false;
            }

            Document document = new Document();
            // A path that cannot be opened throws an IOException from the stream, which the catch
            // below turns into false.
            PdfWriter.getInstance(document, new FileOutputStream(FileName));
            document.open();
            document.setPageSize(PageSize.A4);
            document.addCreationDate();
            document.addAuthor("Mark Server E.R.P.");
            document.addCreator("Android");

            BaseColor mColorAccent = new BaseColor(0, 153, 204, 255);
            // The font is loaded from the packaged assets path; a missing or unreadable font
            // raises IOException or DocumentException, both caught below.
            BaseFont baseFont = BaseFont.createFont("assets/fonts/brandon_medium.otf", "UTF-8", BaseFont.EMBEDDED);
            LineSeparator ls = new LineSeparator();
            ls.setLineColor(new BaseColor(0, 0, 0, 68));

            Font mCompanyNameFont = new Font(baseFont, 22.0f, Font.BOLD, BaseColor.BLACK);
            Font mAddressFont = new Font(baseFont, 14.0f, Font.NORMAL, BaseColor.BLACK);
            Font mPhoneFont = new Font(baseFont, 12.0f, Font.ITALIC, BaseColor.BLACK);

            // Only CompanyAr's first row is used for the header, even if the query returned more.
            HashMap<String, String> map2 = CompanyAr.get(0);
            // Fields 01 to 04 are company name, address, phone and email, and 06 and 07 are the
            // debtor's name and address, as mapped in Read_Server_Step02.
            String CompanyName = map2.get("dataFld01");
            Log.d("Debuglog", CompanyName);

            Chunk CompanyNameChunk = new Chunk(CompanyName, mCompanyNameFont);
            Paragraph CompanyNamePara = new Paragraph(CompanyNameChunk);
            CompanyNamePara.setAlignment(Element.ALIGN_CENTER);
            document.add(CompanyNamePara);
            document.add(new Chunk(ls));

            String AddressString = map2.get("dataFld02");
            Chunk AddressChunk = new Chunk(AddressString, mAddressFont);
            Paragraph AddressPara = new Paragraph(AddressChunk);
            AddressPara.setAlignment(Element.ALIGN_CENTER);
            document.add(AddressPara);
            document.add(new Chunk(ls));

            // Phone and email share one centred line with a single space between them.
            String PhoneString = map2.get("dataFld03") + " " + map2.get("dataFld04");
            Chunk PhoneChunk = new Chunk(PhoneString, mPhoneFont);
            Paragraph PhonePara = new Paragraph(PhoneChunk);
            PhonePara.setAlignment(Element.ALIGN_CENTER);
            document.add(PhonePara);

            document.add(new Chunk(ls));
            // This Font object is passed to the body and footer, which change it in place to red
            // 12pt before each use, so its 18pt size is never seen in the table cells.
            Font mTableFont = new Font(baseFont, 18.0f, Font.NORMAL, BaseColor.BLACK);
            Paragraph preface = new Paragraph("");
            document.add(preface);
            document.add(new Chunk(ls));

            String DebtorName = map2.get("dataFld06");
            Font mDebName = new Font(baseFont, 18.0f, Font.NORMAL, BaseColor.BLACK);
            Chunk mDebNameChunk = new Chunk(DebtorName, mDebName);
            document.add(new Paragraph(mDebNameChunk));

            String DebtorAddress = map2.get("dataFld07");
            Font mDebAddress = new Font(baseFont, 10.0f, Font.NORMAL, BaseColor.BLACK);
            Chunk mDebAddressChunk = new Chunk(DebtorAddress, mDebAddress);
            document.add(new Paragraph(mDebAddressChunk));

            Paragraph Heading02 = new Paragraph("\n");
            document.add(Heading02);

            String mParagraph="Dear Sir/Madam,\nWe would like to draw your kind attention at our following bill for payment, details as under:-";
            Font mParagraphFont1 = new Font(baseFont, 10.0f, Font.NORMAL, BaseColor.BLACK);
            Chunk mParagraphChunk1 = new Chunk(mParagraph, mParagraphFont1);
            document.add(new Paragraph(mParagraphChunk1));
            Paragraph preface2 = new Paragraph("");
            document.add(preface2);

            document.add(new Chunk(ls));

            Paragraph preface3 = new Paragraph("");
            document.add(preface3);

            Font mReminderTitleFont = new Font(baseFont, 20.0f, Font.NORMAL, mColorAccent);
            Chunk mReminderTitleChunk = new Chunk("Payment Reminder", mReminderTitleFont);
            Paragraph mReminderTitleParagraph = new Paragraph(mReminderTitleChunk);
            mReminderTitleParagraph.setAlignment(Element.ALIGN_CENTER);
            document.add(mReminderTitleParagraph);


            document.add(new Chunk(ls));

            // Seven relative widths summing to 33, one per column; every header, body and footer
            // row adds exactly seven cells, so for example the first column gets 5/33 of the table
            // width.
            float[] columnWidths = new float[]{5f, 5f, 3f, 4f, 6f, 4f, 6f};
            PdfPTable table = new PdfPTable(columnWidths);

            // The order matters because of TblCr: with three invoices the header is row 0, the
            // body adds rows 1 to 3, and the footer then shades row 4.
            Insert_Table_Header(table);
            Insert_Table_Body(table, mTableFont);
            Insert_Table_Footer(table, mTableFont);

            document.add(table);
            document.add(new Paragraph(""));
            document.add(new Chunk(ls));
            document.add(new Paragraph(""));

            String mParagraph3="\nIn case you need any further assistance including statement of account to reconcile the differences if any please do write/email to us. We would be grateful if you would give this  request your earliest attention." + "\n";
            mParagraph3=mParagraph3+"\n";
            mParagraph3=mParagraph3+"Yours faithfully,";
            mParagraph3=mParagraph3+"\n";
            mParagraph3=mParagraph3+"Account Department";

            Font mParagraphFont3= new Font(baseFont, 10.0f, Font.NORMAL, BaseColor.BLACK);
            Chunk mParagraphChunk3 = new Chunk(mParagraph3, mParagraphFont3);
            document.add(new Paragraph(mParagraphChunk3));

            Font mCoNameFont= new Font(baseFont, 18.0f, Font.NORMAL, BaseColor.BLACK);
            Chunk mCoNameChunk = new Chunk(CompanyName, mCoNameFont);
            document.add(new Paragraph(mCoNameChunk));

            // This reads the bank details kept globally by Read_Server_Step02, which hold the last
            // company row read, while the header above uses the first row of CompanyAr.
            String mParagraph4="\nBank Details:\n" + gvVar.gv.get_TempVar09();
            Font mParagraphFont4= new Font(baseFont, 8.0f, Font.BOLD, BaseColor.BLACK);
            Chunk mParagraphChunk4 = new Chunk(mParagraph4, mParagraphFont4);
            document.add(new Paragraph(mParagraphChunk4));

            // Closing the document writes the buffered content out to the file.
            document.close();
            Log.i("nowdebug","Pdf file created 01="+FileName);
            Log.i("burPDF","burPDF Pdf file created 01="+FileName);
            return true;
        } catch (IOException | DocumentException ie) {
            LogUtils.LOGE("createPdf: Error " + ie.getLocalizedMessage());
        } catch (ActivityNotFoundException ae) {
        }
        // Reached only through one of the catches above.
        return false;

    }

    /**
     * Copies src to dst in 1024-byte blocks; the nested finally blocks close the output and then
     * the input even when a read or write fails, and any IOException reaches the caller instead of
     * a false result.
     */
    public Boolean  CopyFilesX(File src, File dst) throws IOException {

        InputStream Ins = new FileInputStream(src);

        try {
            OutputStream Outs = new FileOutputStream(dst);
            try {
                byte[] buf = new byte[1024];
                int len;
                while ((len = Ins.read(buf)) > 0) {
                    Outs.write(buf, 0, len);
                }
            } finally {
                Outs.close();
            }
            return(true);
        } finally {
            Ins.close();
        }
    }
    /**
     * The true set in the finally blocks is replaced by false in the catch when opening, reading
     * or writing throws, so an empty source still gives true because the finally blocks run even
     * though the loop body never does.
     */
    private Boolean copy_FileS(String SourceFileName, String targetFileName) {
        Boolean Response =false;
        try {

            Log.i("burPDF", "copy_File="+SourceFileName);
            Log.i("burPDF", "copy_File targetFileName="+targetFileName);
            InputStream fis = new FileInputStream(SourceFileName);
            try {
                OutputStream fos = new FileOutputStream(targetFileName);
                try {
                    byte[] buf = new byte[1024];
                    int i;
                    while ((i = fis.read(buf)) > 0) {
                        fos.write(buf, 0, i);
                        Response = true;
                    }
                } finally {
                    fos.close();
                    Response = true;
                }
            } finally {
                fis.close();
                Response = true;
            }

        } catch (Exception e) {
            Log.e("tag", e.getMessage());
            Response = false;
        }
        return  Response;
    }

    /**
     * Copies one file to another by path and reports any exception as false; a null path makes new
     * File throw NullPointerException, which is what the first catch receives.
     */
    private Boolean Mhd_Copy(String SourceFileName, String OutputFile)
    {
        Boolean Response =false;
        try {
            Log.i("--Ok","SourceFileName * ="+SourceFileName);
            Log.i("--Ok","targetFileName * ="+OutputFile);
            File src = new File(SourceFileName);
            File dst = new File(OutputFile);

            Log.i("nowdebugs--","SourceFileName * ="+src.getAbsolutePath());
            Log.i("nowdebugs--","targetFileName * ="+dst.getAbsolutePath());

            InputStream in = new FileInputStream(src);
            OutputStream out = new FileOutputStream(dst);

            byte[] buf = new byte[1024];
            int len;

            while ((len = in.read(buf)) > 0)
            {
                out.write(buf, 0, len);
            }

            in.close();
            out.close();

            Response = true;
            Log.i("nowdebugs-","Copy file successful.");

        }
        catch(NullPointerException nu) {
            Response = false;
            Log.i("nowdebugs-","error");
            nu.printStackTrace();
        }
        catch (Exception fe) {
            Response = false;
            Log.i("nowdebugs-","error1");
            fe.printStackTrace();
        }
        return Response;
    }

    /**
     * Adds the seven-column header row, marks it to repeat on each page of the PDF and shades it
     * grey; it must be called first, while TblCr is 0.
     */
    public boolean Insert_Table_Header(PdfPTable table)  {
        // Sets the default alignment for every cell added from a plain string, so the string cells
        // in the body rows are centred too.
        table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
        cellAlignCenter = new PdfPCell(new Phrase("Inv.No."));
        cellAlignCenter.setHorizontalAlignment(Element.ALIGN_CENTER);
        table.addCell(cellAlignCenter);
        table.addCell("Date");
        table.addCell("Cr\nDay");
        table.addCell("Due On");
        cellRightAlign= new PdfPCell(new Phrase("Balance\nAmount"));
        cellRightAlign.setHorizontalAlignment(Element.ALIGN_RIGHT);
        table.addCell(cellRightAlign);
        table.addCell("Over\nDue\nDays");
        table.addCell("Over Due\nAmount");
        table.setHeaderRows(1);

        // getRow(TblCr) is the header row only because no row exists yet; afterwards TblCr becomes
        // 1 so the body's first row has index 1.
        PdfPCell[] cells = table.getRow(TblCr).getCells();
        for (int j=0;j<cells.length;j++){
            cells[j].setBackgroundColor(BaseColor.LIGHT_GRAY);
        }
        TblCr = TblCr + 1;
        return true;
    }

    /**
     * Adds one seven-cell row per tracksList entry; the overdue-days cell is red only when the day
     * count is positive, and the overdue amount cell is always red.
     */
    public boolean Insert_Table_Body(PdfPTable table,Font NormalTxt)  {
        for (int i = 0; i < tracksList.size(); i++) {

            HashMap <String, String> map =tracksList .get(i);
            String C_InvNo = map.get(TAG_invNo);
            String C_invdate = map.get(TAG_invdate);
            String C_Cr_Day= map.get(TAG_Cr_Day);
            String C_Due_On= map.get(TAG_Due_On);
            String C_balAmt= map.get(TAG_balAmt);
            String C_Due_Days= map.get(TAG_Due_Days);
            String C_TOverDue_Amount = map.get(TAG_OverDue_Amount);
            String C_Order_No = map.get(TAG_Order_No);
            String C_Order_Date= map.get(TAG_Order_Date);
            String C_Over_due_days= map.get(TAG_Over_due_days);

            table.addCell(C_InvNo);
            table.addCell(C_invdate);
            table.addCell(C_Cr_Day);
            table.addCell(C_Due_On);
            cellRightAlign= new PdfPCell(new Phrase(C_balAmt));
            cellRightAlign.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table.addCell(cellRightAlign);
            Integer mExpiry=0;
            // The value was normalised in Read_Server_Step01 through Integer.parseInt, so it
            // parses back; for example 5 gives a red 12pt cell, while 0 or -3 gives a plain one.
            mExpiry=Integer.parseInt(C_Over_due_days);
            // The two conditions cover every integer, so exactly one overdue-days cell is added
            // and the row keeps seven cells.
            if (mExpiry>0)
            {
                NormalTxt.setColor(BaseColor.RED);
                NormalTxt.isBold();
                NormalTxt.setSize(12.0f);
                PdfPCell overDueDaysCell = new PdfPCell(new Phrase(C_Over_due_days, NormalTxt));
                overDueDaysCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table.addCell(overDueDaysCell);
            }
            if (mExpiry<=0)
            {
                PdfPCell overDueDaysCell = new PdfPCell(new Phrase(C_Over_due_days));
                overDueDaysCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table.addCell(overDueDaysCell);
            }
            // The font is set red and 12pt again because the branch above may not have run for
            // this row.
            NormalTxt.setColor(BaseColor.RED);
            NormalTxt.isBold();
            NormalTxt.setSize(12.0f);
            PdfPCell overDueAmountCell = new PdfPCell(new Phrase(C_TOverDue_Amount, NormalTxt));
            overDueAmountCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table.addCell(overDueAmountCell);

            // One increment per body row keeps TblCr equal to the index of the next row, which the
            // footer uses to find itself.
            TblCr = TblCr + 1;
            Log.d("log1Debug", C_InvNo);

        }
        return true;
    }

    /**
     * Adds the totals row: three blank cells whose top, bottom and left borders frame them as one
     * area, a Total label, the balance total, an empty cell and the overdue total in red; it must
     * run after the body so that TblCr is its row index.
     */
    public boolean Insert_Table_Footer(PdfPTable table,Font NormalTxt)  {
        Phrase mCell1 = new Phrase("");
        cellRightAlign = new PdfPCell(mCell1);
        cellRightAlign.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cellRightAlign.setBorder(Rectangle.NO_BORDER);
        // The second setBorder replaces the first, so only top, bottom and left borders are drawn.
        cellRightAlign.setBorder(Rectangle.TOP | Rectangle.BOTTOM | Rectangle.LEFT);
        table.addCell(cellRightAlign);

        mCell1 = new Phrase("");
        cellRightAlign = new PdfPCell(mCell1);
        cellRightAlign.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cellRightAlign.setBorder(Rectangle.NO_BORDER);
        cellRightAlign.setBorder(Rectangle.TOP | Rectangle.BOTTOM);
        table.addCell(cellRightAlign);

        mCell1 = new Phrase("");
        cellRightAlign = new PdfPCell(mCell1);
        cellRightAlign.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cellRightAlign.setBorder(Rectangle.NO_BORDER);
        cellRightAlign.setBorder(Rectangle.TOP | Rectangle.BOTTOM);
        table.addCell(cellRightAlign);

        Phrase mPhrase1 = new Phrase("Total");
        cellRightAlign = new PdfPCell(mPhrase1);
        cellRightAlign.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cellRightAlign.setBorder(Rectangle.NO_BORDER);
        cellRightAlign.setBorder(Rectangle.TOP | Rectangle.BOTTOM);
        table.addCell(cellRightAlign);

        // String.format without a locale uses the device default, unlike the Locale.US strings
        // built in Read_Server_Step01, so the decimal mark here follows the device setting.
        String Amt1 = String.format("%.2f", dblRunningTotalFinal);
        Phrase mTotPhrase1 = new Phrase(Amt1);
        cellRightAlign = new PdfPCell(mTotPhrase1);
        cellRightAlign.setHorizontalAlignment(Element.ALIGN_RIGHT);
        table.addCell(cellRightAlign);

        table.addCell("");

        NormalTxt.setColor(BaseColor.RED);
        NormalTxt.isBold();
        NormalTxt.setSize(12.0f);

        Amt1 = String.format("%.2f", dblRunningTotalOver_Due);
        mPhrase1 = new Phrase(Amt1,NormalTxt);
        mPhrase1 = new Phrase(mPhrase1);
        PdfPCell overDueTotalCell = new PdfPCell(mPhrase1);
        overDueTotalCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        table.addCell(overDueTotalCell);

        // The footer does not advance TblCr, so this is the row just added, shaded grey like the
        // header.
        PdfPCell[] cells = table.getRow(TblCr).getCells();
        for (int hj=0;hj<cells.length;hj++){
            cells[hj].setBackgroundColor(BaseColor.LIGHT_GRAY);
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    AlertDialogManager alert = new AlertDialogManager();

    /**
     * Runs both server reads off the UI thread while a non-cancelable progress dialog is shown,
     * then fills the screen and builds the PDF once onPostExecute runs.
     */
    class LoadTracks extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Showing progress dialog
            pDialog = new ProgressDialog(jfOutDetails_Debtors_A.this);
            pDialog.setMessage("Loading please wait ...");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            // Read_Server_Step01 returns true whenever it returns normally, so the second read
            // runs even after the first fails; outcomes are passed on through success and
            // Sql_DataSuccess.
            if (Read_Server_Step01()) {
                if (Read_Server_Step02()) {
                    Log.i("Debuglog", "Read_Server_Step02 Finished");
                }
            }

            return null;
        }

        /**
         * Runs the invoice query and turns each row into a map and a data object with two-decimal
         * strings, adding to both running totals; success becomes true after the rows are read,
         * even when there are none.
         */
        protected Boolean Read_Server_Step01() {

            Connection con = null;
            try {
                connectionClass = new SqlCn();
                con = connectionClass.cnJdbc();        // Connect to database
                // With no connection the activity is told to finish and success stays false, which
                // onPostExecute checks.
                if (con == null) {
                    finish();
                    success = false;
                } else {
                    Statement stmt = con.createStatement();
                    ResultSet rs = stmt.executeQuery(SqlQuery);
                    Log.i("burSQL", "stmt.executeQuery(SqlQuery) SQL outstanding debtors ztaboutstanding 1 :-" + SqlQuery);
                    Double rs_BalanceAmt = 0.00;

                    Integer rs_InvNoS = 0;

                    if (rs == null) {
                        success = false;
                    } else {
                        // Each row has its own try, so one bad row is skipped and the rest are
                        // still read.
                        while (rs.next()) {
                            try {
                                // The serial counter is increased before the row is parsed, so a
                                // skipped row leaves a gap, for example serials 1 and 3 when the
                                // second row fails.
                                rs_InvNoS = rs_InvNoS + 1;

                                String rs_InvNo = rs.getString("InvNo");
                                String rs_Voc_Date = rs.getString("Voc_Date");
                                String rs_Due_On = rs.getString("Due_On");
                                String rs_Order_No = rs.getString("Order_No");
                                String rs_Order_Date = rs.getString("Order_Date");

                                // Every numeric parse happens before anything is added, so a row
                                // whose numbers fail to parse reaches neither list nor total.
                                rs_BalanceAmt = Double.parseDouble(rs.getString("Balance_Amount"));

                                Double rs_InAmt =  Double.parseDouble(rs.getString("InvAmt"));
                                String mInAmt = String.format(Locale.US, "%.2f", rs_InAmt);


                                Double rs_Paid =  Double.parseDouble(rs.getString("Paid"));
                                String mPaid = String.format(Locale.US, "%.2f", rs_Paid);

                                String mBalanceAmount = String.format(Locale.US, "%.2f", rs_BalanceAmt);

                                String mDays = String.valueOf( Integer . parseInt( rs.getString("PendingDays") ));
                                String mCr_Days = String.valueOf( Integer . parseInt( rs.getString("Cr_Day") ));
                                String mOver_Due_Days = String.valueOf( Integer . parseInt( rs.getString("Over_Due_Days") ));

                                Double rs_TOverDue_Amount =  Double.parseDouble(rs.getString("OverDue_Amount"));
                                String TOverDue_Amount = String.format(Locale.US, "%.2f", rs_TOverDue_Amount);

                                HashMap<String, String> map = new HashMap<String, String>();
                                map.put(TAG_invNo,rs_InvNo );
                                map.put(TAG_invdate, rs_Voc_Date);
                                map.put(TAG_invamt, mInAmt);
                                map.put(TAG_paidamt, mPaid);
                                map.put(TAG_balAmt, mBalanceAmount);
                                map.put(TAG_daysPen, mDays);
                                map.put(TAG_Cr_Day, mCr_Days);
                                // Due_Days and daysPen both hold the PendingDays value.
                                map.put(TAG_Due_Days, mDays);
                                map.put(TAG_OverDue_Amount, TOverDue_Amount);
                                map.put(TAG_Due_On, rs_Due_On);
                                map.put(TAG_Order_No, rs_Order_No);
                                map.put(TAG_Order_Date, rs_Order_Date);
                                map.put(TAG_Over_due_days, mOver_Due_Days);

                                // The totals add the rounded two-decimal strings, not the raw
                                // values, so the total matches the sum of the amounts shown, for
                                // example 10.126 adds 10.13.
                                dblRunningTotalFinal = dblRunningTotalFinal + Double.parseDouble(mBalanceAmount);
                                dblRunningTotalOver_Due= dblRunningTotalOver_Due + Double.parseDouble(TOverDue_Amount);
                                // The running total after this row goes into the row object; with
                                // balances 100.00 then 50.50 the rows carry 100.00 and 150.50.
                                String RsDsNet = String.format(Locale.US, "%.2f", dblRunningTotalFinal);

                                String aRs_SerialNo = rs_InvNoS.toString();
                                jfOutDetails_Debtors_DataStructure people = new jfOutDetails_Debtors_DataStructure( rs_InvNo,rs_Voc_Date, mInAmt, mPaid, mBalanceAmount,mDays,mCr_Days,mOver_Due_Days,TOverDue_Amount,rs_Due_On,rs_Order_No,rs_Order_Date,mOver_Due_Days,"14", "15","16","17", "18", RsDsNet,aRs_SerialNo);
                                peopleList.add(people);
                                tracksList.add(map);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        rs.close();
                        con.close();
                        success = true;
                    }
                }
            } catch (Exception ex) {
                // Any failure in the connection, query or close marks the load as failed; the
                // trace is only printed.
                ex.printStackTrace();
                StringWriter sw = new StringWriter();
                ex.printStackTrace(new PrintWriter(sw));
                sw.toString();
                success = false;
            } finally {
                SqlCn.close(con);
            }
            return true;
        }
        

        /**
         * Runs the company-details procedure for the same account and stores every row in
         * CompanyAr and the global temporary fields; Sql_DataSuccess is cleared first so a failed
         * run never keeps an old true.
         */
        protected Boolean Read_Server_Step02() {

            Sql_DataSuccess = false;
            Connection con = null;
            try {

                connectionClass = new SqlCn();
                con = connectionClass.cnJdbc();        // Connect to database
                if (con == null) {
                    finish();
                    Sql_DataSuccess = false;
                } else {
                    // The N prefix makes only the account id an nvarchar literal in T-SQL; both
                    // values are quote-doubled.
                    SqlQuery = "exec [dbo].[" + ServerSql.Qry12 + "] N'"  + escapeSqlLiteral(acctid_id) + "','" + escapeSqlLiteral(account_name)  + "'";
                    Statement stmt = con.createStatement();
                    ResultSet rs = stmt.executeQuery(SqlQuery);
                    Log.i("burSQL", "stmt.executeQuery(Qry12) SQL outstanding debtors ztaboutstanding 2 :-" + SqlQuery);

                    // The list is created only after the query has run, so a failed connection or
                    // query leaves CompanyAr null for the PDF step.
                    CompanyAr = new ArrayList<HashMap<String, String>>();

                    if (rs == null) {
                        Sql_DataSuccess = false;
                    } else {

                        while (rs.next()) {
                            try {
                                HashMap<String, String> map = new HashMap<String, String>();
                                map.put("dataFld01", rs.getString("Co_CompanyName"));
                                map.put("dataFld02", rs.getString("Co_Address"));
                                map.put("dataFld03", rs.getString("Co_PhNo"));
                                map.put("dataFld04", rs.getString("Co_Email"));
                                map.put("dataFld05", rs.getString("Co_GstNo"));

                                map.put("dataFld06", rs.getString("Deb_AccountName"));
                                map.put("dataFld07", rs.getString("Deb_Address"));
                                map.put("dataFld08", rs.getString("Deb_GST_No"));
                                map.put("dataFld09", rs.getString("BankDetails"));

                                // Every row overwrites these globals, so after the loop they hold
                                // the last row's values.
                                gvVar.gv.set_TempVar01(rs.getString("Co_CompanyName"));
                                gvVar.gv.set_TempVar02(rs.getString("Co_Address"));
                                gvVar.gv.set_TempVar03(rs.getString("Co_PhNo"));
                                gvVar.gv.set_TempVar04(rs.getString("Co_Email"));
                                gvVar.gv.set_TempVar05(rs.getString("Co_GstNo"));

                                gvVar.gv.set_TempVar06(rs.getString("Deb_AccountName"));
                                gvVar.gv.set_TempVar07(rs.getString("Deb_Address"));
                                gvVar.gv.set_TempVar08(rs.getString("Deb_GST_No"));
                                gvVar.gv.set_TempVar09(rs.getString("BankDetails"));

                                CompanyAr.add(map);

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        rs.close();
                        con.close();
                        Sql_DataSuccess = true;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                StringWriter sw = new StringWriter();
                ex.printStackTrace(new PrintWriter(sw));
                sw.toString();
                Sql_DataSuccess = false;
            } finally {
                SqlCn.close(con);
            }
            return true;
        }

        /**
         * Runs on the UI thread once the background step ends; only the invoice read's flag is
         * checked here, and a failed company read shows up later as a PDF build that returns
         * false.
         */
        @Override
        protected void onPostExecute(String strFromDoInBg) {
            pDialog.dismiss();
            // a failed load builds no empty reminder to share
            if (!success) {
                // with no connection the screen is closing and shows nothing more
                if (!isFinishing()) alert.showAlertDialog(jfOutDetails_Debtors_A.this, "Unable to connect server ...", "Please connect after some time...", false);
                return;
            }
            // onPostExecute already runs on the UI thread, so runOnUiThread runs this block at
            // once.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    jfOutDetails_Debtors_CustomAdapter adapter = new jfOutDetails_Debtors_CustomAdapter(getApplicationContext(),R.layout.lay_out_details_debtors_a,peopleList);
                    ListView lstPeopleList = findViewById(android.R.id.list);
                    lstPeopleList.setAdapter(adapter);

                    // The totals are formatted, stored globally and then read back for the two
                    // labels, so other screens can read the same strings.
                    gvVar.gv.set_TempVar21(String.format("%.2f", dblRunningTotalFinal));
                    gvVar.gv.set_TempVar22(String.format("%.2f", dblRunningTotalOver_Due));

                    TextView lblDebtors = findViewById(R.id.lblDebFinal);
                    lblDebtors.setText(gvVar.gv.get_TempVar21());

                    TextView lblDebOverDue = findViewById(R.id.lblDebOverDue);
                    lblDebOverDue.setText(gvVar.gv.get_TempVar22());
                    lblDebOverDue.setTextColor(getResources().getColor(R.color.colorRedForeText));

                    Log.i("Debuglog get_TempVar22", gvVar.gv.get_TempVar22());

                    TextView lblDebFinal=findViewById(R.id.lblDebFinal);
                    lblDebtors.setText(gvVar.gv.get_TempVar21());

                    // The global file name is resolved inside the app's private files directory,
                    // and the absolute path is what the PDF methods receive.
                    String ipFileName = gvVar.gv.get_OutstandingFileName();

                    File mDir = new File(jfOutDetails_Debtors_A.this.getFilesDir(), ipFileName);

                    ipFileName=mDir.getAbsolutePath();
                    // The shared file name is cleared first so it is set again only if the PDF
                    // build below succeeds.
                    gvVar.gv.Set_OutstandingWhatsapp_FileName("");

                    // A true result means either that a file already existed at the path or that a
                    // new PDF was written; the existence checks below are only logged.
                    if (gB_Out_PdfCreate_Step_01(ipFileName)){
                        Log.i("burPDF-","FinishedPdfFile="+ipFileName);
                        File fileX = new File(jfOutDetails_Debtors_A.this.getFilesDir(), gvVar.gv.get_OutstandingFileName());
                        File file = new File(fileX.getAbsolutePath());

                        FinalSucess =  true;

                        if (fileX.exists()) {
                            Log.i("nowdebugs-","fileS Exists **** ="+fileX);
                        }
                        else {
                            Log.i("nowdebugs-","fileS does not exists = "+fileX);
                        }

                    }else{
                        // A false result, for example when CompanyAr is null or empty, is shown as
                        // a dialog and no shared file name is recorded.
                        alert.showAlertDialog(jfOutDetails_Debtors_A.this, "Debug Mode", "Pdf_Out_Create_Step_001 false ", false);
                    }
                }
            });

        }

    }



}
