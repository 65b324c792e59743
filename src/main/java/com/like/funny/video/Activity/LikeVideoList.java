/*
 * Lists every video of the category the previous screen left in the static Category.category, with
 * a native ad row after each fourth video. onCreate titles the action bar from the CATEGORY_NAME
 * extra, reads the KEY1 preference, then builds the list in setAdapter. A tap on a video stores
 * its id under KEY2 and opens LikeVideoDetail with the id and title as extras. The up arrow closes
 * the screen.
 */
package com.like.funny.video.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.RequestQueue;
import com.funny.like.video.R;
import com.like.funny.video.Helper.PrefrenceUtils;
import com.like.funny.video.Model.Category;
import com.like.funny.video.Model.VideoItem;
import com.like.funny.video.ader.AdManager;

import java.util.ArrayList;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class LikeVideoList extends AppCompatActivity {

    private RecyclerView recyclerView;
    public final String TAG = LikeVideoList.class.getName();
    RequestQueue mRequestQueue;
    /**
     * Holds both video and ad entries, so an adapter position indexes it directly.
     */
    private ArrayList<VideoItem.Item> modelList = new ArrayList<>();
    private LikeVideoListAdapter mAdapter;
    MaterialDialog dialog;
    private String keyword;

    @Override
    protected void attachBaseContext(Context newBase)
    {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.like_video_list);
        // getSupportActionBar is used without a null check, so this activity's theme must supply
        // an action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("CATEGORY_NAME"));
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .content("Please wait...")
                .progress(true, 0)
                .progressIndeterminateStyle(false);
        dialog = builder.build();
        keyword = PrefrenceUtils.getStringPreference(this,"KEY1");
        findViews();
        setAdapter();
    }
    private void findViews()
    {
        recyclerView = findViewById(R.id.recycler_view);
    }


    private void setAdapter()
    {
        // A new list is made on each call. The click listener below reads this field, so it must
        // be the same list that is handed to the adapter.
        modelList = new ArrayList<>();
            // Both click paths in LikeMainActivity and LikeViewAdapter set Category.category before
            // this screen starts. It is null when the screen is restored after the process died, so
            // the screen closes and the home screen loads the categories again.
            if (Category.category == null) {
                finish();
                return;
            }
            // Ten videos give V1 to V4, ad, V5 to V8, ad, V9, V10, which is 12 entries. Eight
            // videos end with an ad entry, since i=7 gives (7+1)%4==0.
            for(int i=0;i<Category.category.getChildList().size();i++)
            {
                modelList.add(Category.category.getChildList().get(i));
                // a native ad row after every fourth video
                if((i+1)%4==0)
                {
                    // Only the view type is set on this entry, which marks it as an ad row for
                    // LikeVideoListAdapter.
                    VideoItem.Item adRow = new VideoItem.Item();
                    adRow.setViewType(1);
                    modelList.add(adRow);
                }

            }

            mAdapter = new LikeVideoListAdapter(getApplicationContext(), modelList);

            recyclerView.setHasFixedSize(true);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(mAdapter);
            mAdapter.SetOnItemClickListener(new LikeVideoListAdapter.OnItemClickListener()
            {
                @Override
                public void onItemClick(View view, int position, VideoItem model)
                {
                    // position already counts the ad entries in modelList, so it needs no offset.
                    String videoId = modelList.get(position).getVideoId();
                    PrefrenceUtils.setStringPreference(getApplicationContext(),"KEY2",videoId);
                    String name = modelList.get(position).getTitle();
                    Intent i = new Intent(getApplicationContext(), LikeVideoDetail.class);
                    // VIDEO_URL carries the videoId read from the JSON, the same value stored
                    // under KEY2.
                    i.putExtra("VIDEO_URL", videoId);
                    i.putExtra("VIDEO_NAME", name);
                    startActivity(i);
                    AdManager.viewNowFullScreenAd(getApplicationContext());
                    AdManager.showFullScreenAd(getApplicationContext());
                }
            });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate arrives as android.R.id.home, and finishing returns
            // to the screen below rather than starting a new one.
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
