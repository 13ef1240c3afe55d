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

/**
 * Outstanding summary rows (account, pending amount, account id) with the search filter; a tapped
 * row goes to the listener from the filtered list.
 */
public class jfOutList_CustomAdapter extends  RecyclerView.Adapter<jfOutList_CustomAdapter.MyViewHolder> implements Filterable{
    private Context context;
    private List<rs_F10> contactList;
    private List<rs_F10> contactListFiltered;
    private  ContactsAdapterListener listener;

    public class MyViewHolder extends RecyclerView.ViewHolder{

        public TextView Fld_s_01,Fld_s_02,Fld_s_03;

        public MyViewHolder(View view) {
            super(view);
            Fld_s_01 = (TextView)view.findViewById(R.id.Fld_s_01_Ol);
            Fld_s_02 = (TextView)view.findViewById(R.id.Fld_s_02_Ol);
            Fld_s_03 = (TextView)view.findViewById(R.id.Fld_s_03_Ol);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onContactSelected(contactListFiltered.get(getAdapterPosition()));
                }
            });
        }
    }
    public jfOutList_CustomAdapter(Context context, List<rs_F10> contactList, ContactsAdapterListener listener){
        this.context = context;
        this.listener = listener;
        this.contactList = contactList;
        this.contactListFiltered = contactList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext() )
                .inflate( R.layout.lay_out_sum_b, parent,false);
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
        return contactListFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                if (charString.isEmpty()){
                    contactListFiltered = contactList;
                }
                else {
                    List<rs_F10> filteredList = new ArrayList<>();
                    for (rs_F10 row: contactList){
                        if (row.get_Fld_s_01().toLowerCase().contains(charString.toLowerCase()) ||
                                row.get_Fld_s_02().contains(charSequence)){
                            filteredList.add(row);
                        }
                    }
                    contactListFiltered = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = contactListFiltered;
                return filterResults;
            }
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                contactListFiltered = (ArrayList<rs_F10>)filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
    public interface ContactsAdapterListener {
        void onContactSelected(rs_F10 contact);
    }
}
