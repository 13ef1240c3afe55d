/*
 * Binds debtor contact rows from the static list jfOutDetails_Debtors_B.modelArrayList into a
 * RecyclerView and turns each row's buttons into outgoing actions: sharing an outstanding-dues PDF
 * through the messaging app named in setPackage, e-mailing it, placing a call, or opening zSmsMain
 * with a prepared reminder text. MyViewHolder.onClick is the single entry point. It reads the
 * tapped row's number and e-mail back from the row's TextViews, checks connectivity where needed,
 * and calls the outer adapter's send methods. The e-mail path copies the PDF to a second name,
 * wraps the copy in a FileProvider URI on API 24 and above, and hands it to a chooser. File names,
 * amounts and signature lines all come from gvVar.gv getters, so those values must be set before a
 * button is tapped.
 */
package in.pelrolix.markserver.datastructure;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.os.StrictMode;
import android.provider.ContactsContract;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.telmetor.markserver.R;

import in.pelrolix.markserver.Others.zSmsMain;
import in.pelrolix.markserver.helper.AlertDialogManager;
import in.pelrolix.markserver.helper.ConnectionDetector;
import in.pelrolix.markserver.helper.LogUtils;
import in.pelrolix.markserver.helper.gvVar;
import in.pelrolix.markserver.layouts.jfOutDetails_Debtors_B;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Stack;

/**
 * Item data are never copied into the adapter; they are only read by position from the shared
 * list. Dialogs built on ctx need an Activity context, so the adapter should be created with one.
 */
public class jfOutDetails_EmailSms_CustomAdapter extends RecyclerView.Adapter<jfOutDetails_EmailSms_CustomAdapter.MyViewHolder>
{

    /**
     * Shows the no-connection dialog for the share and e-mail buttons.
     */
    AlertDialogManager alert = new AlertDialogManager();
    /**
     * Application context taken in the constructor; only the toast in replaceWithCopy uses it.
     */
    Context mContext;
    /**
     * Replaced with a new ConnectionDetector on every share or e-mail click, just before the
     * connectivity check.
     */
    ConnectionDetector cd;

    private LayoutInflater inflater;

    /**
     * The context given to the constructor; every startActivity, dialog, message box and toast
     * except the one in replaceWithCopy goes through it.
     */
    private Context ctx;

