package com.lordavo.keyGenerator.ui.activity;

import com.google.gson.reflect.TypeToken;

import com.lordavo.keyGenerator.entity.PkeRemote;

import java.util.List;

// Type token for reading a list of remotes with Gson
class RemoteListLoadCallback extends TypeToken<List<PkeRemote>> {
  final GeneratorRemoteListActivity activity;

  RemoteListLoadCallback(GeneratorRemoteListActivity activity) {
    this.activity = activity;
  }
}
