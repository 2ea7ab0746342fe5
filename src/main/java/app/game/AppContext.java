/*
 * Holds app-wide game state as one shared instance: LiveData flags for observers and the latest
 * IndexData. The methods read or change feed, weight and mission counters on that IndexData in
 * place. When no IndexData is set, accessors return 0, 0.0 or false and the IndexData updates are
 * skipped, so setIndexData must come first for changes to stick. consumeMission and addFeed
 * publish through LiveData setValue, which must run on the main thread.
 */
package app.game;

import androidx.lifecycle.MutableLiveData;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;

import java.util.List;

public class AppContext {

  public MutableLiveData<Boolean> boostEnabled = new MutableLiveData<>(false);

  public MutableLiveData<Boolean> missionDone = new MutableLiveData<>(false);

  public MutableLiveData<Boolean> feedReady = new MutableLiveData<>(true);

  // 类型 2 的任务仍有剩余次数时置为 true
  public MutableLiveData<Boolean> warningShown = new MutableLiveData<>(false);

  // 剩余次数用完的任务在列表中的索引
  public MutableLiveData<Integer> selectedIndex = new MutableLiveData<>(-1);

  public MutableLiveData<Boolean> pending = new MutableLiveData<>(false);

  // 最近一次增加的饲料数量
  public MutableLiveData<Integer> freezeCount = new MutableLiveData<>(-1);

  /**
   * Unsynchronized reference; methods mutate the object in place, so any other holder of it sees
   * the changes.
   */
  private IndexData indexData;

  public AppContext() {
  }

  /**
   * The holder's static field is created once, when SingletonHolder is first initialised, so every
   * call returns the same object.
   */
  public static final AppContext getInstance() {
    return SingletonHolder.getInstance();
  }

  /**
   * 判断类型为 1 的任务是否完成
   */
  public boolean isMissionComplete() {
    IndexData mIndexData = this.indexData;
    // 只看列表中第一个类型为 1 的任务
    if (mIndexData != null && mIndexData.getIndexMissionDataList() != null && !mIndexData.getIndexMissionDataList().isEmpty()) {
      List<IndexMissionData> list = mIndexData.getIndexMissionDataList();
      for (IndexMissionData it : list) {
        if (it.getType() != 1) {
          continue;
        }
        // Progress of 5 of 5, or 6 of 5, gives true and 4 of 5 gives false; later type-1 entries
        // are never checked.
        return it.getCurrentProgress() >= it.getTotalProgress();
      }
    }
    return false; // 默认未完成
  }

  /**
   * Read-and-clear: returns the pending weight gain and zeroes it, so a second call returns 0.0
   * until the value is set again.
   */
  public double takeAddWeight() {
    double result = 0.0;
    if (indexData != null) {
      result = indexData.getAddWeight();
      indexData.setAddWeight(0);
    }
    String message = "addWeight--->" + result;
    return result;
  }

  public void resetFeed() {
    if (indexData != null) {
      indexData.setFeed(0);
    }
  }

  public int getFeed() {
    int receiveFeed = 0;
    if (indexData != null) {
      receiveFeed = indexData.getFeed();
    }
    return receiveFeed;
  }

  public IndexData getIndexData() {
    return indexData;
  }

  public void setFeed(int receiveFeed) {
    if (indexData != null) {
      indexData.setFeed(receiveFeed);
    }
  }

  public void setAddWeight(double addWeight) {
    if (indexData != null) {
      indexData.setAddWeight(addWeight);
    }
  }

  /**
   * freezeCount is updated whenever isProduced is true, even if IndexData is missing and the feed
   * was unchanged; a negative amount lowers the feed.
   */
  public void addFeed(int amount, boolean isProduced) {
    if (indexData != null) {
      indexData.setFeed(indexData.getFeed() + amount);
    }
    if (isProduced) {
      freezeCount.setValue(amount);
    }
  }

  public void consumeMission(int missionType) {
    // 对第一个匹配类型的任务扣减一次剩余次数
    if (indexData != null && indexData.getIndexMissionDataList() != null && !indexData.getIndexMissionDataList().isEmpty()) {
      for (int i = 0; i < indexData.getIndexMissionDataList().size(); i++) {
        IndexMissionData it = indexData.getIndexMissionDataList().get(i);
        if (it.getType() == missionType) {
          String tip1 = "当前剩余次数:" + it.getRemain();
          // A remain of 0 becomes -1, which the check below still treats as used up.
          it.setRemain(it.getRemain() - 1);
          String tip2 = "剩余次数:" + it.getRemain();
          // Type 2 example: remain 3 becomes 2, giving a 600 cooldown and warningShown true;
          // remain 1 becomes 0, giving cooldown 0 and selectedIndex set to i.
          if (missionType == 2) {
            // 还有剩余次数时设置 600 秒冷却，否则清零
            if ((it.getRemain()) > 0) {
              it.setFreezeseconds(600);
              warningShown.setValue(true);
            } else {
              it.setFreezeseconds(0);
            }
          }
          if ((it.getRemain()) <= 0) {
            selectedIndex.setValue(i);
          }
          break;
        }
      }
    }
  }

  /**
   * A 0 result cannot tell a missing mission from one whose count is spent, and only the first
   * entry of the type is read.
   */
  public int getRemainByType(int missionType) {
    if (indexData != null && indexData.getIndexMissionDataList() != null && !indexData.getIndexMissionDataList().isEmpty()) {
      List<IndexMissionData> list = indexData.getIndexMissionDataList();
      for (IndexMissionData it : list) {
        if (it.getType() == missionType) {
          return it.getRemain();
        }
      }
    }
    return 0; // 默认找不到时返回0
  }

  public void setIndexData(IndexData indexData) {
    this.indexData = indexData;
  }

  public void setWeight(double nowWeight) {
    if (indexData != null) {
      indexData.setWeight(nowWeight);
    }
  }

  /**
   * Reads the first matching entry's cooldown, such as 600 after consumeMission(2) leaves uses
   * remaining.
   */
  public int getFreezeSecondsByType(int missionType) {
    if (indexData != null && indexData.getIndexMissionDataList() != null && !indexData.getIndexMissionDataList().isEmpty()) {
      List<IndexMissionData> cachedMissions = indexData.getIndexMissionDataList();
      for (IndexMissionData it : cachedMissions) {
        if (it.getType() == missionType) {
          int freezeSeconds = it.getFreezeseconds();
          return freezeSeconds;
        }
      }
    }
    return 0; // 默认找不到时返回0
  }

  public static boolean isFlagged(int code, boolean flag) {
    return false;
  }

  public static double getRatio(long seed, String tag) {
    return 0.9790466173761688;
  }

  public static long getKey(String tag) {
    return 5995546418763353894L;
  }

  public static class SingletonHolder {
    private static final AppContext instance = new AppContext();

    private SingletonHolder() {
    }

    public static AppContext getInstance() {
      return instance;
    }

    public static void report(int success, String error, double n) {
    }
  }
}
