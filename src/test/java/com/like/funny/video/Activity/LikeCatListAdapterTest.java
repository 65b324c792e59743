/*
 * Checks under Robolectric that LikeCatListAdapter shows one row per string and reports taps by
 * position. The single test puts the adapter in a RecyclerView with a linear layout manager inside
 * a bare Activity, then idles the main looper so the layout runs. It reads the second row's title
 * and taps the third row. After notifyDataSetChanged it taps the first row and expects no report.
 */
package com.like.funny.video.Activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.funny.like.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LikeCatListAdapterTest {

    @Test
    public void showsEachStringAndReportsTheTappedRow() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        LikeCatListAdapter adapter = new LikeCatListAdapter(activity, Arrays.asList("Funny", "Sad", "Pets"));
        final List<Integer> tapped = new ArrayList<>();
        adapter.SetOnItemClickListener(new LikeCatListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                tapped.add(position);
            }
        });
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Idling lets the pending layout run, so the three rows exist as children before they are
        // counted.
        ShadowLooper.idleMainLooper();

        assertEquals(3, list.getChildCount());
        assertEquals("Sad", ((TextView) list.getChildAt(1).findViewById(R.id.item_card_txt_title)).getText().toString());
        list.getChildAt(2).performClick();
        assertEquals(Arrays.asList(2), tapped);
        // No idle follows, so row 0 is tapped while its position is stale; the tapped list must
        // still hold only the earlier 2.
        adapter.notifyDataSetChanged();
        list.getChildAt(0).performClick();
        assertEquals(Arrays.asList(2), tapped);
    }
}
