package in.pelrolix.markserver.Others;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Hands the payment-reminder text (header, then bank details) to the SMS app, addressed to the
 * "mobno" extra, and closes.
 */
public class zSmsMain extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String message = intent.getStringExtra("smsText01_Header") + "\n"
                + intent.getStringExtra("smsText02_BankDetails");

        Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + intent.getStringExtra("mobno")));
        sms.putExtra("sms_body", message);
        startActivity(sms);
        finish();
    }
}
