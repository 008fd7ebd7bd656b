/*
 * Lays out advanced-search category tabs evenly across the screen and styles the one at
 * selectedPosition with an underline, dark color and bold text.
 */
package com.zk120.aportal.adapter;

import android.graphics.Typeface;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vondear.rxtool.RxDeviceTool;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.HighSearchDataBean;
import com.zk120.aportal.utils.Utils;

import java.util.List;

public class SearchHighTitleAdapter extends BaseQuickAdapter<HighSearchDataBean, BaseViewHolder> {

    private int selectedPosition = 0;

    public SearchHighTitleAdapter(List<HighSearchDataBean> data) {
        super(R.layout.item_search_high_title, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HighSearchDataBean item) {
        helper.setText(R.id.type, item.getType());
        final ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        // Example: a 1080px screen with 30dp converting to 90px and 4 tabs gives (1080-90)/4 =
        // 247px, integer division dropping the fraction.
        layoutParams.width = (RxDeviceTool.getScreenWidth(mContext) - Utils.dp2px(mContext, 30)) / getData().size();
        helper.itemView.setLayoutParams(layoutParams);

        // setVisible keeps the underline's space when hidden, so selected and unselected tabs keep
        // the same height.
        helper.setVisible(R.id.under_line, helper.getBindingAdapterPosition() == selectedPosition);
        helper.setTextColor(R.id.type, ContextCompat.getColor(mContext, helper.getBindingAdapterPosition() == selectedPosition ? R.color.title_color_333333 : R.color.text_color_cccccc));
        helper.setTypeface(R.id.type, helper.getBindingAdapterPosition() == selectedPosition ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public void setSelectedPosition(int selectedPosition) {
        // notifyDataSetChanged rebinds every tab, so the old selection loses its styling and the
        // new one gains it in one pass.
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
