package com.lordavo.rccadmin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lordavo.rccadmin.FleetStandIn;
import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.bean.MaintainListRsp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The history screens a row opens: each lists the stand-in's records of that car or user. */
@RunWith(RobolectricTestRunner.class)
public class HistoryScreensTest {

    @Before
    public void setUp() throws Exception {
        Session.admin();
    }

    private static long count(String table, String col, String value) {
        return FleetStandIn.server().table(table).stream().filter(r -> r.get(col).equals(value)).count();
    }

    private static Bundle extras(String key, int value) {
        Bundle b = new Bundle();
        b.putInt(key, value);
        return b;
    }

    @Test
    public void historiesListTheirRecords() throws Exception {
        MendHistoryActivity mends = AlarmScreens.start(MendHistoryActivity.class, extras("car_info_id", 101));
        AlarmScreens.settle(mends.mPtrLayout);
        assertEquals(count("mends", "carInfoId", "101"), mends.mListView.getCount());

        BookHistoryActivity books = AlarmScreens.start(BookHistoryActivity.class, extras("user_id", 1));
        AlarmScreens.settle(books.mPtrLayout);
        assertEquals(count("books", "userId", "1"), books.mListView.getCount());

        Bundle insurance = extras("car_info_id", 101);
        insurance.putInt("title", R.string.insurance_history);
        InsuranceHistoryActivity insurances = AlarmScreens.start(InsuranceHistoryActivity.class, insurance);
        AlarmScreens.settle(insurances.mPtrLayout);
        assertEquals(count("insurances", "carInfoId", "101"), insurances.mListView.getCount());
        // the next page is empty: the rows stay as they were
        AlarmScreens.pull(insurances.mPtrLayout, -300);
        AlarmScreens.settle(insurances.mPtrLayout);
        assertEquals(count("insurances", "carInfoId", "101"), insurances.mListView.getCount());

        FaultExplainActivity faults = AlarmScreens.start(FaultExplainActivity.class, errorCode("P0171,P0420"));
        ListView list = faults.mListView;
        FleetStandIn.await(() -> list.getAdapter() != null);
        assertEquals(2, list.getCount());
    }

    private static Bundle errorCode(String code) {
        Bundle b = new Bundle();
        b.putString("error_code", code);
        return b;
    }

    @Test
    public void maintainRecordOpensReadOnlyDetail() throws Exception {
        MaintainHistoryActivity screen = AlarmScreens.start(MaintainHistoryActivity.class, extras("car_info_id", 101));
        AlarmScreens.settle(screen.mPtrLayout);
        assertEquals(count("maintains", "carInfoId", "101"), screen.mListView.getCount());
        screen.mListView.performItemClick(null, 0, 0);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddMaintainActivity.class.getName(), detail.getComponent().getClassName());
        MaintainListRsp.MaintainListBean record = (MaintainListRsp.MaintainListBean) detail.getSerializableExtra("maintain_history");
        MaintainListRsp.MaintainListBean shown = (MaintainListRsp.MaintainListBean) screen.mListView.getAdapter().getItem(0);
        assertEquals(shown.getMaintainDate(), record.getMaintainDate());
        AddMaintainActivity readOnly = org.robolectric.Robolectric.buildActivity(AddMaintainActivity.class, detail).setup().get();
        assertEquals(String.valueOf(shown.getMaintainMileage()), readOnly.mMaintainMileage.getText().toString());
        assertEquals(false, readOnly.mMaintainMileage.isFocusable());
    }

    @Test
    public void carWithoutRecordsShowsEmptyState() throws Exception {
        MendHistoryActivity screen = AlarmScreens.start(MendHistoryActivity.class, extras("car_info_id", 105));
        AlarmScreens.settle(screen.mPtrLayout);
        assertEquals(0, screen.mListView.getCount());
        assertEquals(View.VISIBLE, screen.mNoMessage.getVisibility());
    }
}
