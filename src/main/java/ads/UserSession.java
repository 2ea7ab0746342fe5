package ads;

import org.json.JSONObject;

import ads.model.UserProfile;

public interface UserSession {
    /**
     * 登出
     */
    void logout();

    /**
     * 登录
     *
     * @param username 用户名
     * @param listener 登录结果监听器
     */
    void login(String username, ProfileCallback listener);

    /**
     * 获取用户信息
     *
     * @param listener 用户信息监听器
     */
    void fetchUserInfo(ProfileCallback listener);

    /**
     * 打开微信小程序
     *
     * @param userName 小程序账号
     * @param path     小程序页面路径
     */
    void openMicroApp(String userName, String path);

    /**
     * 发送请求
     *
     * @param url      请求的URL
     * @param json     请求的JSON对象
     * @param listener 请求监听器
     */
    void postRequest(String url, JSONObject json, ProfileCallback listener);

    /**
     * 设置认证监听器
     *
     * @param listener 认证监听器
     */
    public void setAuthListener(AuthListener listener);




    /**
     * 认证结果监听器接口
     */
    public static interface AuthListener {
        /**
         * 认证结果回调
         *
         * @param userName 小程序账号
         * @param path     小程序页面路径
         */
        public void onAuthResult(String userName, String path);
    }

    /**
     * 用户信息请求监听器
     */
    public interface ProfileCallback {
        /**
         * 用户信息回调
         *
         * @param profile   用户信息
         * @param message 消息
         */
        public void onProfile(UserProfile profile, String message);

        /**
         * 请求失败回调
         *
         * @param errorMessage 失败信息
         */
        public void onProfileFailure(String errorMessage);


    }

    /**
     * 获取用户信息
     */
    public UserProfile getProfile();
}
