/*
 * Shows a list of rs_F10 rows in a RecyclerView, binding three text values of each row into a row
 * layout, and filters the list by a typed query. The adapter keeps the full list and a filtered
 * list, which start as the same object. Binding, item count and clicks all read the filtered list.
 * A filter run builds a new filtered list from the full list and swaps it in when results are
 * published, and a row click hands that row's object to the listener given at construction.
 */
package in.pelrolix.markserver.datastructure;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmetor.markserver.R;

import java.util.ArrayList;
import java.util.List;

public class jfLedgerList_CustomAdapter extends  RecyclerView.Adapter<jfLedgerList_CustomAdapter.MyViewHolder> implements Filterable{
    private Context context;
    private List<rs_F10> contactList;
    private List<rs_F10> contactListFiltered;
    private  ContactsAdapterListener listener;
    /**
     * The layout and view ids are fixed at construction, so the protected constructor can reuse
     * this binding with a different row layout.
     */
    private final int rowLayout, fieldId01, fieldId02, fieldId03;

    public class MyViewHolder extends RecyclerView.ViewHolder{

        /**
         * Only the first three views are looked up here; the other fields stay null and are never
         * bound by this adapter.
         */
        public TextView Fld_s_01,Fld_s_02,Fld_s_03,Fld_s_05,Fld_s_06
                ,Fld_s_07,Fld_s_08,Fld_s_09,Fld_s_10;

        public MyViewHolder(View view) {
            super(view);
            Fld_s_01 = view.findViewById(fieldId01);
            Fld_s_02 = view.findViewById(fieldId02);
            Fld_s_03 = view.findViewById(fieldId03);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The adapter position indexes the filtered list, so the listener gets the row
                    // on screen, not the row at that index in the full list.
                    listener.onContactSelected(contactListFiltered.get(getAdapterPosition()));
                }
            });
        }
    }
    public jfLedgerList_CustomAdapter(Context context, List<rs_F10> contactList, ContactsAdapterListener listener){
        this(context, contactList, listener, R.layout.lay_led_list_b, R.id.Fld_s_01_LL, R.id.Fld_s_02_LL, R.id.Fld_s_03_LL);
    }

    /**
     * The same list in another row layout, whose first three text fields have the given ids.
     */
    protected jfLedgerList_CustomAdapter(Context context, List<rs_F10> contactList, ContactsAdapterListener listener,
                                         int rowLayout, int fieldId01, int fieldId02, int fieldId03){
        this.rowLayout = rowLayout;
        this.fieldId01 = fieldId01;
        this.fieldId02 = fieldId02;
        this.fieldId03 = fieldId03;
        this.context = context;
        this.listener = listener;
        this.contactList = contactList;
        // Both references point at the caller's list until a filter result is published. Until
        // then the adapter shows the full list, and any change to the caller's list shows in both.
        this.contactListFiltered = contactList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext() )
                .inflate( rowLayout, parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        rs_F10 contact =  contactListFiltered.get(i);
        holder.Fld_s_01.setText(contact.get_Fld_s_01());
        holder.Fld_s_02.setText(contact.get_Fld_s_02());
        holder.Fld_s_03.setText(contact.get_Fld_s_03());
    }
    @Override
    public int getItemCount() {
        // The count follows the filtered list, so after a query with no matches it is 0 and no
        // rows are drawn.
        return contactListFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                // Runs on a worker thread, so the shown list changes only in publishResults.
                List<rs_F10> result;
                if (charString.isEmpty()){
                    // An empty query returns the full list itself rather than a copy, which brings
                    // every row back.
                    result = contactList;
                }
                else {
                    List<rs_F10> filteredList = new ArrayList<>();
                    for (rs_F10 row: contactList){
                        // Field 1 is matched ignoring case, and field 2 case-sensitively against
                        // the raw query. For example, query "ab" matches field 1 "LAB" or field 2
                        // "xaby", but not field 2 "AB" alone.
                        if (row.get_Fld_s_01().toLowerCase().contains(charString.toLowerCase()) ||
                                row.get_Fld_s_02().contains(charSequence)){
                            filteredList.add(row);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Swaps in the new list and redraws every row; filtering never changes the full
                // list.
                contactListFiltered = (ArrayList<rs_F10>)filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
    /**
     * Callback for row clicks. It receives the clicked row's object from the view's click handler.
     */
    public interface ContactsAdapterListener {
        void onContactSelected(rs_F10 contact);
    }
}
