package in.pelrolix.markserver.layouts;

import static in.pelrolix.markserver.layouts.OutstandingTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.TabActivity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.telmetor.markserver.R;

import in.pelrolix.markserver.Others.zSmsMain;
import in.pelrolix.markserver.StandIn;
import in.pelrolix.markserver.helper.FileUtils;
import in.pelrolix.markserver.helper.gvVar;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ContactActionsTest {

    /** The device's contacts, which refuse a reader without READ_CONTACTS, as Android does. */
    public static class DeviceContacts extends ContentProvider {
        /**
         * Returning true reports the provider as loaded. It keeps no state.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The permission is checked on every query, so granting READ_CONTACTS later in a test
            // lets the same provider answer.
            if (getContext().checkCallingOrSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                throw new SecurityException("Permission Denial: reading contacts requires android.permission.READ_CONTACTS");
            }
            // An empty cursor with the requested columns, so any lookup of a number finds no saved
            // contact.
            return new MatrixCursor(projection);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * The write methods ignore their input, insert nothing, and report zero rows changed.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The debtor's contacts tab, after its details tab has loaded the reminder; contacts may not be read. */
    private static Activity contacts() throws Exception {
        // Registered before the tabs start, so every contacts lookup the screen makes reaches this
        // provider.
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
        // PdfAndShareTest builds the tab activity from the outstanding-debtors button and loads
        // the details tab. The reminder text that the SMS test checks is loaded there.
        TabActivity tabs = PdfAndShareTest.tabsWithDetails(R.id.cmdoutstandingdebtors, 2, 0, 2);
        Activity contacts = StandIn.tab(tabs, "Whatsapp");
        RecyclerView people = contacts.findViewById(R.id.recycler);
        // The list fills in the background. await keeps idling the main looper until both contacts
        // are in the adapter.
        StandIn.await(() -> people.getAdapter().getItemCount() == 2);
        // Without a measure and layout pass the RecyclerView has no child views, so firstRow would
        // find nothing. The 4000-pixel height leaves room for both rows.
        people.measure(0, 0);
        people.layout(0, 0, 480, 4000);
        // Drops whatever the screens started while loading, so the next getNextStartedActivity
        // returns the click's own intent.
        StandIn.clearStarted(contacts);
        return contacts;
    }

    /**
     * The first laid-out row, which holds the first contact's buttons.
     */
    private static View firstRow(Activity contacts) {
        return ((RecyclerView) contacts.findViewById(R.id.recycler)).getChildAt(0);
    }

    @Test
    public void smsHandsTheReminderToTheSmsApp() throws Exception {
        Activity contacts = contacts();
        firstRow(contacts).findViewById(R.id.btn_sms).performClick();

        // The SMS button first starts zSmsMain, passing the number and the reminder text as
        // extras, rather than going straight to the SMS app.
        Intent toSms = shadowOf(contacts).getNextStartedActivity();
        assertEquals(zSmsMain.class.getName(), toSms.getComponent().getClassName());
        assertEquals("9800000101", toSms.getStringExtra("mobno"));
        assertTrue(toSms.getStringExtra("smsText01_Header").contains("Total Outstanding : Rs.19500.00"));

        // Running zSmsMain's onCreate here shows that the header and bank details reach the SMS
        // app joined into one body.
        Activity sms = StandIn.startIntent(toSms);
        Intent app = shadowOf(sms).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, app.getAction());
        assertEquals("smsto:9800000101", app.getDataString());
        assertTrue(app.getStringExtra("sms_body").contains("IFSC CITY0000123"));
    }

    @Test
    public void callAndEmailButtonsAddressTheContact() throws Exception {
        Activity contacts = contacts();
        // Without CALL_PHONE granted, the call button starts nothing at all.
        firstRow(contacts).findViewById(R.id.btn_call).performClick();
        assertNull(shadowOf(contacts).getNextStartedActivity());

        // Once the permission is granted, the same click starts a direct call to the row's number.
        shadowOf(contacts.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        firstRow(contacts).findViewById(R.id.btn_call).performClick();
        Intent call = shadowOf(contacts).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9800000101", call.getDataString());

        firstRow(contacts).findViewById(R.id.btn_singleemail).performClick();
        // The e-mail button starts a chooser. The mail intent sits inside it as EXTRA_INTENT, and
        // its attachment URI comes from the app's FileProvider authority.
        Intent mail = shadowOf(contacts).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("ravi@anand.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("com.telmetor.markserver.provider",
                ((android.net.Uri) mail.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }

    @Test
    public void whatsappForAnUnsavedNumberOffersToAddTheContact() throws Exception {
        Activity contacts = contacts();
        firstRow(contacts).findViewById(R.id.btn_whatsapps).performClick();

        // The provider returns no rows, so the number counts as unsaved and the app asks first.
        // The positive button leads to adding the contact.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // nextStarted waits, because the insert may only start once the looper has run.
        Intent insert = StandIn.nextStarted(contacts);
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        // The saved number has 91 in front of the row's ten-digit number.
        assertEquals("919800000101", insert.getStringExtra(ContactsContract.Intents.Insert.PHONE));
    }

    @Test
    public void loginScreenOpensTheWebsiteAndCallsCustomerCareOncePermitted() throws Exception {
        Ms_MainActivity login = StandIn.launch();
        login.findViewById(R.id.txt_linkwebsite).performClick();
        Intent web = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://www.company-site.example", web.getDataString());

        // The customer-care button only requests CALL_PHONE. The grant is then replayed by calling
        // onRequestPermissionsResult directly, and only after that is the call started.
        login.findViewById(R.id.cmdcallCustomerCare).performClick();
        assertEquals(Manifest.permission.CALL_PHONE,
                shadowOf(login).getLastRequestedPermission().requestedPermissions[0]);
        login.onRequestPermissionsResult(112, new String[] {Manifest.permission.CALL_PHONE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+910000000000", call.getDataString());
    }

    @Test
    public void screensStartedByIntentShowWhatTheyLoad() throws Exception {
        // Signing in sets the session values these screens read, such as the company connection
        // string.
        StandIn.signIn();
        // Started by intent with just the account id and name, the same extras the tab activity
        // passes.
        Intent ledgerContacts = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), jfLedgerDetailsWhatsapp.class)
                .putExtra("acctid_id", "201").putExtra("account_name", "Deccan Suppliers");
        Activity whatsapp = StandIn.startIntent(ledgerContacts);
        RecyclerView people = whatsapp.findViewById(R.id.recycler);
        StandIn.await(() -> people.getAdapter().getItemCount() == 1);

        // next lists each contact as a "prefix name -> mobile" line.
        Activity next = StandIn.click(whatsapp, R.id.next);
        assertTrue(text(next, R.id.tv).contains("Mr.Sameer Joshi -> 9800000301"));

        File source = new File(gvVar.gv.get_OutstandingWhatsapp_FileName());
        // Three known bytes let the copy's length show that the whole file came across. Deleting
        // the old copy first stops the length check from passing on a stale file.
        Files.write(source.toPath(), new byte[] {1, 2, 3});
        File copy = new File(FileUtils.getAppPath(next) + gvVar.gv.get_OutstandingFileName());
        copy.delete();
        // jfloadunload copies the outstanding share file into the app's folder under the
        // outstanding file name and reports the path in a dialog.
        StandIn.startIntent(new Intent(next, jfloadunload.class).putExtra("input_MobNo", "9800000101"));
        assertEquals(3, copy.length());
        assertEquals("Success=" + copy.getAbsolutePath(), dialogMessage());

        // jfTemp shows the mobile number it was passed in its dialog.
        StandIn.startIntent(new Intent(next, jfTemp.class).putExtra("input_MobNo", "9800000101"));
        assertEquals("9800000101", dialogMessage());
    }

    /**
     * Reads the android.R.id.message text view of whichever dialog opened last.
     */
    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }
}
