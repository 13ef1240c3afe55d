/*
 * Shows the static list held by jfOutDetails_Debtors_B as plain text, one line per entry of merged
 * contact name, an arrow and mobile number. An empty list leaves the view with its layout text.
 */
package in.pelrolix.markserver.Others;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.telmetor.markserver.R;

import in.pelrolix.markserver.layouts.jfOutDetails_Debtors_B;

public class xNextActivity extends AppCompatActivity {
	private TextView tv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_next);
		tv=findViewById(R.id.tv);

		// Each pass appends one line to the view's current text, so any layout text stays in
		// front: two entries A/1 and B/2 give "A -> 1\nB -> 2\n".
		for (int i = 0; i< jfOutDetails_Debtors_B.modelArrayList.size(); i++){
			tv.setText(tv.getText().toString() + jfOutDetails_Debtors_B.modelArrayList.get(i).getoWeContactNameMerged()+
					" -> " + jfOutDetails_Debtors_B.modelArrayList.get(i).getoWeMobNo()+"\n");
		}

	}
}
