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
import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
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
    public void checkInAndTheFreeMissionPayOnceADay() throws Exception {
        Result<Object> first = new Result<>();
        ChickApi.getInstance().checkIn(first);
        first.await();
        Result<Object> second = new Result<>();
        ChickApi.getInstance().checkIn(second);
        assertEquals("error: 今日已签到", second.await());

        Result<Object> claim = new Result<>();
        ChickApi.getInstance().claimTodayMissionAward(null, null, null, null, 4, claim);
        assertEquals(5, ((GetFeedResultBean) claim.await()).getFeed());
        Result<Object> twice = new Result<>();
        ChickApi.getInstance().claimTodayMissionAward(null, null, null, null, 4, twice);
        assertEquals("error: 今日已领完", twice.await());
    }

    @Test
    public void withdrawPaysOnlyWhatTheWalletHoldsOnceADay() throws Exception {
        Result<Object> tooMuch = new Result<>();
        ChickApi.getInstance().withdraw(3000, "0", 1, null, tooMuch);
        assertEquals("error: 金币不足", tooMuch.await());

        // the newcomer bonus brings 3000 coins
        Result<Object> bonus = new Result<>();
        ChickApi.getInstance().doNewComerFirst(null, null, null, null, bonus);
        bonus.await();
        Result<Object> paid = new Result<>();
        ChickApi.getInstance().withdraw(3000, "0", 1, null, paid);
        assertEquals(false, String.valueOf(paid.await()).startsWith("error"));
        Result<Object> again = new Result<>();
        ChickApi.getInstance().withdraw(3000, "0", 1, null, again);
        assertEquals("error: 今日提现次数已用完", again.await());
    }
}
