package vch.qqf.common.loader;

/**
 * 应用数据的提供者，随 QfqSdkInfo 注入
 */
public interface QfqDataLoader {
    String getConfig();

    boolean isInstallExpired();

    boolean isManualAdOpen();
}