    /**
     * The inflater is bound to ctx, so row layouts pick up that context's theme.
     */
    public jfOutDetails_EmailSms_CustomAdapter(Context ctx)
    {
        inflater = LayoutInflater.from(ctx);
        this.ctx = ctx;
        this.mContext = ctx.getApplicationContext();


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView adds the row itself; passing true would
        // return the parent instead of the row, and the later add would fail.
        View view = inflater.inflate(R.layout.lay_out_details_debtors_c, parent,false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    /**
     * Fills all eight TextViews from the model at this position. onClick later reads the number,
     * e-mail, company and prefix back from these views, so the text shown is what gets sent.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position)
    {

        holder.tvWeContactNamePrefix.setText(jfOutDetails_Debtors_B.modelArrayList.get(position).getoWeContactNameMerged());
        holder.tvoWeDesignation.setText(jfOutDetails_Debtors_B.modelArrayList.get(position).getoWeDesignation());
        holder.tvMobNumberS.setText(jfOutDetails_Debtors_B.modelArrayList.get(position).getoWeMobNo());
        holder.tvEmailId.setText(jfOutDetails_Debtors_B.modelArrayList.get(position).getoWeEmailId());
        holder.tvPkAcctId.setText(jfOutDetails_Debtors_B.modelArrayList.get(position).getoWePkAcctId());
        holder.tvContactNameOrg.setText(jfOutDetails_Debtors_B.modelArrayList.get(position).getoWeContactNameOrg());
        holder.tvCompanyNameS.setText(jfOutDetails_Debtors_B.modelArrayList.get(position).getoWeCompanyName());
        holder.tvConPrefixS.setText(jfOutDetails_Debtors_B.modelArrayList.get(position).getoWeContactPrefix());

    }

    /**
     * Sized from the same static list that onBindViewHolder reads, so any change to that list
     * needs this adapter notified, or positions can go out of range.
     */
    @Override
    public int getItemCount()
    {
        return  jfOutDetails_Debtors_B.modelArrayList.size();

    }

    /**
     * Starts a direct dial and returns true, or returns false without starting anything when
     * CALL_PHONE is not granted; nothing here requests the permission. The number goes into the
     * tel: URI as is, e.g. 12345 becomes tel:12345.
     */
    public boolean CallMob(String contactNumber)
    {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + contactNumber));

        if (ActivityCompat.checkSelfPermission(this.ctx, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
        {
            return false;
        }

        this.ctx.startActivity(intent);
        return true;
    }


    /**
     * Same permission gate as CallMob, but it always dials the number fixed in the URI and reports
     * nothing when the permission is missing.
     */
    public void callMob(View view)
    {

        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:1234567890"));

        if (ActivityCompat.checkSelfPermission(this.ctx, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        this.ctx.startActivity(intent);
    }



    private void Out_Pdf_Final_EmailerrNoAppX(String EmailIdSingle, String fileTarget)
    {
        Uri pdfUri = Uri.parse("file://" + fileTarget);

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        emailIntent.setData(Uri.parse("mailto:accounts@mail.example"));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject--Ok");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Body--Ok");
        emailIntent.putExtra(Intent.EXTRA_STREAM, pdfUri);

        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


        this.ctx.startActivity(Intent.createChooser(emailIntent, "Send Email"));

    }

    /**
     * Returns a chooser that lists only apps able to handle a mailto: SENDTO, each offered the
     * full source intent.
     */
    public Intent createEmailOnlyChooserIntent(Intent source, CharSequence chooserTitle)
    {
        Stack<Intent> intents = new Stack<Intent>();
        // This probe intent only serves to find which packages handle mailto:; its address is
        // never sent.
        Intent i = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", "info@domain.com", null));
        List<ResolveInfo> activities = this.ctx.getPackageManager()
                .queryIntentActivities(i, 0);

        // Each copy keeps source's action, type and extras but is pinned to one mail package.
        for(ResolveInfo ri : activities) {
            Intent target = new Intent(source);
            target.setPackage(ri.activityInfo.packageName);
            intents.add(target);
        }

        // remove(0) takes the first app found, not the top of the Stack, as the chooser's main
        // target, and the rest become initial intents. With three mail apps A, B and C, A is
        // wrapped and B and C are offered beside it. With none, a plain chooser over source is
        // returned.
        if(!intents.isEmpty()) {
            Intent chooserIntent = Intent.createChooser(intents.remove(0),
                    chooserTitle);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                    intents.toArray(new Parcelable[intents.size()]));

            return chooserIntent;
        } else {
            return Intent.createChooser(source, chooserTitle);
        }
    }


    /**
     * Opens a chooser for a mailto: SENDTO with a fixed address, subject and body and no
     * attachment. Any exception, including the case where no app matches, is printed to standard
     * output rather than shown to the user.
     */
    private void Out_Pdf_Final_Email_DDDD(String EmailIdSingle, String fileTarget)
    {
        try {
            Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + "accounts@post.example" ));
            email.putExtra(Intent.EXTRA_SUBJECT, "a");
            email.putExtra(Intent.EXTRA_TEXT, "b");
            this.ctx.startActivity(Intent.createChooser(email, "Chooser Title"));
        } catch (Exception e) {
            System.out.println("is exception raises during sending mail"+e);
        }
    }


    /**
     * Starts a SENDTO mail intent directly, without a chooser, to a fixed address. It carries the
     * reminder body from pvGet_PdfEmail_Body and fileTarget as a file: URI. NEW_TASK lets
     * startActivity run from a non-Activity context. Nothing here catches
     * ActivityNotFoundException, so when no app handles the intent the exception reaches the
     * caller.
     */
    private void OutPdf_Email_Start_01HonorOk(String EmailIdSingle, String fileTarget)
    {


        Uri pdfUri = Uri.parse("file://" + fileTarget);

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);


