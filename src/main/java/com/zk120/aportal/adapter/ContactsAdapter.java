/*
 * Binds contact rows: avatar, display name, optional sex/age line, last action time and a status
 * label. The name comes from the linked archive when it has a name, otherwise from the nickname.
 * The status falls back to a follow marker and then to an empty string.
 */
package com.zk120.aportal.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.ContactsListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ContactsAdapter extends BaseQuickAdapter<ContactsListBean.ContactsBean, BaseViewHolder> {
    /**
     * One formatter per adapter, reused on every bind; note the pattern has no character after the
     * day field.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd HH:mm", Locale.CHINA);

    public ContactsAdapter(List<ContactsListBean.ContactsBean> data) {
        super(R.layout.item_contacts, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactsListBean.ContactsBean item) {
        ((SimpleDraweeView)helper.getView(R.id.patient_avatar)).setImageURI(item.getAvatar());
        // The archive is used only when it exists and has a non-empty name, and then the sex/age
        // line is shown. Otherwise the nickname is used and that line is hidden, so a recycled row
        // never keeps another patient's sex and age.
        if(item.getArchive() != null && !TextUtils.isEmpty(item.getArchive().getName())){
            helper.setText(R.id.patient_name,item.getArchive().getName());
            helper.setVisible(R.id.patient_sex_age,true);
            helper.setText(R.id.patient_sex_age,item.getArchive().getSexString() + "   " + item.getArchive().getAge());
        }else {
            helper.setText(R.id.patient_name,item.getNickname());
            helper.setVisible(R.id.patient_sex_age,false);
        }
        // The action time is read as epoch milliseconds; zero formats as the epoch instant in the
        // device time zone.
        helper.setText(R.id.message_time,sdf.format(new Date(item.getAction_time())));
        // An explicit status string wins. Without one, follow_status 1 shows the follow label and
        // any other value sets "", which clears text left by a recycled row.
        if(!TextUtils.isEmpty(item.getActionStatusString())){
            helper.setText(R.id.message_state,item.getActionStatusString());
        } else {
            helper.setText(R.id.message_state,(item.getFollow_status() == 1) ? "关注" : "");
        }
    }
}
