package ads.reward;

/**
 * @deprecated 请使用VideoShowListener。
 */
@Deprecated
public interface LegacyAdCallback extends VideoShowListener {
}
