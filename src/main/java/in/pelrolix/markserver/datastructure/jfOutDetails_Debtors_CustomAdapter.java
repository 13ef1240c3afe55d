/*
 * Fills one row per jfOutDetails_Debtors_DataStructure item of an ArrayAdapter list. Eleven text
 * fields are set directly; three optional panels then get their text and visibility from the
 * balance (field 5), the overdue days (field 8) and the paid amount (field 4). getView reuses
 * inflated rows through a holder kept in the row's tag, so each visibility and colour it may
 * change is reset before the panels are decided. With a positive balance, zero or negative overdue
 * days show the credit panel, positive overdue days show the overdue panel with a red balance, and
 * a positive paid amount shows the paid panel. A zero or negative balance hides all three panels.
 */
package in.pelrolix.markserver.datastructure;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmetor.markserver.R;

import java.util.ArrayList;

public class jfOutDetails_Debtors_CustomAdapter extends ArrayAdapter<jfOutDetails_Debtors_DataStructure> {
    private static final String TAG = "OutstandingListAdapter";
    /**
     * mResource is the row layout inflated for each new row; it must contain every id that getView
     * looks up.
     */
    private Context mContext; private int mResource; private int lastPosition = -1;

    /**
     * Caches a row's views so that a recycled row skips findViewById.
     */
    private static class ViewHolder {
        TextView HF01,HF02,HF03,HF04;
        TextView HF05,HF06,HF07,HF08;
        TextView HF09,HF10,HF19;
        TextView tvOutD_RunTime_Paid,tvOutD_RunTime_CrDayDueOn, tvOutD_RunTime_OverDueDetails, tvOutD_Out_Bal_Amt;
        LinearLayout lay_LyPaid, lay_LyOverDue,lay_LyCrDays;
        /**
         * Captured once, right after inflation and before any red is applied, so that a reused row
         * can be given back the layout's own balance colour.
         */
        ColorStateList balanceColors;
    }

