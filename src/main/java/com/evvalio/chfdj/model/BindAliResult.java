package com.evvalio.chfdj.model;

import com.evvalio.chfdj.base.BaseResult;

/**
 * Response to binding an Alipay account; only code and msg are read.
 */
public class BindAliResult extends BaseResult {
}
