/*
 * Shows one video's title and plays it in the YouTube player view. onCreate reads the VIDEO_URL
 * and VIDEO_NAME extras from the starting Intent, sets the title text, and starts the player's
 * initialisation with AppConst.DEVELOPER_KEY and this activity as listener. The player then
 * answers through one of the two callbacks. On success the stored videoId is loaded unless the
 * player was restored, and on failure a long Toast names the result.
 */
package com.like.funny.video.Activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.funny.like.video.R;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.like.funny.video.Helper.AppConst;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Plays the VIDEO_URL video in the YouTube player, under its VIDEO_NAME title.
 */
public class LikeVideoDetail extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    /**
     * Set in onCreate and read later in onInitializationSuccess, so it must be stored before
     * initialize is called; it is null if the Intent has no VIDEO_URL extra.
     */
    private String videoId;

    @Override
    protected void attachBaseContext(Context newBase)
    {
        // Wrapping the base context lets Calligraphy apply its fonts to every view this activity
        // inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.like_video_detail);
        videoId = getIntent().getStringExtra("VIDEO_URL");
        TextView title = findViewById(R.id.txt_video_title);
        title.setText(getIntent().getStringExtra("VIDEO_NAME"));
        YouTubePlayerView playerView = findViewById(R.id.youtube_player_view);
        playerView.initialize(AppConst.DEVELOPER_KEY, this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // A restored player carries on with the video it had.
        if (!wasRestored) {
            player.loadVideo(videoId);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // The result is joined into the message through its string form.
        Toast.makeText(this, "The player could not start: " + result, Toast.LENGTH_LONG).show();
    }
}
