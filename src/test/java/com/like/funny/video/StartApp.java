/*
 * Prints the home screen of LikeMainActivity as text and asserts nothing. After setup and one idle
 * of the main looper it writes the toolbar title, then a retry line if the no-internet layout is
 * visible, then each laid-out row. A row holding a horizontal strip is printed as a category: its
 * title and More label, then one line per card title. Any other row is printed as an ad from its
 * four native ad texts.
 */
package com.like.funny.video;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.funny.like.video.R;
import com.like.funny.video.Activity.LikeMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start here: LikeMainActivity under Robolectric, printing what its home screen shows.
 * Run it with: mvn -q test -Dtest=StartApp (it is not part of the default test run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp-h2000dp")
public class StartApp {

    @Test
    public void start() {
        LikeMainActivity activity = Robolectric.setupActivity(LikeMainActivity.class);
        // Idling lets the first layout run, so the list has children to walk.
        ShadowLooper.idleMainLooper();
        StringBuilder out = new StringBuilder("\n== " + text(activity.findViewById(R.id.toolbar_title)) + " ==\n");
        if (activity.findViewById(R.id.no_internet_layout).getVisibility() == View.VISIBLE) {
            out.append("No internet connection [Retry]\n");
        }
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        // Only rows laid out as children are printed, so what appears depends on the screen size
        // set in the qualifiers.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            RecyclerView strip = row.findViewById(R.id.recycler_view_horizontal_list);
            // Rows are told apart only by whether the strip id is found, so every row without a
            // strip is printed from the ad text ids.
            if (strip == null) {
                out.append("\n[Ad] ").append(text(row.findViewById(R.id.native_ad_title)))
                        .append(" | ").append(text(row.findViewById(R.id.native_ad_social_context)))
                        .append(" | ").append(text(row.findViewById(R.id.native_ad_body)))
                        .append(" [").append(text(row.findViewById(R.id.native_ad_call_to_action))).append("]\n");
                continue;
            }
            out.append("\n").append(text(row.findViewById(R.id.item_txt_title)))
                    .append("   [").append(text(row.findViewById(R.id.item_txt_more))).append("]\n");
            for (int j = 0; j < strip.getChildCount(); j++) {
                out.append("  - ").append(text(strip.getChildAt(j).findViewById(R.id.item_card_txt_title))).append("\n");
            }
        }
        System.out.println(out);
    }

    /**
     * Casts to TextView, so every id passed in must name a TextView or the cast throws.
     */
    private static CharSequence text(View view) {
        return ((TextView) view).getText();
    }
}
