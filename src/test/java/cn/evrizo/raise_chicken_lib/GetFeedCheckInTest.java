/*
 * Exercises the get-feed dialog's check-in row under Robolectric with a player held by
 * GameServerRule. The test sets the player's check-in day and feed on the server side and opens
 * the dialog. It then gives the sign list a fixed size so rows bind, taps the claim view of the
 * row at the check-in day, and polls the main looper. It passes once the server marks the player
 * checked in, the player holds the day's feed and the tips fragment is shown.
 */
package cn.evrizo.raise_chicken_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chicken.goodtiming.GameServerRule;
import com.chicken.goodtiming.MainLooperWait;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.evrizo.raise_chicken_lib.activity_dialog.GetFeedActivityDialog;
import server.GameServer;
import vch.qfq.raise_chicken_lib.R;

/** The get-feed dialog's 7-day check-in row against the game-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GetFeedCheckInTest {

    @Rule
    public GameServerRule server = new GameServerRule();

    /**
     * Returns null while the row at that adapter position has no bound view holder yet, so polling
     * can wait for binding instead of failing.
     */
    private static View itemChild(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView.findViewById(id);
    }

    @Test
    public void checkInRowClaimsTodaysFeed() {
        GameServerRule.startSdk();

        GameServer.Player player = server.server().getPlayer();
        player.checkinDay = 3;
        player.feed = 0;
        GetFeedActivityDialog dialog = Robolectric.buildActivity(GetFeedActivityDialog.class,
                new Intent(RuntimeEnvironment.getApplication(), GetFeedActivityDialog.class)).setup().get();
        RecyclerView signs = dialog.findViewById(R.id.rv_sign);
        // The list needs a concrete 1080x400 size before it can lay out and bind rows, and
        // findViewHolderForAdapterPosition only finds rows that have been laid out.
        signs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        signs.layout(0, 0, 1080, 400);

        // Adapter position 2 is the third row, which is day 3 if rows count from day 1, matching
        // checkinDay = 3.
        assertTrue(MainLooperWait.until(() -> itemChild(signs, 2, R.id.tv_get_feed) != null, 10000));
        itemChild(signs, 2, R.id.tv_get_feed).performClick();

        // The claim is credited on the server, so the test waits on the player's flag rather than
        // on the UI. With feed starting at 0, the 20 checked next is exactly what this one claim
        // added.
        assertTrue(MainLooperWait.until(() -> player.checkedToday, 10000));
        // day 3 of the server's check-in table
        assertEquals(20, player.feed);
        assertTrue(MainLooperWait.until(() -> dialog.getSupportFragmentManager().findFragmentByTag("getFeedTipsDialogFragment") != null, 5000));
    }
}
