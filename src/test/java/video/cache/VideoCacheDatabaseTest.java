package video.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import video.source.SourceInfo;

@RunWith(RobolectricTestRunner.class)
public class VideoCacheDatabaseTest {

    @Test
    public void storesASourcePerUrlAndKeepsItsAccessTimeOnRewrite() {
        SourceInfoStore store = SourceInfoStoreFactory.create(RuntimeEnvironment.getApplication());
        assertNull(store.getSourceInfo("http://cdn.test/v.mp4"));

        store.putSourceInfo("http://cdn.test/v.mp4", new SourceInfo("http://cdn.test/v.mp4", 1024L, "video/mp4", 5L));
        store.putSourceInfo("http://cdn.test/v.mp4", new SourceInfo("http://cdn.test/v.mp4", 2048L, "video/mp4", 9L));
        SourceInfo info = store.getSourceInfo("http://cdn.test/v.mp4");
        assertEquals(2048L, info.length);
        assertEquals(5L, info.time);

        store.updateTime("http://cdn.test/v.mp4", 42L);
        assertEquals(42L, store.getSourceInfo("http://cdn.test/v.mp4").time);
        store.release();
    }
}
