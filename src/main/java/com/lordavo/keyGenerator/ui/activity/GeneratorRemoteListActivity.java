package com.lordavo.keyGenerator.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;

import com.lordavo.keyGenerator.entity.PkeRemote;
import com.lordavo.keyGenerator.ui.adapter.RemoteListAdapter;
import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.util.LogUtil;
import com.example.kydzremotegenerator.model.RemoteGeneratorManager;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the remotes of the brand named by the "brand_name" extra; tapping a row opens the module
 * screen for that remote's code.
 */
public class GeneratorRemoteListActivity extends BaseActivity2 {
  private static final String TAG = GeneratorRemoteListActivity.class.getSimpleName();
  PtrClassicFrameLayout mPtrLayout;
  ListView mListView;
  private RemoteListAdapter adapter;
  private RemoteGeneratorManager manager;
  private String brandName;
  /**
   * Bound to the main looper, so anything posted to it may touch the views.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  List<PkeRemote> remotes = new ArrayList<>();

  @Override int getLayoutId() {
    return R.layout.activity_generator_remotelist;
  }

  @Override Toolbar getToolbar() {
    return findViewById(R.id.toolbar);
  }

  @Override void initView() {
    mPtrLayout = findViewById(R.id.ptr_layout);
    mListView = findViewById(R.id.lv);
    brandName = getIntent().getStringExtra("brand_name");
    setTitle(brandName);
    // The base set the toolbar title from getTitle before initView ran, so it has to be set again
    // here.
    getToolbar().setTitle(brandName);
    manager = RemoteGeneratorManager.getInstance(this);
    adapter = new RemoteListAdapter(this, remotes);
    mListView.setAdapter(adapter);
    mListView.setOnItemClickListener((parent, view, position, id) -> {
      Bundle extras = new Bundle();
      extras.putString("code", remotes.get(position).getCode());
      openActivity(GeneratorModuleActivity.class, extras);
    });
    mPtrLayout.setPtrHandler(new RemoteListRefreshHandler(this));
    // The first load comes from this automatic refresh, half a second after the screen opens.
    handler.postDelayed(() -> mPtrLayout.autoRefresh(), 500);
  }

  /** Reads the brand's remotes on a worker thread and shows them on the main thread. */
  final void loadRemotes() {
    // getAllRemote runs on a worker thread, so the main thread isn't blocked while it reads.
    new Thread(() -> {
      String allRemote = manager.getAllRemote(brandName);
      LogUtil.info(TAG, "remote list of " + brandName + ": " + allRemote.length() + " chars");
      List<PkeRemote> loaded = new Gson().fromJson(allRemote, new RemoteListTypeToken(this).getType());
      // The list, the adapter and the pull layout are changed only on the main thread, as the
      // views require; refreshComplete ends the pull animation.
      handler.post(() -> {
        remotes.addAll(loaded);
        mPtrLayout.refreshComplete();
        adapter.notifyDataSetChanged();
      });
    }).start();
  }
}
