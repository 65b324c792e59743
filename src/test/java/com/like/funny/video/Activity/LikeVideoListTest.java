/*
 * Tests LikeVideoList, the category screen, under Robolectric on a 1000 by 4000 dp screen, where
 * all twelve rows of the first category are laid out at once. Most tests reach the screen through
 * More on the home screen and build the activity from the Intent the home screen started. The last
 * test builds it with no Intent after clearing Category.category. The tests cover the rows and
 * their ad rows, a tap on a video, the up arrow, a tap before relayout, and finishing when no
 * category is set.
 */
package com.like.funny.video.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.funny.like.video.R;
import com.like.funny.video.Helper.PrefrenceUtils;
import com.like.funny.video.Model.Category;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp-h4000dp")
public class LikeVideoListTest {

    /** "More" on the first home row, whose category has ten videos. */
    private LikeVideoList openFirstCategory() {
        LikeMainActivity home = LikeMainActivityTest.startHome();
        LikeMainActivityTest.rows(home).getChildAt(0).findViewById(R.id.item_txt_more).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        LikeVideoList list = Robolectric.buildActivity(LikeVideoList.class, intent).setup().get();
        // Idling after setup lets the list's first layout run, so its rows exist as children.
        ShadowLooper.idleMainLooper();
        return list;
    }

    @Test
    public void listsEveryVideoWithAnAdRowAfterEachFourth() {
        LikeVideoList list = openFirstCategory();
        assertEquals("Celebrity Video", list.getSupportActionBar().getTitle());
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Ten videos plus an ad row after the fourth and after the eighth make twelve rows; in
        // titles, null marks the ad rows at index 4 and 9.
        assertEquals(12, rows.getChildCount());
        String[] titles = {"Celebrity Prank on the Red Carpet", "Celebrity Bloopers Compilation",
                "Talk Show Host Laughs Out Loud", "Actors Try Funny Accents", null, "Celebrity Dance Fails",
                "Stars Read Funny Fan Comments", "Celebrity Lip Sync Battle", "Awards Night Funniest Moments", null,
                "Celebrity Cooking Disaster", "Stars Play Charades"};
        for (int i = 0; i < titles.length; i++) {
            View row = rows.getChildAt(i);
            if (titles[i] == null) {
                assertEquals("Placeholder ad", LikeMainActivityTest.text(row, R.id.native_ad_title).toString());
                assertEquals("Learn more", LikeMainActivityTest.text(row, R.id.native_ad_call_to_action).toString());
            } else {
                assertEquals(titles[i], ((TextView) row.findViewById(R.id.item_card_txt_title)).getText().toString());
            }
        }
    }

    @Test
    public void tapOnVideoOpensDetailThenOneFullScreenAd() {
        LikeVideoList list = openFirstCategory();
        // Clears the Toast that opening the category through More already produced, so the count
        // below holds only the tap's full-screen ad.
        ShadowToast.reset();
        ((RecyclerView) list.findViewById(R.id.recycler_view)).getChildAt(6).performClick();

        // Index 6 is the sixth video, since the ad row at index 4 shifts it; its id is stored
        // under KEY2 and sent as the VIDEO_URL extra.
        assertEquals("JP1VrT-1FJo", PrefrenceUtils.getStringPreference(list, "KEY2"));
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(LikeVideoDetail.class.getName(), intent.getComponent().getClassName());
        assertEquals("JP1VrT-1FJo", intent.getStringExtra("VIDEO_URL"));
        assertEquals("Stars Read Funny Fan Comments", intent.getStringExtra("VIDEO_NAME"));
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void upArrowClosesTheScreen() {
        LikeVideoList list = openFirstCategory();
        // Selecting the home item, the up arrow, must finish the activity.
        shadowOf(list).clickMenuItem(android.R.id.home);
        assertTrue(list.isFinishing());
    }

    @Test
    public void tapWhileALayoutIsPendingOpensNothing() {
        LikeVideoList list = openFirstCategory();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // No idle follows, so the tap lands while adapter positions are stale, and no activity may
        // be started.
        rows.getAdapter().notifyDataSetChanged();
        rows.getChildAt(0).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void restoredAfterTheProcessDiedGoesBackHome() {
        // With the static Category.category cleared, as after the process dies, the screen built
        // without an Intent must finish at once.
        Category.category = null;
        LikeVideoList list = Robolectric.buildActivity(LikeVideoList.class).setup().get();
        assertTrue(list.isFinishing());
    }
}
