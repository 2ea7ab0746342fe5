package app.device;

/**
 * 字符串编码适配类
 */
public class IdNormalizer {
    /**
     * 将输入交给 Utils.Encoding.toHex 处理
     * @param input input string
     * @return 处理后的结果字符串
     */
    public String normalize(String input) {
        // Gives the same output as Encoder.hashString, because both call
        // Utils.Encoding.toHex(String).
        return Utils.Encoding.toHex(input);
    }
}
