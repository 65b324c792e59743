/*
 * Shows a list of strings as rows of the item_cat layout, one title per row, and passes taps on a
 * row to the listener given to SetOnItemClickListener. The adapter keeps the caller's list itself.
 * Its size and order are the row count and order, and the caller must notify the adapter after it
 * changes the list.
 */
package com.like.funny.video.Activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.funny.like.video.R;

import java.util.List;

public class LikeCatListAdapter extends RecyclerView.Adapter<LikeCatListAdapter.SingleItemRowHolder> {

    private List<String> itemsList;
    private Context mContext;
    private OnItemClickListener mItemClickListener;

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself, while passing
        // parent still applies the row's layout params.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_cat, parent, false);

        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        // Position i indexes itemsList with no header or offset, so row i shows string i.
        String singleItem = itemsList.get(i);

        holder.itemCardTxtTitle.setText(singleItem);

    }

    @Override
    public int getItemCount() {
        // The list is counted on each call, so strings the caller adds appear only after a notify
        // call.
        return itemsList.size();
    }


    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView itemCardTxtTitle;

        public SingleItemRowHolder(View view) {
            super(view);

            this.itemCardTxtTitle = view.findViewById(R.id.item_card_txt_title);
            // The position is read with getAdapterPosition() at tap time, not at bind time, and a
            // tap while a layout is pending, when it is NO_POSITION (-1), is ignored.
            // SetOnItemClickListener must be called before the first tap, because the listener is
            // used without a null check.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });

        }

    }

    /**
     * Stores the given list reference rather than a copy.
     */
    public LikeCatListAdapter(Context context, List<String> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }


}
