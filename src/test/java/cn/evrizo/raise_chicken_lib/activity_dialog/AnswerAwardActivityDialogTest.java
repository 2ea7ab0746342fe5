package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import gameserver.GameServerRule;
import vch.qfq.raise_chicken_lib.R;

import static gameserver.GameServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The answer challenge: its invitation hands a question to the two-choice quiz, the first ones
 * from the bundled list, later ones from the game server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerAwardActivityDialogTest {
    @Rule
    public final GameServerRule game = new GameServerRule();

    @BeforeClass
    public static void useTestEnv() {
        System.setProperty("raise_chicken.testEnv", "true");
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** the invitation as the answer task row opens it; its challenge button opens the quiz */
    private static AnswerActivityDialog challenge() throws InterruptedException {
        AnswerAwardActivityDialog invitation = Robolectric.buildActivity(AnswerAwardActivityDialog.class,
                new Intent(RuntimeEnvironment.getApplication(), AnswerAwardActivityDialog.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        invitation.findViewById(R.id.iv_challenge).performClick();
        waitFor(invitation::isFinishing);
        Intent quiz = shadowOf(invitation).getNextStartedActivity();
        assertEquals(AnswerActivityDialog.class.getName(), quiz.getComponent().getClassName());
        // a collection between the hand-over and the quiz must not lose the question
        System.gc();
        return Robolectric.buildActivity(AnswerActivityDialog.class, quiz).setup().get();
    }

    @Test
    public void bundledQuestionComesFirstAndAWrongPickShowsTheWayToTheRightOne() throws Exception {
        AnswerActivityDialog quiz = challenge();
        assertEquals("母鸡孵蛋一般需要多少天？", text(quiz, R.id.tv_question));
        assertEquals("A  21天", text(quiz, R.id.tv_answer_one));
        assertEquals("B  7天", text(quiz, R.id.tv_answer_two));
        View finger = quiz.findViewById(R.id.lottie_finger);
        assertEquals(View.INVISIBLE, finger.getVisibility());

        quiz.findViewById(R.id.cl_answer_two).performClick();
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.iv_result_two).getVisibility());
        assertEquals(View.VISIBLE, finger.getVisibility());
        assertFalse(quiz.isFinishing());
    }

    /** the reward video fails to load after the right pick: the toast asks to retry, and a retry tries again */
    @Test
    public void aRightPickWhoseVideoFailsCanBeRetried() throws Exception {
        AnswerActivityDialog quiz = challenge();
        quiz.findViewById(R.id.cl_answer_one).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("加载失败，请稍后重试",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        quiz.findViewById(R.id.cl_answer_one).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void afterFiveBundledQuestionsTheServerAsks() throws Exception {
        MMKV.defaultMMKV().encode("localAnswerIndex", 5);
        AnswerActivityDialog quiz = challenge();
        assertEquals("母鸡一般多少天孵出小鸡？", text(quiz, R.id.tv_question));
        // the right answer and one of the wrong ones, in the server's order
        assertEquals("A  21天", text(quiz, R.id.tv_answer_one));
        String other = text(quiz, R.id.tv_answer_two);
        assertTrue(other, other.equals("B  7天") || other.equals("B  60天"));
    }
}
