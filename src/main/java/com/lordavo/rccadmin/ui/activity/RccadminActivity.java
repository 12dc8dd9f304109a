/*
 * Drives the administrator's home screen. Each time the screen resumes, it starts four threads
 * that ask the shared API manager for the SOS, rollover, collision and fault request lists,
 * tagging each request with a map whose GET_LIST value names the list. The API manager answers
 * through onSuccess and onFail, which route on those tag maps, store each list in a public static
 * field, show or hide its counter and record whether it had entries. Tile clicks pass that flag to
 * the list screen, which then reads the static list instead of fetching again. The user search
 * tags its request with GET_USER_INFO instead.
 */
package com.lordavo.rccadmin.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.api.ApiException;
import com.lordavo.rccadmin.api.IApiListener;
import com.lordavo.rccadmin.pojo.CarUserInfo;
import com.lordavo.rccadmin.pojo.RequestInfo;
import com.lordavo.rccadmin.ui.view.LoadingDialog;
import com.lordavo.version.VersionUpdate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * RCC Administrator
 * Main interface of the administrator.
 *
 */
public class RccadminActivity extends Activity implements View.OnClickListener, IApiListener {

	/**
	 * Shared by the four list-tile cases in onClick; each click replaces it with a new intent
	 * before starting the screen.
	 */
	private Intent intent;

    //Counters of pending fault, collision, SOS and rollover requests
	private TextView errNumbers;
	private TextView impactNumbers;
	private TextView sosNumbers;
	private TextView rolloverNumbers;

	//Logout button
	private TextView exitButton;

    //All requests obtained from the server
    public static ArrayList<RequestInfo> errList,	    //Fault request
			sosList,		//SOS request
			impactList,		//Collision request
			rolloverList;	//Rollover request

    /**
     * Filled by onSuccess for a user search just before UserDetailActivity is opened with
     * USER_DETAIL_INFO set to true.
     */
    public static CarUserInfo userInfo;				//Vehicle user information

    //Whether each list has entries
	private boolean haveErr = false,
            haveImpact = false,
            haveSos = false,
            haveRollover = false;

	/**
	 * Created and shown only once a search has input; the GET_USER_INFO branches of onSuccess and
	 * onFail dismiss it.
	 */
	protected Dialog loadingDialog;				//Load an animation of the interface
	private Dialog searchDialog;				//Search conditions for user query information

