// Stand-in for the Noah ad SDK's SharedPreferences helper (imported by the app as storage.AdEvent):
// the application's preferences file of the given name.
package storage;

import android.content.Context;
import android.content.SharedPreferences;

public class AdEvent {
    public static SharedPreferences getSharedPreferences(Context context, String name) {
        return context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
