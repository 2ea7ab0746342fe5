/*
 * An Activity that inflates its layout and then calls sendReport. logCode, printSummary and
 * sendReport have empty bodies and isExportReady returns false, so none of them holds or changes
 * state.
 */
package junk2.brq9.bverdixr4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uhdckgw2Activity extends Activity {

    public static void logCode(int number) {

    }

    public static boolean isExportReady(boolean flag) {

        boolean result = false;

        return result;
    }

    public static void printSummary(float ratio) {

    }

    public static void sendReport(String text, boolean flag) {

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_brq9_bverdixr4_activity_uhdckgw2);

        // sendReport does nothing with the text or the flag.
        Uhdckgw2Activity.sendReport("fpxb", true);

    }
}
