package app.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void ageFromIdCard() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // born on 1 January: the birthday has always passed
        assertEquals(year - 2000, AppUtils.getAgeFromIdCard("110101200001011234"));
        assertEquals(year - 1990, AppUtils.getAgeFromIdCard("110101900101123"));
        assertEquals(0, AppUtils.getAgeFromIdCard(""));
        // neither 15 nor 18 characters, or not a date: -1
        assertEquals(-1, AppUtils.getAgeFromIdCard("12345"));
        assertEquals(-1, AppUtils.getAgeFromIdCard("110101ABCD01011234"));
    }
}
