/*
 * RecyclerView adapter that shows at most five video items, each as a title plus a thumbnail image
 * loaded from a URL built from the item's video id. The list and context come from the
 * constructor, and onBindViewHolder reads each item by position. A click listener set through
 * SetOnItemClickListener is stored on the adapter, and each row holder's click handler reads it at
 * tap time, so it can be set after rows exist.
 */
package com.like.funny.video.Activity;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.funny.like.video.R;
import com.like.funny.video.Model.VideoItem;

import java.util.ArrayList;

public class SingleItemListAdapter extends RecyclerView.Adapter<SingleItemListAdapter.SingleItemRowHolder> {

    /**
     * Held by reference, not copied, so getItemCount and binding see the caller's current
     * contents.
     */
    private ArrayList<VideoItem.Item> itemsList;
    private Context mContext;
    private SingleItemListAdapter.OnItemClickListener mItemClickListener;

    public SingleItemListAdapter(Context context, ArrayList<VideoItem.Item> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies layout params.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.like_item_recycler_item, viewGroup, false);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {
        holder.itemCardTxtTitle.setText(itemsList.get(i).getTitle());
        String videoId = itemsList.get(i).getVideoId();
        String url = "https://img.youtube.com/vi/" + videoId + "/0.jpg";
        // Glide ties the request to mContext, caches both source and resized images on disk, and
        // shows colorThumb until the image arrives.
        Glide.with(mContext).load(url)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.color.colorThumb))
                .into(holder.itemCardImg);
    }

    // Shows at most five items.
    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so onBindViewHolder never indexes into it.
        if (itemsList == null || itemsList.size() == 0)
            return 0;
        // For example, eight items give 5 rows and three items give 3 rows.
        return itemsList.size() < 5 ? itemsList.size() : 5;
    }


    /**
     * This replaces any earlier listener, and holders read the field only when a tap happens.
     */
    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, VideoItem model);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView itemCardTxtTitle;
        protected ImageView itemCardImg;
        protected CardView cardView;

        public SingleItemRowHolder(View view) {
            super(view);
            itemCardTxtTitle = view.findViewById(R.id.item_card_txt_title);
            itemCardImg = view.findViewById(R.id.item_card_img);
            cardView = view.findViewById(R.id.video_card_main_view);
            // The listener is attached once per holder, and the position is read at click time
            // because recycled holders show different items.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION (-1) while a layout is pending, and
                    // such a tap is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The listener receives the live adapter position and a newly constructed
                    // VideoItem.
                    mItemClickListener.onItemClick(v, getAdapterPosition(), new VideoItem());
                }
            });
        }
    }
}
