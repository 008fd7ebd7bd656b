/*
 * Callbacks that a chat screen implements to resend a message that failed to send: one method for
 * each message kind, each taking that message's bean and a type string, plus two methods without
 * arguments for resending audio and video calls.
 */
package com.zk120.aportal.im;

import com.zk120.aportal.bean.ChatBaseBean;
import com.zk120.aportal.bean.ChatEmojiBean;
import com.zk120.aportal.bean.ChatImgBean;
import com.zk120.aportal.bean.ChatRefundDetailBean;
import com.zk120.aportal.bean.ChatVoiceBean;
import com.zk120.aportal.bean.PrescriptionDetailBean;
import com.zk120.aportal.bean.SheetListBean;
import com.zk120.aportal.bean.SurveyBean;

public interface ChatMessageListener {
    void imgFailResend(ChatImgBean bean, String type);
    void textFailResend(ChatBaseBean bean, String type);
    void voiceFailResend(ChatVoiceBean bean, String type);
    void emojiFailResend(ChatEmojiBean bean, String type);
    void sheetFailResend(SheetListBean.SheetBean bean, String type);
    void surveyFailResend(SurveyBean bean, String type);
    void prescriptionFailResend(PrescriptionDetailBean bean, String type);
    void refundFailResend(ChatRefundDetailBean bean, String type);
    void audioResend();
    void videoResend();
}
