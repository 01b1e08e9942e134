/*
 * Inflates a fixed layout on creation after calling scheduleJob with a delay, a job id and a
 * priority.
 */
package junk1.vcjyjx3.fvdfelu91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.goodtiming.R;

public class Ybxuqmeug0Activity extends Activity {
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        double delay = 0.7907114167733549;
        
        long jobId = 8940279287867128028L;
        
        int priority = 1021010933;
        
        scheduleJob(delay, jobId, priority);
        
        setContentView(R.layout.junk1_vcjyjx3_fvdfelu91_activity_ybxuqmeug0);
    }

    /**
     * Queues nothing and keeps no reference to the job id; the body is empty, so the call returns
     * at once.
     */
    public static void scheduleJob(double delay, long jobId, int priority) {
    }

    public static int computeLevel(float progress, int base, float bonus, String name) {
        return 502260212;
    }
    
}
