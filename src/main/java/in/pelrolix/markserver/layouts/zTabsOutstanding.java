package in.pelrolix.markserver.layouts;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import androidx.appcompat.widget.Toolbar;

import com.telmetor.markserver.R;

import in.pelrolix.markserver.helper.Out_Email_Pdf_Preview;

/**
 * Tab host for a debtor account's outstanding amount, with details, PDF preview and WhatsApp tabs
 * in that order.
 */
public class zTabsOutstanding extends TabActivity {
	
	private static final String INBOX_SPEC ="Details";
	private static final String OUTBOX_SPEC="Pdf Preview";
	private static final String PROFILE_SPEC="Whatsapp";
	
	 @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);

         setContentView(R.layout.multitab);
        TabHost tabHost = getTabHost();
        
        // Tab for Details
        TabHost.TabSpec photospec = tabHost.newTabSpec(INBOX_SPEC);
        // setting Title and Icon for the Tab
        photospec.setIndicator(INBOX_SPEC, getResources().getDrawable(R.drawable.icon_inbox));
        Intent photosIntent = new Intent(this, jfOutDetails_Debtors_A.class);
        Intent intent = getIntent();
        String acctid_id = intent.getStringExtra("acctid_id");
         String accountname = intent.getStringExtra("account_name");
         // Must follow setContentView, because the toolbar is part of the multitab layout.
         Toolbar toolbar=findViewById(R.id.toolbar);

         toolbar.setTitle(" "+accountname);
         toolbar.setSubtitle(" Outstanding Email/Whatsapp/Call/Sms");
        // The details screen is always opened for the Debtors report here.
        photosIntent.putExtra("input_Report_type", "Debtors");
        photosIntent.putExtra("acctid_id", acctid_id);
        photosIntent.putExtra("account_name", accountname);
        photospec.setContent(photosIntent);
        
        // Tab for Pdf Preview
        TabHost.TabSpec videospec = tabHost.newTabSpec(OUTBOX_SPEC);
        videospec.setIndicator(OUTBOX_SPEC, getResources().getDrawable(R.drawable.icon_outbox));
        // This tab receives no extras, unlike the other two.
        Intent videosIntent = new Intent(this, Out_Email_Pdf_Preview.class);
        videospec.setContent(videosIntent);
        
        // Tab for Whatsapp
        TabHost.TabSpec songspec = tabHost.newTabSpec(PROFILE_SPEC);
        songspec.setIndicator(PROFILE_SPEC, getResources().getDrawable(R.drawable.icon_profile));
        // The WhatsApp tab opens jfOutDetails_Debtors_B with the same account id and name as the
        // details tab.
        Intent songsIntent = new Intent(this, jfOutDetails_Debtors_B.class);
            songsIntent.putExtra("acctid_id", acctid_id);
            songsIntent.putExtra("account_name", accountname);
        songspec.setContent(songsIntent);

       
        // Adding all TabSpec to TabHost
      tabHost.addTab(photospec);
        tabHost.addTab(videospec);
        tabHost.addTab(songspec);
    }
}
