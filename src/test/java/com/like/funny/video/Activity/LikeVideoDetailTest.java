/*
 * Follows a tap on a home video into LikeVideoDetail. The Intent the home screen started is used
 * to build the detail activity. That activity must then show the video's title and load the
 * video's id into its player view.
 */
package com.like.funny.video.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.funny.like.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp-h2000dp")
public class LikeVideoDetailTest {

    @Test
    public void tapOnHomeVideoPlaysItUnderItsTitle() {
        LikeMainActivity home = LikeMainActivityTest.startHome();
        // Index 1 is Bollywood Video, and its third card is the one tapped.
        RecyclerView strip = LikeMainActivityTest.rows(home).getChildAt(1).findViewById(R.id.recycler_view_horizontal_list);
        strip.getChildAt(2).performClick();
        LikeVideoDetail detail = Robolectric.buildActivity(LikeVideoDetail.class,
                shadowOf(home).getNextStartedActivity()).setup().get();

        assertEquals("Funny Bollywood Dialogues",
                ((TextView) detail.findViewById(R.id.txt_video_title)).getText().toString());
        ViewGroup player = detail.findViewById(R.id.youtube_player_view);
        // The test expects the player view's first child to be a TextView naming the loaded id,
        // which shows that onInitializationSuccess passed the VIDEO_URL extra to loadVideo.
        assertEquals("Playing video zHYIa4UOrGN",
                ((TextView) player.getChildAt(0)).getText().toString());
    }
}
