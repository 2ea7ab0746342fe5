package savingpot;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.home.feed.ApiUrls;
import reward.SavingPot;
import solsatra.vhjyubo1.hlx5.network.RequestBuilder;

/**
 * 存钱罐：refresh 拉取最新金额和倒计时，登记的页面在存活期间收到结果
 */
public class SavingPotManager {

    private static final SavingPotManager INSTANCE = new SavingPotManager();

    private final MutableLiveData<SavingPot> savingPot = new MutableLiveData<>();

    public static SavingPotManager getInstance() {
        return INSTANCE;
    }

    public void register(LifecycleOwner owner, Observer<SavingPot> callback) {
        savingPot.observe(owner, callback);
    }

    public void addCallback(LifecycleOwner owner, Observer<SavingPot> callback) {
        register(owner, callback);
    }

    public void unregister(LifecycleOwner owner) {
        savingPot.removeObservers(owner);
    }

    /**
     * 最近一次拉到的存钱罐，未拉到时为 null
     */
    public SavingPot getSavingPot() {
        return savingPot.getValue();
    }

    public void refresh() {
        RequestBuilder.getRequest(ApiUrls.getHongbaoApiUrl(), "save-pot/info")
                .send(new RequestBuilder.ResponseCallback<SavingPot>(SavingPot.class) {
                    @Override
                    public void onSuccess(SavingPot pot) {
                        if (pot != null) {
                            savingPot.postValue(pot);
                        }
                    }
                });
    }
}
