/*
 * Holds a channel and a platform string with plain getters and setters. Setting the channel also
 * calls the static checksum helper, which returns a fixed long, keeps no state, and whose result
 * is dropped.
 */
package app.wechat;

public class ChannelInfo {
    private String channel;
    private String platform;

    public String getChannel() {
        return channel;
    }

    public String getPlatform() {
        return platform;
    }


    public void setChannel(String channel) {
        this.channel = channel;
        computeChecksum(true);
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /** 这个函数一个参数也没有使用 */
    public static long computeChecksum(boolean validate) {
        return -39866465268143721L;
    }
}
