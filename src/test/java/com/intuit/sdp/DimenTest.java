/*
 * Checks under Robolectric that R.dimen values scale with the smallest screen width set by each
 * test's qualifiers, comparing each field against a size derived from its name and the width of
 * the step expected to apply.
 */
package com.intuit.sdp;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DimenTest {

    private static Resources res() {
        return RuntimeEnvironment.getApplication().getResources();
    }

    /** Every R.dimen field reads (minus) N * w / 360 dp, to two decimals. */
    private static void assertAllSdpAt(int w) throws IllegalAccessException {
        float density = res().getDisplayMetrics().density;
        for (Field f : R.dimen.class.getFields()) {
            // Keeps only the digits of the name, so every dimen name must hold a number or
            // parseInt throws.
            int n = Integer.parseInt(f.getName().replaceAll("[^0-9]", ""));
            // Dividing by 3.6 and then by 100 gives n*w/360 rounded to two decimals: n=100 and
            // w=390 give 10833.33, which rounds to 10833, so the expected size is 108.33 dp.
            float dp = Math.round(n * w / 3.6f) / 100f * (f.getName().contains("minus") ? -1 : 1);
            // Values are in pixels, so the expected size and the 0.01 dp tolerance are both scaled
            // by density.
            assertEquals(f.getName(), dp * density, res().getDimension(f.getInt(null)), 0.01f * density);
        }
    }

    @Test
    @Config(qualifiers = "sw360dp")
    public void sdpIsDpAtTheBaseWidth() throws Exception {
        assertEquals(100f, res().getDimension(R.dimen._100sdp), 0f);
        assertAllSdpAt(360);
    }

    @Test
    @Config(qualifiers = "sw411dp-xxhdpi")
    public void aWidthBetweenStepsTakesTheLowerStep() throws Exception {
        // 600 * 390 / 360 = 650 dp, times 3 for xxhdpi; width 411 is checked against the 390 step
        // below it.
        assertEquals(650 * 3, res().getDimensionPixelSize(R.dimen._600sdp));
        assertAllSdpAt(390);
    }

    @Test
    @Config(qualifiers = "sw320dp")
    public void underTheFirstStepTakesTheDefaultValues() throws Exception {
        assertEquals(83.33f, res().getDimension(R.dimen._100sdp), 0.001f);
        assertAllSdpAt(300);
    }

    @Test
    @Config(qualifiers = "sw1280dp")
    public void aboveTheLastStepTakesTheLastStep() throws Exception {
        assertAllSdpAt(1080);
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void minusSdpIsMinusSdp() throws Exception {
        for (int n = 1; n <= 60; n++) {
            int plus = R.dimen.class.getField("_" + n + "sdp").getInt(null);
            int minus = R.dimen.class.getField("_minus" + n + "sdp").getInt(null);
            // No tolerance here, so each minus field must be the exact negation of its plus field.
            assertEquals(-res().getDimension(plus), res().getDimension(minus), 0f);
        }
    }
}
