package app.ads.sdk.ui.widget.view.round;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RoundLayoutsTest {

    private static void layOutAndDraw(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 60);
        view.draw(new Canvas(Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void roundLayoutsMadeInCodeLayOutAndDraw() {
        layOutAndDraw(new RoundFrameLayout(RuntimeEnvironment.getApplication()));
        layOutAndDraw(new RoundLinearLayout(RuntimeEnvironment.getApplication()));
        layOutAndDraw(new RoundRelativeLayout(RuntimeEnvironment.getApplication()));
    }
}
