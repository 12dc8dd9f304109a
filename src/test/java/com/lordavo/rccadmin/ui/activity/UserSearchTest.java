package com.lordavo.rccadmin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lordavo.rccadmin.FleetStandIn;
import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.bean.UserListRsp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** User search against the fleet stand-in, then the user's details and their eight car actions. */
@RunWith(RobolectricTestRunner.class)
public class UserSearchTest {
    private UserSearchActivity search;

    @Before
    public void setUp() throws Exception {
        Session.admin();
        search = Robolectric.buildActivity(UserSearchActivity.class).setup().get();
    }

    /**
     * Waits until the adapter holds count rows and the no-result view matches them. With count 0
     * it must be VISIBLE; with any other count it must be GONE.
     */
    private void searchFor(String keyword, int count) throws InterruptedException {
        search.mKeywordInput.setText(keyword);
        Session.click(search.findViewById(R.id.search));
        FleetStandIn.await(() -> search.mListView.getAdapter().getCount() == count
                && search.mNoMessage.getVisibility() == (count == 0 ? View.VISIBLE : View.GONE));
    }

    @Test
    public void keywordSearchPagesToTheEndAndARowOpensTheCarActions() throws Exception {
        // Five users' plates contain 粤B.
        searchFor("粤B", 5);
        ListView list = search.mListView;

        // Pulling up at the end asks for page 2: nothing more, so the list stays and the bottom is told.
        list.setSelection(4);
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        // A press at y 400 and a release at y 50, 100 ms later, make a 350 px upward drag on the
        // pull layout, which asks for the next page.
        search.mPtrLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        search.mPtrLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 50, 0));
        // Page 2 is empty, so the list is left unchanged and a toast reports the bottom.
        FleetStandIn.await(() -> "Already at the bottom".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, list.getAdapter().getCount());

        // Position 1 is the second result. Robolectric only records the started intent, so the
        // test builds the details activity from it.
        list.performItemClick(null, 1, 1);
        Intent intent = shadowOf(search).getNextStartedActivity();
        UserDetailsActivity details = Robolectric.buildActivity(UserDetailsActivity.class, intent).setup().get();
        // The details fill in asynchronously, so the test waits for a non-empty name.
        FleetStandIn.await(() -> details.mName.getText().length() > 0);
        assertEquals("李娜", details.mName.getText().toString());
        assertEquals("粤B67890", details.mLicense.getText().toString());
        assertEquals("860001000000202", details.mSerialNumbers.getText().toString());

        // menu[i] and screens[i] pair by position.
        int[] menu = {R.id.car_location, R.id.car_track, R.id.car_obd, R.id.maintain_mode,
                R.id.maintain_history, R.id.mend_history, R.id.add_maintain, R.id.add_mend};
        String[] screens = {"CarLocationActivity", "TrackReplayActivity", "ObdDataActivity", "MaintainModeActivity",
                "MaintainHistoryActivity", "MendHistoryActivity", "AddMaintainActivity", "AddMendActivity"};
        for (int i = 0; i < menu.length; i++) {
            Session.click(details.findViewById(menu[i]));
            Intent opened = shadowOf(details).getNextStartedActivity();
            assertEquals("com.lordavo.rccadmin.ui.activity." + screens[i], opened.getComponent().getClassName());
            // The first four actions (location, track, OBD, maintain mode) carry device_id 202.
            // The other four carry car_info_id 102. The default of 0 makes a missing extra fail.
            boolean byDevice = i < 4;
            assertEquals(byDevice ? 202 : 102, opened.getIntExtra(byDevice ? "device_id" : "car_info_id", 0));
        }
    }

    /** A row the list hands back for another user shows only that user's plate and device: none. */
    @Test
    public void aRecycledRowKeepsNothingOfTheUserBefore() throws Exception {
        searchFor("粤B12345", 1);
        ListView list = search.mListView;
        // A null convertView makes the adapter build a fresh row for the first user.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("粤B12345", ((TextView) row.findViewById(R.id.car_license)).getText().toString());

        // one row again: wait for its user to change
        search.mKeywordInput.setText("周敏");
        Session.click(search.findViewById(R.id.search));
        // Both searches return one row, so the count cannot show that the second one has arrived;
        // the test waits on the user's name instead.
        FleetStandIn.await(() -> ((UserListRsp.UserListBean) list.getAdapter().getItem(0)).getUser().getFullName().equals("周敏"));
        // Handing the old row back as convertView checks that the adapter overwrites every field
        // rather than keeping the plate and device of 粤B12345.
        View recycled = list.getAdapter().getView(0, row, list);
        assertEquals("周敏", ((TextView) recycled.findViewById(R.id.full_name)).getText().toString());
        assertEquals("", ((TextView) recycled.findViewById(R.id.car_license)).getText().toString());
        assertEquals("", ((TextView) recycled.findViewById(R.id.device_id)).getText().toString());
    }

    @Test
    public void keyTypeNarrowsTheSearchAndNoMatchShowsTheEmptyState() throws Exception {
        // The key type opens a popup list in which position 4 is Phone.
        Session.click(search.mKeyType);
        PopupWindow popup = shadowOf(search.getApplication()).getLatestPopupWindow();
        ListView choices = popup.getContentView().findViewById(R.id.listView);
        choices.performItemClick(null, 4, 4);
        assertEquals("Phone", search.mKeyType.getText().toString());

        // Two users' phone numbers contain 138001.
        searchFor("138001", 2);

        // 粤B is in every plate, but not in any phone number.
        searchFor("粤B", 0);
        assertEquals("No matching user", ((TextView) search.mNoMessage).getText().toString());
    }
}
