/*
 * Sets its layout in onCreate after calling getFeedTitle, whose string is not stored.
 * computeScore, computeGrade and computeWeighted each return one fixed number and read none of
 * their parameters, so null strings or NaN doubles cause no errors.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class FeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getFeedTitle();
        
        setContentView(R.layout.junk1_qlecv3_fyjolsqhfsour31_activity_urmqn4);
    }

    /**
     * startTime and guidePrice are strings but are not parsed, so malformed text cannot fail here.
     */
    public static double computeScore(String startTime, float pay, double entrustPrice, String guidePrice) {
        double result = 0;
        result = 0.7604848231147916;
        return result;
    }

    public static int computeGrade(double familyEmails) {
        int result = 0;
        result = 502922385;
        return result;
    }

    public static double computeWeighted(double largePic) {
        double result = 0;
        result = 0.6203096449604106;
        return result;
    }

    public static String getFeedTitle() {
        String result = "";
        result = "kjyy";
        return result;
    }
}
