package com.lordavo.keyGenerator.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;

import butterknife.BindView;

import com.lordavo.keyGenerator.entity.Brand;
import com.lordavo.keyGenerator.ui.adapter.BrandListAdapter;
import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.util.LogUtil;
import com.example.kydzremotegenerator.model.RemoteGeneratorManager;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows the brand list from the generator manager, sorted by English name; tapping a row opens
 * that brand's remote list.
 */
public class GeneratorBrandListActivity extends BaseActivity2 {
  private static final String TAG = GeneratorBrandListActivity.class.getSimpleName();
  @BindView(R.id.ptr_layout) PtrClassicFrameLayout mPtrLayout;
  @BindView(R.id.lv) ListView mListView;
  private BrandListAdapter adapter;
  private RemoteGeneratorManager manager;
  List<Brand> brands = new ArrayList<>();
  /**
   * The handler keeps only a weak reference, so a pending refresh message does not hold the
   * activity in memory.
   */
  private BrandListHandler handler = new BrandListHandler(this);
  /**
   * Must match the case label in BrandListHandler.handleMessage, which tests the literal 0xA.
   */
  private final int refreshMessageId = 0xA;

  @Override int getLayoutId() {
    return R.layout.activity_generator_brandlist;
  }

  @Override Toolbar getToolbar() {
    return findViewById(R.id.toolbar);
  }

  @Override void initView() {
    manager = RemoteGeneratorManager.getInstance(this);
    // Starts the pull-to-refresh half a second after setup, unless the screen was left by then; the
    // refresh handler is what calls loadBrands.
    new Handler().postDelayed(() -> {
      if (!isDestroyed()) mPtrLayout.autoRefresh();
    }, 500);
    setupList();
    setupRefresh();
  }

  /**
   * Parses and sorts on a worker thread, then replaces the adapter's list and notifies the adapter
   * on the main thread.
   */
  final void loadBrands() {
    new Thread(() -> {
      Gson gson = new Gson();
      String allBrand = manager.getAllBrand();
      LogUtil.info(TAG, "brand list brand: " + allBrand);
      final List<Brand> brands =
          gson.fromJson(allBrand, new BrandListTypeToken(this).getType());
      // Sorting is by getEnName with compareTo, which is case-sensitive, so "Zeta" sorts before
      // "audi".
      Collections.sort(brands, (brand1, brand2) -> brand1.getEnName().compareTo(brand2.getEnName()));
      // Replaces the contents of the list the adapter already holds, on the main thread where the
      // list view reads it.
      runOnUiThread(() -> {
        this.brands.clear();
        this.brands.addAll(brands);
      });
      handler.sendEmptyMessage(refreshMessageId);
    }).start();
  }

  private void setupList() {
    adapter = new BrandListAdapter(this, brands);
    mListView.setAdapter(adapter);
    mListView.setOnItemClickListener((parent, view, position, id) -> {
      Bundle extras = new Bundle();
      // Position indexes the same list the adapter shows, so it stays valid only while that list
      // keeps the displayed order.
      extras.putString("brand_name", brands.get(position).getEnName());
      openActivity(GeneratorRemoteListActivity.class, extras);
    });
  }

  private void setupRefresh() {
    mPtrLayout.setPtrHandler(new BrandListPtrHandler(this));
  }

  static class BrandListHandler extends Handler {
    private WeakReference<GeneratorBrandListActivity> activityRef;

    public BrandListHandler(GeneratorBrandListActivity activity) {
      this.activityRef = new WeakReference<>(activity);
    }

    @Override public void handleMessage(Message msg) {
      // The reference is cleared once the activity has been collected, and a destroyed one has
      // its views unbound: either way there is nothing left to refresh.
      GeneratorBrandListActivity activity = activityRef.get();
      if (activity == null || activity.isDestroyed()) {
        return;
      }
      switch (msg.what) {
        case 0xA:
          activity.mPtrLayout.refreshComplete();
          activity.adapter.notifyDataSetChanged();
          break;
      }
    }
  }
}
