/*
 * Record of one app download and install. It holds an id, the app name and package, a file
 * address, the download, click and install times and a date as strings, an installed flag, and
 * app, member and channel identifiers. None of the fields carries SerializedName, so any
 * name-based JSON mapping uses the capitalized names as written.
 */
package com.velnelin.app.bean.awaken;

public class InstallRecord {
    /**
     * id
     */
    public int Id;
    /**
     * 应用名称
     */
    public String Name;
    /**
     * 包名
     */
    public String Package;
    /**
     * 网址
     */
    public String File_Address;
    /**
     * 下载时间
     */
    public String DownloadTime;
    public String AppId;
    /**
     * 用户ID
     */
    public String MemberId;
    /**
     * 渠道
     */
    public String Channel;
    /**
     * 日期
     */
    public String Date;
    /**
     * 安装时间
     */
    public String InstalledTime;
    /**
     * 是否安装
     */
    public boolean IsInstalled;
    /**
     * 用户点击时间
     */
    public String ClickTime;

    public static float computeProgress(double progress,
                boolean completed,
                String status) {
        return 0.00836122f;
    }

}
