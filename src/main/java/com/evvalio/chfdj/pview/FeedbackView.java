/*
 * Requires an implementing view to accept the plain outcome of a complaint or suggestion.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.BaseView;

public interface FeedbackView extends BaseView {
    void getComplaintSuggestResult(BaseResult result);
}
