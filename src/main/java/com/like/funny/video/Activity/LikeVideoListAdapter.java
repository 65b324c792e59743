package com.like.funny.video.Activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.like.funny.video.Model.Category;
import com.like.funny.video.Model.VideoItem;

import java.util.ArrayList;

/**
 * List of a category's videos. View type 0 is a video row, made and bound by a
 * SingleItemListAdapter over the same list, and view type 1 is a native ad row, made and bound
 * by a LikeViewAdapter.
 */
public class LikeVideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<VideoItem.Item> modelList;
    private SingleItemListAdapter videoRows;
    private LikeViewAdapter adRows;

    public LikeVideoListAdapter(Context context, ArrayList<VideoItem.Item> items) {
        this.modelList = items;
        this.videoRows = new SingleItemListAdapter(context, items);
        this.adRows = new LikeViewAdapter(context, new ArrayList<Category>());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 1) {
            return adRows.onCreateViewHolder(viewGroup, i);
        }
        return videoRows.onCreateViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof SingleItemListAdapter.SingleItemRowHolder) {
            videoRows.onBindViewHolder((SingleItemListAdapter.SingleItemRowHolder) holder, i);
        } else {
            adRows.onBindViewHolder(holder, i);
        }
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return modelList.get(position).getViewType();
    }

    /**
     * The position a tap reports counts the ad rows.
     */
    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        videoRows.SetOnItemClickListener(new SingleItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, VideoItem model) {
                mItemClickListener.onItemClick(view, position, model);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, VideoItem model);
    }
}
