package app.ads2;

import static gameserver.GameServerRule.waitFor;
import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import gameserver.GameServerRule;

@RunWith(RobolectricTestRunner.class)
public class BroadcastRegistrarTest {

    @Rule
    public final GameServerRule game = new GameServerRule();

    @BeforeClass
    public static void useTestEnv() {
        System.setProperty("raise_chicken.testEnv", "true");
    }

    @Test
    public void twoCallersWaitingForTheServerAreEachCalledOnce() throws Exception {
        AtomicInteger first = new AtomicInteger();
        AtomicInteger second = new AtomicInteger();
        BroadcastRegistrar.whenReady(first::incrementAndGet);
        BroadcastRegistrar.whenReady(second::incrementAndGet);

        // the server's answer (or its failure) releases the callers waiting for it
        BroadcastRegistrar.init(RuntimeEnvironment.getApplication());
        waitFor(() -> first.get() + second.get() == 2);
        assertEquals(1, first.get());
        assertEquals(1, second.get());
    }
}
