package app.render;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import screen.Chunk;
import tab.TabItem;

@RunWith(RobolectricTestRunner.class)
public class ItemRendererTest {

    @Test
    public void theTitleIsPaintedInTheItemsTextColour() {
        TabItem item = new TabItem();
        item.label = "恭喜获得 0.3 元";
        item.clickable = 28;
        item.color = 0xFFFF5722;
        Chunk row = new Chunk();
        row.height = 48;

        new ItemRenderer().drawTitle(item, new Canvas(Bitmap.createBitmap(400, 48, Bitmap.Config.ARGB_8888)), row);

        assertEquals(0xFFFF5722, ItemRenderer.paint.getColor());
        assertEquals(28f, ItemRenderer.paint.getTextSize(), 0f);
    }
}
