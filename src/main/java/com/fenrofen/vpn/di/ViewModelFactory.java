package com.fenrofen.vpn.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Written by hand in place of Hilt's view-model factory: builds the view models that the
 * *_HiltModules bind, keyed by their class names.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
  private final Set<String> keys;

  private final Map<String, Provider<ViewModel>> viewModels;

  @Inject
  public ViewModelFactory(Set<String> keys, Map<String, Provider<ViewModel>> viewModels) {
    this.keys = keys;
    this.viewModels = viewModels;
  }

  @NonNull
  @Override
  public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
    String key = modelClass.getName();
    if (!keys.contains(key)) {
      throw new IllegalArgumentException(key + " is not bound by a *_HiltModules module");
    }
    return modelClass.cast(viewModels.get(key).get());
  }
}
