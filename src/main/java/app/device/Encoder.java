package app.device;

/**
 * 轻量编码适配层
 * 委托 Utils 中的编码方法
 */
public class Encoder {
    /**
     * 先 shift(byte[], 2)，再 toHex(byte[])
     * @param data 输入数据
     * @return 位移后的字节数组的十六进制字符串
     */
    public String encodeBytes(byte[] data) {
        // The shift amount 2 affects every output; changing it changes all previously produced
        // values.
        return Utils.Encoding.toHex(Utils.Bytes.shift(data, 2));
    }

    /**
     * 交给 md5Hex 处理
     * @param input 输入
     * @return md5Hex 的结果
     */
    public String encodeString(String input) {
        // The result depends entirely on Utils.Encoding.md5Hex; this class adds no state.
        return Utils.Encoding.md5Hex(input);
    }

    /**
     * 交给 toHex(String) 处理
     * @param input 输入
     * @return toHex 的结果
     */
    public String hashString(String input) {
        return Utils.Encoding.toHex(input);
    }
}
