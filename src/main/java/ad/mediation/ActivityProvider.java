package ad.mediation;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * ActivityProvider — предоставляет текущую {@link Activity} и {@link Fragment}.
 */
public interface ActivityProvider {
    /**
     * @return текущая активность
     */
    Activity getCurrentActivity();

    /**
     * @return фрагмент хоста
     */
    Fragment getFragment();

    /**
     * Передача события с кодом.
     * @param event строковый идентификатор события
     * @param code числовой код события
     */
    void onProviderEvent(String event, int code);
}
