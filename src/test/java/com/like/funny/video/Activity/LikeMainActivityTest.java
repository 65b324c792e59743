/*
 * Drives LikeMainActivity, the home screen, under Robolectric on a 1000 by 2000 dp screen, where
 * all seven home rows are laid out as children. The static helpers startHome, rows and text are
 * also used by LikeVideoDetailTest and LikeVideoListTest. The tests cover the category rows and ad
 * rows, the no-connection layout and its retry button, and what a tap on a video or on More stores
 * and starts. The last test covers ad rows that are bound twice.
 */
package com.like.funny.video.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.funny.like.video.R;
import com.like.funny.video.Helper.PrefrenceUtils;
import com.like.funny.video.Model.Category;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp-h2000dp")
public class LikeMainActivityTest {

    /**
     * setupActivity runs the lifecycle up to resume, and idling the main looper then lets posted
     * work and the first layout finish, so the list has children to inspect.
     */
    static LikeMainActivity startHome() {
        LikeMainActivity activity = Robolectric.setupActivity(LikeMainActivity.class);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static RecyclerView rows(LikeMainActivity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    static CharSequence text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText();
    }

    @Test
    public void homeShowsFiveCategoriesWithAdRowsBetween() {
        LikeMainActivity activity = startHome();
        // The activity's dialog is the latest one made, yet by the end of startup it is no longer
        // showing.
        assertSame(activity.dialog, ShadowDialog.getLatestDialog());
        assertFalse(activity.dialog.isShowing());
        TextView title = activity.findViewById(R.id.toolbar_title);
        assertEquals("Funny Videos", title.getText().toString());
        // Robolectric records the font file name as the typeface family, so this checks which font
        // asset the title uses.
        assertEquals("JosefinSans-Bold.ttf", shadowOf(title.getTypeface()).getFontDescription().getFamilyName());

        RecyclerView rows = rows(activity);
        // Five category rows plus two ad rows make seven: in names, null marks the ad rows at
        // index 2 and 5, after the second and the fourth category.
        assertEquals(7, rows.getChildCount());
        String[] names = {"Celebrity Video", "Bollywood Video", null, "Social Video", "Pupular Video", null, "Sad Video"};
        int thumb = ContextCompat.getColor(activity, R.color.colorThumb);
        for (int i = 0; i < names.length; i++) {
            View row = rows.getChildAt(i);
            if (names[i] == null) {
                assertEquals(View.VISIBLE, row.findViewById(R.id.native_ad_unit).getVisibility());
                assertEquals("Placeholder ad", text(row, R.id.native_ad_title).toString());
                assertEquals("Sponsored", text(row, R.id.native_ad_social_context).toString());
                assertEquals("An ad would show here.", text(row, R.id.native_ad_body).toString());
                assertEquals("Learn more", text(row, R.id.native_ad_call_to_action).toString());
                continue;
            }
            assertEquals(names[i], text(row, R.id.item_txt_title).toString());
            assertEquals("More", text(row, R.id.item_txt_more).toString());
            RecyclerView strip = row.findViewById(R.id.recycler_view_horizontal_list);
            // Each category's horizontal strip holds five cards, and every first card's thumbnail
            // is a ColorDrawable in the colorThumb colour.
            assertEquals(5, strip.getChildCount());
            ImageView img = strip.getChildAt(0).findViewById(R.id.item_card_img);
            assertEquals(thumb, ((ColorDrawable) img.getDrawable()).getColor());
        }
        // The first card of the first row and the last card of the last row pin the order of both
        // the rows and the cards within a strip.
        assertEquals("Celebrity Prank on the Red Carpet",
                text(((RecyclerView) rows.getChildAt(0).findViewById(R.id.recycler_view_horizontal_list)).getChildAt(0),
                        R.id.item_card_txt_title).toString());
        assertEquals("Exam Results Reactions",
                text(((RecyclerView) rows.getChildAt(6).findViewById(R.id.recycler_view_horizontal_list)).getChildAt(4),
                        R.id.item_card_txt_title).toString());
    }

    @Test
    public void withoutConnectionOnlyRetryShowsAndRetryLoadsOnce() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is saved before it is cleared, so the later retry can run with it
        // restored.
        android.net.NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        LikeMainActivity activity = startHome();
        View noInternet = activity.findViewById(R.id.no_internet_layout);
        View retry = activity.findViewById(R.id.btn_retry);
        assertEquals(View.VISIBLE, noInternet.getVisibility());
        assertEquals(View.GONE, rows(activity).getVisibility());

        // A retry while still offline leaves the no-internet layout shown and the list hidden.
        retry.performClick();
        assertEquals(View.VISIBLE, noInternet.getVisibility());
        assertEquals(View.GONE, rows(activity).getVisibility());

        shadowOf(cm).setActiveNetworkInfo(network);
        // Once the network is back, one retry swaps the layouts and the adapter holds seven rows,
        // not fourteen, so the rows were loaded once.
        retry.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, noInternet.getVisibility());
        assertEquals(View.VISIBLE, rows(activity).getVisibility());
        assertEquals(7, rows(activity).getAdapter().getItemCount());
    }

    @Test
    public void tapOnVideoOpensDetailThenOneFullScreenAd() {
        LikeMainActivity activity = startHome();
        // Index 3 is Social Video, since the ad row sits at index 2; its second card is tapped.
        RecyclerView strip = rows(activity).getChildAt(3).findViewById(R.id.recycler_view_horizontal_list);
        strip.getChildAt(1).performClick();

        // The tap stores the category name under KEY1 and the video id under KEY2, and sets the
        // static Category.category, before LikeVideoDetail is started.
        assertEquals("Social Video", PrefrenceUtils.getStringPreference(activity, "KEY1"));
        assertEquals("5suKcNd8Zra", PrefrenceUtils.getStringPreference(activity, "KEY2"));
        assertEquals("Social Video", Category.category.getCategory_name());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LikeVideoDetail.class.getName(), intent.getComponent().getClassName());
        assertEquals("5suKcNd8Zra", intent.getStringExtra("VIDEO_URL"));
        assertEquals("Viral Pet Videos", intent.getStringExtra("VIDEO_NAME"));
        // Exactly one Toast, the one InterstitialAd.show makes, means a single full-screen ad
        // appeared for the tap.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Full-screen ad (placeholder)", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreOpensTheRowsCategoryThenOneFullScreenAd() {
        LikeMainActivity activity = startHome();
        // Index 4 is Pupular Video, the fourth category, shifted by the ad row at index 2.
        rows(activity).getChildAt(4).findViewById(R.id.item_txt_more).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LikeVideoList.class.getName(), intent.getComponent().getClassName());
        assertEquals("Pupular Video", intent.getStringExtra("CATEGORY_NAME"));
        assertEquals("Pupular Video", Category.category.getCategory_name());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void reboundAdRowsKeepOneAdChoicesView() {
        LikeMainActivity activity = startHome();
        // Rebinding both ad rows onto their existing views must leave one AdChoicesView in each
        // container, so a bind has to replace that view rather than add another.
        rows(activity).getAdapter().notifyDataSetChanged();
        ShadowLooper.idleMainLooper();
        for (int i : new int[] {2, 5}) {
            LinearLayout choices = rows(activity).getChildAt(i).findViewById(R.id.ad_choices_container);
            assertEquals(1, choices.getChildCount());
        }
    }
}
