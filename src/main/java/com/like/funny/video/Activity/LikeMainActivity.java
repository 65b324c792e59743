/*
 * Builds the home screen as a vertical list of category rows, each with its videos, and ad rows in
 * between. onCreate sets the toolbar font and builds a progress dialog that cannot be dismissed by
 * the user. checkInternet then either shows the no-internet panel or runs setAdapter and callApi
 * in that order. callApi fills modelList, the list the adapter shares, from the asset files
 * c1.json to c5.json. Tapping a row's more link stores that category in the static
 * Category.category and opens LikeVideoList, and the retry button runs the same check again.
 */
package com.like.funny.video.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.RequestQueue;
import com.funny.like.video.R;
import com.like.funny.video.Helper.AppUtils;
import com.like.funny.video.Helper.PrefrenceUtils;
import com.like.funny.video.Model.Category;
import com.like.funny.video.Model.VideoItem;
import com.like.funny.video.ader.AdManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Home screen with one row per name in categoryNames. Each row holds a horizontal strip of videos
 * read from a bundled JSON asset, and native ad rows are mixed in between.
 */
public class LikeMainActivity extends AppCompatActivity
{
    Toolbar toolbar;
    private RecyclerView recyclerView;
    private LikeViewAdapter mAdapter;
    public final String TAG = LikeMainActivity.class.getName();
    RequestQueue mRequestQueue;
    private ArrayList<Category> modelList = new ArrayList<>();
    LinearLayout no_internet;
    Button retry;
    MaterialDialog dialog;
    /**
     * Index i picks the asset file c(i+1).json, so these names must stay in the same order as
     * those files. Each name is used as both the display name and the keyword.
     */
    String categoryNames[] = {"Celebrity Video","Bollywood Video","Social Video","Pupular Video","Sad Video"};

    @Override
    protected void attachBaseContext(Context newBase)
    {
        // Wrapping the base context lets the Calligraphy library apply its configured fonts to
        // views this activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.like_activity_main);
        toolbar = findViewById(R.id.toolbar);
        TextView mTitle = toolbar.findViewById(R.id.toolbar_title);
        // The title is drawn by a TextView in this font and the ActionBar's own title is hidden
        // below, so the toolbar's title text is copied into the TextView first.
        final Typeface type = Typeface.createFromAsset(getAssets(),"JosefinSans-Bold.ttf");
        setSupportActionBar(toolbar);
        mTitle.setTypeface(type);
        mTitle.setText(toolbar.getTitle());
        try {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }catch (Exception e)
        {
            e.getMessage();
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this).canceledOnTouchOutside(false).cancelable(
                false)
                .content("Please wait....")
                .progress(true, 0)
                .progressIndeterminateStyle(false);
        dialog = builder.build();
        findViews();
        checkInternet();
    }

    public void callApi()
    {
        // Clearing first keeps rows from doubling when this runs again through retry.
        modelList.clear();
        dialog.show();
        for (int i=0;i<categoryNames.length;i++)
        {
            Category category = new Category(categoryNames[i],categoryNames[i]);
            modelList.add(category);
            // every second category is followed by a native ad row
            if((i+1)%2==0)
            {
                // With five names, ad rows follow the 2nd and 4th categories, giving the order C1,
                // C2, ad, C3, C4, ad, C5. A viewType of 1 makes LikeViewAdapter inflate the native
                // ad layout for the entry.
                Category adRow = new Category("","");
                adRow.setViewType(1);
                modelList.add(adRow);
                mAdapter.notifyDataSetChanged();
            }
            // The category is already in modelList here. If its file is missing, loadJSONFromAsset
            // returns null, parsing throws, and the catch below only logs it.
            String response = loadJSONFromAsset("c"+(i+1)+".json");
            try {
                JSONObject object = new JSONObject(response);
                JSONArray array = object.getJSONArray("items");
                // Title and videoId are read with optString, so a missing key gives an empty
                // string. A missing snippet or id object makes optJSONObject return null, and the
                // call on it throws, which ends this category's parse. Items added before that
                // point stay in childList.
                category.childList = new ArrayList<>();

                for (int j=0;j<array.length();j++)
                {
                    JSONObject obj = array.getJSONObject(j);
                    VideoItem.Item item = new VideoItem.Item();
                    item.setTitle(obj.optJSONObject("snippet").optString("title"));
                    item.setVideoId(obj.optJSONObject("id").optString("videoId"));
                    category.childList.add(item);
                }
                mAdapter.notifyDataSetChanged();
            }catch (Exception e)
            {
                Log.e( TAG, "onResponse: " +e.getMessage());
            }
        }
        dialog.dismiss();
    }

    /**
     * Reads a whole asset into a UTF-8 string and returns null on any IOException, such as a name
     * with no matching asset.
     */
    public String loadJSONFromAsset(String filename) {
        String json = null;
        try {

            InputStream is = getAssets().open(filename);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }
    private void findViews()
    {
        recyclerView = findViewById(R.id.recycler_view);
        no_internet = findViewById(R.id.no_internet_layout);
        retry = findViewById(R.id.btn_retry);
        retry.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
               // Retry repeats the full check, which rebuilds the adapter and reloads every
               // category when a network is present.
               checkInternet();
            }
        });

    }
    private void setAdapter()
    {
        // The adapter gets modelList itself, so the rows callApi adds later show up through its
        // notify calls.
        mAdapter = new LikeViewAdapter(this, modelList);

        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.SetOnMoreClickListener(new LikeViewAdapter.OnMoreClickListener() {
            @Override
            public void onMoreClick(View view, int position, VideoItem model) {
                // position indexes modelList directly because ad rows are entries in the same
                // list. The static Category.category hands the whole category, videos included, to
                // LikeVideoList, which reads it in setAdapter.
                PrefrenceUtils.setStringPreference(getApplicationContext(),"KEY1",modelList.get(position).getCategory_keyword());
                Category.category = modelList.get(position);
                Intent i = new Intent(getApplicationContext(), LikeVideoList.class);
                i.putExtra("CATEGORY_NAME",modelList.get(position).getCategory_name());
                startActivity(i);
                AdManager.viewNowFullScreenAd(getApplicationContext());
                AdManager.showFullScreenAd(getApplicationContext());
            }
        });

    }


    public void checkInternet() {
        // The adapter is built and the categories are loaded only when connected. Otherwise the
        // list is hidden and the retry panel is shown.
        boolean isConnected = AppUtils.isNetworkConnected(LikeMainActivity.this);
        if(!isConnected){
            no_internet.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else{
            // setAdapter must run before callApi, because callApi calls
            // mAdapter.notifyDataSetChanged and mAdapter is still null on the first check.
            setAdapter();
            callApi();
            no_internet.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

    }
}