        emailIntent.setData(Uri.parse("mailto:" + "accounts@mail.example"));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Re : Outstanding Dues");
        emailIntent.putExtra(Intent.EXTRA_TEXT, pvGet_PdfEmail_Body());
        emailIntent.putExtra(Intent.EXTRA_STREAM, pdfUri);


        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        emailIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        this.ctx.startActivity(emailIntent);



    }


    /**
     * Adds only the read-grant flag to intent; context, targetPackage and imageUris do not change
     * the result.
     */
    private void grantPermissionIntent(Context context, Intent intent, String targetPackage, List<Uri> imageUris)
    {
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }


    /**
     * Opens a chooser for a SENDTO mail to EmailIdSingle with a subject and fileTarget as a file:
     * stream. The address goes into the mailto: data, so an empty EmailIdSingle yields a bare
     * mailto: with no recipient.
     */
    private void OutPdf_Email_Start_01OnlyPdf(String EmailIdSingle, String fileTarget)
    {



        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO);
        emailIntent.setType("application/pdf");
        emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, Uri.parse("file://" + fileTarget));

        emailIntent .setType("text/plain");

        emailIntent .putExtra(android.content.Intent.EXTRA_SUBJECT, "subject: payment rep");
        emailIntent .setData(Uri.parse("mailto:" + EmailIdSingle));

        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

       this.ctx.startActivity(Intent.createChooser(emailIntent, "Email Outstanding"));

    }



    /**
     * Builds a SENDTO share to EmailIdSingle with a fixed subject, a text naming fileTarget, and
     * the file as a file: stream. It then opens a chooser and toasts the path. Html.fromHtml turns
     * the plain text into a Spanned, which leaves tag-free text unchanged.
     */
    private void OutPdf_Email_Start_01W01(String EmailIdSingle, String fileTarget)
    {

        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO);



        // For example, fileTarget /out/d.pdf gives the text "File to be shared is ok /out/d.pdf.".
        String myfiletoshare = "File to be shared is ok " + fileTarget + ".";

        String subject = "Shared file";

        String mytext = "god is great";
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(mytext));
        emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(myfiletoshare));
        emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, Uri.parse("file://" + fileTarget));





        emailIntent .setType("application/pdf");
        emailIntent .setType("text/plain");
        emailIntent .setData(Uri.parse("mailto:" + EmailIdSingle));

        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        this.ctx.startActivity(Intent.createChooser(emailIntent, "Share File"));
        Toast.makeText(this.ctx, "Created... :)" + fileTarget, Toast.LENGTH_LONG).show();


    }



    /**
     * Same as OutPdf_Email_Start_01W01 except that setType is never called, so the intent carries
     * only the mailto: data, subject, text and stream.
     */
    private void OutPdf_Email_Start_01WorkingOk(String EmailIdSingle, String fileTarget)
    {

        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO);



        String myfiletoshare = "File to be shared is ok " + fileTarget + ".";

        String subject = "Shared file";

        String mytext = "god is great";
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(mytext));
        emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(myfiletoshare));
        emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, Uri.parse("file://" + fileTarget));



        emailIntent .setData(Uri.parse("mailto:" + EmailIdSingle));

        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        this.ctx.startActivity(Intent.createChooser(emailIntent, "Share File"));
        Toast.makeText(this.ctx, "Created... :)" + fileTarget, Toast.LENGTH_LONG).show();


    }


    /**
     * Logs fileTarget and passes both arguments unchanged to subGreen_WhatsAppS_End, which does
     * the existence check and the share.
     */
    public void subGreen_WhatsAppS_Start_01(String mobno, String fileTarget)
    {

        Log.i("nowdebug", "subGreen_WhatsAppS_Start_01 =" + fileTarget);


        subGreen_WhatsAppS_End(mobno,fileTarget);




    }



    /**
     * Deletes fileNameDest if present, then copies fileName over it with copyjava. Returns true
     * only when the copy finishes, and false after logging an IOException such as a missing source
     * or an unwritable destination. After a failed copy the destination may be gone or only partly
     * written.
     */
    private Boolean replaceWithCopy(File fileName,File fileNameDest)
    {
        Log.i("nowdebug", "replaceWithCopy");
        try
        {

            Log.i("nowdebug", "Deleted=" + fileNameDest.getAbsolutePath());

            File filetodelete = fileNameDest;

            if (filetodelete.exists())
            {
                // If delete fails, the FileOutputStream in copyjava still truncates the old file
                // before writing.
                filetodelete.delete();
            }

            copyjava(fileName, fileNameDest);

            return true;
        }
        catch (IOException e)
        {
            LogUtils.LOGE("createPdf: Error " + e.getLocalizedMessage());
            Log.i("createPdf: Error ","createPdf: Error " + e.getLocalizedMessage());

        }
        catch (ActivityNotFoundException e)
        {
            Toast.makeText(mContext,"No application found to open this file.", Toast.LENGTH_SHORT).show();
        }

        return false;
    }


    /**
     * Copies sourceFile byte for byte into destFile in 1024-byte chunks, creating or truncating
     * the destination. Both streams close even when a read or write throws, and the IOException
     * reaches the caller. A 2500-byte file is written as 1024, 1024 and 452 bytes.
     */
    public static void copyjava(File sourceFile, File destFile) throws IOException
    {
        Log.i("nowdebug", "copyjava");


        try (InputStream in = new FileInputStream(sourceFile)) {
            try (OutputStream out = new FileOutputStream(destFile)) {
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                // read returns -1 at end of file, which ends the loop; with a non-empty buffer it
                // never returns 0, so > 0 does not stop early.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
        }
    }





    /**
     * Copies filename to filenameDest, both resolved as names inside the folder from
     * gvVar.gv.get_OutstandingFilePath(), e.g. a.pdf to b.pdf in the same folder. Returns false
     * after logging any exception and true otherwise. If both names are the same, the output
     * stream truncates the file before it is read, leaving it empty.
     */
    private Boolean copy_FileS(String filename,String filenameDest)
    {
        try
        {
            Log.i("whatsappfinalfile", "copy_File=" + filename);
            Log.i("whatsappfinalfile", "copy_File targetFileName=" + filenameDest);

            File fileSource = new File(gvVar.gv.get_OutstandingFilePath(),filename);
            File fileTarget = new File(gvVar.gv.get_OutstandingFilePath(),filenameDest);

            try (InputStream myInput = new FileInputStream(fileSource);
                 OutputStream myOutput = new FileOutputStream(fileTarget)) {
                // Transfer bytes from the inputfile to the outputfile
                byte[] buffer = new byte[1024];
                int length;
                while ((length = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }
            }

        }
        catch (Exception e)
        {
            Log.e("tag", e.getMessage());
            return false;
        }


        return true;
    }



    /**
     * Shares the file at the full path fileTarget with the messaging app pinned by setPackage,
     * adding mobno as the jid extra. A missing file shows a message box and returns before any
     * intent is built. Every other failure, such as a path outside the FileProvider's configured
     * folders or no app to handle the intent, lands in the catch and is shown the same way.
     */
    public void subGreen_WhatsAppS_End(String mobno,String fileTarget)
    {

        try
        {
            // Create a file object
            File file = new File(fileTarget);

            // Check if the file exists
            if (!file.exists()) {
                // File not found
                Log.e("whatsappdebug", "File not found: " + file.getAbsolutePath());

                gvVar.gv.MsgboxOk("File not found: " + file.getAbsolutePath(), ctx);
                return; // Exit the method if the file is not found
            }

            // If the file exists, proceed with sharing the file
            Log.i("whatsappdebug", "File found: " + file.getAbsolutePath());

            // API 24 and above reject file: URIs handed to other apps, so a content URI is taken
            // from the provider registered under packageName + ".provider". That authority must
            // match the provider's declared authority, or getUriForFile throws.
            Uri fileUri = null;

            // Check if app is running on Android 7.0 or above
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Use FileProvider for devices running Android N (API 24) or higher
                fileUri = FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".provider", file);
                Log.i("whatsappdebug", "Using FileProvider URI: " + fileUri.toString());
            } else {
                // For devices on lower versions, use direct file URI
                fileUri = Uri.fromFile(file);
                Log.i("whatsappdebug", "Using direct file URI: " + fileUri.toString());
            }

            // Create the sharing intent
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // The read-grant flag lets the receiving app open the content URI without holding
            // storage permission itself.
            shareIntent.setType("application/pdf");
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Done !!! Whatsapp");
            // The jid value is the number already carrying its 91 prefix followed by the fixed
            // suffix, e.g. 9112345 plus the suffix.
            shareIntent.putExtra("jid", mobno + "@s.whatsapp.net"); // Send directly to the specified number
            shareIntent.setPackage("com.whatsapp"); // Target WhatsApp

            // Show the WhatsApp sharing chooser dialog
            ctx.startActivity(Intent.createChooser(shareIntent, "Share Pdf"));

            Log.i("whatsappdebug", "WhatsApp sharing initiated.");

        } catch (Exception e) {
            Log.e("whatsappdebug", "Error: " + e.getMessage(), e);

            // Show error message
            gvVar.gv.MsgboxOk("Error: " + e.getMessage(), ctx);
        }
    }



    /**
     * Copies fileTarget to the name built from the gvVar.gv path plus "_" plus the file name, then
     * shares that copy rather than the file itself through a chooser limited to the messaging app.
     * A failed copy shows "Unable to create file" and nothing is shared. Exceptions are logged and
     * shown in a message box.
     */
    public void subGreen_WhatsAppS_End2(String mobno,String fileTarget)
    {

        try
        {
            // A freshly built VmPolicy replaces the process-wide policy with one that detects
            // nothing. This switches off file-URI exposure checks for the rest of the process, not
            // just for this call.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());

            File fileSource = new File(fileTarget);

            // No separator is inserted: with path /out/ and name d.pdf the copy is /out/_d.pdf,
            // while with path /out it becomes /out_d.pdf beside the folder.
            String destFileName = gvVar.gv.get_OutstandingFilePath() + "_" + gvVar.gv.get_OutstandingFileName();
            Log.i("nowdebug", "Pdf final destFileName: " + destFileName);

            File fileTarget2 = new File(destFileName);
            Boolean rtnVal = replaceWithCopy(fileSource, fileTarget2);

            if (rtnVal)
            {
                Uri fileUri = null;

                // Check if app is running on Android 7.0 or above
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Use FileProvider for devices running Android N (API 24) or higher
                    fileUri = FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".provider", fileTarget2);
                } else {
                    // For devices on lower versions, use direct file URI
                    fileUri = Uri.fromFile(fileTarget2);
                }



                Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                whatsappIntent.setType("application/pdf");
                whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // Grant permission to read the file

                // Attach the PDF file
                whatsappIntent.putExtra(Intent.EXTRA_STREAM, fileUri);

                // Set the recipient's phone number
                    whatsappIntent.putExtra("jid",  mobno + "@s.whatsapp.net");

                // Specify the WhatsApp package to ensure it opens WhatsApp directly
                whatsappIntent.setPackage("com.whatsapp");

                // Start WhatsApp through a chooser
                ctx.startActivity(Intent.createChooser(whatsappIntent, "Share PDF via WhatsApp"));
                Log.i("nowdebug", "Final WhatsApp sharing success");
            } else {
                // Show error message if file could not be created
                String errorMsg = "Unable to create file: " + fileTarget2;
                gvVar.gv.MsgboxOk(errorMsg, ctx);
            }
        } catch (Exception e) {
            // Show error message in case of exception
            Log.e("whatsappdebug", "Error sending file via WhatsApp: " + e.getMessage());
            gvVar.gv.MsgboxOk("Error sending file: " + e.getMessage(), ctx);
        }



    }

    /**
     * Same copy-then-share flow as subGreen_WhatsAppS_End2 but with no try/catch, so a failure in
     * getUriForFile or startActivity propagates to the caller. A failed copy shows a message box
     * instead.
     */
    public void subGreen_WhatsAppS_EndOLD(String mobno,String fileTarget)
    {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        File fileSource = new File(fileTarget);
        File Mydir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "");

        String destFileName =  gvVar.gv.get_OutstandingFilePath() + "_" +  gvVar.gv.get_OutstandingFileName();

        Log.i("nowdebug", "Pdf final destFileName ctx removed=" + destFileName);

        File fileTarget2 = new File(destFileName);

        Boolean rtnVal = replaceWithCopy(fileSource, fileTarget2);

        if (rtnVal)
        {
            Uri pdfUri; // Declare outside

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            {

                // Use FileProvider for devices running Android N (API 24) or higher
                pdfUri = FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".provider", fileTarget2);
                Log.i("whatsappdebug", "pdfUri = FileProvider.getUriForFile(ctx, ctx.getPackageName() + \".provider\", fileTarget);");
            } else {
                // For devices on lower versions, use direct file URI
                pdfUri = Uri.fromFile(fileTarget2);
            }

            // For setType, setFlags and each extra key, the last call wins, so that last value is
            // what the receiver sees.
            final Intent whatsappIntent = new Intent(android.content.Intent.ACTION_SEND);

            whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            whatsappIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, "Done !!! Whatsapp");

            whatsappIntent.setType("application/pdf");
            whatsappIntent.setType("pdf");

         /*------WhatsApp involve with pdf----*/
            whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            whatsappIntent.putExtra(Intent.EXTRA_STREAM, pdfUri);
            whatsappIntent.putExtra("jid", mobno + "@s.whatsapp.net");
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, "Done !!! Whatsapp");
            whatsappIntent.setPackage("com.whatsapp");
            this.ctx.startActivity(Intent.createChooser(whatsappIntent, "Share Pdf"));
            Log.i("nowdebug", "Final whatsapp ");
        }
        else
        {
            gvVar.gv.MsgboxOk("Enable to create file " + fileTarget2, ctx);

        }




    }






    /**
     * Entry point of the e-mail button. It copies the PDF at fileTarget to the "_" name built from
     * gvVar.gv, wraps the copy in a URI, and opens a chooser for an ACTION_SEND with the
     * recipient, a fixed subject, the reminder body and the attachment. mobno is only added as an
     * extra. Any Throwable, including a missing handler, is reported in a long toast.
     */
    public void OutPdf_Email_Start_01(String EmailIdSingle, String fileTarget,String mobno)
    {

        try
        {
            File fileSource = new File(fileTarget);


            // Same naming rule as subGreen_WhatsAppS_End2, so both write the same copy while the
            // gvVar.gv values are unchanged.
            String destFileName =  gvVar.gv.get_OutstandingFilePath() + "_" +  gvVar.gv.get_OutstandingFileName();
            File fileTarget2 = new File(destFileName);

            Boolean rtnVal = replaceWithCopy(fileSource, fileTarget2);

            // When the copy fails, nothing is sent and the only trace is replaceWithCopy's log line.
            if (rtnVal)
            {
                Uri pdfUri = null; // Initialize with null

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Use FileProvider for devices running Android N (API 24) or higher
                    pdfUri = FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".provider", fileTarget2);
                    Log.i("whatsappdebug", "pdfUri = FileProvider.getUriForFile(ctx, ctx.getPackageName() + \".provider\", fileTarget);");
                } else {
                    // For devices on lower versions, use direct file URI
                    pdfUri = Uri.fromFile(fileTarget2);
                }

                // Create the email intent
                String myemailtext = pvGet_PdfEmail_Body();
                final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);


                emailIntent.setType("plain/text");

                // Add the email recipient
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { EmailIdSingle });

                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Re : Outstanding Dues");

                emailIntent.putExtra("jid", mobno + "@s.whatsapp.net");

                if (pdfUri != null)
                    emailIntent.putExtra(Intent.EXTRA_STREAM, pdfUri);


                emailIntent.putExtra(Intent.EXTRA_TEXT,myemailtext);

                // Start the intent with a chooser to select the email client
                this.ctx.startActivity(Intent.createChooser(emailIntent, "Sending email..."));
            }
        }
        catch (Throwable t)
        {
            Toast.makeText(this.ctx, "Request failed try again: " + t.toString(), Toast.LENGTH_LONG).show();
        }




    }


    /**
     * Builds the reminder letter. get_TempVar22() is spliced in after "Rs.", so 1500 gives "a sum
     * of Rs.1500 remains overdue.". After the signature come get_TempVar01, get_TempVar02,
     * get_TempVar03 and get_TempVar04 joined by a space, and get_TempVar09, each on its own line.
     * A null getter result is appended as the text null.
     */
    public String pvGet_PdfEmail_Body()
    {
         String main_Out_Final = "";
        main_Out_Final = "Dear Sir/Madam,\n"
                + "\n"
                + "We would like to remind you that a sum of"
                + " Rs."
                + gvVar.gv.get_TempVar22() +

                " remains overdue.\n"
                + "(Please find the details in pdf attached.)\n"
                + "\n"
                + "If your cheque is already dispatched or paid then please ignore this reminder.\n"
                + "\n"
                + "We thank you for your cooperation\n"
                + "\n"
                + "Yours faithfully,\n"
                + "Account Department\n";

        main_Out_Final =  main_Out_Final + gvVar.gv.get_TempVar01() + "\n";
        main_Out_Final =  main_Out_Final + gvVar.gv.get_TempVar02() + "\n";
        main_Out_Final =  main_Out_Final + gvVar.gv.get_TempVar03() + " " + gvVar.gv.get_TempVar04()  +"\n";
        main_Out_Final =  main_Out_Final + gvVar.gv.get_TempVar09() + "\n";

        return main_Out_Final;
    }




    // View holder for a debtor contact row with WhatsApp, e-mail, call and SMS buttons
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {

        /**
         * Row views filled by onBindViewHolder; onClick reads them again through the row tag
         * rather than through these fields.
         */
        private TextView tvWeContactNamePrefix;
        private TextView tvoWeDesignation;
        private TextView tvMobNumberS;
        private TextView tvEmailId;
        private TextView tvPkAcctId;
        private TextView tvContactNameOrg;
        private TextView tvCompanyNameS;
        private TextView tvConPrefixS;

        /**
         * Action buttons whose click listener is this holder; each carries the row view as a keyed
         * tag.
         */
        protected Button btn_whatsappS;
        protected Button btn_EmailSingleS;

        protected Button btn_Call;
        protected Button btn_Sms;

        /**
         * Looks the number up in the device contacts and returns the first match's display name,
         * or "" when there is no match, the query gives no cursor, or READ_CONTACTS is not granted
         * (the resolver would throw SecurityException).
         */
        public String getContactName(String phoneNumber, Context context) {
            if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                return "";
            }
            // Uri.encode keeps characters such as + or spaces in the number from breaking the
            // lookup path.
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                    Uri.encode(phoneNumber));
            String[] projection = new String[] { ContactsContract.PhoneLookup.DISPLAY_NAME };

            String contactName="";
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);

            // The cursor is closed once the first match's name is read; any further matches are
            // ignored.
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    contactName = cursor.getString(0);
                }
                cursor.close();
            }

            return contactName;
        }

        /**
         * Binds the views once per holder and registers this holder as the listener for all four
         * buttons, so onClick tells the buttons apart by id.
         */
        public MyViewHolder(View itemView)
        {

            super(itemView);

            tvWeContactNamePrefix = itemView.findViewById(R.id.Oem_txt_ContactNameMerged);
            tvoWeDesignation = itemView.findViewById(R.id.Oem_txt_Designation);
            tvMobNumberS = itemView.findViewById(R.id.Oem_txt_mobno);
            tvEmailId = itemView.findViewById(R.id.Oem_txt_SingleEmailId);
            tvPkAcctId = itemView.findViewById(R.id.Oem_txt_pkacctId);
            tvContactNameOrg = itemView.findViewById(R.id.Oem_txt_ContactNameOrg);
            tvCompanyNameS = itemView.findViewById(R.id.Oem_txt_AccountName);
            tvConPrefixS = itemView.findViewById(R.id.Oem_txt_ContactPrefix);

            btn_whatsappS = itemView.findViewById(R.id.btn_whatsapps);
            btn_EmailSingleS = itemView.findViewById(R.id.btn_singleemail);

            btn_Call = itemView.findViewById(R.id.btn_call);
            btn_Sms = itemView.findViewById(R.id.btn_sms);

            // A keyed setTag needs a resource id as its key, which the R.integer values are. Each
            // holder stores its own itemView here, so the tag always leads back to this row's
            // sibling views.
            btn_whatsappS.setTag(R.integer.Int_btn_whatsapp, itemView);
            btn_EmailSingleS.setTag(R.integer.Int_btn_SingleEmail, itemView);

            btn_Call.setTag(R.integer.Int_btn_Call, itemView);
            btn_Sms.setTag(R.integer.Int_btn_Sms, itemView);

            btn_whatsappS.setOnClickListener(this);
            btn_EmailSingleS.setOnClickListener(this);

            btn_Call.setOnClickListener(this);
            btn_Sms.setOnClickListener(this);

        }

        /**
         * Builds, without showing, a dialog that offers to add the contact. Add opens the system
         * insert-contact screen prefilled with name, company, phone, e-mail and job title; Cancel
         * only dismisses. No share starts from this dialog; a later tap that finds the saved name
         * goes on to share.
         */
        private AlertDialog AskOption(String snameofCus,String mobNo01_Merged,String emailId01,String coName,String desg)
        {
            final String Input_Name = snameofCus;
            final String Input_MobNo = mobNo01_Merged;
            final String Input_Email = emailId01;
            final String Input_COMPANY = coName;
            final String Input_JOB_TITLE = desg;

            AlertDialog   myQuittingDialogBox =new AlertDialog.Builder(ctx)

                    .setTitle("Add Contact Co Name : ")
                    .setMessage("Do you want to Add Contact " + Input_Name)


                    .setPositiveButton("Add Contact", new DialogInterface.OnClickListener()
                    {

                        @Override
                        public void onClick(DialogInterface dialog, int whichButton)
                        {

                            // ACTION_INSERT with the contacts content type opens the editor for a
                            // new contact; the values are only prefilled, and the user still saves
                            // there.
                            Intent intent = new Intent(Intent.ACTION_INSERT);
                            intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
                            intent.putExtra(ContactsContract.Intents.Insert.NAME, Input_Name);
                            intent.putExtra(ContactsContract.Intents.Insert.COMPANY, Input_COMPANY);

                            intent.putExtra(ContactsContract.Intents.Insert.PHONE,
                                               Input_MobNo);

                            intent.putExtra(ContactsContract.Intents.Insert.EMAIL,
                                               Input_Email);

                             // onClick passes the contact-prefix text as desg, so that text is
                             // what lands in the job-title field.
                             intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE,
                                               Input_JOB_TITLE);

                            ctx.startActivity(intent);



                        }})
                    .setNegativeButton("cancel", new DialogInterface.OnClickListener()
                    {

                        @Override
                        public void onClick(DialogInterface dialog, int whichButton)
                        {
                            dialog.dismiss();
                        }})
                    .create();
            return myQuittingDialogBox;
        }


        /**
         * Dispatches by comparing the clicked view's id with this holder's four buttons. At most
         * one branch runs, and a click on any other view does nothing.
         */
        @Override
        public void onClick(View view)
        {

            if ((view.getId() == btn_whatsappS.getId()))
            {
                Log.i("nowdebug", "btn_whatsappS.getId");
                // The tag is this row's itemView, so the lookups below read the texts
                // onBindViewHolder set for this row.
                View item01 = (View) btn_whatsappS.getTag(R.integer.Int_btn_whatsapp);
                cd = new ConnectionDetector(ctx.getApplicationContext());
                // Check if Internet present
                if (!cd.isConnectingToInternet())
                {
                    // Internet Connection is not present
                    alert.showAlertDialog(ctx, "Internet Connection Error","Please connect to working Internet connection", false);
                    // stop executing code by return
                    return;
                }


                TextView tvContactNameOrg = item01.findViewById(R.id.Oem_txt_ContactNameOrg);
                TextView tvMobNumberS = item01.findViewById(R.id.Oem_txt_mobno);
                TextView tvEmailId = item01.findViewById(R.id.Oem_txt_SingleEmailId);
                TextView tvCompanyNameS = item01.findViewById(R.id.Oem_txt_AccountName);
                TextView tvConPrefixS = item01.findViewById(R.id.Oem_txt_ContactPrefix);


                String second = tvContactNameOrg.getText().toString();
                // The country prefix 91 is added to the stored number, e.g. 12345 becomes 9112345.
                // That form is used both for the contacts lookup and for the share.
                String mobno = "91" + tvMobNumberS.getText().toString();

                String emailid = tvEmailId.getText().toString();
                String coname = tvCompanyNameS.getText().toString();
                String desg = tvConPrefixS.getText().toString();

                String name_saved_on_mobile = "";
                // An empty name comes back when there is no match or no READ_CONTACTS permission;
                // in that case the add-contact dialog is shown instead of sharing.
                name_saved_on_mobile = getContactName(mobno, ctx);

                if (name_saved_on_mobile == "")
                {
                    // Number not in contacts yet: offer to add it first
                    AlertDialog DiaIV = AskOption(second, mobno, emailid, coname, desg);
                    DiaIV.show();
                }
                else
                {
                    // The file name from gvVar.gv is passed on as a full path, and
                    // subGreen_WhatsAppS_End checks that it exists before sharing.
                    String DebtorsOutPdf_Email = gvVar.gv.get_OutstandingWhatsapp_FileName();

                    subGreen_WhatsAppS_Start_01(mobno,DebtorsOutPdf_Email);




                }




            }
            else

            {


                // Unlike the share branch, no contacts check gates sending. The path is the folder
                // plus the name with no separator, e.g. /out/ and d.pdf give /out/d.pdf, which
                // OutPdf_Email_Start_01 then copies to /out/_d.pdf.
                if ((view.getId() == btn_EmailSingleS.getId()))
                {
                    View item02 = (View) btn_EmailSingleS.getTag(R.integer.Int_btn_SingleEmail);
                    TextView tvEmailId = item02.findViewById(R.id.Oem_txt_SingleEmailId);

                    cd = new ConnectionDetector(ctx.getApplicationContext());
                    // Check if Internet present
                    if (!cd.isConnectingToInternet())
                    {
                        // Internet Connection is not present
                        alert.showAlertDialog(ctx, "Internet Connection Error", "Please connect to working Internet connection", false);
                        // stop executing code by return
                        return;
                    }


                    String DebtorsOutPdf_Email = gvVar.gv.get_OutstandingFilePath() + gvVar.gv.get_OutstandingFileName();


                    Log.i("nowdebug", "Pdf file Final 01" + gvVar.gv.get_OutstandingFilePath() + gvVar.gv.get_OutstandingFileName());

                    String EmailIdSingle = tvEmailId.getText().toString();
                    TextView tvMobNumberS = item02.findViewById(R.id.Oem_txt_mobno);
                     String mobno = "91" + tvMobNumberS.getText().toString();


                   getContactName(mobno, ctx);

                    OutPdf_Email_Start_01(EmailIdSingle, DebtorsOutPdf_Email,mobno);


                }
                else
                {

                    // The stored number is dialled raw, without the 91 prefix, and nothing is
                    // shown when the call permission is missing.
                    if ((view.getId() == btn_Call.getId()))
                    {


                        View item03 = (View) btn_Call.getTag(R.integer.Int_btn_Call);
                        TextView tvMobNumberS = item03.findViewById(R.id.Oem_txt_mobno);

                        String MobNumber = tvMobNumberS.getText().toString();

                        // ACTION_CALL needs CALL_PHONE already granted, which CallMob checks.
                        CallMob(MobNumber);


                    }
                    else
                    {

                        // No connectivity check here. The header and bank lines are built from
                        // gvVar.gv values and passed, together with the raw number, to zSmsMain.
                        if ((view.getId() == btn_Sms.getId()))
                        {



                            View item04 = (View) btn_Sms.getTag(R.integer.Int_btn_Sms);
                            TextView tvMobNumberS = item04.findViewById(R.id.Oem_txt_mobno);


                            String smsTextHeader_01 = "";

                            // With get_TempVar21() as 5000 and get_TempVar22() as 1500, the header
                            // has the release line, "Total Outstanding : Rs.5000", "Over Due
                            // Amount: Rs.1500", the ignore line, and "Thank you" with no trailing
                            // newline.
                            smsTextHeader_01 ="FYI Please release outstanding dues" + "\n";
                            smsTextHeader_01 = smsTextHeader_01 + "Total Outstanding : Rs." + gvVar.gv.get_TempVar21() + "\n";
                            smsTextHeader_01 = smsTextHeader_01 + "Over Due Amount: Rs." + gvVar.gv.get_TempVar22() +
                                               "\n";
                            smsTextHeader_01 = smsTextHeader_01 + "Please ignore if payment done. " + "\n";
                            smsTextHeader_01 = smsTextHeader_01 + "Thank you" ;

                            String smsTextBankDetails_02 = "";

                            smsTextBankDetails_02 =gvVar.gv.get_TempVar09() + "\n";





                            // The explicit component needs only the package, which the application
                            // context supplies; the activity itself is started through ctx.
                            Intent intentSms = new Intent(ctx.getApplicationContext(), zSmsMain.class);
                            intentSms.putExtra("mobno", tvMobNumberS.getText().toString());
                            intentSms.putExtra("smsText01_Header",smsTextHeader_01);
                            intentSms.putExtra("smsText02_BankDetails",smsTextBankDetails_02);
                            ctx.startActivity(intentSms);
                        }
                    }

                }
            }


        }




    }
}
