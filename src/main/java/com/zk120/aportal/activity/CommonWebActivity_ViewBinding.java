/*
 * Binds CommonWebActivity's web view and title view by id, and clears both again on unbind.
 */
package com.zk120.aportal.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zk120.aportal.R;
import com.zk120.aportal.views.BaseWebView;
import com.zk120.aportal.views.TitlesView;

public class CommonWebActivity_ViewBinding implements Unbinder {
    private CommonWebActivity target;

    public CommonWebActivity_ViewBinding(CommonWebActivity target) {
        // Looks the views up under the window's decor view, so it must run after the content
        // layout is set.
        this(target, target.getWindow().getDecorView());
    }

    public CommonWebActivity_ViewBinding(CommonWebActivity target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", BaseWebView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitlesView.class);
    }

    @Override
    public void unbind() {
        CommonWebActivity target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.titleView = null;
    }
}
