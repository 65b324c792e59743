/*
 * Turns the home screen's Category list into two row kinds, chosen by each entry's viewType. Type
 * 0 is a category with a title, a more link and a horizontal strip of its videos, and type 1 is a
 * native ad loaded when the row is bound. Each bind of a category row gives its strip a new
 * SingleItemListAdapter. A tap on a video there sets Category.category, stores the keyword and
 * video id in preferences, and opens LikeVideoDetail. A tap on the more link goes to the listener
 * set by SetOnMoreClickListener, which must be set before the first tap.
 */
package com.like.funny.video.Activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.RequestQueue;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.funny.like.video.R;
import com.like.funny.video.Helper.PrefrenceUtils;
import com.like.funny.video.Model.Category;
import com.like.funny.video.Model.VideoItem;
import com.like.funny.video.ader.AdManager;

import java.util.ArrayList;
import java.util.List;

public class LikeViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    RequestQueue mRequestQueue;
    /**
     * Shared with LikeMainActivity, which fills it after construction. Positions index it
     * directly, ad rows included.
     */
    private ArrayList<Category> modelList;
    /**
     * Holds only the adapter from the latest category bind, while each strip keeps its own.
     */
    SingleItemListAdapter itemListDataAdapter;
    private LikeViewAdapter.OnItemClickListener mItemClickListener;
    private LikeViewAdapter.OnMoreClickListener mMoreClickListener;
    MaterialDialog dialog;

    public LikeViewAdapter(Context context, ArrayList<Category> categories)
    {
        this.mContext = context;
        this.modelList = categories;
        MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext)
                .content("Please wait...")
                .progress(true, 0)
                .progressIndeterminateStyle(false);
        dialog = builder.build();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView itemTxtTitle;
        protected RecyclerView recyclerViewHorizontalList;
        protected TextView itemTxtMore;

        public MyViewHolder(View itemView) {
            super(itemView);

            itemTxtTitle = itemView.findViewById(R.id.item_txt_title);
            recyclerViewHorizontalList = itemView.findViewById(R.id.recycler_view_horizontal_list);
            itemTxtMore = itemView.findViewById(R.id.item_txt_more);
        }
    }

    public static class NativAdViewHolder extends RecyclerView.ViewHolder {

        public ImageView  nativeAdIcon ;
        public TextView   nativeAdTitle ;
        public MediaView  nativeAdMedia ;
        public TextView   nativeAdSocialContext ;
        public TextView   nativeAdBody ;
        public Button     nativeAdCallToAction ;
        public LinearLayout adChoicesContainer;
        public LinearLayout nativeAdunit ;
        /**
         * Null until this holder is first bound as an ad row.
         */
        public NativeAd nativeAd ;

        public NativAdViewHolder(View view) {
            super(view);
            nativeAdIcon = view.findViewById(R.id.native_ad_icon);
            nativeAdTitle = view.findViewById(R.id.native_ad_title);
            nativeAdMedia = view.findViewById(R.id.native_ad_media);
            nativeAdSocialContext = view.findViewById(R.id.native_ad_social_context);
            nativeAdBody = view.findViewById(R.id.native_ad_body);
            nativeAdCallToAction = view.findViewById(R.id.native_ad_call_to_action);
            adChoicesContainer =  view.findViewById(R.id.ad_choices_container);
            nativeAdunit =  view.findViewById(R.id.native_ad_unit);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {

        View v;
        RecyclerView.ViewHolder mh = null;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        switch (i) {
            case 0:
                v = inflater.inflate(R.layout.like_item_recycler, viewGroup, false);
                mh = new MyViewHolder(v);
                break;
            case 1:
                v = inflater.inflate(R.layout.nativead_layout, viewGroup, false);
                mh = new NativAdViewHolder(v);
                break;
        }

        return mh;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {

        // The holder's type matches the viewType of entry i, because RecyclerView creates and
        // binds holders by that type.
        switch (holder.getItemViewType()) {
            case 0:

                final MyViewHolder videoHolder = (MyViewHolder) holder;
                // Row i is the category itself, and its videos are in childList, filled by
                // LikeMainActivity.
                final Category category = modelList.get(i);

                videoHolder.itemTxtTitle.setText(category.getCategory_name());
                videoHolder.itemTxtMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The more listener gets the bind position i, which LikeMainActivity uses
                        // to index its own modelList.
                        mMoreClickListener.onMoreClick(view,i,new VideoItem());
                    }
                });

                // A new inner adapter is made on each bind, so a recycled holder shows the videos
                // of the category now bound to it.
                itemListDataAdapter = new SingleItemListAdapter(mContext, category.childList);
                videoHolder.recyclerViewHorizontalList.setHasFixedSize(true);
                videoHolder.recyclerViewHorizontalList
                        .setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                videoHolder.recyclerViewHorizontalList.setAdapter(itemListDataAdapter);
                // Keeps the horizontal strip out of nested scrolling with its parent list.
                videoHolder.recyclerViewHorizontalList.setNestedScrollingEnabled(false);

                itemListDataAdapter.SetOnItemClickListener(new SingleItemListAdapter.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(View view, int position, VideoItem model) {
                        // Sets the same static category that the more link sets, so the shared
                        // state matches the tapped video's category.
                        Category.category = category;
                        String videoId = category.childList.get(position).getVideoId();
                        // At bind time modelList.get(i) is the same object as category, so KEY1
                        // receives this category's keyword.
                        PrefrenceUtils.setStringPreference(mContext,"KEY1",modelList.get(i).getCategory_keyword());
                        PrefrenceUtils.setStringPreference(mContext,"KEY2",videoId);
                        String name = category.childList.get(position).getTitle();
                        Log.e("My", "onCreate: " +name );
                        Intent intent = new Intent(mContext, LikeVideoDetail.class);
                        intent.putExtra("VIDEO_URL", videoId);
                        intent.putExtra("VIDEO_NAME", name);
                        // LikeMainActivity passes the activity itself as this context, so
                        // startActivity works without FLAG_ACTIVITY_NEW_TASK.
                        mContext.startActivity(intent);
                        AdManager.viewNowFullScreenAd(mContext);
                        AdManager.showFullScreenAd(mContext);
                    }
                });
                break;
            case 1:

                final NativAdViewHolder nativAdHolder = (NativAdViewHolder) holder;
                // The ad unit stays hidden until a new ad loads, so a recycled holder never shows
                // the previous ad while it waits. On a load error, onError does nothing and the
                // unit stays hidden.
                nativAdHolder.nativeAdunit.setVisibility(View.GONE);
                // A new NativeAd is created and loaded on each bind of an ad row. The holder keeps
                // its latest one, and the one it held before is released.
                if (nativAdHolder.nativeAd != null) {
                    nativAdHolder.nativeAd.unregisterView();
                    nativAdHolder.nativeAd.destroy();
                }
                // The placement id comes from the fbnative_ad_id string resource.
                final NativeAd nativeAd = nativAdHolder.nativeAd = new NativeAd(mContext, mContext.getString(R.string.fbnative_ad_id));
                nativeAd.setAdListener(new AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                        // A callback for an ad that is no longer the one its holder keeps is
                        // ignored.
                        if (ad != nativAdHolder.nativeAd) {
                            return;
                        }
                        nativAdHolder.nativeAdunit.setVisibility(View.VISIBLE);
                        nativAdHolder.nativeAdTitle.setText(nativeAd.getAdTitle());
                        nativAdHolder.nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                        nativAdHolder.nativeAdBody.setText(nativeAd.getAdBody());
                        nativAdHolder.nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                        NativeAd.Image adIcon = nativeAd.getAdIcon();
                        NativeAd.downloadAndDisplayImage(adIcon, nativAdHolder.nativeAdIcon);
                        nativAdHolder.nativeAdMedia.setNativeAd(nativeAd);
                        AdChoicesView adChoicesView = new AdChoicesView(mContext, nativeAd, true);
                        // Removing old children keeps a reused holder from stacking AdChoices
                        // views from earlier loads.
                        nativAdHolder.adChoicesContainer.removeAllViews();
                        nativAdHolder.adChoicesContainer.addView(adChoicesView);
                        List<View> clickableViews = new ArrayList<>();
                        clickableViews.add(nativAdHolder.nativeAdTitle);
                        clickableViews.add(nativAdHolder.nativeAdCallToAction);
                        // The whole row is registered as the ad view, but only the title and the
                        // call-to-action button are clickable.
                        nativeAd.registerViewForInteraction(nativAdHolder.itemView,clickableViews);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                });
                nativeAd.loadAd();
                break;
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        // Counts ad entries as well as categories.
        return modelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The entry's own viewType is the row type. LikeMainActivity sets 1 on ad rows and leaves
        // categories at their default.
        return modelList.get(position).getViewType();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, int itemPosition, VideoItem model);
    }


    public void SetOnItemClickListener(final LikeViewAdapter.OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }


    public interface OnMoreClickListener {
        void onMoreClick(View view, int position, VideoItem model);
    }


    /**
     * Must be set before any more link is tapped, since the click calls mMoreClickListener without
     * a null check.
     */
    public void SetOnMoreClickListener(final LikeViewAdapter.OnMoreClickListener onMoreClickListener) {
        this.mMoreClickListener = onMoreClickListener;
    }
}
