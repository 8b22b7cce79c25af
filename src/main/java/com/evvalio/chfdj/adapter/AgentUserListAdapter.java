/*
 * Fills agent user rows with name, contact person and phone, and a location string, straight from
 * AgentUserInfo.
 */
package com.evvalio.chfdj.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.model.AgentUserListResult;

public class AgentUserListAdapter extends BaseQuickAdapter<AgentUserListResult.AgentUserInfo, BaseViewHolder> {

    public AgentUserListAdapter(Context mContext) {
        super(R.layout.item_agent_user);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AgentUserListResult.AgentUserInfo item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_contact_info, item.getContact_person() + "    " + item.getContact_phone())
                .setText(R.id.tv_addr, TextUtils.isEmpty(item.getArea_str()) ? item.getCity_str() : item.getArea_str())
                ;
    }
}
