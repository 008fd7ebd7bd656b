package com.zk120.aportal.listener;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher whose methods all do nothing, so callers override only what they need.
 */
public abstract class TextWatcherListener implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
