/*
 * Shows a list of strings in a RecyclerView, with one data-bound row per item, and reports the
 * tapped string to the OnItemClick passed to the constructor. updateList swaps the backing list
 * and redraws every row.
 */
package com.app.gmcapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.gmcapp.R;
import com.app.gmcapp.databinding.DialogListItemBinding;

import java.util.List;

public class DialogListAdapter extends RecyclerView.Adapter<DialogListAdapter.MainViewHolder> {

    private Context mcontext;
    private List<String> itemlist;
    private OnItemClick onItemClick;
    public DialogListAdapter(Context mcontext, List<String> itemlist,OnItemClick onItemClick) {
        this.mcontext=mcontext;
        this.itemlist=itemlist;
        this.onItemClick=onItemClick;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DialogListItemBinding itemBinding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dialog_list_item, parent, false);
        return new MainViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, final int position) {
        DialogListItemBinding itemBinding= holder.mbinding;
        // The click listener reports the string at the position bound here, looked up in itemlist
        // at the moment of the tap.
        itemBinding.tvItemName.setText(itemlist.get(position));
        itemBinding.clMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.setItemClick(itemlist.get(position));
            }

        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built or updated with null.
        return (itemlist!=null)?itemlist.size():0;
    }

    public class MainViewHolder extends RecyclerView.ViewHolder
    {
        private DialogListItemBinding mbinding;
        public MainViewHolder(DialogListItemBinding binding)
        {
            // clMain is the row's root view. The binding is kept so onBindViewHolder can reach the
            // row's views without looking them up.
            super(binding.clMain);
            mbinding=binding;
        }
    }


    public interface OnItemClick{
        public void setItemClick(String Item);
    }

    public void updateList(List<String> itemlist) {
        this.itemlist=itemlist;
        notifyDataSetChanged();
    }
}