    /**
     * resource is the row layout, and objects is the backing list that getItem indexes by
     * position.
     */
    public jfOutDetails_Debtors_CustomAdapter(Context context, int resource, ArrayList<jfOutDetails_Debtors_DataStructure> objects) {
        super( context, resource, objects );
        mContext = context;
        mResource = resource;
    }
    @NonNull
    @SuppressLint({"SetTextI18n", "WrongConstant"})
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // getItem is called once per field. The copy built from these values holds the same
        // strings, and the rest of the method reads from that copy.
        String F01 = getItem( position ).getsF01();
        String F02 = getItem( position ).getsF02();
        String F03 = getItem( position ).getsF03();
        String F04 = getItem( position ).getsF04();
        String F05 = getItem( position ).getsF05();
        String F06 = getItem( position ).getsF06();
        String F07 = getItem( position ).getsF07();
        String F08 = getItem( position ).getsF08();
        String F09 = getItem( position ).getsF09();
        String F10 = getItem( position ).getsF10();
        String F11 = getItem( position ).getsF11();
        String F12 = getItem( position ).getsF12();
        String F13 = getItem( position ).getsF13();
        String F14 = getItem( position ).getsF14();
        String F15 = getItem( position ).getsF15();
        String F16 = getItem( position ).getsF16();
        String F17 = getItem( position ).getsF17();
        String F18 = getItem( position ).getsF18();
        String F19 = getItem( position ).getsF19();
        String F20 = getItem( position ).getsF20();
        jfOutDetails_Debtors_DataStructure sFJFOutDetails_Debtors_DataStructure = new jfOutDetails_Debtors_DataStructure(
                F01, F02, F03, F04,F05,F06,
                F07, F08, F09, F10,F11,F12,
                F13, F14, F15, F16,F17,F18,
                F19, F20);
        //////////////////////Colors
        ForegroundColorSpan myBlue = new ForegroundColorSpan(Color.BLUE);
        ForegroundColorSpan myRed = new ForegroundColorSpan(Color.RED);
        ForegroundColorSpan myGreen = new ForegroundColorSpan(Color.GREEN);
        BackgroundColorSpan yellowBg = new BackgroundColorSpan(Color.YELLOW);
        BackgroundColorSpan blackBg = new BackgroundColorSpan(Color.BLACK);
        BackgroundColorSpan blueBg = new BackgroundColorSpan(Color.BLUE);
        ViewHolder holder;
        // A null convertView means there is no row to recycle: inflate one, look up each view once
        // and store the holder in the tag. Otherwise take the holder back from the tag.
        if( convertView == null) {
            LayoutInflater inflater = LayoutInflater.from( mContext );
            convertView = inflater.inflate( mResource, parent, false );
            holder = new ViewHolder();
            holder.HF01 = convertView.findViewById(R.id.Out_Inv_No);
            holder.HF02 = convertView.findViewById(R.id.Out_Date);
            holder.HF03 = convertView.findViewById(R.id.Out_Inv_Amt);
            holder.HF04 = convertView.findViewById(R.id.Out_Paid_Amt);
            holder.HF05 = convertView.findViewById(R.id.Out_Bal_Amt);
            holder.HF06 = convertView.findViewById(R.id.Out_TotalDays);
            holder.HF07 = convertView.findViewById(R.id.Out_CrDays);
            holder.HF08 = convertView.findViewById(R.id.Out_OverDueDays);
            holder.HF09 = convertView.findViewById(R.id.Out_OverDue_Amt);
            holder.HF10 = convertView.findViewById(R.id.Out_Deb_Due_On);
            holder.HF19 = convertView.findViewById(R.id.Out_Cummulative_Amt);

            holder.tvOutD_RunTime_Paid = convertView.findViewById(R.id.OutD_RunTime_Paid);
            holder.tvOutD_RunTime_CrDayDueOn = convertView.findViewById(R.id.OutD_RunTime_CrDayDueOn);
            holder.tvOutD_RunTime_OverDueDetails = convertView.findViewById(R.id.OutD_RunTime_OverDue);
            // This is the same Out_Bal_Amt view as HF05, so the balance text and its red colour
            // land on one view.
            holder.tvOutD_Out_Bal_Amt = convertView.findViewById(R.id.Out_Bal_Amt);
            holder.balanceColors = holder.tvOutD_Out_Bal_Amt.getTextColors();

            holder.lay_LyPaid=convertView.findViewById(R.id.LyPaid);
            holder.lay_LyOverDue=convertView.findViewById(R.id.LyOverDue);
            holder.lay_LyCrDays=convertView.findViewById(R.id.LyCrDays);

            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder)convertView.getTag();
        }
        holder.HF01.setText(sFJFOutDetails_Debtors_DataStructure.getsF01());    holder.HF02.setText(sFJFOutDetails_Debtors_DataStructure.getsF02());
        holder.HF03.setText(sFJFOutDetails_Debtors_DataStructure.getsF03());    holder.HF04.setText(sFJFOutDetails_Debtors_DataStructure.getsF04());
        holder.HF05.setText(sFJFOutDetails_Debtors_DataStructure.getsF05());    holder.HF06.setText(sFJFOutDetails_Debtors_DataStructure.getsF06());
        holder.HF07.setText(sFJFOutDetails_Debtors_DataStructure.getsF07());    holder.HF08.setText(sFJFOutDetails_Debtors_DataStructure.getsF08());
        holder.HF09.setText(sFJFOutDetails_Debtors_DataStructure.getsF09());    holder.HF10.setText(sFJFOutDetails_Debtors_DataStructure.getsF10());
        holder.HF19.setText(sFJFOutDetails_Debtors_DataStructure.getsF19());
        // A recycled row may come with panels hidden or its balance red from the row it showed.
        holder.lay_LyCrDays.setVisibility(View.VISIBLE);
        holder.lay_LyPaid.setVisibility(View.VISIBLE);
        holder.lay_LyOverDue.setVisibility(View.VISIBLE);
        holder.tvOutD_Out_Bal_Amt.setTextColor(holder.balanceColors);
        ////////////////////////////// RunTime Parameters
        int ODueDays = Integer.parseInt(sFJFOutDetails_Debtors_DataStructure.getsF08());
        // OrderNo must not be null, because its length is taken below; an empty string leaves the
        // order line out.
        String OrderNo =sFJFOutDetails_Debtors_DataStructure.getsF11();
        double BalanceAmt = Double.parseDouble( sFJFOutDetails_Debtors_DataStructure.getsF05() );

        // Credit days and due date, shown only while nothing is overdue
        if(BalanceAmt >0 ){
            // In this branch ODueDays is at most 0, so the due date always gets the blue span
            // rather than the red one.
            if(ODueDays<=0){
                holder.tvOutD_RunTime_CrDayDueOn.setTextColor(Color.BLACK);
                // With OrderNo "" and field 7 "30", the prefix is "Cr.Days : (30)\nDue On : [",
                // which is 25 characters long. The span therefore runs from 25 to 25 plus the
                // length of field 10.
                String CrDayStatus = (OrderNo.length()>0 ?
                        "Order No: " + OrderNo + " Date : " + sFJFOutDetails_Debtors_DataStructure.getsF12() + "\n" : "")
                        + "Cr.Days : (" + sFJFOutDetails_Debtors_DataStructure.getsF07() + ")\nDue On : [";
                int start = CrDayStatus.length();
                int end = start + sFJFOutDetails_Debtors_DataStructure.getsF10().length();
                SpannableStringBuilder builderA = new SpannableStringBuilder(CrDayStatus + sFJFOutDetails_Debtors_DataStructure.getsF10());
                if( ODueDays>0) {    builderA.setSpan(myRed, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);}
                else{ builderA.setSpan( myBlue, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);}
                // The bracket is appended after the span is set; SPAN_EXCLUSIVE_EXCLUSIVE keeps
                // the colour from spreading over it.
                builderA.append("]");
                holder.tvOutD_RunTime_CrDayDueOn.setText(builderA);
            }else {
                holder.lay_LyCrDays.setVisibility(View.GONE);
            }
        }else {
            holder.lay_LyCrDays.setVisibility(View.GONE);
        }

        if(BalanceAmt >0 ) {
            String OriginalInvoiceAmt = sFJFOutDetails_Debtors_DataStructure.getsF04();
            // Field 4 must also parse as a decimal. A value of 0 or below hides the panel, so the
            // "Inv Amount … Paid …" line shows only when something has been paid and a balance
            // remains.
            if (Double.parseDouble(OriginalInvoiceAmt) > 0) {
                holder.tvOutD_RunTime_Paid.setTextColor( Color.BLUE );
                holder.tvOutD_RunTime_Paid.setText(
                        "Inv Amount " + sFJFOutDetails_Debtors_DataStructure.getsF03() + " Paid " +
                                sFJFOutDetails_Debtors_DataStructure.getsF04()
                );
            }else{
                holder.lay_LyPaid.setVisibility(View.GONE);
            }
        }else{
            holder.lay_LyPaid.setVisibility(View.GONE);
        }

        if(BalanceAmt >0) {
            if( ODueDays>0) {
                // With fields 6, 7 and 8 set to "45", "30" and "15", the text so far is "Total :
                // 45 Days\nCredit Period: 30 Days \nOver Due : ", and the "15" that follows is
                // coloured red.
                SpannableStringBuilder builder = new SpannableStringBuilder( "Total : " + sFJFOutDetails_Debtors_DataStructure.getsF06() +
                        " Days\nCredit Period: " + sFJFOutDetails_Debtors_DataStructure.getsF07() +
                        " Days \nOver Due : ");
                // start is taken before field 8 is appended, so the red span covers exactly field
                // 8's characters.
                int start = builder.length(); builder.append(sFJFOutDetails_Debtors_DataStructure.getsF08());
                int end = start + sFJFOutDetails_Debtors_DataStructure.getsF08().length();
                builder.setSpan(myRed, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                String DueOnStatus=" Days\nDue On : ["+sFJFOutDetails_Debtors_DataStructure.getsF10().toString()+"]";
                // Here the order line comes after the due date, whereas the credit panel puts it
                // first.
                if(OrderNo.length()>0) {
                    DueOnStatus = DueOnStatus + "\nOrder No : " + OrderNo + " Date : " + sFJFOutDetails_Debtors_DataStructure.getsF12();
                }
                builder.append(DueOnStatus);
                holder.tvOutD_RunTime_OverDueDetails.setText(builder);
                // The reset above the panels undoes this red when the row is reused for an item
                // that is not overdue.
                holder.tvOutD_Out_Bal_Amt.setTextColor(Color.RED);
            }else{
                holder.lay_LyOverDue.setVisibility(View.GONE);
            }
        }else{
            holder.lay_LyOverDue.setVisibility(View.GONE);
        }
        return convertView;
    }
}
