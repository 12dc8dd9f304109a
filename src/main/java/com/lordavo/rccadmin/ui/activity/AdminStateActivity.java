/*
 * Runs one old-API table screen, with subclasses supplying a title, row labels, the request and a
 * way to turn the response into floats. onCreate shows the list layout, sets the title and sends
 * the request, and the reply comes back to onSuccess or onFail on this activity.
 */
package com.lordavo.rccadmin.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.api.ApiException;
import com.lordavo.rccadmin.api.IApiListener;

import java.util.ArrayList;
import java.util.Map;

/**
 * The old dashboard's maintenance, insurance, inspection and health tables: one old-API summary
 * shown as "label：count" rows in the shared list layout.
 */
abstract class AdminStateActivity extends Activity implements IApiListener {

    protected abstract String title();

    protected abstract String[] labels();

    /** Sends the request for this table with this activity as listener. */
    protected abstract void request();

    /** The response's values in the order of labels(). */
    protected abstract float[] values(Object response);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sos_list);
        ((TextView) findViewById(R.id.sos_title)).setText(title());
        findViewById(R.id.sos_list_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Leaves with the right-side slide animation, set right after finish() so that it
                // applies to this exit.
                overridePendingTransition(R.anim.right_in, R.anim.right_out);
            }
        });
        request();
    }

    @Override
    public void onSuccess(Map tags, Object response) {
        // A null response is handled as a failure, so the list is hidden and the message is shown.
        if (response == null) {
            onFail(tags, null);
            return;
        }
        float[] values = values(response);
        ArrayList<String> rows = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            // values() must not return more entries than labels(), or the lookup throws. Each
            // float is rounded, so 2.6 shows as 3 after the full-width colon.
            rows.add(labels()[i] + "：" + Math.round(values[i]));
        }
        ((ListView) findViewById(R.id.sos_list)).setAdapter(
                new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void onFail(Map tags, ApiException exception) {
        // On error the message view takes the list's place, and nothing here shows the list again.
        findViewById(R.id.sos_list).setVisibility(View.GONE);
        findViewById(R.id.list_msg).setVisibility(View.VISIBLE);
    }
}
