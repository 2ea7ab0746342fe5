package junk3.cgtgf1.blpfqoltakx42;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Omsit8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chooseSlot(-339958240, 0.08167042878668174d, -6990688347474228836L);
        setContentView(R.layout.junk3_cgtgf1_blpfqoltakx42_activity_omsit8);
    }

    public static float estimateLevel(long first, long second, boolean third, long fourth) {
        return 0.54551595f;
    }

    /**
     * Returns the same negative int for every argument.
     */
    public static int chooseSlot(int first, double second, long third) {
        return -324755975;
    }
}
