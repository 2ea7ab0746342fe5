/*
 * Groups marker annotations that have no members, nested as public types of one class. None
 * declares a retention policy, so each keeps the default CLASS retention and is not readable
 * through reflection at runtime.
 */
package app.annotations;

/**
 * 嵌套的标记注解集合。
 */
public class AnnotationMarkers {

  // 标记注解（无需成员）
  public @interface LegacyMarker {}

  public @interface DeprecatedMarker {}

  public @interface InternalMarker {}

  public @interface PrimaryMarker {}

  public @interface PatternMarker {}

  public @interface OptionalMarker {}

  public @interface RequiredMarker {}

  public @interface NullableMarker {}

  public @interface ValueMarker {}

  public @interface ExperimentalMarker {}

  public @interface SinceMarker {}

  public @interface HiddenMarker {}

  public @interface ThreadMarker {}

  public @interface ApiMarker {}

  public @interface ReviewedMarker {}
}
