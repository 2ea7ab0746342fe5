/*
 * Formats a duration in seconds as "mm:ss" or "hh:mm:ss" through a lazily created shared instance.
 * The trace helpers do nothing or return constants, so their calls do not affect the output.
 */
package app.util3;

import android.content.Context;

public class TimeFormatter {
    private Context context;
    private static TimeFormatter instance;

    private TimeFormatter(Context context){
        this.context = context.getApplicationContext();
    }

    /**
     * The first caller's context is kept as the application context; contexts passed on later
     * calls are ignored.
     */
    public static TimeFormatter getInstance(Context context) {
        if (instance == null) {
            instance = new TimeFormatter(context);
        }
        return instance;
    }

    /**
     * Minutes and seconds are padded to two digits: 125 gives min 2 and sec 5, so "02:05". From an
     * hour on, the hours lead: 3661 gives "01:01:01".
     */
    public String formatDuration(int timeLen) {
        traceEvent("dlmnent", -4752483241374465217L);
        int min = 0 , sec = 0 ,hour = 0 ;
        // Exact hours leave res at 0, so 7200 gives "02:00:00". Hours are padded only below 10, so
        // 360000 gives "100:00:00".
        if(timeLen >= 3600) {
        	    hour = timeLen/3600;
            int res = timeLen % 3600;
            if(res != 0) {
                min = res/60;
                sec = res % 60;
                sec = sec== 0 ? 0: sec;
            }
        }
        else {
            min = timeLen/60;
            sec = timeLen % 60;
            sec = sec== 0 ? 0: sec;
        }
        String headZero = "0";
        String tailZero = "0";
        traceValue(1212933067, 827069208, -6130242808095302435L);
        return (hour > 0 ? (hour < 10? headZero+hour:hour)+":" : "")+
            (min < 10? headZero+min:min)+":"+
            (sec < 10? tailZero+sec : sec);
    }

    public static void traceEvent(String label, long code) {
    }

    public static float traceValue(int code, int flag, long stamp) {
        return 0.6878182f;
    }

    public static int traceCounter(long stamp, float first, float second, double ratio) {
        return 1356882099;
    }
}
