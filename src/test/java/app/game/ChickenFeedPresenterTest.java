package app.game;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

import app.chick.api.ApiCallback;
import app.chick.api.ChickApi;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.fragment.RaiseChickFragment;
import gameserver.GameServerRule;
import vch.qfq.raise_chicken_lib.R;

import static gameserver.GameServerRule.waitFor;
import static org.junit.Assert.assertEquals;

/**
 * The game tab against the game server stand-in: it shows the server's chicken, and its presenter
 * feeds the chicken with the stored feed.
 */
@RunWith(RobolectricTestRunner.class)
public class ChickenFeedPresenterTest {
    @Rule
    public final GameServerRule game = new GameServerRule();
    private FragmentActivity host;

    @BeforeClass
    public static void useTestEnv() {
        // read by RaiseChickenApplication.createAppConfig, before the Application is created
        System.setProperty("raise_chicken.testEnv", "true");
    }

    @Before
    public void openHost() {
        AppContext.getInstance().setIndexData(null);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private void checkIn() throws InterruptedException {
        AtomicBoolean checkedIn = new AtomicBoolean();
        ChickApi.getInstance().checkIn(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                checkedIn.set(true);
            }
        });
        waitFor(checkedIn::get);
    }

    /** the game tab as the main screen's tab module adds it; its first resume loads the index */
    private RaiseChickFragment openTab(int expectedFeed) throws InterruptedException {
        RaiseChickFragment tab = RaiseChickFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        waitFor(() -> AppContext.getInstance().getIndexData() != null
                && AppContext.getInstance().getIndexData().getFeed() == expectedFeed);
        return tab;
    }

    private String money() {
        return ((TextView) host.findViewById(R.id.tv_money)).getText().toString();
    }

    @Test
    public void gameTabShowsTheServersChickenAndFeedingGrowsIt() throws Exception {
        checkIn();
        RaiseChickFragment tab = openTab(5);
        // weight 0 of the award weight 50: shown as yuan, weight/10
        waitFor(() -> money().equals("0.00元"));

        new ChickenFeedPresenter(tab, host).feedChicken();
        waitFor(() -> AppContext.getInstance().getIndexData().getFeed() == 0);
        IndexData data = AppContext.getInstance().getIndexData();
        assertEquals(2.5, data.getWeight(), 0.001);
        waitFor(() -> money().equals("0.25元"));
    }

    @Test
    public void aRefusedFeedReloadsTheFeedCountFromTheServer() throws Exception {
        RaiseChickFragment tab = openTab(0);
        // the screen still believes there is feed left
        AppContext.getInstance().setFeed(3);
        new ChickenFeedPresenter(tab, host).feedChicken();
        waitFor(() -> AppContext.getInstance().getFeed() == 0);
    }
}
