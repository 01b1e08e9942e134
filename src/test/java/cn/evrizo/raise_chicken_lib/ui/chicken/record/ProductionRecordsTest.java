/*
 * Runs the production-records tab end to end under Robolectric. The tab's fragment is obtained
 * from the library's module loader under the key "verify" and hosted in a bare FragmentActivity.
 * Each follow-on screen (new shack, new record) is built from the Intent the previous tap started,
 * filled in and committed. The test then polls the list and the totals until they show the new
 * sums. It ends by checking the stored rows through ChickenDatabaseHelper and hiding the template
 * shack in the "my shacks" dialog. Views are re-measured inside each poll because rows are only
 * found among attached children.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chicken.goodtiming.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.List;

import app.chicken.db.ChickenDatabaseHelper;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackRecordActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.ProductionRecordsIndexFragment;

import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$raise_chicken_lib;

@RunWith(RobolectricTestRunner.class)
public class ProductionRecordsTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row of the records list whose title names the shack. */
    private static View rowOf(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text(row, R.id.tv_shack_name).equals(title)) {
                return row;
            }
        }
        return null;
    }

    /** Idles the main looper, moving its clock on (animations, posted delays), until the condition holds. */
    private static boolean waitFor(java.util.function.BooleanSupplier condition, long timeoutMs) {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    /**
     * The 6000-pixel height is tall enough that every shack row, and the form list nested in a
     * row, is bound and attached where rowOf and getChildAt can see it.
     */
    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
    }

    @Test
    public void shackAndRecordCreatedThroughTheScreensAreListedWithTheSums() throws Exception {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // the review-mode tab module "verify" of the chicken library's module loader
        HashMap<String, Class<?>> modules = new HashMap<>();
        // The loader fills the map with module classes keyed by name. The "verify" entry is
        // instantiated through its no-argument constructor and asked for its fragment, the same
        // way the host app would obtain this tab.
        new IQfqModuleLoader$$raise_chicken_lib().loadInto(modules);
        Fragment fragment = ((QfqFragmentModule) modules.get("verify").getDeclaredConstructor().newInstance()).createFragment();
        assertTrue(fragment instanceof ProductionRecordsIndexFragment);
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        // The fragment is committed before resume so its view exists by the time the activity
        // reaches the resumed state.
        host.resume();
        View root = fragment.getView();
        RecyclerView list = root.findViewById(R.id.rv_content);

        // the template shack is seeded once and shown with the reference prompt; no record today
        String template = "鸡舍：参考模板1，请您新进鸡群";
        // The template shack counts 50 alive birds. Layout runs inside the poll because rows
        // arrive after asynchronous loading.
        assertTrue(waitFor(() -> {
            layout(root);
            return rowOf(list, template) != null && text(root, R.id.tv_total_alive).equals("50只");
        }, 10000));
        assertEquals("0.00千克", text(root, R.id.tv_consumption));
        assertEquals("0只", text(root, R.id.tv_egg));
        assertEquals("0只", text(root, R.id.tv_dead));

        // new shack through its screen
        root.findViewById(R.id.tv_add_chickens).performClick();
        Intent createShack = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(CreateChickenShackActivity.class.getName(), createShack.getComponent().getClassName());
        CreateChickenShackActivity shackScreen = Robolectric.buildActivity(CreateChickenShackActivity.class, createShack).setup().get();
        // The condition is always false, so this just idles the looper for about 200 ms of wall
        // time to let the new screen settle; the result is ignored.
        waitFor(() -> false, 200);
        ((EditText) shackScreen.findViewById(R.id.et_shack_name)).setText("一号鸡舍");
        ((EditText) shackScreen.findViewById(R.id.et_chick_count)).setText("100");
        shackScreen.findViewById(R.id.tv_commit).performClick();
        // Commit saves the shack and finishes the screen, so isFinishing marks the save as done.
        assertTrue(waitFor(shackScreen::isFinishing, 10000));

        // 150 is the template's 50 plus the 100 chicks entered for the new shack.
        assertTrue(waitFor(() -> {
            layout(root);
            return rowOf(list, "鸡舍：一号鸡舍") != null && text(root, R.id.tv_total_alive).equals("150只");
        }, 10000));
        View shackRow = rowOf(list, "鸡舍：一号鸡舍");
        assertEquals("存栏量：100只", text(shackRow, R.id.tv_alive));

        // today's record for that shack through its screen
        shackRow.findViewById(R.id.tv_record).performClick();
        // A one-element array lets the lambda keep the Intent it polls for, since a lambda can
        // only capture effectively final locals.
        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = shadowOf(host.get()).getNextStartedActivity()) != null, 10000));
        assertEquals(CreateChickenShackRecordActivity.class.getName(), next[0].getComponent().getClassName());
        CreateChickenShackRecordActivity recordScreen = Robolectric.buildActivity(CreateChickenShackRecordActivity.class, next[0]).setup().get();
        // The record screen shows the shack it was opened for, which proves the Intent carried the
        // right shack.
        assertEquals("一号鸡舍", text(recordScreen.getWindow().getDecorView(), R.id.tv_shack_name));
        ((EditText) recordScreen.findViewById(R.id.et_alive_count)).setText("98");
        ((EditText) recordScreen.findViewById(R.id.et_loss)).setText("12.5");
        ((EditText) recordScreen.findViewById(R.id.et_egg)).setText("60");
        ((EditText) recordScreen.findViewById(R.id.et_died)).setText("2");
        recordScreen.findViewById(R.id.tv_commit).performClick();
        assertTrue(waitFor(recordScreen::isFinishing, 10000));

        // today's sums: 50 (template) + 98 alive, 12.5 kg feed, 60 eggs, 2 dead
        assertTrue(waitFor(() -> text(root, R.id.tv_total_alive).equals("148只")
                && text(root, R.id.tv_consumption).equals("12.50千克"), 10000));
        assertEquals("60只", text(root, R.id.tv_egg));
        assertEquals("2只", text(root, R.id.tv_dead));
        layout(root);
        // The row is looked up again after layout because rebinding may have replaced the view
        // found before the record was saved.
        shackRow = rowOf(list, "鸡舍：一号鸡舍");
        assertEquals("存栏量：98只", text(shackRow, R.id.tv_alive));
        // feed tab: date, total kg, grams per bird (12.5 * 1000 / 98)
        RecyclerView form = shackRow.findViewById(R.id.rv_content);
        layout(root);
        assertEquals(1, form.getAdapter().getItemCount());
        View formRow = form.getChildAt(0);
        assertNotNull(formRow);
        assertEquals(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd"), text(formRow, R.id.tv_info1));
        assertEquals("12.50", text(formRow, R.id.tv_info2));
        // 12.5 kg × 1000 / 98 birds = 127.551… grams per bird, shown with two decimals as
        // "127.55".
        assertEquals("127.55", text(formRow, R.id.tv_info3));

        // stored rows
        List<ChickenFactoryRecord> factories = ChickenDatabaseHelper.getInstance().queryAllFactories();
        // Two factories are expected: the seeded template and the shack created above, so the
        // template was seeded only once.
        assertEquals(2, factories.size());
        List<ChickenBreedRecord> today = ChickenDatabaseHelper.getInstance().listTodayBreedRecords();
        assertEquals(1, today.size());
        assertEquals(98L, (long) today.get(0).getSurvivalCount());

        // "my shacks": hiding the template drops it from the table and from the alive total
        root.findViewById(R.id.tv_my_shack).performClick();
        // Idles the looper for about 300 ms so the "my shacks" dialog can be added under the tag
        // looked up next.
        waitFor(() -> false, 300);
        Fragment myShack = fragment.getChildFragmentManager().findFragmentByTag("myShack");
        View dialog = myShack.getView();
        RecyclerView shacks = dialog.findViewById(R.id.rv_content);
        // Both counts are checked because the adapter can report two items before both rows are
        // attached as children.
        assertTrue(waitFor(() -> {
            layout(dialog);
            return shacks.getAdapter().getItemCount() == 2 && shacks.getChildCount() == 2;
        }, 10000));
        View templateItem = null;
        // The loop goes on past a match, so if several rows carried the template's name the last
        // one would be kept.
        for (int i = 0; i < shacks.getChildCount(); i++) {
            if (text(shacks.getChildAt(i), R.id.tv_shack_name).equals("参考模板1")) {
                templateItem = shacks.getChildAt(i);
            }
        }
        templateItem.findViewById(R.id.cb_hide_shack).performClick();
        dialog.findViewById(R.id.tv_sure).performClick();
        // Once the template is hidden, the alive total falls to the new shack's 98 and the
        // template's row leaves the records list.
        assertTrue(waitFor(() -> {
            layout(root);
            return text(root, R.id.tv_total_alive).equals("98只") && rowOf(list, template) == null
                    && rowOf(list, "鸡舍：一号鸡舍") != null;
        }, 10000));
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
