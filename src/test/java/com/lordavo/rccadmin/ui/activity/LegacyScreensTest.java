/*
 * Tests the older screens (bookings, car position, fault details, the maintenance table and
 * navigation) against FleetServer under Robolectric, after logging in through the old admin API.
 * The static helpers login, answer and awaitRows are shared with LegacyAlarmScreensTest. answer
 * turns a callback-style IApiListener request into a blocking call that returns either the
 * response or the ApiException. Expected values are computed from the server's tables instead of
 * being fixed. Several tests drain BaseActivity.apiManager's requests so that a reply meant for
 * one test cannot land in another.
 */
package com.lordavo.rccadmin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.navisdk.adapter.BNRouteGuideManager;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.lordavo.fleetserver.FleetServer;
import com.lordavo.rccadmin.FleetStandIn;
import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.api.ApiException;
import com.lordavo.rccadmin.api.IApiListener;
import com.lordavo.rccadmin.api.IApiManager;
import com.lordavo.rccadmin.api.impl.ApiManagerImpl;
import com.lordavo.rccadmin.pojo.BookItem;
import com.lordavo.rccadmin.pojo.LoginResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/** The older screens against the fleet stand-in's older admin API, each after an old-API login. */
@RunWith(RobolectricTestRunner.class)
public class LegacyScreensTest {
    private FleetServer server;

    /** Logs in through the old API; its token then serves every old screen. */
    static FleetServer login() throws InterruptedException {
        FleetServer server = FleetStandIn.server();
        // Any result other than a LoginResponse, an ApiException included, fails the login.
        assertTrue(answer(l -> BaseActivity.apiManager.adminLogin("admin", "admin123", null, l)) instanceof LoginResponse);
        return server;
    }

    /** Sends one old-API request and waits for its answer: the response ("" for none) or the error. */
    static Object answer(Consumer<IApiListener> request) throws InterruptedException {
        // Carries the result from the callback thread to the test thread; null means no reply has
        // come yet.
        AtomicReference<Object> result = new AtomicReference<>();
        request.accept(new IApiListener() {
            // A null response becomes "" so that a successful reply with no body still ends the
            // wait, which only checks for non-null.
            @Override public void onSuccess(Map tag, Object response) { result.set(response == null ? "" : response); }
            @Override public void onFail(Map tag, ApiException e) { result.set(e); }
        });
        FleetStandIn.await(() -> result.get() != null);
        return result.get();
    }

