/*
 * Connects ThirdLoginManagerActivity's six row views (three names and three icons) and its three
 * binding buttons to the views under a root view. Each button's click goes to onViewClicked, which
 * tells the accounts apart by view id. unbind sets the six view fields to null and detaches the
 * three listeners. The activity's fetch callback checks wechatName for null, so it stops updating
 * once the bindings are cleared.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class ThirdLoginManagerActivity_ViewBinding implements Unbinder {
    private ThirdLoginManagerActivity target;

    /**
     * These button views are held only so unbind can remove their click listeners.
     */
    private View view2131232369;
    private View view2131231878;
    private View view2131232373;

    public ThirdLoginManagerActivity_ViewBinding(ThirdLoginManagerActivity target) {
        // The decor view is the root, so the content view must be set before this constructor
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public ThirdLoginManagerActivity_ViewBinding(final ThirdLoginManagerActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type, so a
        // layout without one of these views fails when bound, not later.
        target.wechatName = Utils.findRequiredViewAsType(source, R.id.wechat_name, "field 'wechatName'", TextView.class);
        target.qqName = Utils.findRequiredViewAsType(source, R.id.qq_name, "field 'qqName'", TextView.class);
        target.weiboName = Utils.findRequiredViewAsType(source, R.id.weibo_name, "field 'weiboName'", TextView.class);
        target.wechatImg = Utils.findRequiredViewAsType(source, R.id.wechat_img, "field 'wechatImg'", ImageView.class);
        target.qqImg = Utils.findRequiredViewAsType(source, R.id.qq_img, "field 'qqImg'", ImageView.class);
        target.weiboImg = Utils.findRequiredViewAsType(source, R.id.weibo_img, "field 'weiboImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.wechat_binding_btn, "method 'onViewClicked'");
        view2131232369 = view;
        // The listener debounces, so a quick double tap cannot start two authorizations or open
        // two confirmation dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qq_binding_btn, "method 'onViewClicked'");
        view2131231878 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.weibo_binding_btn, "method 'onViewClicked'");
        view2131232373 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ThirdLoginManagerActivity target = this.target;
        // A second unbind throws here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wechatName = null;
        target.qqName = null;
        target.weiboName = null;
        target.wechatImg = null;
        target.qqImg = null;
        target.weiboImg = null;

        // Removing the listeners stops a late click from reaching onViewClicked after the
        // activity's view fields have been nulled.
        view2131232369.setOnClickListener(null);
        view2131232369 = null;
        view2131231878.setOnClickListener(null);
        view2131231878 = null;
        view2131232373.setOnClickListener(null);
        view2131232373 = null;
    }
}
