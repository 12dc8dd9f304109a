package com.lordavo.rccadmin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lordavo.rccadmin.FleetStandIn;
import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.bean.AlarmUserListRps;
import com.lordavo.rccadmin.bean.InsuranceAndInspectionBean;
import com.lordavo.rccadmin.bean.MaintainListRsp;
import com.lordavo.rccadmin.presenter.InsuranceCaller;
import com.lordavo.rccadmin.presenter.InsurancePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    /** The car's newest row of a table, as the stand-in lists them. */
    private static Map<String, String> newest(String table, String car, String dateCol) {
        // Compares the date column as text, which orders dates correctly only while they share one
        // fixed-width format such as yyyy-MM-dd. get() throws if the car has no rows in that
        // table.
        return FleetStandIn.server().table(table).stream().filter(r -> r.get("carInfoId").equals(car))
                .max(Comparator.comparing(r -> r.get(dateCol))).get();
    }

    /**
     * Builds a fresh view for the adapter's first row, so the text is what the top row would show.
     */
    private static String rowText(ListView list, int id) {
        return ((TextView) list.getAdapter().getView(0, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void historiesListTheirRecords() throws Exception {
        AlarmUserListRps.UserListBean[] row = new AlarmUserListRps.UserListBean[1];
        // The deal_with button of the first maintain report row opens the mend history of that
        // row's car, which the test then builds from the intent.
        MendHistoryActivity mends = open(MendHistoryActivity.class, AlarmScreens.tap(R.string.maintain_report, R.id.deal_with, row));
        AlarmScreens.settle(mends.mPtrLayout);
        long mendCount = count("mends", "carInfoId", String.valueOf(row[0].getCarInfo().getId()));
        // Guards the count check below: with zero mends both sides would be 0 and nothing would be
        // tested.
        assertTrue(mendCount > 0);
        assertEquals(mendCount, mends.mListView.getCount());
        // The load-more answer is empty here, so the count stays the same and the empty view stays
        // hidden.
        AlarmScreens.pull(mends.mPtrLayout, -300);
        AlarmScreens.settle(mends.mPtrLayout);
        assertEquals(mendCount, mends.mListView.getCount());
        assertEquals(View.GONE, mends.mNoMessage.getVisibility());

        BookHistoryActivity books = AlarmScreens.start(BookHistoryActivity.class, extras("user_id", 1));
        AlarmScreens.settle(books.mPtrLayout);
        assertEquals(count("books", "userId", "1"), books.mListView.getCount());

        InsuranceHistoryActivity insurances = open(InsuranceHistoryActivity.class,
                AlarmScreens.tap(R.string.insurance_report, R.id.location_history, row));
        AlarmScreens.settle(insurances.mPtrLayout);
        String car = String.valueOf(row[0].getCarInfo().getId());
        assertEquals(count("insurances", "carInfoId", car), insurances.mListView.getCount());
        // the next page is empty: the rows stay as they were
        AlarmScreens.pull(insurances.mPtrLayout, -300);
        AlarmScreens.settle(insurances.mPtrLayout);
        assertEquals(count("insurances", "carInfoId", car), insurances.mListView.getCount());
        // The first row on screen is the car's record with the latest insurance end date.
        Map<String, String> insurance = newest("insurances", car, "insuranceEndDate");
        assertEquals("Insurance company: " + insurance.get("insuranceCompany"), rowText(insurances.mListView, R.id.insurance_cpy));
        assertEquals("Insurance start time: " + insurance.get("insuranceBeginDate"), rowText(insurances.mListView, R.id.insurance_start));
        assertEquals("Insurance end time: " + insurance.get("insuranceEndDate"), rowText(insurances.mListView, R.id.insurance_end));

        InsuranceHistoryActivity inspections = open(InsuranceHistoryActivity.class,
                AlarmScreens.tap(R.string.inspection_report, R.id.location_history, row));
        AlarmScreens.settle(inspections.mPtrLayout);
        Map<String, String> inspection = newest("inspections", String.valueOf(row[0].getCarInfo().getId()), "lastYearlyInspectionDate");
        // Inspections reuse the insurance row layout, so the cycle and the date appear in the
        // views with insurance ids.
        assertEquals("Inspection cycle: " + inspection.get("yearlyInspectionCycle"), rowText(inspections.mListView, R.id.insurance_start));
        assertEquals("Inspection start time: " + inspection.get("lastYearlyInspectionDate"), rowText(inspections.mListView, R.id.insurance_end));

        // Two codes separated by a comma give two rows of explanation. The adapter is set
        // asynchronously, so the test waits for it.
        FaultExplainActivity faults = AlarmScreens.start(FaultExplainActivity.class, errorCode("P0171,P0420"));
        ListView list = faults.mListView;
        FleetStandIn.await(() -> list.getAdapter() != null);
        assertEquals(2, list.getCount());
    }

    private static <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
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
        // the next page is empty: the rows stay as they were
        AlarmScreens.pull(screen.mPtrLayout, -300);
        AlarmScreens.settle(screen.mPtrLayout);
        assertEquals(count("maintains", "carInfoId", "101"), screen.mListView.getCount());
        // A click on the first row passes its record as the serializable maintain_history extra.
        // The detail screen built from that intent shows the mileage and cannot be focused for
        // editing.
        screen.mListView.performItemClick(null, 0, 0);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddMaintainActivity.class.getName(), detail.getComponent().getClassName());
        MaintainListRsp.MaintainListBean record = (MaintainListRsp.MaintainListBean) detail.getSerializableExtra("maintain_history");
        MaintainListRsp.MaintainListBean shown = (MaintainListRsp.MaintainListBean) screen.mListView.getAdapter().getItem(0);
        assertEquals(shown.getMaintainDate(), record.getMaintainDate());
        AddMaintainActivity readOnly = Robolectric.buildActivity(AddMaintainActivity.class, detail).setup().get();
        assertEquals(String.valueOf(shown.getMaintainMileage()), readOnly.mMaintainMileage.getText().toString());
        assertEquals(false, readOnly.mMaintainMileage.isFocusable());
    }

    /** More queries than the request threads, of both kinds at once: each is answered, as its own kind. */
    @Test
    public void queriesInFlightTogetherAreEachAnsweredAsTheirKind() throws Exception {
        List<String> answers = new ArrayList<>();
        // Each answer is labelled by whether its first record has an insurance company, so an
        // inspection answered as insurance would show up as a wrong label. Errors are added as
        // their message and would fail the comparison.
        InsuranceCaller model = new InsurancePresenter(RuntimeEnvironment.getApplication(), new InsuranceCaller.InsuranceCallback() {
            @Override public void showInsurance(List<InsuranceAndInspectionBean> list) {
                answers.add(list.get(0).getInsuranceCompany() != null ? "insurance" : "inspection");
            }
            @Override public void showInsuranceError(String msg) { answers.add(msg); }
        });
        // Three rounds of two queries on car 101, each for page 1 with 10 rows, should give six
        // answers.
        for (int i = 0; i < 3; i++) {
            model.queryInsurance(R.string.inspection_history, 101, 1, 10);
            model.queryInsurance(R.string.insurance_history, 101, 1, 10);
        }
        FleetStandIn.await(() -> answers.size() == 6);
        // Answers may finish in any order, so they are sorted before the comparison; "inspection"
        // sorts before "insurance".
        Collections.sort(answers);
        assertEquals(Arrays.asList("inspection", "inspection", "inspection", "insurance", "insurance", "insurance"), answers);
    }

    @Test
    public void carWithoutRecordsShowsEmptyState() throws Exception {
        // Car 105 has no mends: the list stays empty and the empty state shows.
        MendHistoryActivity screen = AlarmScreens.start(MendHistoryActivity.class, extras("car_info_id", 105));
        AlarmScreens.settle(screen.mPtrLayout);
        assertEquals(0, screen.mListView.getCount());
        assertEquals(View.VISIBLE, screen.mNoMessage.getVisibility());
    }
}
