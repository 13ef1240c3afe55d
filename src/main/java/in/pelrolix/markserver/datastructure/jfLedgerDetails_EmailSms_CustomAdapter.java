/*
 * Fills a RecyclerView with contact rows read from the static
 * jfOutDetails_Debtors_B.modelArrayList and turns each row's four buttons into outgoing actions: a
 * PDF share aimed at one chat app, an email with the PDF attached, a phone call, or an SMS screen.
 * MyViewHolder.onClick reads the row's TextViews back through the row view stored as a button tag,
 * then passes those values to the adapter's methods. Both PDF actions copy the report located
 * through gvVar.gv into a second file using replaceWithCopy and copyjava, wrap it in a
 * FileProvider content Uri on API 24 and up, and open a chooser. Amounts and sender lines in the
 * message texts come from gvVar.gv's TempVar getters, so those must be filled before any button is
 * pressed.
 */
package in.pelrolix.markserver.datastructure;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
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
 * The adapter keeps no list of its own. Every bind and count reads the static modelArrayList, so
 * any code that changes that list must also notify this adapter.
 */
public class jfLedgerDetails_EmailSms_CustomAdapter extends RecyclerView.Adapter<jfLedgerDetails_EmailSms_CustomAdapter.MyViewHolder> {
    /**
     * Created from the constructor's context and used only in onCreateViewHolder.
     */
    private LayoutInflater inflater;
    /**
     * Holds the application context, which outlives any one activity. Here it only backs the toast
     * in replaceWithCopy.
     */
    Context mContext;
    /**
     * Shows the "no internet" dialog for both the WhatsApp button and the email button.
     */
    AlertDialogManager alert = new AlertDialogManager();
    /**
     * Replaced with a new ConnectionDetector on every WhatsApp or email click, just before the
     * connectivity check.
     */
    ConnectionDetector cd;
    /**
     * The context passed in by the caller. It starts every activity and builds the AlertDialog,
     * and a dialog needs an Activity context, so callers should pass an Activity here and not the
     * application.
     */
    private Context ctx;

    public jfLedgerDetails_EmailSms_CustomAdapter(Context ctx) {
        inflater = LayoutInflater.from(ctx);
        this.ctx = ctx;
        this.mContext = ctx.getApplicationContext();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the layout params from the XML apply.
        View view = inflater.inflate(R.layout.lay_out_details_debtors_c, parent, false);
        MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Eight getters fill eight TextViews for this position. The org name, mobile, email,
        // account name and prefix views also serve as the data source that onClick reads back
        // later, so a row's buttons act on whatever these views show.
        holder.tvWeContactNamePrefix.setText(jfOutDetails_Debtors_B.modelArrayList.get(position).getoWeContactNameMerged());
        holder.tvoWeDesignation.setText(jfOutDetails_Debtors_B.modelArrayList.get(position).getoWeDesignation());
        holder.tvMobNumberS.setText(jfOutDetails_Debtors_B.modelArrayList.get(position).getoWeMobNo());
        holder.tvEmailId.setText(jfOutDetails_Debtors_B.modelArrayList.get(position).getoWeEmailId());
        holder.tvPkAcctId.setText(jfOutDetails_Debtors_B.modelArrayList.get(position).getoWePkAcctId());
        holder.tvContactNameOrg.setText(jfOutDetails_Debtors_B.modelArrayList.get(position).getoWeContactNameOrg());
        holder.tvCompanyNameS.setText(jfOutDetails_Debtors_B.modelArrayList.get(position).getoWeCompanyName());
        holder.tvConPrefixS.setText(jfOutDetails_Debtors_B.modelArrayList.get(position).getoWeContactPrefix());
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list. If the list shrinks without a notify
        // call, the next bind can call get with a position past the end and throw.
        return jfOutDetails_Debtors_B.modelArrayList.size();
    }

    /**
     * Builds an ACTION_CALL intent for "tel:" plus the number. It returns false without starting
     * anything or asking for permission when CALL_PHONE is not granted, and true once the dialer
     * activity has been started. The Call button does not look at the result.
     */
    public boolean CallMob(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));
        if (ActivityCompat.checkSelfPermission(ctx, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        ctx.startActivity(intent);
        return true;
    }

    /**
     * Same flow as CallMob, but with a fixed number and no return value. It takes a View parameter
     * that the body never reads.
     */
    public void callMob(View v) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + "1234567890"));
        //check permission
