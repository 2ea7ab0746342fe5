package extractor;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;

import java.lang.reflect.Constructor;
import java.util.Collections;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.ts.DefaultTsPayloadReaderFactory;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.util.TimestampAdjuster;

public final class DefaultExtractorsFactory implements ExtractorsFactory {

  /**
   * Looked up by name, so the class builds without the FLAC extension. If the class or its no-arg
   * constructor is missing, this stays null and no FLAC extractor is created.
   */
  public static final Constructor<? extends Extractor> FLAC_EXTRACTOR_CONSTRUCTOR;
  static {
    Constructor<? extends Extractor> flacExtractorConstructor = null;
    try {
      flacExtractorConstructor =
          Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor")
              .asSubclass(Extractor.class)
              .getConstructor();
    } catch (ClassNotFoundException e) {
      // FLAC extension not available
    } catch (NoSuchMethodException e) {
      // FLAC extension has no usable constructor
    }
    FLAC_EXTRACTOR_CONSTRUCTOR = flacExtractorConstructor;
  }

  public int tsMode;
  public int mp3Flags;
  public int adtsFlags;
  public int mp4Flags;
  public int timestampOffset;

  /**
   * @param flags Flags to control the behavior of the extractor.
   * @return The factory for chaining.
   */
  public synchronized DefaultExtractorsFactory setMp3Flags(int flags) {
    mp3Flags = flags;
    return this;
  }

  /**
   * @param flags Flags to control the behavior of the extractor.
   * @return The factory for chaining.
   */
  public synchronized DefaultExtractorsFactory setMp4Flags(int flags) {
    this.mp4Flags = flags;
    return this;
  }

  /**
   * @param flags Flags to control the extractor's behavior.
   * @return The factory for chaining.
   */
  public synchronized DefaultExtractorsFactory setAdtsFlags(int flags) {
    this.adtsFlags = flags;
    return this;
  }

  /**
   * @param timestampOffsetUs The value passed to the first extractor.
   * @return The factory for chaining.
   */
  public synchronized DefaultExtractorsFactory setTimestampOffset(int timestampOffsetUs) {
    timestampOffset = timestampOffsetUs;
    return this;
  }

  /**
   * @param mode The mode for the TS stream payload reader factory.
   * @return The factory for chaining.
   */
  public synchronized DefaultExtractorsFactory setTsMode(int mode) {
    tsMode = mode;
    return this;
  }

  /**
   * Setters and this method share the instance lock, so a set call made before this one is fully
   * seen here.
   */
  @Override
  public synchronized Extractor[] createExtractors() {
    // Eleven built-in extractors, plus one more slot when the FLAC constructor was found.
    int extractorCount = FLAC_EXTRACTOR_CONSTRUCTOR == null ? 11 : 12;
    Extractor[] extractors = new Extractor[extractorCount];
    // Only this first extractor gets the timestamp offset; the others are built with 0 or none.
    extractors[0] =
        new MatroskaExtractor(timestampOffset);
    extractors[1] =
        new FragmentedMp4Extractor(
            mp4Flags, null, null);
    extractors[2] =
        new Mp4Extractor();
    extractors[3] =
        new Mp3Extractor(mp3Flags, C.TIME_UNSET);
    extractors[4] =
        new AdtsExtractor();
    extractors[5] =
        new Ac3Extractor();
    extractors[6] =
        new TsExtractor(
                TsExtractor.MODE_SINGLE_PMT,
                new TimestampAdjuster(0L),
                new DefaultTsPayloadReaderFactory(tsMode, Collections.<Format>emptyList()));
    extractors[7] =
        new FlvExtractor();
    extractors[8] = new OggExtractor();
    extractors[9] =
        new PsExtractor(
            new TimestampAdjuster(0L));
    extractors[10] = new WavExtractor();
    // The FLAC extractor always sits in the last slot, index 11, and exists only when the
    // constructor lookup succeeded.
    if (FLAC_EXTRACTOR_CONSTRUCTOR != null) {
      try {
        extractors[11] = FLAC_EXTRACTOR_CONSTRUCTOR.newInstance();
      } catch (Exception e) {
        throw new IllegalStateException("Unexpected error creating FLAC extractor", e);
      }
    }
    return extractors;
  }

}
