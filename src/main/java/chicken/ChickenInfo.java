package chicken;

/**
 * 养鸡游戏在 QfqService 中登记的服务（SdkApplication.registerServices 注册）
 */
public class ChickenInfo {
}