    //Tag keys and values of the requests
    static final String ERR_LIST = "errList";
    /**
     * The list names are the values stored under GET_LIST in the tag maps. They also serve as
     * intent extra keys for the matching have-entries flag.
     */
    static final String IMPACT_LIST = "impactList";
    static final String SOS_LIST = "sosList";
    static final String ROLLOVER_LIST = "rolloverList";
    /**
     * Key of the tag map for the four list fetches; onSuccess and onFail compare its value with
     * the list names to find which list answered.
     */
    private static final String GET_LIST = "get_list";
    /**
     * Intent extra key; true here means the user data waits in userInfo, while the list screens
     * send false together with a device_id.
     */
    static final String USER_DETAIL_INFO = "user_info";
    /**
     * A search tag map carries this key, with value "id" or "number", and no GET_LIST entry, so
     * both callbacks must test it first.
     */
    private static final String GET_USER_INFO = "get_user_info";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rcc_admin);
		// The counter views are looked up here, and the list callbacks write to them, so this runs
		// before any fetch starts.
		initViews();

		VersionUpdate versionUpdate = new VersionUpdate(this);		//check the version update
		versionUpdate.init();
	}

	@Override
	protected void onResume() {
		// Fetching here rather than in onCreate refreshes the counters whenever the admin comes
		// back from another screen.
		super.onResume();

        //Get all requested data from the server
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each request gets its own tag map, so the shared callbacks can tell which of the
                // four lists is answering.
                Map<String, String> tags = new HashMap<>();
                tags.put(GET_LIST, SOS_LIST);
                BaseActivity.apiManager.getSOSList(tags, RccadminActivity.this);      //get the data of all sos
            }
        }).start();

        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> tags = new HashMap<>();
                tags.put(GET_LIST, ROLLOVER_LIST);
                BaseActivity.apiManager.getRolloverList(tags, RccadminActivity.this);    //get the data of all rollover warning
            }
        }).start();

        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> tags = new HashMap<>();
                tags.put(GET_LIST, IMPACT_LIST);
                BaseActivity.apiManager.getImpactList(tags, RccadminActivity.this);      //get the data of all collision request
            }
        }).start();

        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> tags = new HashMap<>();
                tags.put(GET_LIST, ERR_LIST);
                BaseActivity.apiManager.getErrList(tags, RccadminActivity.this);        //get the data of all fault request
            }
        }).start();
    }

	/**
	 * Registers this activity for every tile, so onClick must have a case for each id set here.
	 */
	private void initViews() {
		exitButton = (TextView) findViewById(R.id.exit);
		exitButton.setOnClickListener(this);
		View bt = findViewById(R.id.ll_sos);
		bt.setOnClickListener(this);
		findViewById(R.id.ll_turn_over).setOnClickListener(this);
		findViewById(R.id.ll_impact).setOnClickListener(this);
		findViewById(R.id.ll_fault_table).setOnClickListener(this);
		findViewById(R.id.maintain_table).setOnClickListener(this);
		findViewById(R.id.guarantee_table).setOnClickListener(this);
		findViewById(R.id.year_table).setOnClickListener(this);
		findViewById(R.id.health_table).setOnClickListener(this);
		findViewById(R.id.user_search).setOnClickListener(this);
		findViewById(R.id.book_item).setOnClickListener(this);

		errNumbers = (TextView) findViewById(R.id.fault_info);
		impactNumbers = (TextView) findViewById(R.id.impact_info);
		sosNumbers = (TextView) findViewById(R.id.sos_info);
		rolloverNumbers = (TextView) findViewById(R.id.turnover_info);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.exit:
			// Clears auto_login in the login_state preferences before going back to LoginActivity;
			// the back key in onKeyDown does the same steps.
			SharedPreferences sharedPreferences = getSharedPreferences("login_state", Context.MODE_PRIVATE);
			sharedPreferences.edit().putBoolean("auto_login", false).commit();
			exitButton.setTextColor(Color.BLACK);
			startActivity(new Intent(this, LoginActivity.class));
			finish();
			// Right-side animations mark going back; forward navigation in the start helpers uses
			// the left-side pair.
			overridePendingTransition(R.anim.right_in, R.anim.right_out);
            break;

        case R.id.ll_sos:           //SOS
            intent = new Intent(this, SosListActivity.class);
            // haveSos stays false until an SOS fetch returns a non-empty list. SosListActivity
            // reuses sosList only when this is true and otherwise fetches on its own.
            intent.putExtra(SOS_LIST, haveSos);
            start(intent);
            break;

        case R.id.ll_turn_over:     //Rollover
            intent = new Intent(this, TurnoverActivity.class);
            intent.putExtra(ROLLOVER_LIST, haveRollover);
            start(intent);
            break;

        case R.id.ll_impact:        //Collision
            intent = new Intent(this, ImpactingActivity.class);
            intent.putExtra(IMPACT_LIST, haveImpact);
            start(intent);
            break;

        case R.id.ll_fault_table:   //Failure
            intent = new Intent(this, FaultListActivity.class);
            intent.putExtra(ERR_LIST, haveErr);
            start(intent);
            break;

        case R.id.maintain_table:       //Maintenance
            start(AdminMaintainActivity.class);
            break;

        case R.id.guarantee_table:      //Insurance
            start(AdminInsuranceActivity.class);
            break;

        case R.id.year_table:           //Inspection
            start(AdminInspectionActivity.class);
            break;

        case R.id.health_table:         //Health
            start(AdminHealthActivity.class);
            break;

        case R.id.user_search:          //Find user
            searchUser();
            break;

        case R.id.book_item:				//Reservation
            // Last case, so no break is needed.
            start(BookListActivity.class);
		}
	}

    /**
     * start the activity for the intent to next page
     */
    private void start(Intent intent) {
        // Same forward animation as the Class overload of start, for screens that need extras.
        startActivity(intent);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

	/**
	 * Builds a new search dialog on every call, with a transparent background and no title.
	 */
	private void searchUser() {
		searchDialog = new Dialog(this);
		searchDialog.getWindow().setBackgroundDrawableResource(
				R.color.transparent);
		searchDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		searchDialog.setContentView(R.layout.user_search);
		final TextView deviceId = (TextView) searchDialog
				.findViewById(R.id.device_id);
		final TextView carNumber = (TextView) searchDialog
				.findViewById(R.id.car_number);

		View bt = searchDialog.findViewById(R.id.search_bt);
		bt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.i("RCC_DEBUG", "search button");
				// Trimming makes input made only of spaces count as empty.
				String id = deviceId.getText().toString().trim();
				String number = carNumber.getText().toString().trim();
				Map<String, String> tags = new HashMap<>();
                // The device id wins when both fields are filled; the tag value records which
                // lookup was used.
                if (!id.isEmpty()) {
                    tags.put(GET_USER_INFO, "id");
                    BaseActivity.apiManager.getUserInfoByDevice(id, tags, RccadminActivity.this);
				} else if (!number.isEmpty()) {
                    tags.put(GET_USER_INFO, "number");
                    BaseActivity.apiManager.getUserInfoByLicense(number, tags, RccadminActivity.this);
				} else {
                    //Displays a prompt to enter a number at the bottom of the screen
					Toast.makeText(RccadminActivity.this, "请输入号码", Toast.LENGTH_SHORT)
							.show();
				}

                //If the input information, open the progress bar, waiting to return information
				if(!id.isEmpty() || !number.isEmpty()) {
					// For example, with id empty and number "ABC", the licence lookup starts and
					// this dialog gives way to a cancelable loading dialog. With both fields
					// empty, only the toast shows and the search dialog stays open.
					searchDialog.dismiss();
					loadingDialog = new LoadingDialog()
							.createLoadingDialog(RccadminActivity.this, "");
					loadingDialog.setCancelable(true);
					loadingDialog.show();
				}
			}
		});
		View cancel = searchDialog.findViewById(R.id.cancel_bt);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.i("RCC_DEBUG", "cancel button");
				searchDialog.dismiss();
			}
		});
		searchDialog.show();
	}

    /**
     * start activity by Java class
     */
	private void start(Class<?> activityClass) {
		startActivity(new Intent(this, activityClass));
		overridePendingTransition(R.anim.left_in, R.anim.left_out);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SharedPreferences sharedPreferences = getSharedPreferences("login_state", Context.MODE_PRIVATE);
			sharedPreferences.edit().putBoolean("auto_login", false).commit();
			startActivity(new Intent(this, LoginActivity.class));
			this.finish();
			overridePendingTransition(R.anim.right_in, R.anim.right_out);
			flag = true;
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	@Override
	public void onSuccess(Map tags, Object response) {
		if (tags != null) {
			if (tags.get(GET_USER_INFO) != null) {
				// The loading dialog is dismissed even when the response is null; in that case no
				// detail screen opens.
				loadingDialog.dismiss();
				Log.i("RCC_DEBUG", "get user info success");
				if (response != null) {
					userInfo = (CarUserInfo) response;
					Intent intent = new Intent(RccadminActivity.this,
							UserDetailActivity.class);
					intent.putExtra(USER_DETAIL_INFO, true);
					startActivity(intent);
					overridePendingTransition(R.anim.left_in, R.anim.left_out);
				}
			} else if (tags.get(GET_LIST).equals(SOS_LIST)) {
				Log.i("RCC_DEBUG", "get sosList success");
                if (response != null) {
                    // The cast relies on list requests answering with an ArrayList of RequestInfo.
                    sosList = (ArrayList<RequestInfo>) response;
                    if (sosList.size() != 0) {
                        sosNumbers.setVisibility(View.VISIBLE);
                        // For example, 3 entries show "3"; an empty list hides the counter.
                        sosNumbers.setText("" + sosList.size());
                        // This flag later decides whether SosListActivity reuses sosList.
                        haveSos = true;
                    } else {
                        sosNumbers.setVisibility(View.GONE);
                        haveSos = false;
                    }
                }
			} else if (tags.get(GET_LIST).equals(ROLLOVER_LIST)) {
				Log.i("RCC_DEBUG", "get rolloverList success");
                if (response != null) {
                    rolloverList = (ArrayList<RequestInfo>) response;
                    if (rolloverList.size() != 0) {
                        rolloverNumbers.setVisibility(View.VISIBLE);
                        rolloverNumbers.setText("" + rolloverList.size());
                        haveRollover = true;
                    } else {
                        rolloverNumbers.setVisibility(View.GONE);
                        haveRollover = false;
                    }
                }
			} else if (tags.get(GET_LIST).equals(IMPACT_LIST)) {
				Log.i("RCC_DEBUG", "get impactList success");
                if (response != null) {
                    impactList = (ArrayList<RequestInfo>) response;
                    if (impactList.size() != 0) {
                        impactNumbers.setVisibility(View.VISIBLE);
                        impactNumbers.setText("" + impactList.size());
                        haveImpact = true;
                    } else {
                        impactNumbers.setVisibility(View.GONE);
                        haveImpact = false;
                    }
                }

			} else if (tags.get(GET_LIST).equals(ERR_LIST)) {
				Log.i("RCC_DEBUG", "get errList success");
                if (response != null) {
                    errList = (ArrayList<RequestInfo>) response;
                    if (errList.size() != 0) {
                        errNumbers.setVisibility(View.VISIBLE);
                        errNumbers.setText("" + errList.size());
                        haveErr = true;
                    } else {
                        errNumbers.setVisibility(View.GONE);
                        haveErr = false;
                    }
                }
			}
		}
	}

	@Override
	public void onFail(Map tags, ApiException exception) {
		if (tags != null) {
			if (tags.get(GET_USER_INFO) != null) {
				loadingDialog.dismiss();
				// Built like the search dialog, with a transparent background and no title; its
				// confirm button only closes it.
				final Dialog resultDialog = new Dialog(this);
				resultDialog.getWindow().setBackgroundDrawableResource(
						R.color.transparent);
				resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				resultDialog.setContentView(R.layout.user_search_fail);
				TextView confirm = (TextView) resultDialog.findViewById(R.id.search_confirm);
				confirm.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						resultDialog.dismiss();
					}
				});
				resultDialog.show();
				Log.i("RCC_DEBUG", "get user info fail");
			} else if (tags.get(GET_LIST).equals(SOS_LIST)) {
				Log.i("RCC_DEBUG", "get sosList fail");
			} else if (tags.get(GET_LIST).equals(ROLLOVER_LIST)) {
				Log.i("RCC_DEBUG", "get rolloverList fail");
			} else if (tags.get(GET_LIST).equals(IMPACT_LIST)) {
				Log.i("RCC_DEBUG", "get impactList fail");
			} else if (tags.get(GET_LIST).equals(ERR_LIST)) {
				Log.i("RCC_DEBUG", "get errList fail");
			}
		}
	}

}
