package install;

/**
 * 已下载未安装的应用：名称、安装包路径和包名
 */
public class AppInstallInfo {
    public String name;
    public String fileAddress;
    public String packageName;
}
