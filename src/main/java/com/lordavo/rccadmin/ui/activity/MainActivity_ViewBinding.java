/*
 * Connects MainActivity to its inflated layout. The constructor looks up every required view in
 * source, assigns the typed ones to the activity's fields and attaches click listeners, and unbind
 * undoes all of it. Views that only carry a listener are kept in private fields here so unbind can
 * detach those listeners later. The constructor runs once after the layout exists, and unbind may
 * run once afterwards; a second call throws. Alarm and report taps go through listener objects
 * that receive both this binding and the activity.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordavo.rccadmin.R;
import com.lordavo.widget.RoundPercentView;
import com.github.mikephil.charting.charts.BarChart;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private MainActivity target;

  /**
   * Each View field below holds a view that received a listener, kept only so unbind can detach
   * it. The paired tile fields, such as sosAlarmView for the label and sosAlarmText for the number
   * cell, refer to different views.
   */
  private View menuView;

  private View userSearchView;

  private View sosAlarmText;

  private View sosAlarmView;

  private View impactAlarmText;

  private View rolloverAlarmView;

  private View rolloverAlarmText;

  private View impactAlarmView;

  private View faultAlarmText;

  private View faultAlarmView;

  private View subscribeReportView;

  private View maintainReportView;

  private View insuranceReportView;

  private View inspectionReportView;

  private View userTermsView;

  private View privacyPolicyView;

  private View updatePwdView;

  private View aboutView;

  private View exitLoginView;

  private View generatorView;

  /**
   * findRequiredView and findRequiredViewAsType throw IllegalStateException when an id is missing
   * from source or has the wrong type. A layout that drops or retypes one of these ids therefore
   * fails here, when binding, rather than later through a null field.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // These eight fields are display-only: they are typed and assigned but get no listener, so
    // unbind only has to null them.
    target.mSettingMenu = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mSettingMenu'", DrawerLayout.class);
    target.mSosNum = Utils.findRequiredViewAsType(source, R.id.tv_main_sos, "field 'mSosNum'", TextView.class);
    target.mImpactNum = Utils.findRequiredViewAsType(source, R.id.tv_main_impact, "field 'mImpactNum'", TextView.class);
    target.mRollNum = Utils.findRequiredViewAsType(source, R.id.tv_main_rollover, "field 'mRollNum'", TextView.class);
    target.mFaultNum = Utils.findRequiredViewAsType(source, R.id.tv_main_fault, "field 'mFaultNum'", TextView.class);
    target.mOnlineRate = Utils.findRequiredViewAsType(source, R.id.rpv_main_online, "field 'mOnlineRate'", RoundPercentView.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.ll_main_chart, "field 'mBarChart'", BarChart.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    // One lookup serves both the typed field and the listener: the same View is cast for the
    // activity, stored here and given its click handler. The pattern repeats for the other three
    // alarm labels and the four report labels.
    view = Utils.findRequiredView(source, R.id.sos_alarm, "field 'mSosAlarmView' and method 'startAlarmUsers'");
    target.mSosAlarmView = Utils.castView(view, R.id.sos_alarm, "field 'mSosAlarmView'", TextView.class);
    sosAlarmView = view;
    view.setOnClickListener(new SosAlarmViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rollover_alarm, "field 'mRolloverAlarmView' and method 'startAlarmUsers'");
    target.mRolloverAlarmView = Utils.castView(view, R.id.rollover_alarm, "field 'mRolloverAlarmView'", TextView.class);
    rolloverAlarmView = view;
    view.setOnClickListener(new RolloverAlarmViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.impact_alarm, "field 'mImpactAlarmView' and method 'startAlarmUsers'");
    target.mImpactAlarmView = Utils.castView(view, R.id.impact_alarm, "field 'mImpactAlarmView'", TextView.class);
    impactAlarmView = view;
    view.setOnClickListener(new ImpactAlarmViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.fault_alarm, "field 'mFaultAlarmView' and method 'startAlarmUsers'");
    target.mFaultAlarmView = Utils.castView(view, R.id.fault_alarm, "field 'mFaultAlarmView'", TextView.class);
    faultAlarmView = view;
    view.setOnClickListener(new FaultAlarmViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.subscribe_report, "field 'mSubscribeReportView' and method 'startAlarmUsers'");
    target.mSubscribeReportView = Utils.castView(view, R.id.subscribe_report, "field 'mSubscribeReportView'", TextView.class);
    subscribeReportView = view;
    view.setOnClickListener(new SubscribeReportViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.maintain_report, "field 'mMaintainReportView' and method 'startAlarmUsers'");
    target.mMaintainReportView = Utils.castView(view, R.id.maintain_report, "field 'mMaintainReportView'", TextView.class);
    maintainReportView = view;
    view.setOnClickListener(new MaintainReportViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.insurance_report, "field 'mInsuranceReportView' and method 'startAlarmUsers'");
    target.mInsuranceReportView = Utils.castView(view, R.id.insurance_report, "field 'mInsuranceReportView'", TextView.class);
    insuranceReportView = view;
    view.setOnClickListener(new InsuranceReportViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.inspection_report, "field 'mInspectionReportView' and method 'startAlarmUsers'");
    target.mInspectionReportView = Utils.castView(view, R.id.inspection_report, "field 'mInspectionReportView'", TextView.class);
    inspectionReportView = view;
    view.setOnClickListener(new InspectionReportViewClickListener(this, target));
    // The toolbar only gets a listener; no activity field is assigned for it.
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'startMenu'");
    menuView = view;
    view.setOnClickListener(new MenuClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.fl_main_search, "method 'startUserSearch'");
    userSearchView = view;
    // The lambda captures the constructor parameter target, not this.target. Clearing this.target
    // in unbind therefore does not release the activity; removing the listener does.
    view.setOnClickListener(v -> target.startUserSearch());
    // The cells holding the numbers reuse the 'startAlarmUsers' handler of the matching alarm
    // labels, so both regions of a tile react to taps.
    view = Utils.findRequiredView(source, R.id.sos_num, "method 'startAlarmUsers'");
    sosAlarmText = view;
    view.setOnClickListener(new SosAlarmViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rollover_num, "method 'startAlarmUsers'");
    rolloverAlarmText = view;
    view.setOnClickListener(new RolloverAlarmViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.impact_num, "method 'startAlarmUsers'");
    impactAlarmText = view;
    view.setOnClickListener(new ImpactAlarmViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.fault_num, "method 'startAlarmUsers'");
    faultAlarmText = view;
    view.setOnClickListener(new FaultAlarmViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_main_user_agreement, "method 'startUserTerms'");
    userTermsView = view;
    view.setOnClickListener(v -> target.startUserTerms());
    view = Utils.findRequiredView(source, R.id.tv_main_privacy_policy, "method 'startPrivacyPolicy'");
    privacyPolicyView = view;
    view.setOnClickListener(v -> target.startPrivacyPolicy());
    view = Utils.findRequiredView(source, R.id.tv_main_update_pwd, "method 'startUpdatePwd'");
    updatePwdView = view;
    // Update-password, about, logout and user_state taps go through listener objects rather than
    // lambdas, each given this binding and the activity.
    view.setOnClickListener(new UpdatePwdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_main_about, "method 'startAbout'");
    aboutView = view;
    view.setOnClickListener(new AboutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_main_logout, "method 'exitLogin'");
    exitLoginView = view;
    view.setOnClickListener(new LogoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.user_state, "method 'startGenerator'");
    generatorView = view;
    view.setOnClickListener(new GeneratorClickListener(this, target));
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Copying target to a local and nulling the field first makes a second call hit the exception
    // instead of touching views already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is nulled here, all sixteen, so the activity stops
    // referring to views of a discarded layout.
    target.mSettingMenu = null;
    target.mSosNum = null;
    target.mImpactNum = null;
    target.mRollNum = null;
    target.mFaultNum = null;
    target.mOnlineRate = null;
    target.mBarChart = null;
    target.mUserName = null;
    target.mSosAlarmView = null;
    target.mRolloverAlarmView = null;
    target.mImpactAlarmView = null;
    target.mFaultAlarmView = null;
    target.mSubscribeReportView = null;
    target.mMaintainReportView = null;
    target.mInsuranceReportView = null;
    target.mInspectionReportView = null;

    // Each of the twenty stored views loses its listener before its reference is dropped. Every
    // listener and lambda keeps the activity reachable for as long as the view lives.
    sosAlarmView.setOnClickListener(null);
    sosAlarmView = null;
    rolloverAlarmView.setOnClickListener(null);
    rolloverAlarmView = null;
    impactAlarmView.setOnClickListener(null);
    impactAlarmView = null;
    faultAlarmView.setOnClickListener(null);
    faultAlarmView = null;
    subscribeReportView.setOnClickListener(null);
    subscribeReportView = null;
    maintainReportView.setOnClickListener(null);
    maintainReportView = null;
    insuranceReportView.setOnClickListener(null);
    insuranceReportView = null;
    inspectionReportView.setOnClickListener(null);
    inspectionReportView = null;
    menuView.setOnClickListener(null);
    menuView = null;
    userSearchView.setOnClickListener(null);
    userSearchView = null;
    sosAlarmText.setOnClickListener(null);
    sosAlarmText = null;
    rolloverAlarmText.setOnClickListener(null);
    rolloverAlarmText = null;
    impactAlarmText.setOnClickListener(null);
    impactAlarmText = null;
    faultAlarmText.setOnClickListener(null);
    faultAlarmText = null;
    userTermsView.setOnClickListener(null);
    userTermsView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    updatePwdView.setOnClickListener(null);
    updatePwdView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    exitLoginView.setOnClickListener(null);
    exitLoginView = null;
    generatorView.setOnClickListener(null);
    generatorView = null;
  }
}
