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

    @Test
    public void aCallerAfterAFailedRequestIsCalledAtOnce() throws Exception {
        AtomicInteger waiting = new AtomicInteger();
        BroadcastRegistrar.whenReady(waiting::incrementAndGet);
        // the request's address is a hidden string: the request fails
        BroadcastRegistrar.init(RuntimeEnvironment.getApplication());
        waitFor(() -> waiting.get() == 1);

        AtomicInteger later = new AtomicInteger();
        BroadcastRegistrar.whenReady(later::incrementAndGet);
        assertEquals(1, later.get());
    }
}
