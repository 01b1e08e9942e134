/*
 * Pins the rules MiscUtils applies to identity numbers and Chinese names, and the age it reads
 * from an identity number's birth date. Birth dates for the age checks are built from the current
 * calendar, so the cases on either side of a birthday hold whichever day the test runs.
 */
package app.util4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MiscUtilsIdCardTest {

    /** An 18-character number born on the given day (check digit not verified by the rules). */
    private static String idBornOn(Calendar birth) {
        // Six-digit region prefix, eight-digit birth date and a four-character tail make 18
        // characters; Locale.US keeps the date digits ASCII.
        return "110105" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(birth.getTime()) + "0021";
    }

    @Test
    public void idCardRules() {
        assertTrue(MiscUtils.isIdCard("11010519491231002X"));
        assertTrue(MiscUtils.isIdCard("11010519491231002x"));
        // The 15-character form is accepted too.
        assertTrue(MiscUtils.isIdCard("110105491231002"));
        assertFalse(MiscUtils.isIdCard(""));
        // 16 characters is neither accepted length.
        assertFalse(MiscUtils.isIdCard("1101051949123100"));
        // leading zero, month 13, day 32, year 17xx
        assertFalse(MiscUtils.isIdCard("010105194912310021"));
        assertFalse(MiscUtils.isIdCard("110105194913310021"));
        assertFalse(MiscUtils.isIdCard("110105194912320021"));
        assertFalse(MiscUtils.isIdCard("110105174912310021"));
        // Only X or x may stand as the last character; any other letter is refused.
        assertFalse(MiscUtils.isIdCard("11010519491231002A"));
    }

    @Test
    public void chineseNameRules() {
        assertTrue(MiscUtils.isChineseName("张三"));
        // Names joined with a middle dot pass, while Latin letters, spaces or digits make a name
        // fail.
        assertTrue(MiscUtils.isChineseName("阿依古丽·买买提"));
        assertFalse(MiscUtils.isChineseName(""));
        assertFalse(MiscUtils.isChineseName("Zhang San"));
        assertFalse(MiscUtils.isChineseName("张三1"));
    }

    @Test
    public void ageFromIdCard() {
        Calendar turnsEighteenTomorrow = Calendar.getInstance();
        turnsEighteenTomorrow.add(Calendar.YEAR, -18);
        turnsEighteenTomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Birth year is 18 years back but the birthday falls tomorrow, so only 17 full years have
        // passed.
        assertEquals(17, MiscUtils.getAgeFromIdCard(idBornOn(turnsEighteenTomorrow)));

        Calendar eighteenToday = Calendar.getInstance();
        eighteenToday.add(Calendar.YEAR, -18);
        assertEquals(18, MiscUtils.getAgeFromIdCard(idBornOn(eighteenToday)));

        // 15 digits: two-digit year read as 19xx
        Calendar now = Calendar.getInstance();
        // The 15-digit number's birth date reads as 31 December 1949; Calendar months count from
        // 0, so month 11 is December. Only on that day has this year's birthday passed; on any
        // other day one year less counts, e.g. year Y gives Y - 1950.
        int expected = now.get(Calendar.YEAR) - 1949 - ((now.get(Calendar.MONTH) == 11 && now.get(Calendar.DAY_OF_MONTH) == 31) ? 0 : 1);
        assertEquals(expected, MiscUtils.getAgeFromIdCard("110105491231002"));

        // Empty input yields 0 while a short non-empty string yields -1, so the two failures give
        // different results.
        assertEquals(0, MiscUtils.getAgeFromIdCard(""));
        assertEquals(-1, MiscUtils.getAgeFromIdCard("1234"));
    }
}
