/*
 * Binds a mixed list of search results to one shared row layout that holds a section for every
 * result kind. Each row first hides every section, then the item's runtime class picks the one
 * section to show and fill. A SearchCardBean becomes a top card: types 1 to 3 use the book-style
 * card and higher types use the generic card, each with a five-line collapse and an expand toggle.
 * Every other bean kind fills its own block and rewrites the `<em>` highlight tags from the
 * results into colored font tags rendered with Html.fromHtml. Child clicks are registered on the
 * holder, so the screen that owns the adapter receives them through the adapter's child-click
 * listener.
 */
package com.zk120.aportal.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.BaikeListBean;
import com.zk120.aportal.bean.HighSearchDataBean;
import com.zk120.aportal.bean.SearchBencaoBean;
import com.zk120.aportal.bean.SearchCardBean;
import com.zk120.aportal.bean.SearchFangjiBean;
import com.zk120.aportal.bean.SearchGujiBean;
import com.zk120.aportal.bean.SearchJingxueBean;
import com.zk120.aportal.bean.SearchMingyiBean;
import com.zk120.aportal.bean.SearchYianBean;

import java.util.List;

public class SearchMultipleAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    /**
     * Labels are looked up by SearchCardBean.getType() as an index, so a card type must stay
     * within 0 to 10 or the lookup throws; index 0 and index 9 hold no label.
     */
    private String[] types = new String[]{"", "域外古籍库", "基本古籍库", "孤本古籍库", "医案", "方剂", "本草", "经穴", "名医", "", "百科"};
    private String keywords;
    private JSONObject mHighSearchQueryJson;

    /**
     * Keeps the plain keyword string and leaves mHighSearchQueryJson null.
     */
    public SearchMultipleAdapter(List<Object> data, String keywords) {
        super(R.layout.item_search_multiple, data);
        this.keywords = keywords;
    }

    /**
     * Builds a field-to-value JSON object from the advanced search terms; if two terms share a
     * field, the later value overwrites the earlier one; keywords stays null.
     */
    public SearchMultipleAdapter(List<Object> data, List<HighSearchDataBean.ItemBean> advanceFieldsKeywords) {
        super(R.layout.item_search_multiple, data);
        mHighSearchQueryJson = new JSONObject();
        for (HighSearchDataBean.ItemBean bean : advanceFieldsKeywords) {
            mHighSearchQueryJson.put(bean.getField(), bean.getValue());
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, Object object) {
        // Rows are recycled, so every section is hidden first; otherwise a reused row could keep
        // showing the block of the item it held before. With setGone, false means GONE and true
        // means VISIBLE.
        holder.setGone(R.id.search_card_guji, false)
                .setGone(R.id.search_card_other, false)
                .setGone(R.id.guji_ll, false)
                .setGone(R.id.an_ll, false)
                .setGone(R.id.fang_ll, false)
                .setGone(R.id.bencao_ll, false)
                .setGone(R.id.jingxue_ll, false)
                .setGone(R.id.mingyi_ll, false)
                .setGone(R.id.baike_ll, false);
        // A card with type 0 or below matches neither branch and leaves the row with every section
        // hidden.
        if (object instanceof SearchCardBean) {
            SearchCardBean searchCardBean = (SearchCardBean) object;
            // Types 1 to 3 are the three ancient-book libraries in types, so they get the cover,
            // author and bookshelf layout. For example, title "X" with type 2 shows the source
            // "X(基本古籍库)".
            if (searchCardBean.getType() > 0 && searchCardBean.getType() <= 3) {
                // The tag image is shown only for "discount" or "free". Its drawable is still
                // chosen when hidden: the discount icon for "discount", the free icon for anything
                // else.
                holder.setGone(R.id.search_card_guji, true)
                        .setGone(R.id.search_card_guji_tag, TextUtils.equals(searchCardBean.getTag(), "discount") || TextUtils.equals(searchCardBean.getTag(), "free"))
                        .setImageResource(R.id.search_card_guji_tag, TextUtils.equals(searchCardBean.getTag(), "discount") ? R.drawable.icon_search_card_discount : R.drawable.icon_search_card_free)
                        .setText(R.id.search_card_guji_name, searchCardBean.getTitle())
                        .setText(R.id.search_card_guji_author, searchCardBean.getAuthor())
                        .setText(R.id.search_card_guji_des, searchCardBean.getComment().trim())
                        .setText(R.id.search_card_guji_collect_btn, searchCardBean.isIs_collection() ? "已在书架" : "加入书架")
                        .setGone(R.id.search_card_guji_content_rl, !TextUtils.isEmpty(searchCardBean.getContent()))
                        .setText(R.id.search_card_guji_content, searchCardBean.getContent())
                        .setText(R.id.search_card_guji_source, searchCardBean.getTitle() + "(" + types[searchCardBean.getType()] + ")")
                        .addOnClickListener(R.id.search_card_guji)
                        .addOnClickListener(R.id.search_card_guji_collect_btn)
                        .addOnClickListener(R.id.search_card_guji_read_btn);
                ((SimpleDraweeView) holder.getView(R.id.search_card_guji_image)).setImageURI(searchCardBean.getCover());
                // The collect button's selected state follows the same is_collection flag that
                // picked its text above.
                holder.getView(R.id.search_card_guji_collect_btn).setSelected(searchCardBean.isIs_collection());

                // Collapse long content to five lines and show the expand toggle
                TextView contentTv = holder.getView(R.id.search_card_guji_content);
                // Clears any five-line cap left from a recycled row, so the line count measured in
                // the posted block reflects the full text.
                contentTv.setMaxLines(Integer.MAX_VALUE);
                // Posting defers the check until the view has been laid out with its new text;
                // getLineCount is not meaningful before that.
                contentTv.post(() -> {
                    View expandBtnView = holder.getView(R.id.search_card_guji_expand_btn);
                    TextView expandTv = holder.getView(R.id.search_card_guji_expand);
                    // Puts the toggle back to its collapsed state, because the holder may have
                    // been expanded for an earlier item.
                    expandTv.setSelected(false);
                    expandTv.setText("展开");
                    expandBtnView.setVisibility(contentTv.getLineCount() > 5 ? View.VISIBLE : View.GONE);
                    // Only text longer than five lines is capped and gets a toggle; shorter text
                    // stays fully shown with the toggle GONE.
                    if (contentTv.getLineCount() > 5) {
                        contentTv.setText(searchCardBean.getContent() + "\n");
                        contentTv.setMaxLines(5);
                        // Selected means expanded. On the first click selected is false, so the
                        // cap is lifted, the label becomes "收起" and selected turns true; the next
                        // click restores five lines and "展开".
                        expandBtnView.setOnClickListener(view -> {
                            contentTv.setMaxLines(expandTv.isSelected() ? 5 : Integer.MAX_VALUE);
                            expandTv.setText(expandTv.isSelected() ? "展开" : "收起");
                            expandTv.setSelected(!expandTv.isSelected());
                        });
                    }
                });
            } else if (searchCardBean.getType() > 3) {
                holder.setGone(R.id.search_card_other, true)
                        .setGone(R.id.search_card_other_tag, TextUtils.equals(searchCardBean.getTag(), "discount") || TextUtils.equals(searchCardBean.getTag(), "free"))
                        .setImageResource(R.id.search_card_other_tag, TextUtils.equals(searchCardBean.getTag(), "discount") ? R.drawable.icon_search_card_discount : R.drawable.icon_search_card_free)
                        .setText(R.id.search_card_other_title, searchCardBean.getTitle())
                        .setText(R.id.search_card_other_content, searchCardBean.getContent())
                        .setText(R.id.search_card_other_source, searchCardBean.getTitle() + "(" + types[searchCardBean.getType()] + ")")
                        .setGone(R.id.search_card_other_img, !TextUtils.isEmpty(searchCardBean.getCover()))
                        .addOnClickListener(R.id.search_card_other);
                ((SimpleDraweeView) holder.getView(R.id.search_card_other_img)).setImageURI(searchCardBean.getCover());

                // Same measure-after-layout scheme as the book card: uncap, post, then cap at five
                // lines with a toggle when the text runs longer.
                TextView contentTv = holder.getView(R.id.search_card_other_content);
                contentTv.setMaxLines(Integer.MAX_VALUE);
                contentTv.post(() -> {
                    View expandBtnView = holder.getView(R.id.search_card_other_expand_btn);
                    TextView expandTv = holder.getView(R.id.search_card_other_expand);
                    expandTv.setSelected(false);
                    expandTv.setText("展开");
                    expandBtnView.setVisibility(contentTv.getLineCount() > 5 ? View.VISIBLE : View.GONE);
                    if (contentTv.getLineCount() > 5) {
                        contentTv.setText(searchCardBean.getContent() + "\n");
                        contentTv.setMaxLines(5);
                        expandBtnView.setOnClickListener(view -> {
                            contentTv.setMaxLines(expandTv.isSelected() ? 5 : Integer.MAX_VALUE);
                            expandTv.setText(expandTv.isSelected() ? "展开" : "收起");
                            expandTv.setSelected(!expandTv.isSelected());
                        });
                    }
                });
            }
        } else if (object instanceof SearchGujiBean.BooksBean) {
            // Book result row; the header title appears only when non-empty, and the "more" footer
            // only when getPosition() is above 0.
            SearchGujiBean.BooksBean bookBean = (SearchGujiBean.BooksBean) object;
            holder.setGone(R.id.guji_ll, true)
                    .setGone(R.id.guji_header_title, !TextUtils.isEmpty(bookBean.getHeaderTitle()))
                    .setGone(R.id.guji_footer_more, bookBean.getPosition() > 0)
                    .setText(R.id.guji_header_title, bookBean.getHeaderTitle())
                    .setText(R.id.book_name, Html.fromHtml(bookBean.getTitle().replaceAll("\n", " ").replaceAll("<em>", "<font color='#AC4B38'>").replaceAll("</em>", "</font>")))
                    .setText(R.id.book_type, bookBean.getTypeString())
                    .setGone(R.id.book_tag, TextUtils.equals(bookBean.getTag(), "discount") || TextUtils.equals(bookBean.getTag(), "free"))
                    .setText(R.id.book_tag, TextUtils.equals(bookBean.getTag(), "discount") ? "折扣" : "限免")
                    .setBackgroundRes(R.id.book_tag, TextUtils.equals(bookBean.getTag(), "discount") ? R.drawable.shape_book_tag_discount_bg : R.drawable.shape_book_tag_free_bg)
                    .setTextColor(R.id.book_tag, TextUtils.equals(bookBean.getTag(), "discount") ? 0xFFCDA483 : 0xFF6AC0AB)
                    .setText(R.id.book_author, Html.fromHtml(bookBean.getAuthor().replaceAll("\n", " ").replaceAll("<em>", "<font color='#AC4B38'>").replaceAll("</em>", "</font>")))
                    .setText(R.id.book_des, Html.fromHtml(bookBean.getComment().replaceAll("\n", " ").replaceAll("<em>", "<font color='#AC4B38'>").replaceAll("</em>", "</font>")))
                    .setGone(R.id.book_content_ll, !TextUtils.isEmpty(bookBean.getContent()))
                    .setText(R.id.book_content, Html.fromHtml("全文：" + bookBean.getContent().replaceAll("\n", " ").replaceAll("<em>", "<font color='#AC4B38'>").replaceAll("</em>", "</font>")))
                    .addOnClickListener(R.id.book_info)
                    .addOnClickListener(R.id.book_content_ll)
                    .addOnClickListener(R.id.book_extend)
                    .addOnClickListener(R.id.guji_footer_more);
            ((SimpleDraweeView) holder.getView(R.id.book_image)).setImageURI(bookBean.getCover());
            // Asks the title view to measure again with the styled text it has just received.
            holder.getView(R.id.book_name).requestLayout();
        } else if (object instanceof SearchYianBean.CasesBean) {
            // Case row; its name line joins the illness name and the doctor with "｜" before the
            // highlight rewrite.
            SearchYianBean.CasesBean casesBean = (SearchYianBean.CasesBean) object;
            holder.setGone(R.id.an_ll, true)
                    .setGone(R.id.an_header_title, !TextUtils.isEmpty(casesBean.getHeaderTitle()))
                    .setGone(R.id.an_footer_more, casesBean.getPosition() > 0)
                    .setText(R.id.an_header_title, casesBean.getHeaderTitle())
                    .setText(R.id.an_name, Html.fromHtml((casesBean.getIllness_name() + "｜" + casesBean.getDoctor()).replaceAll("\n", " ").replaceAll("<em>", "<font color='#AC4B38'>").replaceAll("</em>", "</font>")))
                    .setText(R.id.an_zhenghou, Html.fromHtml(casesBean.getSymptom().replaceAll("\n", " ").replaceAll("<em>", "<font color='#AC4B38'>").replaceAll("</em>", "</font>")))
                    .setText(R.id.an_source, Html.fromHtml(casesBean.getProvenace().replaceAll("\n", " ").replaceAll("<em>", "<font color='#AC4B38'>").replaceAll("</em>", "</font>")))
                    .setGone(R.id.an_extend, casesBean.getExtend_field() != null && !TextUtils.isEmpty(casesBean.getExtend_field().getKey()))
                    .setText(R.id.an_extend, casesBean.getExtend_field() == null ? "" : Html.fromHtml(("【" + casesBean.getExtend_field().getKey() + "】" + casesBean.getExtend_field().getValue()).replaceAll("\n", " ").replaceAll("<em>", "<font color='#AC4B38'>").replaceAll("</em>", "</font>")))
                    .addOnClickListener(R.id.an_info)
                    .addOnClickListener(R.id.an_footer_more);
        } else if (object instanceof SearchFangjiBean.PrescriptionsBean) {
            // Prescription row; it follows the case row's header, footer, highlight and
            // extra-field rules with its title, indications and provenance.
            SearchFangjiBean.PrescriptionsBean prescription = (SearchFangjiBean.PrescriptionsBean) object;
            holder.setGone(R.id.fang_ll, true)
                    .setGone(R.id.fang_header_title, !TextUtils.isEmpty(prescription.getHeaderTitle()))
                    .setGone(R.id.fang_footer_more, prescription.getPosition() > 0)
                    .setText(R.id.fang_header_title, prescription.getHeaderTitle())
                    .setText(R.id.fang_name, Html.fromHtml(prescription.getTitle().replaceAll("\n", " ").replaceAll("<em>", "<font color='#AC4B38'>").replaceAll("</em>", "</font>")))
                    .setText(R.id.fang_zhuzhi, Html.fromHtml(prescription.getIndications().replaceAll("\n", " ").replaceAll("<em>", "<font color='#AC4B38'>").replaceAll("</em>", "</font>")))
                    .setText(R.id.fang_source, Html.fromHtml(prescription.getProvenance().replaceAll("\n", " ").replaceAll("<em>", "<font color='#AC4B38'>").replaceAll("</em>", "</font>")))
                    .setGone(R.id.fang_extend, prescription.getExtend_field() != null && !TextUtils.isEmpty(prescription.getExtend_field().getKey()))
                    .setText(R.id.fang_extend, prescription.getExtend_field() == null ? "" : Html.fromHtml(("【" + prescription.getExtend_field().getKey() + "】" + prescription.getExtend_field().getValue()).replaceAll("\n", " ").replaceAll("<em>", "<font color='#AC4B38'>").replaceAll("</em>", "</font>")))
                    .addOnClickListener(R.id.fang_info)
                    .addOnClickListener(R.id.fang_footer_more);
        } else if (object instanceof SearchBencaoBean.ZskBcBean) {
            // Herb row; it uses the same header, footer, highlight and extra-field rules with a
            // title and an introduction.
            SearchBencaoBean.ZskBcBean herb = (SearchBencaoBean.ZskBcBean) object;
            holder.setGone(R.id.bencao_ll, true)
                    .setGone(R.id.bencao_header_title, !TextUtils.isEmpty(herb.getHeaderTitle()))
                    .setGone(R.id.bencao_footer_more, herb.getPosition() > 0)
                    .setText(R.id.bencao_header_title, herb.getHeaderTitle())
                    .setText(R.id.bencao_name, Html.fromHtml(herb.getTitle().replaceAll("\n", " ").replaceAll("<em>", "<font color='#AC4B38'>").replaceAll("</em>", "</font>")))
                    .setText(R.id.bencao_des, Html.fromHtml(herb.getIntroduce().replaceAll("\n", " ").replaceAll("<em>", "<font color='#AC4B38'>").replaceAll("</em>", "</font>")))
                    .setGone(R.id.bencao_extend, herb.getExtend_field() != null && !TextUtils.isEmpty(herb.getExtend_field().getKey()))
                    .setText(R.id.bencao_extend, herb.getExtend_field() == null ? "" : Html.fromHtml(("【" + herb.getExtend_field().getKey() + "】" + herb.getExtend_field().getValue()).replaceAll("\n", " ").replaceAll("<em>", "<font color='#AC4B38'>").replaceAll("</em>", "</font>")))
                    .addOnClickListener(R.id.bencao_info)
                    .addOnClickListener(R.id.bencao_footer_more);
        } else if (object instanceof SearchJingxueBean.ZskJxBean) {
            // Acupoint row; it follows the same rules, with a name in place of a title.
            SearchJingxueBean.ZskJxBean zskJxBean = (SearchJingxueBean.ZskJxBean) object;
            holder.setGone(R.id.jingxue_ll, true)
                    .setGone(R.id.jingxue_header_title, !TextUtils.isEmpty(zskJxBean.getHeaderTitle()))
                    .setGone(R.id.jingxue_footer_more, zskJxBean.getPosition() > 0)
                    .setText(R.id.jingxue_header_title, zskJxBean.getHeaderTitle())
                    .setText(R.id.jingxue_name, Html.fromHtml(zskJxBean.getName().replaceAll("\n", " ").replaceAll("<em>", "<font color='#AC4B38'>").replaceAll("</em>", "</font>")))
                    .setText(R.id.jingxue_des, Html.fromHtml(zskJxBean.getIntroduce().replaceAll("\n", " ").replaceAll("<em>", "<font color='#AC4B38'>").replaceAll("</em>", "</font>")))
                    .setGone(R.id.jingxue_extend, zskJxBean.getExtend_field() != null && !TextUtils.isEmpty(zskJxBean.getExtend_field().getKey()))
                    .setText(R.id.jingxue_extend, zskJxBean.getExtend_field() == null ? "" : Html.fromHtml(("【" + zskJxBean.getExtend_field().getKey() + "】" + zskJxBean.getExtend_field().getValue()).replaceAll("\n", " ").replaceAll("<em>", "<font color='#AC4B38'>").replaceAll("</em>", "</font>")))
                    .addOnClickListener(R.id.jingxue_info)
                    .addOnClickListener(R.id.jingxue_footer_more);
        } else if (object instanceof SearchMingyiBean.ZskDoctorBean) {
            // Doctor row; it has the header, footer and highlighted name and introduction but no
            // extra-field line.
            SearchMingyiBean.ZskDoctorBean zskDoctor = (SearchMingyiBean.ZskDoctorBean) object;
            holder.setGone(R.id.mingyi_ll, true)
                    .setGone(R.id.mingyi_header_title, !TextUtils.isEmpty(zskDoctor.getHeaderTitle()))
                    .setGone(R.id.mingyi_footer_more, zskDoctor.getPosition() > 0)
                    .setText(R.id.mingyi_header_title, zskDoctor.getHeaderTitle())
                    .setText(R.id.mingyi_name, Html.fromHtml(zskDoctor.getName().replaceAll("\n", " ").replaceAll("<em>", "<font color='#AC4B38'>").replaceAll("</em>", "</font>")))
                    .setText(R.id.mingyi_des, Html.fromHtml(zskDoctor.getIntroduce().replaceAll("\n", " ").replaceAll("<em>", "<font color='#AC4B38'>").replaceAll("</em>", "</font>")))
                    .addOnClickListener(R.id.mingyi_info)
                    .addOnClickListener(R.id.mingyi_footer_more);
        } else if (object instanceof BaikeListBean.BaikeBean) {
            // Encyclopedia row; it shows a highlighted title and summary with the usual header and
            // footer rules.
            BaikeListBean.BaikeBean zskDoctor = (BaikeListBean.BaikeBean) object;
            holder.setGone(R.id.baike_ll, true)
                    .setGone(R.id.baike_header_title, !TextUtils.isEmpty(zskDoctor.getHeaderTitle()))
                    .setGone(R.id.baike_footer_more, zskDoctor.getPosition() > 0)
                    .setText(R.id.baike_header_title, zskDoctor.getHeaderTitle())
                    .setText(R.id.baike_name, Html.fromHtml(zskDoctor.getTitle().replaceAll("\n", " ").replaceAll("<em>", "<font color='#AC4B38'>").replaceAll("</em>", "</font>")))
                    .setText(R.id.baike_des, Html.fromHtml(zskDoctor.getSummary().replaceAll("\n", " ").replaceAll("<em>", "<font color='#AC4B38'>").replaceAll("</em>", "</font>")))
                    .addOnClickListener(R.id.baike_info)
                    .addOnClickListener(R.id.baike_footer_more);
        }
    }

}