//If the device is running Android 6.0 (API level 23) and the app's targetSdkVersion is 23 or higher,
//the system asks the user to grant approval.

        if (ActivityCompat.checkSelfPermission(ctx, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        ctx.startActivity(intent);
    }

    private void Out_Pdf_Final_EmailerrNoAppX(String emailAd, String filepath) {

        Uri uriPdfpath = Uri.parse("file://" + filepath);
        Intent Email = new Intent(Intent.ACTION_SEND);
        Email.setType("text/plain");
        Email.setData(Uri.parse("mailto:office@mail.example")); // or just "mailto:" for blank
        Email.putExtra(Intent.EXTRA_SUBJECT, "Subject--Ok");
        Email.putExtra(Intent.EXTRA_TEXT, "Body--Ok");
        Email.putExtra(Intent.EXTRA_STREAM, uriPdfpath);
        Email.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        ctx.startActivity(Intent.createChooser(Email, "Send Email"));
    }

    /**
     * Asks the PackageManager which activities handle a mailto SENDTO intent. It then clones
     * source once per matching package, with each clone pinned to that package. The first clone
     * becomes the chooser's main target and the rest go into EXTRA_INITIAL_INTENTS. For example,
     * three mail apps give one main intent and two initial intents. With no match, it falls back
     * to a plain chooser over source.
     */
    public Intent createEmailOnlyChooserIntent(Intent source,
                                               CharSequence chooserTitle) {
        Stack<Intent> intents = new Stack<Intent>();
        Intent i = new Intent(Intent.ACTION_SENDTO,
                Uri.fromParts("mailto", "info@domain.com", null));
        List<ResolveInfo> activities = ctx.getPackageManager()
                .queryIntentActivities(i, 0);

        for (ResolveInfo ri : activities) {
            Intent target = new Intent(source);
            target.setPackage(ri.activityInfo.packageName);
            intents.add(target);
        }

        if (!intents.isEmpty()) {
            // Stack extends Vector, so remove(0) takes the earliest-added intent from the bottom,
            // not the top.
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
     * Opens a chooser for a mailto SENDTO intent with fixed subject and body. Any exception is
     * only printed to standard output.
     */
    private void Out_Pdf_Final_Email_DDDD(String emailAd, String filepath) {
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:office@post.example"));
            intent.putExtra(Intent.EXTRA_SUBJECT, "a");
            intent.putExtra(Intent.EXTRA_TEXT, "b");
            ctx.startActivity(Intent.createChooser(intent, "Chooser Title"));
        } catch (Exception object) {
            System.out.println("is exception raises during sending mail" + object);
        }
    }

    /**
     * Builds a SENDTO mail intent with the dues subject and the body from pvGet_PdfEmail_Body,
     * then starts it directly, without a chooser.
     */
    private void OutPdf_Email_Start_01HonorOk(String emailAd, String filepath) {
        Uri uriPdfpath = Uri.parse("file://" + filepath);

        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:office@mail.example")); // or just "mailto:" for blank
        intent.putExtra(Intent.EXTRA_SUBJECT, "Re : Outstanding Dues");
        intent.putExtra(Intent.EXTRA_TEXT, pvGet_PdfEmail_Body());
        intent.putExtra(Intent.EXTRA_STREAM, uriPdfpath);
        // FLAG_ACTIVITY_NEW_TASK allows starting the activity even when ctx is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        ctx.startActivity(intent);

    }

    /**
     * Adds FLAG_GRANT_READ_URI_PERMISSION to the given intent. The other arguments are not read.
     */
    private void grantPermissionIntent(Context context, Intent intent, String packageName, List<Uri> uris) {
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    private void OutPdf_Email_Start_01OnlyPdf(String emailAd, String filepath) {
        Uri uriPdfpath = Uri.parse("file://" + filepath);
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setType("application/pdf");
        emailIntent.putExtra(Intent.EXTRA_STREAM, uriPdfpath);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "subject: payment rep");

        emailIntent.setData(Uri.parse("mailto:" + emailAd));
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ctx.startActivity(Intent.createChooser(emailIntent, "Email Outstanding"));

    }

    private void OutPdf_Email_Start_01W01(String emailAd, String filepath) {

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);

        String PdfPath = "File to be shared is ok " + filepath + ".";
        // Of the two EXTRA_TEXT puts below, the second replaces the first under the same key, so
        // the body sent is the PdfPath sentence passed through Html.fromHtml.
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Report");
        // For Html use
        emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("god is great"));
        // For Normal Text only
        emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(PdfPath));
        emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + filepath));
        emailIntent.setType("application/pdf");
        emailIntent.setType("text/plain");
        emailIntent.setData(Uri.parse("mailto:" + emailAd)); // or just "mailto:" for blank
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ctx.startActivity(Intent.createChooser(emailIntent, "Share File"));

        // The toast appears as soon as the chooser has been launched, whether or not anything is
        // then sent.
        Toast.makeText(ctx, "Created... :)" + filepath, Toast.LENGTH_LONG).show();


    }

    /**
     * Same steps as OutPdf_Email_Start_01W01 without the setType calls. The second EXTRA_TEXT
     * again replaces the first.
     */
    private void OutPdf_Email_Start_01WorkingOk(String emailAd, String filepath) {

        Intent intent;

        intent = new Intent(Intent.ACTION_SENDTO);
        String PdfPath = "File to be shared is ok " + filepath + ".";

        intent.putExtra(Intent.EXTRA_SUBJECT, "Report");
        // For Html use
        intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("god is great"));

        // For Normal Text only
        intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(PdfPath));

        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + filepath));

        intent.setData(Uri.parse("mailto:" + emailAd)); // or just "mailto:" for blank
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ctx.startActivity(Intent.createChooser(intent, "Share File"));

        Toast.makeText(ctx, "Created... :)" + filepath, Toast.LENGTH_LONG).show();

    }
