package extractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;

import org.junit.Test;

@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner.class)
public class DefaultExtractorsFactoryTest {

    @Test
    public void createsOneExtractorPerContainerFormat() {
        Extractor[] extractors = new DefaultExtractorsFactory().setTsMode(0).createExtractors();

        // no FLAC extension in the build, so the eleven built-in ones
        assertEquals(11, extractors.length);
        assertTrue(extractors[0] instanceof MatroskaExtractor);
        assertTrue(extractors[6] instanceof TsExtractor);
        assertTrue(extractors[10] instanceof WavExtractor);
    }
}
