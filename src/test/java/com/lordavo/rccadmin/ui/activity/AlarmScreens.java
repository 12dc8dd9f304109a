package com.lordavo.rccadmin.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import java.time.Duration;

import com.lordavo.rccadmin.FleetStandIn;
import com.lordavo.rccadmin.bean.AlarmUserListRps;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test support for the alarm screens: start a screen the app's way, pull, pick a filter. */
public final class AlarmScreens {
    private AlarmScreens() {
    }

    static <T extends Activity> T start(Class<T> screen, Bundle extras) {
        // Sets the component on the intent, so the activity reads these extras from getIntent().
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits until the pull layout's refresh or load-more has completed. */
    static void settle(PtrFrameLayout ptr) throws Exception {
        // Returns at once if no load is running, so call it right after the action that starts
        // one.
        FleetStandIn.await(() -> !ptr.isRefreshing());
    }

    /** A finger drag on the pull layout: positive dy pulls down, negative pulls up. */
    public static void pull(PtrFrameLayout ptr, int dy) {
        View content = ptr.getChildAt(0);
        if (dy < 0 && content instanceof ListView) {
            // a pull up only counts at the end of the list: scroll there first
            ListView list = (ListView) content;
            // Jumps to the last row, then runs the main looper 100 ms so the list is laid out at
            // the end before the drag.
            list.setSelection(list.getCount() - 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        long t = SystemClock.uptimeMillis();
        // Keeps the whole drag at positive y: for dy -300 it starts at 310 and ends at 10, and a
        // pull down starts at 10.
        int y = dy > 0 ? 10 : 10 - dy;
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        // A move halfway gives the layout a drag in progress before the finger lifts.
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, y + dy / 2f, 0));
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, y + dy, 0));
    }

    /** Opens a list, taps a button of its first row and returns the screen it started. */
    static Intent tap(int title, int button, AlarmUserListRps.UserListBean[] row) throws Exception {
        Bundle extras = new Bundle();
        extras.putInt("title", title);
        AlarmUsersActivity screen = start(AlarmUsersActivity.class, extras);
        settle(screen.mPtrLayout);
        // row[0] is set before the click, so the caller has the row even if nothing opens.
        row[0] = screen.userList.get(0);
        View view = screen.mListView.getAdapter().getView(0, null, screen.mListView);
        Session.click(view.findViewById(button));
        // Null if the click started no screen.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Picks a row of the filter popup that is showing. */
    static void pickCondition(int position) {
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(com.lordavo.rccadmin.R.id.listView);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Idles the main looper so the reload the pick triggers runs before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
