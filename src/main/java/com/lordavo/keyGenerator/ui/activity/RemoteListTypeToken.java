package com.lordavo.keyGenerator.ui.activity;

import com.google.gson.reflect.TypeToken;

import com.lordavo.keyGenerator.entity.PkeRemote;

import java.util.List;

// Type token for reading a list of remotes with Gson
class RemoteListTypeToken extends TypeToken<List<PkeRemote>> {
  final GeneratorRemoteListActivity activity;

  /**
   * As a subclass it keeps List<PkeRemote> in its generic superclass, where Gson finds the element
   * type that List.class would lose.
   */
  RemoteListTypeToken(GeneratorRemoteListActivity activity) {
    this.activity = activity;
  }
}
