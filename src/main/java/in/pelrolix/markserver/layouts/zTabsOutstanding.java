/*
 * Shows one debtor account in three tabs and puts the account name from the launching intent in
 * the toolbar title. The details tab receives the account id, the account name and the report type
 * fixed to "Debtors". The PDF preview tab starts with no extras. The WhatsApp tab hosts a second
 * debtors activity that receives the same id and name.
 */
package in.pelrolix.markserver.layouts;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import androidx.appcompat.widget.Toolbar;

import com.telmetor.markserver.R;

import in.pelrolix.markserver.helper.Out_Email_Pdf_Preview;

public class zTabsOutstanding extends TabActivity {
	
	private static final String DETAILS_SPEC ="Details";
	private static final String PDF_PREVIEW_SPEC="Pdf Preview";
	private static final String WHATSAPP_SPEC="Whatsapp";
	
	 @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);

         // This layout must be set before the toolbar lookup further down, or findViewById returns
         // null.
         setContentView(R.layout.multitab);
        TabHost tabHost = getTabHost();
        
        // Tab for Details
        TabHost.TabSpec detailsSpec = tabHost.newTabSpec(DETAILS_SPEC);
        // setting Title and Icon for the Tab
        detailsSpec.setIndicator(DETAILS_SPEC, getResources().getDrawable(R.drawable.icon_inbox));
        Intent detailsIntent = new Intent(this, jfOutDetails_Debtors_A.class);
        Intent intent = getIntent();
        String acctid_id = intent.getStringExtra("acctid_id");
         String accountname = intent.getStringExtra("account_name");
         Toolbar toolbar=findViewById(R.id.toolbar);

         toolbar.setTitle(" "+accountname);
         toolbar.setSubtitle(" Outstanding Email/Whatsapp/Call/Sms");
        // The report type is always the literal "Debtors", whatever the launching intent carried.
        detailsIntent.putExtra("input_Report_type", "Debtors");
        detailsIntent.putExtra("acctid_id", acctid_id);
        detailsIntent.putExtra("account_name", accountname);
        detailsSpec.setContent(detailsIntent);
        
        // Tab for Pdf Preview
        TabHost.TabSpec pdfPreviewSpec = tabHost.newTabSpec(PDF_PREVIEW_SPEC);
        pdfPreviewSpec.setIndicator(PDF_PREVIEW_SPEC, getResources().getDrawable(R.drawable.icon_outbox));
        // The preview activity receives no file path or account data from here.
        Intent pdfPreviewIntent = new Intent(this, Out_Email_Pdf_Preview.class);
        pdfPreviewSpec.setContent(pdfPreviewIntent);
        
        // Tab for Whatsapp
        TabHost.TabSpec whatsappSpec = tabHost.newTabSpec(WHATSAPP_SPEC);
        whatsappSpec.setIndicator(WHATSAPP_SPEC, getResources().getDrawable(R.drawable.icon_profile));
        // Unlike the details tab, this activity receives only the id and name, with no report
        // type.
        Intent whatsappIntent = new Intent(this, jfOutDetails_Debtors_B.class);
            whatsappIntent.putExtra("acctid_id", acctid_id);
            whatsappIntent.putExtra("account_name", accountname);
        whatsappSpec.setContent(whatsappIntent);

       
        // Adding all TabSpec to TabHost
      tabHost.addTab(detailsSpec);
        tabHost.addTab(pdfPreviewSpec);
        tabHost.addTab(whatsappSpec);
    }
}