    static ListAdapter awaitRows(ListView list) throws InterruptedException {
        // The wait needs an adapter with at least one row, so it never ends for a list that stays
        // empty. A screen expected to show zero rows cannot use this helper.
        FleetStandIn.await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return list.getAdapter();
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Before
    public void setUp() throws Exception {
        server = login();
    }

    @Test
    public void bookListShowsBookingsAndDeleteRemovesOnServer() throws Exception {
        BookListActivity screen = Robolectric.buildActivity(BookListActivity.class, intent(BookListActivity.class)).setup().get();
        ListView list = screen.findViewById(R.id.book_list);
        ListAdapter rows = awaitRows(list);
        // At most 10 bookings are shown. With 14 books on the server 10 rows are expected, and
        // with 3 books, 3 rows.
        assertEquals(Math.min(10, server.table("books").size()), rows.getCount());
        BookItem first = (BookItem) rows.getItem(0);
        rows.getView(0, null, list).findViewById(R.id.delete).performClick();
        // Server ids are strings, so the item's id is turned into a string with "" + before
        // matching.
        FleetStandIn.await(() -> server.table("books").stream().noneMatch(b -> b.get("id").equals("" + first.getId())));
        // Deleting it once more fails on the server, and the caller is told so.
        assertTrue(answer(l -> BaseActivity.apiManager.deleteBookItem(null, "" + first.getId(), l)) instanceof ApiException);
    }

    @Test
    public void bookListWhoseLoadFailsStopsItsSpinner() throws Exception {
        // Stopping the server makes the list load fail. The finally block restarts it on the same
        // port, because later tests reuse this server.
        server.stop();
        try {
            BookListActivity screen = Robolectric.buildActivity(BookListActivity.class, intent(BookListActivity.class)).setup().get();
            // Draining the requests makes sure the failure callback has run before the spinner and
            // the toast are checked.
            FleetStandIn.awaitRequests(BaseActivity.apiManager);
            // The spinner is found as the second child of the content view, so this depends on it
            // being added after the screen's own layout.
            ProgressBar spinner = (ProgressBar) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(1);
            assertEquals(View.INVISIBLE, spinner.getVisibility());
            assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
        } finally {
            server.start(server.port());
        }
    }

    @Test
    public void oldApiLoginIsKeptForTheNextStart() throws Exception {
        // The second manager never logs in. Its request can only succeed if the first manager's
        // login token is stored where a newly built ApiManagerImpl reads it.
        IApiManager before = new ApiManagerImpl();
        assertTrue(answer(l -> before.adminLogin("admin", "admin123", null, l)) instanceof LoginResponse);
        IApiManager restarted = new ApiManagerImpl(); // as BaseActivity builds it when the app starts again
        assertTrue(answer(l -> restarted.getSOSList(null, l)) instanceof List);
    }

    @Test
    public void carPositionCentresOnServerLocation() throws Exception {
        Intent i = intent(CarPositionActivity.class).putExtra("device_id", "201");
        ActivityController<CarPositionActivity> screen = Robolectric.buildActivity(CarPositionActivity.class, i).setup();
        MapView map = screen.get().findViewById(R.id.car_position_map);
        MyLocationOverlay car = (MyLocationOverlay) map.getOverlays().get(0);
        FleetStandIn.await(() -> car.getMyLocation() != null);
        // The expected position is the device's gps row with the greatest createDate, compared as
        // strings.
        Map<String, String> last = server.table("gps").stream().filter(g -> g.get("deviceId").equals("201"))
                .max((a, b) -> a.get("createDate").compareTo(b.get("createDate"))).get();
        // Latitude is compared in degrees within 1e-6. Longitude is compared through the map
        // centre in microdegrees within 1; for example, 113.9456 becomes 113945600.
        assertEquals(Double.parseDouble(last.get("lat")), car.getMyLocation().latitude, 1e-6);
        assertEquals(Double.parseDouble(last.get("lon")) * 1e6, map.getMapCenter().getLongitudeE6(), 1);
        screen.pause().destroy(); // stops its 30 s polling
    }

    @Test
    public void carPositionLeftBeforeTheReplyLeavesItsMapAlone() throws Exception {
        // Draining earlier requests means the active-count check below can only see this screen's
        // own request.
        FleetStandIn.awaitRequests(BaseActivity.apiManager);
        ThreadPoolExecutor pool = FleetStandIn.pool(BaseActivity.apiManager);
        Intent i = intent(CarPositionActivity.class).putExtra("device_id", "201");
        ActivityController<CarPositionActivity> screen;
        MyLocationOverlay car;
        synchronized (server) { // the stand-in answers only once the user has left
            screen = Robolectric.buildActivity(CarPositionActivity.class, i).setup();
            car = (MyLocationOverlay) ((MapView) screen.get().findViewById(R.id.car_position_map)).getOverlays().get(0);
            // Waits until a pool thread is busy with the request, so the screen is destroyed while
            // its request is still in flight.
            FleetStandIn.await(() -> pool.getActiveCount() > 0);
            screen.pause().destroy();
        }
        // The reply goes out only after the synchronized block ends. Draining here lets that late
        // reply reach the destroyed screen, which must not set the car's location.
        FleetStandIn.awaitRequests(BaseActivity.apiManager);
        assertNull(car.getMyLocation());
    }

    @Test
    public void faultDetailListExplainsTheDeviceCodes() throws Exception {
        Intent i = intent(FaultDetailListActivity.class).putExtra("device_id", "203");
        ListView list = Robolectric.buildActivity(FaultDetailListActivity.class, i).setup().get().findViewById(R.id.sos_list);
        ListAdapter rows = awaitRows(list);
        // errorCode holds codes separated by commas, and the screen must show one row per code in
        // the same order. For example, "A,B" gives two rows with A first.
        String codes = server.table("obd").stream().filter(o -> o.get("deviceId").equals("203")).findFirst().get().get("errorCode");
        assertEquals(codes.split(",").length, rows.getCount());
        TextView code = rows.getView(0, null, list).findViewById(R.id.err_code);
        assertEquals(codes.split(",")[0], code.getText().toString());
    }

    @Test
    public void maintainTableCountsEveryCarWithRecords() throws Exception {
        ListView list = Robolectric.setupActivity(AdminMaintainActivity.class).findViewById(R.id.sos_list);
        ListAdapter rows = awaitRows(list);
        int total = 0;
        // Each row's text holds a count after the full-width colon. The summed counts must equal
        // the number of distinct carInfoId values in maintains.
        for (int i = 0; i < rows.getCount(); i++) total += Integer.parseInt(rows.getItem(i).toString().split("：")[1]);
        assertEquals(server.table("maintains").stream().map(m -> m.get("carInfoId")).distinct().count(), total);
    }

    @Test
    public void navigationPlansTheRouteAndOpensGuidance() {
        BNRoutePlanNode start = new BNRoutePlanNode(113.9456, 22.5217, "start", null, BNRoutePlanNode.CoordinateType.GCJ02);
        BNRoutePlanNode end = new BNRoutePlanNode(114.0579, 22.5431, "end", null, BNRoutePlanNode.CoordinateType.GCJ02);
        Intent i = intent(NavigationActivity.class).putExtra("start", start).putExtra("end", end);
        NavigationActivity screen = Robolectric.buildActivity(NavigationActivity.class, i).setup().get();
        // Advances the main looper's clock by one second, so that callbacks posted with a delay
        // within that second run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BNGuideActivity.class.getName(), next.getComponent().getClassName());
        // A zero tolerance means the start node's latitude must reach the guide screen unchanged
        // under the routePlanNode extra.
        assertEquals(start.getLatitude(), ((BNRoutePlanNode) next.getSerializableExtra("routePlanNode")).getLatitude(), 0);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void guidanceMarksTheDestinationAndBackEndsIt() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); // the device has been up a while
        BNRoutePlanNode node = new BNRoutePlanNode(114.0579, 22.5431, "end", null, BNRoutePlanNode.CoordinateType.GCJ02);
        BNGuideActivity screen = Robolectric.buildActivity(BNGuideActivity.class,
                intent(BNGuideActivity.class).putExtra("routePlanNode", node)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // navigation is not ready yet
        // Only the longitude is compared to spot the destination marker; any item at that
        // longitude fails this check.
        assertTrue(BNRouteGuideManager.getInstance().getShownLayerItems().stream().noneMatch(l -> l.longitude == node.getLongitude()));
        // One more second makes five since the screen opened, and the destination must then appear
        // exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<BNRouteGuideManager.CustomizedLayerItem> shown = BNRouteGuideManager.getInstance().getShownLayerItems();
        assertEquals(1, shown.size());
        assertEquals(node.getLongitude(), shown.get(0).longitude, 0);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
