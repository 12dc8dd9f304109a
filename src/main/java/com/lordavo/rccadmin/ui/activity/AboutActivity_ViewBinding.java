/*
 * Connects AboutActivity to its layout under Butter Knife's Unbinder contract. The constructor
 * looks up the version TextView and the two clickable views and attaches listeners that call
 * versionCheck and clickFeedback. unbind reverses all of it and may run only once.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordavo.rccadmin.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    private View versionCheckView;
    private View feedbackView;

    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from the layout; the quoted text
        // names the field in that error.
        target.mAppVersion = Utils.findRequiredViewAsType(source, R.id.version, "field 'mAppVersion'", TextView.class);

        versionCheckView = Utils.findRequiredView(source, R.id.check_version, "method 'versionCheck'");
        versionCheckView.setOnClickListener(new VersionCheckClickListener(this, target));

        feedbackView = Utils.findRequiredView(source, R.id.feedback_layout, "method 'clickFeedback'");
        feedbackView.setOnClickListener(new FeedbackClickListener(this, target));
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // Target is cleared on the first unbind, so a second call throws instead of touching
        // released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAppVersion = null;

        // Removing the listeners drops the views' references to the activity.
        versionCheckView.setOnClickListener(null);
        versionCheckView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
    }
}
