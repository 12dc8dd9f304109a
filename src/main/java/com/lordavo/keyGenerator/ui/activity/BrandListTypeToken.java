package com.lordavo.keyGenerator.ui.activity;

import com.google.gson.reflect.TypeToken;

import com.lordavo.keyGenerator.entity.Brand;

import java.util.List;

// Type token for reading a list of brands with Gson
class BrandListTypeToken extends TypeToken<List<Brand>> {
  final GeneratorBrandListActivity activity;

  /**
   * Every instance yields the same List<Brand> type, whatever activity is passed.
   */
  BrandListTypeToken(GeneratorBrandListActivity activity) {
    this.activity = activity;
  }
}
