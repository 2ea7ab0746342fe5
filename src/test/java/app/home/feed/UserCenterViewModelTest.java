package app.home.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import gameserver.GameServerRule;

/**
 * The user centre's data: its menu, the wallet from the server and the member flag.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterViewModelTest {

    @Rule
    public final GameServerRule game = new GameServerRule();

    @BeforeClass
    public static void useTestEnv() {
        System.setProperty("raise_chicken.testEnv", "true");
    }

    @Test
    public void menuAndWalletOfASignedOutUser() throws Exception {
        UserCenterViewModel model = UserCenterViewModel.getInstance();
        model.buildMenu(RuntimeEnvironment.getApplication());
        List<String> titles = new ArrayList<>();
        for (MenuItem item : model.getMenuLiveData().getValue()) {
            titles.add(item.title);
        }
        assertEquals(List.of("联系客服", "隐私权限管理", "隐私政策", "用户协议", "当前版本"), titles);

        // what the main screen asks on resume: the account comes with every answer
        model.fetchWalletInfo();
        GameServerRule.waitFor(() -> model.getWalletValue().ext != null);
        assertEquals("1", model.getWalletValue().ext.getUid());
        assertEquals(0, model.getCoin());
    }

    @Test
    public void memberFlagIsRememberedOnceTheServerTakesIt() throws Exception {
        UserCenterViewModel model = UserCenterViewModel.getInstance();
        List<Boolean> results = new ArrayList<>();
        model.checkMemberFlag(1, "npVideo", results::add);
        GameServerRule.waitFor(() -> !results.isEmpty());
        assertEquals(List.of(true), results);
        assertTrue(MMKV.defaultMMKV().decodeBool(UserCenterViewModel.MEMBER_FLAG_PREFIX + "npVideo", false));

        // the next check answers from the cache at once
        model.checkMemberFlag(1, "npVideo", results::add);
        assertEquals(List.of(true, true), results);
    }

    @Test
    public void withdrawRecordsComeWithTheBindState() throws Exception {
        UserCenterViewModel model = UserCenterViewModel.getInstance();
        model.getWalletValue().model = null;
        // what the main screen asks once signed in
        model.fetchWithdrawList();
        GameServerRule.waitFor(() -> model.getWalletValue().model != null);
        assertEquals(0, model.getWalletValue().model.bind.wechat);
        // the withdraw requests go out with emptied bodies: none is paid
        assertTrue(model.getWalletValue().model.list.isEmpty());
    }
}
