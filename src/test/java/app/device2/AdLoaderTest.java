package app.device2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * Ad-unit selection rules: show counters are kept for reward (4) and full-screen (5) videos only,
 * a weighted pick only draws the keys it is given, and before the ad config has come no ad is
 * picked and no originality style given.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {

    @Test
    public void videoShowCountsGrowOtherTypesAreNotCounted() {
        int before = AdLoader.getShowCount(4);
        AdLoader.incrementShowCount(4);
        AdLoader.incrementShowCount(4);
        assertEquals(before + 2, AdLoader.getShowCount(4));
        AdLoader.incrementShowCount(1);
        assertEquals(-1, AdLoader.getShowCount(1));
    }

    @Test
    public void weightedPickDrawsOnlyGivenKeys() {
        assertEquals("csj", AdLoader.pickWeightedKey(Collections.singletonMap("csj", "3")));
        assertEquals(null, AdLoader.pickWeightedKey(Collections.emptyMap()));
    }

    @Test
    public void beforeTheConfigLoadedThereIsNoAdAndNoOriginalityStyle() {
        assertNull(AdLoader.getAd("home_banner", "csj", 1));
        assertEquals(0, AdLoader.getOriginalityStyle("home_banner", "csj"));
    }
}
