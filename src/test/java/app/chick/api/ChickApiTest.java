package app.chick.api;

import static gameserver.GameServerRule.waitFor;
import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.evrizo.raise_chicken_lib.bean.FeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;
import gameserver.GameServerRule;

/**
 * ChickApi against the game server stand-in: the day's check-in brings feed, feeding spends all
 * of it and the chicken grows; the server's refusals reach the callers' onError.
 */
@RunWith(RobolectricTestRunner.class)
public class ChickApiTest {

    @Rule
    public final GameServerRule game = new GameServerRule();

    @BeforeClass
    public static void useTestEnv() {
        // read by RaiseChickenApplication.createAppConfig, before the Application is created
        System.setProperty("raise_chicken.testEnv", "true");
    }

    /** the answer or the refusal ("error: " + message) of one call */
    private static class Result<T> extends AtomicReference<Object> implements ApiCallback<T> {
        @Override
        public void onSuccess(T t) {
            set(t == null ? "" : t);
        }

        @Override
        public void onError(int code, String msg) {
            set("error: " + msg);
        }

        Object await() throws InterruptedException {
            waitFor(() -> get() != null);
            return get();
        }
    }

    @Test
    public void feedingSpendsTheFeedAndGrowsTheChicken() throws Exception {
        Result<Object> checkin = new Result<>();
        ChickApi.getInstance().checkIn(checkin);
        checkin.await();

        Result<FeedResultBean> fed = new Result<>();
        ChickApi.getInstance().feedChick(fed);
        assertEquals(2.5, ((FeedResultBean) fed.await()).getAddweight(), 0.001);

        Result<IndexDataBean> index = new Result<>();
        ChickApi.getInstance().getIndex(index);
        IndexDataBean.ChickBean chick = ((IndexDataBean) index.await()).getChick();
        assertEquals(0, chick.getFeed());
        assertEquals(2.5, chick.getWeight(), 0.001);

        // no feed left
        Result<FeedResultBean> again = new Result<>();
        ChickApi.getInstance().feedChick(again);
        assertEquals("error: 饲料不足", again.await());
    }

    @Test
    public void checkInAndTheNewcomerBonusPayOnlyOnce() throws Exception {
        Result<Object> first = new Result<>();
        ChickApi.getInstance().checkIn(first);
        first.await();
        Result<Object> second = new Result<>();
        ChickApi.getInstance().checkIn(second);
        assertEquals("error: 今日已签到", second.await());

        Result<Object> bonus = new Result<>();
        ChickApi.getInstance().doNewComerFirst(null, null, null, null, bonus);
        assertEquals(3000, ((NewComerResultBean) bonus.await()).getNpGold(), 0);
        Result<Object> again = new Result<>();
        ChickApi.getInstance().doNewComerFirst(null, null, null, null, again);
        assertEquals("error: 新人奖励已领取", again.await());
    }
}
