/*
 * Inflates the sdp and dp example layouts at width 360 and again at 600, then compares top padding
 * and measured height, showing that sdp sizes grow with the screen while dp sizes stay fixed. Both
 * layouts must carry the same root and child ids, which the shared inflate helper asserts before
 * measuring.
 */
package com.intuit.sdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw360dp")
public class LayoutTest {

    /** Inflates the layout, checks its four views and measures it. */
    private static View inflate(int layout) {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null);
        assertEquals(R.id.give_us_a_review_landmine_main_layout, root.getId());
        assertEquals(LinearLayout.VERTICAL, ((LinearLayout) root).getOrientation());
        for (int id : new int[] {R.id.give_us_a_review_landmine_text_1,
                R.id.give_us_a_review_landmine_text_2, R.id.give_us_a_review_landmine_button}) {
            assertFalse(((TextView) root.findViewById(id)).getText().toString().isEmpty());
        }
        assertTrue(root.findViewById(R.id.give_us_a_review_landmine_button) instanceof Button);
        // Unspecified specs let each view take its wanted size, so the height follows the layout's
        // dimens alone.
        root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return root;
    }

    @Test
    public void sdpExampleGrowsWithTheScreen() {
        View small = inflate(R.layout.sdp_example);
        // Switching qualifiers here makes the next inflation read the sw600dp resources, while the
        // view inflated before keeps its sizes.
        RuntimeEnvironment.setQualifiers("sw600dp");
        View large = inflate(R.layout.sdp_example);
        assertEquals(16, small.getPaddingTop());
        // 16 px at width 360 scaled by 600/360 is 26.67, which the pixel conversion rounds to 27.
        assertEquals(27, large.getPaddingTop());
        assertTrue(large.getMeasuredHeight() > small.getMeasuredHeight());
    }

    @Test
    public void dpExampleKeepsItsSize() {
        View small = inflate(R.layout.dp_example);
        RuntimeEnvironment.setQualifiers("sw600dp");
        View large = inflate(R.layout.dp_example);
        assertEquals(16, large.getPaddingTop());
        assertEquals(small.getMeasuredHeight(), large.getMeasuredHeight());
    }
}
