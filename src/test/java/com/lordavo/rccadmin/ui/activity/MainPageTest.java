/*
 * Tests MainActivity after a Session login against FleetServer: its counters, the badges on the
 * alarm tiles, the tiles and drawer entries that start other screens, and leaving by pressing back
 * twice. setUp keeps the ActivityController so that tests can pause, stop and bring the page back,
 * which makes it refresh. started clicks a view through Session.click. tapped sends a real touch
 * down and up at the view's centre through the window, so it also proves that no other view covers
 * that point.
 */
package com.lordavo.rccadmin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.lordavo.fleetserver.FleetServer;
import com.lordavo.keyGenerator.ui.activity.GeneratorMainActivity;
import com.lordavo.rccadmin.FleetStandIn;
import com.lordavo.rccadmin.R;
import com.lordavo.widget.RoundPercentView;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The main page after a login: the stand-in's counters, the tiles, the drawer and leaving. */
@RunWith(RobolectricTestRunner.class)
public class MainPageTest {
    private FleetServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = FleetStandIn.server();
        // Session.logIn must return null before the page is built; any non-null value fails the
        // setup.
        assertNull(Session.logIn("admin", "admin123"));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    /** The main page's requests answer within the test that made them. */
    @After
    public void tearDown() throws Exception {
        FleetStandIn.awaitRequests();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private Intent started(int id) {
        Session.click(main.findViewById(id));
        return shadowOf(main).getNextStartedActivity();
    }

    /** A finger's tap on the middle of the view, through the window. */
    private Intent tapped(int id) {
        View view = main.findViewById(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // These are window coordinates of the view's centre. For example, a view at (40, 100) that
        // is 200 by 60 is tapped at (140, 130).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        // On the up event, Android posts the click to the looper, so the looper must idle before
        // the started activity can be read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void showsTheServersCounters() throws Exception {
        // Open here means status exactly "0". openAlarmDevices elsewhere counts every status other
        // than "1".
        long openSos = server.table("sos").stream().filter(r -> "0".equals(r.get("status"))).count();
        // The wait only ends once the counter leaves "0", so this test needs at least one open sos
        // alarm on the server.
        FleetStandIn.await(() -> !text(R.id.tv_main_sos).equals("0"));
        assertEquals(String.valueOf(openSos), text(R.id.tv_main_sos));
        RoundPercentView ring = main.findViewById(R.id.rpv_main_online);
        assertTrue(ring.getProgress() > 0);
        assertEquals(30, main.dayLabels.size());
    }

    /** Whether the tile shows its red badge in its top end corner, where the badge's circle sits. */
    private static boolean badgeShown(View tile) {
        // Draws the tile into a bitmap and samples the point 19dp in from its right edge and 12dp
        // down. For a 300px-wide tile at density 2, that is pixel (262, 24).
        Bitmap picture = Bitmap.createBitmap(tile.getWidth(), tile.getHeight(), Bitmap.Config.ARGB_8888);
        tile.draw(new Canvas(picture));
        float dp = tile.getResources().getDisplayMetrics().density;
        // The pixel must be exactly opaque Color.RED; an anti-aliased or tinted edge would not
        // match.
        return picture.getPixel((int) (tile.getWidth() - 19 * dp), (int) (12 * dp)) == Color.RED;
    }

    /** The one rollover alarm, handled from its tile: back on the main page its badge is gone. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTilesBadgeGoesWhenItsLastAlarmIsHandled() throws Exception {
        View tile = main.findViewById(R.id.rollover_alarm);
        FleetStandIn.await(() -> text(R.id.tv_main_rollover).equals("1"));
        assertTrue(badgeShown(tile));

        Intent list = started(R.id.rollover_alarm);
        // Pausing and stopping the main page as the list covers it lets the later restart run the
        // page's refresh.
        controller.pause().stop();
        AlarmUsersActivity rollovers = Robolectric.buildActivity(AlarmUsersActivity.class, list).setup().get();
        AlarmScreens.settle(rollovers.mPtrLayout);
        Session.click(rollovers.mListView.getAdapter().getView(0, null, rollovers.mListView).findViewById(R.id.deal_with));
        AlarmDisposeActivity dispose = Robolectric.buildActivity(AlarmDisposeActivity.class,
                shadowOf(rollovers).getNextStartedActivityForResult().intent).setup().get();
        dispose.mInputContent.setText("towed away");
        Session.click(dispose.findViewById(R.id.right_icon));
        FleetStandIn.await(dispose::isFinishing);

        // Replays the return to the main page. The counter can only reach "0" if the page fetches
        // it again.
        controller.restart().start().resume();
        FleetStandIn.await(() -> text(R.id.tv_main_rollover).equals("0"));
        assertFalse(badgeShown(tile));
    }

    @Test
    public void tilesAndDrawerOpenTheirScreens() {
        Intent sos = started(R.id.sos_alarm);
        assertEquals(AlarmUsersActivity.class.getName(), sos.getComponent().getClassName());
        assertEquals(R.string.sos_alarm, sos.getIntExtra("title", 0));
        assertEquals(R.string.fault_alarm, tapped(R.id.tv_main_fault).getIntExtra("title", 0));
        assertEquals(R.string.inspection_report, started(R.id.inspection_report).getIntExtra("title", 0));

        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // A one-element array lets the anonymous listener record the latest drawer state.
        int[] state = {DrawerLayout.STATE_IDLE};
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override public void onDrawerStateChanged(int newState) { state[0] = newState; }
        });
        Session.click(main.findViewById(R.id.toolbar));
        // STATE_SETTLING right after the click shows the drawer started to move; the test does not
        // wait for it to finish opening.
        assertEquals(DrawerLayout.STATE_SETTLING, state[0]);
        assertEquals(UserSearchActivity.class.getName(), started(R.id.fl_main_search).getComponent().getClassName());
        assertEquals(UpdatePwdActivity.class.getName(), started(R.id.tv_main_update_pwd).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), started(R.id.tv_main_about).getComponent().getClassName());
        assertEquals(GeneratorMainActivity.class.getName(), started(R.id.user_state).getComponent().getClassName());
        Intent terms = started(R.id.tv_main_user_agreement);
        assertEquals("http://portal.example/ws/protocol/user.html", terms.getStringExtra("web_url"));
        assertEquals(main.getString(R.string.privacy_policy), started(R.id.tv_main_privacy_policy).getStringExtra("web_title"));
    }

    @Test
    public void backTwiceClosesAll() {
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(main.getString(R.string.once_again_to_exit)));
        assertTrue(!main.isFinishing());
        // The second back press comes straight after the first, while the exit prompt is still
        // pending, so the page finishes.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