/**
 * The email button's path. It copies filepath to a file named by OutstandingFilePath + "_" +
 * OutstandingFileName, turns that copy into a Uri, and opens a chooser for an ACTION_SEND intent
 * carrying the recipient, subject, body, attachment and a jid extra. Any Throwable, for example
 * from FileProvider or startActivity, ends in a toast with its text.
 */
public void OutPdf_Email_Start_01(String emailAd, String filepath,String whatsappNumb) {
        try {

            File source = new File(filepath);


            /* final file name import using global var */
            String destFileName =
                    gvVar.gv.get_OutstandingFilePath()+"_"+
                gvVar.gv.get_OutstandingFileName();

            // With path "/r/" and name "a.pdf", the copy is written to "/r/_a.pdf". The WhatsApp
            // path builds the same name, so both buttons overwrite the same copy.
            File destination = new File(destFileName);

            Uri pdfUri = null;
            Boolean copied_data = replaceWithCopy(source, destination);


            // When the copy fails, nothing is shared and no message appears here. replaceWithCopy
            // has already logged the IOException.
            if (copied_data) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // getUriForFile needs a provider declared with the authority
                    // "<package>.provider" whose paths cover destination. Otherwise it throws
                    // IllegalArgumentException, which the Throwable catch turns into a toast.
                    pdfUri = FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".provider", destination);
                    Log.i("whatsappdebug", "pdfUri = FileProvider.getUriForFile(ctx, ctx.getPackageName() + \".provider\", fileTarget);");
                } else { // for version<24
                    pdfUri = Uri.fromFile(destination);
                }

                String emailbody = pvGet_PdfEmail_Body();

                final Intent shareIntent_01 = new Intent(Intent.ACTION_SEND);
                shareIntent_01.setType("plain/text");

                // EXTRA_EMAIL takes a String array, even for a single address.
                shareIntent_01.putExtra(Intent.EXTRA_EMAIL, new String[]{emailAd});

               shareIntent_01.putExtra(Intent.EXTRA_SUBJECT, "Re : Outstanding Dues");

                // whatsappNumb arrives with the "91" prefix added in onClick. For example,
                // "919876543210" gets the chat-id suffix appended.
                shareIntent_01.putExtra("jid", whatsappNumb + "@s.whatsapp.net"); //phone number without "+" prefix

                if (pdfUri != null) {
                    shareIntent_01.putExtra(Intent.EXTRA_STREAM, pdfUri);
                }

                shareIntent_01.putExtra(Intent.EXTRA_TEXT, emailbody);

                // The chooser lets the user choose any app that accepts this ACTION_SEND intent,
                // not only mail apps.
                ctx.startActivity(Intent.createChooser(shareIntent_01, "Sending email..."));
            }
        } catch (Throwable t) {
            Toast.makeText(ctx, "Request failed try again: " + t.toString(), Toast.LENGTH_LONG).show();
        }
    }



    /**
     * Builds a fixed reminder letter by concatenation. TempVar22 supplies the overdue amount;
     * TempVar01 to TempVar04 and TempVar09 supply the closing lines. String concatenation turns
     * any null getter result into the text "null". OutPdf_Email_Start_01 and
     * OutPdf_Email_Start_01HonorOk use this body, and the SMS button reuses TempVar22 as its
     * overdue figure.
     */
    public String pvGet_PdfEmail_Body() {

        String Email_Body;
        Email_Body = "Dear Sir/Madam,\n";
        Email_Body = Email_Body + "\n";
        Email_Body = Email_Body + "We would like to remind you that a sum of Rs." + gvVar.gv.get_TempVar22() + " remains overdue.\n";
        Email_Body = Email_Body + "(Please find the details in pdf attached.)\n";
        Email_Body = Email_Body + "\n";
        Email_Body = Email_Body + "If your cheque is already dispatched or paid then please ignore this reminder.\n";
        Email_Body = Email_Body + "\n";
        Email_Body = Email_Body + "We thank you for your cooperation\n";
        Email_Body = Email_Body + "\n";
        Email_Body = Email_Body + "Yours faithfully,\n";
        Email_Body = Email_Body + "Account Department\n";
        Email_Body = Email_Body + gvVar.gv.get_TempVar01() + "\n";
        Email_Body = Email_Body + gvVar.gv.get_TempVar02() + "\n";
        Email_Body = Email_Body + gvVar.gv.get_TempVar03() + " " + gvVar.gv.get_TempVar04() + "\n";
        Email_Body = Email_Body + gvVar.gv.get_TempVar09() + "\n";
        return Email_Body;
    }

    /**
     * The entry point the WhatsApp button calls. It logs the source path and delegates all the
     * work to subGreen_WhatsAppS_End.
     */
    public void subGreen_WhatsAppS_Start_01(String mobileNo, String pdffullfilepath) {
        Log.i("nowdebug", "subGreen_WhatsAppS_Start_01 =" + pdffullfilepath);

        subGreen_WhatsAppS_End(mobileNo, pdffullfilepath);

    }


    /**
     * Returns true only when copyjava finished without throwing. A stale destination is deleted
     * first, and its delete result is not checked. FileOutputStream truncates an existing file
     * anyway, so old bytes never linger past the new length. An IOException, including
     * FileNotFoundException for a missing source, is logged and gives false.
     */
    private Boolean replaceWithCopy(File source, File destination) {
        Log.i("nowdebug", "replaceWithCopy");
        try {

            Log.i("nowdebug", "Deleted=" + destination.getAbsolutePath());
            if (destination.exists()) {
                destination.delete();
            }
            copyjava(source, destination);

            return true;
        } catch (IOException e) {
            LogUtils.LOGE("createPdf: Error " + e.getLocalizedMessage());
            Log.i("createPdf: Error ", "createPdf: Error " + e.getLocalizedMessage());
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mContext, "No application found to open this file.", Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /**
     * Copies in 1024-byte chunks until read returns -1. For example, a 2500-byte source is written
     * as 1024, 1024 and 452 bytes. An empty source produces an empty destination.
     * Try-with-resources closes the output before the input, even when a read or write throws, and
     * the exception then reaches the caller.
     */
    public static void copyjava(File src, File dst) throws IOException {
        Log.i("nowdebug", "copyjava");
        try (InputStream in = new FileInputStream(src)) {
            try (OutputStream out = new FileOutputStream(dst)) {
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
        }
    }

    /**
     * Resolves both names as children of OutstandingFilePath and copies from data to
     * TargetFilePath with the same 1024-byte loop as copyjava, closing each stream in its own
     * finally block.
     */
    private Boolean copy_FileS(String data, String TargetFilePath) {
        try {
            Log.i("whatsappfinalfile", "copy_File=" + data);
            Log.i("whatsappfinalfile", "copy_File targetFileName=" + TargetFilePath);

            File fromFile = new File(gvVar.gv.get_OutstandingFilePath(),  data);
            File toFile = new File(gvVar.gv.get_OutstandingFilePath(), TargetFilePath);

            InputStream in = new FileInputStream(fromFile);
            try {
                OutputStream out = new FileOutputStream(toFile);
                try {
                    // Transfer bytes from in to out
                    byte[] buf = new byte[1024];
                    int len;
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                } finally {
                    out.close();
                }
            } finally {
                in.close();
                return true;
            }
        } catch (Exception e) {
            // Log.e takes the exception message as its text, so the entry shows only what
            // getMessage returned.
            Log.e("tag", e.getMessage());
            return false;
        }
    }


    /**
     * The WhatsApp button's path. It copies whatsappAppFile to the shared "_"-prefixed copy, turns
     * the copy into a Uri, and opens a chooser restricted to one package. A failed copy shows a
     * message box instead.
     */
    public void subGreen_WhatsAppS_End(String mobNo, String whatsappAppFile) {
        // A VmPolicy built with no detections replaces the process-wide VM policy. From this point
        // on, every VM-policy check is off for the whole app, including the file Uri exposure
        // check on API 24 and up.
        StrictMode.VmPolicy builder = new StrictMode.VmPolicy.Builder().build();
        StrictMode.setVmPolicy(builder);

        File source = new File(whatsappAppFile);

        File downloadFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "");

        // Uses the same name formula as OutPdf_Email_Start_01, so the WhatsApp and email buttons
        // write and share the same copy file.
        String destFileName = gvVar.gv.get_OutstandingFilePath()+"_"+ gvVar.gv.get_OutstandingFileName();
        Log.i("nowdebug", "Pdf final destFileName ctx removed=" + destFileName);

        File destination = new File(destFileName);
        if (replaceWithCopy(source, destination)) {

            Uri pdfUri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                pdfUri = FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".provider", destination);
                Log.i("whatsappdebug", "pdfUri = FileProvider.getUriForFile(ctx, ctx.getPackageName() + \".provider\", fileTarget);");
            } else { // for version<24
                pdfUri = Uri.fromFile(destination);
            }

            Intent shareIntent_01 = new Intent(Intent.ACTION_SEND);


            shareIntent_01.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // setFlags replaces the whole flag set and leaves only the read grant, which lets the
            // receiving app open the content Uri.
            shareIntent_01.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            shareIntent_01.putExtra(Intent.EXTRA_TEXT, "Done !!! Whatsapp");


            shareIntent_01.setType("application/pdf");
            shareIntent_01.setType("pdf");
            shareIntent_01.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent_01.putExtra(Intent.EXTRA_STREAM, pdfUri);
            // mobNo already has the "91" prefix from onClick. The extra holds that number followed
            // by the chat-id suffix.
            shareIntent_01.putExtra("jid", mobNo + "@s.whatsapp.net"); //phone number without "+" prefix


            shareIntent_01.putExtra(Intent.EXTRA_TEXT, "Done !!! Whatsapp");

            // Pinning the package limits the chooser to activities of that single app.
            shareIntent_01.setPackage("com.whatsapp");

            ctx.startActivity(Intent.createChooser(shareIntent_01, "Share Pdf"));
            Log.i("nowdebug", "Final whatsapp ");

        } else {
            // Shown through gvVar.gv.MsgboxOk with the destination path whenever replaceWithCopy
            // returns false.
            gvVar.gv.MsgboxOk("Enable to create file " + destination, ctx);
        }


    }


    /**
     * An inner class, so onClick can reach the adapter's ctx, alert, cd and share methods
     * directly. Each button is tagged with its row view under its own resource key, and one
     * listener routes clicks by view id.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        private TextView tvWeContactNamePrefix;
        private TextView tvoWeDesignation;
        private TextView tvMobNumberS;
        private TextView tvEmailId;
        private TextView tvPkAcctId;
        private TextView tvContactNameOrg;
        private TextView tvCompanyNameS;
        private TextView tvConPrefixS;
        protected Button btn_whatsappS;
        protected Button btn_EmailSingleS;
        protected Button btn_Call;
        protected Button btn_Sms;

        /**
         * Returns the display name of the first contact whose number matches mobNumber, or "" when
         * no contact matches, the query returns no cursor or READ_CONTACTS is not granted. Uri.encode
         * keeps characters such as "+" or "#" from breaking the lookup path.
         */
        public String getContactName(String mobNumber, Context mContext) {
            String mContactName = "";
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                return mContactName;
            }
            ContentResolver mContentResolver = mContext.getContentResolver();

            Uri mContactUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(mobNumber));

            // Only display_name is requested, so column index 0 in getString below is that name.
            String mPhoneNumberidProjection[] = new String[]{
                    "display_name"
            };

            Cursor mCursor = mContentResolver.query
                    (mContactUri, mPhoneNumberidProjection, null, null, null);

            if (mCursor != null) {
                if (mCursor.moveToFirst()) {

                    // When several contacts share the number, only the first row's name is used.
                    mContactName = mCursor.getString(0);

                }

                // The cursor is closed on both outcomes, found or not found, before the name is
                // returned.
                mCursor.close();
                mCursor = null;
            }
            return mContactName;
        }

        /**
         * Looks up the eight text views and four buttons in the row layout. The views keep no data
         * themselves; onBindViewHolder fills them for each position.
         */
        public MyViewHolder(View itemView) {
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


            // setTag with a key requires an application resource id, which the R.integer ids
            // provide. Storing itemView lets onClick read the row's TextViews through the button
            // that was tapped.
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
         * Builds the dialog but does not show it; the caller calls show(). "Add Contact" opens the
         * system insert-contact screen prefilled with name, company, phone, email and job title,
         * and the job title slot receives the contact prefix text. "cancel" only dismisses the
         * dialog.
         */
        private AlertDialog AskOption(final String Input_Name, final String Input_MobNo, final String Input_Email, final String Input_COMPANY, final String Input_JOB_TITLE) {
            AlertDialog myQuittingDialogBox = new AlertDialog.Builder(ctx)
                    //set title
                    .setTitle("Add Contact Co Name : ")
                    //set message
                    .setMessage("Do you want to Add Contact " + Input_Name)
                    //set positive button
                    .setPositiveButton("Add Contact", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // open the system contact editor prefilled with this contact
                            Intent intentX = new Intent(ContactsContract.Intents.Insert.ACTION);
                            intentX.setType(ContactsContract.Contacts.CONTENT_TYPE);
                            intentX.putExtra(ContactsContract.Intents.Insert.NAME, Input_Name);
                            intentX.putExtra(ContactsContract.Intents.Insert.COMPANY, Input_COMPANY);
                            intentX.putExtra(ContactsContract.Intents.Insert.PHONE, Input_MobNo);
                            intentX.putExtra(ContactsContract.Intents.Insert.EMAIL, Input_Email);
                            intentX.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, Input_JOB_TITLE);
                            ctx.startActivity(intentX);

                        }
                    })
                    //set negative button
                    .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create();
            return myQuittingDialogBox;

        }

        @Override
        public void onClick(View v) {
            // Dispatch compares v.getId() against each button's id in turn, so the four buttons
            // need distinct ids in the layout.
            if (v.getId() == btn_whatsappS.getId()) {
                Log.i("nowdebug", "btn_whatsappS.getId");
                View contactRow = (View) btn_whatsappS.getTag(R.integer.Int_btn_whatsapp);

                // creating ConnectionDetector class instance
                cd = new ConnectionDetector(ctx.getApplicationContext());


                // Connectivity is checked before any file work. Without a connection, the alert
                // dialog opens and the click ends there.
                Boolean isInternetPresent = cd.isConnectingToInternet();
                if (!isInternetPresent) {
                    // Internet connection is not present
                    alert.showAlertDialog(ctx, "Internet Connection Error",
                            "Please connect to working Internet connection", false);
                    // stop executing code by return

                    return;
                } else {

                    TextView cntContactNameOrg = contactRow.findViewById(R.id.Oem_txt_ContactNameOrg);
                    TextView cnt_txt_MobNo = contactRow.findViewById(R.id.Oem_txt_mobno);
                    TextView cnt_txt_Email = contactRow.findViewById(R.id.Oem_txt_SingleEmailId);
                    TextView tvCompanyNameS = contactRow.findViewById(R.id.Oem_txt_AccountName);
                    TextView tvConPrefixS = contactRow.findViewById(R.id.Oem_txt_ContactPrefix);

                    String txt_ContactName_Name = cntContactNameOrg.getText().toString();

                    // The digits "91" are prepended to the shown number. For example, "9876543210"
                    // becomes "919876543210". That same string is used for the contact lookup, the
                    // prefilled contact form and the share target.
                    String txt_ContactName_MobNo = "91" + cnt_txt_MobNo.getText().toString();
                    String email = cnt_txt_Email.getText().toString();
                    String accountName = tvCompanyNameS.getText().toString();
                    String contactPrefix = tvConPrefixS.getText().toString();

                    // getContactName returns its empty default when no contact matches or when
                    // READ_CONTACTS is missing. Either case offers the add-contact dialog and
                    // stops, so the user taps WhatsApp again after saving the contact.
                    if (getContactName(txt_ContactName_MobNo, ctx) == "") {
                        AskOption(txt_ContactName_Name, txt_ContactName_MobNo, email, accountName, contactPrefix).show();
                        return;
                    } else {

                        // The WhatsApp source is the full path returned by
                        // get_OutstandingWhatsapp_FileName, not the path-plus-name pair that the
                        // email button uses.
                        String whatsappFilePath= gvVar.gv.get_OutstandingWhatsapp_FileName();
                        subGreen_WhatsAppS_Start_01(txt_ContactName_MobNo,whatsappFilePath);

                    }
                }
            } else if (v.getId() == btn_EmailSingleS.getId()) //if it is Proceed Email button
            {
                View contactRow = (View) btn_EmailSingleS.getTag(R.integer.Int_btn_SingleEmail);

                TextView cnt_txt_Email = contactRow.findViewById(R.id.Oem_txt_SingleEmailId);


                // creating ConnectionDetector class instance
                cd = new ConnectionDetector(ctx.getApplicationContext());

                Boolean isInternetPresent = cd.isConnectingToInternet();
                if (!isInternetPresent) {
                    // Internet connection is not present
                    alert.showAlertDialog(ctx, "Internet Connection Error",
                            "Please connect to working Internet connection", false);
                    // stop executing code by return
                    return;
                } else {
                    // The email source joins path and name directly, while the copy inserts "_"
                    // between them. With "/r/" and "a.pdf", the source is "/r/a.pdf" and the copy
                    // is "/r/_a.pdf".
                    String strTargetFilePath = gvVar.gv.get_OutstandingFilePath() + gvVar.gv.get_OutstandingFileName();
                    Log.i("nowdebug", "Pdf file Final 01" + gvVar.gv.get_OutstandingFilePath()+ gvVar.gv.get_OutstandingFileName());


                    String email = cnt_txt_Email.getText().toString();


                    // Adds the same "91" prefix as the WhatsApp branch. OutPdf_Email_Start_01 uses
                    // this number only for its jid extra.
                    String mobNo = "91" + ((TextView) contactRow.findViewById(R.id.Oem_txt_mobno)).getText().toString();

                    String contactName = getContactName(mobNo, ctx);
                    OutPdf_Email_Start_01(email,strTargetFilePath,mobNo);
                }
            } else if (v.getId() == btn_Call.getId()) {
                View contactRow = (View) btn_Call.getTag(R.integer.Int_btn_Call);
                TextView txt_ContactName_MobNo = contactRow.findViewById(R.id.Oem_txt_mobno);
                String mobNo = txt_ContactName_MobNo.getText().toString();

                // Calls the number exactly as displayed, without the "91" prefix. Without
                // CALL_PHONE, CallMob returns false and nothing happens.
                CallMob(mobNo);
            } else if (v.getId() == btn_Sms.getId()) {
                View contactRow = (View) btn_Sms.getTag(R.integer.Int_btn_Sms);
                TextView txt_ContactName_MobNo = contactRow.findViewById(R.id.Oem_txt_mobno);

                // The SMS text uses TempVar21 as the total outstanding and TempVar22 as the
                // overdue amount. TempVar09, the closing line of the email letter, is sent
                // separately as the bank details.
                String smsText01_Header = "FYI Please release outstanding dues\n";
                smsText01_Header = smsText01_Header + "Total Outstanding : Rs." + gvVar.gv.get_TempVar21() + "\n";
                smsText01_Header = smsText01_Header + "Over Due Amount: Rs." + gvVar.gv.get_TempVar22() + "\n";
                smsText01_Header = smsText01_Header + "Please ignore if payment done. \nThank you";

                String smsText02_BankDetails = gvVar.gv.get_TempVar09() + "\n";

                // The intent names zSmsMain explicitly and passes the unprefixed number and both
                // texts under the keys mobno, smsText01_Header and smsText02_BankDetails. It is
                // started through ctx, so no new-task flag is needed when ctx is an Activity.
                Intent smsIntent = new Intent(ctx.getApplicationContext(), zSmsMain.class);
                smsIntent.putExtra("mobno", txt_ContactName_MobNo.getText().toString());
                smsIntent.putExtra("smsText01_Header", smsText01_Header);
                smsIntent.putExtra("smsText02_BankDetails", smsText02_BankDetails);
                ctx.startActivity(smsIntent);
            }
        }
    }
}
