package extractor;

import com.google.android.exoplayer2.extractor.Extractor;

/**
 * Interface for factories of {@link Extractor} arrays.
 */
public interface ExtractorsFactory {

  /** Returns an array of new {@link Extractor} instances. */
  Extractor[] createExtractors();

}
