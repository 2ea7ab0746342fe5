/*
 * Android screen whose creation step invokes a no-op configure hook with fixed arguments, then
 * inflates its layout resource.
 */
package junk4.oswddi5.xpticd43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bevlcb0Activity extends Activity {

    /**
     * Does nothing; the arguments are accepted and dropped.
     */
    public static void configure(int sampleRate12, String name13, int maxItems14) { }

    @Override 
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); Bevlcb0Activity.configure(166857211, "naykd", 1843660345); setContentView(R.layout.junk4_oswddi5_xpticd43_activity_bevlcb0); }

}
