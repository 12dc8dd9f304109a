package com.lordavo.rccadmin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.lordavo.rccadmin.FleetStandIn;
import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.presenter.LoginManager;
import com.lordavo.rccadmin.presenter.LoginPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Change password, as the operator account (admin/admin123 stays for the other tests). */
@RunWith(RobolectricTestRunner.class)
public class UpdatePwdActivityTest {
    private UpdatePwdActivity activity;

    @Before
    public void setUp() throws Exception {
        FleetStandIn.server();
        assertNull(Session.logIn("operator", "op2024"));
        activity = Robolectric.buildActivity(UpdatePwdActivity.class).setup().get();
    }

    /**
     * Returns the latest toast of the run. If this submit shows none, the result is an earlier
     * toast's text.
     */
    private String submit(String oldPwd, String newPwd, String again) {
        ((EditText) activity.findViewById(R.id.old_password)).setText(oldPwd);
        ((EditText) activity.findViewById(R.id.new_password)).setText(newPwd);
        ((EditText) activity.findViewById(R.id.password_again)).setText(again);
        Session.click(activity.findViewById(R.id.confirm_btn));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void newPasswordLogsInAndOldIsRefused() throws Exception {
        submit("op2024", "op2025", "op2025");
        // The screen finishing is the only sign here that the change went through.
        FleetStandIn.await(activity::isFinishing);
        assertEquals("op2025", FleetStandIn.server().password("operator"));
        // logIn returns the refusal text for the old password, so a non-null result means it was
        // refused.
        assertNotNull(Session.logIn("operator", "op2024"));
        assertNull(Session.logIn("operator", "op2025"));

        // put the seed password back
        boolean[] restored = {false};
        // Puts op2024 back through the app's own presenter, because every setUp logs in as
        // operator with op2024.
        new LoginPresenter(RuntimeEnvironment.getApplication(), new LoginManager.LoginCallback() {
            @Override public void onLoginSuccess(String msg) { restored[0] = true; }
            @Override public void onLoginError(String msg) { throw new AssertionError(msg); }
        }).updatePassword("op2025", "op2024", "op2024");
        FleetStandIn.await(() -> restored[0]);
    }

    @Test
    public void emptyWrongOrDifferingInputIsRefused() {
        // Empty fields, then an empty repeat, then a wrong old password, then new passwords that
        // differ: each gives its own string.
        assertEquals(activity.getString(R.string.please_input_pwd), submit("", "", ""));
        assertEquals(activity.getString(R.string.please_input_pwd_and_code), submit("op2024", "x1", ""));
        assertEquals(activity.getString(R.string.pwd_not_match), submit("wrong", "x1", "x1"));
        assertEquals(activity.getString(R.string.code_error), submit("op2024", "x1", "x2"));
        assertFalse(activity.isFinishing());
        assertEquals("op2024", FleetStandIn.server().password("operator"));
    }
}
